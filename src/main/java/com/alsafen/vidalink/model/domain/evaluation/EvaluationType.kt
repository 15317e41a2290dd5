/*
 * Names an evaluation type by optional id and name, and defines the internal type label.
 */
package com.alsafen.vidalink.model.domain.evaluation

class EvaluationType(

    var id: Int? = null,
    var name: String? = null

) {

    companion object {

        const val TYPE_INTERNAL = "internal"
    }
}
