/*
 * Parcelable field setup holding Int label, hint, error and icon values with a FieldType.
 */
package com.alsafen.vidalink.model.domain.maskField

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@kotlinx.parcelize.Parcelize
data class MaskField(val label: Int, val hint: Int, val type: FieldType, val errorMessage: Int, val startIcon : Int) : Parcelable
