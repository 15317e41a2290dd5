/*
 * Groups the detail items of one evaluation type under a string id and a numeric id.
 */
package com.alsafen.vidalink.model.domain.evaluation

class EvaluationTypeDetail(

    val id: String,
    val fixedId: Int,
    val type: String,
    val items: List<EvaluationDetailItem>
)
