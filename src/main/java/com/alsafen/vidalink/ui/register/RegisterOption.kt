package com.alsafen.vidalink.ui.register

/**
 * Which pair of fields a RegisterFragment asks for: step 1 locates the member by CPF and birth
 * date, step 2 takes the e-mail and phone. Passed as a Safe Args argument (an enum is
 * Serializable).
 */
enum class RegisterOption {
    CPF_BIRTHDATE,
    EMAIL_PHONE
}
