package com.alsafen.vidalink.model.domain.extraValidation

/**
 * The flow that asked for the additional validation.
 */
enum class ExtraValidationType {
    LOGIN,
    REGISTER,
    FORGOT_PASSWORD
}
