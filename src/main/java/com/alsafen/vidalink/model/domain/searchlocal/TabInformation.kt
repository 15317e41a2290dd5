/*
 * Holds one search tab's state: mutable selected and enabled flags, a title, a request parameter,
 * nullable pin URLs for the selected and unselected states, and two images. The images are typed
 * Any?, so the caller decides what they hold.
 */
package com.alsafen.vidalink.model.domain.searchlocal

class TabInformation(
        _selected: Boolean = false,
        _title: String = "",
        _selectedImage: Any? = null,
        _unselectedImage: Any? = null,
        _parameterToRequest: String = "",
        _isEnable: Boolean = false,
        _selectedPinUrl: String? = "",
        _unSelectedPinUrl: String? = "") {

    var isSelected = _selected

    val title: String = _title

    private val selectedImage: Any? = _selectedImage

    private val unselectedImage: Any? = _unselectedImage

    val parameterToRequest: String = _parameterToRequest

    var isEnable: Boolean = _isEnable

    val selectedPinUrl: String? = _selectedPinUrl

    val unSelectedPinUrl: String? = _unSelectedPinUrl

    /**
     * Plain getters return the private image fields unchanged.
     */
    fun getSelectedImage() : Any? {
        return selectedImage
    }

    fun getUnselectedImage() : Any? {
        return unselectedImage
    }
}
