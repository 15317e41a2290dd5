/*
 * Holds a single nullable message string, with no serialized-name annotation.
 */
package com.alsafen.vidalink.model.domain.payment

class LogPaymentBody(val message: String?)
