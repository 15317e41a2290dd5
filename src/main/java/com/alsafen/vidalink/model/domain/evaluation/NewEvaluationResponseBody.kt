/*
 * Wraps the list of evaluation types read from the Firebase property named Data.
 */
package com.alsafen.vidalink.model.domain.evaluation

import com.google.firebase.database.PropertyName

class NewEvaluationResponseBody(

    @field:[PropertyName("Data")]
    var data: List<EvaluationType>? = null
)
