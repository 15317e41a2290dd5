/*
 * Points to one attached file by its path; it is flagged as a PDF only when isPdf is set.
 */
package com.alsafen.vidalink.model.domain.newRecipe

data class NewRecipePicture(
    val pathPicture: String,
    val isPdf: Boolean = false
)
