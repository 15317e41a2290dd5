/*
 * Builds the BenefitedContract.Presenter for Koin. The object is itself a function of scope and
 * parameters, so a Koin definition can use it directly, and Koin calls invoke when it needs the
 * presenter.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.refund.benefited.BenefitedContract
import com.alsafen.vidalink.ui.dashboard.refund.benefited.BenefitedPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Maps dependency injection for BenefitedPresenter
 */
internal object BenefitedPresenterFactory: (Scope, DefinitionParameters) -> BenefitedContract.Presenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BenefitedContract.Presenter {
        // Each scope.get() takes its type from the constructor parameter it fills, so the three
        // arguments resolve by position. The passed parameters are not used.
        return BenefitedPresenter(scope.get(), scope.get(), scope.get())
    }}
