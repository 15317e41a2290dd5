// Stand-in for the app's backend, for the tests and the start command only (not part of the app):
// an HTTP server on 127.0.0.1 answering the gateway API of data/service/vidalink/Service.kt from
// its in-memory state (StubState, seeded from stubs/server/seed.json), and the payment API of
// DneService as a billing stand-in that declines every payment.
package com.alsafen.vidalink.stubserver

import com.alsafen.vidalink.model.domain.TokenGatewayRequest
import com.alsafen.vidalink.model.domain.TokenGatewayResponse
import com.alsafen.vidalink.model.domain.User
import com.alsafen.vidalink.model.domain.log.TokenLogBody
import com.alsafen.vidalink.model.domain.login.AuthRequest
import com.alsafen.vidalink.model.domain.login.AuthorizationResponse
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.login.CustomerBenefit
import com.alsafen.vidalink.model.domain.login.CustomerStatus
import com.alsafen.vidalink.model.domain.login.GetUserResponse
import com.alsafen.vidalink.model.domain.login.UserBody
import com.alsafen.vidalink.model.domain.login.UserInfo
import com.alsafen.vidalink.model.domain.payment.RegisterPaymentDNEBody
import com.alsafen.vidalink.model.domain.payment.RegisterPaymentResponseBody
import com.alsafen.vidalink.model.domain.promoCard.PromoCard
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.net.InetAddress
import java.util.Date
import java.util.UUID
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Every answer is computed from the request and the state. Failures carry the app's error body
 * (ErrorDefaultResponseBody: message, status false, processedAt): 401 for a missing, unknown or
 * expired gateway token (RetrofitConfig then fetches a new one and retries), 400 for a body or
 * value it can't read, 404 for an unknown path or record, 503 for every request while [down].
 */
class StubServer(seedFile: File = File(System.getProperty(SEED_PROPERTY) ?: "stubs/server/seed.json")) : Dispatcher(), StubHandler {
    override val state = StubState.load(seedFile)

    /** While true the backend is down: every request gets 503. */
    @Volatile
    var down = false

    private val server = MockWebServer().also { it.dispatcher = this }
    override val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").create()

    val prescriptions = PrescriptionHandler(seedFile, state)
    val dashboard = DashboardHandler(seedFile, state)
    val login = LoginHandlers(seedFile, state)
    val report = ReportHandler(seedFile, state)
    val account = AccountHandler(state)
    val evaluation = EvaluationHandler(seedFile, state)
    val refund = RefundHandler(seedFile, state)
    val chat = ChatHandler(seedFile, state)
    val pharmacy = PharmacyHandler(seedFile, state)

    private val routes: List<Pair<Regex, (RecordedRequest, List<String>) -> MockResponse>> = listOf(
        *prescriptions.routes.toTypedArray(),
        *dashboard.routes.toTypedArray(),
        *login.routes.toTypedArray(),
        *report.routes.toTypedArray(),
        *account.routes.toTypedArray(),
        *evaluation.routes.toTypedArray(),
        *refund.routes.toTypedArray(),
        *chat.routes.toTypedArray(),
        *pharmacy.routes.toTypedArray(),
        Regex("POST /token") to { r, _ -> token(r) },
        Regex("GET /v1.0/mobile/configuration/app") to { _, _ -> ok(state.seed.appConfiguration, "Configuração do app") },
        Regex("GET /v2.0/user") to { r, _ -> validateUser(r) },
        Regex("POST /v1.0/system/Log/AppVidalink/([^/]+)/TokenCard") to { r, p -> authorized(r) { tokenLog(r, p[0]) } },
        Regex("POST /v4.1/login/auth") to { r, _ -> authorized(r) { login(r) } },
        Regex("GET /v3.1/user") to { r, _ -> authorized(r) { user(r) } },
        Regex("POST /payment") to { r, _ -> payment(r) },
    )

    /** Starts on 127.0.0.1 and points the app at it (RetrofitConfig reads [API_URL_PROPERTY]). */
    fun start(): String {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return "http://127.0.0.1:${server.port}".also { System.setProperty(API_URL_PROPERTY, it) }
    }

    fun stop() {
        System.clearProperty(API_URL_PROPERTY)
        server.shutdown()
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        if (down) return error(503, "Serviço indisponível")
        val key = "${request.method} ${request.requestUrl?.encodedPath}"
        for ((path, handler) in routes) path.matchEntire(key)?.let { return handler(request, it.groupValues.drop(1)) }
        return error(404, "Recurso não encontrado")
    }

    private fun token(r: RecordedRequest): MockResponse {
        val hash: String = parse<TokenGatewayRequest>(r)?.service_hash.orEmpty().ifEmpty { return error(400, "service_hash ausente") }
        if (hash != state.seed.clientSecret) return error(401, "Client secret inválido")
        val (token, expiresAt) = state.newToken()
        return json(200, TokenGatewayResponse(state.seed.serviceName, hash, token, expiresAt))
    }

    private fun validateUser(r: RecordedRequest): MockResponse {
        val (member, holder) = state.find(r.requestUrl?.queryParameter("socialId")) ?: return error(404, "Usuário não encontrado")
        if (member.blocked || holder.blocked) return error(403, "Usuário bloqueado")
        return ok(null, "Usuário válido")
    }

    private fun tokenLog(r: RecordedRequest, appVersion: String): MockResponse {
        val card = r.requestUrl?.queryParameter("user")
        state.findByCard(card) ?: return error(404, "Cartão não encontrado")
        val body = parse<TokenLogBody>(r) ?: return error(400, "Log inválido")
        state.tokenLogs += mapOf("appVersion" to appVersion, "cardNumber" to card, "datetime" to body.datetime,
            "token" to body.token, "description" to body.description, "deviceId" to body.deviceId)
        return ok(null, "Log registrado")
    }

    /** CPF and password arrive encrypted; each wrong password counts, the last allowed one blocks the member. */
    private fun login(r: RecordedRequest): MockResponse {
        val request = parse<AuthRequest>(r) ?: return error(400, "Corpo inválido")
        val user: User? = request.user
        val cpf = state.decrypt(user?.socialId)
        val password = state.decrypt(user?.password)
        if (user == null || cpf == null || password == null) return error(400, "Dados de acesso inválidos")
        val (member, holder) = state.find(cpf) ?: return loginAnswer(UserBody.NOT_FOUND, promo = login.promoFor(cpf, r))
        if (member.blocked || holder.blocked) return loginAnswer(UserBody.BLOCKED_USER, member, holder)
        val expected = member.password ?: return loginAnswer(UserBody.FIRST_ACCESS, member, holder)
        if (password != expected) {
            val count = (state.failedLogins[member.socialId] ?: 0) + 1
            state.failedLogins[member.socialId] = count
            if (count < state.seed.maxPasswordAttempts) return loginAnswer(UserBody.INVALID_PASSWORD, member, holder, count = count)
            member.blocked = true
            return loginAnswer(UserBody.BLOCKED_USER, member, holder)
        }
        state.failedLogins.remove(member.socialId)
        login.additionalValidation(member, user.additionalValidator)?.let { return loginAnswer(UserBody.ADDITIONAL_VALIDATION, member, holder, extra = it) }
        val session = Session(UUID.randomUUID().toString(), member.socialId, user.keepLogged, request.deviceId)
        state.sessions[session.id] = session
        return loginAnswer(UserBody.LOGIN_OK, member, holder, session.id)
    }

    private fun loginAnswer(
        status: String, member: Member? = null, holder: Member? = null, sessionId: String? = null, count: Int? = null,
        promo: PromoCard? = null, extra: Pair<String, String>? = null,
    ): MockResponse {
        val ok = status == UserBody.LOGIN_OK
        val info = UserInfo(
            sessionId = sessionId, loginStatus = status,
            cardNumber = member?.cardNumber.takeIf { ok }, customerId = holder?.customer?.id.takeIf { ok } ?: "",
            phone = member?.phone.takeIf { ok }, email = member?.email.takeIf { ok },
            termoAdesao = holder?.termId.takeIf { ok } ?: "", needTerm = false, termModel = null, validation = null,
            promoData = promo, invalidPasswordCount = count,
            extraValidationLabel = extra?.first, extraValidationHelpMessage = extra?.second,
        )
        return json(200, AuthorizationResponse(ok, if (ok) "Login efetuado" else status, Date(), info))
    }

    /** The family of the CPF in the header (encrypted), holder first; GetUserUseCase picks a dependent out of it. */
    private fun user(r: RecordedRequest): MockResponse {
        val cpf = state.decrypt(r.getHeader("Vidalink-Search-Param")) ?: return error(400, "Vidalink-Search-Param inválido")
        val holder = state.find(cpf)?.second
            ?: return json(200, GetUserResponse(false, "Usuário não encontrado", Date(), arrayListOf()))
        return json(200, GetUserResponse(true, "Usuário encontrado", Date(), arrayListOf(customer(holder, holder))))
    }

    fun customer(member: Member, holder: Member): Customer = Customer(
        userId = member.cardNumber.toLong(), name = member.name, nickName = member.nickName, socialId = member.socialId,
        birthdate = StubState.birthdate(member),
        isBlocked = member.blocked, isHolder = member === holder,
        dependents = if (member === holder) holder.dependents.orEmpty().map { customer(it, holder) }.toTypedArray() else null,
        status = if (member.blocked) CustomerStatus(2, "Bloqueado") else CustomerStatus(1, "Ativo"),
        cardNumber = member.cardNumber, presentationCardNumber = member.presentationCardNumber,
        acceptSMS = !member.phone.isNullOrEmpty(), phone = member.phone, familyGroupId = holder.familyGroupId,
        customerId = holder.customer, term = Term(holder.termId, dashboard.acceptedTerm(holder, login.acceptedTerms[holder.socialId])), benefit = CustomerBenefit(holder.benefit ?: 1),
        bank = refund.bankOf(member), isPayrollPaymentMethod = dashboard.isPayroll(member),
    )

    /** Billing stand-in: every payment is recorded and declined. */
    private fun payment(r: RecordedRequest): MockResponse {
        val body = parse<RegisterPaymentDNEBody>(r) ?: return error(400, "Pagamento inválido")
        val nsu = state.payments.size + 1
        state.payments += mapOf("order" to body.nPedido, "company" to body.idEmpresa, "amount" to body.valorTransacao, "approved" to false)
        val order = body.nPedido.orEmpty().toIntOrNull()
        return json(200, RegisterPaymentResponseBody(
            idPedido = order, tid = UUID.randomUUID().toString(), nsu = nsu.toString(),
            nCartao = body.nCartao.orEmpty().takeLast(4).padStart(16, '*'), returnCode = "05",
            codStatus = RegisterPaymentResponseBody.REPROVED_CIELO_ERROR, status = "Negada", aprovado = false,
            returnMessage = "Transação não autorizada", basketid = order, correlativeId = nsu,
        ))
    }

    private inline fun <reified T> parse(r: RecordedRequest): T? =
        try { gson.fromJson(r.body.readUtf8(), T::class.java) } catch (e: Exception) { null }

    companion object {
        /** The setting RetrofitConfig reads its base URLs from. */
        const val API_URL_PROPERTY = "vidalink.api.url"
        const val SEED_PROPERTY = "vidalink.stub.seed"
    }
}
