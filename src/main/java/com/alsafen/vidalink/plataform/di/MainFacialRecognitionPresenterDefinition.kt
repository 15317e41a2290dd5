/*
 * Builds a MainFacialRecognitionPresenter for Koin from two scope lookups. The SchedulerProvider
 * comes first and the IUserUseCase second, matching the constructor's positional order. The
 * definition parameters go unused, and each invoke creates a new presenter.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.facialrecognition.main.MainFacialRecognitionContract
import com.alsafen.vidalink.ui.facialrecognition.main.MainFacialRecognitionPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainFacialRecognitionPresenterDefinition :
    Function2<Scope, DefinitionParameters, MainFacialRecognitionContract.Presenter> {
    /**
     * Both lookups use no qualifier, so the scope must hold an unnamed binding for each type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters):
            MainFacialRecognitionContract.Presenter = MainFacialRecognitionPresenter(scope.get<SchedulerProvider>(null,
        null), scope.get<IUserUseCase>(null, null))
}
