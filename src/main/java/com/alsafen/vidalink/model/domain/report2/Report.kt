/*
 * Parcelable report summary for a plan card, with a type code, names, two optional GraphReport
 * values, the plan number, card identifiers and a screen visibility flag, all mutable.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order, and each
 * GraphReport's fields are written inline behind an int presence flag. planNumber drives both
 * color lookups, and getFormattedFirstName passes personName to the companion's name formatter.
 */
package com.alsafen.vidalink.model.domain.report2

import android.os.Parcel
import android.os.Parcelable
import com.alsafen.vidalink.R

class Report(
        type: Int = ERROR_TYPE,
        personName: String? = null,
        companyName: String = "",
        graphSheetDiscount: GraphReport? = null,
        graphSubisidyAllowance: GraphReport? = null,
        planCount: Int,
        cardNumber: String? = null,
        customerId: String? = null,
        endDate: String? = null,
        showInCardsScreen: Boolean = true) : Parcelable {

    var type: Int = type

    var personName: String? = personName

    var companyName: String = companyName

    var graphSheetDiscount: GraphReport? = graphSheetDiscount

    var graphSubisidyAllowance: GraphReport? = graphSubisidyAllowance

    /**
     * Takes its value from the constructor's planCount; values 1 to 5 select the card colors.
     */
    var planNumber: Int = planCount

    var cardNumber: String? = cardNumber

    var customerId: String? = customerId

    var endDate: String? = endDate

    var showInCardsScreen: Boolean = showInCardsScreen

    companion object {

        const val TYPE_FAMILY = 1

        const val TYPE_SINGLE_HOLDER = 2

        const val TYPE_SINGLE_DEPENDENT = 3

        const val TYPE_FAMILY_SINGLE_HOLDER = 4

        const val TYPE_FAMILY_SINGLE_DEPENDENT = 5

        const val ERROR_TYPE = -1

        /**
         * Reads type, personName, companyName, both graphs, planNumber, cardNumber, customerId,
         * endDate and then the flag, matching writeToParcel; companyName is non-null when written,
         * so the !! holds for parcels that writeToParcel produced.
         */
        @JvmField val CREATOR: Parcelable.Creator<Report> = object : Parcelable.Creator<Report> {

            override fun createFromParcel(parcel: Parcel) : Report {
                // Each graph is preceded by a presence flag (0 = null)
                return Report(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else GraphReport.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else GraphReport.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int) : Array<Report?> {
                return arrayOfNulls(size)
            }
        }

        // Returns the first word of the name, capitalized; empty if it cannot be extracted
        fun getNameFormatted(fullName: String?) : String {

            var name = ""

            if (fullName != null && fullName.isNotEmpty()) {

                try {

                    // For a single-word name the whole name is used.
                    name = fullName.substringBefore(" ")

                    // Example: "JOHN SMITH" gives "JOHN", then "john", then "John".
                    name = name.toLowerCase()

                    val capitalizedName = name.capitalize()

                    return capitalizedName

                } catch (e: Exception) { }
            }

            // Reached with "" for null or empty input, or after a caught exception with whatever
            // value name held at that point.
            return name
        }
    }

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(type)

        out.writeString(personName)

        out.writeString(companyName)

        // Writes flag 1 followed by the graph's own fields, or flag 0 alone; createFromParcel
        // calls GraphReport.CREATOR only after a non-zero flag.
        graphSheetDiscount ?.let {

            out.writeInt(1)

            it.writeToParcel(out, flags)

        } ?: run { out.writeInt(0) }

        graphSubisidyAllowance ?.let {

            out.writeInt(1)

            it.writeToParcel(out, flags)

        } ?: run { out.writeInt(0) }

        out.writeInt(planNumber)

        out.writeString(cardNumber)

        out.writeString(customerId)

        out.writeString(endDate)

        // The boolean is stored as 1 or 0 and read back as != 0.
        out.writeInt(if (showInCardsScreen) 1 else 0)
    }

    fun getColor() : Int {

        // Plan numbers 1 to 5 each map to a card color resource; any other value, such as 0 or 6,
        // falls back to purple.
        return when (planNumber) {
            1 -> R.color.purple_card
            2 -> R.color.cherry_red
            3 -> R.color.orange
            4 -> R.color.lemon_green
            5 -> R.color.grey_brown
            else -> R.color.purple
        }
    }

    /**
     * Light variants of getColor's mapping, so the two colors stay paired per plan; the fallback
     * is purple_light, the same as plan 1.
     */
    fun getSecundaryColor() : Int {

        return when (planNumber) {
            1 -> R.color.purple_light
            2 -> R.color.cherry_red_light
            3 -> R.color.orange_light
            4 -> R.color.lemon_green_light
            5 -> R.color.grey_brown_light
            else -> R.color.purple_light
        }
    }

    fun getFormattedFirstName() : String {
        return getNameFormatted(personName)
    }
}
