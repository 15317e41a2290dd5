/*
 * Inserts spaces into a token string so it reads in groups. Tokens shorter than 14 characters get
 * groups of three, lengths 14 to 18 use fixed patterns, and anything longer comes back unchanged.
 */
package com.alsafen.vidalink.utils;

public class TokenUtil {
    private static final String HMAC_SHA1_ALGORITHM = "HmacSHA1";
    private static Long BASE = 999999999999L;



    public static String format(String token) {

        StringBuilder builder;
        int counter;
        int n = token.length();
        // Example for "1234567": the first three characters are appended plainly, then each fourth
        // starts a new group, giving "123 456 7"; an empty token yields "".
        if (n < 14) {
            builder = new StringBuilder();
            counter = 1;

            for (int i = 0; i < n; i++) {
                if (counter <= 3) {
                    builder.append(token.charAt(i));
                    counter++;
                } else {
                    // Resetting to 1 and then incrementing leaves 2, because the character
                    // appended in this branch is already the first of the new group.
                    counter = 1;
                    counter++;
                    builder.append(" ");
                    builder.append(token.charAt(i));
                }
            }
        } else {
            // A null token never reaches here, since token.length() above throws
            // NullPointerException.
            switch (n) {
                case 14:
                    // Fourteen characters split as 3-3-3-3-2, e.g. "12345678901234" becomes "123
                    // 456 789 012 34".
                    builder = new StringBuilder(
                            token.substring(0, 3) + " "
                                    + token.substring(3, 6) + " "
                                    + token.substring(6, 9) + " "
                                    + token.substring(9, 12) + " "
                                    + token.substring(12, 14));
                    break;
                case 15:
                    builder = new StringBuilder(
                            token.substring(0,3)  +  " "
                                    + token.substring(3,6) +  " "
                                    + token.substring(6,9) +  " "
                                    + token.substring(9,12) +  " "
                                    + token.substring(12,15));
                    break;
                // Sixteen characters split as four groups of four, e.g. "1234567812345678" becomes
                // "1234 5678 1234 5678".
                case 16:
                    builder = new StringBuilder(
                            token.substring(0,4)  +  " "
                                    + token.substring(4,8) +  " "
                                    + token.substring(8,12) +  " "
                                    + token.substring(12,16));
                    break;
                // Seventeen characters split as 3-3-3-3-3-2.
                case 17:

                    builder = new StringBuilder(
                            token.substring(0,3)  +  " "
                                    + token.substring(3,6) +  " "
                                    + token.substring(6,9) +  " "
                                    + token.substring(9,12) +  " "
                                    + token.substring(12,15) +  " "
                                    + token.substring(15,17));

                    break;
                // Eighteen characters split as 4-4-4-4-2.
                case 18:

                    builder = new StringBuilder(
                            token.substring(0,4)  +  " "
                                    + token.substring(4,8) +  " "
                                    + token.substring(8,12) +  " "
                                    + token.substring(12,16) +  " "
                                    + token.substring(16,18));
                    break;
                // Nineteen or more characters are returned without spaces.
                default:
                    builder = new StringBuilder(token);
                    break;
            }
        }

        return builder.toString();
    }

}
