/*
 * Operations that count app starts and feature accesses and read back the show-evaluation flag.
 */
package com.alsafen.vidalink.model.usecase.internalevaluation

interface InternalEvaluationUseCaseContract {

    fun registerEnterLog()

    fun registerLocal(featureName: String)

    fun verifyIfNeedShowInternalEvaluation(): String
}
