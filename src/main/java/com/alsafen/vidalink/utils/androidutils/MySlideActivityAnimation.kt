package com.alsafen.vidalink.utils.androidutils

/**
 * Transition played when an activity is started or finished, applied by
 * MyCustomAnimationUtils.putAnimationOnActivity.
 */
enum class MySlideActivityAnimation {
    TRANSLATE_RIGHT,
    TRANSLATE_LEFT,
    TRANSLATE_FADE
}
