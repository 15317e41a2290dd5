/*
 * Provides the Koin definition for the refund history presenter, resolving the get and delete
 * refund use cases, a scheduler provider and a log factory from the scope.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.refund.IDeleteRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IGetRefundUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.refund.RefundHistoryPresenter
import com.alsafen.vidalink.ui.dashboard.refund.file.RefundHistoryContract

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RefundHistoryPresenterDefinition: ((Scope, DefinitionParameters) -> RefundHistoryContract.Presenter){
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RefundHistoryContract.Presenter {
        // The get refund use case comes first here, before the scheduler, to match this
        // presenter's constructor, unlike the scheduler-first order of the sibling definitions.
        return RefundHistoryPresenter(
                scope.get<IGetRefundUseCase>(),
                scope.get<SchedulerProvider>(),
                scope.get<IDeleteRefundUseCase>(),
                scope.get<LogFactoryContract>()
        )
    }
}
