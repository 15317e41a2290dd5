package com.alsafen.vidalink.model.domain.maskField

/**
 * The kind of value a MaskField holds, which decides its mask and validation.
 */
enum class FieldType {
    CPF,
    PASSWORD,
    EMAIL,
    BIRTH_DATE,
    PHONE
}
