// Stand-in for the app's backend, for the tests and the start command only (not part of the app):
// the answers that every handler of StubServer gives, in the backend's envelope.
package com.alsafen.vidalink.stubserver

import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The envelope (message, status, processedAt and data) that the app's response bodies read, and the
 * gateway token and session checks: 401 for a token the state doesn't know, 403 for a revoked session.
 */
interface StubHandler {
    val state: StubState
    val gson: Gson

    fun authorized(r: RecordedRequest, handler: () -> MockResponse): MockResponse =
        if (state.isAuthorized(r.getHeader("Authorization"))) handler() else error(401, "Token inválido ou expirado")

    fun session(r: RecordedRequest, handler: () -> MockResponse): MockResponse = when {
        !state.isAuthorized(r.getHeader("Authorization")) -> error(401, "Token inválido ou expirado")
        state.sessions[r.getHeader("Vidalink-Session-Id")]?.revoked != false -> error(403, "Sessão inválida")
        else -> handler()
    }

    fun ok(message: String) = json(200, envelope(true, message))

    fun ok(data: Any?, message: String) = json(200, envelope(true, message).apply { put("data", data) })

    fun error(code: Int, message: String) = json(code, envelope(false, message))

    fun json(code: Int, body: Any): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun envelope(status: Boolean, message: String): LinkedHashMap<String, Any?> =
        linkedMapOf("message" to message, "status" to status, "processedAt" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date()))
}
