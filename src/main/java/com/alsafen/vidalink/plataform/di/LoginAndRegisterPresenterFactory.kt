package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterContract
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new presenter on each invoke, wired only with the Firebase data helper and the
 * scheduler provider.
 */
internal object LoginAndRegisterPresenterFactory : Function2<Scope, DefinitionParameters, LoginAndRegisterContract.Presenter> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): LoginAndRegisterContract.Presenter {
        // Both lookups pass a null qualifier and null parameters, so the default bindings are
        // taken.
        return LoginAndRegisterPresenter(
            firebaseData = scope.get(FirebaseDataHelperContract::class, null, null),
            schedulerProvider = scope.get(SchedulerProvider::class, null, null)
        )
    }
}
