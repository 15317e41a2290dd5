/*
 * Builds a CampaignDialogPresenter for Koin, fetching each of its five constructor dependencies
 * from the resolving scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.ui.dashboard.campaigndialog.CampaignDialogPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CampaignDialogPresenterDefinition : (Scope, DefinitionParameters) -> CampaignDialogPresenter {
    /**
     * Each get() infers its type from the matching constructor parameter, so argument order
     * mirrors the constructor.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): CampaignDialogPresenter =
        CampaignDialogPresenter(
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
}
