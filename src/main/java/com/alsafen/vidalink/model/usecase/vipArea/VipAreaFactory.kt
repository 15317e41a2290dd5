/*
 * Wraps the VIP area API calls. Each call reads the logged customer's socialId from preferences
 * and/or the bearer token from the data helper, then delegates to the API helper. When a required
 * value is missing, most methods log an error message and return a failed Single or Completable
 * holding a message-less Exception, so the API is not called. Segment lists are filtered before
 * they reach the caller. Both silence calls share one validator.
 */
package com.alsafen.vidalink.model.usecase.vipArea

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.domain.model.med.MedLinksResponseBody
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.life.pillars.PillarsResponseBody
import com.alsafen.vidalink.model.domain.life.segmentdetail.SegmentDetailResponseBody
import com.alsafen.vidalink.model.domain.life.segments.LifeSegment
import com.alsafen.vidalink.model.domain.life.segments.LifeSegmentsResponseBody2
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory

import io.reactivex.Completable
import io.reactivex.Single

class VipAreaFactory(private val apiHelper: ApiHelperContract, private val dataHelperContract: DataHelperContract, private val preferencesFactory: IPreferencesFactory, private val mLogError: LogErrorHelperContract) :
    VipAreaFactoryContract {

    override fun loadPillars(): Single<PillarsResponseBody> {
        val socialId = preferencesFactory.getLoggedCustomer2()?.socialId
        // Both a null and an empty socialId are rejected here.
        if(socialId.isNullOrEmpty()) {
            mLogError.recordExceptionInFirebase("||LOG_ERROR||Não há socialId para carregar os pilares")
            return Single.error(Exception())
        }
        return apiHelper.loadPillars(socialId)
    }

    override fun loadSegments(pillarId: String?): Single<List<LifeSegment>> {
        // A null or empty pillarId fails at once, without logging.
        if(pillarId.isNullOrEmpty()) return Single.error(Exception())
        val socialId = preferencesFactory.getLoggedCustomer2()?.socialId
        // Only null is rejected here, so an empty socialId still reaches the API.
        if(socialId == null) {
            mLogError.recordExceptionInFirebase("||LOG_ERROR||Não há socialId para carregar os segmentos")
            return Single.error(Exception())
        }
        // The mapped Single emits only the filtered segment list, not the whole response body.
        return apiHelper.loadSegments(dataHelperContract.bearerToken, socialId, pillarId).map { filterResponse(it) }
    }

    /**
     * Keeps a segment if it is segmented, opted out or in process. For example, segmented=false,
     * optout=false and inProcess=false gives !(true && true && true) = false, so that segment is
     * dropped.
     */
    private fun filterResponse(it: LifeSegmentsResponseBody2) =
        (it.data.filter { segment ->
            !((!segment.segmented && (segment.segmented || !segment.optout) && !segment.inProcess))
        })

    override fun loadSegmentDetail(id: String, screen: String): Single<SegmentDetailResponseBody> {
        val socialId = preferencesFactory.getLoggedCustomer2()?.socialId
        if(socialId == null) {
            mLogError.recordExceptionInFirebase("||LOG_ERROR||Não há socialId para carregar os detalhes do segmento")
            return Single.error(Exception())
        }
        return apiHelper.loadSegmentDetail(dataHelperContract.bearerToken, screen, socialId, id)
    }

    override fun saveOptin(chatHash: String?): Single<DefaultResponseBody> {
        // Only null is checked, so an empty chatHash is sent as is.
        if(chatHash == null) {
            mLogError.recordExceptionInFirebase("||LOG_ERROR||Não há chatHash para salvar optin")
            return Single.error(Exception())
        }
        return apiHelper.saveOptin(dataHelperContract.bearerToken, chatHash)
    }

    override fun saveOptout(chatHash: String?): Single<DefaultResponseBody> {
        if(chatHash == null) {
            mLogError.recordExceptionInFirebase("||LOG_ERROR||Não há chatHash para salvar optout")
            return Single.error(Exception())
        }
        return apiHelper.saveOptout(dataHelperContract.bearerToken, chatHash)
    }

    override fun loadMedLinks(): Single<MedLinksResponseBody> {
        val bearerToken = dataHelperContract.bearerToken
        // A missing socialId becomes an empty string and the call still goes out, with nothing
        // logged.
        val socialId = preferencesFactory.getLoggedCustomer2()?.socialId ?: ""
        return apiHelper.loadMedLinks(bearerToken, socialId)
    }

    override fun silenceTurnOffSegment(chatHash: String?, segmentId: String?): Completable {
        if(!validDataToSilenceActiveSegment(chatHash, segmentId, "silenciar")){ return Completable.error(Exception()) }
        // The !! cannot throw here because validation already returned false for a null chatHash.
        return apiHelper.silenceTurnOffSegment(chatHash!!)
    }

    override fun silenceTurnOnSegment(chatHash: String?, segmentId: String?): Completable {
        if(!validDataToSilenceActiveSegment(chatHash, segmentId, "dessilenciar")){ return Completable.error(Exception()) }
        return apiHelper.silenceTurnOnSegment(chatHash!!)
    }

    /**
     * Returns false and logs when chatHash is null or empty. segmentId is used only as a log
     * parameter, and only when it is non-empty. action is the verb placed into the log message.
     */
    private fun validDataToSilenceActiveSegment(chatHash: String?, segmentId: String?, action: String): Boolean {
        if(chatHash.isNullOrEmpty()){
            val segmentData = mutableMapOf<String, String>()
            if(!segmentId.isNullOrEmpty()) {
                segmentData["segmentId"] = segmentId
            }
            mLogError.recordExceptionInFirebase("||LOG_ERROR||Não há chatHash para $action", parameters = segmentData)
            return false
        }
        return true
    }
}
