/*
 * Declares the MVP contract for a screen with two masked input fields. The presenter receives raw
 * input events: text changes, erasures, focus changes, an IME action on the second field and hide
 * requests. The view exposes commands to set each field's text, input type, mask, length filter,
 * transformation, colors, elevation and icons, plus read-only accessors for the current text and
 * field models. Nearly every field-level command comes as a first/second pair, so both fields are
 * driven through matching calls. Validation outcomes flow back to the view through the per-field
 * error and success callbacks and allFieldsSuccess.
 */
package com.alsafen.vidalink.ui.newLogin.maskFields

import android.text.InputFilter
import android.text.method.TransformationMethod

import com.alsafen.vidalink.model.domain.maskField.FieldType
import com.alsafen.vidalink.model.domain.maskField.MaskField
import com.alsafen.vidalink.mvp.Contract

interface MaskFieldsContract {
    interface View : Contract.View {
        fun hideKeyboard()
        fun firstFieldRequestFocus()
        fun secondFieldRequestFocus()
        fun setFirstFieldText(value: String)
        fun setSecondFieldText(value: String)
        fun setFirstFieldType(inputType: Int)
        fun setSecondFieldType(inputType: Int)
        /**
         * Takes both a start and an end elevation, so the view receives both ends of the change in
         * one call rather than a single final value.
         */
        fun setFirstFieldElevation(fromElevation: Float, toElevation: Float)
        fun setSecondFieldElevation(fromElevation: Float, toElevation: Float)
        fun setFirstFieldHint(hint: Int)
        fun setSecondFieldHint(hint: Int)
        fun setFirstFieldLabel(label: Int)
        fun setSecondFieldLabel(label: Int)
        fun setFirstFieldLength(maxLength: InputFilter.LengthFilter)
        fun setSecondFieldLength(maxLength: InputFilter.LengthFilter)
        /**
         * The list of strings is passed in the same call as the TransformationMethod, so the view
         * gets both values together.
         */
        fun setFirstFieldTransformationMethod(method: TransformationMethod, arrayOfChar: List<String>)
        fun setSecondFieldTransformationMethod(method: TransformationMethod, arrayOfChar: List<String>)
        fun onHideClickListener(isEnabled: Boolean)
        fun setSecondFieldSelection(length: Int)
        fun enableHideButton()
        fun disableHideButton()
        fun removeTransformations()
        fun setFirstFieldMask(mask: String)
        fun setSecondFieldMask(mask: String)
        fun removeMasks()
        fun changeHideDrawable(drawable: Int)
        fun setFirstFieldSelection(length: Int)
        val tagToLog: String?
        val firstFieldText: String
        val secondFieldText: String
        fun setFirstFieldGrey()
        fun setSecondFieldGrey()
        fun setFirstFieldWhite()
        fun setSecondFieldWhite()
        fun setFirstFieldShadowColor(color: Int)
        fun setSecondFieldShadowColor(color: Int)
        fun setFirstFieldNormal()
        fun setSecondFieldNormal()
        fun clearFieldsFocus()
        /**
         * Carries whether success came through an IME action, the same flag that
         * PasswordRegisterContract.Presenter.onFieldsSuccess accepts.
         */
        fun allFieldsSuccess(wasImeAction: Boolean)
        val firstField: MaskField?
        val secondField: MaskField?
        fun firstFieldError(msgId: Int, type: FieldType)
        fun secondFieldError(msgId: Int, type: FieldType)
        fun isFragmentAdded(): Boolean
        fun firstFieldSuccess()
        fun secondFieldSuccess()
        fun setFirstFieldStartIcon(drawable: Int)
        fun setSecondFieldStartIcon(drawable: Int)
        fun setFirstFieldTypeEmail()
        fun someFieldErased(type: FieldType)
    }

    interface Presenter : Contract.Presenter<View> {
        fun firstTextChanged(text: String)
        fun secondTextChanged(text: String)
        fun validateFirstField(source: String)
        fun validateSecondField(source: String)
        fun onSecondFieldImeAction(keyCode: Int)
        fun onFirstFieldFocusChange(focus: Boolean)
        fun onSecondFieldFocusChange(focus: Boolean)
        /**
         * The erased count arrives as a String, not an Int, so implementations must convert it
         * before doing arithmetic with it.
         */
        fun erasingFirstText(count: String)
        fun erasingSecondText(count: String)
        fun onInit()
        /**
         * isClick defaults to true, so a bare onHide() call counts as a click; passing false marks
         * a call that did not come from a click.
         */
        fun onHide(isClick: Boolean = true)
    }
}
