package com.alsafen.vidalink.data.helper.cryptography

import com.alsafen.vidalink.data.helper.devicehelper.DeviceHelperContract
import com.alsafen.vidalink.data.service.cryptography.CryptographyServiceContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract

import java.security.SecureRandom

class CryptographyHelper(
    private val log: LogFactoryContract,
    private val deviceHelper: DeviceHelperContract,
    private val cryptographyService: CryptographyServiceContract
) : CryptographyHelperContract{

    /**
     * Delegates as is; the cipher and key handling live in the service.
     */
    override fun encrypt(stringToEncrypt: String, iv: ByteArray, fixedKey: String): String {
        return cryptographyService.encrypt(
            stringToEncrypt,
            iv,
                fixedKey
        )
    }

    /**
     * The null base64EncodedString is passed through, so the service decides what null yields.
     */
    override fun decrypt(base64EncodedString: String?, iv: ByteArray, fixedKey: String): String {
        return cryptographyService.decrypt(
            base64EncodedString,
            iv,
            fixedKey
        )
    }

    /**
     * Builds the IV from the first two characters of the app version, random bytes and the
     * last five characters of the timestamp without ':' and '.'. Falls back to 12 random
     * bytes if any step fails.
     * @param networkAvailable Whether the app is connected to a network
     * @param screenOrMethod Screen or method requesting the IV
     * @param timeStamp Date and time used for the trailing part of the IV
     * @return ByteArray that represents the IV required for the encryption
     * */
    override fun generateIv(networkAvailable: Boolean, screenOrMethod: String, timeStamp: String): ByteArray {
        // Starts with 12 zero bytes, which the failure path replaces with random bytes.
        var nonce = ByteArray(12)
        try {
            // Throws if the version name is shorter than two characters, sending control to the
            // fallback.
            val appVersion: ByteArray = deviceHelper.getAppVersionName().substring(0, 2)
                .toByteArray(Charsets.UTF_8)
            val nonceByteArray = cryptographyService.getRandomByteArray()
            // Example: "10:20:30.450" becomes "102030450", whose last five characters are "30450".
            val vidaFix = timeStamp.replace(":", "").replace(".", "")
            // Throws if fewer than five characters remain after stripping, which also triggers the
            // fallback.
            val dtVida = (
                    vidaFix.substring(vidaFix.length - 5, vidaFix.length)
                    ).toByteArray(Charsets.UTF_8)

            // The length is the byte count of the three parts, so it varies with the random array
            // size and with any multi-byte characters.
            nonce = ByteArray(appVersion.size + nonceByteArray.size + dtVida.size)
            System.arraycopy(appVersion, 0, nonce, 0, appVersion.size)
            System.arraycopy(nonceByteArray, 0, nonce, appVersion.size, nonceByteArray.size)
            System.arraycopy(dtVida, 0, nonce, appVersion.size + nonceByteArray.size, dtVida.size)
        } catch (exception: Exception){
            nonce = ByteArray(12)
            SecureRandom().nextBytes(nonce)
        }
        return nonce
    }

}
