/*
 * Wraps the list of feature entries stored under the key "Data".
 */
package com.alsafen.vidalink.model.domain.feature

import com.google.firebase.database.PropertyName

class FeatureDetails(
    @PropertyName("Data")
    var Data: List<FeatureData>? = null
)
