/*
 * Describes the internal evaluation operations: sending an evaluation, keeping a failed one for a
 * later send and clearing it, reading the evaluation type, loading an evaluation's detail by id
 * and getting the user's first name.
 */
package com.alsafen.vidalink.model.usecase.internalevaluation

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.evaluation.EvaluationType
import com.alsafen.vidalink.model.domain.evaluation.EvaluationTypeDetail
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody

import io.reactivex.Single

interface InternalEvaluationRepositoryContract {
    fun sendEvaluation(evaluationBody: InternalEvaluationBody): Single<DefaultResponseBody>
    fun recordEvaluationToSend(body: InternalEvaluationBody)
    fun getInternalEvaluationType(): EvaluationType?
    fun getFirstUserName(): String
    fun loadEvaluationDetailById(typeId: Int): Single<EvaluationTypeDetail>
    fun cleanLogToSendLater()
}
