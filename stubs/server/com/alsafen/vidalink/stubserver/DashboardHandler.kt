// Stand-in for the app's backend, for the tests and the start command only (not part of the app):
// the home dashboard's endpoints of StubServer (the digital card's token, the benefit
// configuration, the wellness pillars, banners and segments with the member's opt-in and silence,
// the quick links, the Med links and the payment method), answered from seed.json's "dashboard"
// and what these requests changed.
package com.alsafen.vidalink.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import okio.Buffer
import java.security.SecureRandom

/**
 * A card token lives "tokenSeconds"; every request issues a new one. Whether the card shows it
 * (isToken, else its number), may copy it (allowedEcommerce) and the countdown of its last
 * "displaySeconds" are those of the member's company under "cards" (or "default"). The benefit
 * configuration, pillars, banners, quick links and Med links are those of the member's company (or
 * "default"). A member's chat in a segment is named by its hash, "<segmentId>.<socialId>"; opting
 * out, in, and silencing change that chat only.
 */
class DashboardHandler(seedFile: File, override val state: StubState) : StubHandler {
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject.getAsJsonObject("dashboard")
    override val gson: Gson = GsonBuilder().serializeNulls().create()
    private val random = SecureRandom()

    /** How long a card token lives. */
    var tokenSeconds: Long = seed["tokenSeconds"].asLong

    /** The tokens issued per card number, the latest last. */
    val issuedTokens = mutableMapOf<String, MutableList<String>>()

    /** The chats (hashes) their member opted out of, and those silenced. */
    val optedOut = mutableSetOf<String>()
    val silenced = mutableSetOf<String>()

    /**
     * The term version each family (holder's CPF) accepted before, where it is not the family's
     * current term (holder.termId), which a registered family accepted when it signed up.
     */
    val acceptedTerms = mutableMapOf<String, String>()

    /** The payment method each member chose (CPF to payroll discount); payroll until one chooses. */
    val payroll = mutableMapOf<String, Boolean>()

    val routes: List<Pair<Regex, (RecordedRequest, List<String>) -> MockResponse>> = listOf(
        Regex("POST /v2.0/user/([^/]+)/token-card") to { r, p -> authorized(r) { tokenCard(p[0]) } },
        Regex("GET /v1.0/benefit/standard/user/([^/]+)") to { r, p -> authorized(r) { benefit(r, p[0]) } },
        Regex("GET /images/([\\w-]+)\\.png") to { _, p -> image(p[0]) },
        Regex("GET /v1/chatbot/chat/user/([^/]+)/pillars") to { _, p -> pillars(p[0]) },
        Regex("GET /v1/chatbot/chat/user/([^/]+)/pillar/([^/]+)/segments") to { r, p -> authorized(r) { segments(p[0], p[1]) } },
        Regex("POST /v1/chatbot/chat/([^/]+)/(optin|optout)") to { r, p -> authorized(r) { opt(p[0], p[1] == "optout") } },
        Regex("(PUT|DELETE) /v1/chatbot/chat/([^/]+)/silence") to { r, p -> authorized(r) { silence(p[1], p[0] == "PUT") } },
        Regex("GET /v2.0/benefit/quicklink/([^/]+)") to { r, p -> authorized(r) { companyList(p[0], "quickLinks", "Links rápidos") } },
        Regex("GET /v1/chatbot/fixedlink/([^/]+)") to { r, p -> authorized(r) { companyList(p[0], "medLinks", "Links do Med") } },
        Regex("PATCH /v5.0/user/payment-method") to { r, _ -> authorized(r) { paymentMethod(r) } },
    )

    private fun tokenCard(cardNumber: String): MockResponse {
        val holder = state.holderOfCard(cardNumber) ?: return error(404, "Cartão não encontrado")
        val card = seed.getAsJsonObject("cards").let { it.getAsJsonObject(holder.customer?.id ?: "") ?: it.getAsJsonObject("default") }
        val token = (1..TOKEN_DIGITS).joinToString("") { random.nextInt(10).toString() }
        issuedTokens.getOrPut(cardNumber) { mutableListOf() } += token
        val validDate = System.currentTimeMillis() + tokenSeconds * 1000
        return json(200, mapOf("data" to mapOf(
            "tokenCard" to token, "duration" to card["displaySeconds"].asString, "isToken" to card["isToken"].asBoolean,
            "allowedEcommerce" to card["allowedEcommerce"].asBoolean, "validDate" to validDate
        )))
    }

    /**
     * The card's own configuration, else that of its family's company, else the default one; the
     * pictures it names are served here.
     */
    private fun benefit(r: RecordedRequest, cardNumber: String): MockResponse {
        val holder = state.holderOfCard(cardNumber) ?: return error(404, "Cartão não encontrado")
        val benefits = seed.getAsJsonObject("benefits")
        val configuration: JsonObject = benefits.getAsJsonObject(cardNumber) ?: benefits.getAsJsonObject(holder.customer?.id ?: "")
            ?: benefits.getAsJsonObject("default")
        val base = r.requestUrl!!.let { "${it.scheme}://${it.host}:${it.port}" }
        return ok(JsonParser.parseString(configuration.toString().replace("\"/images/", "\"$base/images/")), "Configuração do benefício")
    }

    /** A placeholder picture: one solid colour, taken from the name. */
    private fun image(name: String): MockResponse {
        val picture = BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_RGB)
        picture.createGraphics().run {
            color = Color(name.hashCode() and 0xFFFFFF)
            fillRect(0, 0, IMAGE_SIZE, IMAGE_SIZE)
            dispose()
        }
        val bytes = ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(Buffer().write(bytes))
    }

    private fun pillars(socialId: String): MockResponse {
        val (_, holder) = state.find(socialId) ?: return error(404, "Usuário não encontrado")
        val family = seed.getAsJsonObject("pillars").getAsJsonObject(holder.customer?.id ?: "")
            ?: return ok(mapOf("header" to emptyList<Any>(), "pillars" to emptyList<Any>(), "footer" to emptyList<Any>()), "Pilares")
        return ok(family, "Pilares")
    }

    /** The pillar's segments with this member's chat in each: its hash, opt-out and silence. */
    private fun segments(socialId: String, pillarId: String): MockResponse {
        val (member, _) = state.find(socialId) ?: return error(404, "Usuário não encontrado")
        val segments = seed.getAsJsonObject("segments").getAsJsonArray(pillarId) ?: return error(404, "Pilar não encontrado")
        return ok(segments.map { element ->
            element.asJsonObject.deepCopy().apply {
                val hash = "${get("segmentId").asString}.${member.socialId}"
                addProperty("chatHash", hash)
                addProperty("segmented", true)
                addProperty("optout", hash in optedOut)
                addProperty("isSilence", hash in silenced)
                addProperty("inProcess", false)
            }
        }, "Segmentos")
    }

    /** The member and segment a chat hash names, when both exist. */
    private fun chat(hash: String): Boolean {
        val socialId = hash.substringAfterLast('.', "")
        val segmentId = hash.substringBeforeLast('.')
        return state.find(socialId)?.first?.socialId == socialId && seed.getAsJsonObject("segments").entrySet().any { (_, list) ->
            list.asJsonArray.any { it.asJsonObject.get("segmentId").asString == segmentId }
        }
    }

    private fun opt(hash: String, out: Boolean): MockResponse {
        if (!chat(hash)) return error(404, "Chat não encontrado")
        if (out) optedOut += hash else optedOut -= hash
        return ok(null, if (out) "Optout registrado" else "Optin registrado")
    }

    private fun silence(hash: String, on: Boolean): MockResponse {
        if (!chat(hash)) return error(404, "Chat não encontrado")
        if (on) silenced += hash else silenced -= hash
        return ok(null, if (on) "Segmento silenciado" else "Segmento com notificações")
    }

    /** The list under [key] of the member's company, or the default one. */
    private fun companyList(socialId: String, key: String, message: String): MockResponse {
        val (_, holder) = state.find(socialId) ?: return error(404, "Usuário não encontrado")
        val lists = seed.getAsJsonObject(key)
        return ok(lists.getAsJsonArray(holder.customer?.id ?: "") ?: lists.getAsJsonArray("default"), message)
    }

    /** The CPF arrives encrypted; 1 is payroll discount, 0 payment in full. */
    private fun paymentMethod(r: RecordedRequest): MockResponse {
        val (member, _) = state.find(state.decrypt(r.getHeader("Vidalink-Search-Param"))) ?: return error(404, "Usuário não encontrado")
        val body = try { JsonParser.parseString(r.body.readUtf8()).asJsonObject } catch (e: Exception) { null }
        val method = body?.get("PaymentMethodId")?.takeIf { it.isJsonPrimitive }?.asInt
        if (method != 0 && method != 1) return error(400, "Forma de pagamento inválida")
        payroll[member.socialId] = method == 1
        return ok(null, "Forma de pagamento alterada")
    }

    /** The version of the term the family accepted last: [acceptedId] when it accepted one here. */
    fun acceptedTerm(holder: Member, acceptedId: Int?): String? =
        acceptedId?.let { "TERM-$it" } ?: acceptedTerms[holder.socialId] ?: holder.termId.takeIf { holder.password != null }

    fun isPayroll(member: Member): Boolean = payroll[member.socialId] ?: true

    companion object {
        private const val TOKEN_DIGITS = 6
        private const val IMAGE_SIZE = 48
    }
}
