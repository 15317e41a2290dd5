/*
 * Creates the PasswordRegisterPresenter for Koin from seven scope bindings: event logging, error
 * logging, the scheduler provider, the user use case, the biometric helper, the
 * authentication-creation use case and the Firebase data helper.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.biometric.BiometricHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.usecase.login.ICreateAuthUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.passwordRegister.PasswordRegisterContract
import com.alsafen.vidalink.ui.passwordRegister.PasswordRegisterPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordRegisterPresenterFactory : Function2<Scope, DefinitionParameters, PasswordRegisterContract.Presenter> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): PasswordRegisterContract.Presenter {
        // firebaseAuth is filled from the ICreateAuthUseCase binding and firebaseDatabaseHelper
        // from FirebaseDataHelperContract. All seven lookups run in the order written and use the
        // unqualified definition, so a missing binding stops construction before the presenter
        // exists.
        return PasswordRegisterPresenter(
            logEventHelper = scope.get(LogEventHelperContract::class, null, null),
            schedulerProvider = scope.get(SchedulerProvider::class, null, null),
            userUseCase = scope.get(IUserUseCase::class, null, null),
            biometricHelper = scope.get(BiometricHelperContract::class, null, null),
            firebaseAuth = scope.get(ICreateAuthUseCase::class, null, null),
            firebaseDatabaseHelper = scope.get(FirebaseDataHelperContract::class, null, null),
            logErrorHelper = scope.get(LogErrorHelperContract::class, null, null)
        )
    }
}
