// Stand-in for the app's backend, for the tests and the start command only (not part of the app):
// the first-access and password endpoints of StubServer (locate the member by CPF and birth date,
// SMS / e-mail / phone-call codes, password set, terms served and accepted, benefit unlocked, the
// additional identifier, the card offered to a CPF that is no member), answered from StubState,
// seed.json's "login" and what these requests stored.
package com.alsafen.vidalink.stubserver

import com.alsafen.vidalink.model.domain.authentication.BodyToken
import com.alsafen.vidalink.model.domain.authentication.TokenByCallResponseBody
import com.alsafen.vidalink.model.domain.authentication.TokenData
import com.alsafen.vidalink.model.domain.authentication.TokenResponseBody
import com.alsafen.vidalink.model.domain.authentication.TokenValidationRequestBody
import com.alsafen.vidalink.model.domain.login.LocateUserData
import com.alsafen.vidalink.model.domain.login.UserInfo
import com.alsafen.vidalink.model.domain.login.sms.PasswordRegisterResponseBody
import com.alsafen.vidalink.model.domain.password.PasswordRegisterRequestBody
import com.alsafen.vidalink.model.domain.promoCard.PromoCard
import com.alsafen.vidalink.model.domain.register.LocateRegisterRequestBody
import com.alsafen.vidalink.model.domain.register.LocateRegisterResponseBody
import com.alsafen.vidalink.model.domain.updatePhone.ValidateTokenBody
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.util.Calendar
import java.util.Date
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * A code is sent to the member's own phone or e-mail and kept per CPF; checking it right marks the
 * CPF validated, and only a validated CPF may set a password. A member under 18 gets
 * MinorTermError, a blocked one RestrictedUser, and an unknown CPF or a wrong birth date NotFound
 * (a CPF that is no member's gets the promo card with it). A member with an additional identifier
 * is asked for it, at locate and at log in, until the card is unlocked.
 */
class LoginHandlers(seedFile: File, override val state: StubState) : StubHandler {
    private val seed: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject.getAsJsonObject("login")

    /** The last code sent to each CPF (digits only), by SMS, e-mail or phone call. */
    val sentCodes = mutableMapOf<String, String>()
    val validated = mutableSetOf<String>()
    /** Term id accepted per holder CPF. */
    val acceptedTerms = mutableMapOf<String, Int>()
    val unlockedCards = mutableSetOf<String>()
    /** CPFs whose document and selfie were checked (identity check passed). */
    val facesValidated = mutableSetOf<String>()
    /** The pictures uploaded per CPF: file type (docFront, docBack, selfie) to its size in bytes. */
    val faceFiles = mutableMapOf<String, MutableMap<String, Long>>()

    override val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").create()
    private val random = SecureRandom()
    private val promoCard: PromoCard = gson.fromJson(seed.get("promoCard"), PromoCard::class.java)

    val routes: List<Pair<Regex, (RecordedRequest, List<String>) -> MockResponse>> = listOf(
        Regex("POST /v4.1/login/findUser") to { r, _ -> locate(r) },
        Regex("POST /v1.0/communication/sms/token") to { r, _ -> authorized(r) { sendCode(r, byPhone = true) } },
        Regex("POST /v1.1/communication/tts/token") to { r, _ -> authorized(r) { sendCode(r, byPhone = true, call = true) } },
        Regex("POST /v1.0/communication/sms/token/validate") to { r, _ -> authorized(r) { validateSms(r) } },
        Regex("POST /v1.1/communication/email/token") to { r, _ -> sendEmailCode(r) },
        Regex("POST /v1.1/communication/email/token/validate") to { r, _ -> validateEmail(r) },
        Regex("(POST|PUT) /v4.0/login/changePassword") to { r, _ -> setPassword(r) },
        Regex("PATCH /v2.0/user/([^/]+)/term/(\\d+)") to { r, p -> authorized(r) { acceptTerm(p[0], p[1].toInt()) } },
        Regex("PATCH /v2.0/user/([^/]+)/card") to { r, p -> authorized(r) { unlock(r, p[0]) } },
        Regex("PATCH /v4.1/login/uploadFaceFile") to { r, _ -> authorized(r) { uploadFace(r, r.requestUrl?.queryParameter("fileType")) } },
        Regex("PATCH /v4.1/login/validateSelfie") to { r, _ -> authorized(r) { validateSelfie(r) } },
        Regex("POST /v4.1/login/ValidateFaceFile") to { r, _ -> authorized(r) { validateFaces(r) } },
        Regex("GET /v1.0/term") to { r, _ -> authorized(r) { terms() } },
        Regex("GET /v2.0/user/([^/]+)/term") to { r, p -> authorized(r) { userTerm(p[0]) } },
    )

    /** The card offered to a CPF that is no member's, its art served by this server. */
    fun promoFor(cpf: String, r: RecordedRequest): PromoCard? = promoCard.takeIf { state.find(cpf) == null }?.let { card ->
        val base = r.requestUrl!!.let { "${it.scheme}://${it.host}:${it.port}" }
        card.copy(headerImage = card.headerImage?.let { base + it }, centralImage = card.centralImage?.let { base + it })
    }

    /**
     * The label and help of the identifier this member must still give, when [sent] (encrypted)
     * is not it; null when none is due.
     */
    fun additionalValidation(member: Member, sent: String?): Pair<String, String>? {
        if (member.cardNumber in unlockedCards) return null
        val validator = seed.getAsJsonArray("additionalValidators").map { it.asJsonObject }
            .firstOrNull { it.get("socialId").asString == member.socialId } ?: return null
        if (state.decrypt(sent)?.trim().equals(validator.get("value").asString, ignoreCase = true)) return null
        return validator.get("label").asString to validator.get("help").asString
    }

    private fun locate(r: RecordedRequest): MockResponse {
        val body = parse<LocateRegisterRequestBody>(r) ?: return error(400, "Corpo inválido")
        val cpf = state.decrypt(body.socialId)
        val birthDate = state.decrypt(body.birthDate)
        if (cpf == null || birthDate == null) return error(400, "Dados de acesso inválidos")
        val found = state.find(cpf)?.takeIf { (member, _) -> sameDate(member.birthdate, birthDate) }
            ?: return located(LocateUserData(socialId = cpf, loginStatus = "NotFound", promoData = promoFor(cpf, r)))
        val (member, holder) = found
        val extra = additionalValidation(member, body.additionalValidator)
        val status = when {
            member.blocked && !body.forgotPass -> "RestrictedUser"
            isMinor(member) -> "MinorTermError"
            extra != null -> LocateUserData.EXTRA_VALIDATION
            body.forgotPass && member.password == null -> "NoPassword"
            !body.forgotPass && member.password != null -> "HasPassword"
            else -> "Ok"
        }
        val ok = status == "Ok"
        val termId = holder.termId
        return located(
            LocateUserData(
                socialId = cpf, birthDate = member.birthdate,
                cardNumber = member.cardNumber.takeIf { ok }, customerId = holder.customer?.id.takeIf { ok },
                email = member.email?.takeIf { ok && it.isNotEmpty() }, phone = member.phone?.takeIf { ok && it.isNotEmpty() },
                loginStatus = status, needTerm = ok && termId != null && acceptedTerms[holder.socialId] == null,
                needRecognition = ok && needsFaceCheck(member, body.forgotPass), hasFaceRecognition = member.socialId in facesValidated,
                termModel = termId?.takeIf { ok }?.let { Term(originId = it.filter(Char::isDigit), version = it) },
                extraValidationLabel = extra?.first, extraValidationHelpMessage = extra?.second,
            )
        )
    }

    /** The catalogue of terms: each with the page that shows it. */
    private fun terms(): MockResponse =
        json(200, linkedMapOf("message" to "Termos", "status" to true, "processedAt" to Date(),
            "data" to seed.getAsJsonArray("terms").map { term(it.asJsonObject) }))

    /** The term of the card's family: the holder's. */
    private fun userTerm(cardNumber: String): MockResponse {
        val member = state.findByCard(cardNumber) ?: return error(404, "Cartão não encontrado")
        val termId = state.find(member.socialId)!!.second.termId ?: return error(404, "Sem termo")
        val term = seed.getAsJsonArray("terms").map { it.asJsonObject }.firstOrNull { it.get("version").asString == termId }
            ?: return error(404, "Termo desconhecido")
        return json(200, linkedMapOf("message" to "Termo do usuário", "status" to true, "processedAt" to Date(), "data" to term(term)))
    }

    private fun term(term: JsonObject) = linkedMapOf(
        "id" to term.get("id").asInt, "description" to term.get("description").asString, "version" to term.get("version").asString,
        "content" to linkedMapOf("data" to term.get("url").asString, "format" to "url"),
    )

    private fun located(data: LocateUserData) =
        json(200, LocateRegisterResponseBody(true, data.loginStatus.orEmpty(), Date(), data))

    /** SMS or phone call: the number must be the member's own (the app sends it with country code 55). */
    private fun sendCode(r: RecordedRequest, byPhone: Boolean, call: Boolean = false): MockResponse {
        val body = parse<BodyToken>(r) ?: return error(400, "Corpo inválido")
        val (member, _) = state.find(body.cardNumberOrSocialId) ?: return error(404, "Usuário não encontrado")
        val phone = gson.toJsonTree(body).asJsonObject.get("PhoneNumber")?.asString.orEmpty().filter(Char::isDigit)
        val own = member.phone.orEmpty().filter(Char::isDigit)
        if (byPhone && (own.isEmpty() || !phone.endsWith(own))) return error(400, "Telefone não confere")
        sentCodes[member.socialId] = newCode()
        val data = TokenData(UUID.randomUUID().toString())
        return if (call) json(200, TokenByCallResponseBody(data, "Ligação solicitada", null)) else json(200, TokenResponseBody(data))
    }

    private fun validateSms(r: RecordedRequest): MockResponse {
        val body = parse<ValidateTokenBody>(r) ?: return error(400, "Corpo inválido")
        return check(body.cardNumberOrSocialId, body.Token)
    }

    private fun sendEmailCode(r: RecordedRequest): MockResponse {
        val body = parse<TokenValidationRequestBody>(r) ?: return error(400, "Corpo inválido")
        val (member, _) = state.find(body.socialId) ?: return error(404, "Usuário não encontrado")
        if (member.email.isNullOrEmpty() || !member.email.equals(body.email, ignoreCase = true)) return error(400, "E-mail não confere")
        sentCodes[member.socialId] = newCode()
        return MockResponse().setResponseCode(204)
    }

    private fun validateEmail(r: RecordedRequest): MockResponse {
        val body = parse<TokenValidationRequestBody>(r) ?: return error(400, "Corpo inválido")
        return check(body.socialId, body.token)
    }

    private fun check(socialId: String?, code: String?): MockResponse {
        val (member, _) = state.find(socialId) ?: return error(404, "Usuário não encontrado")
        val sent = sentCodes[member.socialId] ?: return error(400, "Nenhum código enviado")
        if (code != sent) return error(400, "Código inválido")
        sentCodes.remove(member.socialId)
        validated += member.socialId
        return ok("Código validado")
    }

    /** POST creates the first password, PUT replaces a forgotten one; both after the contact was validated. */
    private fun setPassword(r: RecordedRequest): MockResponse {
        val body = parse<PasswordRegisterRequestBody>(r) ?: return error(400, "Corpo inválido")
        val password = state.decrypt(body.password) ?: return error(400, "Senha ilegível")
        val (member, holder) = state.find(body.socialId) ?: return error(404, "Usuário não encontrado")
        if (member.socialId !in validated) return error(403, "Contato não validado")
        if (password.length != 6 || !password.all(Char::isDigit)) return error(400, "A senha deve ter 6 números")
        val status = when {
            r.method == "PUT" && member.password == password -> "SamePassword"
            r.method == "POST" && member.password != null -> "HasPassword"
            else -> "Ok"
        }
        if (status == "Ok") {
            member.password = password
            member.blocked = false
            state.failedLogins.remove(member.socialId)
            validated -= member.socialId
        }
        val info = UserInfo(
            sessionId = null, loginStatus = status, cardNumber = member.cardNumber, customerId = holder.customer?.id.orEmpty(),
            phone = member.phone, email = member.email, termoAdesao = holder.termId.orEmpty(), needTerm = null,
            termModel = null, validation = null, promoData = null,
        )
        return json(200, PasswordRegisterResponseBody(status == "Ok", status, Date(), info))
    }

    private fun acceptTerm(cardNumber: String, termId: Int): MockResponse {
        val member = state.findByCard(cardNumber) ?: return error(404, "Cartão não encontrado")
        val holder = state.find(member.socialId)!!.second
        if (holder.termId?.filter(Char::isDigit) != termId.toString()) return error(400, "Termo desconhecido")
        acceptedTerms[holder.socialId] = termId
        return ok("Termo aceito")
    }

    /** The session must be one a log-in of this card's member opened. */
    private fun unlock(r: RecordedRequest, cardNumber: String): MockResponse {
        val member = state.findByCard(cardNumber) ?: return error(404, "Cartão não encontrado")
        val session = state.sessions[r.getHeader("Vidalink-Session-Id")]
        if (session == null || session.revoked || session.socialId != member.socialId) return error(403, "Sessão inválida")
        unlockedCards += cardNumber
        return ok("Benefício desbloqueado")
    }

    /** A picture of the identity check; the CPF comes encrypted in the query. */
    private fun uploadFace(r: RecordedRequest, fileType: String?): MockResponse {
        val cpf = state.decrypt(r.requestUrl?.queryParameter("socialId")) ?: return error(400, "socialId inválido")
        val (member, _) = state.find(cpf) ?: return error(404, "Usuário não encontrado")
        if (fileType !in setOf("docFront", "docBack", "selfie")) return error(400, "Tipo de arquivo inválido")
        val size = pictureSize(r) ?: return error(400, "Imagem ausente")
        faceFiles.getOrPut(member.socialId) { mutableMapOf() }[fileType!!] = size
        return ok("Imagem recebida")
    }

    /** The document (both sides of an RG or RNE) and the selfie must all have been sent. */
    private fun validateFaces(r: RecordedRequest): MockResponse {
        val body = gson.fromJson(r.body.readUtf8(), JsonObject::class.java) ?: return error(400, "Corpo inválido")
        val cpf = state.decrypt(body.get("socialId")?.asString) ?: return error(400, "socialId inválido")
        val (member, _) = state.find(cpf) ?: return error(404, "Usuário não encontrado")
        val needed = if (body.get("docType")?.asString in setOf("RG", "RNE")) setOf("docFront", "docBack", "selfie") else setOf("docFront", "selfie")
        if (!faceFiles[member.socialId].orEmpty().keys.containsAll(needed)) return error(400, "Documento e selfie não conferem")
        facesValidated += member.socialId
        return ok("Identidade validada")
    }

    /** Password recovery: a new selfie of a member whose identity was checked before. */
    private fun validateSelfie(r: RecordedRequest): MockResponse {
        val cpf = state.decrypt(r.requestUrl?.queryParameter("socialId")) ?: return error(400, "socialId inválido")
        val (member, _) = state.find(cpf) ?: return error(404, "Usuário não encontrado")
        pictureSize(r) ?: return error(400, "Imagem ausente")
        if (member.socialId !in facesValidated) return error(400, "Selfie não confere")
        return ok("Selfie validada")
    }

    /** The size of the multipart "file" part that carries a file name, null without one. */
    private fun pictureSize(r: RecordedRequest): Long? {
        val body = r.body.readByteArray()
        val text = String(body, Charsets.ISO_8859_1)
        val header = Regex("name=\"file\"; filename=\"[^\"]*\"").find(text) ?: return null
        val start = text.indexOf("\r\n\r\n", header.range.last).takeIf { it >= 0 } ?: return null
        val end = text.indexOf("\r\n--", start + 4).takeIf { it >= 0 } ?: return null
        return (end - start - 4).toLong().takeIf { it > 0 }
    }

    /** The seed's face-check members: at first access until their identity is checked, and at each password recovery. */
    private fun needsFaceCheck(member: Member, forgotPass: Boolean) =
        seed.getAsJsonArray("faceCheck").any { it.asString == member.socialId } && (forgotPass || member.socialId !in facesValidated)

    private fun newCode() = (random.nextInt(900_000) + 100_000).toString()

    private fun sameDate(seed: String, sent: String): Boolean {
        val digits = sent.filter(Char::isDigit)
        val asSent = if (sent.indexOf('-') == 4 || sent.indexOf('/') == 4) digits else digits.takeLast(4) + digits.substring(2, 4) + digits.take(2)
        return seed.filter(Char::isDigit) == asSent
    }

    private fun isMinor(member: Member): Boolean {
        val eighteen = Calendar.getInstance().apply { time = StubState.birthdate(member); add(Calendar.YEAR, 18) }
        return eighteen.time.after(Date())
    }

    private inline fun <reified T> parse(r: RecordedRequest): T? =
        try { gson.fromJson(r.body.readUtf8(), T::class.java) } catch (e: Exception) { null }
}
