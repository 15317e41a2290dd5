/*
 * Stands in for the network Service with canned replies, so screens can run without a server. Each
 * override returns a fixed Single or Completable. The reply is either a named JSON file passed to
 * singleReturn or readFromFile, or an object built in code. The integer mode picks among the
 * variants, and one value can steer many methods at once: mode 48 selects MockUserGGetMember.json
 * in getUser, GetMockUserGUserBenefit.json in getUserBenefitInformation and
 * LocateUserDataLOGIN_OK.json in locateRegister. Only loadReports reads an argument, customerId.
 * tokenCreate and createAuth2 keep state between calls, so what they return depends on the order
 * of calls.
 */
package com.alsafen.vidalink.data.service.vidalink

import android.content.Context
import com.alsafen.vidalink.data.service.BaseMocked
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
import com.alsafen.vidalink.model.domain.configuration.ConfigurationsData
import com.alsafen.vidalink.model.domain.configuration.ConfigurationsResponseBody
import com.alsafen.vidalink.model.domain.configuration.DeliveryConfigurationData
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
import com.alsafen.vidalink.model.domain.life.pillars.Banner
import com.alsafen.vidalink.model.domain.life.pillars.Footer
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.model.domain.life.pillars.PillarsData
import com.alsafen.vidalink.model.domain.life.pillars.PillarsResponseBody
import com.alsafen.vidalink.model.domain.life.pillars.SubTypeData
import com.alsafen.vidalink.model.domain.life.segmentdetail.SegmentDetailData
import com.alsafen.vidalink.model.domain.life.segmentdetail.SegmentDetailResponseBody
import com.alsafen.vidalink.model.domain.life.segments.LifeSegment
import com.alsafen.vidalink.model.domain.life.segments.LifeSegmentsResponseBody2
import com.alsafen.vidalink.model.domain.log.GeneralLogBody
import com.alsafen.vidalink.model.domain.log.TokenLogBody
import com.alsafen.vidalink.model.domain.login.AuthRequest
import com.alsafen.vidalink.model.domain.login.AuthorizationResponse
import com.alsafen.vidalink.model.domain.login.CreateQuizResponse
import com.alsafen.vidalink.model.domain.login.GetUserResponse
import com.alsafen.vidalink.model.domain.login.LocateUserData
import com.alsafen.vidalink.model.domain.login.RevokeSessionRequestBody
import com.alsafen.vidalink.model.domain.login.UserInfo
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
import com.alsafen.vidalink.model.domain.payment.address.AddressResponseData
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
import com.alsafen.vidalink.model.domain.regionalCouncil.CrmResponses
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
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * mode is a public var with a default of 1, and it is read on every call, so changing it takes
 * effect on the next request. A null mode falls to the else branch of each when(mode), and it
 * counts as different in each "mode != n" test. For example, getSearchStores with a null mode
 * serves GetSearchStores2.json.
 */
open class ServiceMocked(
    val context: Context,
    var mode: Int? = 1
) : Service, BaseMocked() {

    /**
     * Starts false. createAuth2 sets it to true on its first call in mode 32 or 33. Nothing in
     * this class sets it back, so from then on every createAuth2 call returns the login-OK file
     * until a caller clears it.
     */
    var needChangeAuthResult = false

    /**
     * Copied from the constructor's mode once, when the instance is built. Later writes to mode do
     * not update it. Only tokenCreate reads or writes it, and only in mode 9, where it marks that
     * the first token reply has already been served.
     */
    private var modeToken: Int? = mode

    /**
     * Completes at once in every mode, with no error path, so a caller always takes its success
     * branch and nothing is removed.
     */
    override fun deleteRecipe(
        bearerToken: String?,
        body: DeleteRecipeBody,
        myUrlToLogError: String
    ): Completable {
        return Completable.complete()
    }

    /**
     * The reply depends only on mode. pageNumber, pageSize and the filters are not read, so every
     * page request gets the same prescriptions. A caller that pages until it receives a short page
     * will therefore see the same content again.
     */
    override fun fetchPrescriptions(
        bearerToken: String?,
        cardNumber: String?,
        pageNumber: Int,
        prescriptionStatus: String?,
        dependentSocialIdFilter: String?,
        pageSize: Int,
        expiredPrescriptionsDisplayDays: Int?,
        myUrlToLogError: String
    ): Single<RecipesResponse> = when (mode) {
        // Mode 4 serves the partially approved prescription file.
        4 -> {
            singleReturn(
                "GetRecipeApprovedPartiallyDetail.json",
                RecipesResponse::class.java
            )
        }
        // Mode 5 serves the file with no prescription.
        5 -> {
            singleReturn(
                "GetNoRecipeDetail.json",
                RecipesResponse::class.java
            )
        }
        else -> {
            // Covers the default mode 1, a null mode and every other value.
            singleReturn("GetRecipeDetail.json", RecipesResponse::class.java)
        }
    }

    /**
     * Dates, monthYear and consolidatedBy are not read, so every period returns the same header.
     */
    override fun getBuyHeader(
        bearerToken: String?,
        sessionId: String?,
        customerId: String?,
        cardNumber: String?,
        startDate: String?,
        endDate: String?,
        monthYear: String?,
        consolidatedBy: String?,
        myUrlToLogError: String
    ): Single<PurchaseHeaderResponseBody> {
        // Only mode 3 takes the second branch, and null counts as not 3. Paired with getBuyList,
        // mode 3 yields this header together with GetEmptyBuyList.json.
        return if (mode != 3) {
            singleReturn("GetBuyHeaderWithPurchase.json", PurchaseHeaderResponseBody::class.java)
        } else {
            singleReturn("GetBuyHeader.json", PurchaseHeaderResponseBody::class.java)
        }
    }

    /**
     * Modes 3 and 5 both give an empty list, but from different files. Every other mode, including
     * null, gets the populated GetBuyList.json.
     */
    override fun getBuyList(
        bearerToken: String?,
        sessionId: String?,
        customerId: String?,
        cardNumber: String?,
        startDate: String?,
        endDate: String?,
        monthYear: String?,
        consolidatedBy: String?,
        myUrlToLogError: String
    ): Single<PurchasesResponseBody> {
        // The when has no guard for null, so a null mode lands in else with the populated list.
        return when (mode) {
            3 -> {
                singleReturn("GetEmptyBuyList.json", PurchasesResponseBody::class.java)
            }
            5 -> {
                singleReturn("GetEmptyBuyList2.json", PurchasesResponseBody::class.java)
            }
            else -> {
                singleReturn("GetBuyList.json", PurchasesResponseBody::class.java)
            }
        }
    }

    /**
     * authorizationCode is not read, so every purchase opened from the list shows the same detail.
     */
    override fun getBuyDetail(
        bearerToken: String?,
        sessionId: String?,
        customerId: String?,
        cardNumber: String?,
        authorizationCode: String?,
        myUrlToLogError: String
    ): Single<PurchaseDetailResponseBody> {
        // Modes 1, 2 and 4 each have their own file. Mode 3, mode 5, null and all other values
        // share GetBuyDetail4.json.
        return when (mode) {
            1 -> {
                singleReturn("GetBuyDetail1.json", PurchaseDetailResponseBody::class.java)
            }
            2 -> {
                singleReturn("GetBuyDetail2.json", PurchaseDetailResponseBody::class.java)
            }
            4 -> {
                singleReturn("GetBuyDetailZero.json", PurchaseDetailResponseBody::class.java)
            }
            else -> {
                singleReturn("GetBuyDetail4.json", PurchaseDetailResponseBody::class.java)
            }
        }
    }

    /**
     * The argument of Single.just is evaluated when the method is called. The file is therefore
     * read and parsed on the caller's thread before anything subscribes, and a read or parse
     * failure is thrown from this method rather than delivered as onError. The path given here
     * carries a leading slash, unlike the names passed to singleReturn.
     */
    override fun getEconomy(
        accessToken: String?,
        sessionId: String?,
        customerId: String?,
        cardNumber: String?,
        myUrlToLogError: String
    ): Single<EconomyResponseBody> =
        Single.just(
            Gson().fromJson(
                readFromFile("/GetEconomy.json"),
                EconomyResponseBody::class.java
            ) as EconomyResponseBody
        )

    /**
     * The request is not read, so every gateway call returns the same token reply.
     */
    override fun tokenGateway(request: TokenGatewayRequest): Single<TokenGatewayResponse> {
        return singleReturn("GetTokenAuthentication.json", TokenGatewayResponse::class.java)
    }

    /**
     * Built in memory from the no-argument constructor. socialId is not read, so validation
     * succeeds for any id.
     */
    override fun validateUser(socialId: String?): Single<DefaultResponseBody> {
        return Single.just(DefaultResponseBody())
    }

    /**
     * Serves the same timer file in every mode, whatever the session or token.
     */
    override fun expirationTimer(
        sessionid: String?,
        accessToken: String?,
        myUrlToLogError: String
    ): Single<GetExpirationTimerResponseBody> =
        singleReturn("GetExpirationTimer.json", GetExpirationTimerResponseBody::class.java)

    /**
     * version and contentType are not read, so every term request gets the same user-term body.
     */
    override fun getUserTerm(
        cardNumber: String?,
        sessionId: String?,
        accessToken: String?,
        version: String?,
        contentType: String?,
        myUrlToLogError: String
    ): Single<UserTermResponseBody> =
        singleReturn("MockUserGGetUserTerm.json", UserTermResponseBody::class.java)

    /**
     * Only mode 50 serves the G terms file. All other values, null included, serve the F file.
     * Mode 50 also selects the card-timer member in getUser and the customer-based report branch
     * in loadReports.
     */
    override fun getTerms(
        version: String?,
        format: String?,
        accessToken: String?,
        myUrlToLogError: String
    ): Single<TermResponseBody> =
        if (mode == 50) {
            singleReturn("MockUserGGetTerms.json", TermResponseBody::class.java)
        } else {
            singleReturn("MockUserFGetTerms.json", TermResponseBody::class.java)
        }


    /**
     * termId is not read, so accepting any term succeeds with an empty default body.
     */
    override fun acceptUserTerm(
        sessionId: String?,
        accessToken: String?,
        cardNumber: String?,
        termId: Int,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> = Single.just(DefaultResponseBody())

    /**
     * Serves the same quiz file in every mode, for any card number.
     */
    override fun createQuiz(
        cardNumber: String?,
        accessToken: String?,
        myUrlToLogError: String
    ): Single<CreateQuizResponse> =
        singleReturn("CreateQuizMockUserG.json", CreateQuizResponse::class.java)

    /**
     * The answers are never checked. The result depends only on mode: 1 (the default) and 33 serve
     * the true file, and everything else, null included, serves the false file. Mode 33 also makes
     * createAuth2 answer with the quiz-OK file on its first call.
     */
    override fun validateQuiz(
        accessToken: String?,
        cardNumber: String?,
        answers: ArrayList<ValidateQuiz>,
        myUrlToLogError: String
    ): Single<ValidateQuizResponse> =
        if (mode == 1 || mode == 33)
            singleReturn("ValidateQuizTrue.json", ValidateQuizResponse::class.java)
        else singleReturn("ValidateQuizFalse.json", ValidateQuizResponse::class.java)

    /**
     * The update payload is not read, and the same body file is served in every mode.
     */
    override fun updateUserData(
        accessToken: String?,
        cardNumber: String?,
        updateUserData: UpdateUserData?,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> =
        singleReturn("UpdateUserData.json", DefaultResponseBody::class.java)

    /**
     * Serves one fixed authentication file for every session.
     */
    override fun getAuthentication(
        sessionId: String?,
        accessToken: String?,
        myUrlToLogError: String
    ): Single<AuthenticationResponseBody> =
        singleReturn("GetAuthentication.json", AuthenticationResponseBody::class.java)

    /**
     * bodyToken is not read, so every call-based token request gets the same reply.
     */
    override fun getTokenByCall(
        bodyToken: BodyToken?,
        accessToken: String?,
        sessionId: String?,
        myUrlToLogError: String
    ): Single<TokenByCallResponseBody> =
        singleReturn("GetTokenByCall.json", TokenByCallResponseBody::class.java)

    /**
     * Same pattern as getTokenByCall, with its own file.
     */
    override fun getToken(
        bodyToken: BodyToken?,
        accessToken: String?,
        sessionId: String?,
        myUrlToLogError: String
    ): Single<TokenResponseBody> =
        singleReturn("GetToken.json", TokenResponseBody::class.java)

    /**
     * Overloads the one-argument validateToken further down, which returns a Completable. This one
     * serves ValidateToken.json, which unlockBenefit, updateRegisterInformation, addToSendingList
     * and updateUserBankDetails also serve. Editing that file changes all five replies.
     */
    override fun validateToken(
        accessToken: String?,
        bodyToken: ValidateTokenBody?,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> =
        singleReturn("ValidateToken.json", DefaultResponseBody::class.java)

    /**
     * Answers with the token-validation file, so it succeeds whatever bodyUnlock holds.
     */
    override fun unlockBenefit(
        sessionId: String?,
        accessToken: String?,
        cardNumber: String?,
        bodyUnlock: BodyUnlock?,
        customerId: String?,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> =
        singleReturn("ValidateToken.json", DefaultResponseBody::class.java)

    /**
     * Reuses ValidateToken.json, so a phone update always gets the same success body.
     */
    override fun updateRegisterInformation(
        sessionId: String?,
        phoneResponseBody: UpdatePhoneBody?,
        accessToken: String?,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> =
        singleReturn("ValidateToken.json", DefaultResponseBody::class.java)

    /**
     * Reuses ValidateToken.json as well.
     */
    override fun addToSendingList(
        bodyToken: AddToSendingListBody?,
        accessToken: String?,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> =
        singleReturn("ValidateToken.json", DefaultResponseBody::class.java)

    override fun dependentBenefitConsumptionUser(
        sessionId: String?,
        accessToken: String?,
        cardNumber: String?,
        customerId: String?,
        myUrlToLogError: String
    ): Single<BenefitConsumptionResponse> {
        TODO("not implemented")
    }

    override fun dependentBenefitConsumptionHolder(
        sessionId: String?,
        accessToken: String?,
        familyId: String?,
        customerId: String?,
        myUrlToLogError: String
    ): Single<BenefitConsumptionResponse> {
        TODO("not implemented")
    }

    /**
     * Mode 2 serves an alternate promotion file. Every other mode, null included, serves
     * GetPartnerPromotion.json.
     */
    override fun getPartnerPromotions(
        sessionId: String?,
        accessToken: String?,
        myUrlToLogError: String
    ): Single<PartnerPromotionResponse> {
        return if (mode != 2) {
            singleReturn("GetPartnerPromotion.json", PartnerPromotionResponse::class.java)
        } else {
            singleReturn(
                "GetPartnerPromotionWithOutSamsung.json",
                PartnerPromotionResponse::class.java
            )
        }
    }

    /**
     * Serves one reason list for any customer.
     */
    override fun getMotive(
        sessionId: String?,
        accessToken: String?,
        customerId: String?,
        myUrlToLogError: String
    ): Single<ReasonResponse> {
        return singleReturn("GetMotive.json", ReasonResponse::class.java)
    }

    /**
     * The request body is not read, so the created refund in the reply is the same on every call.
     */
    override fun createRefund(
        sessionId: String?,
        accessToken: String?,
        customerId: String,
        cardNumber: String,
        body: CreateRefundRequest,
        myUrlToLogError: String
    ): Single<CreateRefundResponse> {
        return singleReturn("CreateRefund.json", CreateRefundResponse::class.java)
    }

    /**
     * The multipart file and refundId are never read, so the upload succeeds for any input, even a
     * null part.
     */
    override fun uploadFile(
        sessionId: String?,
        accessToken: String?,
        refundId: Long?,
        type: String?,
        file: MultipartBody.Part?,
        myUrlToLogError: String
    ): Single<UploadFileResponse> {
        return singleReturn("UploadFile.json", UploadFileResponse::class.java)
    }

    /**
     * Mode 23 returns an empty array built in memory, with no file read. In mode 23,
     * getStoreEvaluation also serves its V2 file.
     */
    override fun getEvaluation(
        sessionId: String?,
        accessToken: String?,
        myUrlToLogError: String
    ): Single<EvaluationResponseBody> {
        return if (mode != 23) {
            singleReturn("GetStoreOptionsEvaluation.json", EvaluationResponseBody::class.java)
        } else {
            Single.just(EvaluationResponseBody(arrayOf()))
        }
    }

    /**
     * Mode 24 fails with an Exception that has no message, and every other mode completes. The
     * inner return leaves the method at once, so the else value is returned only in mode 24.
     */
    override fun sendEvaluation(
        @Header("Vidalink-Session-Id") sessionId: String?,
        @Header("Authorization") accessToken: String?,
        @Body bodySendEvaluation: SendEvaluationBody?,
        myUrlToLogError: String
    ): Completable {
        // Null counts as not 24, so a null mode completes.
        return if (mode != 24) {
            return Completable.complete()
        } else Completable.error(Exception())

    }

    /**
     * Coordinates, radius and the search name are not read, so every location gets the same
     * pharmacies.
     */
    override fun getPharmacyByGeolocation(
        nameToSearchLocal: String?,
        customerId: String?,
        latitude: Double,
        longitude: Double,
        radius: Int,
        accessToken: String?,
        myUrlToLogError: String
    ): Single<PharmacyResponse> {
        return singleReturn("GetPharmacyByGeolocation.json", PharmacyResponse::class.java)
    }

    /**
     * Serves a single refund file for every customer and card.
     */
    override fun getRefund(
        sessionid: String?,
        acessToken: String?,
        customerId: String?,
        cardNumber: String?,
        myUrlToLogError: String
    ): Single<GetRefundResponse> {
        return singleReturn("GetRefund.json", GetRefundResponse::class.java)
    }

    /**
     * Serves the file named GetHubspot2.json, not the XML feed that getHubspot2 returns.
     */
    override fun getHubspot(myUrlToLogError: String): Single<HubspotResponse> {
        return singleReturn("GetHubspot2.json", HubspotResponse::class.java)
    }

    /**
     * The date range, ids and body are not read, and one fixed report file is served.
     */
    override fun createReportByFamilyId(
        sessionId: String?,
        accessToken: String?,
        familyGroupId: String?,
        startDate: String?,
        endDate: String?,
        customerId: String?,
        clientId: String?,
        clientGroupId: String?,
        body: CreateReportRequest,
        myUrlToLogError: String
    ): Single<CreateReportResponse> {
        return singleReturn("CreateReportByFamilyIdMockUserG.json", CreateReportResponse::class.java)
    }

    override fun createReportByUser(
        sessionId: String?,
        accessToken: String?,
        userId: String?,
        startDate: String?,
        endDate: String?,
        body: CreateReportRequest,
        myUrlToLogError: String
    ): Single<CreateReportResponse> {
        TODO("not implemented")
    }

    override fun getUserMonthlyOverview(
        sessionId: String?,
        accessToken: String?,
        cardNumber: String?,
        date: String?,
        customerId: String?,
        myUrlToLogError: String
    ): Single<MonthOverviewResponseBody> {
        TODO("not implemented")
    }

    override fun getFamilyGroupMonthlyOverview(
        sessionId: String?,
        accessToken: String?,
        familyGroupId: String?,
        date: String?,
        customerId: String?,
        myUrlToLogError: String
    ): Single<MonthOverviewResponseBody> {
        TODO("not implemented")
    }

    override fun getUserUsageLimits(
        sessionId: String?,
        accessToken: String?,
        cardNumber: String?,
        date: String?,
        customerId: String?,
        myUrlToLogError: String
    ): Single<MonthOverviewResponseBody> {
        TODO("not implemented")
    }

    override fun getUserLimits(
        sessionId: String?,
        accessToken: String?,
        cardNumber: String?,
        date: String?,
        customerId: String?,
        myUrlToLogError: String
    ): Single<MonthOverviewResponseBody> {
        TODO("not implemented")
    }

    override fun getFamilyUsageLimits(
        sessionId: String?,
        accessToken: String?,
        familyGroupId: String?,
        date: String?,
        customerId: String?,
        myUrlToLogError: String
    ): Single<MonthOverviewResponseBody> {
        TODO("not implemented")
    }

    override fun getFamilyLimits(
        sessionId: String?,
        accessToken: String?,
        familyGroupId: String?,
        date: String?,
        customerId: String?,
        myUrlToLogError: String
    ): Single<MonthOverviewResponseBody> {
        TODO("not implemented")
    }

    /**
     * This overload takes coordinates. search, from and limit are not read, so every page holds
     * the same products, and a pager that stops on a short page sees repeats.
     */
    override fun getProduct(
        sessionid: String?,
        accessToken: String?,
        customerId: String?,
        cardNumber: String?,
        latitude: Double,
        longitude: Double,
        search: String?,
        from: Int,
        limit: Int,
        myUrlToLogError: String
    ): Single<ProductResponse> {
        return singleReturn("GetProduct.json", ProductResponse::class.java)
    }

    /**
     * This overload has no coordinates and reads a different file than the one above. Because the
     * argument of Single.just is evaluated at call time, the file is read and parsed synchronously
     * here.
     */
    override fun getProduct(
        sessionid: String?,
        accessToken: String?,
        customerId: String?,
        cardNumber: String?,
        search: String?,
        from: Int,
        limit: Int,
        myUrlToLogError: String
    ): Single<ProductResponse> {
        return Single.just(
            Gson().fromJson(
            readFromFile("/MockUserGGetProduct.json"),
            ProductResponse::class.java
        ) as ProductResponse
        )
    }

    override fun getProductLocationDenied(
        sessionid: String?,
        accessToken: String?,
        customerId: String?,
        cardNumber: String?,
        search: String?,
        from: Int,
        limit: Int,
        myUrlToLogError: String
    ): Single<ProductResponse> {
        TODO("not implemented")
    }

    /**
     * The early return sends every mode except 1 to GetSearchStores2.json. For example, the
     * default mode 1 gets GetSearchStores.json, while mode 2 or null gets the second file. ean is
     * not read.
     */
    override fun getSearchStores(
        ean: String?,
        sessionid: String?,
        accessToken: String?,
        customerId: String?,
        cardNumber: String?,
        latitude: Double,
        longitude: Double,
        myUrlToLogError: String
    ): Single<GetSearchStoresResponse> {
        if (mode != 1) {
            return singleReturn("GetSearchStores2.json", GetSearchStoresResponse::class.java)
        }
        return singleReturn("GetSearchStores.json", GetSearchStoresResponse::class.java)
    }

    /**
     * newHome is not read. Modes 1 and 48 serve the same file as the else branch, so adding a
     * separate case for them changes nothing unless the file name differs.
     */
    override fun getUserBenefitInformation(
        cardNumber: String?,
        customerId: String?,
        sessionid: String?,
        accessToken: String?,
        newHome: Boolean,
        myUrlToLogError: String
    ): Single<BenefitInformationResponseBody> {
        // Each group of modes maps to one file: 2 adds an account, 3 is a holder without refund
        // access, 17 and 19 include chat, 22 and 28 include everything, and 55 is a separate
        // variant.
        return when (mode) {
            1, 48 -> {
                singleReturn("GetMockUserGUserBenefit.json", BenefitInformationResponseBody::class.java)
            }
            2 -> {
                singleReturn(
                    "GetMockUserGUserBenefitWithAccount.json",
                    BenefitInformationResponseBody::class.java
                )
            }
            3 -> {
                singleReturn(
                    "GetHolderUserBenefitWithoutAccessToRefund.json",
                    BenefitInformationResponseBody::class.java
                )
            }
            17, 19 -> {
                singleReturn(
                    "GetUserBenefitWithChat.json",
                    BenefitInformationResponseBody::class.java
                )
            }
            22, 28 -> {
                singleReturn(
                    "GetUserBenefitWithAll.json",
                    BenefitInformationResponseBody::class.java
                )
            }
            55 -> {
                singleReturn(
                    "GetMockUserGUserBenefitWhitelabel.json",
                    BenefitInformationResponseBody::class.java
                )
            }
            else -> {
                singleReturn("GetMockUserGUserBenefit.json", BenefitInformationResponseBody::class.java)
            }
        }

    }

    /**
     * Serves the same institution list in every mode.
     */
    override fun getFinancialInstitutions(
        sessionid: String?,
        accessToken: String?,
        myUrlToLogError: String
    ): Single<FinancialInstitutionsResponseBody> {
        return singleReturn("GetFinancialInstitutions.json", FinancialInstitutionsResponseBody::class.java)
    }

    /**
     * The bank details are not read. The reply comes from ValidateToken.json, shared with the
     * token methods.
     */
    override fun updateUserBankDetails(
        cardNumber: String?,
        sessionid: String?,
        accessToken: String?,
        body: UserBankDetails,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> {
        return singleReturn("ValidateToken.json", DefaultResponseBody::class.java)
    }

    /**
     * id is not read, so deleting any refund gets the same reply. The parameters are non-null
     * String and Long.
     */
    override fun deleteRefund(
        sessionid: String,
        accessToken: String,
        id: Long,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> {
        return singleReturn("DeleteRefund.json", DefaultResponseBody::class.java)

    }

    /**
     * The when has no subject, so each branch tests mode itself. Modes 19, 25 and 28 emit an error
     * with no message. Mode 19 also gives the chat notification in verifyNotificationsChatBot, and
     * mode 28 the all-features benefit. 22 to 24 share V2, 26 serves V3, 27 serves V4, and the
     * rest, null included, serve the base file.
     */
    override fun getStoreEvaluation(
        sessionid: String?,
        accessToken: String?,
        cardNumber: String?,
        myUrlToLogError: String
    ): Single<PendingRatings> {
        val single: Single<PendingRatings> = when {
            mode == 19 || mode == 25 || mode == 28 -> {
                Single.error(Exception())
            }
            mode == 22 || mode == 23 || mode == 24 -> {
                singleReturn("GetStoreEvaluationV2.json", PendingRatings::class.java)
            }
            mode == 26 -> {
                singleReturn("GetStoreEvaluationV3.json", PendingRatings::class.java)
            }
            mode == 27 -> {
                singleReturn("GetStoreEvaluationV4.json", PendingRatings::class.java)
            }
            else -> {
                singleReturn("GetStoreEvaluation.json", PendingRatings::class.java)
            }
        }
        return single

    }

    /**
     * id and registrationNumber are not read. The reply comes from a file separate from the one
     * getPharmacyByGeolocation uses.
     */
    override fun getPhamacyDetails(
        sessionid: String?,
        accessToken: String?,
        customerId: String?,
        id: Long,
        registrationNumber: String?,
        myUrlToLogError: String
    ): Single<PharmacyResponse> {
        return singleReturn("GetPharmacyAllParameters.json", PharmacyResponse::class.java)
    }


    /**
     * Each mode from 2 to 14 maps to a member file with its own letter in the name. The exception
     * is 9, which joins 15, 16 and 50 on the card-timer B member. Mode 48 shares G with 8. The
     * default mode 1 is not listed, so a freshly built instance serves GetMember.json.
     */
    override fun getUser(
        @Header("Vidalink-Search-Param") socialId: String,
        @Header("Authorization") accessToken: String,
        @Header("Vidalink-Client-Timestamp") timestamp: String,
        myUrlToLogError: String
    ): Single<GetUserResponse> {
        return when (mode) {
            2 -> {
                singleReturn("MockUserAGetMember.json", GetUserResponse::class.java)
            }
            3 -> {
                singleReturn("MockUserBGetMember.json", GetUserResponse::class.java)
            }
            4 -> {
                singleReturn("MockUserCGetMember.json", GetUserResponse::class.java)
            }
            5 -> {
                singleReturn("MockUserDGetMember.json", GetUserResponse::class.java)
            }
            6 -> {
                singleReturn("MockUserEGetMember.json", GetUserResponse::class.java)
            }
            7 -> {
                singleReturn("MockUserFGetMember.json", GetUserResponse::class.java)
            }
            8, 48 -> {
                singleReturn("MockUserGGetMember.json", GetUserResponse::class.java)
            }
            9, 15, 16, 50 -> {
                singleReturn("MockUserBGetMemberForCardTimer.json", GetUserResponse::class.java)
            }
            10 -> {
                singleReturn("MockUserHGetMember.json", GetUserResponse::class.java)
            }
            11 -> {
                singleReturn("MockUserIGetMember.json", GetUserResponse::class.java)
            }
            12 -> {
                singleReturn("MockUserJGetMember.json", GetUserResponse::class.java)
            }
            13 -> {
                singleReturn("MockUserKGetMember.json", GetUserResponse::class.java)
            }
            14 -> {
                singleReturn("MockUserLGetMember.json", GetUserResponse::class.java)
            }
            else -> {
                singleReturn("GetMember.json", GetUserResponse::class.java)
            }
        }
    }

    /**
     * The only method here that reads an argument. In modes 3, 4, 8, 50, 12 and 14 the "!!" on
     * customerId throws NullPointerException from the method itself when it is null, since the
     * when runs at call time. Every readFromFile call also runs eagerly. A 204 reply still carries
     * a body, parsed from "{}".
     */
    override fun loadReports(
        sessionid: String?,
        accessToken: String?,
        cardNumber: String?,
        customerId: String?,
        consolidatedBy: String?,
        myUrlToLogError: String
    ): Single<Response<GetReportResponseBody>> {
        // Single-file modes (2, 5, 6, 7, 10, 11, 13, 18) ignore customerId. For example, mode 8
        // with "CT000409" gives 200 with MockUserGGetReport.json, and mode 8 with any unlisted id
        // gives 200 with LoadReports.json.
        return when (mode) {
            2 -> {
                Single.just(
                    Response.success(
                        200, Gson().fromJson(
                            readFromFile("/MockUserAGetReport.json"),
                            GetReportResponseBody::class.java
                        )
                    )
                )
            }
            3 -> {
                // All three branches build the same 204 reply, so in mode 3 every customerId,
                // listed or not, gets 204 with an empty object.
                when (customerId!!) {
                    "CT000342" -> {
                        Single.just(
                            Response.success(
                                204,
                                Gson().fromJson("{}", GetReportResponseBody::class.java)
                            )
                        )
                    }
                    "CT000568" -> {
                        Single.just(
                            Response.success(
                                204,
                                Gson().fromJson("{}", GetReportResponseBody::class.java)
                            )
                        )
                    }
                    else -> {
                        Single.just(
                            Response.success(
                                204,
                                Gson().fromJson("{}", GetReportResponseBody::class.java)
                            )
                        )
                    }
                }
            }
            4 -> {
                // Mode 4: "CT000354" gets 204, "CT000462" gets 200 with the C report, and any
                // other id gets LoadReports.json.
                when (customerId!!) {
                    "CT000354" -> {
                        Single.just(
                            Response.success(
                                204,
                                Gson().fromJson("{}", GetReportResponseBody::class.java)
                            )
                        )
                    }
                    "CT000462" -> {
                        Single.just(
                            Response.success(
                                200, Gson().fromJson(
                                    readFromFile("/MockUserCGetReport.json"),
                                    GetReportResponseBody::class.java
                                )
                            )
                        )
                    }
                    else -> {
                        Single.just(
                            Response.success(
                                200, Gson().fromJson(
                                    readFromFile("/LoadReports.json"),
                                    GetReportResponseBody::class.java
                                )
                            )
                        )
                    }
                }
            }
            5 -> {
                Single.just(
                    Response.success(
                        200, Gson().fromJson(
                            readFromFile("/MockUserDGetReport.json"),
                            GetReportResponseBody::class.java
                        )
                    )
                )
            }
            6 -> {
                Single.just(
                    Response.success(
                        200,
                        Gson().fromJson(
                            readFromFile("/MockUserEGetReport.json"),
                            GetReportResponseBody::class.java
                        )
                    )
                )
            }
            7 -> {
                Single.just(
                    Response.success(
                        200, Gson().fromJson(
                            readFromFile("/MockUserFGetReport.json"),
                            GetReportResponseBody::class.java
                        )
                    )
                )
            }
            8, 50 -> {
                // Modes 8 and 50: "CT000342" and "CT000568" get 204, "CT000409" gets the G report,
                // and any other id gets LoadReports.json with 200.
                when (customerId!!) {
                    "CT000342" -> {
                        Single.just(
                            Response.success(
                                204,
                                Gson().fromJson("{}", GetReportResponseBody::class.java)
                            )
                        )
                    }
                    "CT000409" -> {
                        Single.just(
                            Response.success(
                                200, Gson().fromJson(
                                    readFromFile("/MockUserGGetReport.json"),
                                    GetReportResponseBody::class.java
                                )
                            )
                        )
                    }
                    "CT000568" -> {
                        Single.just(
                            Response.success(
                                204,
                                Gson().fromJson("{}", GetReportResponseBody::class.java)
                            )
                        )
                    }
                    else -> {
                        Single.just(
                            Response.success(
                                200, Gson().fromJson(
                                    readFromFile("/LoadReports.json"),
                                    GetReportResponseBody::class.java
                                )
                            )
                        )
                    }
                }
            }
            10 -> {
                Single.just(
                    Response.success(
                        200, Gson().fromJson(
                            readFromFile("/MockUserHGetReport.json"),
                            GetReportResponseBody::class.java
                        )
                    )
                )
            }
            11 -> {
                Single.just(
                    Response.success(
                        200, Gson().fromJson(
                            readFromFile("/MockUserIGetReport.json"),
                            GetReportResponseBody::class.java
                        )
                    )
                )
            }
            12 -> {
                // Mode 12: "CT000409" gets the J report, "CT000506" gets 204, and the rest get
                // LoadReports.json.
                when (customerId!!) {
                    "CT000409" -> {
                        Single.just(
                            Response.success(
                                200, Gson().fromJson(
                                    readFromFile("/MockUserJGetReport.json"),
                                    GetReportResponseBody::class.java
                                )
                            )
                        )
                    }
                    "CT000506" -> {
                        Single.just(
                            Response.success(
                                204,
                                Gson().fromJson("{}", GetReportResponseBody::class.java)
                            )
                        )
                    }
                    else -> {
                        Single.just(
                            Response.success(
                                200, Gson().fromJson(
                                    readFromFile("/LoadReports.json"),
                                    GetReportResponseBody::class.java
                                )
                            )
                        )
                    }
                }
            }
            13 -> {
                Single.just(
                    Response.success(
                        200, Gson().fromJson(
                            readFromFile("/MockUserKGetReport.json"),
                            GetReportResponseBody::class.java
                        )
                    )
                )
            }
            14 -> {
                // Mode 14 gives each of two ids its own report file, L1 for "CT000601" and L2 for
                // "CT000187". Other ids fall back to LoadReports.json.
                when (customerId!!) {
                    "CT000601" -> {
                        Single.just(
                            Response.success(
                                200, Gson().fromJson(
                                    readFromFile("/MockUserLGetReport1.json"),
                                    GetReportResponseBody::class.java
                                )
                            )
                        )
                    }
                    "CT000187" -> {
                        Single.just(
                            Response.success(
                                200, Gson().fromJson(
                                    readFromFile("/MockUserLGetReport2.json"),
                                    GetReportResponseBody::class.java
                                )
                            )
                        )
                    }
                    else -> {
                        Single.just(
                            Response.success(
                                200, Gson().fromJson(
                                    readFromFile("/LoadReports.json"),
                                    GetReportResponseBody::class.java
                                )
                            )
                        )
                    }
                }
            }
            // Mode 18 serves the zero-balance report for any customer.
            18 -> {
                Single.just(
                    Response.success(
                        200, Gson().fromJson(
                            readFromFile("/GetReportWithZeroBalance.json"),
                            GetReportResponseBody::class.java
                        )
                    )
                )
            }
            else -> {
                // Catches the default mode 1, null and every unlisted value, always with status
                // 200.
                Single.just(
                    Response.success(
                        200, Gson().fromJson(
                            readFromFile("/LoadReports.json"),
                            GetReportResponseBody::class.java
                        )
                    )
                )
            }

        }
    }

    private fun <C : Any?> getFromFile(fileName: String, clazz: Class<C>): C {
        val json = context.assets.open(fileName).bufferedReader().use {
            it.readText()
        }
        return Gson().fromJson(json, clazz)
    }

    /**
     * bodyToken and cardNumber are not read. Only mode 9 carries state. Mode 15 fails, mode 16 is
     * slow, and all other modes return RefreshTokenExpired.json on every call.
     */
    override fun tokenCreate(
        accessToken: String?,
        cardNumber: String?,
        bodyToken: GetTokenBody?,
        myUrlToLogError: String
    ): Single<TokenCreateResponse> {
        return when (mode) {
            9 -> {
                // In an instance built with mode 9, modeToken starts at 9. The first call
                // therefore sets it to 10 and serves RefreshTokenExpired.json, and every later
                // call serves RefreshTokenExpired2.json. An instance built with mode 10 and
                // switched to 9 skips straight to the second file.
                if (modeToken != 10) {
                    modeToken = 10
                    singleReturn("RefreshTokenExpired.json", TokenCreateResponse::class.java)
                } else {
                    singleReturn("RefreshTokenExpired2.json", TokenCreateResponse::class.java)
                }
            }
            // Emits an error with no message on every call in mode 15.
            15 -> {
                Single.error(Exception())
            }
            // RxJava's delay without a scheduler argument waits on the computation scheduler. The
            // token therefore arrives after six seconds on a thread other than the caller's,
            // unless the subscriber moves it with observeOn.
            16 -> {
                singleReturn("RefreshTokenExpired.json", TokenCreateResponse::class.java)
                    .delay(6, TimeUnit.SECONDS)
            }
            else -> {
                singleReturn("RefreshTokenExpired.json", TokenCreateResponse::class.java)
            }
        }

    }

    private fun <C : Any?> getSingleFromFile(
        fileName: String, responseBodyClass: Class<C>, delayInSeconds: Long = 0
    ): Single<C> {
        return Single.fromCallable {
            getFromFile(fileName, responseBodyClass)
        }.delay(
            delayInSeconds, TimeUnit.SECONDS
        ).subscribeOn(Schedulers.io())
    }

    /**
     * The token log body and appVersion are not read, and one fixed reply file is served.
     */
    override fun registerTokenLog(
        bearerToken: String?,
        cardNumber: String?,
        appVersion: String?,
        tokenLogBody: TokenLogBody?,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> {
        return singleReturn("MockUserGRegisterLog.json", DefaultResponseBody::class.java)
    }

    /**
     * The prescription body is not read, so the created prescription in the reply never varies.
     */
    override fun postRecipe(
        bearerToken: String?,
        body: PostRecipeBody?,
        myUrlToLogError: String
    ): Single<PostRecipeResponseBody> {
        return singleReturn("PostRecipe.json", PostRecipeResponseBody::class.java)
    }

    /**
     * None of the parts, the map or infoId is read, so the upload succeeds with the same reply for
     * any images.
     */
    override fun sendImages(
        @Header("Authorization") bearerToken: String?,
        @Path("prescription_id") infoId: String?,
        @Part multipart: List<MultipartBody.Part?>?,
        @PartMap name: Map<String, RequestBody>,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> {
        return singleReturn("SendImagesRecipe.json", DefaultResponseBody::class.java)
    }

    /**
     * fileType, encodedSocialId and the parts are not read, and the same success file is served
     * every time.
     */
    override fun sendImageToValidateDocumentsAndFace(
        @Header("Authorization") bearerToken: String?,
        @Path("fileType") fileType: String?,
        @Path("socialId") encodedSocialId: String?,
        @Part multipart: List<MultipartBody.Part?>?,
        @PartMap requestMap: HashMap<String, RequestBody>,
        @Header("MyUrlToLogError") myUrlToLogError: String
    ): Single<DefaultResponseBody> {
        return singleReturn(
            "SendImageToValidateDocumentsAndFace.json",
            DefaultResponseBody::class.java
        )
    }

    /**
     * The selfie parts and encryptSocialId are not read, and the same file is served every time.
     */
    override fun sendImageToValidateSelfieProfile(
        bearerToken: String?,
        encryptSocialId: String?,
        multipart: List<MultipartBody.Part?>?,
        requestMap: HashMap<String, RequestBody>,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> {
        return singleReturn(
            "SendImageToValidateSelfieProfile.json",
            DefaultResponseBody::class.java
        )
    }

    /**
     * fileName is not read, so any image name returns the same images file.
     */
    override fun getImages(
        bearerToken: String?,
        fileName: String?,
        myUrlToLogError: String
    ): Single<ImageRecipeResponseBody> {
        return singleReturn("GetImagesRecipe.json", ImageRecipeResponseBody::class.java)
    }

    /**
     * Builds a new body from BLOG_RSS2 on each call. An OkHttp ResponseBody is a one-shot stream,
     * so subscribing twice to the same returned Single hands out the same instance, which cannot
     * be read a second time.
     */
    override fun getHubspot2(myUrlToLogError: String): Single<ResponseBody> {
        val responseBody = BLOG_RSS2.toResponseBody("xml".toMediaTypeOrNull())
        return Single.just(responseBody)
    }

    /**
     * The url is not read. It returns the same feed text as getHubspot2, in a new body made on
     * each call.
     */
    override fun testUrl(url: String?): Single<ResponseBody> {
        val responseBody = BLOG_RSS2.toResponseBody("xml".toMediaTypeOrNull())
        return Single.just(responseBody)
    }

    /**
     * Serves the same chat file that verifyNotificationsChatBot uses outside mode 19.
     */
    override fun getChatUrl(bearerToken: String?, myUrlToLogError: String): Single<ChatBotResponseBody> {
        return singleReturn("GetChatbooUrl.json", ChatBotResponseBody::class.java)
    }

    /**
     * screenName, token and socialId are not read. Mode 19 serves the notification file, and all
     * other modes serve the plain chat-URL file.
     */
    override fun verifyNotificationsChatBot(screenName: String,
                                            bearerToken: String,
                                            socialId: String,
                                            myUrlToLogError: String)
            : Single<ChatBotResponseBody> {
        return if (mode == 19){
            singleReturn("GetChatbootNotification.json", ChatBotResponseBody::class.java)
        }else{
            singleReturn("GetChatbooUrl.json", ChatBotResponseBody::class.java)
        }

    }

    /**
     * The log body is dropped, and the reply is a default body built in memory.
     */
    override fun registerGeneralLog(
        generalLogBody: GeneralLogBody?,
        bearerToken: String?,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> {
        return Single.just(DefaultResponseBody())
    }

    /**
     * Completes at once, whatever the nickname.
     */
    override fun sendNickName(
        bearerToken: String?,
        socialId: String?,
        nickNameBody: NickNameBody?,
        myUrlToLogError: String
    ): Completable {
        return Completable.complete()
    }

    /**
     * segmentId and screen are not read. The reply is one entry built in memory, with a fixed id
     * of 1, a title and a link.
     */
    override fun loadSegmentDetail(
        bearerToken: String?,
        screen: String?,
        socialId: String?,
        segmentId: String?,
        myUrlToLogError: String
    ): Single<SegmentDetailResponseBody> {
        return Single.just(
            SegmentDetailResponseBody(
                listOf(
                    SegmentDetailData(
                        1,
                        "teste",
                        "www.lifebrand.example"
                    )
                )
            )
        )
    }

    /**
     * chatHash is not read, and the reply is a default body.
     */
    override fun saveOptOut(
        bearerToken: String?,
        chatHash: String?,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> {
        return Single.just(DefaultResponseBody())
    }

    /**
     * Identical to saveOptOut, so opting in or out always succeeds.
     */
    override fun saveOptIn(
        bearerToken: String?,
        chatHash: String?,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> {
        return Single.just(DefaultResponseBody())
    }

    /**
     * socialId is not read, so every user gets the same delivery data.
     */
    override fun loadDelivery(
        bearerToken: String?,
        socialId: String?,
        myUrlToLogError: String
    ): Single<DeliveryResponseBody> {
        return singleReturn("LoadDelivery.json", DeliveryResponseBody::class.java)
    }

    /**
     * Built in memory, so no file is read.
     */
    override fun getConfigurations(
        socialId: String,
        accessToken: String,
        myUrlToLogError: String
    ): Single<ConfigurationsResponseBody> {
        // Delivery is always enabled, with no notification, whatever socialId is passed.
        return Single.just(
            ConfigurationsResponseBody(
                ConfigurationsData(
                    DeliveryConfigurationData(
                        access = true,
                        hasDeliveryNotification = false
                    )
                )
            )
        )
    }

    /**
     * addressId is not read. Mode 4 fails with an Exception. Mode 5 wraps data built with no
     * arguments. Every other mode, null included, gets one fixed address made of six positional
     * strings.
     */
    override fun getAddress(addressId: Int, bearerToken: String?, myUrlToLogError: String): Single<AddressResponseBody> {
        return when (mode) {
            4 -> Single.error(Exception())
            5 -> {
                Single.just(
                    AddressResponseBody(
                        AddressResponseData()
                    )
                )
            }
            else -> {
                Single.just(
                    AddressResponseBody(
                        AddressResponseData(
                            "Vila do chaves",
                            "12",
                            "Próximo a casa da dona Florinda",
                            "México",
                            "SP",
                            "00000-000"
                        )
                    )
                )
            }
        }
    }

    /**
     * typePayment, nsuId and the body are not read, and the call completes at once.
     */
    override fun registerPaymentLog(
        bearerToken: String?,
        typePayment: String?,
        nsuId: Int?,
        body: LogPaymentBody?,
        myUrlToLogError: String
    ): Completable {
        return Completable.complete()
    }

    /**
     * The evaluation body is dropped, and the reply is a default body.
     */
    override fun registerEvaluation(
        body: InternalEvaluationBody?,
        bearerToken: String?,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> {
        return Single.just(DefaultResponseBody())
    }

    /**
     * typeId is not read, so every evaluation type shows the same detail.
     */
    override fun loadEvaluationDetailById(
        typeId: Int,
        bearerToken: String?,
        myUrlToLogError: String
    ): Single<EvaluationTypeDetail> {
        return singleReturn(
            "LoadEvaluationDetailById.json",
            EvaluationTypeDetail::class.java
        )
    }

    /**
     * The reply is stateful through needChangeAuthResult. On a fresh instance in mode 33, call 1
     * returns CreateAuthenticationQuizOk.json and sets the flag, and call 2 onward return
     * CreateAuthenticationLoginOk.json. Mode 32 behaves the same way. Other modes always return
     * the login-OK file and leave the flag false.
     */
    override fun createAuth2(
        bearerToken: String?,
        clientTimeStamp: String?,
        screen: String?,
        request: AuthRequest?,
        myUrlToLogError: String
    ): Single<AuthorizationResponse> {
        return if (!needChangeAuthResult) {
            // Setting the flag here, before the file is served, makes the quiz reply happen
            // exactly once per instance, unless a caller clears the flag.
            if (mode == 33 || mode == 32) {
                needChangeAuthResult = true
                singleReturn("CreateAuthenticationQuizOk.json", AuthorizationResponse::class.java)
            }else {
                singleReturn("CreateAuthenticationLoginOk.json", AuthorizationResponse::class.java)
            }
        }else {
            singleReturn("CreateAuthenticationLoginOk.json", AuthorizationResponse::class.java)
        }
    }

    /**
     * Unlike createAuth2, this holds no state. Modes 34 to 44 each map to one outcome file named
     * after its login result, and every other mode, including the default 1, gets
     * CreateAuthenticationLoginOk.json.
     */
    override fun createNewAuth(
        bearerToken: String?,
        clientTimeStamp: String?,
        screen: String?,
        request: AuthRequest?,
        myUrlToLogError: String
    ): Single<AuthorizationResponse> {
        return when(mode){
            34 -> {singleReturn("CreateAuthenticationLoginFirstAccess.json", AuthorizationResponse::class.java)}
            35 -> {singleReturn("CreateAuthenticationLoginMinorTerm.json", AuthorizationResponse::class.java)}
            36 -> {singleReturn("CreateAuthenticationLoginInvalidPassword.json", AuthorizationResponse::class.java)}
            37 -> {singleReturn("CreateAuthenticationLoginBlockedUser.json", AuthorizationResponse::class.java)}
            38 -> {singleReturn("CreateAuthenticationLoginRestrictedUser.json", AuthorizationResponse::class.java)}
            39 -> {singleReturn("CreateAuthenticationLoginDuplicateSocialId.json", AuthorizationResponse::class.java)}
            40 -> {singleReturn("CreateAuthenticationLoginNotFound.json", AuthorizationResponse::class.java)}
            41 -> {singleReturn("CreateAuthenticationLoginSamePassword.json", AuthorizationResponse::class.java)}
            42 -> {singleReturn("CreateAuthenticationLoginAdditionalValidation.json", AuthorizationResponse::class.java)}
            43 -> {singleReturn("CreateAuthenticationLoginOkGranted.json", AuthorizationResponse::class.java)}
            44 -> {singleReturn("CreateAuthenticationLoginInvalidPasswordCount.json", AuthorizationResponse::class.java)}
            else -> {singleReturn("CreateAuthenticationLoginOk.json", AuthorizationResponse::class.java)}
        }
    }

    /**
     * chatHash is not read, and the call completes at once.
     */
    override fun silenceTurnOffSegment(
        chatHash: String?,
        myUrlToLogError: String
    ): Completable {
        return Completable.complete()
    }

    /**
     * Mirrors silenceTurnOffSegment, and completes at once for any hash.
     */
    override fun silenceTurnOnSegment(
        chatHash: String?,
        myUrlToLogError: String
    ): Completable {
        return Completable.complete()
    }

    /**
     * The opt-out body is not read, and the reply is a default body.
     */
    override fun addOptoutValue(
        bearerToken: String?,
        body: CreateOptoutValueBody?,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> {
        return Single.just(DefaultResponseBody())
    }

    /**
     * None of the arguments are read. Every call builds new objects in memory and emits them two
     * seconds later, on the computation scheduler, because of delay.
     */
    override fun loadPillars(
        socialId: String?,
        markAsRead: Boolean,
        newHome: Boolean,
        myUrlToLogError: String
    ): Single<PillarsResponseBody> {

        // One of three SubTypeData values used by several entries below. This one is referenced by
        // banner, banner2 and the fourth pillar, so all of them point at the same instance.
        val actionClose = SubTypeData(
            "Tipo fechar",
            null,
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris.",
            null,
            "Texto do prototipo",
            "close"
        )

        // Shared by banner3 and the second pillar. Its third argument repeats the same sentence
        // four times, giving a long text.
        val unQuiz = SubTypeData(
            "tipo chatboot",
            null,
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris.Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris.Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris.Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris.",
            null,
            "Descrição média",
            "lifechat",
            "https://landbot.io/u/YOUR_LANDBOT_ID/index.html?hash=39D8E4CF-7D68-41CD-B729-EB58633336C7&name=Usuario5"
        )

        // Shared by banner4 and the third pillar.
        val actionLink = SubTypeData(
            "tipo url interna",
            null,
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit,",
            null,
            "Descrição pequena",
            "internaly",
            "https://www.google.com"
        )

        // The only banner with type "segment" and no subType argument. The digit that starts each
        // banner title, 0 to 3, follows its position in the headers list.
        val banner = Banner(
            "Conferir",
            "FE4DF51C-4C8A-48BB-87C8-2CCDFEA03B0D",
            imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-vida-zen-white-bg.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            title = "0Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor",
            subTypeData = actionClose,
            subTitle = "Quizes e Promoções lalalal al",
            url = "https://landbot.io/u/YOUR_LANDBOT_ID/index.html?hash=39D8E4CF-7D68-41CD-B729-EB58633336C7&name=Usuario5",
            type = "segment"
        )

        // Uses the same action as banner, but with type "header" and subType "popout".
        val banner2 = Banner(
            "Conferir",
            "FE4DF51C-4C8A-48BB-87C8-2CCDFEA03B0D",
            imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-vida-zen-white-bg.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            title = "1Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor",
            subType = "popout",
            subTypeData = actionClose,
            subTitle = "Quizes e Promoções lalalal al",
            url = "https://landbot.io/u/YOUR_LANDBOT_ID/index.html?hash=39D8E4CF-7D68-41CD-B729-EB58633336C7&name=Usuario5",
            type = "header"
        )

        // Has no url argument, unlike the first two banners.
        val banner3 = Banner(
            "Vamos começar botao muito grande",
            "FE4DF51C-4C8A-48BB-87C8-2CCDFEA03B0D",
            imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-vidafit.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            title = "2Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod temporconsectetur adipiscing elit, sed do eiusmod temporconsectetur adipiscing elit, sed do eiusmod temporconsectetur adipiscing elit, sed do eiusmod temporconsectetur adipiscing elit, sed do eiusmod temporconsectetur adipiscing elit, sed do eiusmod tempor",
            subType = "popout",
            subTypeData = unQuiz,
            subTitle = "Inicie sua jornada de autoconhecimento blab bla bla bsacadsada",
            type = "header"
        )

        // Like banner3, but its action is actionLink.
        val banner4 = Banner(
            "Vamos começar botao muito grande",
            "FE4DF51C-4C8A-48BB-87C8-2CCDFEA03B0D",
            imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-vidafit.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            title = "3Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod temporconsectetur adipiscing elit, sed do eiusmod temporconsectetur adipiscing elit, sed do eiusmod temporconsectetur adipiscing elit, sed do eiusmod temporconsectetur adipiscing elit, sed do eiusmod temporconsectetur adipiscing elit, sed do eiusmod tempor",
            subType = "popout",
            subTypeData = actionLink,
            subTitle = "Inicie sua jornada de autoconhecimento blab bla bla bsacadsada",
            type = "header"
        )

        // The first pillar, which the loop below also uses as a template for descriptions.
        val pillar = Pillar(
            fixedPillar = true,
            imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-vida-zen-white-bg.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            userHasSegments = true,
            color = "#ffe3b5cc",
            title = "Popup",
            id = "1",
            description = "Lifebrand Mind"
        )

        // This order, banner to banner4, becomes the order of the headers in the response.
        val list = mutableListOf(
            banner, banner2, banner3, banner4
        )


        // Ends with 14 pillars: pillar, three explicit entries and ten from the loop. The two
        // explicit entries with id "3" share that id, and the loop ids "0" to "9" repeat "1", "2"
        // and "3" again.
        val list2 = mutableListOf<Pillar>().apply {
            add(pillar)
            // No userHasSegments argument is passed here, unlike the pillars around it.
            add(
                Pillar(
                    emptyPillarInfo = unQuiz,
                    imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-vidafit.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    color = "#e85600",
                    title = "popup 2",
                    id = "2",
                    description = "Lifebrand Fit/Dance"

                )
            )
            add(
                Pillar(
                    emptyPillarInfo = actionLink,
                    imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-batepapo-inicial.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    userHasSegments = true,
                    color = "#e01c44",
                    title = "popup 3",
                    id = "3",
                    description = "Lifebrand Up"

                )
            )
            // The only pillar given userHasSegments = false.
            add(
                Pillar(
                    emptyPillarInfo = actionClose,
                    fixedPillar = true,
                    imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-batepapo-inicial.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    userHasSegments = false,
                    color = "#e01c44",
                    title = "Só notificação",
                    id = "3",
                    description = "Notification"

                )
            )
            // Each pass appends the index to the template description. For example, i = 0 gives
            // the first pillar's description followed by "0", and i = 9 ends in "9".
            for (i in 0..9) {
                add(
                    Pillar(
                        fixedPillar = true,
                        imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-vida-zen-white-bg.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                        userHasSegments = true,
                        color = "#ffe3b5cc",
                        title = "Popup",
                        id = i.toString(),
                        description = pillar.description + i
                    )
                )
            }

        }

        // The single footer in the response, wrapped in a list when the body is built.
        val footer = Footer(
            imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-batepapo-inicial.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            subTitle = "lalalalaa lalalal lalallaalal lalalalalala uuuuu lalalal lalallaalal lalalalalala uuuuu lalalal lalallaalal lalalalalala uuuuu",
            url = "https://chats.landbot.io/v3/YOUR_LANDBOT_ID/index.html",
            title = "SAC/FAQ"
        )

        val response = PillarsResponseBody(
            PillarsData(
                headers = list,
                pillars = list2,
                footers = mutableListOf(footer)
            )
        )
        // The two-second delay means a subscriber sees its loading state before the pillars
        // arrive.
        return Single.just(response).delay(2, TimeUnit.SECONDS)

    }

    /**
     * pillarId is not read, so every pillar opens the same 13 segments: three explicit entries and
     * ten from the loop. They are built anew and emitted after two seconds.
     */
    override fun loadSegmentsByPillarId(
        bearerToken: String?,
        socialId: String?,
        pillarId: String?,
        myUrlToLogError: String
    ): Single<LifeSegmentsResponseBody2> {
        val list = mutableListOf<LifeSegment>()

        // The first segment. The loop below also copies its title and image.
        val segment = LifeSegment(
            id = "1",
            title = "Segmento Réwèbê bem grandao",
            subTitle = "Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - ",
            imgId = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-vidafit.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            chatHash = "FE4DF51C-4C8A-48BB-87C8-2CCDFEA03B0D",
            color = "#e85600"
        )


        list.add(segment)
        // Shares the chat hash of segment3, but is not silenced.
        list.add(
            LifeSegment(
                id = "1",
                title = "Jornada de autoconhecimento",
                subTitle = "Teste 2",
                imgId = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-batepapo-inicial.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                chatHash = "39D8E4CF-7D68-41CD-B729-EB58633336C7",
                color = "#e01c44"
            )
        )

        // segment3 is the only silenced entry.
        val segment3 = LifeSegment(
            id = "1",
            title = "teste",
            subTitle = "Teste 2",
            imgId = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-batepapo-inicial.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            chatHash = "39D8E4CF-7D68-41CD-B729-EB58633336C7",
            color = "#e01c44",
            isSilence = true

        )

        // Added third, after the two entries above.
        list.add(segment3)

        // Titles take the first segment's title with the index appended. For example, i = 3 yields
        // that title followed by "3". Ids run "0" to "9" and repeat the "1" already used above.
        for (i in 0..9) {
            list.add(
                LifeSegment(
                    id = i.toString(),
                    title = segment.title + i,
                    subTitle = "Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - Teste 1 - ",
                    imgId = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/Vida%2FSegmentos%2FImagens%2Favatar-vidafit.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    chatHash = "FE4DF51C-4C8A-48BB-87C8-2CCDFEA03B0D",
                    color = "#e85600"
                )
            )
        }

        // The delay defers emission by two seconds on the computation scheduler.
        return Single.just(
            LifeSegmentsResponseBody2(
            list
        )
        ).delay(2, TimeUnit.SECONDS)
    }


    /**
     * The request body and headers are not read. Modes 45 to 49 each serve a file named after a
     * locate status. Mode 48 also pairs with the G member in getUser and with the benefit file in
     * getUserBenefitInformation.
     */
    override fun locateRegister(
        clientTimeStamp: String?,
        screen: String?,
        deviceId: String?,
        locateRegisterRequestBody: LocateRegisterRequestBody?
    ): Single<LocateRegisterResponseBody> {
        return when (mode) {
            45 ->
                singleReturn(
                    "LocateUserDataMINOR_TERM_ERROR.json",
                    LocateRegisterResponseBody::class.java
                )
            46 ->
                singleReturn(
                    "LocateUserData.HAS_PASSWORD.json",
                    LocateRegisterResponseBody::class.java
                )
            47 ->
                singleReturn(
                    "LocateUserDataGRANTED_LIST.json",
                    LocateRegisterResponseBody::class.java
                )
            48 ->
                singleReturn(
                    "LocateUserDataLOGIN_OK.json",
                    LocateRegisterResponseBody::class.java
                )
            49 ->
                singleReturn(
                    "LocateUserDataRESTRICTED_USER.json",
                    LocateRegisterResponseBody::class.java
                )
            else ->
                Single.create {
                    // The default case builds its body inside Single.create. A new body, with a
                    // new Date for processedAt, is therefore made on every subscription.
                    it.onSuccess(
                        LocateRegisterResponseBody(
                            status = true,
                            message = "",
                            processedAt = Date(),
                            data = LocateUserData(
                                birthDate = "22121999",
                                socialId = "12345678909",
                                email = "",
                                loginStatus = null,
                            )
                        )
                    )
                }
        }

    }

    /**
     * Completes at once, so a token is never actually sent.
     */
    override fun sendToken(tokenValidationRequestBody: TokenValidationRequestBody?): Completable {
        return Completable.complete()
    }

    /**
     * Overloads the three-argument validateToken above. This one completes for any token, so every
     * entered code passes.
     */
    override fun validateToken(tokenValidationRequestBody: TokenValidationRequestBody?): Completable {
        return Completable.complete()
    }

    /**
     * The password body is not read, and success is reported for any input.
     */
    override fun registerPassword(passwordRequestBody: PasswordRegisterRequestBody?): Single<PasswordRegisterResponseBody> {
        // Single.just builds the body when the method is called, so processedAt is the call time,
        // not the subscription time. The fields match changePassword and the default of
        // locateRegister.
        return Single.just(
            PasswordRegisterResponseBody(
                status = true,
                message = "",
                processedAt = Date(),
                data = UserInfo(
                    sessionId = "",
                    loginStatus = null,
                    cardNumber = null,
                    customerId = "",
                    phone = null,
                    email = "",
                    termoAdesao = "",
                    needTerm = null,
                    termModel = null,
                    validation = null,
                    promoData = null,
                )
            )
        )
    }

    /**
     * Ignores its argument and reports success in every mode.
     */
    override fun changePassword(passwordRequestBody: PasswordRegisterRequestBody?): Single<PasswordRegisterResponseBody> {
        return Single.just(
            PasswordRegisterResponseBody(
                status = true,
                message = "",
                processedAt = Date(),
                data = UserInfo(
                    sessionId = "",
                    loginStatus = null,
                    cardNumber = null,
                    customerId = "",
                    phone = null,
                    email = "",
                    termoAdesao = "",
                    needTerm = null,
                    termModel = null,
                    validation = null,
                    promoData = null,
                )
            )
        )
    }

    /**
     * Always emits an empty list, so callers take their no-links path.
     */
    override fun fetchMedLinks(bearerToken: String?, socialId: String?): Single<MedLinksResponseBody> {
        return Single.just(MedLinksResponseBody(emptyList()))
    }

    /**
     * newQuickLinks is not read, so the new quick-link file is served even when the flag is false.
     */
    override fun getQuickLinks(bearerToken: String?, socialId: String?, newQuickLinks: Boolean): Single<QuickLinksResponseBody> {
        return singleReturn("GetNewQuicklink.json", QuickLinksResponseBody::class.java)
    }

    /**
     * Completes at once, so the session is never actually revoked.
     */
    override fun logout(
        bearerToken: String?,
        revokeSessionRequestBody: RevokeSessionRequestBody?,
        myUrlToLogError: String
    ): Completable {
        return Completable.complete()
    }

    /**
     * The payment method is not read, and the reply is a default body.
     */
    override fun savePaymentMethod(
        socialId: String?,
        timestamp: String?,
        accessToken: String?,
        paymentMethodRequestBody: PaymentMethodRequestBody?,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> {
        return Single.just(DefaultResponseBody())
    }

    /**
     * The validation body is not read, so validation always succeeds.
     */
    override fun validateDocumentAndFace(
        bearerToken: String?,
        body: ValidateDocumentAndFaceBody?,
        myUrlToLogError: String
    ): Single<DefaultResponseBody> {
        return Single.just(DefaultResponseBody())
    }

    /**
     * Parses appConfigMock with a new Gson on each call. The argument of Single.just is evaluated
     * immediately, so parsing happens at call time on the caller's thread. Gson skips JSON keys
     * that match no field of AppConfigurationResponse.
     */
    override fun getAppConfiguration(): Single<AppConfigurationResponse> {
        return Single.just(
            Gson().fromJson(
                appConfigMock,
                AppConfigurationResponse::class.java
            )
        )
    }

    /**
     * Always reports VALID, whatever request is passed.
     */
    override fun checkRegionalCouncilValid(
        checkRegionalCouncilRequestBody: CheckRegionalCouncilRequestBody?
    ): Single<CheckRegionalCouncilResponseBody> {
        return Single.just(CheckRegionalCouncilResponseBody(CrmResponses.VALID))
    }

    /**
     * search, from and limit are not read, so every query and page yields the same single
     * medicine.
     */
    override fun fetchMedicinesList(
        search: String?,
        from: Int,
        limit: Int,
        sessionId: String?
    ): Single<NewDefaultResponseBody<List<MedicineResponse>>> {
        return Single.just(
            NewDefaultResponseBody(
                listOf(
                    MedicineResponse("Nimesulida")
                )
            )
        )
    }


    /**
     * A raw string, so the quotes and line breaks inside it need no escaping. It holds the allowed
     * URL list, contact details, eight evaluation features (each with amount 4) with totals of 8
     * and 2, and update-control versions. Property initializers run while the object is built, so
     * it is ready before getAppConfiguration can be called.
     */
    private val appConfigMock = """{
  "message": "App configuration data",
  "status": true,
  "processedAt": "2022-08-12T14:34:19.848372+00:00",
  "data": {
    "AllowedUrlsLandBot2": [
      "https://play.google.com/",
      "https://landbot.io",
      "https://chats.landbot.io",
      "https://storage.googleapis.com",
      "https://site.lifebrand.example",
      "https://lifebrand.example",
      "https://itunes.apple.com/app",
      "https://apps.apple.com",
      "https://youknowwhoserver.zenklub.com",
      "https://zenklub.com.br",
      "https://apps.apple.com/br/app/weburn-play-treino-em-casa/id1389846041?ls=1",
      "https://drive.google.com",
      "https://www.livup.com.br",
      "https://totalpass.com.br",
      "https://totalpass.com",
      "https://app.totalpass.com.br",
      "https://conteudo.site.lifebrand.example/lp-de-indicacao-rh",
      "https://landbot.pro",
      "https://www.zonacerealista.com.br/",
      "https://app.totalpass.com/br/",
      "https://hml-consultorioonline.psicologiaviva.com.br/",
      "https://www.psicologiaviva.com.br/",
      "https://consulta.psicologiaviva.com.br/room/",
      "https://psicologiaviva.zendesk.com/",
      "https://pvs3files.s3.amazonaws.com/publico/pac/TermosCondicoesUso.pdf",
      "https://pvs3files.s3.amazonaws.com/publico/pac/"
    ],
    "Attendance": {
      "data": {
        "capitalPhone": "+55 11 0000-0000",
        "day": "De Segunda à Domingo",
        "email": "atendimento@lifebrand.example",
        "hour": "das 6h às 00h",
        "otherRegionsPhone": "0800-000-0000"
      }
    },
    "InternalEvaluationRules": {
      "Features": [
        {
          "amount": 4,
          "description": "visualização do cartão",
          "enable": true,
          "name": "card"
        },
        {
          "amount": 4,
          "description": "Tela ver compras",
          "enable": true,
          "name": "extract"
        },
        {
          "amount": 4,
          "description": "tela de resultado de busca de medicamento",
          "enable": true,
          "name": "medicine"
        },
        {
          "amount": 4,
          "description": "tela de resultado de busca de farmácia",
          "enable": true,
          "name": "pharmacy"
        },
        {
          "amount": 4,
          "description": "tela de sucesso na solicitação do reembolso",
          "enable": true,
          "name": "refund"
        },
        {
          "amount": 4,
          "description": "Tela de sucesso na solicitação",
          "enable": true,
          "name": "receipt"
        },
        {
          "amount": 4,
          "description": "tela do chat",
          "enable": true,
          "name": "vida"
        },
        {
          "amount": 4,
          "description": "menu do delivery",
          "enable": true,
          "name": "delivery"
        }
      ],
      "totalAmountFeatureAccessed": 8,
      "totalAmountUserAppStart": 2
    },
    "UpdateControl": {
      "Android": {
        "currentVersion": "4.7.8",
        "minVersion": "3.2.0"
      },
      "iOS": {
        "currentVersion": "4.7.8",
        "minVersion": "1.2.3"
      }
    },
    "deleteUserFormUrl": "https://site.lifebrand.example/site/lifebrand-e-lgpd/#solicitar-exclusao",
    "sacFaqDefaultUrl": "https://chats.landbot.io/v3/YOUR_LANDBOT_ID/index.html"
  }
}
"""
}

// Sample blog RSS feed returned by the mocked feed endpoints
private const val BLOG_RSS2 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"\n\txmlns:content=\"http://purl.org/rss/1.0/modules/content/\"\n\txmlns:wfw=\"http://wellformedweb.org/CommentAPI/\"\n\txmlns:dc=\"http://purl.org/dc/elements/1.1/\"\n\txmlns:atom=\"http://www.w3.org/2005/Atom\"\n\txmlns:sy=\"http://purl.org/rss/1.0/modules/syndication/\"\n\txmlns:slash=\"http://purl.org/rss/1.0/modules/slash/\"\n\t>\n\n<channel>\n\t<title>App Lifebrand &#8211; Lifebrand</title>\n\t<atom:link href=\"https://site.lifebrand.example/site/blog/tag/app-lifebrand/feed/rss2\" rel=\"self\" type=\"application/rss+xml\" />\n\t<link>https://site.lifebrand.example/site</link>\n\t<description>Seu plano de bem-estar</description>\n\t<lastBuildDate>Tue, 22 Oct 2019 16:57:54 +0000</lastBuildDate>\n\t<language>pt-BR</language>\n\t<sy:updatePeriod>\n\thourly\t</sy:updatePeriod>\n\t<sy:updateFrequency>\n\t1\t</sy:updateFrequency>\n\t\n\t<item>\n\t\t<title>Confira atividades que ajudam a reduzir o estresse no trabalho</title>\n\t\t<link>https://site.lifebrand.example/site/blog/1785/atividades-ajudam-reduzir-estresse-trabalho/</link>\n\t\t\t\t<comments>https://site.lifebrand.example/site/blog/1785/atividades-ajudam-reduzir-estresse-trabalho/#respond</comments>\n\t\t\t\t<pubDate>Tue, 17 Sep 2019 12:30:59 +0000</pubDate>\n\t\t<dc:creator><![CDATA[Autora]]></dc:creator>\n\t\t\t\t<category><![CDATA[Qualidade de vida]]></category>\n\t\t<category><![CDATA[App Lifebrand]]></category>\n\t\t<category><![CDATA[atividades para reduzir o estresse]]></category>\n\t\t<category><![CDATA[bem-estar corporativo]]></category>\n\t\t<category><![CDATA[bem-estar no ambiente de trabalho]]></category>\n\t\t<category><![CDATA[como reduzir o estresse]]></category>\n\t\t<category><![CDATA[consequ\u00eancias do estresse]]></category>\n\t\t<category><![CDATA[estresse no ambiente de trabalho]]></category>\n\t\t<category><![CDATA[estresse no trabalho]]></category>\n\t\t<category><![CDATA[exerc\u00edcios f\u00edsicos para redu\u00e7\u00e3o do estresse]]></category>\n\t\t<category><![CDATA[medita\u00e7\u00e3o]]></category>\n\t\t<category><![CDATA[o que fazer para n\u00e3o ficar estressado]]></category>\n\t\t<category><![CDATA[ouvir m\u00fasica]]></category>\n\t\t<category><![CDATA[pilates]]></category>\n\t\t<category><![CDATA[Lifebrand]]></category>\n\t\t<category><![CDATA[WellTech]]></category>\n\n\t\t<guid isPermaLink=\"false\">https://site.lifebrand.example/site/?p=1785</guid>\n\t\t\t\t<description><![CDATA[<p>Estar bem f\u00edsica e emocionalmente \u00e9 uma condi\u00e7\u00e3o primordial para quem busca mais qualidade de vida e, para isso, nada melhor do que investir nas atividades que ajudam a relaxar. Afinal, o Brasil \u00e9 o segundo pa\u00eds do mundo com o maior n\u00edvel de estresse no trabalho, segundo uma pesquisa realizada pela International Stress Management &#8230; <a href=\"https://site.lifebrand.example/site/blog/1785/atividades-ajudam-reduzir-estresse-trabalho/\">Continued</a></p>\n<p>The post <a rel=\"nofollow\" href=\"https://site.lifebrand.example/site/blog/1785/atividades-ajudam-reduzir-estresse-trabalho/\">Confira atividades que ajudam a reduzir o estresse no trabalho</a> appeared first on <a rel=\"nofollow\" href=\"https://site.lifebrand.example/site\">Lifebrand</a>.</p>\n]]></description>\n\t\t\t\t\t\t<wfw:commentRss>https://site.lifebrand.example/site/blog/1785/atividades-ajudam-reduzir-estresse-trabalho/feed/</wfw:commentRss>\n\t\t<slash:comments>0</slash:comments>\n\t\t\t\t\t\t<media:content xmlns:media=\"http://search.yahoo.com/mrss/\" medium=\"image\" type=\"\" url=\"https://s3.amazonaws.com/site.lifebrand.example/uploads/2019/09/atividades_-reducao_estresse_trabalho_blog_lifebrand-380x265.jpg\" width=\"380\" height=\"265\" />\t</item>\n\t\t<item>\n\t\t<title>Veja como a S\u00edndrome de Burnout afeta os colaboradores</title>\n\t\t<link>https://site.lifebrand.example/site/blog/1726/veja-como-a-sindrome-de-burnout-afeta-os-colaboradores/</link>\n\t\t\t\t<comments>https://site.lifebrand.example/site/blog/1726/veja-como-a-sindrome-de-burnout-afeta-os-colaboradores/#respond</comments>\n\t\t\t\t<pubDate>Thu, 12 Sep 2019 12:30:24 +0000</pubDate>\n\t\t<dc:creator><![CDATA[Autora]]></dc:creator>\n\t\t\t\t<category><![CDATA[Gest\u00e3o de sa\u00fade]]></category>\n\t\t<category><![CDATA[App Lifebrand]]></category>\n\t\t<category><![CDATA[bem-estar do trabalhador]]></category>\n\t\t<category><![CDATA[benef\u00edcios corporativos]]></category>\n\t\t<category><![CDATA[como evitar a S\u00edndrome de Burnout]]></category>\n\t\t<category><![CDATA[depress\u00e3o no trabalho]]></category>\n\t\t<category><![CDATA[esgotamento f\u00edsico e mental]]></category>\n\t\t<category><![CDATA[estresse no trabalho]]></category>\n\t\t<category><![CDATA[programas de sa\u00fade mental]]></category>\n\t\t<category><![CDATA[sa\u00fade do funcion\u00e1rio]]></category>\n\t\t<category><![CDATA[sa\u00fade mental do colaborador]]></category>\n\t\t<category><![CDATA[S\u00edndrome de Burnout]]></category>\n\t\t<category><![CDATA[S\u00edndrome de Burnout nas empresas]]></category>\n\t\t<category><![CDATA[sintomas da S\u00edndrome de Burnout]]></category>\n\t\t<category><![CDATA[Lifebrand]]></category>\n\n\t\t<guid isPermaLink=\"false\">https://site.lifebrand.example/site/?p=1726</guid>\n\t\t\t\t<description><![CDATA[<p>Jornadas exaustivas, metas agressivas, volume elevado de trabalho e cobran\u00e7a excessiva. Todos esses fatores culminam no que chamamos, hoje, de S\u00edndrome de Burnout, um mal que afeta milh\u00f5es de colaboradores em todo o mundo e chama cada vez mais a aten\u00e7\u00e3o das empresas. Em alta de uns tempos pra c\u00e1, o termo cunhado pelo psic\u00f3logo &#8230; <a href=\"https://site.lifebrand.example/site/blog/1726/veja-como-a-sindrome-de-burnout-afeta-os-colaboradores/\">Continued</a></p>\n<p>The post <a rel=\"nofollow\" href=\"https://site.lifebrand.example/site/blog/1726/veja-como-a-sindrome-de-burnout-afeta-os-colaboradores/\">Veja como a S\u00edndrome de Burnout afeta os colaboradores</a> appeared first on <a rel=\"nofollow\" href=\"https://site.lifebrand.example/site\">Lifebrand</a>.</p>\n]]></description>\n\t\t\t\t\t\t<wfw:commentRss>https://site.lifebrand.example/site/blog/1726/veja-como-a-sindrome-de-burnout-afeta-os-colaboradores/feed/</wfw:commentRss>\n\t\t<slash:comments>0</slash:comments>\n\t\t\t\t\t\t<media:content xmlns:media=\"http://search.yahoo.com/mrss/\" medium=\"image\" type=\"\" url=\"https://s3.amazonaws.com/site.lifebrand.example/uploads/2019/09/sindrome_de_burnout_blog_lifebrand-380x265.jpg\" width=\"380\" height=\"265\" />\t</item>\n\t\t<item>\n\t\t<title>5 benef\u00edcios de um plano de bem-estar corporativo</title>\n\t\t<link>https://site.lifebrand.example/site/blog/1586/5-beneficios-de-um-plano-de-bem-estar-corporativo/</link>\n\t\t\t\t<comments>https://site.lifebrand.example/site/blog/1586/5-beneficios-de-um-plano-de-bem-estar-corporativo/#respond</comments>\n\t\t\t\t<pubDate>Wed, 28 Aug 2019 18:00:49 +0000</pubDate>\n\t\t<dc:creator><![CDATA[Autora]]></dc:creator>\n\t\t\t\t<category><![CDATA[Benef\u00edcios]]></category>\n\t\t<category><![CDATA[App Lifebrand]]></category>\n\t\t<category><![CDATA[benef\u00edcios corporativos]]></category>\n\t\t<category><![CDATA[benef\u00edcios do bem-estar corporativo]]></category>\n\t\t<category><![CDATA[plano de bem-estar corporativo]]></category>\n\t\t<category><![CDATA[reten\u00e7\u00e3o de talentos]]></category>\n\t\t<category><![CDATA[RH]]></category>\n\t\t<category><![CDATA[Lifebrand]]></category>\n\n\t\t<guid isPermaLink=\"false\">https://site.lifebrand.example/site/?p=1586</guid>\n\t\t\t\t<description><![CDATA[<p>Melhorar a qualidade de vida dos funcion\u00e1rios dentro e fora da empresa. Esse \u00e9 apenas um dos benef\u00edcios da aquisi\u00e7\u00e3o de um plano de bem-estar corporativo. N\u00e3o \u00e0 toa, grandes empresas j\u00e1 perceberam que, mais do que bons cargos e sal\u00e1rios, investir nas pessoas de forma mais humanizada \u00e9 uma das melhores maneiras de engajar &#8230; <a href=\"https://site.lifebrand.example/site/blog/1586/5-beneficios-de-um-plano-de-bem-estar-corporativo/\">Continued</a></p>\n<p>The post <a rel=\"nofollow\" href=\"https://site.lifebrand.example/site/blog/1586/5-beneficios-de-um-plano-de-bem-estar-corporativo/\">5 benef\u00edcios de um plano de bem-estar corporativo</a> appeared first on <a rel=\"nofollow\" href=\"https://site.lifebrand.example/site\">Lifebrand</a>.</p>\n]]></description>\n\t\t\t\t\t\t<wfw:commentRss>https://site.lifebrand.example/site/blog/1586/5-beneficios-de-um-plano-de-bem-estar-corporativo/feed/</wfw:commentRss>\n\t\t<slash:comments>0</slash:comments>\n\t\t\t\t\t\t<media:content xmlns:media=\"http://search.yahoo.com/mrss/\" medium=\"image\" type=\"\" url=\"https://s3.amazonaws.com/site.lifebrand.example/uploads/2019/08/5_beneficios_-plano_bem_estar_corporativo_blog__lifebrand-380x265.jpg\" width=\"380\" height=\"265\" />\t</item>\n\t</channel>\n</rss>\n"
