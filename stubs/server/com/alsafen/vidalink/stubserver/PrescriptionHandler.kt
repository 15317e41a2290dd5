// Stand-in for the app's backend, for the tests and the start command only (not part of the app):
// the prescription endpoints of StubServer (list by card and status, create, attach and serve files,
// delete, the council check of prescribers and the medicine names), from the seed's "prescriptions",
// "prescribers" and "medicines".
package com.alsafen.vidalink.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class PrescriptionHandler(seedFile: File, override val state: StubState) : StubHandler {
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
    override val gson: Gson = GsonBuilder().serializeNulls().create()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    /** Every prescription of every card; a JSON object each, as the list endpoint returns it. */
    val prescriptions: MutableList<JsonObject> = seed.getAsJsonArray("prescriptions").map { it.asJsonObject }.toMutableList()
    private val slaHours = seed["prescriptionSlaHours"].asLong

    /** The attached files by name: content type and bytes. */
    val files = mutableMapOf<String, Pair<String, ByteArray>>()
    private var created = 0

    init {
        // The seed dates its prescriptions relative to today: sent "createdDaysAgo", valid for "dueInDays",
        // files received "filesSentHoursAgo".
        val day = TimeUnit.DAYS.toMillis(1)
        prescriptions.forEach { p ->
            p.remove("createdDaysAgo")?.let { p.addProperty("createdAt", dateFormat.format(Date(Date().time - it.asLong * day))) }
            p.remove("dueInDays")?.let { p.addProperty("dueDate", dateFormat.format(Date(Date().time + it.asLong * day))) }
            p.remove("prescriptionDaysAgo")?.let { p.addProperty("prescriptionDate", dateFormat.format(Date(Date().time - it.asLong * day))) }
            p.remove("filesSentHoursAgo")?.let { p.addProperty("filesSentAt", dateFormat.format(Date(Date().time - TimeUnit.HOURS.toMillis(it.asLong)))) }
        }
        seed.getAsJsonArray("prescriptionFiles").forEach {
            val file = it.asJsonObject
            files[file["fileName"].asString] = file["contentType"].asString to Base64.getDecoder().decode(file["base64"].asString)
        }
    }

    val routes: List<Pair<Regex, (RecordedRequest, List<String>) -> MockResponse>> = listOf(
        Regex("GET /v1.1/prescription/Previous-Shipment/Iteration/List/([^/]+)") to { r, p -> authorized(r) { list(r, p[0]) } },
        Regex("POST /v1.1/prescription/Previous-Shipment/") to { r, _ -> authorized(r) { create(r) } },
        Regex("PATCH /v1.0/Prescription/Previous-Shipment/([^/]+)/add-file") to { r, p -> authorized(r) { addFiles(r, p[0]) } },
        Regex("GET /v1.0/prescription/Previous-Shipment/iteration/file") to { r, _ -> authorized(r) { fileInfo(r) } },
        Regex("GET /prescription-files/(.+)") to { _, p -> download(p[0]) },
        Regex("DELETE /v1.0/Prescription/Previous-Shipment/iteration") to { r, _ -> authorized(r) { delete(r) } },
        Regex("POST /v1/specialist/validate") to { r, _ -> validatePrescriber(r) },
        Regex("GET /v2.0/product") to { r, _ -> medicines(r) },
    )

    /** The family's cards: a holder sees its dependents' prescriptions, a dependent only its own. */
    private fun cardsOf(card: String): Set<String> {
        val holder = state.seed.members.firstOrNull { it.cardNumber == card }
        return if (holder != null) (listOf(holder) + holder.dependents.orEmpty()).map { it.cardNumber }.toSet() else setOf(card)
    }

    /**
     * A finished prescription (2, 3, 4) whose validity ("dueDate") has passed is listed as expired (-1),
     * and only while it expired less than expiredPrescriptionsDisplayDays ago when that is given.
     */
    private fun statusNow(p: JsonObject, displayDays: Int?): Int? {
        val id = p.getAsJsonObject("status")["idStatus"].asInt
        val due = p["dueDate"]?.takeIf { !it.isJsonNull }?.let { dateFormat.parse(it.asString) } ?: return id
        if (id !in listOf(2, 3, 4) || due.after(Date())) return id
        val daysAgo = TimeUnit.MILLISECONDS.toDays(Date().time - due.time)
        return if (displayDays == null || daysAgo <= displayDays) -1 else null
    }

    private fun list(r: RecordedRequest, card: String): MockResponse {
        val url = r.requestUrl!!
        val statuses = url.queryParameter("PrescriptionStatus")?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
        val socialIds = url.queryParameter("SocialId")?.split(",")?.filter { it.isNotBlank() }
        val page = url.queryParameter("PageNumber")?.toIntOrNull() ?: 1
        val size = url.queryParameter("PageItems")?.toIntOrNull() ?: 10
        val days = url.queryParameter("expiredPrescriptionsDisplayDays")?.toIntOrNull()
        val cards = cardsOf(card)
        val found = prescriptions
            .filter { it["cardNumber"].asString in cards }
            .filter { socialIds.isNullOrEmpty() || it["socialId"].asString in socialIds }
            .mapNotNull { p -> statusNow(p, days)?.let { p to it } }
            .filter { (_, status) -> statuses == null || status in statuses }
            .sortedByDescending { (p, _) -> p["createdAt"].asString }
            .map { (p, status) ->
                p.deepCopy().also {
                    it.getAsJsonObject("status").addProperty("idStatus", status)
                    if (status == -1) it.addProperty("prescriptionExpired", true)
                    sla(it)
                }
            }
        return ok(found.drop((page - 1) * size).take(size), "Receitas")
    }

    /** The time left of the analysis ("d.hh:mm:ss") while it waits, from the moment the files came. */
    private fun sla(p: JsonObject) {
        val sent = p["filesSentAt"]?.takeIf { !it.isJsonNull }?.asString ?: return
        val left = dateFormat.parse(sent).time + TimeUnit.HOURS.toMillis(slaHours) - Date().time
        if (p.getAsJsonObject("status")["idStatus"].asInt != 6 || left <= 0) return
        val s = left / 1000
        p.addProperty("slaTime", String.format("%d.%02d:%02d:%02d", s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60))
    }

    private fun create(r: RecordedRequest): MockResponse {
        val body = try { JsonParser.parseString(r.body.readUtf8()).asJsonObject } catch (e: Exception) { return error(400, "Corpo inválido") }
        val card = body["cardNumber"]?.takeIf { !it.isJsonNull }?.asString
        val member = state.findByCard(card) ?: return error(404, "Cartão não encontrado")
        val name = body["prescriptionName"]?.takeIf { !it.isJsonNull }?.asString
        if (name.isNullOrBlank()) return error(400, "Nome da receita ausente")
        val now = dateFormat.format(Date())
        created++
        val id = "RX-NEW-$created"
        val prescription = JsonObject().apply {
            addProperty("objectId", id)
            addProperty("protocol", "%s%04d".format(now.take(10).replace("-", ""), prescriptions.size + 1))
            addProperty("prescriptionName", name)
            addProperty("username", member.name)
            addProperty("socialId", member.socialId)
            addProperty("cardNumber", member.cardNumber)
            add("status", JsonObject().apply { addProperty("idStatus", 1); addProperty("status", "Imagem pendente"); addProperty("dateStatus", now) })
            add("products", body["products"] ?: JsonArray())
            add("files", JsonArray())
            add("prescriptionDate", body["prescriptionDate"])
            addProperty("createdAt", now)
            add("regionalCouncil", body["regionalCouncil"])
            add("ddd", body["ddd"]); add("phoneNumber", body["phoneNumber"])
        }
        prescriptions += prescription
        val data = prescription.deepCopy().apply {
            addProperty("prescriptionSentMessage", "Sua receita será analisada em até $slaHours horas.")
        }
        return ok(data, "Receita criada")
    }

    /** Keeps each "file" part; the prescription then waits for analysis (6). */
    private fun addFiles(r: RecordedRequest, id: String): MockResponse {
        val prescription = prescriptions.firstOrNull { it["objectId"].asString == id } ?: return error(404, "Receita não encontrada")
        val boundary = r.getHeader("Content-Type")?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() }
            ?: return error(400, "Envio sem arquivos")
        val reader = MultipartReader(Buffer().write(r.body.readByteArray()), boundary)
        var count = 0
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"].orEmpty()
            val original = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
            val fileName = "$id-${prescription.getAsJsonArray("files").size() + 1}-$original"
            files[fileName] = (part.headers["Content-Type"] ?: "application/octet-stream") to part.body.readByteArray()
            prescription.getAsJsonArray("files").add(JsonObject().apply { addProperty("fileName", fileName); addProperty("rootName", original) })
            count++
        }
        reader.close()
        if (count == 0) return error(400, "Envio sem arquivos")
        val now = dateFormat.format(Date())
        prescription.add("status", JsonObject().apply { addProperty("idStatus", 6); addProperty("status", "Em análise"); addProperty("dateStatus", now) })
        prescription.addProperty("filesSentAt", now)
        return ok(null, "$count arquivo(s) recebido(s)")
    }

    private fun fileInfo(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        val name = url.queryParameter("fileName") ?: return error(400, "fileName ausente")
        if (name !in files) return error(404, "Arquivo não encontrado")
        val link = url.newBuilder().encodedPath("/prescription-files/").addPathSegment(name).query(null).build().toString()
        return ok(listOf(mapOf("fileName" to name, "firebaseUrl" to link)), "Arquivo")
    }

    private fun download(name: String): MockResponse {
        val (type, bytes) = files[java.net.URLDecoder.decode(name, "UTF-8")]
            ?: return error(404, "Arquivo não encontrado")
        return MockResponse().setResponseCode(200).setHeader("Content-Type", type).setBody(Buffer().write(bytes))
    }

    /** Only a prescription still waiting (1 or 6) of the card's family can be deleted. */
    private fun delete(r: RecordedRequest): MockResponse {
        val body = try { JsonParser.parseString(r.body.readUtf8()).asJsonObject } catch (e: Exception) { return error(400, "Corpo inválido") }
        val id = body["objectId"]?.takeIf { !it.isJsonNull }?.asString
        val card = body["cardNumber"]?.takeIf { !it.isJsonNull }?.asString ?: return error(400, "Cartão ausente")
        val prescription = prescriptions.firstOrNull { it["objectId"].asString == id && it["cardNumber"].asString in cardsOf(card) }
            ?: return error(404, "Receita não encontrada")
        if (prescription.getAsJsonObject("status")["idStatus"].asInt !in listOf(1, 6)) return error(409, "Receita já analisada")
        prescriptions -= prescription
        return ok(null, "Receita excluída")
    }

    /** VALID when the seed knows a prescriber with this number, state and council type. */
    private fun validatePrescriber(r: RecordedRequest): MockResponse {
        val body = try { JsonParser.parseString(r.body.readUtf8()).asJsonObject } catch (e: Exception) { return error(400, "Corpo inválido") }
        val number = body["number"]?.asInt
        val uf = body["state"]?.takeIf { !it.isJsonNull }?.asString?.uppercase()
        val type = body["type"]?.takeIf { !it.isJsonNull }?.asInt
        val known = seed.getAsJsonArray("prescribers").any {
            val p = it.asJsonObject
            p["number"].asInt == number && p["state"].asString == uf && p["type"].asInt == type
        }
        return json(200, mapOf("message" to if (known) "VALID" else "INVALID"))
    }

    /** Names holding the search text, case and accents aside, from "from" (1-based) up to "limit". */
    private fun medicines(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        val search = fold(url.queryParameter("search").orEmpty())
        val from = url.queryParameter("from")?.toIntOrNull() ?: 1
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 10
        val names = seed.getAsJsonArray("medicines").map { it.asString }.filter { fold(it).contains(search) }
        return ok(names.drop(from - 1).take(limit).map { mapOf("name" to it) }, "Produtos")
    }

    private fun fold(text: String) =
        java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()
}
