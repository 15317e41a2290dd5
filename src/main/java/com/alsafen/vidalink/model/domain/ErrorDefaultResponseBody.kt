/*
 * Error response: the inherited message, status and processedAt fields, plus an optional numeric
 * code.
 */
package com.alsafen.vidalink.model.domain

class ErrorDefaultResponseBody(
    var code: Int? = null
) : DefaultResponseBody()
