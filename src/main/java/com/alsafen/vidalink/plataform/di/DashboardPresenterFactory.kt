/*
 * Supplies the dashboard presenter to Koin through an object that implements the two-argument
 * function type matching a Koin definition, so it can stand where a definition lambda would go. On
 * each invocation it resolves seventeen dependencies from the given scope, in argument order, and
 * passes them by parameter name to the constructor. Nothing is cached here, so the scope alone
 * decides which instances the presenter receives.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.factory.localapi.ILocalApiFactory
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.authentication.IGetAuthenticationUseCase
import com.alsafen.vidalink.model.usecase.chatbot.ChatbotUseCaseContract
import com.alsafen.vidalink.model.usecase.dashboard.store.IGetStoreEvaluationUseCase
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.mktcampaign.getmktcampaign.IGetMktCampaignUseCase
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.model.usecase.success.UpdateInformationUseCaseContract
import com.alsafen.vidalink.model.usecase.term.IGetTermUseCase
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.DashboardContract
import com.alsafen.vidalink.ui.dashboard.DashboardPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Kotlin object there is one shared factory instance; it holds no fields, so concurrent
 * resolutions cannot interfere through it.
 */
internal object DashboardPresenterFactory : Function2<Scope, DefinitionParameters, DashboardContract.Presenter> {
    /**
     * Named arguments tie each value to a constructor parameter name rather than a position, so
     * reordering the constructor's parameters needs no change here, but renaming one does. A
     * missing definition for any of the seventeen types makes Koin throw during this call, before
     * the presenter exists.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DashboardContract.Presenter = DashboardPresenter(
        dataUseCaseContract = scope.get<DataUseCaseContract>(),
        getUserUseCase = scope.get<IGetUserUseCase>(),
        getAuthenticationUseCase = scope.get<IGetAuthenticationUseCase>(),
        getTermUseCase = scope.get<IGetTermUseCase>(),
        updateInformationUseCaseContract = scope.get<UpdateInformationUseCaseContract>(),
        internalEvaluationUseCaseContract = scope.get<InternalEvaluationUseCaseContract>(),
        getStoreEvaluationUseCase = scope.get<IGetStoreEvaluationUseCase>(),
        localApiFactory = scope.get<ILocalApiFactory>(),
        schedulerProvider = scope.get<SchedulerProvider>(),
        preferences = scope.get<IPreferencesFactory>(),
        chatBotUseCaseContract = scope.get<ChatbotUseCaseContract>(),
        logFactoryContract = scope.get<LogFactoryContract>(),
        firebaseDataHelperContract = scope.get<FirebaseDataHelperContract>(),
        dataHelperContract = scope.get<DataHelperContract>(),
        logEventHelperContract = scope.get<LogEventHelperContract>(),
        getConfigurationFactory = scope.get<IGetConfigurationFactory>(),
        getMktCampaignUseCase = scope.get<IGetMktCampaignUseCase>()
    )
}
