/*
 * Validates Brazilian CPF numbers. Dots and dashes are stripped first. Input is rejected if it is
 * not eleven characters long, is a repeated-digit number or is not numeric. Otherwise both check
 * digits are recomputed with the mod-11 weighted sum and compared with the last two digits.
 */
package com.alsafen.vidalink.utils

class CPFUtil {

    companion object {

        /**
         * Keeps only ASCII letters, digits and spaces; myValidateCPF does not call this and
         * removes only dots and dashes itself.
         */
        fun clean(cpf: String) = cpf.replace(Regex("[^A-Za-z0-9 ]"), "")

        //method to validate CPF, returns true if is a valid CPF
        fun myValidateCPF(cpf: String): Boolean {
            val cleanCpf = cpf.replace(".","").replace("-","")
            if (cleanCpf == "00000000000" ||
                cleanCpf == "11111111111" ||
                cleanCpf == "22222222222" || cleanCpf == "33333333333" ||
                cleanCpf == "44444444444" || cleanCpf == "55555555555" ||
                cleanCpf == "66666666666" || cleanCpf == "77777777777" ||
                cleanCpf == "88888888888" || cleanCpf == "99999999999" ||
                (cleanCpf.length != 11)
            )
                return false

            var cpfOnlyNumber: Long
            // The parsed Long is never used; parsing only serves to return false for any non-digit
            // character left after the cleanup.
            try{
                cpfOnlyNumber =cleanCpf.toLong()
            }catch (e: Exception){
                return false
            }
            var add: Int
            var firstDigit: Int
            var secondDigit: Int

            firstDigit = cleanCpf.substring(9,10).toInt()
            secondDigit = cleanCpf.substring(10,11).toInt()

            val digit = IntArray(9)
            var i: Int = 9
            while (i > 0) {
                val position = i - 1
                cleanCpf.substring(position, i).toInt().also { digit[position] = it }
                i--
            }

            val sum = IntArray(9)
            add = 0

            // Weights 10 down to 2 apply to the first nine digits. For 52998224725 the sum is 295,
            // 295 % 11 = 9 and 11 - 9 = 2, which matches the first check digit.
            for (i in 10 downTo 2) {
                sum[add] = digit[add] * i
                add++
            }

            var calcFirstDigit = 11 - (sum.sum() % 11)
            // Remainders 0 and 1 give 11 and 10, which both become check digit 0.
            if(calcFirstDigit > 9) calcFirstDigit = 0
            if (calcFirstDigit != firstDigit) return false

            // Appends the verified first check digit, so the second pass weights ten digits from
            // 11 down to 2. In the same example the sum is 347, 347 % 11 = 6 and 11 - 6 = 5, which
            // matches the last digit.
            val newDigits = digit.copyOf(10)
            newDigits[9] = firstDigit

            val newSum = IntArray(10)
            add = 0

            for (i in 11 downTo 2) {
                newSum[add] = newDigits[add] * i
                add++
            }

            var calcSecondDigit = 11 - (newSum.sum() % 11)
            if(calcSecondDigit > 9) calcSecondDigit = 0
            if (calcSecondDigit != secondDigit) return false

            return true
        }
    }
}
