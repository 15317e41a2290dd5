// Stand-in for the app's backend, for the tests and the start command only (not part of the app):
// the refund endpoints of StubServer (reasons, financial institutions, the member's bank account,
// refunds with their files), seeded from seed.json's "refund".
package com.alsafen.vidalink.stubserver

import com.alsafen.vidalink.model.domain.refund.BankAccountDetails
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** A file sent with a refund: the part's name, the type the app gave it and what it holds. */
class RefundFile(val id: Int, val type: String, val filename: String, val contentType: String?, val size: Long)

/** A refund as the server keeps it; [cardNumber] is the beneficiary's card. */
class RefundRecord(
    val id: Long,
    val protocol: Long,
    val cardNumber: String,
    val customerId: String,
    val motiveId: Int,
    val products: List<String>,
    var status: String,
    val createdAt: String,
    var updatedAt: String,
    val motive: String? = null,
    val obsReproved: String? = null,
    val refundAmount: Double = 0.0,
    val savedAmount: Double = 0.0,
    val files: MutableList<RefundFile> = mutableListOf(),
)

/**
 * A refund is asked for a card of the company's families, with a known reason and at least one
 * medicine; it starts pending. Its files are kept with it, up to "maxFileBytes" each. A holder
 * sees the refunds of the family, a dependent its own. Only a pending refund can be deleted; it is
 * then gone. The bank account saved for a member is the one its data shows from then on.
 */
class RefundHandler(seedFile: File, override val state: StubState) : StubHandler {
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject.getAsJsonObject("refund")
    override val gson: Gson = Gson()
    private val dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    private val date = SimpleDateFormat("yyyy-MM-dd")
    private val motives = seed.getAsJsonArray("motives").map { it.asJsonObject }
    private val institutions = seed.getAsJsonArray("institutions").map { it.asJsonObject }
    private val maxFileBytes = seed["maxFileBytes"].asLong

    val refunds: MutableList<RefundRecord> = seed.getAsJsonArray("refunds").map { gson.fromJson(it, RefundRecord::class.java) }.toMutableList()

    /** The id of the latest refund created; ids are never reused. */
    var lastId: Long = refunds.maxOfOrNull { it.id } ?: 0
        private set

    /** The bank account saved per CPF. */
    val banks: MutableMap<String, JsonObject> = mutableMapOf()

    val routes: List<Pair<Regex, (RecordedRequest, List<String>) -> MockResponse>> = listOf(
        Regex("GET /v1.0/refund/motive") to { r, _ -> authorized(r) { motives(r) } },
        Regex("GET /v1.0/refund/FinancialInstitutions") to { r, _ -> authorized(r) { ok(institutions, "Instituições financeiras") } },
        Regex("PATCH /v2.0/user/([^/]+)") to { r, p -> authorized(r) { saveBank(r, p[0]) } },
        Regex("GET /v1.0/refund") to { r, _ -> authorized(r) { list(r) } },
        Regex("POST /v1.0/refund") to { r, _ -> authorized(r) { create(r) } },
        Regex("POST /v1.0/refund/(\\d+)/file") to { r, p -> authorized(r) { upload(r, p[0].toLong()) } },
        Regex("DELETE /v1.0/refund/(\\d+)") to { r, p -> authorized(r) { delete(p[0].toLong()) } },
    )

    /** The saved bank account of this member, null while none was saved. */
    fun bankOf(member: Member): BankAccountDetails? = banks[member.socialId]?.let { gson.fromJson(it, BankAccountDetails::class.java) }

    private fun motives(r: RecordedRequest): MockResponse {
        val company = r.requestUrl?.queryParameter("customerId")
        if (state.seed.members.none { it.customer?.id == company }) return error(404, "Cliente não encontrado")
        return ok(motives, "Motivos")
    }

    private fun saveBank(r: RecordedRequest, cardNumber: String): MockResponse {
        val member = state.findByCard(cardNumber) ?: return error(404, "Cartão não encontrado")
        val bank = parse(r)?.getAsJsonObject("bank") ?: return error(400, "Dados bancários ausentes")
        if (institutions.none { it["id"].asInt == bank["id"]?.asInt }) return error(400, "Banco inválido")
        if (bank.text("agency").isEmpty() || bank.text("accountNumber").isEmpty()) return error(400, "Agência e conta são obrigatórias")
        banks[member.socialId] = bank
        return ok(null, "Dados bancários salvos")
    }

    private fun list(r: RecordedRequest): MockResponse {
        val member = state.findByCard(r.requestUrl?.queryParameter("cardNumber")) ?: return error(404, "Cartão não encontrado")
        val holder = state.seed.members.firstOrNull { it === member }
        val cards = if (holder != null) listOf(holder.cardNumber) + holder.dependents.orEmpty().map { it.cardNumber } else listOf(member.cardNumber)
        return ok(refunds.filter { it.cardNumber in cards }.sortedByDescending { it.id }.map(::item), "Reembolsos")
    }

    private fun create(r: RecordedRequest): MockResponse {
        val url = r.requestUrl
        val card = url?.queryParameter("cardNumber")
        val company = url?.queryParameter("customerId")
        val member = state.findByCard(card) ?: return error(404, "Cartão não encontrado")
        if (state.find(member.socialId)?.second?.customer?.id != company) return error(403, "Cartão de outro cliente")
        val body = parse(r) ?: return error(400, "Corpo inválido")
        val motiveId = body["motiveId"]?.asInt
        if (motives.none { it["id"].asInt == motiveId }) return error(400, "Motivo inválido")
        val products = body.getAsJsonArray("products")?.map { it.asString.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        if (products.isEmpty()) return error(400, "Informe os medicamentos")
        val id = ++lastId
        val now = dateTime.format(Date())
        val refund = RefundRecord(id, PROTOCOL_BASE + id, member.cardNumber, company!!, motiveId!!, products, PENDING, now, now)
        refunds += refund
        return ok(mapOf("id" to refund.id, "protocol" to refund.protocol.toString()), "Reembolso criado")
    }

    private fun upload(r: RecordedRequest, id: Long): MockResponse {
        val refund = refunds.firstOrNull { it.id == id } ?: return error(404, "Reembolso não encontrado")
        val type = r.requestUrl?.queryParameter("type").orEmpty().ifEmpty { return error(400, "Tipo do arquivo ausente") }
        val boundary = r.getHeader("Content-Type")?.substringAfter("boundary=", "")?.ifEmpty { null }
            ?: return error(400, "Envio sem multipart")
        val received = mutableListOf<RefundFile>()
        MultipartReader(r.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val filename = part.headers["Content-Disposition"]?.substringAfter("filename=\"", "")?.substringBefore('"').orEmpty()
                val size = part.body.readByteArray().size.toLong()
                if (filename.isEmpty()) continue
                if (size > maxFileBytes) return error(413, "Arquivo maior que o permitido")
                received += RefundFile(refund.files.size + received.size + 1, type, filename, part.headers["Content-Type"], size)
            }
        }
        if (received.isEmpty()) return error(400, "Nenhum arquivo enviado")
        refund.files += received
        val processedAt = date.format(Date())
        return ok(refund.files.map { mapOf("id" to it.id, "filename" to it.filename, "wasUploaded" to true, "processedAt" to processedAt) }, "Arquivo recebido")
    }

    private fun delete(id: Long): MockResponse {
        val refund = refunds.firstOrNull { it.id == id } ?: return error(404, "Reembolso não encontrado")
        if (refund.status != PENDING) return error(409, "Só um reembolso pendente pode ser cancelado")
        refunds.remove(refund)
        return ok(null, "Reembolso cancelado")
    }

    private fun item(refund: RefundRecord) = linkedMapOf(
        "id" to refund.id, "purchaseId" to 0.0, "protocol" to refund.protocol, "createdAt" to refund.createdAt,
        "cardNumber" to refund.cardNumber, "customerId" to refund.customerId, "products" to refund.products,
        "State" to linkedMapOf("status" to refund.status, "updatedAt" to refund.updatedAt, "motive" to refund.motive, "obsReproved" to refund.obsReproved),
        "refundAmount" to refund.refundAmount, "savedAmount" to refund.savedAmount,
    )

    private fun JsonObject.text(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()

    private fun parse(r: RecordedRequest): JsonObject? =
        try { JsonParser.parseString(r.body.readUtf8()).asJsonObject } catch (e: Exception) { null }

    companion object {
        const val PENDING = "Pendente"
        private const val PROTOCOL_BASE = 2026000000L
    }
}
