// Stand-in for the app's backend, for the tests and the start command only (not part of the app):
// the rating endpoints of StubServer (a pharmacy purchase's rating, with the options of each star)
// and the in-app survey's (its options and answers), from seed.json's "evaluation".
package com.alsafen.vidalink.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * A card's pending rating is its latest purchase; once rated, the purchase carries its rating and
 * is no longer pending. A survey answer is kept under its hash, so a later answer of the same
 * survey replaces the earlier one.
 */
class EvaluationHandler(seedFile: File, override val state: StubState) : StubHandler {
    private val seed: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject.getAsJsonObject("evaluation")
    override val gson: Gson = GsonBuilder().serializeNulls().create()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    /** The ratings saved, by purchase id. */
    val ratings = mutableMapOf<Long, JsonObject>()

    /** The survey answers received, as sent, by hash. */
    val answers = linkedMapOf<String, JsonObject>()

    val routes: List<Pair<Regex, (RecordedRequest, List<String>) -> MockResponse>> = listOf(
        Regex("GET /v1.0/evaluation/customers/([^/]+)") to { r, p -> session(r) { pending(p[0]) } },
        Regex("GET /v2.0/store/evaluation") to { r, _ -> session(r) { ok(storeOptions(), "Opções de avaliação") } },
        Regex("PUT /v1.0/evaluation") to { r, _ -> session(r) { rate(r) } },
        Regex("GET /v2.0/evaluation/([^/]+)") to { r, p -> authorized(r) { surveyType(p[0]) } },
        Regex("POST /v2.0/evaluation/answer") to { r, _ -> authorized(r) { answer(r) } },
    )

    private fun purchases(): List<JsonObject> = seed.getAsJsonArray("purchases").map { it.asJsonObject }

    private fun storeOptions() = seed.getAsJsonArray("storeOptions").map { it.asJsonObject }.sortedBy { it["position"].asInt }

    private fun pending(cardNumber: String): MockResponse {
        val purchase = purchases().filter { it["cardNumber"].asString == cardNumber }.minByOrNull { it["daysAgo"].asInt }
            ?: return error(404, "Nenhuma compra para avaliar")
        val id = purchase["purchaseId"].asLong
        val rating = ratings[id]
        val createdAt = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -purchase["daysAgo"].asInt) }.time
        return json(200, linkedMapOf(
            "purchaseId" to id, "cardNumber" to cardNumber, "evaluated" to (rating != null),
            "rating" to rating?.get("rating")?.asInt, "selectedOption" to rating?.get("selectedOption")?.takeUnless { it.isJsonNull }?.asInt,
            "store" to mapOf("storeId" to purchase["storeId"].asInt, "sellerName" to purchase["sellerName"].asString),
            "createdAt" to dateFormat.format(createdAt), "updatedAt" to rating?.get("updatedAt")?.asString,
        ))
    }

    /** The purchase must be of the session's member; the option, one of the chosen star's. */
    private fun rate(r: RecordedRequest): MockResponse {
        val body = try { JsonParser.parseString(r.body.readUtf8()).asJsonObject } catch (e: Exception) { null }
            ?: return error(400, "Avaliação inválida")
        val id = body["evaluationID"]?.takeUnless { it.isJsonNull }?.asString?.toLongOrNull() ?: return error(400, "Compra não informada")
        val purchase = purchases().firstOrNull { it["purchaseId"].asLong == id } ?: return error(404, "Compra não encontrada")
        val member = state.find(state.sessions[r.getHeader("Vidalink-Session-Id")]?.socialId)?.first
        if (member?.cardNumber != purchase["cardNumber"].asString) return error(404, "Compra não encontrada")
        if (ratings.containsKey(id)) return error(409, "Compra já avaliada")
        val rating = body["rating"]?.takeUnless { it.isJsonNull }?.asInt ?: 0
        val star = storeOptions().firstOrNull { it["position"].asInt == rating } ?: return error(400, "Nota deve ser de 1 a 5")
        val option = body["selectedOption"]?.takeUnless { it.isJsonNull }?.asInt
        if (option != null && star.getAsJsonArray("options").none { it.asJsonObject["id"].asInt == option }) {
            return error(400, "Opção não pertence à nota $rating")
        }
        ratings[id] = body.deepCopy().apply { addProperty("updatedAt", dateFormat.format(Date())) }
        return ok(null, "Avaliação registrada")
    }

    private fun surveyType(typeId: String): MockResponse {
        val type = seed.getAsJsonArray("surveyTypes").map { it.asJsonObject }.firstOrNull { it["fixedId"].asString == typeId }
            ?: return error(404, "Tipo de avaliação não encontrado")
        return json(200, type)
    }

    /** The member, the survey type and a review of 1 to 5; an opinion within the limit. */
    private fun answer(r: RecordedRequest): MockResponse {
        val body = try { JsonParser.parseString(r.body.readUtf8()).asJsonObject } catch (e: Exception) { null }
            ?: return error(400, "Resposta inválida")
        fun text(key: String) = body[key]?.takeUnless { it.isJsonNull }?.asString
        state.find(text("SocialId")) ?: return error(404, "Usuário não encontrado")
        val type = text("Type")
        if (seed.getAsJsonArray("surveyTypes").none { it.asJsonObject["fixedId"].asString == type }) return error(400, "Tipo de avaliação inválido")
        val review = text("Review")?.toIntOrNull()
        if (review != null && review !in 1..5) return error(400, "Nota deve ser de 1 a 5")
        val limit = seed["maxFeedbackCharacters"].asInt
        if ((text("Feedback")?.length ?: 0) > limit) return error(400, "Opinião acima de $limit caracteres")
        answers[text("Hash") ?: "answer-${answers.size + 1}"] = body
        return ok(null, "Resposta registrada")
    }
}
