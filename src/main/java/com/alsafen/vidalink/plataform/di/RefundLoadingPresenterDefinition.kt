/*
 * Provides the Koin definition for the refund loading presenter. The presenter receives the
 * create, upload-file and delete refund use cases, plus scheduling and logging, all looked up in
 * the resolving scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.refund.ICreateRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IDeleteRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IUploadFileUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.refund.loading.RefundLoadingContract
import com.alsafen.vidalink.ui.dashboard.refund.loading.RefundLoadingPresenter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RefundLoadingPresenterDefinition: ((Scope, DefinitionParameters) -> RefundLoadingContract.Presenter){
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RefundLoadingContract.Presenter {
        // The delete use case is also resolved in the refund history definition, and whether both
        // presenters share one instance depends on how that use case is registered.
        return RefundLoadingPresenter(
                scope.get<SchedulerProvider>(),
                scope.get<ICreateRefundUseCase>(),
                scope.get<IUploadFileUseCase>(),
                scope.get<IDeleteRefundUseCase>(),
                scope.get<LogFactoryContract>()
        )
    }
}
