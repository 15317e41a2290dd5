/*
 * Sends a non-fatal error report to Firebase Crashlytics. Caller parameters and the optional code,
 * endpoint and screen become custom keys. The logged customer's card number, id and social id are
 * added next. Finally an Exception built from the description is recorded with a synthetic first
 * stack frame. The companion holds message texts, most of them starting with the LOG_ERROR marker.
 */
package com.alsafen.vidalink.data.helper.logerrorhelper

import com.alsafen.vidalink.data.helper.logerrorhelper.ErrorsKey.ENDPOINT
import com.alsafen.vidalink.data.helper.logerrorhelper.ErrorsKey.REQUEST_CODE
import com.alsafen.vidalink.data.helper.logerrorhelper.ErrorsKey.SCREEN
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LogErrorHelper(val preferencesFactory: IPreferencesFactory) : LogErrorHelperContract {

    override fun recordExceptionInFirebase(
        description: String,
        code: String?,
        endPoint: String?,
        parameters: Map<String, String>?,
        screen: String?
    ) {
        FirebaseCrashlytics.getInstance().run {

            // Caller parameters are set first. A parameter that reuses the errorCode, endpoint,
            // screen or customer key names is therefore overwritten by the calls that follow.
            parameters?.forEach {
                setCustomKey(it.key, it.value)
            }
            // A null argument skips its key entirely instead of writing an empty value.
            code?.let { setCustomKey(REQUEST_CODE,it) }
            endPoint?.let { setCustomKey(ENDPOINT, it) }
            screen?.let { setCustomKey(SCREEN, it) }

            // With no logged-in customer, the customer keys are set empty; each missing field is
            // set empty on its own.
            preferencesFactory.getLoggedCustomer2().let { customer ->
                setCustomKey("cardNumber", customer?.cardNumber?.toString() ?: "")
                setCustomKey("ct", customer?.customerId?.id?.toString() ?: "")
                setCustomKey("cpf", customer?.socialId?.toString() ?: "")
            }

            // The description serves as both the exception message and the synthetic frame's class
            // name, and screen becomes that frame's file name. Only the exception is recorded,
            // without any original cause.
            recordException(customException(Exception(description), description, 56,screen))
        }
    }

    // Prepends a synthetic frame built from the message and screen to the exception's stack trace
    private fun customException(e: Exception, message: String, lineNumber:Int, fileName: String?): Exception{
        // Builds an array one slot longer and shifts the original frames right by one, putting the
        // new frame at index 0. For example, 5 frames become 6. The exception is changed in place
        // and returned.
        e.apply {
            val temp = stackTrace
            val trace = arrayOfNulls<StackTraceElement>(temp.size + 1)
            trace[0] = StackTraceElement(message,"", fileName, lineNumber)
            System.arraycopy(temp, 0, trace, 1, temp.size)
            stackTrace = trace
        }
        return e
    }

    companion object {
        /**
         * Marker placed at the start of most messages below, so these reports share a common
         * searchable prefix.
         */
        const val LOG_ERROR = "||LOG_ERROR||"
        const val ERROR_ON_REQUEST = "$LOG_ERROR" +"Erro no retorno do back"
        const val ERROR_PILLARS_AND_CAMPAIGNS_NOT_LOADED = "$LOG_ERROR" +"Não carregou pilares e campanhas"
        const val ERROR_URL_NOT_ALLOWED = "$LOG_ERROR" +"Erro ao tentar url invalida ou não permitida"
        const val ERROR_IMAGE_URL_INVALID_TUTORIAL = "$LOG_ERROR" +"Não foi possível carregar a imagem ou GIF recebidos para o tutorial"
        const val ERROR_IMAGE_URL_INVALID_MKT_CAMPAIGN = "$LOG_ERROR" +"Não foi possível carregar a imagem ou GIF recebidos para o destaque de marketing"
        const val ERROR_HAS_NO_PILLAR_INFO_TO_LOAD_SCREEN = "$LOG_ERROR" + "Não há informação do pilar para carregar a tela"
        const val ERROR_HAS_NO_URL_NEITHER_SEGMENT_ID_TO_OPEN_SEGMENT = "$LOG_ERROR" + "Não há url nem id do segmento para abrir"
        /**
         * Messages ending in "para " are meant to be completed by text appended after them.
         */
        const val ERROR_VIP_AREA_HAS_NO_CHATHASH_TO = "$LOG_ERROR" + "Não há chatHash para "
        const val ERROR_NO_SOCIAL_ID_FOR = "$LOG_ERROR" + "Não há socialId para "
        const val ERROR_ON_DATA_VALIDATION_TOKEN_REQUEST = "Não foi possível realizar a request para pedir o Token de validação"
        const val ERROR_HAS_NO_SAC_FAQ_INTERNAL_URL = "$LOG_ERROR" + "Não há url de sac/faq"
        const val ERROR_SEGMENTS_NOR_EMPTY_PILLAR_INFO = "$LOG_ERROR" + "Não há segmentos, e tambem não voltou os dados para exibir o popup (emptyPillarInfo)"
    }
}
