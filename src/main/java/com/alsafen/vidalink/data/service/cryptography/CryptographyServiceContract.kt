package com.alsafen.vidalink.data.service.cryptography

/**
 * AES-GCM on strings. What encrypt returns decrypts only with the same iv and fixedKey.
 */
interface CryptographyServiceContract {
    /**
     * Returns Base64 (no line breaks) of the iv followed by the ciphertext and its tag, or "" when
     * encryption fails.
     */
    fun encrypt(stringToEncrypt: String, iv: ByteArray, fixedKey: String): String

    /**
     * Returns the plain text, or "" when the input is null, malformed or was encrypted with
     * another key or iv.
     */
    fun decrypt(base64EncodedString: String?, iv: ByteArray, fixedKey: String): String

    /**
     * Random bytes for the middle part of an iv.
     */
    fun getRandomByteArray(): ByteArray
}
