// Stand-in for the app's backend, for the tests and the start command only (not part of the app):
// the benefit statement's endpoints of StubServer (balance per card of the family, last year's
// economy), the purchase history's (a month's totals and purchases, a purchase's items) and the
// purchase extract's (a card's or a family's purchased items of a period), computed from seed.json's "report" (limits per card, purchases with their items seeded days ago).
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
 * A card's balance is its payroll limit less the payroll discounts of its purchases this month;
 * a family limit is shared by the holder and the dependents. The economy is the sum of the
 * purchases' economy over the last 365 days: the family's for a holder card, the card's own else.
 * The history takes the same purchases, of the period asked for (startDate..endDate, else
 * monthYear "MM-yyyy"), consolidated by "family" (every card of the card's family) or by the
 * card alone.
 */
class ReportHandler(seedFile: File, override val state: StubState) : StubHandler {
    private val seed: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject.getAsJsonObject("report")
    override val gson: Gson = GsonBuilder().serializeNulls().create()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd")

    val routes: List<Pair<Regex, (RecordedRequest, List<String>) -> MockResponse>> = listOf(
        Regex("GET /v2.0/benefit/users/([^/]+)") to { r, p -> session(r) { balances(p[0]) } },
        Regex("GET /v3/Report/contracts/([^/]+)/beneficiaries/([^/]+)/last-year-economy") to { r, p -> session(r) { economy(p[0], p[1]) } },
        Regex("GET /v3/Report/sumary/contracts/([^/]+)/beneficiaries/([^/]+)") to { r, p -> session(r) { history(r, p[0], p[1], true) } },
        Regex("GET /v3/report/contracts/([^/]+)/beneficiaries/([^/]+)") to { r, p -> session(r) { history(r, p[0], p[1], false) } },
        Regex("GET /v3/Report/contracts/([^/]+)/beneficiaries/([^/]+)/authorization/([^/]+)") to { r, p -> session(r) { items(p[0], p[1], p[2]) } },
        Regex("POST /v1.0/report/report-extract/user/([^/]+)/([^/]+)/([^/]+)") to { r, p -> session(r) { userExtract(r, p[0], p[1], p[2]) } },
        Regex("POST /v2.0/report/report-extract/family-group/([^/]+)/([^/]+)/([^/]+)") to { r, p -> session(r) { familyExtract(r, p[0], p[1], p[2]) } },
    )

    private class Item(val presentation: String, val ean: String?, val quantity: Int, val paycheckDiscount: Double, val cash: Double, val economy: Double)

    private class Purchase(val cardNumber: String, val date: Date, val authorizationCode: String, val networkName: String, val items: List<Item>) {
        val paycheckDiscount get() = items.sumOf { it.paycheckDiscount }
        val cash get() = items.sumOf { it.cash }
        val economy get() = items.sumOf { it.economy }
    }

    private fun purchases(): List<Purchase> = seed.getAsJsonArray("purchases").map { it.asJsonObject }.map {
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -it["daysAgo"].asInt) }.time
        Purchase(it["cardNumber"].asString, date, it["authorizationCode"].asString, it["networkName"].asString,
            it.getAsJsonArray("items").map { item -> gson.fromJson(item, Item::class.java) })
    }

    /** The month's totals ([summary]) or its purchases, newest first, of the card or of its family. */
    private fun history(r: RecordedRequest, customerId: String, cardNumber: String, summary: Boolean): MockResponse {
        val holder = state.holderOfCard(cardNumber) ?: return error(404, "Cartão não encontrado")
        if (holder.customer?.id != customerId) return error(404, "Contrato não encontrado")
        val url = r.requestUrl!!
        val (start, end) = try {
            val from = url.queryParameter("startDate")?.let { dayFormat.parse(it) }
                ?: SimpleDateFormat("MM-yyyy").parse(url.queryParameter("monthYear") ?: return error(400, "Período ausente"))
            val to = url.queryParameter("endDate")?.let { dayFormat.parse(it) }
                ?: Calendar.getInstance().apply { time = from; set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }.time
            from to Calendar.getInstance().apply { time = to; add(Calendar.DAY_OF_YEAR, 1) }.time
        } catch (e: java.text.ParseException) {
            return error(400, "Período inválido")
        }
        val cards = when (url.queryParameter("consolidatedBy")) {
            "family" -> (listOf(holder) + holder.dependents.orEmpty()).map { it.cardNumber }
            else -> listOf(cardNumber)
        }
        val found = purchases().filter { it.cardNumber in cards && !it.date.before(start) && it.date.before(end) }.sortedByDescending { it.date }
        if (summary) return json(200, linkedMapOf(
            "message" to "Resumo do período", "status" to true, "processedAt" to dateFormat.format(Date()),
            "totalPurchases" to found.sumOf { it.paycheckDiscount + it.cash }, "totalCashPayment" to found.sumOf { it.cash },
            "totalPayrollDiscount" to found.sumOf { it.paycheckDiscount }, "totalVidalinkSubsidy" to 0.0,
            "totalEconomy" to found.sumOf { it.economy },
        ))
        return json(200, linkedMapOf("message" to "Compras do período", "status" to true, "processedAt" to dateFormat.format(Date()),
            "info" to found.map {
                mapOf("networkName" to it.networkName, "saleDate" to dateFormat.format(it.date), "authorizationCode" to it.authorizationCode,
                    "economy" to it.economy, "paycheckDiscount" to it.paycheckDiscount, "cash" to it.cash,
                    "purchaseTotal" to it.paycheckDiscount + it.cash, "urlIconProductType" to "")
            }))
    }

    /** A purchase's items, for a card of the family that made it. */
    private fun items(customerId: String, cardNumber: String, authorizationCode: String): MockResponse {
        val holder = state.holderOfCard(cardNumber) ?: return error(404, "Cartão não encontrado")
        if (holder.customer?.id != customerId) return error(404, "Contrato não encontrado")
        val family = (listOf(holder) + holder.dependents.orEmpty()).map { it.cardNumber }
        val purchase = purchases().firstOrNull { it.authorizationCode == authorizationCode && it.cardNumber in family }
            ?: return error(404, "Compra não encontrada")
        return json(200, linkedMapOf("message" to "Itens da compra", "status" to true, "processedAt" to dateFormat.format(Date()),
            "info" to purchase.items.map {
                mapOf("authorizationCode" to authorizationCode, "presentation" to it.presentation, "quantity" to it.quantity,
                    "economy" to it.economy, "paycheckDiscount" to it.paycheckDiscount, "cash" to it.cash)
            }))
    }

    /** The extract of one card: userId is the card's number, as GetUser gives it. */
    private fun userExtract(r: RecordedRequest, userId: String, start: String, end: String): MockResponse {
        val member = state.findByCard(userId) ?: return error(404, "Usuário não encontrado")
        return extract(r, start, end, listOf(member.cardNumber))
    }

    /** The extract of every card of the family group, for the holder's contract only. */
    private fun familyExtract(r: RecordedRequest, familyGroupId: String, start: String, end: String): MockResponse {
        val holder = state.seed.members.firstOrNull { it.familyGroupId == familyGroupId } ?: return error(404, "Grupo familiar não encontrado")
        val url = r.requestUrl!!
        val contract = holder.customer
        if (contract == null || contract.id != url.queryParameter("customerId") || contract.client != url.queryParameter("clientId") ||
            contract.clientGroup != url.queryParameter("clientGroupId")) return error(404, "Contrato não encontrado")
        return extract(r, start, end, (listOf(holder) + holder.dependents.orEmpty()).map { it.cardNumber })
    }

    /**
     * The purchases of [cards] from [start] to [end] ("yyyy-MM-dd", both days in) as the report's
     * table: a column per field and a cell per item and column, an item's cells sharing its rowId.
     * The seed's purchases are all valid sales, so a request without hasValidSales gets none.
     */
    private fun extract(r: RecordedRequest, start: String, end: String, cards: List<String>): MockResponse {
        val (from, to) = try {
            dayFormat.parse(start) to Calendar.getInstance().apply { time = dayFormat.parse(end); add(Calendar.DAY_OF_YEAR, 1) }.time
        } catch (e: java.text.ParseException) {
            return error(400, "Período inválido")
        }
        val filters = try { JsonParser.parseString(r.body.readUtf8()).asJsonObject.getAsJsonObject("filters") } catch (e: Exception) { null }
        val found = if (filters?.get("hasValidSales")?.asBoolean != true) emptyList()
            else purchases().filter { it.cardNumber in cards && !it.date.before(from) && it.date.before(to) }.sortedByDescending { it.date }
        val columns = listOf("PurchaseDate", "SellerName", "ProductName", "Ean", "ProductQuantity", "CashPayment", "PayrollDiscount", "SellerDiscount", "VidalinkSubsidy")
        val rows = found.flatMap { purchase -> purchase.items.map { purchase to it } }.flatMapIndexed { row, (purchase, item) ->
            listOf(dateFormat.format(purchase.date), purchase.networkName, item.presentation, item.ean, item.quantity.toDouble(),
                item.cash, item.paycheckDiscount, item.economy, 0.0)
                .mapIndexed { column, value -> mapOf("columnId" to column + 1, "rowId" to row + 1, "value" to value) }
        }
        return ok(mapOf("columns" to columns.mapIndexed { id, name -> mapOf("id" to id + 1, "name" to name) }, "rows" to rows), "Extrato de compras")
    }

    private fun balances(cardNumber: String): MockResponse {
        val holder = state.holderOfCard(cardNumber) ?: return error(404, "Cartão não encontrado")
        val family = listOf(holder) + holder.dependents.orEmpty()
        val limits = seed.getAsJsonObject("limits")
        val monthStart = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        val monthEnd = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }
        val thisMonth = purchases().filter { !it.date.before(dayFormat.parse(dayFormat.format(monthStart.time))) }
        val data = family.mapNotNull { member ->
            val limit = limits.getAsJsonObject(member.cardNumber) ?: return@mapNotNull null
            val byFamily = limit["isByFamily"].asBoolean
            val cards = if (byFamily) family.map { it.cardNumber } else listOf(member.cardNumber)
            val spent = thisMonth.filter { it.cardNumber in cards }.sumOf { it.paycheckDiscount }
            val total = limit["payroll"].asDouble
            mapOf("cardNumber" to member.cardNumber, "benefits" to listOf(mapOf(
                "type" to "payroll", "spent" to spent, "limit" to total, "balance" to total - spent, "isByFamily" to byFamily,
                "period" to mapOf("type" to "monthly", "startAt" to dayFormat.format(monthStart.time) + "T00:00:00", "endAt" to dayFormat.format(monthEnd.time) + "T23:59:59")
            )))
        }
        if (data.isEmpty()) return MockResponse().setResponseCode(204)
        return ok(data, "Saldos do benefício")
    }

    private fun economy(customerId: String, cardNumber: String): MockResponse {
        val holder = state.holderOfCard(cardNumber) ?: return error(404, "Cartão não encontrado")
        if (holder.customer?.id != customerId) return error(404, "Contrato não encontrado")
        val cards = if (holder.cardNumber == cardNumber) (listOf(holder) + holder.dependents.orEmpty()).map { it.cardNumber } else listOf(cardNumber)
        val yearAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -365) }.time
        val total = purchases().filter { it.cardNumber in cards && it.date.after(yearAgo) }.sumOf { it.economy }
        return ok(total, "Economia do último ano")
    }
}
