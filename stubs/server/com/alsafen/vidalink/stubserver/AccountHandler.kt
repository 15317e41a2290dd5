// Stand-in for the app's backend, for the tests and the start command only (not part of the app):
// the profile's endpoints of StubServer (the nickname change, the session revocation of a log out,
// the check of a session that the dashboards make), on the members and sessions of StubState.
package com.alsafen.vidalink.stubserver

import com.alsafen.vidalink.model.domain.login.RevokeSessionRequestBody
import com.alsafen.vidalink.model.domain.user.NickNameBody
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.text.SimpleDateFormat
import java.util.Date

/** The new nickname is what the member's data shows from then on; a revoked session is refused. */
class AccountHandler(override val state: StubState) : StubHandler {
    override val gson: Gson = Gson()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    val routes: List<Pair<Regex, (RecordedRequest, List<String>) -> MockResponse>> = listOf(
        Regex("PATCH /v2.0/user/socialId/([^/]+)") to { r, p -> authorized(r) { nickName(r, p[0]) } },
        Regex("POST /v4.0/login/revokeSession") to { r, _ -> authorized(r) { revoke(r) } },
        Regex("GET /v2.0/login/auth/([^/]+)") to { r, p -> authorized(r) { check(p[0]) } },
    )

    /** An open session answers with its data; a revoked or unknown one with the diagnostic that ends it. */
    private fun check(sessionId: String): MockResponse {
        val session = state.sessions[sessionId]
        val base = linkedMapOf<String, Any?>("status" to true, "processedAt" to dateFormat.format(Date()))
        return json(200, base + when {
            session == null -> mapOf("message" to "Sessão não encontrada", "diagnostic" to mapOf("code" to "Session Not Found", "reason" to "Sessão não encontrada"))
            session.revoked -> mapOf("message" to "Sessão encerrada", "diagnostic" to mapOf("code" to "SESSION_REVOKED", "reason" to "Sessão encerrada pelo usuário"))
            else -> mapOf("message" to "Sessão ativa", "data" to mapOf("sessionId" to session.id, "status" to mapOf("code" to 1, "description" to "Ativa")))
        })
    }

    private fun nickName(r: RecordedRequest, socialId: String): MockResponse {
        val (member, _) = state.find(socialId) ?: return error(404, "Usuário não encontrado")
        val body = try { gson.fromJson(r.body.readUtf8(), NickNameBody::class.java) } catch (e: Exception) { null }
        val name = body?.nickName?.trim()
        if (name.isNullOrEmpty()) return error(400, "Apelido inválido")
        member.nickName = name
        return ok("Apelido alterado")
    }

    private fun revoke(r: RecordedRequest): MockResponse {
        val body = try { gson.fromJson(r.body.readUtf8(), RevokeSessionRequestBody::class.java) } catch (e: Exception) { null }
            ?: return error(400, "Corpo inválido")
        val session = state.sessions[body.sessionId] ?: return error(404, "Sessão não encontrada")
        if (state.find(body.socialId)?.first?.socialId != session.socialId) return error(403, "Sessão de outro usuário")
        session.revoked = true
        return ok("Sessão encerrada")
    }
}
