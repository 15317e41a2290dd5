package com.alsafen.vidalink.model.domain.regionalCouncil

/**
 * The answer to a regional council (CRM) check, read from the "message" key by name.
 */
enum class CrmResponses {
    VALID,
    INVALID
}
