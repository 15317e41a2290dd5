/*
 * Contract for loading partner promotions as a single asynchronous response.
 */
package com.alsafen.vidalink.model.usecase.home

import com.alsafen.vidalink.model.domain.home.PartnerPromotionResponse

import io.reactivex.Single

interface IGetPartnerPromotionsUseCase {
    fun execute(): Single<PartnerPromotionResponse>
}
