/*
 * Builds Retrofit clients for two APIs and wraps each of their calls in two OkHttp interceptors:
 * one recovers from a 401 by fetching a new gateway token, and one stamps device, OS and app
 * version headers. Each getService call builds a fresh OkHttpClient and Retrofit with its own
 * timeout, yyyy-MM-dd Gson dates and RxJava2 call adapters. On a 401, the token is posted for at
 * the gateway's /token path and stored in VidalinkSession.uniqueToken, and the original request is
 * retried with a Bearer header. Other responses of 300 or above are reported through
 * LogErrorHelperContract.
 */
package com.alsafen.vidalink.data

import android.os.Build
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.service.dne.DneService
import com.alsafen.vidalink.data.service.vidalink.Service
import com.alsafen.vidalink.model.domain.TokenGatewayRequest
import com.alsafen.vidalink.model.domain.TokenGatewayResponse
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitConfig {
    private var retrofit: Retrofit

    // Both APIs go to the server named by the "vidalink.api.url" property when it is set (the tests and
    // the start command set it to the stand-in server); otherwise to the URLs written below.
    private val apiUrl: String? get() = System.getProperty("vidalink.api.url")

    init {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(apiUrl ?: "https://gateway.example")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * Uses 60-second timeouts. Every call builds a new client and Retrofit instance, so keeping
     * the returned service avoids rebuilding them.
     */
    fun getServiceVidalink(logErrorHelper: LogErrorHelperContract): com.alsafen.vidalink.data.service.vidalink.Service {
        return defaultService(apiUrl ?: "https://gateway.example", 60, logErrorHelper).create(com.alsafen.vidalink.data.service.vidalink.Service::class.java)
    }

    /**
     * Uses 120-second timeouts and falls back to the payments host. A 401 here still fetches its
     * token from the gateway host.
     */
    fun getServiceDne(logErrorHelper: LogErrorHelperContract): DneService {
        return defaultService(apiUrl ?: "https://payments.example", 120, logErrorHelper).create(DneService::class.java)
    }

    private fun defaultService(urlApi: String, timeout: Long, logErrorHelper: LogErrorHelperContract): Retrofit {
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
        // Interceptors run in the order they are added, so this one wraps the header interceptor.
        // Its first call, token request and retry all pass through addGlobalHeaders.
        httpClient.addInterceptor { chain: Interceptor.Chain ->interceptorToVerifyTokenExpiration(chain, logErrorHelper)  }
        httpClient.addInterceptor { chain: Interceptor.Chain -> addGlobalHeaders(chain) }
        // Dates are read and written as year-month-day only, so time of day is neither sent nor
        // parsed.
        val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd")
            .create()
        return Retrofit.Builder()
            .baseUrl(urlApi)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient.build())
            .build()
    }

    /**
     * addHeader appends rather than replaces. For example, model "pixel 7" is sent as "Pixel 7",
     * and OS release 13 as "Android13".
     */
    private fun addGlobalHeaders(chain: Interceptor.Chain): Response { // add headers to all calls
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Vidalink-Device-Model", Build.MODEL.capitalize())
                .addHeader("Vidalink-OS-Version", "Android" + Build.VERSION.RELEASE)
                .addHeader("Vidalink-App-Version", "5.7.0")
                .build()
        )
    }

    private fun interceptorToVerifyTokenExpiration(chain: Interceptor.Chain, logErrorHelper: LogErrorHelperContract): Response { // reverify token after expiration
        val request: Request = chain.request()
        var response: Response = chain.proceed(request)
        if (response.code == 401) {
            // OkHttp sends no further request while a response is open: the 401 is kept in memory and closed.
            response = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build().also { response.close() }
            val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

            val body: RequestBody = RequestBody.create(
                mediaType,
                Gson().toJson(
                    TokenGatewayRequest(
                        service_hash = "YOUR_CLIENT_SECRET"
                    )
                )
            )
            // Built from the failed request, so its other headers carry over. Only Content-Type,
            // URL and method change, and the URL ignores which service made the call.
            val requestLogin: Request = chain.request().newBuilder()
                .header("Content-Type", "application/json")
                .url("${apiUrl ?: "https://gateway.example"}/token")
                .post(body)
                .build()
            val responseTokenGatewayApi = chain.proceed(requestLogin)
            // Only status 200 counts as success. Any other status returns the kept 401.
            if (responseTokenGatewayApi.code == 200) {
                try {
                    // string() consumes the body. A null body also leaves the kept 401 as the
                    // result.
                    val result = responseTokenGatewayApi.body?.string()
                    if (result != null) {
                        val tokenUsuario: TokenGatewayResponse? = Gson().fromJson(result, TokenGatewayResponse::class.java)
                        VidalinkSession.run {
                            uniqueToken = tokenUsuario
                        }
                        // The retry runs downstream of this interceptor, so a second 401 is
                        // returned as is instead of starting another refresh.
                        response = chain.proceed(
                            request.newBuilder()
                                .header("Authorization", "Bearer ${tokenUsuario?.access_token}")
                                .build()
                        )
                    }
                } catch (ex: Exception) {
                    // on failure the original response is returned
                }
            } else {
                responseTokenGatewayApi.close()
            }
        } else if (response.code >= 300) {
            try {
                // Only the status goes into the parameters; for example, a 404 yields
                // {statusCode=404}.
                val headers = LinkedHashMap<String, String>()
                headers.put("statusCode", response?.code.toString())
                val screen = getHeaderParameterByName(request, "Screen")
                val urlTolLog = getHeaderParameterByName(request, "MyUrlToLogError")
                // When the MyUrlToLogError header is absent, the description becomes
                // "||LOG_ERROR||Not Set".
                logErrorHelper.recordExceptionInFirebase(
                    description = "||LOG_ERROR||$urlTolLog",
                    endPoint = request.url.toString(),
                    parameters = headers,
                    screen = screen
                )
            } catch (ex: Exception) {
                // logging failures must not affect the response
            }
        }
        return response
    }

    /**
     * The name match is exact and case-sensitive. The first matching header wins, and "Not Set"
     * marks absence.
     */
    private fun getHeaderParameterByName(request: Request, nameHeader: String): String {
        var result = "Not Set"
        request.headers.forEach {
            if (it.first == nameHeader) {
                result = it.second
                return result
            }
        }
        return result
    }
}
