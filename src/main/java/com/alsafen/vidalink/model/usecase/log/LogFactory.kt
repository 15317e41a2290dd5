/*
 * Stores error logs locally and uploads them, uploads token logs, and forwards payment logs, all
 * through the API helper with the bearer token from the data helper. generalLog saves a new log
 * and then, when online, calls sendLogs, which sends every stored log at once and deletes those
 * the server accepted. Both upload paths zip one request per log and turn the responses into the
 * list of positions whose reply had a true status.
 */
package com.alsafen.vidalink.model.usecase.log

import android.content.Context
import android.provider.Settings

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.log.GeneralLogBody
import com.alsafen.vidalink.model.domain.log.TokenLogBody
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.utils.DateUtil
import com.alsafen.vidalink.utils.androidutils.DeviceInfoUtils

import io.reactivex.Completable
import io.reactivex.Single

class LogFactory(
        private val mApiHelper: ApiHelperContract,
        private val mDataHelper: DataHelperContract,
        private val context: Context?,
        private val mDataUseCase: DataUseCaseContract
) : LogFactoryContract {

    companion object {
        const val LOGIN_MONITORING = "MONITORAMENTO DE ERRO DE LOGIN"

        const val TYPE_PAYMENT = "basket"
    }

    override fun sendLogs(): Single<List<Int>> {
        val generalLogs = mDataUseCase.getGeneralLogs()
        // Zipping an empty list would not give an empty result, so an empty store returns an empty
        // list directly.
        return if (generalLogs.size > 0) {
            val singleList = mutableListOf<Single<*>>()

            generalLogs.forEach { generalLog ->
                singleList.add(mApiHelper.registerLog(generalLog, mDataHelper.bearerToken))
            }

            // zip emits only after every request succeeds, with responses in request order, so
            // each index matches the stored log's position. A single failed request fails the
            // whole Single, and nothing is deleted.
            Single.zip(singleList) { t ->
                val listToDelete = mutableListOf<Int>()
                t.forEachIndexed { index, response ->
                    verifyLogTokenReturn(listToDelete, response, index)
                }
                return@zip listToDelete
            }.flatMap {
                // Deletes the stored logs at the accepted positions and then emits those same
                // positions.
                mDataUseCase.deleteGeneralLogsByPosition(it)
                Single.just(it)
            }
        } else {
            Single.just(mutableListOf())
        }
    }

    override fun logToken(logsBodyToken: List<TokenLogBody>): Single<List<Int>> {
        val userCardNumber = mDataHelper.getCustomer()?.cardNumber
        // Without a customer card number, no request is made and the Single fails.
        return if (userCardNumber != null) {
            val singleList = mutableListOf<Single<*>>()

            // Same empty-list guard as in sendLogs.
            if (logsBodyToken.isEmpty()) return Single.just(mutableListOf<Int>())

            logsBodyToken.forEach { logBodyToken ->
                singleList.add(mApiHelper.registerTokenLog(
                        mDataHelper.bearerToken,
                        userCardNumber,
                        "5.7.0",
                        logBodyToken))
            }

            // Accepted positions are only returned here; nothing is deleted for token logs.
            return Single.zip(singleList) { t ->
                val listToDelete = mutableListOf<Int>()
                t.forEachIndexed { index, response ->
                    verifyLogTokenReturn(listToDelete, response, index)
                }
                return@zip listToDelete
            }.flatMap {
                Single.just(it)
            }
        } else {
            Single.error(Exception())
        }
    }

    override fun generalLog(
            errorLog: String?,
            errorDescription: String,
            endPoint: String?,
            screenOrMethod: String?,
            content: String?,
            hasInternet: Boolean) : Single<List<Int>> {
        val dateNow = DateUtil.getStringDateNowServerFormat()
        // Holds the customer's socialId, or null when there is no customer.
        val userCardNumber = mDataHelper.getCustomer()?.socialId ?: null

        val generalLog = GeneralLogBody(dateNow,
                userCardNumber,
                endPoint,
                content,
                screenOrMethod,
                "$errorDescription StackTrace: $errorLog",
                "5.7.0",
                Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID),
                DeviceInfoUtils.getDeviceName())

        // Saving before the connectivity check keeps the log for a later sendLogs; when offline,
        // the caller gets an error.
        mDataUseCase.addGeneralLog(generalLog)
        return if (hasInternet) {
            // Sends all stored logs, not only the one just added.
            sendLogs()
        } else {
            Single.error(Exception())
        }
    }

    //region pay
    override fun registerPaymentLog(body: String?, nsuId: Int?, typePayment: String): Completable {
        return mApiHelper.registerPaymentLog(body, nsuId, typePayment, mDataHelper.bearerToken)
    }
    //endregion

    private fun verifyLogTokenReturn(listToDelete: MutableList<Int>, response: Any?, position: Int) {
        // Null responses are skipped, and any other response is cast to DefaultResponseBody, so a
        // response of a different type would throw.
        response?.let {
            val defaultResponseBody = (it as DefaultResponseBody)
            if (defaultResponseBody.status) {
                listToDelete.add(position)
            }
        }
    }
}
