/*
 * Sends internal evaluations to the API, first filling a missing social id or birthdate from the
 * stored customer. When a send fails, it saves the body as JSON in preferences so it can be sent
 * later, and writing an empty string clears that saved copy. It also reads the evaluation type,
 * loads evaluation details by id and picks a first name.
 */
package com.alsafen.vidalink.model.usecase.internalevaluation

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.evaluation.EvaluationType
import com.alsafen.vidalink.model.domain.evaluation.EvaluationTypeDetail
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.utils.DateUtil
import com.google.gson.Gson

import io.reactivex.Single

class InternalEvaluationRepository(
    private val mApiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract,
    private val mPreferencesHelper: IPreferencesFactory,
    private val mFirebaseHelper: FirebaseDataHelperContract
) : InternalEvaluationRepositoryContract {

    override fun sendEvaluation(evaluationBody: InternalEvaluationBody): Single<DefaultResponseBody> {

        // Fill missing user data from the stored customer before sending
        if (evaluationBody.socialId.isNullOrEmpty() || evaluationBody.birthdate.isNullOrEmpty()) {
            val customer = mDataHelper.getCustomer()
            val socialId = customer?.socialId

            if (evaluationBody.socialId.isNullOrEmpty()) {
                if (socialId.isNullOrEmpty()) {
                    // With no social id in either the body or the customer, it fails with an
                    // exception that has no message, before any request is made.
                    return Single.error(Exception())
                }
                evaluationBody.socialId = socialId
            }

            // A customer without a birthdate fails here, after a missing socialId has already been
            // written into the body.
            if (evaluationBody.birthdate.isNullOrEmpty()) {
                val birthdate = mDataHelper.getCustomer()?.birthdate ?: return Single.error(Exception())

                // The stored birthdate is reformatted by DateUtil before it goes into the body.
                evaluationBody.birthdate = DateUtil.formatForUpdateUserData(birthdate)
            }
        }

        // Both callbacks are side effects. On failure the already-filled body is saved as pending
        // and the error still reaches the subscriber; on success the pending entry is reset to an
        // empty string.
        return mApiHelper.registerEvaluation(evaluationBody, mDataHelper.bearerToken).doOnError {
            recordEvaluationToSend(evaluationBody)
        }.doOnSuccess { mPreferencesHelper.registerPendingEvaluation("") }
    }

    override fun recordEvaluationToSend(body: InternalEvaluationBody) {

        // Unlike sendEvaluation, missing data never fails here. Fields stay empty if the customer
        // lacks them, and the body is still stored as Gson JSON.
        if (body.socialId.isNullOrEmpty()) {
            body.socialId = mDataHelper.getCustomer()?.socialId
        }

        if (body.birthdate.isNullOrEmpty()) {

            if (mDataHelper.getCustomer()?.birthdate != null) {
                body.birthdate =
                    DateUtil.formatForUpdateUserData(mDataHelper.getCustomer()!!.birthdate!!)
            }
        }

        val logJson = Gson().toJson(body)
        mPreferencesHelper.registerPendingEvaluation(logJson)
    }

    override fun getInternalEvaluationType(): EvaluationType? {
        return mFirebaseHelper.internalEvaluationType
    }

    override fun getFirstUserName(): String {

        // Name sources are tried in order: customer nickname, then the name saved in preferences,
        // then the customer name. The first one present wins, and only its first space-separated
        // word is kept, lowercased and then capitalized, so "ABC DEF" gives "Abc". An empty string
        // is returned when no source exists.
        mDataHelper.getCustomer()?.nickName?.let {

            val list = it.split(" ")
            return list[0].lowercase().capitalize()
        }

        mPreferencesHelper.getNewName()?.let {

            val list = it.split(" ")
            return list[0].lowercase().capitalize()
        }

        mDataHelper.getCustomer()?.name?.let {

            val list = it.split(" ")
            val fullName = list[0].split(" ")
            return fullName[0].lowercase().capitalize()
        }

        return ""
    }

    override fun loadEvaluationDetailById(typeId: Int): Single<EvaluationTypeDetail> {
        return mApiHelper.loadEvaluationDetailById(typeId, mDataHelper.bearerToken)
    }

    override fun cleanLogToSendLater() {
        mPreferencesHelper.registerPendingEvaluation("")
    }
}
