package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.factory.user.UserFactoryContract
import com.alsafen.vidalink.model.usecase.ITokenGatewayUseCase
import com.alsafen.vidalink.model.usecase.authentication.IAuthenticationUseCase
import com.alsafen.vidalink.model.usecase.authentication.IGetAuthenticationUseCase
import com.alsafen.vidalink.model.usecase.authentication.IGetTokenUseCase
import com.alsafen.vidalink.model.usecase.authentication.IUnlockBenefitUseCase
import com.alsafen.vidalink.model.usecase.authentication.IValidateTokenUseCase
import com.alsafen.vidalink.model.usecase.buildUser.IBuildUserUseCase
import com.alsafen.vidalink.model.usecase.call.ISendTokenByCallUseCase
import com.alsafen.vidalink.model.usecase.chatbot.ChatbotUseCaseContract
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetProductLocationDeniedUseCase
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetProductPagesUseCase
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetProductUseCase
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetSearchStoresUseCase
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.IGetPharmacyByGeolocationUseCase
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.IGetPharmacyDetails
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.place.GetPlaceFromIntentContract
import com.alsafen.vidalink.model.usecase.dashboard.store.IGetStoreEvaluationUseCase
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.delivery.DeliveryUseCaseContract
import com.alsafen.vidalink.model.usecase.genericchatbot.GenericChatBotUseCaseContract
import com.alsafen.vidalink.model.usecase.home.IGetHubspotUseCase
import com.alsafen.vidalink.model.usecase.home.IGetPartnerPromotionsUseCase
import com.alsafen.vidalink.model.usecase.home.IGetQuickLinksUseCase
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationUseCaseContract
import com.alsafen.vidalink.model.usecase.log.LogFactoryContract
import com.alsafen.vidalink.model.usecase.login.ICreateAuthUseCase
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.medicine.IGetMedicinesUseCase
import com.alsafen.vidalink.model.usecase.mktcampaign.donotshowagain.IDoNotShowCampaignAgainUseCase
import com.alsafen.vidalink.model.usecase.mktcampaign.getchatbotdata.IGetChatBotDataUseCase
import com.alsafen.vidalink.model.usecase.mktcampaign.getmktcampaign.IGetMktCampaignUseCase
import com.alsafen.vidalink.model.usecase.mktcampaign.markasseen.IMarkCampaignAsSeenUseCase
import com.alsafen.vidalink.model.usecase.optout.ICreateOptoutValueUseCase
import com.alsafen.vidalink.model.usecase.paymentMethod.IPaymentMethodUseCase
import com.alsafen.vidalink.model.usecase.quiz.ICreateQuizUseCase
import com.alsafen.vidalink.model.usecase.quiz.IUpdateUserDataUseCase
import com.alsafen.vidalink.model.usecase.quiz.IValidateQuizUseCase
import com.alsafen.vidalink.model.usecase.rating.IGetEvaluationUseCase
import com.alsafen.vidalink.model.usecase.rating.ISendEvaluationUseCase
import com.alsafen.vidalink.model.usecase.recipes.IDeleteRecipeUseCase
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactoryContract
import com.alsafen.vidalink.model.usecase.refund.ICreateRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IDeleteRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IGetFinancialInstitutionsUseCase
import com.alsafen.vidalink.model.usecase.refund.IGetReasonsUseCase
import com.alsafen.vidalink.model.usecase.refund.IGetRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IUpdateUserBankDetailsUseCase
import com.alsafen.vidalink.model.usecase.refund.IUploadFileUseCase
import com.alsafen.vidalink.model.usecase.regionalCouncil.ICheckRegionalCouncilValidUseCase
import com.alsafen.vidalink.model.usecase.report.ICreateReportUseCase
import com.alsafen.vidalink.model.usecase.report.IGenerateItemsReportUseCase
import com.alsafen.vidalink.model.usecase.report.IGetBenefitConsumptionUseCase
import com.alsafen.vidalink.model.usecase.report.IGetConfigurationFactory
import com.alsafen.vidalink.model.usecase.report.IGetFamilyLimitsUseCase
import com.alsafen.vidalink.model.usecase.report.IGetFamilyMonthlyUseCase
import com.alsafen.vidalink.model.usecase.report.IGetFamilyUsageLimitsUseCase
import com.alsafen.vidalink.model.usecase.report.IGetUserLimitsUseCase
import com.alsafen.vidalink.model.usecase.report.IGetUserMonthlyUseCase
import com.alsafen.vidalink.model.usecase.report.IGetUserUsageLimitsUseCase
import com.alsafen.vidalink.model.usecase.report2.GetEconomyUseCaseContract
import com.alsafen.vidalink.model.usecase.report2.GetReportsUseCaseContract
import com.alsafen.vidalink.model.usecase.serviceToken.IExpirationTimerUseCase
import com.alsafen.vidalink.model.usecase.serviceToken.ITokenCreateRepository
import com.alsafen.vidalink.model.usecase.success.IAddPhoneNumberToSendingListUseCase
import com.alsafen.vidalink.model.usecase.success.UpdateInformationUseCaseContract
import com.alsafen.vidalink.model.usecase.term.IAcceptUserTermUseCase
import com.alsafen.vidalink.model.usecase.term.IGetTermUseCase
import com.alsafen.vidalink.model.usecase.term.IGetUserTermUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.model.usecase.vipArea.VipAreaFactoryContract

import org.koin.dsl.module

/**
 * Definitions are resolved lazily, when a type is first requested. Their order here does not
 * matter, and a dependency may be declared in any other loaded module. A type that no loaded
 * module defines fails only at that first request, not when the module is loaded.
 */
val useCaseModule = module {
    // Each factory below builds a new instance on every resolution, so two callers that inject the
    // same type never share one. The get() argument is resolved by the constructor's parameter
    // type.
    factory<IGetTermUseCase> {
        IGetTermUseCase(get())
    }

    factory<IGetUserTermUseCase> {
        IGetUserTermUseCase(get())
    }

    factory<IAcceptUserTermUseCase> {
        IAcceptUserTermUseCase(get())
    }

    factory<ITokenGatewayUseCase> {
        ITokenGatewayUseCase(get())
    }

    // This is the only single in the module. One instance is cached for the life of the Koin
    // container and shared by every caller, so any state it holds is seen by all of them.
    // createdAtStart = false delays building it until the first request, so start-up does not
    // resolve its dependency. override = false means this definition does not replace an earlier
    // one for the same type. Loading a duplicate fails unless the other definition is itself
    // declared as an override.
    single<IGetUserUseCase>(
        createdAtStart = false,
        override = false
    ) {
        // This get() runs once, when the single is first built. The dependency it receives is kept
        // for as long as the single lives, even if that dependency is declared as a factory
        // elsewhere.
        IGetUserUseCase(get())
    }

    factory<ICreateAuthUseCase> {
        ICreateAuthUseCase(get())
    }

    factory<ICreateQuizUseCase> {
        ICreateQuizUseCase(get())
    }

    factory<IValidateQuizUseCase> {
        IValidateQuizUseCase(get())
    }

    factory<IAddPhoneNumberToSendingListUseCase> {
        IAddPhoneNumberToSendingListUseCase(get())
    }

    factory<IGetEvaluationUseCase> {
        IGetEvaluationUseCase(get())
    }

    factory<IGetReasonsUseCase> {
        IGetReasonsUseCase(get())
    }

    factory<ICreateRefundUseCase> {
        ICreateRefundUseCase(get())
    }

    factory<IUploadFileUseCase> {
        IUploadFileUseCase(get())
    }

    factory<IGetPartnerPromotionsUseCase> {
        IGetPartnerPromotionsUseCase(get())
    }

    factory<IGetPharmacyByGeolocationUseCase> {
        IGetPharmacyByGeolocationUseCase(get())
    }

    factory<IGetRefundUseCase> {
        IGetRefundUseCase(get())
    }

    factory<IGetHubspotUseCase> {
        IGetHubspotUseCase(get())
    }

    factory<IGetBenefitConsumptionUseCase> {
        IGetBenefitConsumptionUseCase(get())
    }

    factory<ICreateReportUseCase> {
        ICreateReportUseCase(get())
    }

    factory<IGenerateItemsReportUseCase> {
        IGenerateItemsReportUseCase(get())
    }

    factory<IGetProductUseCase> {
        IGetProductUseCase(get())
    }

    factory<IGetProductPagesUseCase> {
        IGetProductPagesUseCase(get())
    }

    factory<IGetProductLocationDeniedUseCase> {
        IGetProductLocationDeniedUseCase(get())
    }

    factory<IGetSearchStoresUseCase> {
        IGetSearchStoresUseCase(get())
    }

    factory<IGetFamilyLimitsUseCase> {
        IGetFamilyLimitsUseCase(get())
    }

    factory<IGetUserLimitsUseCase> {
        IGetUserLimitsUseCase(get())
    }

    factory<ISendTokenByCallUseCase> {
        ISendTokenByCallUseCase(get())
    }

    factory<IGetPharmacyDetails> {
        IGetPharmacyDetails(get())
    }

    factory<GetReportsUseCaseContract> {
        GetReportsUseCaseContract(get())
    }

    factory<GetEconomyUseCaseContract> {
        GetEconomyUseCaseContract(get())
    }

    factory<ITokenCreateRepository> {
        ITokenCreateRepository(get())
    }

    factory<IExpirationTimerUseCase> {
        IExpirationTimerUseCase(get())
    }

    factory<DataUseCaseContract> {
        DataUseCaseContract(get())
    }

    factory<PrescriptionsFactoryContract> {
        PrescriptionsFactoryContract(get())
    }

    factory<LogFactoryContract> {
        LogFactoryContract(get())
    }

    factory<IDeleteRecipeUseCase> {
        IDeleteRecipeUseCase(get())
    }

    factory<ChatbotUseCaseContract> {
        ChatbotUseCaseContract(get())
    }

    factory<UserFactoryContract> {
        UserFactoryContract(get())
    }

    factory<VipAreaFactoryContract> {
        VipAreaFactoryContract(get())
    }

    factory<IGetAuthenticationUseCase> {
        IGetAuthenticationUseCase(get())
    }

    factory<IGetTokenUseCase> {
        IGetTokenUseCase(get())
    }

    factory<IUnlockBenefitUseCase> {
        IUnlockBenefitUseCase(get())
    }

    factory<UpdateInformationUseCaseContract> {
        UpdateInformationUseCaseContract(get())
    }

    factory<IUpdateUserDataUseCase> {
        IUpdateUserDataUseCase(get())
    }

    factory<IGetUserMonthlyUseCase> {
        IGetUserMonthlyUseCase(get())
    }

    factory<IGetFamilyMonthlyUseCase> {
        IGetFamilyMonthlyUseCase(get())
    }

    factory<IGetUserUsageLimitsUseCase> {
        IGetUserUsageLimitsUseCase(get())
    }

    factory<IGetFamilyUsageLimitsUseCase> {
        IGetFamilyUsageLimitsUseCase(get())
    }

    factory<ISendEvaluationUseCase> {
        ISendEvaluationUseCase(get())
    }

    factory<IGetFinancialInstitutionsUseCase> {
        IGetFinancialInstitutionsUseCase(get())
    }

    factory<IUpdateUserBankDetailsUseCase> {
        IUpdateUserBankDetailsUseCase(get())
    }

    factory<IDeleteRefundUseCase> {
        IDeleteRefundUseCase(get())
    }

    factory<IValidateTokenUseCase> {
        IValidateTokenUseCase(get())
    }

    factory<IGetStoreEvaluationUseCase> {
        IGetStoreEvaluationUseCase(get())
    }

    factory<IGetConfigurationFactory> {
        IGetConfigurationFactory(get())
    }

    factory<GenericChatBotUseCaseContract> {
        GenericChatBotUseCaseContract(get())
    }

    factory<DeliveryUseCaseContract> {
        DeliveryUseCaseContract(get())
    }

    factory<InternalEvaluationUseCaseContract> {
        InternalEvaluationUseCaseContract(get())
    }

    factory<GetPlaceFromIntentContract> {
        // This is the only definition here with two dependencies. Each get() is resolved on its
        // own by that argument's parameter type, so both types need a definition in some loaded
        // module.
        GetPlaceFromIntentContract(get(), get())
    }

    factory<ICreateOptoutValueUseCase> {
        ICreateOptoutValueUseCase(get())
    }

    factory<IAuthenticationUseCase> {
        IAuthenticationUseCase(get())
    }

    factory<IUserUseCase> {
        IUserUseCase(get())
    }

    factory<IGetQuickLinksUseCase> {
        IGetQuickLinksUseCase(get())
    }

    factory<IGetMktCampaignUseCase> {
        IGetMktCampaignUseCase(get())
    }

    factory<ICheckRegionalCouncilValidUseCase> {
        ICheckRegionalCouncilValidUseCase(get())
    }

    factory<IMarkCampaignAsSeenUseCase> {
        IMarkCampaignAsSeenUseCase(get())
    }

    factory<IDoNotShowCampaignAgainUseCase> {
        IDoNotShowCampaignAgainUseCase(get())
    }

    factory<IGetChatBotDataUseCase> {
        IGetChatBotDataUseCase(get())
    }

    factory<IPaymentMethodUseCase> {
        IPaymentMethodUseCase(get())
    }

    factory<IBuildUserUseCase> {
        IBuildUserUseCase(get())
    }

    factory<IGetMedicinesUseCase> {
        IGetMedicinesUseCase(get())
    }
}
