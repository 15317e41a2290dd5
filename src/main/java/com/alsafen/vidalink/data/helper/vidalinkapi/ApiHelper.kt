/*
 * Adapts each ApiHelperContract operation onto the injected Service and hands back the RxJava
 * Single or Completable that Service returns. Most methods forward their arguments unchanged.
 * Several reorder arguments to fit Service's signatures, build request bodies from loose values,
 * call a differently named Service method, or convert a value before sending. One call adds a
 * fixed three-second delay, and one turns a failed number conversion into an error Single. Apart
 * from the injected Service, the only state is the mocked-service field built at construction and
 * the global session id that fetchMedicinesList reads; any ordering of login, token and data calls
 * is left to callers.
 */
package com.alsafen.vidalink.data.helper.vidalinkapi

import android.content.Context

import com.alsafen.vidalink.data.service.vidalink.Service
import com.alsafen.vidalink.data.service.vidalink.ServiceMocked
import com.alsafen.vidalink.domain.model.appConfiguration.AppConfigurationResponse
import com.alsafen.vidalink.domain.model.med.MedLinksResponseBody
import com.alsafen.vidalink.domain.model.rating.SendEvaluationBody
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.NewDefaultResponseBody
import com.alsafen.vidalink.model.domain.TokenGatewayRequest
import com.alsafen.vidalink.model.domain.TokenGatewayResponse
import com.alsafen.vidalink.model.domain.VidalinkSession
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
import com.alsafen.vidalink.model.domain.recipes.PrescriptionTabs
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
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Callers reach the network through the contract rather than through Service directly. The Context
 * is used only to construct the mocked service and is not kept as a field.
 */
class ApiHelper(
    private val mServiceApi: Service,
    context: Context
) : ApiHelperContract {
    /**
     * Built eagerly at construction from the given Context. It is a public var, so it can be
     * swapped after creation; none of the overrides below read it, as each one goes to
     * mServiceApi.
     */
    var mServiceMocked: ServiceMocked = ServiceMocked(context)

    /**
     * This is the only method here whose Single carries a retrofit2.Response. Callers therefore
     * receive the HTTP status and headers along with the body and must check success themselves.
     * The other methods emit the parsed body directly or complete without a value.
     */
    override fun loadReports(
        sessionId: String?,
        accessToken: String,
        cardNumber: String?,
        customerId: String,
        consolidateBy: String
    ): Single<Response<GetReportResponseBody>> {
        return mServiceApi.loadReports(
            sessionId,
            accessToken,
            cardNumber,
            customerId,
            consolidateBy
        )
    }

    /**
     * The token arrives in a parameter named tokenGatewayResponse and is passed first. The
     * nullable sessionId and cardNumber go through as they are, so any null handling happens in
     * Service.
     */
    override fun getEconomy(
        tokenGatewayResponse: String,
        sessionId: String?,
        customerId: String,
        cardNumber: String?
    ): Single<EconomyResponseBody> {
        return mServiceApi.getEconomy(tokenGatewayResponse, sessionId, customerId, cardNumber)
    }

    /**
     * Takes exactly the same eight values as getBuyList, so a screen can request the header and
     * the list for one period with identical arguments. Both pass them in declaration order.
     */
    override fun getBuyHeader(
        bearerToken: String,
        sessionId: String?,
        customerId: String,
        cardNumber: String,
        startDate: String,
        endDate: String,
        monthYear: String,
        consolidatedBy: String
    ): Single<PurchaseHeaderResponseBody> {
        return mServiceApi.getBuyHeader(
            bearerToken,
            sessionId,
            customerId,
            cardNumber,
            startDate,
            endDate,
            monthYear,
            consolidatedBy
        )
    }

    /**
     * Shares the header's parameter list. Keep the two in step when the period filters change, or
     * the header totals and the listed purchases can describe different ranges.
     */
    override fun getBuyList(
        bearerToken: String,
        sessionId: String?,
        customerId: String,
        cardNumber: String,
        startDate: String,
        endDate: String,
        monthYear: String,
        consolidatedBy: String
    ): Single<PurchasesResponseBody> {
        return mServiceApi.getBuyList(
            bearerToken,
            sessionId,
            customerId,
            cardNumber,
            startDate,
            endDate,
            monthYear,
            consolidatedBy
        )
    }

    /**
     * Narrows the purchase query to one item through authorizationCode, together with the customer
     * and card that own it.
     */
    override fun getBuyDetail(
        bearerToken: String,
        sessionId: String?,
        customerId: String,
        cardNumber: String,
        authorizationCode: String
    ): Single<PurchaseDetailResponseBody> {
        return mServiceApi.getBuyDetail(bearerToken, sessionId, customerId, cardNumber, authorizationCode)
    }

    /**
     * Here sessionId comes before the bearer token. Some other methods in this class put the token
     * first, so the argument order must be checked per method when calling.
     */
    override fun getAuthentication(
        sessionId: String,
        bearerToken: String,
    ): Single<AuthenticationResponseBody> {
        return mServiceApi.getAuthentication(sessionId, bearerToken)
    }

    /**
     * The version and contentType strings are forwarded untouched and are not validated here.
     */
    override fun getUserTerm(
        cardNumber: String,
        sessionId: String,
        bearerToken: String,
        version: String,
        contentType: String
    ): Single<UserTermResponseBody> {
        return mServiceApi.getUserTerm(cardNumber, sessionId, bearerToken, version, contentType)
    }

    /**
     * Needs no bearer token or session id; the whole request travels in the body object.
     */
    override fun tokenGateway(request: TokenGatewayRequest): Single<TokenGatewayResponse> {
        return mServiceApi.tokenGateway(request)
    }

    /**
     * The timestamp is passed as a caller-built String. No formatting or clock reading happens
     * here.
     */
    override fun getUser(
        socialId: String,
        bearerToken: String,
        timestamp: String
    ): Single<GetUserResponse> {
        return mServiceApi.getUser(socialId, bearerToken, timestamp)
    }



    /**
     * Reorders the arguments for Service.createNewAuth. The contract takes (token, request,
     * timeStamp, screen), but Service receives (token, timeStamp, screen, request). Swapping these
     * while editing would misroute the values without any compile error between the two Strings.
     */
    override fun createAuth(
        bearerToken: String,
        request: AuthRequest,
        timeStamp: String,
        screen: String
    ): Single<AuthorizationResponse> {
        return mServiceApi.createNewAuth(bearerToken,timeStamp,screen,request)
    }

    /**
     * The contract puts the body first, while Service expects the bearer token first.
     */
    override fun addOptoutValue(
        optoutValueBody: CreateOptoutValueBody,
        bearerToken: String
    ): Single<DefaultResponseBody> {
        return mServiceApi.addOptoutValue(
            bearerToken,
            optoutValueBody
        )
    }

    override fun getTerms(
        version: String,
        format: String,
        bearerToken: String
    ): Single<TermResponseBody> {
        return mServiceApi.getTerms(version, format, bearerToken)
    }

    /**
     * termId is an Int and is forwarded as is; sessionId may be null.
     */
    override fun acceptUserTerm(
        sessionId: String?,
        bearerToken: String,
        cardNumber: String,
        termId: Int
    ): Single<DefaultResponseBody> {
        return mServiceApi.acceptUserTerm(sessionId, bearerToken, cardNumber, termId)
    }

    override fun createQuiz(
        cardNumber: String,
        bearerToken: String
    ): Single<CreateQuizResponse> {
        return mServiceApi.createQuiz(cardNumber, bearerToken)
    }

    /**
     * The answers list is handed on as received. cardNumber may be null here, unlike in
     * createQuiz.
     */
    override fun validateQuiz(
        bearerToken: String,
        cardNumber: String?,
        answers: ArrayList<ValidateQuiz>
    ): Single<ValidateQuizResponse> {
        return mServiceApi.validateQuiz(bearerToken, cardNumber, answers)
    }

    override fun updateUserData(
        bearerToken: String,
        cardNumber: String?,
        updateUserData: UpdateUserData
    ): Single<DefaultResponseBody> {
        return mServiceApi.updateUserData(bearerToken, cardNumber, updateUserData)
    }

    /**
     * Takes the same three inputs as getToken but calls a different Service method and yields
     * TokenByCallResponseBody. Choosing between the two decides which response model the caller
     * must handle.
     */
    override fun getTokenByCall(
        bodyToken: BodyToken,
        bearerToken: String,
        sessionId: String?
    ): Single<TokenByCallResponseBody> {
        return mServiceApi.getTokenByCall(bodyToken, bearerToken, sessionId)
    }

    override fun getToken(
        bodyToken: BodyToken,
        bearerToken: String,
        sessionId: String?
    ): Single<TokenResponseBody> {
        return mServiceApi.getToken(bodyToken, bearerToken, sessionId)
    }

    /**
     * Bearer-authenticated token check with a ValidateTokenBody. It is unrelated to the later
     * validateToken overload, which builds a TokenValidationRequestBody and returns a Completable.
     */
    override fun validateToken(
        accessToken: String,
        validateTokenBody: ValidateTokenBody
    ): Single<DefaultResponseBody> {
        return mServiceApi.validateToken(
            accessToken,
            validateTokenBody
        )
    }

    /**
     * Forwards five values in contract order; cardNumber is the only nullable one.
     */
    override fun unlockBenefit(
        sessionId: String,
        bearerToken: String,
        cardNumber: String?,
        bodyUnlock: BodyUnlock,
        customerId: String
    ): Single<DefaultResponseBody> {
        return mServiceApi.unlockBenefit(sessionId, bearerToken, cardNumber, bodyUnlock, customerId)
    }

    /**
     * The Service Single is wrapped with delay, so success reaches subscribers three seconds after
     * the server answers. In RxJava 2 this delay variant runs on the computation scheduler and
     * does not delay an error signal. Success is therefore delivered on a computation thread
     * unless a later observeOn moves it.
     */
    override fun updateRegisterInformation(
        sessionId: String?,
        updatePhoneBody: UpdatePhoneBody,
        bearerToken: String
    ): Single<DefaultResponseBody> {
        val service = mServiceApi.updateRegisterInformation(
            sessionId,
            updatePhoneBody,
            bearerToken
        ).delay(3, TimeUnit.SECONDS)


        return service

    }

    /**
     * The body comes before the bearer token in both this contract and Service.
     */
    override fun addToSendingList(
        addToSendingListBody: AddToSendingListBody,
        bearerToken: String
    ): Single<DefaultResponseBody> {
        return mServiceApi.addToSendingList(addToSendingListBody, bearerToken)
    }

    /**
     * Queries consumption by familyId. dependentBenefitConsumptionUser below uses a cardNumber in
     * the same position for a single card.
     */
    override fun dependentBenefitConsumptionHolder(
        sessionId: String,
        accessToken: String,
        familyId: String,
        customerId: String
    ): Single<BenefitConsumptionResponse> {
        return mServiceApi.dependentBenefitConsumptionHolder(sessionId, accessToken, familyId, customerId)
    }

    override fun dependentBenefitConsumptionUser(
        sessionId: String,
        accessToken: String,
        cardNumber: String,
        customerId: String
    ): Single<BenefitConsumptionResponse> {
        return mServiceApi.dependentBenefitConsumptionUser(sessionId, accessToken, cardNumber, customerId)
    }

    /**
     * Needs only the session and access token, with no customer or card scoping.
     */
    override fun getPartnerPromotions(
        sessionId: String,
        accessToken: String
    ): Single<PartnerPromotionResponse> {
        return mServiceApi.getPartnerPromotions(sessionId, accessToken)
    }

    /**
     * Scoped by customerId only. createRefund and getRefund also need a cardNumber.
     */
    override fun getMotive(
        sessionId: String,
        accessToken: String,
        customerId: String
    ): Single<ReasonResponse> {
        return mServiceApi.getMotive(sessionId, accessToken, customerId)
    }

    /**
     * The request body is forwarded last, after the four routing values, in the same order as
     * Service.
     */
    override fun createRefund(
        sessionId: String,
        accessToken: String,
        customerId: String,
        cardNumber: String,
        createRefundRequest: CreateRefundRequest
    ): Single<CreateRefundResponse> {
        return mServiceApi.createRefund(sessionId, accessToken, customerId, cardNumber, createRefundRequest)
    }

    /**
     * Sends one multipart file part. refundID is a Long and type is a free String, both forwarded
     * without checks.
     */
    override fun uploadFile(
        sessionId: String,
        accessToken: String,
        refundID: Long,
        type: String,
        fileToUpload: MultipartBody.Part
    ): Single<UploadFileResponse> {
        return mServiceApi.uploadFile(sessionId, accessToken, refundID, type, fileToUpload)
    }

    override fun getEvaluation(
        sessionId: String,
        accessToken: String
    ): Single<EvaluationResponseBody> {
        return mServiceApi.getEvaluation(sessionId, accessToken)
    }

    /**
     * Returns a Completable, so callers learn only success or failure. No response body is
     * exposed.
     */
    override fun sendEvaluation(
        sessionId: String,
        accessToken: String,
        sendEvaluationBody: SendEvaluationBody
    ): Completable {
        return mServiceApi.sendEvaluation(
            sessionId,
            accessToken,
            sendEvaluationBody
        )
    }

    /**
     * Moves nameToSearchLocal from last in the contract to first in the Service call. The other
     * five arguments keep their relative order (customerId, latitude, longitude, radius,
     * bearerToken).
     */
    override fun getPharmacyByGeolocation(
        customerId: String,
        latitude: Double,
        longitude: Double,
        radius: Int,
        bearerToken: String,
        nameToSearchLocal: String
    ): Single<PharmacyResponse> {
        return mServiceApi.getPharmacyByGeolocation(
            nameToSearchLocal,
            customerId,
            latitude,
            longitude,
            radius,
            bearerToken
        )
    }

    /**
     * Same four routing values as createRefund, without a body.
     */
    override fun getRefund(
        sessionId: String,
        accessToken: String,
        customerId: String,
        cardNumber: String
    ): Single<GetRefundResponse> {
        return mServiceApi.getRefund(sessionId, accessToken, customerId, cardNumber)
    }

    /**
     * Takes no token or session and delegates to Service.getHubspot2, not to a method named
     * getHubspot.
     */
    override fun getHubspot(): Single<ResponseBody> {
        return mServiceApi.getHubspot2()
    }

    /**
     * Nine arguments pass through in the same order, with the report body last. mStartDate and
     * mEndDate are plain Strings, so their format is set by the caller.
     */
    override fun createReportByFamilyId(
        sessionId: String,
        accessToken: String,
        familyId: String,
        mStartDate: String,
        mEndDate: String,
        customerId: String,
        clientId: String,
        clientGroupId: String,
        body: CreateReportRequest
    ): Single<CreateReportResponse> {
        return mServiceApi.createReportByFamilyId(
                sessionId,
                accessToken,
                familyId,
                mStartDate,
                mEndDate,
                customerId,
                clientId,
                clientGroupId,
                body
            )

    }

    /**
     * The user variant identifies the subject by userId and carries no customer or client
     * identifiers, unlike createReportByFamilyId.
     */
    override fun createReportByUser(
        sessionId: String,
        accessToken: String,
        userId: String,
        mStartDate: String,
        mEndDate: String,
        body: CreateReportRequest
    ): Single<CreateReportResponse> {
        return mServiceApi.createReportByUser(
                sessionId,
                accessToken,
                userId,
                mStartDate,
                mEndDate,
                body
            )

    }

    /**
     * All six month-overview and limit calls from here through getFamilyLimits share one shape and
     * one response type, MonthOverviewResponseBody. User variants take a cardNumber, and family
     * variants take a familyId in the same position.
     */
    override fun getUserMonthlyOverview(
        sessionId: String,
        accessToken: String,
        cardNumber: String,
        date: String,
        customerId: String
    ): Single<MonthOverviewResponseBody> {
        return mServiceApi.getUserMonthlyOverview(
            sessionId,
            accessToken,
            cardNumber,
            date,
            customerId
        )
    }

    /**
     * Family counterpart of getUserMonthlyOverview: familyId replaces cardNumber, and the
     * remaining arguments are unchanged.
     */
    override fun getFamilyGroupMonthlyOverview(
        sessionId: String,
        accessToken: String,
        familyId: String,
        date: String,
        customerId: String
    ): Single<MonthOverviewResponseBody> {
        return mServiceApi.getFamilyGroupMonthlyOverview(
            sessionId,
            accessToken,
            familyId,
            date,
            customerId
        )
    }

    /**
     * Usage figures for one card. getUserLimits takes identical arguments but calls a separate
     * Service method.
     */
    override fun getUserUsageLimits(
        sessionId: String,
        accessToken: String,
        cardNumber: String,
        date: String,
        customerId: String
    ): Single<MonthOverviewResponseBody> {
        return mServiceApi.getUserUsageLimits(
            sessionId,
            accessToken,
            cardNumber,
            date,
            customerId
        )
    }

    /**
     * Same arguments as getUserUsageLimits. Only the Service method differs.
     */
    override fun getUserLimits(
        sessionId: String,
        accessToken: String,
        cardNumber: String,
        date: String,
        customerId: String
    ): Single<MonthOverviewResponseBody> {
        return mServiceApi.getUserLimits(
            sessionId,
            accessToken,
            cardNumber,
            date,
            customerId
        )
    }

    /**
     * Family counterpart of getUserUsageLimits, keyed by familyId.
     */
    override fun getFamilyUsageLimits(
        sessionId: String,
        accessToken: String,
        familyId: String,
        date: String,
        customerId: String
    ): Single<MonthOverviewResponseBody> {
        return mServiceApi.getFamilyUsageLimits(
            sessionId,
            accessToken,
            familyId,
            date,
            customerId
        )
    }

    /**
     * Family counterpart of getUserLimits, keyed by familyId.
     */
    override fun getFamilyLimits(
        sessionId: String,
        accessToken: String,
        familyId: String,
        date: String,
        customerId: String
    ): Single<MonthOverviewResponseBody> {
        return mServiceApi.getFamilyLimits(
            sessionId,
            accessToken,
            familyId,
            date,
            customerId
        )
    }

    /**
     * The location-aware overload sends latitude and longitude between cardNumber and search. The
     * from and limit values page the results, for example from=20 and limit=10 for the third page
     * of ten.
     */
    override fun getProduct(
        sessionId: String,
        accessToken: String,
        customerId: String,
        cardNumber: String,
        latitude: Double,
        longitude: Double,
        search: String,
        from: Int,
        limit: Int
    ): Single<ProductResponse> {
        return mServiceApi.getProduct(
            sessionId,
            accessToken,
            customerId,
            cardNumber,
            latitude,
            longitude,
            search,
            from,
            limit
        )
    }

    /**
     * The overload without coordinates resolves to a different Service.getProduct overload, chosen
     * by the argument types.
     */
    override fun getProduct(
        sessionId: String,
        accessToken: String,
        customerId: String,
        cardNumber: String,
        search: String,
        from: Int,
        limit: Int
    ): Single<ProductResponse> {
        return mServiceApi.getProduct(sessionId, accessToken, customerId, cardNumber, search, from, limit)
    }

    /**
     * Has the same parameters as the coordinate-free getProduct but calls a separate Service
     * method, getProductLocationDenied. The caller chooses which by name.
     */
    override fun getProductLocationDenied(
        sessionId: String,
        accessToken: String,
        customerId: String,
        cardNumber: String,
        search: String,
        from: Int,
        limit: Int
    ): Single<ProductResponse> {
        return mServiceApi.getProductLocationDenied(
            sessionId,
            accessToken,
            customerId,
            cardNumber,
            search,
            from,
            limit
        )
    }

    /**
     * The product code ean is the first argument, ahead of the session and location values.
     */
    override fun getSearchStores(
        ean: String,
        sessionId: String,
        accessToken: String,
        customerId: String,
        cardNumber: String,
        latitude: Double,
        longitude: Double
    ): Single<GetSearchStoresResponse> {
        return mServiceApi.getSearchStores(ean, sessionId, accessToken, customerId, cardNumber, latitude, longitude)
    }

    /**
     * cardNumber and customerId are nullable and come first, before the session and token.
     */
    override fun getUserBenefitInformation(
        cardNumber: String?,
        customerId: String?,
        sessionId: String,
        accessToken: String
    ): Single<BenefitInformationResponseBody> {
        return mServiceApi.getUserBenefitInformation(cardNumber,customerId,sessionId,accessToken)
    }

    override fun getConfigurations(
        socialId: String,
        accessToken: String
    ): Single<ConfigurationsResponseBody> {
        return mServiceApi.getConfigurations(socialId, accessToken)
    }

    /**
     * Both values are nullable here, unlike the other refund calls, and are passed as is.
     */
    override fun getFinancialInstitutions(
        sessionId: String?,
        accessToken: String?
    ): Single<FinancialInstitutionsResponseBody> {
        return mServiceApi.getFinancialInstitutions(sessionId,accessToken)
    }

    /**
     * cardNumber may be null; the bank details object is forwarded last.
     */
    override fun updateUserBankDetails(
        cardNumber: String?,
        sessionId: String,
        accessToken: String,
        userBankDetails: UserBankDetails
    ): Single<DefaultResponseBody> {
        return mServiceApi.updateUserBankDetails(cardNumber,sessionId,accessToken,userBankDetails)
    }

    /**
     * Deletes by the numeric refund id. The result body is a DefaultResponseBody rather than a
     * Completable.
     */
    override fun deleteRefund(
        sessionId: String,
        accessToken: String,
        id: Long
    ): Single<DefaultResponseBody> {
        return mServiceApi.deleteRefund(
            sessionId,
            accessToken,
            id
        )
    }

    /**
     * Fetches pending ratings for one card using the session and access token.
     */
    override fun getStoreEvaluation(
        sessionId: String,
        accessToken: String,
        cardNumber: String
    ): Single<PendingRatings> {
        return mServiceApi.getStoreEvaluation(sessionId,accessToken,cardNumber)
    }


    /**
     * Delegates to Service.getPhamacyDetails, spelled as it is there. The nullable sessionid and
     * customerId pass through together with the numeric id and the registrationNumber.
     */
    override fun getPharmacyDetails(
        sessionid: String?,
        accessToken: String,
        customerId: String?,
        id: Long,
        registrationNumber: String
    ): Single<PharmacyResponse> {
        return mServiceApi.getPhamacyDetails(sessionid, accessToken, customerId, id, registrationNumber)
    }

    /**
     * Delegates to fetchPrescriptions. The tab enum is reduced to its filterValue, and the
     * dependent ids are joined with commas, so ["1","2"] becomes "1,2". A null list stays null.
     * expiredPrescriptionsDisplayDays may also be null and is passed as is.
     */
    override fun getRecipes(
        bearerToken: String,
        cardNumber: String?,
        pageNumber: Int,
        prescriptionStatus: PrescriptionTabs,
        dependentSocialIdFilter: List<String>?,
        pageSize: Int,
        expiredPrescriptionsDisplayDays: Int?
    ): Single<RecipesResponse> {
        return mServiceApi.fetchPrescriptions(bearerToken, cardNumber, pageNumber, prescriptionStatus.filterValue, dependentSocialIdFilter?.joinToString(","), pageSize, expiredPrescriptionsDisplayDays)
    }


    /**
     * The access token comes first, then the nullable cardNumber and the body.
     */
    override fun tokenCreate(
        accessToken: String,
        cardNumber: String?,
        getTokenBody: GetTokenBody
    ): Single<TokenCreateResponse> {
        return mServiceApi.tokenCreate(accessToken,cardNumber,getTokenBody)
    }

    override fun expirationTimer(
        sessionId: String?,
        accessToken: String
    ): Single<GetExpirationTimerResponseBody> {
        return mServiceApi.expirationTimer(sessionId, accessToken)
    }

    /**
     * Swaps cardNumber and appVersion. The contract takes (token, cardNumber, appVersion, body),
     * but Service receives (token, appVersion, cardNumber, body). Both are Strings, so a mix-up
     * would not be caught at compile time.
     */
    override fun registerTokenLog(
        bearerToken: String,
        cardNumber: String,
        appVersion: String,
        tokenLogBody: TokenLogBody
    ): Single<DefaultResponseBody> {
        return mServiceApi.registerTokenLog(bearerToken, appVersion, cardNumber, tokenLogBody)
    }

    override fun postRecipe(
        bearerToken: String,
        body: PostRecipeBody
    ): Single<PostRecipeResponseBody> {
        return mServiceApi.postRecipe(bearerToken, body)
    }

    /**
     * Sends several multipart parts together with a map of extra text parts, all for one infoId.
     */
    override fun sendImages(
        bearerToken: String,
        infoId: String,
        multipart: List<MultipartBody.Part>,
        requestMap: HashMap<String, RequestBody>
    ): Single<DefaultResponseBody> {
        return mServiceApi.sendImages(
            bearerToken,
            infoId,
            multipart,
            requestMap
        )
    }

    /**
     * Like sendImages, but also passes a fileType and an encoded social id ahead of the parts.
     */
    override fun sendImageToValidateDocumentsAndFace(
        bearerToken: String,
        fileType: String,
        encodedSocialId: String,
        multipart: List<MultipartBody.Part>,
        requestMap: HashMap<String, RequestBody>
    ): Single<DefaultResponseBody> {
        return mServiceApi.sendImageToValidateDocumentsAndFace(
            bearerToken,
            fileType,
            encodedSocialId,
            multipart,
            requestMap
        )
    }

    /**
     * Only the parameter name differs from the contract (encryptSocialId). Values are forwarded in
     * order.
     */
    override fun sendImageToValidateSelfieProfile(
        bearerToken: String,
        encryptSocialId: String,
        multipart: List<MultipartBody.Part>,
        requestMap: HashMap<String, RequestBody>
    ): Single<DefaultResponseBody> {
        return mServiceApi.sendImageToValidateSelfieProfile(bearerToken, encryptSocialId, multipart, requestMap)
    }

    /**
     * The access token and body are forwarded; the Completable gives only success or failure.
     */
    override fun deleteRecipe(
        accessToken: String,
        body: DeleteRecipeBody
    ): Completable {
        return mServiceApi.deleteRecipe(accessToken, body)
    }

    override fun getImages(
        bearerToken: String,
        fileName: String
    ): Single<ImageRecipeResponseBody> {
        return mServiceApi.getImages(bearerToken, fileName)
    }

    /**
     * Fetches the given URL through Service. No auth header is passed from here.
     */
    override fun testUrl(url: String): Single<ResponseBody> {
        return mServiceApi.testUrl(url)
    }

    override fun getChatUrl(bearerToken: String): Single<ChatBotResponseBody> {
        return mServiceApi.getChatUrl(bearerToken)
    }

    /**
     * Forwards token, screen and socialId in the same order as the contract.
     */
    override fun verifyNotificationsChatBot(
        bearerToken: String,
        screen: String,
        socialId: String
    ): Single<ChatBotResponseBody> {
        return mServiceApi.verifyNotificationsChatBot(bearerToken, screen, socialId)
    }

    /**
     * Calls Service.registerGeneralLog, with the body ahead of the bearer token as in the
     * contract.
     */
    override fun registerLog(
        generalLogBody: GeneralLogBody,
        bearerToken: String
    ): Single<DefaultResponseBody> {
        return mServiceApi.registerGeneralLog(generalLogBody, bearerToken)
    }

    /**
     * Sends the nickname body for socialId and signals only completion or error.
     */
    override fun sendNickName(
        bearerToken: String,
        socialId: String,
        nickNameBody: NickNameBody
    ): Completable {
        return mServiceApi.sendNickName(bearerToken, socialId, nickNameBody)
    }

    /**
     * Calls Service.loadSegmentsByPillarId, forwarding pillarId last.
     */
    override fun loadSegments(
        bearerToken: String,
        socialId: String,
        pillarId: String
    ): Single<LifeSegmentsResponseBody2> {
        return mServiceApi.loadSegmentsByPillarId(bearerToken, socialId, pillarId)
    }

    override fun loadSegmentDetail(
        bearerToken: String,
        screen: String,
        socialId: String,
        segmentId: String
    ): Single<SegmentDetailResponseBody> {
        return mServiceApi.loadSegmentDetail(bearerToken, screen, socialId, segmentId)
    }

    /**
     * saveOptin and saveOptout differ only in the Service method called; both send the same token
     * and chatHash.
     */
    override fun saveOptin(bearerToken: String, chatHash: String): Single<DefaultResponseBody> {
        return mServiceApi.saveOptIn(bearerToken, chatHash)
    }

    override fun saveOptout(bearerToken: String, chatHash: String): Single<DefaultResponseBody> {
        return mServiceApi.saveOptOut(bearerToken, chatHash)
    }

    /**
     * The contract takes socialId first, but Service receives the bearer token first.
     */
    override fun loadDelivery(
        socialId: String,
        bearerToken: String
    ): Single<DeliveryResponseBody> {
        return mServiceApi.loadDelivery(bearerToken, socialId)
    }

    /**
     * The address is looked up by an Int id, with the token second.
     */
    override fun getAddress(
        addressId: Int,
        bearerToken: String
    ): Single<AddressResponseBody> {
        return mServiceApi.getAddress(addressId, bearerToken)
    }

    override fun registerEvaluation(
        body: InternalEvaluationBody,
        bearerToken: String
    ): Single<DefaultResponseBody> {
        return mServiceApi.registerEvaluation(body, bearerToken)
    }

    /**
     * Wraps the nullable body string in LogPaymentBody. The arguments are then reordered to
     * (token, typePayment, nsuId, body), and nsuId may be null.
     */
    override fun registerPaymentLog(
        body: String?,
        nsuId: Int?,
        typePayment: String,
        bearerToken: String
    ): Completable {
        return mServiceApi.registerPaymentLog(bearerToken, typePayment, nsuId, LogPaymentBody(body))
    }

    /**
     * The evaluation type is looked up by an Int id, with the token second.
     */
    override fun loadEvaluationDetailById(
        typeId: Int,
        bearerToken: String
    ): Single<EvaluationTypeDetail> {
        return mServiceApi.loadEvaluationDetailById(typeId, bearerToken)
    }


    /**
     * This and silenceTurnOnSegment take only the chatHash and send no bearer token.
     */
    override fun silenceTurnOffSegment(chatHash: String): Completable {
        return mServiceApi.silenceTurnOffSegment(chatHash)
    }

    override fun silenceTurnOnSegment(chatHash: String): Completable {
        return mServiceApi.silenceTurnOnSegment(chatHash)
    }

    /**
     * Takes only a socialId, with no token.
     */
    override fun loadPillars(
        socialId: String
    ): Single<PillarsResponseBody> {
        return mServiceApi.loadPillars(socialId)
    }

    /**
     * Only timeStamp, screen and deviceId are sent as separate arguments. socialId, birthDate,
     * isForgotPassword and the nullable additionalValidator are packed into
     * LocateRegisterRequestBody in that order, which differs from the parameter order here.
     */
    override fun locateRegister(
        timeStamp: String,
        screen: String,
        birthDate: String,
        socialId: String,
        isForgotPassword: Boolean,
        deviceId: String,
        additionalValidator: String?
    ): Single<LocateRegisterResponseBody> {
        return mServiceApi.locateRegister(timeStamp, screen, deviceId, LocateRegisterRequestBody(socialId, birthDate, isForgotPassword, additionalValidator))
    }

    /**
     * Builds the request with a null token. This is how the request-a-code call differs from
     * validateToken below, which fills the same field.
     */
    override fun sendValidationToken(
        email: String?,
        phone: String?,
        socialId: String
    ): Completable {
        return mServiceApi.sendToken(TokenValidationRequestBody(email, phone, null, socialId))
    }

    /**
     * Reuses TokenValidationRequestBody with the received token in its third field. Email or phone
     * may be null, as in sendValidationToken.
     */
    override fun validateToken(
        email: String?,
        phone: String?,
        token: String,
        socialId: String
    ): Completable {
        return mServiceApi.validateToken(TokenValidationRequestBody(email, phone, token, socialId))
    }

    /**
     * registerPassword and changePassword take the same body type and differ only in the Service
     * method called.
     */
    override fun registerPassword(passwordRegisterRequestBody: PasswordRegisterRequestBody): Single<PasswordRegisterResponseBody> {
        return mServiceApi.registerPassword(passwordRegisterRequestBody)
    }

    override fun changePassword(passwordRegisterRequestBody: PasswordRegisterRequestBody):
            Single<PasswordRegisterResponseBody> {
        return mServiceApi.changePassword(passwordRegisterRequestBody)
    }

    /**
     * Packs socialId and sessionId into a RevokeSessionRequestBody; the token goes separately.
     */
    override fun logout(bearerToken: String, socialId: String, sessionId: String): Completable {
        return mServiceApi.logout(bearerToken, RevokeSessionRequestBody(socialId, sessionId))
    }

    /**
     * Delegates to Service.fetchMedLinks.
     */
    override fun loadMedLinks(bearerToken: String, socialId: String): Single<MedLinksResponseBody> {
        return mServiceApi.fetchMedLinks(bearerToken, socialId)
    }

    override fun getQuickLinks(
        bearerToken: String,
        socialId: String
    ): Single<QuickLinksResponseBody> {
        return mServiceApi.getQuickLinks(bearerToken, socialId)
    }

    /**
     * Takes no token or identifiers and delegates to Service.getAppConfiguration.
     */
    override fun fetchAppConfiguration(): Single<AppConfigurationResponse> {
        return mServiceApi.getAppConfiguration()
    }

    /**
     * The council number arrives as a String and must be sent as an Int, so it is converted here.
     * "1234" becomes 1234, while null becomes 0.
     */
    override fun checkRegionalCouncilValid(
        regionalCouncilNumber: String?,
        state: String?,
        type: Int?
    ): Single<CheckRegionalCouncilResponseBody> {
        // The try covers both the toInt conversion and the Service call. A non-numeric value such
        // as "12A" throws NumberFormatException, and that exception is caught here rather than
        // reaching the caller.
        return try {
            mServiceApi.checkRegionalCouncilValid(
                CheckRegionalCouncilRequestBody(
                    regionalCouncilNumber?.toInt() ?: 0,
                    state,
                    type
                )
            )
        } catch (e: Exception) {
            // Any caught exception becomes an error Single carrying a new plain Exception, not the
            // caught one. Subscribers see only that the check failed.
            Single.error(Exception())
        }
    }

    /**
     * Wraps the Int paymentMethod in PaymentMethodRequestBody. socialId, timestamp and token are
     * forwarded ahead of it.
     */
    override fun savePaymentMethod(
        socialId: String,
        timestamp: String,
        bearerToken: String,
        paymentMethod: Int
    ): Single<DefaultResponseBody> {
        return mServiceApi.savePaymentMethod(
            socialId,
            timestamp,
            bearerToken,
            PaymentMethodRequestBody(paymentMethod)
        )
    }

    /**
     * socialId may be null and is passed as is, with no token.
     */
    override fun validateUser(socialId: String?): Single<DefaultResponseBody> {
        return mServiceApi.validateUser(socialId)
    }

    /**
     * Reads the session id from the global VidalinkSession at call time rather than taking it as a
     * parameter. A session change between calls therefore changes what is sent.
     */
    override fun fetchMedicinesList(search: String?): Single<NewDefaultResponseBody<List<MedicineResponse>>> {
        return mServiceApi.fetchMedicinesList(search, sessionId = VidalinkSession.sessionId)
    }

    /**
     * The token and body are forwarded unchanged.
     */
    override fun validateDocumentAndFace(
        bearerToken: String,
        body: ValidateDocumentAndFaceBody
    ): Single<DefaultResponseBody> {
        return mServiceApi.validateDocumentAndFace(bearerToken, body)
    }


}
