/*
 * Builds the validation-and-result facial-recognition presenter from dependencies already
 * registered in the Koin scope. It is a function object with the same shape as a Koin definition
 * lambda, so it can be passed where a definition is expected.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.facialrecognition.validationandresult.ValidationAndResultFacialRecognitionContract
import com.alsafen.vidalink.ui.facialrecognition.validationandresult.ValidationAndResultFacialRecognitionPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidationAndResultPresenterFactory : (Scope, DefinitionParameters) -> ValidationAndResultFacialRecognitionContract.Presenter {
    /**
     * The parameters argument is ignored. Each get call throws at resolution time if its type has
     * no binding in the scope. The arguments are positional, so their order must match the
     * presenter constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidationAndResultFacialRecognitionContract.Presenter =
            ValidationAndResultFacialRecognitionPresenter(
                scope.get<SchedulerProvider>(),
                scope.get<IUserUseCase>(),
                scope.get<FirebaseDataHelperContract>()
            )
}
