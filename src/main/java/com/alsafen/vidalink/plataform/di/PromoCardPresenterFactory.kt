/*
 * Hands Koin a new PromoCardPresenter on each invoke; it takes nothing from the scope and does not
 * read the definition parameters.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.promoCard.PromoCardContract
import com.alsafen.vidalink.ui.promoCard.PromoCardPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PromoCardPresenterFactory : Function2<Scope, DefinitionParameters, PromoCardContract.Presenter> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): PromoCardContract.Presenter {
        return PromoCardPresenter()
    }
}
