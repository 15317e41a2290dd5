package com.alsafen.vidalink.utils.androidutils

import android.content.res.ColorStateList
import com.google.android.material.textfield.TextInputLayout

/*
 * Material 1.6 (the newest version aapt v1 can read) has setters for these three but no getters,
 * so Kotlin sees no property; the field screens only write them.
 */
var TextInputLayout.boxStrokeColorStateList: ColorStateList
    get() = ColorStateList.valueOf(boxStrokeColor)
    set(value) = setBoxStrokeColorStateList(value)

var TextInputLayout.boxBackgroundColorStateList: ColorStateList
    get() = ColorStateList.valueOf(boxBackgroundColor)
    set(value) = setBoxBackgroundColorStateList(value)

var TextInputLayout.endIconTintList: ColorStateList?
    get() = null
    set(value) = setEndIconTintList(value)
