// Stand-in for the app's backend, for the tests and the start command only (not part of the app):
// the chat endpoints of StubServer (the chatbot configuration, a segment's rulers, the guided
// delivery chat and its web chat pages, the address of an order, the payment logs and the general
// error logs), from the seed's "chat".
package com.alsafen.vidalink.stubserver

import com.alsafen.vidalink.model.domain.log.GeneralLogBody
import com.alsafen.vidalink.model.domain.payment.LogPaymentBody
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * A member has an unread chatbot notification until its configuration is read. The delivery chat
 * is the one of the member's company, greeting the member by name; its web chat pages are served
 * here, under the address the request came to, and list the member's orders still to pay.
 */
class ChatHandler(seedFile: File, override val state: StubState) : StubHandler {
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject.getAsJsonObject("chat")
    override val gson: Gson = GsonBuilder().serializeNulls().create()

    /** The members with a chatbot notification not yet read. */
    val unreadNotifications: MutableSet<String> = seed.getAsJsonArray("unreadNotifications").map { it.asString }.toMutableSet()

    /** The payment logs: type, order and message, in the order they came. */
    val paymentLogs = mutableListOf<Triple<String, String, String?>>()

    /** The general error logs as the app sent them. */
    val generalLogs = mutableListOf<GeneralLogBody>()

    val routes: List<Pair<Regex, (RecordedRequest, List<String>) -> MockResponse>> = listOf(
        Regex("GET /v1.0/chatbot/configuration") to { r, _ -> authorized(r) { ok(landbot(false), "Configuração do chat") } },
        Regex("GET /v1/chatbot/configuration/user/([^/]+)") to { r, p -> authorized(r) { userConfiguration(p[0]) } },
        Regex("GET /v1/chatbot/chat/user/([^/]+)/segment/([^/]+)/rulers") to { r, p -> authorized(r) { rulers(p[0], p[1]) } },
        Regex("GET /v1.0/mobile/delivery/user/([^/]+)") to { r, p -> authorized(r) { delivery(r, p[0]) } },
        Regex("GET /chat/delivery/([^/]+)") to { r, p -> deliveryPage(r, p[0]) },
        Regex("GET /v3.0/user/address/([^/]+)") to { r, p -> authorized(r) { address(p[0]) } },
        Regex("POST /v1/delivery/activity/([^/]+)/([^/]+)") to { r, p -> authorized(r) { paymentLog(r, p[0], p[1]) } },
        Regex("POST /v1.0/system/Log/general") to { r, _ -> authorized(r) { generalLog(r) } },
    )

    private fun landbot(notified: Boolean) =
        mapOf("LandbotAddress" to seed["landbotAddress"].asString, "Notifield" to notified)

    /** Reading the configuration marks the member's notification as read. */
    private fun userConfiguration(socialId: String): MockResponse {
        val (member, _) = state.find(socialId) ?: return error(404, "Usuário não encontrado")
        return ok(landbot(unreadNotifications.remove(member.socialId)), "Configuração do chat")
    }

    /** The chat of each ruler of the segment, for this member. */
    private fun rulers(socialId: String, segmentId: String): MockResponse {
        val (member, _) = state.find(socialId) ?: return error(404, "Usuário não encontrado")
        val rulers = seed.getAsJsonObject("segments").getAsJsonArray(segmentId) ?: return error(404, "Segmento não encontrado")
        return ok(rulers.map { it.asJsonObject }.map { ruler ->
            mapOf("RulerId" to ruler["id"].asInt, "RulerDescription" to ruler["description"].asString,
                "Url" to "${ruler["url"].asString}?segment=$segmentId&socialid=${member.socialId}")
        }, "Réguas do segmento")
    }

    /** The company's guided chat; an option with a "page" opens that web chat page of this server. */
    private fun delivery(r: RecordedRequest, socialId: String): MockResponse {
        val (member, holder) = state.find(socialId) ?: return error(404, "Usuário não encontrado")
        val chat = seed.getAsJsonObject("delivery").getAsJsonObject(holder.customer?.id ?: "")
            ?: return error(403, "Entrega não disponível para o benefício")
        val name = (member.nickName ?: member.name).substringBefore(" ")
        val messages = chat.getAsJsonArray("messages").map { it.asJsonObject.deepCopy() }.onEach { message ->
            message.addProperty("description", message["description"].asString.replace("{name}", name))
            message.getAsJsonObject("answer")?.getAsJsonArray("options")?.forEach { o ->
                val option = o.asJsonObject
                option.remove("page")?.let { option.addProperty("url", "${baseUrl(r)}/chat/delivery/${it.asString}") }
            }
        }
        return ok(mapOf("messages" to messages), "Chat de entrega")
    }

    /** A web chat page: the orders of the member of "socialid" still to pay, each with its payment link. */
    private fun deliveryPage(r: RecordedRequest, page: String): MockResponse {
        val socialId = r.requestUrl?.queryParameter("socialid")
        val (member, _) = state.find(socialId) ?: return html(404, "<p>Usuário não encontrado</p>")
        val paid = state.payments.filter { it["approved"] == true }.map { it["order"] }
        val orders = seed.getAsJsonArray("orders").map { it.asJsonObject }
            .filter { it["socialId"].asString == member.socialId && it["nsu"].asString !in paid }
        val status = r.requestUrl?.queryParameter("status_payment")?.let { "<p>Pagamento: status $it</p>" } ?: ""
        val links = orders.joinToString("") {
            "<li><a href=\"open.payment?nsuid=${it["nsu"].asString}&addressid=${it["addressId"].asString}" +
                "&totalspotpricevalue=${it["total"].asString.replace('.', ',')}\">Pagar pedido ${it["nsu"].asString}</a></li>"
        }
        return html(200, "<h1>$page</h1>$status<ul>$links</ul>")
    }

    private fun address(addressId: String): MockResponse {
        val address = seed.getAsJsonArray("addresses").map { it.asJsonObject }.firstOrNull { it["id"].asString == addressId }
            ?: return error(404, "Endereço não encontrado")
        return ok(address.deepCopy().apply { remove("id"); remove("socialId") }, "Endereço")
    }

    private fun paymentLog(r: RecordedRequest, type: String, nsuId: String): MockResponse {
        val body = parse<LogPaymentBody>(r) ?: return error(400, "Log inválido")
        paymentLogs += Triple(type, nsuId, body.message)
        return MockResponse().setResponseCode(204)
    }

    private fun generalLog(r: RecordedRequest): MockResponse {
        generalLogs += parse<GeneralLogBody>(r) ?: return error(400, "Log inválido")
        return ok(null, "Log registrado")
    }

    private fun baseUrl(r: RecordedRequest): String = r.requestUrl!!.let { "${it.scheme}://${it.host}:${it.port}" }

    private inline fun <reified T> parse(r: RecordedRequest): T? =
        try { gson.fromJson(r.body.readUtf8(), T::class.java) } catch (e: Exception) { null }

    private fun html(code: Int, body: String) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>$body</body></html>")
}
