/*
 * Holds the data gathered for a new prescription. Gson writes each constructor field under the key
 * annotated beside it, and the image count goes out as "quantityofImages".
 */
package com.alsafen.vidalink.model.domain.newRecipe

import com.alsafen.vidalink.model.domain.login.Customer
import com.google.gson.annotations.SerializedName

class NewRecipeBody(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("customer")
    var customer: Customer? = null,
    @SerializedName("regionalCouncil")
    var regionalCouncil: String? = null,
    @SerializedName("regionalCouncilType")
    var regionalCouncilType: Int? = null,
    @SerializedName("stateRegionalCouncil")
    var stateRegionalCouncil: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("quantityofImages")
    var imageCount: Int? = 0
) {
    var images: List<NewRecipePicture>? = null
    /**
     * Kotlin code that reads this before it is assigned throws, whereas images just stays null.
     */
    lateinit var medicines: List<NewRecipeMedicine>
}
