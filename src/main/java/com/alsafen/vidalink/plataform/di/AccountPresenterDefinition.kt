/*
 * Builds an AccountPresenter for Koin by resolving six collaborators from the calling scope and
 * passing them to its constructor. The DefinitionParameters argument is never read.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.helper.logerrorhelper.LogErrorHelperContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.refund.IGetFinancialInstitutionsUseCase
import com.alsafen.vidalink.model.usecase.refund.IUpdateUserBankDetailsUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.refund.account.AccountContract
import com.alsafen.vidalink.ui.dashboard.refund.account.AccountPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2 over Scope and DefinitionParameters gives this object the shape of a Koin
 * definition lambda, so it can be registered directly.
 */
internal object AccountPresenterDefinition :
    Function2<Scope, DefinitionParameters, AccountContract.Presenter> {
    /**
     * Arguments are positional, so the six get calls must keep the same order as the constructor's
     * parameters. Each call uses no qualifier, which means each type needs an unnamed binding in
     * the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountContract.Presenter =
            AccountPresenter(scope.get<IGetFinancialInstitutionsUseCase>(null,
                    null), scope.get<SchedulerProvider>(null, null),
                scope.get<IUpdateUserBankDetailsUseCase>(null, null), scope.get<IUserUseCase>(null,
                    null), scope.get<LogErrorHelperContract>(null,
                    null), scope.get<LogFactoryContract>(null, null))
}
