/*
 * Declares the app's HTTP API as a Retrofit interface: Retrofit builds the implementation, and
 * each method becomes one request built from its path, @Query, @Header, @Path and @Body arguments.
 * Methods return RxJava Single or Completable, so nothing is sent until the caller subscribes, and
 * each subscription issues its own call. Callers pass credentials such as Authorization and
 * Vidalink-Session-Id on every call; the interface stores no state of its own. Retrofit leaves out
 * null header and query values, while a null @Path, @Body or @Url value makes it reject the
 * request before anything goes out.
 */
package com.alsafen.vidalink.data.service.vidalink

import com.alsafen.vidalink.domain.model.appConfiguration.AppConfigurationResponse
import com.alsafen.vidalink.domain.model.med.MedLinksResponseBody
import com.alsafen.vidalink.domain.model.rating.SendEvaluationBody
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.NewDefaultResponseBody
import com.alsafen.vidalink.model.domain.TokenGatewayRequest
import com.alsafen.vidalink.model.domain.TokenGatewayResponse
import com.alsafen.vidalink.model.domain.authentication.AuthenticationResponseBody
import com.alsafen.vidalink.model.domain.authentication.BodyToken
import com.alsafen.vidalink.model.domain.authentication.BodyUnlock
import com.alsafen.vidalink.model.domain.authentication.TokenByCallResponseBody
import com.alsafen.vidalink.model.domain.authentication.TokenResponseBody
import com.alsafen.vidalink.model.domain.authentication.TokenValidationRequestBody
import com.alsafen.vidalink.model.domain.chatboot.ChatBotResponseBody
import com.alsafen.vidalink.model.domain.configuration.ConfigurationsResponseBody
import com.alsafen.vidalink.model.domain.dashboard.PendingRatings
import com.alsafen.vidalink.model.domain.dashboard.medicine.GetSearchStoresResponse
import com.alsafen.vidalink.model.domain.dashboard.medicine.ProductResponse
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.PharmacyResponse
import com.alsafen.vidalink.model.domain.delivery.DeliveryResponseBody
import com.alsafen.vidalink.model.domain.evaluation.EvaluationTypeDetail
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.model.domain.home.HubspotResponse
import com.alsafen.vidalink.model.domain.home.PartnerPromotionResponse
import com.alsafen.vidalink.model.domain.home.QuickLinksResponseBody
import com.alsafen.vidalink.model.domain.life.pillars.PillarsResponseBody
import com.alsafen.vidalink.model.domain.life.segmentdetail.SegmentDetailResponseBody
import com.alsafen.vidalink.model.domain.life.segments.LifeSegmentsResponseBody2
import com.alsafen.vidalink.model.domain.log.GeneralLogBody
import com.alsafen.vidalink.model.domain.log.TokenLogBody
import com.alsafen.vidalink.model.domain.login.AuthRequest
import com.alsafen.vidalink.model.domain.login.AuthorizationResponse
import com.alsafen.vidalink.model.domain.login.CreateQuizResponse
import com.alsafen.vidalink.model.domain.login.GetUserResponse
import com.alsafen.vidalink.model.domain.login.RevokeSessionRequestBody
import com.alsafen.vidalink.model.domain.login.quiz.UpdateUserData
import com.alsafen.vidalink.model.domain.login.quiz.ValidateQuiz
import com.alsafen.vidalink.model.domain.login.quiz.ValidateQuizResponse
import com.alsafen.vidalink.model.domain.login.sms.PasswordRegisterResponseBody
import com.alsafen.vidalink.model.domain.medicine.MedicineResponse
import com.alsafen.vidalink.model.domain.newRecipe.info.PostRecipeBody
import com.alsafen.vidalink.model.domain.newRecipe.info.PostRecipeResponseBody
import com.alsafen.vidalink.model.domain.optout.CreateOptoutValueBody
import com.alsafen.vidalink.model.domain.password.PasswordRegisterRequestBody
import com.alsafen.vidalink.model.domain.payment.LogPaymentBody
import com.alsafen.vidalink.model.domain.payment.address.AddressResponseBody
import com.alsafen.vidalink.model.domain.paymentMethod.PaymentMethodRequestBody
import com.alsafen.vidalink.model.domain.purchase.PurchaseDetailResponseBody
import com.alsafen.vidalink.model.domain.purchase.PurchaseHeaderResponseBody
import com.alsafen.vidalink.model.domain.purchase.PurchasesResponseBody
import com.alsafen.vidalink.model.domain.rating.EvaluationResponseBody
import com.alsafen.vidalink.model.domain.recipes.DeleteRecipeBody
import com.alsafen.vidalink.model.domain.recipes.ImageRecipeResponseBody
import com.alsafen.vidalink.model.domain.recipes.RecipesResponse
import com.alsafen.vidalink.model.domain.refund.CreateRefundRequest
import com.alsafen.vidalink.model.domain.refund.CreateRefundResponse
import com.alsafen.vidalink.model.domain.refund.FinancialInstitutionsResponseBody
import com.alsafen.vidalink.model.domain.refund.GetRefundResponse
import com.alsafen.vidalink.model.domain.refund.ReasonResponse
import com.alsafen.vidalink.model.domain.refund.UploadFileResponse
import com.alsafen.vidalink.model.domain.refund.UserBankDetails
import com.alsafen.vidalink.model.domain.regionalCouncil.CheckRegionalCouncilRequestBody
import com.alsafen.vidalink.model.domain.regionalCouncil.CheckRegionalCouncilResponseBody
import com.alsafen.vidalink.model.domain.register.LocateRegisterRequestBody
import com.alsafen.vidalink.model.domain.register.LocateRegisterResponseBody
import com.alsafen.vidalink.model.domain.report.BenefitConsumptionResponse
import com.alsafen.vidalink.model.domain.report.BenefitInformationResponseBody
import com.alsafen.vidalink.model.domain.report.CreateReportRequest
import com.alsafen.vidalink.model.domain.report.CreateReportResponse
import com.alsafen.vidalink.model.domain.report.MonthOverviewResponseBody
import com.alsafen.vidalink.model.domain.report2.EconomyResponseBody
import com.alsafen.vidalink.model.domain.report2.GetReportResponseBody
import com.alsafen.vidalink.model.domain.serviceToken.GetExpirationTimerResponseBody
import com.alsafen.vidalink.model.domain.serviceToken.GetTokenBody
import com.alsafen.vidalink.model.domain.serviceToken.TokenCreateResponse
import com.alsafen.vidalink.model.domain.updatePhone.AddToSendingListBody
import com.alsafen.vidalink.model.domain.updatePhone.UpdatePhoneBody
import com.alsafen.vidalink.model.domain.updatePhone.ValidateTokenBody
import com.alsafen.vidalink.model.domain.user.NickNameBody
import com.alsafen.vidalink.model.domain.user.ValidateDocumentAndFaceBody
import com.alsafen.vidalink.model.domain.userTerm.TermResponseBody
import com.alsafen.vidalink.model.domain.userTerm.UserTermResponseBody

import io.reactivex.Completable
import io.reactivex.Single

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

// The MyUrlToLogError header defaults to the endpoint path, so failed calls can be reported by endpoint.
@Suppress("FunctionName", "RedundantSuspendModifier","UNUSED")
interface Service {

    /**
     * The path has a leading slash, so it resolves against the host root and replaces any path in
     * the base URL. No Authorization header is declared, and the body object is serialized by
     * whichever converter the Retrofit instance was built with.
     */
    @POST("/token")
    fun tokenGateway(@Body requestBody: TokenGatewayRequest): Single<TokenGatewayResponse>

    /**
     * Every parameter is non-null, so Kotlin forces the caller to supply all three headers. Unlike
     * most methods here, the user lookup value travels in the Vidalink-Search-Param header rather
     * than in the path or query.
     */
    @GET("/v3.1/user")
    fun getUser(
        @Header("Vidalink-Search-Param") socialId: String,
        @Header("Authorization") token: String,
        @Header("Vidalink-Client-Timestamp") header: String,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v3.1/user",
    ): Single<GetUserResponse>

    /**
     * If socialId is null, Retrofit drops the query entirely and the request goes to the bare
     * path. No MyUrlToLogError header is declared, so this request carries no endpoint path for
     * error reporting.
     */
    @GET("/v2.0/user")
    fun validateUser(
        @Query("socialId") socialId: String?
    ): Single<DefaultResponseBody>

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's own path
     * instead of the host root. Retrofit does not expand placeholders in header values, so the
     * MyUrlToLogError default keeps the literal {socialId} template rather than the real id.
     */
    @GET("v1/chatbot/configuration/user/{socialId}")
    fun verifyNotificationsChatBot(
        @Header("Screen") screen: String,
        @Header("Authorization") authorization: String,
        @Path("socialId") socialId: String,
        @Header("MyUrlToLogError") myUrlToLogError: String = "v1/chatbot/configuration/user/{socialId}"
    ): Single<ChatBotResponseBody>

    /**
     * All three headers are nullable, and any that are null are left out of the request. A null
     * body, however, makes Retrofit reject the call.
     */
    @POST("/v4.1/login/findUser")
    fun locateRegister(
        @Header("Vidalink-Client-Timestamp") timeStamp: String?,
        @Header("Screen") currentPage: String?,
        @Header("Vidalink-Device-Id") header: String?,
        @Body locateRegisterRequestBody: LocateRegisterRequestBody?
    ): Single<LocateRegisterResponseBody>

    /**
     * This shares its path and body type with changePassword. Only the HTTP method differs, POST
     * here and PUT there, so the method the caller picks selects the server operation.
     */
    @POST("/v4.0/login/changePassword")
    fun registerPassword(
        @Body passwordRequestBody: PasswordRegisterRequestBody?
    ): Single<PasswordRegisterResponseBody>

    /**
     * This is the PUT counterpart of registerPassword on the same path, with the same request and
     * response types.
     */
    @PUT("/v4.0/login/changePassword")
    fun changePassword(
        @Body passwordRequestBody: PasswordRegisterRequestBody?
    ): Single<PasswordRegisterResponseBody>

    /**
     * This call carries no Authorization header and no MyUrlToLogError header. The path is
     * relative, so it resolves against the base URL's path.
     */
    @POST("v1/specialist/validate")
    fun checkRegionalCouncilValid(
        @Body checkRegionalCouncilRequestBody: CheckRegionalCouncilRequestBody?
    ): Single<CheckRegionalCouncilResponseBody>

    /**
     * The parameter list matches createNewAuth exactly. Only the version segment in the path
     * differs (v3.1 here, v4.1 there), so the caller picks the server version by choosing between
     * the two methods.
     */
    @POST("/v3.1/login/auth")
    fun createAuth2(
        @Header("Authorization") header: String?,
        @Header("Vidalink-Client-Timestamp") timeStamp: String?,
        @Header("Screen") currentPage: String?,
        @Body authRequest: AuthRequest?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v3.1/login/auth"
    ): Single<AuthorizationResponse>

    /**
     * Any null Authorization, timestamp or Screen header is omitted rather than sent empty. The
     * AuthRequest body must be non-null at call time, or Retrofit rejects the request.
     */
    @POST("/v4.1/login/auth")
    fun createNewAuth(
        @Header("Authorization") header: String?,
        @Header("Vidalink-Client-Timestamp") timeStamp: String?,
        @Header("Screen") currentPage: String?,
        @Body authRequest: AuthRequest?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v4.1/login/auth"
    ): Single<AuthorizationResponse>

    /**
     * Returning Completable means the response body is discarded. The Completable completes on a
     * 2xx status and signals an error otherwise.
     */
    @POST("/v4.0/login/revokeSession")
    fun logout(
        @Header("Authorization") header: String?,
        @Body revokeSessionRequestBody: RevokeSessionRequestBody?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v4.0/login/revokeSession"
    ): Completable

    /**
     * The card number fills the {cardNumber} segment. Retrofit URL-encodes path values by default,
     * so a slash inside the value is sent as %2F rather than as a new path segment.
     */
    @POST("/v2.0/user/{cardNumber}/token-card")
    fun tokenCreate(
        @Header("Authorization") headerToken: String?,
        @Path("cardNumber") userCardNumber: String?,
        @Body tokenRequest: GetTokenBody?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/user/{cardNumber}/token-card"
    ): Single<TokenCreateResponse>

    /**
     * The session id and the token travel only as headers, so the URL is identical for every user.
     */
    @GET("/v1.0/mobile/token/counter")
    fun expirationTimer(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/mobile/token/counter"
    ): Single<GetExpirationTimerResponseBody>

    /**
     * This method wraps the body in Response, so a non-2xx status does not error the Single. The
     * caller must check the status code and may find a null body. Both query parameters are
     * dropped when null.
     */
    @GET("/v2.0/benefit/users/{cardNumber}")
    fun loadReports(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("cardNumber") userLogin: String?,
        @Query("customerId") client: String?,
        @Query("consolidatedBy") client2: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/benefit/users/{cardNumber}"
    ): Single<Response<GetReportResponseBody>>

    /**
     * Paths are sent exactly as written, including the capital R in Report. Both {customerId} and
     * {cardNumber} must be non-null.
     */
    @GET("/v3/Report/contracts/{customerId}/beneficiaries/{cardNumber}/last-year-economy")
    fun getEconomy(
        @Header("Authorization") accessToken: String?,
        @Header("Vidalink-Session-Id") sessionId: String?,
        @Path("customerId") clientId: String?,
        @Path("cardNumber") cardNumber: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v3/Report/contracts/{customerId}/beneficiaries/{cardNumber}/last-year-economy"
    ): Single<EconomyResponseBody>

    /**
     * The newHome query defaults to true, so a call that omits it sends newHome=true; passing
     * false sends newHome=false. Path and query arguments come before the headers here, unlike
     * most neighbouring methods.
     */
    @GET("/v1.0/benefit/standard/user/{cardNumber}")
    fun getUserBenefitInformation(
        @Path("cardNumber") cardNumber: String?,
        @Query("customerId") client: String?,
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Query("newHome") newHome: Boolean = true,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/benefit/standard/user/{cardNumber}"
    ): Single<BenefitInformationResponseBody>

    /**
     * The {date} value is inserted as one encoded path segment in whatever format the caller
     * supplies. It pairs with getUserLimits, which takes the same arguments on the limits path and
     * returns the same response type.
     */
    @GET("/v1.0/benefit/standard/user/{cardNumber}/consumption/monthly-overview/{date}")
    fun getUserMonthlyOverview(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("cardNumber") cardnumber: String?,
        @Path("date") date: String?,
        @Query("customerId") client: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/benefit/standard/user/{cardNumber}/consumption/monthly-overview/{date}"
    ): Single<MonthOverviewResponseBody>

    /**
     * This has the same signature and response type as getUserMonthlyOverview. Only the path
     * segment limits instead of consumption differs, so a single MonthOverviewResponseBody model
     * must fit both responses.
     */
    @GET("/v1.0/benefit/standard/user/{cardNumber}/limits/monthly-overview/{date}")
    fun getUserLimits(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("cardNumber") cardnumber: String?,
        @Path("date") date: String?,
        @Query("customerId") client: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/benefit/standard/user/{cardNumber}/limits/monthly-overview/{date}"
    ): Single<MonthOverviewResponseBody>

    /**
     * This call takes only the session and token headers, with no path or query values.
     */
    @GET("/v1.0/benefit/partner/promotion")
    fun getPartnerPromotions(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/benefit/partner/promotion"
    ): Single<PartnerPromotionResponse>

    @POST("/v2.0/user/{cardNumber}/quiz")
    fun createQuiz(
        @Path("cardNumber") cardnumber: String?,
        @Header("Authorization") header: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/user/{cardNumber}/quiz"
    ): Single<CreateQuizResponse>

    /**
     * The whole ArrayList is serialized as the single request body. It shares its path with
     * createQuiz, which uses POST; this call uses PUT and returns ValidateQuizResponse.
     */
    @PUT("/v2.0/user/{cardNumber}/quiz")
    fun validateQuiz(
        @Header("Authorization") header: String?,
        @Path("cardNumber") cardnumber: String?,
        @Body validateQuiz: ArrayList<ValidateQuiz>,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/user/{cardNumber}/quiz"
    ): Single<ValidateQuizResponse>

    @PATCH("/v2.0/user/{cardNumber}/term/{id}")
    fun acceptUserTerm(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("cardNumber") cardnumber: String?,
        @Path("id") id: Int,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/user/{cardNumber}/term/{id}"
    ): Single<DefaultResponseBody>

    /**
     * This overload differs from the email validateToken below by its parameters: an Authorization
     * header and a ValidateTokenBody. Kotlin chooses between the two by the argument types at the
     * call site.
     */
    @POST("/v1.0/communication/sms/token/validate")
    fun validateToken(
        @Header("Authorization") authorization: String?,
        @Body bodyToken: ValidateTokenBody?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/communication/sms/token/validate"
    ): Single<DefaultResponseBody>

    /**
     * This call takes no arguments and sends no headers of its own, so it can run before any login
     * state exists.
     */
    @GET("/v1.0/mobile/configuration/app")
    fun getAppConfiguration(): Single<AppConfigurationResponse>

    /**
     * The Authorization header is filled from the parameter named socialId, so callers must pass
     * the value meant for that header in that position.
     */
    @POST("/v1/optout/value")
    fun addOptoutValue(
        @Header("Authorization") socialId: String?,
        @Body createOptoutValue: CreateOptoutValueBody?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1/optout/value"
    ): Single<DefaultResponseBody>

    /**
     * The request matches the getProduct overload without coordinates: same path, queries and
     * headers. The from and limit Ints are non-null, so they are always sent, while null search,
     * customerId or cardNumber values are omitted.
     */
    @GET("/v1.0/product")
    fun getProductLocationDenied(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Query("customerId") client: String?,
        @Query("cardNumber") cardnumber: String?,
        @Query("search") search: String?,
        @Query("from") from: Int,
        @Query("limit") limit: Int,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/product"
    ): Single<ProductResponse>

    /**
     * This overload adds latitude and longitude as Double queries, formatted with toString (for
     * example, -23.5 becomes latitude=-23.5). Kotlin tells it apart from the next overload only by
     * these two extra parameters.
     */
    @GET("/v1.0/product")
    fun getProduct(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Query("customerId") client: String?,
        @Query("cardNumber") cardnumber: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("search") search: String?,
        @Query("from") from: Int,
        @Query("limit") limit: Int,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/product"
    ): Single<ProductResponse>

    /**
     * This is the overload without coordinates, on the same endpoint and with the same response
     * type as the one above.
     */
    @GET("/v1.0/product")
    fun getProduct(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Query("customerId") client: String?,
        @Query("cardNumber") cardnumber: String?,
        @Query("search") search: String?,
        @Query("from") from: Int,
        @Query("limit") limit: Int,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/product"
    ): Single<ProductResponse>

    /**
     * The {ean} path value comes first in the parameter list and must be non-null. The store
     * lookup also requires coordinates as non-null Doubles.
     */
    @GET("/v1.0/product/{ean}/store")
    fun getSearchStores(
        @Path("ean") ean: String?,
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Query("customerId") client: String?,
        @Query("cardNumber") cardnumber: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/product/{ean}/store"
    ): Single<GetSearchStoresResponse>

    /**
     * The newquicklink query defaults to true. No MyUrlToLogError header is declared, so this call
     * carries no endpoint path for error reporting.
     */
    @GET("/v2.0/benefit/quicklink/{cpf}")
    fun getQuickLinks(
        @Header("Authorization") header: String?,
        @Path("cpf") cpf: String?,
        @Query("newquicklink") newQuickLinks: Boolean = true
    ): Single<QuickLinksResponseBody>

    /**
     * This call takes only an Authorization header and the {cpf} path value, with no logging
     * header.
     */
    @GET("/v1/chatbot/fixedlink/{cpf}")
    fun fetchMedLinks(
        @Header("Authorization") header: String?,
        @Path("cpf") cpf: String?
    ): Single<MedLinksResponseBody>

    /**
     * As in getUser, the user is identified through the Vidalink-Search-Param header rather than
     * the path. The PATCH body carries the payment method.
     */
    @PATCH("/v5.0/user/payment-method")
    fun savePaymentMethod(
        @Header("Vidalink-Search-Param") socialId: String?,
        @Header("Vidalink-Client-Timestamp") timeStamp: String?,
        @Header("Authorization") header: String?,
        @Body paymentMethodRequestBody: PaymentMethodRequestBody?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v5.0/user/payment-method"
    ): Single<DefaultResponseBody>

    /**
     * This is the list endpoint of the purchase report. Any of the four date and consolidation
     * queries that is null is left out, so the server sees only the filters the caller set.
     */
    @GET("/v3/report/contracts/{customerId}/beneficiaries/{cardNumber}")
    fun getBuyList(
        @Header("Authorization") headerToken: String?,
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Path("customerId") customerId: String?,
        @Path("cardNumber") userCardNumber: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("monthYear") monthYear: String?,
        @Query("consolidatedBy") consolidatedBy: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v3/report/contracts/{customerId}/beneficiaries/{cardNumber}"
    ): Single<PurchasesResponseBody>

    /**
     * The authorization code narrows the report to one purchase. All three path values are
     * required.
     */
    @GET("/v3/Report/contracts/{customerId}/beneficiaries/{cardNumber}/authorization/{authorizationCode}")
    fun getBuyDetail(
        @Header("Authorization") headerToken: String?,
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Path("customerId") customerId: String?,
        @Path("cardNumber") userCardNumber: String?,
        @Path("authorizationCode") authorizationCode: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v3/Report/contracts/{customerId}/beneficiaries/{cardNumber}/authorization/{authorizationCode}"
    ): Single<PurchaseDetailResponseBody>

    /**
     * This takes the same filters as getBuyList, but targets the summary path (spelled sumary, as
     * the server expects) and returns a header object.
     */
    @GET("/v3/Report/sumary/contracts/{customerId}/beneficiaries/{cardNumber}")
    fun getBuyHeader(
        @Header("Authorization") headerToken: String?,
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Path("customerId") customerId: String?,
        @Path("cardNumber") userCardNumber: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("monthYear") monthYear: String?,
        @Query("consolidatedBy") consolidatedBy: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v3/Report/sumary/contracts/{customerId}/beneficiaries/{cardNumber}"
    ): Single<PurchaseHeaderResponseBody>

    /**
     * Both Boolean queries default to true, so a plain call sends markAsRead=true&newHome=true. No
     * Authorization header is declared.
     */
    @GET("/v1/chatbot/chat/user/{social_id}/pillars")
    fun loadPillars(
        @Path("social_id") socialId: String?,
        @Query("markAsRead") markAsRead: Boolean = true,
        @Query("newHome") newHome: Boolean = true,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1/chatbot/chat/user/{social_id}/pillars"
    ): Single<PillarsResponseBody>


    /**
     * The socialId and segmentId path values are both required. The Screen header is optional and
     * is left out when null.
     */
    @GET("/v1/chatbot/chat/user/{socialId}/segment/{segmentId}/rulers")
    fun loadSegmentDetail(
        @Header("Authorization") token: String?,
        @Header("Screen") currentPage: String?,
        @Path("socialId") socialId: String?,
        @Path("segmentId") segmentId: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1/chatbot/chat/user/{socialId}/segment/{segmentId}/rulers"
    ): Single<SegmentDetailResponseBody>

    @GET("/v1/chatbot/chat/user/{social_id}/pillar/{cod_pilar}/segments")
    fun loadSegmentsByPillarId(
        @Header("Authorization") token: String?,
        @Path("social_id") socialId: String?,
        @Path("cod_pilar") pillarId: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1/chatbot/chat/user/{social_id}/pillar/{cod_pilar}/segments"
    ): Single<LifeSegmentsResponseBody2>

    /**
     * The start and end dates are path segments, so they must be non-null and are URL-encoded.
     * Each of the three id queries is dropped when null, and the body is declared non-null.
     */
    @POST("/v2.0/report/report-extract/family-group/{familyGroupId}/{startDate}/{endDate}")
    fun createReportByFamilyId(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("familyGroupId") familyGroupId: String?,
        @Path("startDate") startDate: String?,
        @Path("endDate") endDate: String?,
        @Query("customerId") CustomerId: String?,
        @Query("clientId") ClientId: String?,
        @Query("clientGroupId") ClientGroupId: String?,
        @Body body: CreateReportRequest,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/report/report-extract/family-group/{familyGroupId}/{startDate}/{endDate}"
    ): Single<CreateReportResponse>

    /**
     * This is the per-user usage-limits variant, sharing its argument order with
     * getUserMonthlyOverview and getUserLimits.
     */
    @GET("/v1.0/benefit/standard/user/{cardNumber}/usage-limits/{date}")
    fun getUserUsageLimits(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("cardNumber") cardnumber: String?,
        @Path("date") date: String?,
        @Query("customerId") client: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/benefit/standard/user/{cardNumber}/usage-limits/{date}"
    ): Single<MonthOverviewResponseBody>

    /**
     * The value bound to {familyId} is a family-group identifier, while the similar user method
     * below takes a card number. Both return BenefitConsumptionResponse.
     */
    @GET("/v1.0/benefit/standard/family-group/{familyId}/consumption/saved-up-last-year")
    fun dependentBenefitConsumptionHolder(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("familyId") familyId: String?,
        @Query("customerId") customerId: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/benefit/standard/family-group/{familyId}/consumption/saved-up-last-year"
    ): Single<BenefitConsumptionResponse>

    /**
     * This is the per-card counterpart of dependentBenefitConsumptionHolder, with the same
     * response type.
     */
    @GET("/v1.0/benefit/standard/user/{cardNumber}/consumption/saved-up-last-year")
    fun dependentBenefitConsumptionUser(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("cardNumber") cardNumber: String?,
        @Query("customerId") customerId: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/benefit/standard/user/{cardNumber}/consumption/saved-up-last-year"
    ): Single<BenefitConsumptionResponse>

    /**
     * The {userId} segment is filled from the parameter named cardnumber. Unlike
     * createReportByFamilyId, it sends no extra id queries.
     */
    @POST("/v1.0/report/report-extract/user/{userId}/{startDate}/{endDate}")
    fun createReportByUser(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("userId") cardnumber: String?,
        @Path("startDate") startDate: String?,
        @Path("endDate") endDate: String?,
        @Body body: CreateReportRequest,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/report/report-extract/user/{userId}/{startDate}/{endDate}"
    ): Single<CreateReportResponse>

    /**
     * As a PUT returning Completable, it signals only success or failure. A null evaluation body
     * makes Retrofit reject the call.
     */
    @PUT("/v1.0/evaluation")
    fun sendEvaluation(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Body bodySendEvaluation: SendEvaluationBody?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/evaluation"
    ): Completable

    /**
     * The relative path (no leading slash) resolves against the base URL's path. Its
     * MyUrlToLogError default is also relative.
     */
    @GET("v1.0/mobile/delivery/user/{socialId}")
    fun loadDelivery(
        @Header("Authorization") headerToken: String?,
        @Path("socialId") socialId: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "v1.0/mobile/delivery/user/{socialId}"
    ): Single<DeliveryResponseBody>

    @POST("/v1/chatbot/chat/{chatHash}/optin")
    fun saveOptIn(@Header("Authorization") headerToken: String?, @Path("chatHash") chatHash: String?, @Header("MyUrlToLogError") myUrlToLogError: String = "/v1/chatbot/chat/{chatHash}/optin"): Single<DefaultResponseBody>

    /**
     * This mirrors saveOptIn on the optout path, with the same arguments and the same empty POST
     * body.
     */
    @POST("/v1/chatbot/chat/{chatHash}/optout")
    fun saveOptOut(@Header("Authorization") headerToken: String?, @Path("chatHash") chatHash: String?, @Header("MyUrlToLogError") myUrlToLogError: String = "/v1/chatbot/chat/{chatHash}/optout"): Single<DefaultResponseBody>

    /**
     * The same path with DELETE turns silencing off, and silenceTurnOnSegment sends PUT to turn it
     * on. No Authorization header is declared.
     */
    @DELETE("/v1/chatbot/chat/{chatHash}/silence")
    fun silenceTurnOffSegment(@Path("chatHash") chatHash: String?, @Header("MyUrlToLogError") myUrlToLogError: String = "/v1/chatbot/chat/{chatHash}/silence"): Completable

    /**
     * This PUT has no body, so Retrofit sends an empty one, as OkHttp requires for PUT.
     */
    @PUT("/v1/chatbot/chat/{chatHash}/silence")
    fun silenceTurnOnSegment(@Path("chatHash") chatHash: String?, @Header("MyUrlToLogError") myUrlToLogError: String = "/v1/chatbot/chat/{chatHash}/silence"): Completable

    /**
     * This call takes session and token headers only, and returns the evaluation list model.
     */
    @GET("/v2.0/store/evaluation")
    fun getEvaluation(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/store/evaluation"
    ): Single<EvaluationResponseBody>

    /**
     * The card number selects the customer, and the response is mapped to PendingRatings.
     */
    @GET("/v1.0/evaluation/customers/{cardNumber}")
    fun getStoreEvaluation(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("cardNumber") cardNumber: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/evaluation/customers/{cardNumber}"
    ): Single<PendingRatings>

    /**
     * The Int type id is written into the path with toString.
     */
    @GET("/v2.0/evaluation/{type_id}")
    fun loadEvaluationDetailById(
        @Path("type_id") typeId: Int,
        @Header("Authorization") headerToken: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/evaluation/{type_id}"
    ): Single<EvaluationTypeDetail>

    /**
     * The version and format queries are both optional and are omitted when null.
     */
    @GET("/v1.0/term")
    fun getTerms(
        @Query("version") version: String?,
        @Query("format") format: String?,
        @Header("Authorization") headerToken: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/term"
    ): Single<TermResponseBody>

    /**
     * The user-specific variant of getTerms passes the card number as a path value and the content
     * format as the contentType query instead of format.
     */
    @GET("/v2.0/user/{cardNumber}/term")
    fun getUserTerm(
        @Path("cardNumber") cardNumber: String?,
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Query("version") version: String?,
        @Query("contentType") contentType: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/user/{cardNumber}/term"
    ): Single<UserTermResponseBody>

    /**
     * The session id here is a path segment, not the Vidalink-Session-Id header used by most other
     * calls.
     */
    @GET("/v2.0/login/auth/{sessionId}")
    fun getAuthentication(
        @Path("sessionId") sessionId: String?,
        @Header("Authorization") token: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/login/auth/{sessionId}"
    ): Single<AuthenticationResponseBody>

    /**
     * The trailing slash in the path is sent as written. A null PostRecipeBody makes Retrofit
     * reject the call.
     */
    @POST("/v1.1/prescription/Previous-Shipment/")
    fun postRecipe(
        @Header("Authorization") token: String?,
        @Body body: PostRecipeBody?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.1/prescription/Previous-Shipment/"
    ): Single<PostRecipeResponseBody>

    /**
     * PageNumber and PageItems are non-null Ints, so they are always sent. Status, SocialId and
     * expiredPrescriptionsDisplayDays are dropped when null, so omitting them removes the filter
     * rather than sending an empty value.
     */
    @GET("/v1.1/prescription/Previous-Shipment/Iteration/List/{cardNumber}")
    fun fetchPrescriptions(
        @Header("Authorization") token: String?,
        @Path("cardNumber") cardNumber: String?,
        @Query("PageNumber") pageNumber: Int,
        @Query("PrescriptionStatus") status: String?,
        @Query("SocialId") dependentCpf: String?,
        @Query("PageItems") pageItems: Int,
        @Query("expiredPrescriptionsDisplayDays") expirationDays: Int?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.1/prescription/Previous-Shipment/Iteration/List/{cardNumber}"
    ): Single<RecipesResponse>

    /**
     * The file name goes in the query, so Retrofit percent-encodes any spaces or special
     * characters in it.
     */
    @GET("/v1.0/prescription/Previous-Shipment/iteration/file")
    fun getImages(
        @Header("Authorization") token: String?,
        @Query("fileName") fileName: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/prescription/Previous-Shipment/iteration/file"
    ): Single<ImageRecipeResponseBody>

    @Multipart
    @PATCH("/v1.0/Prescription/Previous-Shipment/{prescription_id}/add-file")
    fun sendImages(
        @Header("Authorization") tokenHeader: String?,
        @Path("prescription_id") id: String?,
        @Part part: List<MultipartBody.Part?>?,
        @PartMap name: Map<String, @JvmSuppressWildcards RequestBody>,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/Prescription/Previous-Shipment/{prescription_id}/add-file"
    ): Single<DefaultResponseBody>

    @HTTP(method = "DELETE", path = "/v1.0/Prescription/Previous-Shipment/iteration", hasBody = true)
    fun deleteRecipe(
        @Header("Authorization") token: String?,
        @Body body: DeleteRecipeBody,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/Prescription/Previous-Shipment/iteration"
    ): Completable

    /**
     * The PATCH goes to the same path that getAuthentication reads with a session id. Here the
     * session id travels as a header instead.
     */
    @PATCH("/v2.0/login/auth")
    fun updateRegisterInformation(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Body phoneResponseBody: UpdatePhoneBody?,
        @Header("Authorization") header: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/login/auth"
    ): Single<DefaultResponseBody>

    /**
     * This shares its body and header parameters with getTokenByCall, which targets the tts path
     * and returns a different response type.
     */
    @POST("/v1.0/communication/sms/token")
    fun getToken(
        @Body bodyToken: BodyToken?,
        @Header("Authorization") token: String?,
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/communication/sms/token"
    ): Single<TokenResponseBody>

    @PATCH("/v4.1/login/validateSelfie")
    @Multipart
    fun sendImageToValidateSelfieProfile(
        @Header("Authorization") header: String?,
        @Query("socialId") encryptedSocialId: String?,
        @Part part: List<MultipartBody.Part?>?,
        @PartMap name: HashMap<String, RequestBody>,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v4.1/login/validateSelfie"
    ): Single<DefaultResponseBody>

    /**
     * The file type and the encrypted social id go as queries. The parts and the form map form the
     * multipart body, and at least one part must be present.
     */
    @PATCH("/v4.1/login/uploadFaceFile")
    @Multipart
    fun sendImageToValidateDocumentsAndFace(
        @Header("Authorization") header: String?,
        @Query("fileType") fileType: String?,
        @Query("socialId") encryptedSocialId: String?,
        @Part Part: List<MultipartBody.Part?>?,
        @PartMap requestMap: HashMap<String, RequestBody>,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v4.1/login/uploadFaceFile"
    ): Single<DefaultResponseBody>

    /**
     * This is a JSON POST, not multipart; it validates files sent earlier through the upload calls
     * by referring to them in the body.
     */
    @POST("/v4.1/login/ValidateFaceFile")
    fun validateDocumentAndFace(
        @Header("Authorization") header: String?,
        @Body documents: ValidateDocumentAndFaceBody?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v4.1/login/ValidateFaceFile"
    ): Single<DefaultResponseBody>

    /**
     * This returns Completable, so only the status matters. The {socialId} path value must be
     * non-null.
     */
    @PATCH("/v2.0/user/socialId/{socialId}")
    fun sendNickName(
        @Header("Authorization") token: String?,
        @Path("socialId") socialId: String?,
        @Body nickNameBody: NickNameBody?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/user/socialId/{socialId}"
    ): Completable

    /**
     * This shares its PATCH path with updateUserBankDetails. The body type decides which fields
     * are sent.
     */
    @PATCH("/v2.0/user/{cardNumber}")
    fun updateUserData(
        @Header("Authorization") token: String?,
        @Path("cardNumber") cardNumber: String?,
        @Body updateUserData: UpdateUserData?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/user/{cardNumber}"
    ): Single<DefaultResponseBody>

    /**
     * The body comes before the Authorization header in the parameter list. Only order and
     * annotations matter to Retrofit, not parameter names.
     */
    @POST("/v2.0/evaluation/answer")
    fun registerEvaluation(
        @Body body: InternalEvaluationBody?,
        @Header("Authorization") token: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/evaluation/answer"
    ): Single<DefaultResponseBody>

    /**
     * This takes a token only and returns the same ChatBotResponseBody type as
     * verifyNotificationsChatBot.
     */
    @GET("/v1.0/chatbot/configuration")
    fun getChatUrl(@Header("Authorization") token: String?, @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/chatbot/configuration"): Single<ChatBotResponseBody>

    /**
     * The app version fills a path segment and the user goes in the query, which is omitted when
     * null.
     */
    @POST("/v1.0/system/Log/AppVidalink/{appVersion}/TokenCard")
    fun registerTokenLog(
        @Header("Authorization") token: String?,
        @Path("appVersion") appVersion: String?,
        @Query("user") user: String?,
        @Body body: TokenLogBody?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/system/Log/AppVidalink/{appVersion}/TokenCard"
    ): Single<DefaultResponseBody>

    /**
     * This is the general log endpoint, with the body first and the token second.
     */
    @POST("/v1.0/system/Log/general")
    fun registerGeneralLog(
        @Body body: GeneralLogBody?,
        @Header("Authorization") token: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/system/Log/general"
    ): Single<DefaultResponseBody>

    /**
     * The log identification is a nullable Int path value. A null value makes Retrofit reject the
     * request, and a number is written with toString, for example 42 becomes /42.
     */
    @POST("/v1/delivery/activity/{log_type}/{log_identification}")
    fun registerPaymentLog(
        @Header("Authorization") token: String?,
        @Path("log_type") typePayment: String?,
        @Path("log_identification") nsuId: Int?,
        @Body body: LogPaymentBody?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1/delivery/activity/{log_type}/{log_identification}"
    ): Completable

    /**
     * The id is a non-null Long query, so it is always sent. The registration number is omitted
     * when null.
     */
    @GET("/v2.0/store/pharmacy")
    fun getPhamacyDetails(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Query("customerId") clientId: String?,
        @Query("id") id: Long,
        @Query("registrationNumber") registrationNumber: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/store/pharmacy"
    ): Single<PharmacyResponse>

    /**
     * The search name is a path segment, so it is URL-encoded; a space, for example, is sent as
     * %20. The radius is a non-null Int and is always sent, in whatever unit the server expects.
     */
    @GET("/v2.1/store/{nameToSearchLocal}/geolocation")
    fun getPharmacyByGeolocation(
        @Path("nameToSearchLocal") nameToSearchLocal: String?,
        @Query("customerId") clientId: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: Int,
        @Header("Authorization") header: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.1/store/{nameToSearchLocal}/geolocation"
    ): Single<PharmacyResponse>

    /**
     * The email token call sends no Authorization header. Completable reports only success or
     * failure.
     */
    @POST("/v1.1/communication/email/token")
    fun sendToken(@Body tokenValidationRequestBody: TokenValidationRequestBody?): Completable

    /**
     * This overload of validateToken takes only a TokenValidationRequestBody, so Kotlin tells it
     * apart from the SMS variant by its single parameter.
     */
    @POST("/v1.1/communication/email/token/validate")
    fun validateToken(@Body tokenValidationRequestBody: TokenValidationRequestBody?): Completable

    @GET
    fun testUrl(@Url url: String?): Single<ResponseBody>

    /**
     * This takes the same inputs as getToken but targets the tts path and returns
     * TokenByCallResponseBody.
     */
    @POST("/v1.1/communication/tts/token")
    fun getTokenByCall(
        @Body bodyToken: BodyToken?,
        @Header("Authorization") token: String?,
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.1/communication/tts/token"
    ): Single<TokenByCallResponseBody>

    /**
     * An absolute URL in the annotation makes Retrofit ignore the base URL for this call. The raw
     * ResponseBody is returned, so the caller must parse the feed itself.
     */
    @GET("https://site.healthblog.example/site/blog/tag/app-feed/feed/rss2")
    fun getHubspot2(@Header("MyUrlToLogError") myUrlToLogError: String = "https://site.healthblog.example/site/blog/tag/app-feed/feed/rss2"): Single<ResponseBody>

    /**
     * This upload carries a single part. If that part is null, Retrofit skips it and OkHttp then
     * refuses to build a multipart body with no parts. The refund id Long fills the path, and a
     * null id is rejected.
     */
    @Multipart
    @POST("/v1.0/refund/{refundId}/file")
    fun uploadFile(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("refundId") refundId: Long?,
        @Query("type") type: String?,
        @Part part: MultipartBody.Part?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/refund/{refundId}/file"
    ): Single<UploadFileResponse>

    /**
     * Both query values are omitted when null, so a call with neither asks for refunds with no
     * customer or card filter.
     */
    @GET("/v1.0/refund")
    fun getRefund(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") acesstoken: String?,
        @Query("customerId") customerid: String?,
        @Query("cardNumber") cardnumber: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/refund",
    ): Single<GetRefundResponse>

    /**
     * customerId and cardnumber are non-null Strings, so both queries are always sent, and the
     * body is required.
     */
    @POST("/v1.0/refund")
    fun createRefund(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") acesstoken: String?,
        @Query("customerId") customerId: String,
        @Query("cardNumber") cardnumber: String,
        @Body body: CreateRefundRequest,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/refund"
    ): Single<CreateRefundResponse>

    /**
     * Both headers are non-null, so Kotlin guarantees they are present. The id is a required Long
     * path value.
     */
    @DELETE("/v1.0/refund/{id}")
    fun deleteRefund(
        @Header("Vidalink-Session-Id") sessionid: String,
        @Header("Authorization") acesstoken: String,
        @Path("id") id: Long,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/refund/{id}"
    ): Single<DefaultResponseBody>

    /**
     * This uses the same PATCH path as updateUserData. The UserBankDetails body carries only the
     * bank fields.
     */
    @PATCH("/v2.0/user/{cardNumber}")
    fun updateUserBankDetails(
        @Path("cardNumber") cardnumber: String?,
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") acesstoken: String?,
        @Body body: UserBankDetails,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/user/{cardNumber}"
    ): Single<DefaultResponseBody>

    /**
     * The {cardNumber} segment is filled from the parameter named id. The customerId query is
     * dropped when null.
     */
    @PATCH("/v2.0/user/{cardNumber}/card")
    fun unlockBenefit(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") acesstoken: String?,
        @Path("cardNumber") id: String?,
        @Body bodyUnlock: BodyUnlock?,
        @Query("customerId") customerId: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v2.0/user/{cardNumber}/card"
    ): Single<DefaultResponseBody>

    /**
     * This call takes session and token headers only.
     */
    @GET("/v1.0/refund/FinancialInstitutions")
    fun getFinancialInstitutions(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") acesstoken: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/refund/FinancialInstitutions"
    ): Single<FinancialInstitutionsResponseBody>

    /**
     * This returns the refund reasons for the given customer id, which is omitted from the query
     * when null.
     */
    @GET("/v1.0/refund/motive")
    fun getMotive(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") acesstoken: String?,
        @Query("customerId") customerId: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/refund/motive"
    ): Single<ReasonResponse>

    /**
     * The contact body comes first and the token second.
     */
    @POST("/v1.0/communication/contact")
    fun addToSendingList(
        @Body bodyToken: AddToSendingListBody?,
        @Header("Authorization") token: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/communication/contact"
    ): Single<DefaultResponseBody>

    /**
     * from and limit default to 1 and 10, so a plain call sends from=1&limit=10. The v2.0 response
     * is the generic NewDefaultResponseBody wrapping a list. No Authorization header is declared.
     */
    @GET("/v2.0/product")
    fun fetchMedicinesList(
        @Query("search") search: String?,
        @Query("from") from: Int = 1,
        @Query("limit") limit: Int = 10,
        @Header("Vidalink-Session-Id") sessionId: String?,
    ): Single<NewDefaultResponseBody<List<MedicineResponse>>>

    /**
     * This is an absolute URL with its own fixed query string, so the base URL is ignored. The
     * JSON response is mapped to HubspotResponse.
     */
    @GET("https://api.hubapi.com/content/api/v2/blog-posts?hapikey=YOUR_HUBSPOT_API_KEY&limit=3")
    fun getHubspot(@Header("MyUrlToLogError") myUrlToLogError: String = "https://api.hubapi.com/content/api/v2/blog-posts?hapikey=YOUR_HUBSPOT_API_KEY&limit=3"): Single<HubspotResponse>

    /**
     * All parameters are non-null, so Kotlin guarantees the socialId path value and the token.
     */
    @GET("/v1.0/mobile/configuration/{socialId}")
    fun getConfigurations(
        @Path("socialId") socialId: String,
        @Header("Authorization") token: String,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/mobile/configuration/{socialId}"
    ): Single<ConfigurationsResponseBody>

    /**
     * The {familyGroupId} segment is filled from the parameter named cardnumber, so callers must
     * pass the family group id in that position.
     */
    @GET("/v1.0/benefit/standard/family-group/{familyGroupId}/consumption/monthly-overview/{date}")
    fun getFamilyGroupMonthlyOverview(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("familyGroupId") cardnumber: String?,
        @Path("date") date: String?,
        @Query("customerId") client: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/benefit/standard/family-group/{familyGroupId}/consumption/monthly-overview/{date}"
    ): Single<MonthOverviewResponseBody>

    /**
     * This is the family-group version of getUserLimits, with the group id bound from the
     * parameter named cardnumber.
     */
    @GET("/v1.0/benefit/standard/family-group/{familyGroupId}/limits/monthly-overview/{date}")
    fun getFamilyLimits(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("familyGroupId") cardnumber: String?,
        @Path("date") date: String?,
        @Query("customerId") client: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/benefit/standard/family-group/{familyGroupId}/limits/monthly-overview/{date}"
    ): Single<MonthOverviewResponseBody>

    /**
     * This is the family-group version of getUserUsageLimits, with the same argument order.
     */
    @GET("/v1.0/benefit/standard/family-group/{familyGroupId}/usage-limits/{date}")
    fun getFamilyUsageLimits(
        @Header("Vidalink-Session-Id") sessionid: String?,
        @Header("Authorization") token: String?,
        @Path("familyGroupId") cardnumber: String?,
        @Path("date") date: String?,
        @Query("customerId") client: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v1.0/benefit/standard/family-group/{familyGroupId}/usage-limits/{date}"
    ): Single<MonthOverviewResponseBody>

    /**
     * The address id is a non-null Int path value, written with toString.
     */
    @GET("/v3.0/user/address/{addressId}")
    fun getAddress(
        @Path("addressId") addressId: Int,
        @Header("Authorization") token: String?,
        @Header("MyUrlToLogError") myUrlToLogError: String = "/v3.0/user/address/{addressId}"
    ): Single<AddressResponseBody>

}
