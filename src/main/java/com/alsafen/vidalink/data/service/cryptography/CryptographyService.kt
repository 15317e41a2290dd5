package com.alsafen.vidalink.data.service.cryptography

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM with a 128-bit tag, in the layout of utils/androidutils/AES: the iv is prepended to the
 * ciphertext. The AES-256 key is the SHA-256 of fixedKey, so a key string of any length works.
 */
class CryptographyService : CryptographyServiceContract {

    private fun cipher(mode: Int, iv: ByteArray, fixedKey: String): Cipher {
        val key = MessageDigest.getInstance("SHA-256").digest(fixedKey.toByteArray(Charsets.UTF_8))
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, iv))
        }
    }

    override fun encrypt(stringToEncrypt: String, iv: ByteArray, fixedKey: String): String =
        try {
            val encrypted = cipher(Cipher.ENCRYPT_MODE, iv, fixedKey)
                .doFinal(stringToEncrypt.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
        } catch (exception: Exception) {
            ""
        }

    override fun decrypt(base64EncodedString: String?, iv: ByteArray, fixedKey: String): String =
        try {
            val sent = Base64.decode(base64EncodedString, Base64.DEFAULT)
            // The iv prefix is skipped; the iv given here is the one used.
            val encrypted = sent.copyOfRange(iv.size, sent.size)
            String(cipher(Cipher.DECRYPT_MODE, iv, fixedKey).doFinal(encrypted), Charsets.UTF_8)
        } catch (exception: Exception) {
            ""
        }

    /**
     * Five bytes: with the two version characters and the five timestamp characters that
     * CryptographyHelper.generateIv adds, the iv has the 12 bytes GCM expects.
     */
    override fun getRandomByteArray(): ByteArray =
        ByteArray(RANDOM_SIZE).also { SecureRandom().nextBytes(it) }

    companion object {
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val TAG_BITS = 128
        private const val RANDOM_SIZE = 5
    }
}
