/*
 * Runs a two-field login form whose fields are each configured from a MaskField (type, label,
 * hint, start icon, error message) that the view supplies. onInit reads both MaskFields into
 * lateinit properties that every other method uses, so it has to run before any text or focus
 * callback. Text and focus callbacks update the stored texts and validity flags, then
 * validateFirstField and validateSecondField restyle the fields, switch the hide-button icon, log
 * events and, once both flags are true, report success to the view. onHide switches both fields
 * between a masked, visible mode and a hidden mode drawn through transformation methods.
 */
package com.alsafen.vidalink.ui.newLogin.maskFields

import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.inputmethod.EditorInfo
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.domain.maskField.FieldType
import com.alsafen.vidalink.model.domain.maskField.MaskField
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.utils.CPFUtil
import com.alsafen.vidalink.utils.DateUtil
import com.alsafen.vidalink.utils.EmailUtil
import com.alsafen.vidalink.utils.PhoneUtil
import com.alsafen.vidalink.utils.tranformationMethod.CpfTransformationMethod
import com.alsafen.vidalink.utils.tranformationMethod.EmailTransformationMethod

/**
 * Holds all form state between view callbacks; every view call goes through the nullable mView, so
 * callbacks that arrive with no view attached change only this state.
 */
class MaskFieldsPresenter(private val mLogEventHelper: LogEventHelperContract) :
    BasePresenter<MaskFieldsContract.View>(),
    MaskFieldsContract.Presenter {
    /**
     * Field configurations taken from the view in onInit; their types choose masks, lengths, input
     * types, validation rules and log names.
     */
    private lateinit var firstField: MaskField
    private lateinit var secondField: MaskField
    /**
     * Validity flags, set only from validateField results and cleared when text shrinks or is
     * erased; when both are false the hide button is disabled, and when both are true
     * checkBothFields reports success.
     */
    private var firstFieldValid: Boolean = false
    private var secondFieldValid: Boolean = false
    /**
     * True in masked mode, false in hidden mode; besides driving the toggle, it sets the length a
     * birth date needs before validation (10 masked, 8 hidden).
     */
    private var areFieldsShowing: Boolean = true
    /**
     * True only while onHide runs with isClick set; during that time the focus handlers return at
     * once and several CPF login events are not logged.
     */
    private var isFromOnHideClick: Boolean = false
    /**
     * Last text seen for each field; a shorter new text counts as a deletion, and onHide writes
     * this text back when the fields are shown again.
     */
    private var firstFieldText: String = ""
    private var secondFieldText: String = ""
    /**
     * Current hide-button icon, one of two pairs: ic_eye_opened with its disabled form in masked
     * mode, ic_login_bt_mostrar_clique with its disabled form in hidden mode. Enabling or
     * disabling swaps only within the pair of the current mode.
     */
    private var mCurrentDrawable: Int? = R.drawable.ic_eye_opened_disabled
    /**
     * Stops a second passwords-mismatch dialog from opening while one is shown; the dialog's
     * callback sets it back to false.
     */
    private var mIsPopupShowing: Boolean = false

    override fun onInit() {
        mView?.let {
            // firstField is assigned only when the view returns a non-null value.
            it.firstField?.let { fi ->
                firstField = fi
            }
            it.secondField?.let { sf ->
                secondField = sf
            }

            // Both fields start in the neutral style with the hide button disabled, because
            // neither is valid yet.
            mView?.setFirstFieldNormal()
            mView?.setSecondFieldNormal()
            mView?.disableHideButton()

            // An empty mask, which EMAIL returns, means no mask is set on the field.
            getMaskFromField(firstField.type).let { mask ->
                if (mask.isNotEmpty()) {
                    it.setFirstFieldMask(mask)
                }
            }
            it.setFirstFieldLabel(firstField.label)
            it.setFirstFieldHint(firstField.hint)
            // An email first field gets the email input type and no length filter, since its
            // length from getFieldLength is -1. Other types get the masked length, e.g. CPF gets
            // LengthFilter(14) to fit "###.###.###-##".
            if (firstField.type == FieldType.EMAIL) {
                it.setFirstFieldTypeEmail()
            } else {
                it.setFirstFieldLength(InputFilter.LengthFilter(getFieldLength(firstField.type)))
                it.setFirstFieldType(getInputTypeFromField(firstField.type))
            }
            it.setFirstFieldStartIcon(firstField.startIcon)
            setFirstFieldShadowColor(R.color.colorPrimary)

            getMaskFromField(secondField.type).let { mask ->
                if (mask.isNotEmpty()) {
                    it.setSecondFieldMask(mask)
                }
            }
            it.setSecondFieldLabel(secondField.label)
            it.setSecondFieldHint(secondField.hint)
            // The second field gets its input type in every case; for EMAIL that is text with the
            // email-address variation, and only the length filter is skipped.
            if (secondField.type != FieldType.EMAIL) {
                it.setSecondFieldLength(InputFilter.LengthFilter(getFieldLength(secondField.type)))
            }
            it.setSecondFieldType(getInputTypeFromField(secondField.type))
            it.setSecondFieldStartIcon(secondField.startIcon)
            setSecondFieldShadowColor(R.color.colorPrimary)
            it.clearFieldsFocus()


            // When both fields are PASSWORD, the form starts in hidden mode by running the same
            // toggle once.
            if ((firstField.type == FieldType.PASSWORD)) {
                if ((secondField.type == FieldType.PASSWORD)) {
                    onHide()
                }
            }
        }
    }

    /**
     * Switches modes based on areFieldsShowing. isClick is kept in isFromOnHideClick for the whole
     * call, so focus changes caused by the switch are ignored, and it is set back to false at the
     * end.
     */
    override fun onHide(isClick: Boolean) {
        isFromOnHideClick = isClick
        mView?.let { view ->
            if (areFieldsShowing) {
                //hide fields
                areFieldsShowing = false
                if (isFromOnHideClick) {
                    // Tells the view the new showing state, which is false in this branch, only
                    // when a click started the toggle.
                    view.onHideClickListener(areFieldsShowing.not())
                }
                // Masks come off before the unmasked limits apply, so a CPF field is limited to 11
                // characters instead of 14.
                view.removeMasks()

                // Characters passed to the view with each transformation method. "." is added only
                // when the first field is not email, and the second field reuses the same list, so
                // it gets "." only if the first field is not email and the second one is not
                // either.
                val list = arrayListOf("-", "(", ")", " ", "/")

                if (firstField.type != FieldType.EMAIL) {
                    list.add(".")
                }

                if (firstField.type != FieldType.EMAIL) {
                    view.setFirstFieldLength(InputFilter.LengthFilter(getFieldLengthUnmasked(firstField.type)))
                }
                if (secondField.type != FieldType.EMAIL) {
                    view.setSecondFieldLength(InputFilter.LengthFilter(getFieldLengthUnmasked(secondField.type)))
                }
                view.setFirstFieldTransformationMethod(getHideMaskFromField(firstField.type), list)
                // Puts the cursor after the stored text, because the transformation replaces what
                // the field shows.
                view.setFirstFieldSelection(firstFieldText.length)

                if (secondField.type == FieldType.EMAIL) {
                    list.remove(".")
                }
                view.setSecondFieldTransformationMethod(getHideMaskFromField(secondField.type), list)
                view.setSecondFieldSelection(secondFieldText.length)
                // Switches to the hidden-mode icon pair and keeps the enabled state: the disabled
                // eye becomes the disabled mostrar_clique icon, anything else becomes the enabled
                // one.
                mCurrentDrawable?.let { currDrawable ->
                    if (currDrawable == R.drawable.ic_eye_opened_disabled) {
                        mCurrentDrawable = R.drawable.ic_login_bt_mostrar_clique_disabled
                        view.changeHideDrawable(R.drawable.ic_login_bt_mostrar_clique_disabled)
                    } else {
                        mCurrentDrawable = R.drawable.ic_login_bt_mostrar_clique
                        view.changeHideDrawable(R.drawable.ic_login_bt_mostrar_clique)
                    }
                } ?: run {
                    mCurrentDrawable = R.drawable.ic_login_bt_mostrar_clique
                    view.changeHideDrawable(R.drawable.ic_login_bt_mostrar_clique)
                }

                // Logs "<tag>_ocultar_clique" only when the view supplies a tag.
                view.tagToLog?.let {
                    mLogEventHelper.registerLogEvent("${it}_ocultar_clique")
                }


            } else {
                //show fields
                areFieldsShowing = true
                if (isFromOnHideClick) {
                    view.onHideClickListener(areFieldsShowing.not())
                }
                // Masked mode: transformations come off, masks and masked lengths go back on, and
                // the stored text is set again so the mask formats it. The first field's text is
                // restored even with no mask, while the second field's text is restored only when
                // it has a mask.
                view.removeTransformations()

                getMaskFromField(firstField.type).let { mask ->
                    if (mask.isNotEmpty()) {
                        view.setFirstFieldMask(mask)
                        view.setFirstFieldLength(InputFilter.LengthFilter(getFieldLength(firstField.type)))
                    }
                }
                view.setFirstFieldText(firstFieldText)

                getMaskFromField(secondField.type).let { mask ->
                    if (mask.isNotEmpty()) {
                        view.setSecondFieldMask(mask)
                        view.setSecondFieldLength(
                            InputFilter.LengthFilter(
                                getFieldLength(
                                    secondField.type
                                )
                            )
                        )
                        view.setSecondFieldText(secondFieldText)
                    }
                }
                // Masked mode always uses the enabled eye icon, whatever the validity flags are.
                view.changeHideDrawable(R.drawable.ic_eye_opened)
                mCurrentDrawable = R.drawable.ic_eye_opened
                view.tagToLog?.let {
                    mLogEventHelper.registerLogEvent("${it}_mostrar_clique")
                }
            }
        }
        isFromOnHideClick = false
    }

    /**
     * Handles each new first-field text. A text shorter than the stored one is a deletion, e.g.
     * "123.456.789-0" arriving after "123.456.789-09", so the field is no longer valid.
     */
    override fun firstTextChanged(text: String) {
        if (text.length < firstFieldText.length) {
            firstFieldValid = false
            mView?.someFieldErased(firstField.type)
        }

        // For email, any change in length after text exists clears validity, additions too. Email
        // validity becomes true again only through validateFirstField, which the focus-loss
        // handler calls.
        if (firstField.type == FieldType.EMAIL && text.length != firstFieldText.length && firstFieldText.isNotEmpty()) {
            firstFieldValid = false
            mView?.someFieldErased(firstField.type)
            mView?.setFirstFieldNormal()
        }

        firstFieldText = text
        // Non-email fields are validated once their character count without mask symbols reaches
        // the unmasked length (11 for CPF and phone, 8 for a date, 6 for a password); before that,
        // the style is reset.
        val realTextLength = getRealLength(text, firstField.type)

        if (firstField.type != FieldType.EMAIL) {
            if (realTextLength == getFieldLengthUnmasked(firstField.type)) {
                validateFirstField(text)
            } else {
                mView?.setFirstFieldNormal()
                setFirstFieldShadowColor(R.color.colorPrimary)
            }
        }

        // disable hide button
        if (!firstFieldValid && !secondFieldValid) {
            mCurrentDrawable?.let { currDrawable ->
                if (currDrawable == R.drawable.ic_eye_opened) {
                    mCurrentDrawable = R.drawable.ic_eye_opened_disabled
                    mView?.changeHideDrawable(R.drawable.ic_eye_opened_disabled)
                }
            }
            mCurrentDrawable?.let { currDrawable ->
                if (currDrawable == R.drawable.ic_login_bt_mostrar_clique) {
                    mCurrentDrawable = R.drawable.ic_login_bt_mostrar_clique_disabled
                    mView?.changeHideDrawable(R.drawable.ic_login_bt_mostrar_clique_disabled)
                }
            }
            mView?.disableHideButton()
        }

        if (firstField.type == FieldType.EMAIL) {
            if (!validateField(FieldType.EMAIL, text)) {
                firstFieldValid = false
                mView?.setFirstFieldNormal()
                setFirstFieldShadowColor(R.color.colorPrimary)
            }
        }

        // In a password and confirmation form, a first password that becomes valid re-checks any
        // confirmation already typed, so editing the first field can reveal a mismatch.
        if (firstField.type == FieldType.PASSWORD && firstFieldValid) {
            if (secondFieldText.isNotEmpty()) {
                validateSecondField(secondFieldText)
            }
        }
    }

    /**
     * Counts the characters left after the mask symbols are removed, e.g. "(11) 98765-4321" gives
     * 11. Other types return the raw length.
     */
    private fun getRealLength(text: String, type: FieldType): Int {
        return when (type) {
            FieldType.CPF -> {
                text.replace("-", "").replace(".", "").length
            }
            FieldType.BIRTH_DATE -> {
                text.replace("/", "").length
            }
            FieldType.PHONE -> {
                text.replace("(", "").replace(")", "").replace(" ", "").replace("-", "").length
            }
            else -> text.length
        }
    }

    /**
     * Same flow as firstTextChanged without the email cases. An EMAIL second field never passes
     * the length check here, because its unmasked length is -1, so it always falls into the reset
     * branch.
     */
    override fun secondTextChanged(text: String) {
        if (text.length < secondFieldText.length) {
            secondFieldValid = false
            mView?.someFieldErased(secondField.type)
        }

        secondFieldText = text
        val realTextLength = getRealLength(text, secondField.type)

        if (realTextLength == getFieldLengthUnmasked(secondField.type)) {
            validateSecondField(text)
        } else {
            mView?.setSecondFieldNormal()
            setSecondFieldShadowColor(R.color.colorPrimary)
        }

        // disable hide button
        if (!firstFieldValid && !secondFieldValid) {
            mCurrentDrawable?.let { currDrawable ->
                if (currDrawable == R.drawable.ic_eye_opened) {
                    mCurrentDrawable = R.drawable.ic_eye_opened_disabled
                    mView?.changeHideDrawable(R.drawable.ic_eye_opened_disabled)
                }
            }
            mCurrentDrawable?.let { currDrawable ->
                if (currDrawable == R.drawable.ic_login_bt_mostrar_clique) {
                    mCurrentDrawable = R.drawable.ic_login_bt_mostrar_clique_disabled
                    mView?.changeHideDrawable(R.drawable.ic_login_bt_mostrar_clique_disabled)
                }
            }
            mView?.disableHideButton()
        }
    }

    /**
     * Only the Done action counts, and checkBothFields acts only when both fields are valid.
     */
    override fun onSecondFieldImeAction(action: Int) {
        if (action == EditorInfo.IME_ACTION_DONE) {
            checkBothFields(true)
        }
    }

    /**
     * Gaining focus clears the error style of an invalid field and changes the elevation. Losing
     * focus validates an invalid field, which shows its error, or greys out a valid one; for email
     * this is where validation happens.
     */
    override fun onFirstFieldFocusChange(hasFocus: Boolean) {
        if (isFromOnHideClick) return
        if (hasFocus) {
            // this will prevent an error if the field has text and is not valid
            if (!firstFieldValid) {
                mView?.setFirstFieldNormal()
            }
            setFirstFieldShadowColor(R.color.colorPrimary)
            mView?.setFirstFieldElevation(0f, 20f)
        } else {
            mView?.setFirstFieldElevation(20f, 0f)

            if (firstField.type == FieldType.EMAIL) {
                if (!firstFieldValid) {
                    validateFirstField(firstFieldText)
                }
            }

            if (!firstFieldValid) {
                if (firstField.type != FieldType.EMAIL) {
                    validateFirstField(firstFieldText)
                }
            } else {
                mView?.setFirstFieldGrey()
            }


        }


    }

    /**
     * Same as the first field, except for a password confirmation after a password. A 6-digit
     * entry there was already validated by secondTextChanged when it reached 6 digits, so on blur
     * only other lengths are validated, which keeps the mismatch dialog from coming back.
     */
    override fun onSecondFieldFocusChange(hasFocus: Boolean) {
        if (isFromOnHideClick) return
        if (hasFocus) {
            // this will prevent an error if the field has text and is not valid
            if (!secondFieldValid) {
                mView?.setSecondFieldNormal()
            }
            setSecondFieldShadowColor(R.color.colorPrimary)
            mView?.setSecondFieldElevation(0f, 20f)
        } else {
            mView?.setSecondFieldElevation(20f, 0f)
            if (!secondFieldValid) {
                if (secondField.type == FieldType.PASSWORD) {
                    if (firstField.type != FieldType.PASSWORD) {
                        validateSecondField(secondFieldText)
                    } else {
                        if (secondFieldText.length != 6) {
                            validateSecondField(secondFieldText)
                        }
                    }
                } else {
                    validateSecondField(secondFieldText)
                }
            } else {
                mView?.setSecondFieldGrey()
            }
        }
    }

    /**
     * Stores the result of validateField. On success it moves focus to the second field if that
     * one is invalid, enables the hide button and its icon, and logs "login_cpf_ok" for
     * CPF-and-password forms when no hide click is running. On failure it shows the error only
     * while the fragment is added and sets a yellow shadow.
     */
    override fun validateFirstField(text: String) {
        firstFieldValid = validateField(firstField.type, text)
        val firstFieldLogStr = convertFieldTypeToLog(firstField.type)
        if (firstFieldValid) {
            mView?.firstFieldSuccess()
            if (!secondFieldValid) {
                mView?.secondFieldRequestFocus()
            }

            mCurrentDrawable?.let { currDrawable ->
                if (currDrawable == R.drawable.ic_eye_opened_disabled) {
                    mCurrentDrawable = R.drawable.ic_eye_opened
                    mView?.changeHideDrawable(R.drawable.ic_eye_opened)
                }
            }

            mCurrentDrawable?.let { currDrawable ->
                if (currDrawable == R.drawable.ic_login_bt_mostrar_clique_disabled) {
                    mCurrentDrawable = R.drawable.ic_login_bt_mostrar_clique
                    mView?.changeHideDrawable(R.drawable.ic_login_bt_mostrar_clique)
                }
            }

            mView?.enableHideButton()
            setFirstFieldShadowColor(R.color.colorPrimary)

            // log
            if ((secondField.type == FieldType.PASSWORD)) {
                if ((firstField.type == FieldType.CPF)) {
                    if (!isFromOnHideClick) {
                        mLogEventHelper.registerLogEvent("login_${firstFieldLogStr}_ok")
                    }
                }
            }
            // eof log
        } else {
            mView?.let { vi ->
                if (vi.isFragmentAdded()) {
                    vi.firstFieldError(firstField.errorMessage, firstField.type)
                }
            }
            setFirstFieldShadowColor(R.color.yellow_500)
            // log
            if ((secondField.type == FieldType.PASSWORD)) {
                if (firstField.type == FieldType.CPF) {
                    if (!isFromOnHideClick) {
                        mLogEventHelper.registerLogEvent("login_${firstFieldLogStr}_erro")
                    }
                }
            }
            // eof log
        }

        // A non-email field goes through checkBothFields. An email field only reports
        // allFieldsSuccess(false), without hiding the keyboard or clearing focus.
        if (firstField.type != FieldType.EMAIL) {
            checkBothFields()
        } else {
            if (firstFieldValid && secondFieldValid) {
                mView?.allFieldsSuccess(false)
            }
        }
    }

    /**
     * Same flow as validateFirstField for the second field. In a password and confirmation form, a
     * confirmation that differs from the first text is invalid even if it has 6 digits.
     */
    override fun validateSecondField(text: String) {
        secondFieldValid = validateField(secondField.type, text)
        val secondFieldLogStr = convertFieldTypeToLog(secondField.type)

        if (firstField.type == FieldType.PASSWORD) {
            if ((secondField.type == FieldType.PASSWORD)) {
                if (firstFieldText != secondFieldText) {
                    secondFieldValid = false
                }
            }
        }

        if (firstField.type == FieldType.PASSWORD) {
            if ((secondField.type == FieldType.PASSWORD)) {
                if (!isFromOnHideClick) {
                    setSecondFieldShadowColor(R.color.colorPrimary)
                    // The mismatch dialog appears only for a complete 6-character confirmation,
                    // outside a hide click, and only if no dialog is already open.
                    if ((!secondFieldValid)) {
                        if (secondFieldText.length == 6) {
                            if (!mIsPopupShowing) {
                                mIsPopupShowing = true
                                mView?.showCustomDialog(
                                    R.string.passwords_dont_match_pop_up,
                                    R.string.ok_understood,
                                    R.string.empty,
                                    {
                                        mIsPopupShowing = false
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

        if (secondFieldValid) {
            mView?.secondFieldSuccess()

            mCurrentDrawable?.let { currDrawable ->
                if (currDrawable == R.drawable.ic_eye_opened_disabled) {
                    mCurrentDrawable = R.drawable.ic_eye_opened
                    mView?.changeHideDrawable(R.drawable.ic_eye_opened)
                }
            }

            mCurrentDrawable?.let { currDrawable ->
                if (currDrawable == R.drawable.ic_login_bt_mostrar_clique_disabled) {
                    mCurrentDrawable = R.drawable.ic_login_bt_mostrar_clique
                    mView?.changeHideDrawable(R.drawable.ic_login_bt_mostrar_clique)
                }
            }

            mView?.enableHideButton()
            setSecondFieldShadowColor(R.color.colorPrimary)
            if ((secondField.type == FieldType.PASSWORD)) {
                if ((firstField.type == FieldType.CPF)) {
                    if (!isFromOnHideClick) {
                        mLogEventHelper.registerLogEvent("login_${secondFieldLogStr}_ok")
                    }
                }
            }
            // Sends focus back to the first field when it is still invalid.
            if (!firstFieldValid) {
                mView?.firstFieldRequestFocus()
            }
        } else {
            mView?.let { vi ->
                if (vi.isFragmentAdded()) {
                    vi.secondFieldError(secondField.errorMessage, secondField.type)
                }
            }
            setSecondFieldShadowColor(R.color.yellow_500)
            if ((secondField.type == FieldType.PASSWORD)) {
                if ((firstField.type == FieldType.CPF)) {
                    mLogEventHelper.registerLogEvent("login_${secondFieldLogStr}_erro")
                }
            }
        }

        // Runs even after a failure; it has no effect unless both flags are true.
        checkBothFields()
    }


    /**
     * Stores the text and resets the field to neutral and invalid without validating.
     */
    override fun erasingFirstText(text: String) {
        firstFieldText = text
        firstFieldValid = false
        mView?.setFirstFieldNormal()
        setFirstFieldShadowColor(R.color.colorPrimary)
        mView?.someFieldErased(firstField.type)
    }

    override fun erasingSecondText(text: String) {
        secondFieldText = text
        secondFieldValid = false
        mView?.setSecondFieldNormal()
        setSecondFieldShadowColor(R.color.colorPrimary)
        mView?.someFieldErased(secondField.type)
    }

    /**
     * Shadow colors are set only on Android 9 (API 28) and later; on older versions the call does
     * nothing.
     */
    private fun setFirstFieldShadowColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mView?.setFirstFieldShadowColor(color)
        }

    }

    private fun setSecondFieldShadowColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mView?.setSecondFieldShadowColor(color)
        }
    }

    /**
     * Reports success, hides the keyboard and clears focus only when both flags are true;
     * wasImeAction is true only when the call comes from the Done key.
     */
    private fun checkBothFields(wasImeAction: Boolean = false) {
        if (firstFieldValid && secondFieldValid) {
            mView?.allFieldsSuccess(wasImeAction)
            mView?.hideKeyboard()
            mView?.clearFieldsFocus()
        }
    }

    /**
     * Gives the type's part of event names, e.g. CPF produces "login_cpf_ok" and "login_cpf_erro".
     */
    private fun convertFieldTypeToLog(fieldType: FieldType): String {
        return when (fieldType) {
            FieldType.CPF -> "cpf"
            FieldType.BIRTH_DATE -> "data"
            FieldType.PHONE -> "telefone"
            FieldType.EMAIL -> "email"
            FieldType.PASSWORD -> "senha"
        }
    }

    /**
     * Transformation used in hidden mode; CPF and EMAIL have their own methods, and the other
     * types are drawn as password dots.
     */
    private fun getHideMaskFromField(type: FieldType): TransformationMethod {
        return when (type) {
            FieldType.CPF -> CpfTransformationMethod()
            FieldType.BIRTH_DATE -> PasswordTransformationMethod()
            FieldType.PHONE -> PasswordTransformationMethod()
            FieldType.EMAIL -> EmailTransformationMethod()
            FieldType.PASSWORD -> PasswordTransformationMethod()
        }
    }

    /**
     * Masked length, which equals the length of the type's mask string, e.g. "(##) #####-####" has
     * 15 characters. EMAIL's -1 is never turned into a filter, since every caller skips email.
     */
    private fun getFieldLength(type: FieldType) = when (type) {
        FieldType.CPF -> 14
        FieldType.BIRTH_DATE -> 10
        FieldType.PHONE -> 15
        FieldType.EMAIL -> -1
        FieldType.PASSWORD -> 6
    }

    /**
     * Length without mask symbols. The -1 for EMAIL makes the length checks in the text handlers
     * never match an email.
     */
    private fun getFieldLengthUnmasked(type: FieldType) = when (type) {
        FieldType.CPF -> 11
        FieldType.BIRTH_DATE -> 8
        FieldType.PHONE -> 11
        FieldType.EMAIL -> -1
        FieldType.PASSWORD -> 6
    }

    /**
     * Slashes are removed first. For a birth date, a text shorter than the current mode's length
     * fails at once; otherwise slashes are put back at 2 and 5, so "01021990" from hidden mode and
     * "01/02/1990" from masked mode both reach DateUtil as "01/02/1990".
     */
    private fun validateField(type: FieldType, text: String): Boolean{

        val textSB = StringBuilder(text.replace("/", ""))
        if (type == FieldType.BIRTH_DATE) {
            if (
                text.length < if (areFieldsShowing) getFieldLength(type) else getFieldLengthUnmasked(
                    type
                )
            ) return false
            textSB.insert(2, "/").insert(5, "/")
        }

        return when (type) {
            FieldType.CPF -> CPFUtil.myValidateCPF(text)
            FieldType.BIRTH_DATE -> {
                return DateUtil.validate(textSB.toString())
            }

            FieldType.PHONE -> PhoneUtil.validCellPhone(text)
            FieldType.EMAIL -> EmailUtil.validate(text)

            FieldType.PASSWORD -> {
                // A password is valid only when it is exactly 6 characters long.
                return text.length == 6
            }
        }
    }

    private fun getInputTypeFromField(type: FieldType) = when (type) {
        FieldType.CPF -> InputType.TYPE_CLASS_NUMBER
        FieldType.BIRTH_DATE -> InputType.TYPE_CLASS_NUMBER
        FieldType.PHONE -> InputType.TYPE_CLASS_PHONE
        FieldType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        FieldType.PASSWORD -> InputType.TYPE_CLASS_NUMBER
    }

    /**
     * "#" marks one input character; the empty string for EMAIL tells callers to apply no mask.
     */
    private fun getMaskFromField(type: FieldType) = when (type) {
        FieldType.CPF -> "###.###.###-##"
        FieldType.BIRTH_DATE -> "##/##/####"
        FieldType.PHONE -> "(##) #####-####"
        FieldType.EMAIL -> ""
        FieldType.PASSWORD -> "######"
    }

    companion object {
        private const val START_ELEVATION = 0f
        private const val END_ELEVATION = 20f
    }
}
