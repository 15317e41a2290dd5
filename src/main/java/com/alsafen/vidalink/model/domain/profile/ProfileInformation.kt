/*
 * Holds card and holder details; the mutable flags default to unblocked, unlockable and not
 * unlocking.
 */
package com.alsafen.vidalink.model.domain.profile

class ProfileInformation(
    val companyName: String?,
    val holderTitle: String?,
    var isBlocked: Boolean = false,
    var canUnlock: Boolean = true,
    val cardNumber: String?,
    val customerId: String?,
    var isUnlocking: Boolean =false
)
