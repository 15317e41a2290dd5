// Stand-in for the app's backend, for the tests and the start command only (not part of the app):
// the in-memory state of StubServer, seeded from stubs/server/seed.json.
package com.alsafen.vidalink.stubserver

import com.alsafen.vidalink.model.domain.login.CustomerId
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** A member as the seed file lists it; dependents are members of the holder's family. */
class Member(
    val socialId: String,
    val name: String,
    var nickName: String?,
    val birthdate: String,
    val email: String?,
    val phone: String?,
    var password: String?,
    val cardNumber: String,
    val presentationCardNumber: String?,
    val familyGroupId: String?,
    val customer: CustomerId?,
    val benefit: Int?,
    val termId: String?,
    var blocked: Boolean,
    val dependents: List<Member>?,
)

class Seed(
    val clientSecret: String,
    val serviceName: String,
    val tokenMinutes: Long,
    val encryptionKeys: List<String>,
    val maxPasswordAttempts: Int,
    val members: List<Member>,
    val appConfiguration: JsonObject,
)

class Session(val id: String, val socialId: String, val keepLogged: Boolean, val deviceId: String?, var revoked: Boolean = false)

class StubState(val seed: Seed) {
    /** Gateway access tokens and the time each expires. */
    val tokens = mutableMapOf<String, Date>()
    val sessions = mutableMapOf<String, Session>()
    val failedLogins = mutableMapOf<String, Int>()
    val tokenLogs = mutableListOf<Map<String, String?>>()
    val payments = mutableListOf<Map<String, Any?>>()

    fun newToken(): Pair<String, Date> {
        val token = UUID.randomUUID().toString().replace("-", "")
        val expiresAt = Date(System.currentTimeMillis() + seed.tokenMinutes * 60_000)
        tokens[token] = expiresAt
        return token to expiresAt
    }

    /** True for "Bearer <token>" with a token this server issued and that has not expired. */
    fun isAuthorized(header: String?): Boolean =
        tokens[header?.removePrefix("Bearer ")]?.after(Date()) == true

    /** The member with this CPF (masked or not) and the holder of the family, itself for a holder. */
    fun find(socialId: String?): Pair<Member, Member>? {
        val cpf = socialId?.filter(Char::isDigit) ?: return null
        for (holder in seed.members) {
            if (holder.socialId == cpf) return holder to holder
            holder.dependents?.firstOrNull { it.socialId == cpf }?.let { return it to holder }
        }
        return null
    }

    fun findByCard(cardNumber: String?): Member? =
        seed.members.flatMap { listOf(it) + it.dependents.orEmpty() }.firstOrNull { it.cardNumber == cardNumber }

    /** The holder of the family that this card is in. */
    fun holderOfCard(cardNumber: String): Member? =
        seed.members.firstOrNull { holder -> holder.cardNumber == cardNumber || holder.dependents.orEmpty().any { it.cardNumber == cardNumber } }

    /**
     * The app sends Base64 of iv + AES-GCM ciphertext, its 12-byte iv first and the key the SHA-256
     * of one of the app's fixed keys. Null when no key opens it.
     */
    fun decrypt(value: String?): String? {
        val bytes = try { Base64.getMimeDecoder().decode(value ?: return null) } catch (e: IllegalArgumentException) { return null }
        if (bytes.size <= IV_SIZE) return null
        return seed.encryptionKeys.firstNotNullOfOrNull { key ->
            try {
                val secret = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), "AES")
                Cipher.getInstance("AES/GCM/NoPadding").run {
                    init(Cipher.DECRYPT_MODE, secret, GCMParameterSpec(128, bytes, 0, IV_SIZE))
                    String(doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        private const val IV_SIZE = 12

        fun load(file: File) = StubState(Gson().fromJson(file.readText(), Seed::class.java))

        fun birthdate(member: Member): Date = SimpleDateFormat("yyyy-MM-dd").parse(member.birthdate)
    }
}
