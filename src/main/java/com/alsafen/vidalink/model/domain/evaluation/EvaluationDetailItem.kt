/*
 * Pairs a numeric id with the description text of one evaluation option.
 */
package com.alsafen.vidalink.model.domain.evaluation

class EvaluationDetailItem(val id: Int, val description: String)
