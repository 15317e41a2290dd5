/*
 * Holds two usage counters, an optional list of feature entries and an error flag. Only features
 * carries a Gson key; the counters and errorOnGet have no annotation. As a Parcelable,
 * writeToParcel emits the two counters, a presence flag for features, then the list size and each
 * FeatureEvaluation in turn, and finally errorOnGet. The CREATOR reads them back in exactly that
 * order, so any change to one side must be mirrored in the other.
 */
package com.alsafen.vidalink.model.domain.evaluation.internalevaluation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class InternalEvaluationRules(

    var totalAmountUserAppStart: Int = 0,

    var totalAmountFeatureAccessed: Int = 0,

    @field:[SerializedName("Features")]
    var features: MutableList<FeatureEvaluation>? = null,

    val errorOnGet: Boolean = false

) : Parcelable {

    companion object {

        const val FEATURE_VIDA = "vida"
        const val FEATURE_MEDICINE = "medicine"
        const val FEATURE_PHARMACY = "pharmacy"
        const val FEATURE_EXTRACT = "extract"
        const val FEATURE_REFUND = "refund"
        const val FEATURE_RECEIPT = "receipt"
        const val FEATURE_DELIVERY = "delivery"
        const val FEATURE_CARD = "card"

        @JvmField
        val CREATOR = object : Parcelable.Creator<InternalEvaluationRules> {

            override fun createFromParcel(parcel: Parcel): InternalEvaluationRules =
                InternalEvaluationRules(
                    totalAmountUserAppStart = parcel.readInt(),
                    totalAmountFeatureAccessed = parcel.readInt(),
                    features = if (parcel.readInt() == 0) null
                    else ArrayList<FeatureEvaluation>().also { list ->
                        val amount = parcel.readInt()
                        // Each element is rebuilt by FeatureEvaluation's own CREATOR. It must
                        // consume exactly what that class's writeToParcel wrote, or the errorOnGet
                        // read that follows lands on the wrong int.
                        for (i in 0 until amount) list.add(FeatureEvaluation.CREATOR.createFromParcel(parcel))

                    },
                    errorOnGet = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<InternalEvaluationRules?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(totalAmountUserAppStart)
        parcel.writeInt(totalAmountFeatureAccessed)

        // For a non-null list, let returns Unit from forEach, so the elvis branch writes the 0
        // flag only when features is null.
        features?.let {

            parcel.writeInt(1)
            parcel.writeInt(it.size)

            it.forEach { item ->

                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (errorOnGet) 1 else 0)
    }
}
