/*
 * Declares encryption and decryption of strings with a caller-supplied IV and key, and generation
 * of that IV from network state, a caller name and a timestamp; encrypt and decrypt both need the
 * IV that generateIv returns.
 */
package com.alsafen.vidalink.data.helper.cryptography

interface CryptographyHelperContract {
    fun encrypt(
        stringToEncrypt: String,
        iv: ByteArray,
        fixedKey: String
    ): String

    /**
     * The encoded input may be null.
     */
    fun decrypt(
        base64EncodedString: String?,
        iv: ByteArray,
        fixedKey: String
    ): String

    fun generateIv(
        networkAvailable: Boolean,
        screenOrMethod: String,
        timeStamp: String
    ): ByteArray
}
