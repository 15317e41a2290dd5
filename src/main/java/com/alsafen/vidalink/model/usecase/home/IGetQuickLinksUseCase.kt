/*
 * Contract for loading quick links as a single asynchronous response.
 */
package com.alsafen.vidalink.model.usecase.home

import com.alsafen.vidalink.model.domain.home.QuickLinksResponseBody

import io.reactivex.Single

interface IGetQuickLinksUseCase {
    fun getQuickLinks(): Single<QuickLinksResponseBody>
}
