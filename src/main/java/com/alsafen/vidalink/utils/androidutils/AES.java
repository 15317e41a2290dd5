/*
 * Encrypts and decrypts strings with AES in GCM mode using a 128-bit tag. The constructor turns a
 * string into the key; encrypt puts the caller's IV before the ciphertext and Base64-encodes the
 * result, and decrypt skips that many leading bytes and decrypts with the IV the caller passes.
 * The key and the last results are static, so every instance uses the key set by the most recent
 * construction or setKey2 call.
 */
package com.alsafen.vidalink.utils.androidutils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {

    private static SecretKeySpec secretKey;
    private static byte[] key;
    private static String decryptedString;
    private static String encryptedString;

    public AES(String fixedKey){
        setKey2(fixedKey);
    }

    public void setKey2(String myKey)
    {
        try {
            // The key bytes come from the platform default charset; their count must be 16, 24 or
            // 32, otherwise cipher.init fails later and encrypt returns null.
            key = myKey.getBytes();
            secretKey = new SecretKeySpec(key, "AES");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getDecryptedString() {
        return decryptedString;
    }

    public void setDecryptedString(String decryptedString) {
        AES.decryptedString = decryptedString;
    }

    public String getEncryptedString() {
        return encryptedString;
    }

    public void setEncryptedString(String encryptedString) {
        AES.encryptedString = encryptedString;
    }

    public String encrypt(String strToEncrypt, byte[] iv) {

        byte[] strToEncryptByte = strToEncrypt.getBytes(StandardCharsets.UTF_8);
        try {
            // With a 128-bit tag the ciphertext is 16 bytes longer than the plaintext.
            GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv); // parâmetros
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding"); // algoritmo
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmSpec);
            byte[] encrypted = cipher.doFinal(strToEncryptByte);
            // Output layout is [iv][ciphertext+tag]; e.g. a 12-byte IV and 5-byte plaintext give
            // 12 + 21 = 33 bytes before Base64.
            byte[] encryptedWithIV = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, encryptedWithIV, 0, iv.length);
            System.arraycopy(encrypted, 0, encryptedWithIV, iv.length, encrypted.length);
            // Base64.DEFAULT wraps long output with line breaks, which decrypt's matching DEFAULT
            // decode accepts.
            strToEncrypt = Base64.encodeToString(encryptedWithIV,Base64.DEFAULT);
            this.setEncryptedString(strToEncrypt);
            return strToEncrypt;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String decrypt(String strToDecrypt, byte iv[])  {
        try {
            byte[] sentText = Base64.decode(strToDecrypt,Base64.DEFAULT);
            // Only iv.length is taken from the argument here; the IV bytes stored in the string
            // are skipped, and the caller's iv is what initialises the cipher. Input shorter than
            // the IV gives a negative array size and lands in the catch block.
            byte[] encrypted = new byte[sentText.length - iv.length];
            System.arraycopy(sentText, iv.length, encrypted, 0, encrypted.length);
            final Cipher aesCipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec gcmSpec = new GCMParameterSpec(128,iv);
            aesCipher.init(Cipher.DECRYPT_MODE, secretKey,gcmSpec);
            // doFinal checks the GCM tag, so a wrong key, wrong IV or altered data throws here
            // instead of returning bytes.
            byte[] decryptedByteValue = aesCipher.doFinal(encrypted);


            strToDecrypt = new String(decryptedByteValue);
            this.setDecryptedString(strToDecrypt);
            return strToDecrypt;
        }
        catch (Exception e)
        {
            System.out.println("Error while decrypting: " + e.toString());

            // Any failure returns this fixed marker string rather than null, so callers cannot
            // detect errors with a null check.
            return "quebrou";
        }
    }
}
