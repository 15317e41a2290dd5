/*
 * Wraps the configuration found under the response's "data" key.
 */
package com.alsafen.vidalink.domain.model.appConfiguration

import com.google.gson.annotations.SerializedName

data class AppConfigurationResponse(@SerializedName("data") val data: AppConfiguration)
