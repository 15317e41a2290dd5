/*
 * Provides the Koin definition for the WebviewAllowedUrls presenter, giving it scheduling, the
 * Firebase data helper, an error logging helper and a log factory from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.home.WebviewAllowedUrlsContract
import com.alsafen.vidalink.ui.dashboard.home.WebviewAllowedUrlsPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WebviewAllowedUrlsPresenterDefinition: ((Scope, DefinitionParameters) -> WebviewAllowedUrlsContract.Presenter){
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WebviewAllowedUrlsContract.Presenter {
        // Dependencies are resolved when invoke runs, so the Firebase helper and the other three
        // types must be registered before this presenter is first requested, or the lookup throws.
        return WebviewAllowedUrlsPresenter(
            scope.get<SchedulerProvider>(),
            scope.get<FirebaseDataHelperContract>(),
            scope.get<LogErrorHelperContract>(),
            scope.get<LogFactoryContract>()
        )
    }
}
