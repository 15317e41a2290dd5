/*
 * Contract for loading the Hubspot feed already parsed into its response type.
 */
package com.alsafen.vidalink.model.usecase.home

import com.alsafen.vidalink.model.domain.home.hubspot.HubspotResponseBody

import io.reactivex.Single

interface IGetHubspotUseCase {
    fun execute(): Single<HubspotResponseBody>
}
