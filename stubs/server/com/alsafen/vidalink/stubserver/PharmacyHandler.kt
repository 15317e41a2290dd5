// Stand-in for the app's backend, for the tests and the start command only (not part of the app):
// the accredited network and product endpoints of StubServer (stores around a place, products
// by search text, a product's stores with prices, a pharmacy's card), computed from seed.json's
// "pharmacy" (stores with their place, products with their price per store and subsidy per company).
package com.alsafen.vidalink.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.text.Normalizer
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Distances are great-circle metres from the latitude and longitude asked. A store type is asked
 * by its description or code, "all" asks every type. Products match their name, sku or maker
 * (case and accents aside) or their EAN; a page is `from` (1 is the first) of `limit` products.
 * The price a company's member sees carries that company's subsidy.
 */
class PharmacyHandler(seedFile: File, override val state: StubState) : StubHandler {
    private val seed: JsonObject = JsonParser.parseString(seedFile.readText()).asJsonObject.getAsJsonObject("pharmacy")
    override val gson: Gson = GsonBuilder().create()

    val routes: List<Pair<Regex, (RecordedRequest, List<String>) -> MockResponse>> = listOf(
        Regex("GET /v2.1/store/([^/]+)/geolocation") to { r, p -> authorized(r) { storesAround(r, p[0]) } },
        Regex("GET /v1.0/product") to { r, _ -> session(r) { products(r) } },
        Regex("GET /v1.0/product/([^/]+)/store") to { r, p -> session(r) { productStores(r, p[0]) } },
        Regex("GET /v2.0/store/pharmacy") to { r, _ -> session(r) { pharmacy(r) } },
    )

    private fun stores() = seed.getAsJsonArray("stores").map { it.asJsonObject }
    private fun products() = seed.getAsJsonArray("products").map { it.asJsonObject }

    private fun storesAround(r: RecordedRequest, type: String): MockResponse {
        val (lat, lng) = place(r) ?: return error(400, "Latitude e longitude obrigatórias")
        val radius = r.requestUrl?.queryParameter("radius")?.toIntOrNull() ?: return error(400, "Raio inválido")
        val data = stores()
            .filter { type.equals("all", true) || it["type"].asJsonObject.let { t -> t["code"].asString == type || t["description"].asString.equals(type, true) } }
            .map { it to distance(lat, lng, it) }
            .filter { it.second <= radius * 1000 }
            .sortedBy { it.second }
            .map { (store, meters) -> sellerLocal(store, meters) }
        return ok(data, if (data.isEmpty()) "Nenhuma farmácia encontrada" else "Farmácias encontradas")
    }

    private fun products(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        val search = fold(url.queryParameter("search").orEmpty().trim())
        if (search.isEmpty()) return error(400, "Busca vazia")
        val from = url.queryParameter("from")?.toIntOrNull()?.takeIf { it >= 1 } ?: return error(400, "Página inválida")
        val limit = url.queryParameter("limit")?.toIntOrNull()?.takeIf { it >= 1 } ?: return error(400, "Limite inválido")
        val company = url.queryParameter("customerId")
        val found = products().filter { p ->
            p["ean"].asString == search || listOf("name", "sku", "maker").any { fold(p[it].asString).contains(search) }
        }
        val page = found.drop((from - 1) * limit).take(limit).map { product(it, company) }
        return ok(page, if (page.isEmpty()) "Nenhum produto encontrado" else "Produtos encontrados")
    }

    private fun productStores(r: RecordedRequest, ean: String): MockResponse {
        val product = products().firstOrNull { it["ean"].asString == ean } ?: return error(404, "Produto não encontrado")
        val (lat, lng) = place(r) ?: return error(400, "Latitude e longitude obrigatórias")
        val prices = product.getAsJsonObject("prices")
        val subsidy = subsidy(product, r.requestUrl?.queryParameter("customerId"))
        val radius = seed["productRadiusKm"].asInt * 1000
        val data = stores().filter { prices.has(it["id"].asString) }
            .map { it to distance(lat, lng, it) }
            .filter { it.second <= radius }
            .sortedBy { it.second }
            .map { (store, meters) ->
                val rating = store["rating"].asInt
                mapOf(
                    "id" to store["id"].asLong, "registrationNumber" to store["registrationNumber"].asString, "name" to store["name"].asString,
                    "coordinates" to mapOf("latitude" to store["latitude"].asDouble, "longitude" to store["longitude"].asDouble, "distance" to meters),
                    "princig" to mapOf("store" to money(prices[store["id"].asString].asDouble * (1 - subsidy)), "consumer" to product["consumerPrice"].asDouble),
                    "thumb" to mapOf("data" to "", "extension" to "png", "format" to "base64"),
                    "evaluation" to mapOf("id" to store["id"].asLong, "rating" to rating, "amount" to store["ratings"].asInt, "hasRating" to (rating > 0)),
                )
            }
        return ok(data, if (data.isEmpty()) "Nenhuma farmácia vende este produto por perto" else "Farmácias encontradas")
    }

    private fun pharmacy(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        val store = stores().firstOrNull {
            it["id"].asString == url.queryParameter("id") && it["registrationNumber"].asString == url.queryParameter("registrationNumber")
        } ?: return error(404, "Farmácia não encontrada")
        return ok(listOf(sellerLocal(store, null)), "Farmácia encontrada")
    }

    private fun sellerLocal(store: JsonObject, meters: Int?): Map<String, Any?> {
        val address = store.getAsJsonObject("address").deepCopy().apply {
            addProperty("distance", meters ?: 0)
            add("geolocation", JsonObject().apply {
                addProperty("latitude", store["latitude"].asDouble)
                addProperty("longitude", store["longitude"].asDouble)
            })
        }
        val rating = store["rating"].asInt
        return mapOf(
            "id" to store["id"].asLong, "type" to store["type"], "name" to store["name"].asString, "phone" to store["phone"].asString,
            "address" to address, "operation" to store["operation"], "thumb" to null,
            "evaluation" to mapOf("hasRating" to (rating > 0), "rating" to rating.toDouble(), "amount" to store["ratings"].asInt),
        )
    }

    /** The product as the company's member sees it: the lowest store price and the company's subsidy. */
    private fun product(p: JsonObject, company: String?): Map<String, Any?> {
        val lowest = p.getAsJsonObject("prices").entrySet().minOfOrNull { it.value.asDouble } ?: 0.0
        return mapOf(
            "name" to p["name"].asString, "type" to p["type"].asString,
            "identification" to mapOf("code" to p["ean"].asString, "type" to "EAN"),
            "information" to mapOf(
                "sku" to p["sku"].asString, "maker" to p["maker"].asString,
                "pricing" to mapOf("store" to lowest, "subsidy" to subsidy(p, company)),
                "classification" to mapOf("isGeneric" to p["isGeneric"].asBoolean, "isInterchangeable" to p["isInterchangeable"].asBoolean, "isUnauthorized" to false),
                "attributes" to p["attributes"],
            ),
        )
    }

    private fun subsidy(p: JsonObject, company: String?): Double =
        company?.let { p.getAsJsonObject("subsidy")[it]?.asDouble } ?: 0.0

    private fun place(r: RecordedRequest): Pair<Double, Double>? {
        val lat = r.requestUrl?.queryParameter("latitude")?.toDoubleOrNull() ?: return null
        val lng = r.requestUrl?.queryParameter("longitude")?.toDoubleOrNull() ?: return null
        return lat to lng
    }

    private fun distance(lat: Double, lng: Double, store: JsonObject): Int {
        val toRad = Math.PI / 180
        val dLat = (store["latitude"].asDouble - lat) * toRad
        val dLng = (store["longitude"].asDouble - lng) * toRad
        val a = sin(dLat / 2).pow(2) + cos(lat * toRad) * cos(store["latitude"].asDouble * toRad) * sin(dLng / 2).pow(2)
        return (2 * 6_371_000 * asin(sqrt(a))).roundToInt()
    }

    private fun money(value: Double) = (value * 100).roundToInt() / 100.0

    private fun fold(text: String) =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").lowercase()
}
