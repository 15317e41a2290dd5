package com.alsafen.vidalink.model.domain.configuration

/**
 * What every per-feature configuration tells: whether the user has access and gets notifications.
 */
interface BaseConfigurationData {
    var access: Boolean

    fun hasNotification(): Boolean
}
