// Stand-in for the app's backend, for the tests and the start command only (not part of the app):
// the home dashboard's endpoints of StubServer (the digital card's token, the benefit
// configuration, the wellness pillars and banners), answered from seed.json's "dashboard" and the
// tokens these requests issued.
package com.alsafen.vidalink.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A card token lives "tokenSeconds" and shows its countdown for its last "displaySeconds"; every
 * request issues a new one. The benefit configuration is the one of the member's company, the
 * pillars and banners those of the member's family.
 */
class DashboardHandler(seedFile: File, private val state: StubState) {
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject.getAsJsonObject("dashboard")
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    private val random = SecureRandom()

    /** The tokens issued per card number, the latest last. */
    val issuedTokens = mutableMapOf<String, MutableList<String>>()

    val routes: List<Pair<Regex, (RecordedRequest, List<String>) -> MockResponse>> = listOf(
        Regex("POST /v2.0/user/([^/]+)/token-card") to { r, p -> authorized(r) { tokenCard(p[0]) } },
        Regex("GET /v1.0/benefit/standard/user/([^/]+)") to { r, p -> authorized(r) { benefit(p[0]) } },
        Regex("GET /v1/chatbot/chat/user/([^/]+)/pillars") to { _, p -> pillars(p[0]) },
    )

    private fun tokenCard(cardNumber: String): MockResponse {
        state.findByCard(cardNumber) ?: return error(404, "Cartão não encontrado")
        val token = (1..TOKEN_DIGITS).joinToString("") { random.nextInt(10).toString() }
        issuedTokens.getOrPut(cardNumber) { mutableListOf() } += token
        val validDate = System.currentTimeMillis() + seed["tokenSeconds"].asLong * 1000
        return json(200, mapOf("data" to mapOf(
            "tokenCard" to token, "duration" to seed["displaySeconds"].asString, "isToken" to true,
            "allowedEcommerce" to true, "validDate" to validDate
        )))
    }

    /** The company of the card's family; its configuration, or the default one. */
    private fun benefit(cardNumber: String): MockResponse {
        val holder = holderOfCard(cardNumber) ?: return error(404, "Cartão não encontrado")
        val benefits = seed.getAsJsonObject("benefits")
        val configuration: JsonObject = benefits.getAsJsonObject(holder.customer?.id ?: "") ?: benefits.getAsJsonObject("default")
        return ok(configuration, "Configuração do benefício")
    }

    private fun pillars(socialId: String): MockResponse {
        val (_, holder) = state.find(socialId) ?: return error(404, "Usuário não encontrado")
        val family = seed.getAsJsonObject("pillars").getAsJsonObject(holder.customer?.id ?: "")
            ?: return ok(mapOf("header" to emptyList<Any>(), "pillars" to emptyList<Any>(), "footer" to emptyList<Any>()), "Pilares")
        return ok(family, "Pilares")
    }

    private fun holderOfCard(cardNumber: String): Member? =
        state.seed.members.firstOrNull { holder -> holder.cardNumber == cardNumber || holder.dependents.orEmpty().any { it.cardNumber == cardNumber } }

    private fun authorized(r: RecordedRequest, handler: () -> MockResponse): MockResponse =
        if (state.isAuthorized(r.getHeader("Authorization"))) handler() else error(401, "Token inválido ou expirado")

    private fun ok(data: Any?, message: String) =
        json(200, linkedMapOf("message" to message, "status" to true, "processedAt" to dateFormat.format(Date()), "data" to data))

    private fun error(code: Int, message: String) =
        json(code, linkedMapOf("message" to message, "status" to false, "processedAt" to dateFormat.format(Date())))

    private fun json(code: Int, body: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    companion object {
        private const val TOKEN_DIGITS = 6
    }
}
