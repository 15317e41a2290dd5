/*
 * Supplies a Koin definition that builds the banner pager presenter, which needs nothing from the
 * resolving scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.pager.BannersPagerContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.pager.BannersPagerPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements Koin's definition function type, so a module declaration can take the object itself
 * as its builder.
 */
internal object BannersPagerPresenterDefinition: ((Scope, DefinitionParameters) -> BannersPagerContract.Presenter){
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BannersPagerContract.Presenter {
        return BannersPagerPresenter()
    }
}
