/*
 * Fetches the Hubspot feed as XML through the API helper, converts it to JSON and maps that JSON
 * onto a HubspotResponseBody.
 */
package com.alsafen.vidalink.model.usecase.home

import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.home.hubspot.HubspotResponseBody
import com.google.gson.Gson

import fr.arnaudguyon.xmltojsonlib.XmlToJson

import io.reactivex.Single

class GetHubspotUseCase(private val apiHelper: ApiHelperContract) : IGetHubspotUseCase {
    override fun execute(): Single<HubspotResponseBody> {

        return apiHelper.getHubspot().flatMap {

            // Reading the body, converting it or parsing it can throw. Any such exception becomes
            // an error Single instead of escaping flatMap.
            try {
                val xmlToJson = XmlToJson.Builder(it.string()).build()
                val json = xmlToJson.toString()

                Single.just(Gson().fromJson(json, HubspotResponseBody::class.java))
            } catch (e: Exception) {

                Single.error(e)
            }
        }
    }
}
