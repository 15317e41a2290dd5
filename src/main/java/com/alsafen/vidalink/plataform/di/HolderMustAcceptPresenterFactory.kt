/*
 * Builds the presenter behind the holder-must-accept custom view, feeding it the preferences,
 * logging and scheduling collaborators taken from the Koin scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.customViews.holderMustAccept.HolderMustAcceptContract
import com.alsafen.vidalink.utils.customViews.holderMustAccept.HolderMustAcceptPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory used to inject [HolderMustAcceptPresenter]
 */
internal object HolderMustAcceptPresenterFactory : Function2<Scope, DefinitionParameters, HolderMustAcceptContract.Presenter> {
    /**
     * The three gets run in the order preferences, log factory, scheduler provider, matching the
     * constructor's positional parameters. The result is exposed through
     * HolderMustAcceptContract.Presenter.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): HolderMustAcceptContract.Presenter =
        HolderMustAcceptPresenter(
            scope.get<IPreferencesFactory>(),
            scope.get<LogFactoryContract>(),
            scope.get<SchedulerProvider>(),
        )
}
