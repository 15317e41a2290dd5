/*
 * Declares the app's remote calls as RxJava sources. Each returns a Single that carries one
 * response body, or a Completable when only success or failure is reported, and nothing runs until
 * a caller subscribes. Credentials are not kept here: calls that need a token, session id,
 * customer id or card number take them as arguments, so the caller must read them from its own
 * state first. Bodies are model objects, plain strings or okhttp multipart parts. getRecipes
 * declares default values for its dependent filter and page size.
 */
package com.alsafen.vidalink.data.helper.vidalinkapi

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
import com.alsafen.vidalink.model.domain.login.quiz.UpdateUserData
import com.alsafen.vidalink.model.domain.login.quiz.ValidateQuiz
import com.alsafen.vidalink.model.domain.login.quiz.ValidateQuizResponse
import com.alsafen.vidalink.model.domain.login.sms.PasswordRegisterResponseBody
import com.alsafen.vidalink.model.domain.medicine.MedicineResponse
import com.alsafen.vidalink.model.domain.newRecipe.info.PostRecipeBody
import com.alsafen.vidalink.model.domain.newRecipe.info.PostRecipeResponseBody
import com.alsafen.vidalink.model.domain.optout.CreateOptoutValueBody
import com.alsafen.vidalink.model.domain.password.PasswordRegisterRequestBody
import com.alsafen.vidalink.model.domain.payment.address.AddressResponseBody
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
import com.alsafen.vidalink.model.domain.regionalCouncil.CheckRegionalCouncilResponseBody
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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

/**
 * Many parameters are plain Strings whose order changes from call to call (bearerToken first in
 * some, last in others), so a positional swap still compiles; named arguments guard against that.
 */
interface ApiHelperContract {
    /**
     * Sends one caller-built MultipartBody.Part together with a Long refundID and a type string;
     * the part must already carry its form name and media type.
     */
    fun uploadFile(
        sessionId: String,
        accessToken: String,
        refundID: Long,
        type: String,
        fileToUpload: MultipartBody.Part
    ): Single<UploadFileResponse>
    /**
     * sessionId may be null here and termId is an Int, unlike the String ids most calls take.
     */
    fun acceptUserTerm(
        sessionId: String?,
        bearerToken: String,
        cardNumber: String,
        termId: Int
    ): Single<DefaultResponseBody>
    /**
     * Takes no arguments and yields the raw okhttp ResponseBody, which the caller has to read and
     * close itself.
     */
    fun getHubspot(): Single<ResponseBody>
    /**
     * The body goes first and the token last; the result arrives as a DefaultResponseBody or as an
     * error.
     */
    fun addOptoutValue(optoutValueBody: CreateOptoutValueBody, bearerToken: String): Single<DefaultResponseBody>
    /**
     * saveOptin and saveOptout have the same signature, so only the method chosen tells the two
     * requests apart.
     */
    fun saveOptin(bearerToken: String, chatHash: String): Single<DefaultResponseBody>
    fun saveOptout(bearerToken: String, chatHash: String): Single<DefaultResponseBody>
    /**
     * Yields the raw ResponseBody for any url string; as with every okhttp body, it must be
     * consumed or closed to release the connection.
     */
    fun testUrl(url: String): Single<ResponseBody>
    /**
     * cardNumber is non-null here, while validateQuiz accepts a nullable one.
     */
    fun createQuiz(cardNumber: String, bearerToken: String): Single<CreateQuizResponse>
    /**
     * Takes the same arguments as getToken but yields TokenByCallResponseBody instead of
     * TokenResponseBody.
     */
    fun getTokenByCall(bodyToken: BodyToken, bearerToken: String, sessionId: String?): Single<TokenByCallResponseBody>
    /**
     * Only cardNumber may be null; the session id and access token are required.
     */
    fun updateUserBankDetails(cardNumber: String?,
                              sessionId: String,
                              accessToken: String,
                              userBankDetails: UserBankDetails): Single<DefaultResponseBody>

    /**
     * The start and end dates travel as preformatted Strings, so the caller owns their format;
     * this variant is keyed by userId.
     */
    fun createReportByUser(
        sessionId: String,
        accessToken: String,
        userId:String,
        mStartDate: String,
        mEndDate: String,
        body: CreateReportRequest
    ): Single<CreateReportResponse>

    /**
     * Takes the same arguments as createReportByUser, but it is keyed by familyId and also takes
     * customer, client and client group ids, all Strings in that order.
     */
    fun createReportByFamilyId(
        sessionId: String,
        accessToken: String,
        familyId:String,
        mStartDate: String,
        mEndDate: String,
        customerId: String,
        clientId: String,
        clientGroupId: String,
        body: CreateReportRequest
    ): Single<CreateReportResponse>

    fun addToSendingList(
        addToSendingListBody: AddToSendingListBody,
        bearerToken: String
    ): Single<DefaultResponseBody>

    /**
     * Completable, so the caller learns only completion or an error, with no response body.
     */
    fun deleteRecipe(accessToken: String, body: DeleteRecipeBody): Completable

    /**
     * typeId is an Int and comes before the token.
     */
    fun loadEvaluationDetailById(typeId: Int, bearerToken: String): Single<EvaluationTypeDetail>

    /**
     * search may be null and no token is passed; the list comes wrapped in NewDefaultResponseBody
     * rather than DefaultResponseBody.
     */
    fun fetchMedicinesList(search: String?): Single<NewDefaultResponseBody<List<MedicineResponse>>>

    fun getAuthentication(sessionId: String, bearerToken: String): Single<AuthenticationResponseBody>

    /**
     * Takes a model body, while sendImageToValidateDocumentsAndFace sends multipart parts.
     */
    fun validateDocumentAndFace(
        bearerToken: String,
        body: ValidateDocumentAndFaceBody
    ): Single<DefaultResponseBody>

    fun getPartnerPromotions(sessionId: String, accessToken: String): Single<PartnerPromotionResponse>

    /**
     * This overload takes coordinates, and Kotlin picks between the two getProduct overloads by
     * argument count. from and limit are passed through as given.
     */
    fun getProduct(
        sessionId: String,
        accessToken: String,
        customerId: String,
        cardNumber: String,
        latitude: Double,
        longitude: Double,
        search: String,
        from: Int,
        limit: Int
    ): Single<ProductResponse>

    /**
     * This overload has no coordinates; getProductLocationDenied declares exactly the same
     * parameter list under its own name.
     */
    fun getProduct(
        sessionId: String,
        accessToken: String,
        customerId: String,
        cardNumber: String,
        search: String,
        from: Int,
        limit: Int
    ): Single<ProductResponse>

    /**
     * ean comes first, ahead of the session and token, unlike the getProduct calls.
     */
    fun getSearchStores(
        ean: String,
        sessionId: String,
        accessToken: String,
        customerId: String,
        cardNumber: String,
        latitude: Double,
        longitude: Double
    ): Single<GetSearchStoresResponse>

    fun getMotive(sessionId: String, accessToken: String, customerId: String): Single<ReasonResponse>

    //Refund
    fun createRefund(
        sessionId: String,
        accessToken: String,
        customerId: String,
        cardNumber: String,
        createRefundRequest: CreateRefundRequest
    ): Single<CreateRefundResponse>

    /**
     * Both the customer id and the card number are required non-null Strings.
     */
    fun getRefund(
        sessionId: String,
        accessToken: String,
        customerId: String,
        cardNumber: String
    ): Single<GetRefundResponse>

    /**
     * The id is a Long, the same type uploadFile takes for refundID.
     */
    fun deleteRefund(
        sessionId: String,
        accessToken: String,
        id: Long
    ): Single<DefaultResponseBody>

    /**
     * Both arguments may be null, unlike most calls that take a session and token.
     */
    fun getFinancialInstitutions(
        sessionId: String?,
        accessToken: String?
    ): Single<FinancialInstitutionsResponseBody>

    /**
     * cardNumber may be null, and customerId comes last, after the BodyUnlock body.
     */
    fun unlockBenefit(sessionId: String, bearerToken: String, cardNumber: String?, bodyUnlock: BodyUnlock, customerId: String): Single<DefaultResponseBody>

    /**
     * answers must be an ArrayList rather than any List, so a caller holding another List type has
     * to copy it first.
     */
    fun validateQuiz(
        bearerToken: String,
        cardNumber: String?,
        answers: ArrayList<ValidateQuiz>
    ):
            Single<ValidateQuizResponse>

    /**
     * The body comes before the token, as in registerEvaluation.
     */
    fun registerLog(generalLogBody: GeneralLogBody, bearerToken:String): Single<DefaultResponseBody>

    /**
     * Completable; the token, socialId and session id are all required, in that order.
     */
    fun logout(bearerToken: String, socialId: String, sessionId: String): Completable

    /**
     * Takes no token; every argument is a String except isForgotPassword, and only
     * additionalValidator may be null.
     */
    fun locateRegister(
        timeStamp: String,
        screen: String,
        birthDate: String,
        socialId: String,
        isForgotPassword: Boolean,
        deviceId: String,
        additionalValidator: String?
    ): Single<LocateRegisterResponseBody>

    fun registerPassword(passwordRegisterRequestBody: PasswordRegisterRequestBody): Single<PasswordRegisterResponseBody>

    /**
     * registerPassword and changePassword share their body and result types, so only the method
     * chosen tells the two requests apart.
     */
    fun changePassword(passwordRegisterRequestBody: PasswordRegisterRequestBody): Single<PasswordRegisterResponseBody>

    /**
     * getBuyList and getBuyHeader take the same eight arguments and differ only in the response
     * type; the dates and monthYear are Strings formatted by the caller.
     */
    fun getBuyList(
        bearerToken: String,
        sessionId: String?,
        customerId: String,
        cardNumber: String,
        startDate: String,
        endDate: String,
        monthYear: String,
        consolidatedBy: String
    ): Single<PurchasesResponseBody>

    fun getBuyHeader(
        bearerToken: String,
        sessionId: String?,
        customerId: String,
        cardNumber: String,
        startDate: String,
        endDate: String,
        monthYear: String,
        consolidatedBy: String
    ): Single<PurchaseHeaderResponseBody>

    /**
     * Keyed by authorizationCode instead of a date range.
     */
    fun getBuyDetail(
        bearerToken: String,
        sessionId: String?,
        customerId: String,
        cardNumber: String,
        authorizationCode: String
    ): Single<PurchaseDetailResponseBody>

    /**
     * Takes a token but no session id, unlike getPharmacyDetails; radius is an Int and
     * nameToSearchLocal is required.
     */
    fun getPharmacyByGeolocation(
        customerId: String,
        latitude: Double,
        longitude: Double,
        radius: Int,
        bearerToken: String,
        nameToSearchLocal: String
    ): Single<PharmacyResponse>

    /**
     * sessionid and customerId may be null; the target is named by both a Long id and a
     * registrationNumber String.
     */
    fun getPharmacyDetails(sessionid: String?, accessToken: String, customerId: String?, id: Long, registrationNumber: String): Single<PharmacyResponse>

    fun getImages(
        bearerToken: String,
        fileName: String
    ): Single<ImageRecipeResponseBody>

    fun getChatUrl(
        bearerToken: String
    ): Single<ChatBotResponseBody>

    /**
     * Takes no token, and email and phone may each be null; the other validateToken overload takes
     * a ValidateTokenBody and yields a response body.
     */
    fun validateToken(email: String?, phone: String?, token: String, socialId: String): Completable

    /**
     * Has the same email, phone and socialId shape as the tokenless validateToken and also reports
     * only completion.
     */
    fun sendValidationToken(email: String?, phone: String?, socialId: String): Completable

    /**
     * sessionId may be null and the token comes last.
     */
    fun updateRegisterInformation(sessionId: String?, updatePhoneBody: UpdatePhoneBody, bearerToken: String): Single<DefaultResponseBody>

    fun validateToken(
        accessToken: String,
        validateTokenBody: ValidateTokenBody
    ): Single<DefaultResponseBody>

    /**
     * The six limit and overview calls share one shape: the family variants take familyId where
     * the user variants take cardNumber, and all yield MonthOverviewResponseBody.
     */
    fun getFamilyUsageLimits(
        sessionId: String,
        accessToken: String,
        familyId: String,
        date: String,
        customerId: String
    ): Single<MonthOverviewResponseBody>

    fun getUserUsageLimits(
        sessionId: String,
        accessToken: String,
        cardNumber: String,
        date: String,
        customerId: String
    ): Single<MonthOverviewResponseBody>

    fun getFamilyLimits(
        sessionId: String,
        accessToken: String,
        familyId: String,
        date: String,
        customerId:String
    ): Single<MonthOverviewResponseBody>

    fun getUserLimits(
        sessionId: String,
        accessToken: String,
        cardNumber: String,
        date: String,
        customerId: String
    ): Single<MonthOverviewResponseBody>

    /**
     * date is a String the caller formats; nothing in this signature checks it.
     */
    fun getFamilyGroupMonthlyOverview(
        sessionId: String,
        accessToken: String,
        familyId: String,
        date: String,
        customerId:String
    ): Single<MonthOverviewResponseBody>

    fun getUserMonthlyOverview(
        sessionId: String,
        accessToken: String,
        cardNumber: String,
        date: String,
        customerId: String
    ): Single<MonthOverviewResponseBody>

    /**
     * cardNumber and customerId may be null and come before the session and token, the reverse of
     * the limit calls.
     */
    fun getUserBenefitInformation(
        cardNumber: String?,
        customerId: String?,
        sessionId: String,
        accessToken: String
    ): Single<BenefitInformationResponseBody>

    /**
     * The user variant is keyed by cardNumber; the holder variant below takes familyId in the same
     * position.
     */
    fun dependentBenefitConsumptionUser(
        sessionId: String,
        accessToken: String,
        cardNumber: String,
        customerId: String
    ): Single<BenefitConsumptionResponse>

    fun dependentBenefitConsumptionHolder(
        sessionId: String,
        accessToken: String,
        familyId: String,
        customerId: String
    ): Single<BenefitConsumptionResponse>

    fun registerEvaluation(
        body: InternalEvaluationBody,
        bearerToken: String
    ): Single<DefaultResponseBody>

    /**
     * Keyed by socialId with an access token and no session id.
     */
    fun getConfigurations(
        socialId: String,
        accessToken: String
    ): Single<ConfigurationsResponseBody>

    /**
     * sessionId may be null, while the body and token are required.
     */
    fun getToken(
        bodyToken: BodyToken,
        bearerToken: String,
        sessionId: String?
    ): Single<TokenResponseBody>

    fun getEvaluation(
        sessionId: String,
        accessToken: String
    ) : Single<EvaluationResponseBody>

    /**
     * Requires cardNumber, which getEvaluation does not take.
     */
    fun getStoreEvaluation(
        sessionId: String,
        accessToken: String,
        cardNumber: String
    ): Single<PendingRatings>

    /**
     * Completable, so a successful send returns no data.
     */
    fun sendEvaluation(
        sessionId: String,
        accessToken: String,
        sendEvaluationBody: SendEvaluationBody
    ): Completable

    /**
     * Completable; the token comes first and the body last.
     */
    fun sendNickName(
        bearerToken: String,
        socialId: String,
        nickNameBody: NickNameBody
    ): Completable

    /**
     * timestamp is a String the caller supplies, placed last.
     */
    fun getUser(
        socialId: String,
        bearerToken: String,
        timestamp: String
    ): Single<GetUserResponse>

    /**
     * Takes no session id or card; version and format are passed as free Strings.
     */
    fun getTerms(
        version: String,
        format: String,
        bearerToken: String
    ): Single<TermResponseBody>

    fun getUserTerm(
        cardNumber: String,
        sessionId: String,
        bearerToken: String,
        version: String,
        contentType: String
    ): Single<UserTermResponseBody>

    /**
     * Takes only socialId, with no token.
     */
    fun loadPillars(
        socialId: String
    ): Single<PillarsResponseBody>

    fun loadSegments(
        bearerToken: String,
        socialId: String,
        pillarId: String
    ): Single<LifeSegmentsResponseBody2>

    /**
     * screen is sent as a String alongside the segment id.
     */
    fun loadSegmentDetail(
        bearerToken: String,
        screen: String,
        socialId: String,
        segmentId: String
    ): Single<SegmentDetailResponseBody>

    /**
     * paymentMethod is an Int, and this signature does not define its values.
     */
    fun savePaymentMethod(
        socialId: String,
        timestamp: String,
        bearerToken: String,
        paymentMethod: Int
    ): Single<DefaultResponseBody>

    fun getAddress(
        addressId: Int,
        bearerToken: String
    ): Single<AddressResponseBody>

    fun loadDelivery(socialId: String, bearerToken: String): Single<DeliveryResponseBody>

    /**
     * Yields the Retrofit Response itself, so the caller must check the status code and handle a
     * possibly null body().
     */
    fun loadReports(
        sessionId: String?,
        accessToken: String,
        cardNumber: String?,
        customerId: String,
        consolidateBy: String
    ): Single<Response<GetReportResponseBody>>

    /**
     * The token comes before socialId here, the same order as getQuickLinks.
     */
    fun loadMedLinks(
        bearerToken: String,
        socialId: String
    ): Single<MedLinksResponseBody>

    /**
     * Takes no arguments, so no token or session is needed to call it.
     */
    fun fetchAppConfiguration(): Single<AppConfigurationResponse>

    /**
     * body and nsuId may be null; Completable, so nothing comes back on success.
     */
    fun registerPaymentLog(
        body: String?,
        nsuId: Int?,
        typePayment: String,
        bearerToken: String
    ): Completable

    /**
     * appVersion is supplied by the caller as a String.
     */
    fun registerTokenLog(
        bearerToken:String,
        cardNumber: String,
        appVersion:String,
        tokenLogBody: TokenLogBody
    ): Single<DefaultResponseBody>

    fun getQuickLinks(
        bearerToken: String,
        socialId: String
    ): Single<QuickLinksResponseBody>

    /**
     * Yields the same ChatBotResponseBody type as getChatUrl.
     */
    fun verifyNotificationsChatBot(
        bearerToken: String,
        screen: String,
        socialId: String
    ): Single<ChatBotResponseBody>

    /**
     * silenceTurnOnSegment and silenceTurnOffSegment take only the chatHash and no token.
     */
    fun silenceTurnOnSegment(chatHash: String): Completable

    fun silenceTurnOffSegment(chatHash: String): Completable

    /**
     * All three inputs may be null and no token is taken.
     */
    fun checkRegionalCouncilValid(
        regionalCouncilNumber: String?,
        state: String?,
        type: Int?
    ): Single<CheckRegionalCouncilResponseBody>

    /**
     * socialId may be null and no token is passed.
     */
    fun validateUser(socialId: String?): Single<DefaultResponseBody>

    /**
     * Multipart shape: file parts go in multipart and extra fields in requestMap, which must be a
     * HashMap of okhttp RequestBody values keyed by String.
     */
    fun sendImageToValidateSelfieProfile(
        bearerToken: String,
        encryptSocialId: String,
        multipart: List<MultipartBody.Part>,
        requestMap: HashMap<String, RequestBody>
    ): Single<DefaultResponseBody>

    /**
     * Same multipart shape as sendImageToValidateSelfieProfile, with an extra fileType String.
     */
    fun sendImageToValidateDocumentsAndFace(
        bearerToken: String,
        fileType: String,
        encodedSocialId: String,
        multipart: List<MultipartBody.Part>,
        requestMap: HashMap<String, RequestBody>
    ): Single<DefaultResponseBody>

    /**
     * timeStamp and screen follow the request body.
     */
    fun createAuth(
        bearerToken: String,
        request: AuthRequest,
        timeStamp: String,
        screen: String
    ): Single<AuthorizationResponse>

    /**
     * Same multipart shape, keyed by infoId.
     */
    fun sendImages(
        bearerToken: String,
        infoId: String,
        multipart: List<MultipartBody.Part>,
        requestMap: HashMap<String, RequestBody>
    ): Single<DefaultResponseBody>

    /**
     * The token String comes first under the name tokenGatewayResponse; sessionId and cardNumber
     * may be null.
     */
    fun getEconomy(
        tokenGatewayResponse: String,
        sessionId: String?,
        customerId: String,
        cardNumber: String?
    ): Single<EconomyResponseBody>

    /**
     * cardNumber may be null; the body comes last.
     */
    fun updateUserData(
        bearerToken: String,
        cardNumber: String?,
        updateUserData: UpdateUserData
    ): Single<DefaultResponseBody>

    /**
     * Takes only a TokenGatewayRequest and no separate token argument.
     */
    fun tokenGateway(
        request: TokenGatewayRequest
    ): Single<TokenGatewayResponse>

    /**
     * Has the same parameters as the getProduct overload without coordinates.
     */
    fun getProductLocationDenied(
        sessionId: String,
        accessToken: String,
        customerId:String,
        cardNumber: String,
        search: String,
        from: Int,
        limit: Int
    ): Single<ProductResponse>

    /**
     * sessionId may be null while the access token is required.
     */
    fun expirationTimer(
        sessionId: String?,
        accessToken: String
    ): Single<GetExpirationTimerResponseBody>

    /**
     * cardNumber may be null; the token comes first and the GetTokenBody last.
     */
    fun tokenCreate(
        accessToken: String,
        cardNumber: String?,
        getTokenBody: GetTokenBody
    ): Single<TokenCreateResponse>

    //search for recipe
    fun getRecipes(
        bearerToken: String,
        cardNumber: String?,
        pageNumber: Int,
        prescriptionStatus: PrescriptionTabs,
        dependentSocialIdFilter: List<String>? = null,
        pageSize: Int = 10,
        expiredPrescriptionsDisplayDays: Int?
    ): Single<RecipesResponse>

    //insert a new recipe
    fun postRecipe(
        bearerToken: String,
        body: PostRecipeBody
    ): Single<PostRecipeResponseBody>

}
