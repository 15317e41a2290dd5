/*
 * Declares the Koin module that tells the container how to build each use case, factory and
 * repository from the interface it is bound to. Nothing is constructed when the module is loaded.
 * Koin stores each definition and runs it only when a caller asks for that interface, and the
 * nested get() calls then pull helpers from whatever other modules are loaded. Every binding is a
 * factory except the single for IGetUserUseCase, so most callers get a fresh object while still
 * sharing any helpers that other modules declare as singles.
 */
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
import com.alsafen.vidalink.model.usecase.dashboard.medicine.GetProductUseCase
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetProductLocationDeniedUseCase
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetProductPagesUseCase
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetProductUseCase
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetSearchStoresUseCase
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.GetPharmacyByGeolocationUseCaseUseCase
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.IGetPharmacyByGeolocationUseCase
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.IGetPharmacyDetails
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.place.GetPlaceFromIntentContract
import com.alsafen.vidalink.model.usecase.dashboard.store.IGetStoreEvaluationUseCase
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.delivery.DeliveryUseCaseContract
import com.alsafen.vidalink.model.usecase.genericchatbot.GenericChatBotUseCaseContract
import com.alsafen.vidalink.model.usecase.home.GetHubspotUseCase
import com.alsafen.vidalink.model.usecase.home.GetPartnerPromotionsUseCase
import com.alsafen.vidalink.model.usecase.home.IGetHubspotUseCase
import com.alsafen.vidalink.model.usecase.home.IGetPartnerPromotionsUseCase
import com.alsafen.vidalink.model.usecase.home.IGetQuickLinksUseCase
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationRepository
import com.alsafen.vidalink.model.usecase.internalevaluation.InternalEvaluationRepositoryContract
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
import com.alsafen.vidalink.model.usecase.purchase.PurchaseFactory
import com.alsafen.vidalink.model.usecase.purchase.PurchaseFactoryContract
import com.alsafen.vidalink.model.usecase.quiz.ICreateQuizUseCase
import com.alsafen.vidalink.model.usecase.quiz.IUpdateUserDataUseCase
import com.alsafen.vidalink.model.usecase.quiz.IValidateQuizUseCase
import com.alsafen.vidalink.model.usecase.rating.GetEvaluationUseCase
import com.alsafen.vidalink.model.usecase.rating.IGetEvaluationUseCase
import com.alsafen.vidalink.model.usecase.rating.ISendEvaluationUseCase
import com.alsafen.vidalink.model.usecase.recipes.IDeleteRecipeUseCase
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactoryContract
import com.alsafen.vidalink.model.usecase.refund.CreateRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.GetReasonsUseCase
import com.alsafen.vidalink.model.usecase.refund.GetRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.ICreateRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IDeleteRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IGetFinancialInstitutionsUseCase
import com.alsafen.vidalink.model.usecase.refund.IGetReasonsUseCase
import com.alsafen.vidalink.model.usecase.refund.IGetRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IUpdateUserBankDetailsUseCase
import com.alsafen.vidalink.model.usecase.refund.IUploadFileUseCase
import com.alsafen.vidalink.model.usecase.refund.UploadFileUseCase
import com.alsafen.vidalink.model.usecase.regionalCouncil.ICheckRegionalCouncilValidUseCase
import com.alsafen.vidalink.model.usecase.report.CreateReportUseCase
import com.alsafen.vidalink.model.usecase.report.GenerateItemsReportUseCase
import com.alsafen.vidalink.model.usecase.report.GetBenefitConsumptionUseCase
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
import com.alsafen.vidalink.model.usecase.term.GetTermUseCase
import com.alsafen.vidalink.model.usecase.term.GetUserTermUseCase
import com.alsafen.vidalink.model.usecase.term.IAcceptUserTermUseCase
import com.alsafen.vidalink.model.usecase.term.IGetTermUseCase
import com.alsafen.vidalink.model.usecase.term.IGetUserTermUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.model.usecase.vipArea.VipAreaFactoryContract

import org.koin.dsl.module

/**
 * useCaseModule is a plain top-level value, and building it only records definitions. It has an
 * effect only after it is passed to Koin's start or load call together with the modules that
 * provide the helper types requested by get(). If no loaded module supplies one of those types,
 * the error appears when the dependent interface is first resolved, not when the module is loaded.
 */
val useCaseModule = module {
    // Each factory below builds a new instance on every resolution, so two callers that inject the
    // same type never share one. Each get() argument, here and in the definition objects, is
    // resolved by the constructor's parameter type.
    // The type argument registers only the interface. Callers must ask for IGetTermUseCase,
    // because asking for GetTermUseCase has no definition here and resolution fails. The same
    // holds for every binding below. The term use cases are wired with their constructors' own
    // parameter names (apiHelperContract here, mApiHelper in GetUserTermUseCase). Renaming that
    // parameter in either class breaks compilation here.
    factory<IGetTermUseCase> {
        // This constructor call runs on each request for IGetTermUseCase, so the api helper is
        // looked up again for every new instance. If that helper is a single elsewhere, each
        // instance gets the same helper object.
        GetTermUseCase(
            apiHelperContract = get()
        )
    }

    factory<IGetUserTermUseCase> {
        // This get() carries no qualifier, so Koin injects the unqualified definition of the
        // mApiHelper parameter's type.
        GetUserTermUseCase(
            mApiHelper = get()
        )
    }

    // The Definition values are referenced without an import, so they are declared in this
    // package. Each must have Koin's definition function type and return a subtype of the
    // interface in angle brackets, or this call does not compile. The same definition object is
    // invoked on every request.
    factory<IAcceptUserTermUseCase>(definition = AcceptUserTermUseCaseDefinition)

    // Whatever concrete class TokenGatewayUseCaseDefinition returns, callers see it only as
    // ITokenGatewayUseCase.
    factory<ITokenGatewayUseCase>(definition = TokenGatewayUseCaseDefinition)

    // This is the only single in the module. One instance is cached for the life of the Koin
    // container and shared by every caller, so any state it holds is seen by all of them.
    // createdAtStart = false delays building it until the first request, so start-up does not
    // resolve its dependencies. override = false means this definition does not replace an earlier
    // one for the same type. Loading a duplicate fails unless the other definition is itself
    // declared as an override.
    single<IGetUserUseCase>(
        createdAtStart = false,
        override = false,
        // The definition runs once, when the single is first built. The dependencies it receives
        // are kept for as long as the single lives, even if they are declared as factories
        // elsewhere.
        definition = GetUserUseCaseDefinition
    )

    // From here on many definition names end in Factory rather than Definition, but Koin treats
    // both kinds alike. The suffix does not change lifetime, which the factory call alone sets.
    factory<ICreateAuthUseCase>(definition = CreateAuthUseCaseFactory)

    factory<ICreateQuizUseCase>(definition = CreateQuizUseCaseFactory)

    factory<IValidateQuizUseCase>(definition = ValidateQuizUseCaseFactory)

    factory<IAddPhoneNumberToSendingListUseCase>(definition = AddPhoneNumberToSendingListUseCaseFactory)

    factory<IGetEvaluationUseCase> {
        // Built inline with a single named dependency, so renaming the constructor's apiHelper
        // parameter breaks compilation here.
        GetEvaluationUseCase(
            apiHelper = get()
        )
    }

    factory<IGetReasonsUseCase> {
        // Kotlin evaluates the named arguments in the order written, so the api helper is resolved
        // before the data helper. Each one is looked up by its constructor parameter's type.
        GetReasonsUseCase(
            apiHelper = get(),
            mDataHelper = get()
        )
    }

    factory<ICreateRefundUseCase> {
        // The argument is passed by position, so renaming the constructor parameter does not
        // affect this line. Only its type decides what Koin looks up.
        CreateRefundUseCase(
            get()
        )
    }

    factory<IUploadFileUseCase> {
        // Wired like CreateRefundUseCase: one positional get(), resolved from the type of the only
        // argument UploadFileUseCase's constructor receives here.
        UploadFileUseCase(
            get()
        )
    }

    factory<IGetPartnerPromotionsUseCase> {
        // Uses the same api helper and data helper pair as GetReasonsUseCase, so both types must
        // be provided by a loaded module before either use case can be built.
        GetPartnerPromotionsUseCase(
            apiHelper = get(),
            mDataHelper = get()
        )
    }

    factory<IGetPharmacyByGeolocationUseCase> {
        // The class name GetPharmacyByGeolocationUseCaseUseCase is used as declared. Callers still
        // inject IGetPharmacyByGeolocationUseCase.
        GetPharmacyByGeolocationUseCaseUseCase(
            apiHelper = get(),
            mDataHelper = get()
        )
    }

    factory<IGetRefundUseCase> {
        // Unlike the neighbouring refund bindings, this one takes a session helper, so it also
        // depends on whichever definition provides that session type.
        GetRefundUseCase(
            apiHelper = get(),
            sessionHelper = get()
        )
    }

    factory<IGetHubspotUseCase> {
        GetHubspotUseCase(
            apiHelper = get()
        )
    }

    factory<IGetBenefitConsumptionUseCase> {
        GetBenefitConsumptionUseCase(
            apiHelper = get()
        )
    }

    factory<IGenerateItemsReportUseCase> {
        // The constructor takes no arguments, so building this use case touches no other
        // definition and cannot fail for lack of a dependency. A new one is still made on every
        // request.
        GenerateItemsReportUseCase()
    }

    factory<ICreateReportUseCase> {
        // Written on one line but wired the same way as the others, with a named apiHelper
        // argument.
        CreateReportUseCase(apiHelper = get())
    }

    factory<IGetProductUseCase> {
        // GetProductUseCase is built inline from imported classes, while its page, location-denied
        // and store-search siblings below are built by definition objects.
        GetProductUseCase(
            apiHelper = get(),
            mDataHelper = get()
        )
    }

    factory<IGetProductPagesUseCase>(definition = GetProductPagesUseCaseDefinition)

    factory<IGetProductLocationDeniedUseCase>(definition = GetProductLocationDeniedUseCaseDefinition)

    factory<IGetSearchStoresUseCase>(definition = GetSearchStoresUseCaseDefinition)

    factory<IGetFamilyLimitsUseCase>(definition = GetFamilyLimitsUseCaseDefinition)

    factory<IGetUserLimitsUseCase>(definition = GetUserLimitsUseCaseDefinition)

    factory<ISendTokenByCallUseCase>(definition = SendTokenByCallUseCaseDefinition)

    factory<IGetPharmacyDetails>(definition = GetPharmacyDetailsDefinition)

    // The two report2 bindings are registered under Contract interfaces rather than I-prefixed
    // ones. Callers must still request exactly those contract types.
    factory<GetReportsUseCaseContract>(definition = GetReportsUseCaseDefinition)

    factory<GetEconomyUseCaseContract>(definition = GetEconomyUseCaseDefinition)

    // The token repository lives in this use case module and is a factory, so each use case that
    // injects it receives a separate instance.
    factory<ITokenCreateRepository>(definition = TokenCreateRepositoryDefinition)

    factory<IExpirationTimerUseCase>(definition = ExpirationTimerUseCaseDefinition)

    // The definition's name differs from DataUseCaseContract, but only the declared return type
    // matters to this binding.
    factory<DataUseCaseContract>(definition = VidalinkDataUseCaseDefinition)

    factory<PrescriptionsFactoryContract>(definition = PrescriptionsFactoryDefinition)

    factory<LogFactoryContract>(definition = LogFactoryDefinition)

    factory<IDeleteRecipeUseCase>(definition = DeleteRecipeUseCaseDefinition)

    factory<ChatbotUseCaseContract>(definition = ChatBotUseCaseDefinition)

    factory<UserFactoryContract>(definition = UserFactoryDefinition)

    factory<VipAreaFactoryContract>(definition = VipAreaFactoryDefinition)

    factory<IGetAuthenticationUseCase>(definition = GetAuthenticationUseCaseDefinition)

    factory<IGetTokenUseCase>(definition = GetTokenUseCaseDefinition)

    factory<IUnlockBenefitUseCase>(definition = UnlockBenefitUseCaseDefinition)

    factory<UpdateInformationUseCaseContract>(definition = UpdateInformationUseCaseDefinition)

    factory<IUpdateUserDataUseCase>(definition = UpdateUserDataUseCaseDefinition)

    factory<IGetUserMonthlyUseCase>(definition = GetUserMonthlyUseCaseDefinition)

    factory<IGetFamilyMonthlyUseCase>(definition = GetFamilyMonthlyUseCaseDefinition)

    factory<IGetUserUsageLimitsUseCase>(definition = GetUserUsageLimitsUseCaseDefinition)

    factory<IGetFamilyUsageLimitsUseCase>(definition = GetFamilyUsageLimitsUseCaseDefinition)

    factory<ISendEvaluationUseCase>(definition = SendEvaluationUseCaseDefinition)

    factory<IGetFinancialInstitutionsUseCase>(definition = GetFinancialInstitutionsUseCaseDefinition)

    factory<IUpdateUserBankDetailsUseCase>(definition = UpdateUserBankDetailsUseCaseDefinition)

    factory<IDeleteRefundUseCase>(definition = DeleteRefundUseCaseDefinition)

    factory<IValidateTokenUseCase>(definition = ValidateTokenUseCaseDefinition)

    factory<IGetStoreEvaluationUseCase>(definition = GetStoreEvaluationUseCaseDefinition)

    // IGetConfigurationFactory is named as a factory yet registered like the use cases around it,
    // and it is resolved in the same way.
    factory<IGetConfigurationFactory>(definition = GetConfigurationFactoryDefinition)

    factory<GenericChatBotUseCaseContract>(definition = GenericChatBotUseCaseDefinition)

    factory<DeliveryUseCaseContract>(definition = DeliveryUseCaseDefinition)

    // InternalEvaluationUseCaseFactory is bound to the use case contract. The repository contract
    // from the same package is registered separately at the end of the module.
    factory<InternalEvaluationUseCaseContract>(definition = InternalEvaluationUseCaseFactory)

    factory<GetPlaceFromIntentContract>(definition = GetPlaceFromIntentUseCaseFactory)

    factory<ICreateOptoutValueUseCase>(definition = CreateOptoutValueUseCaseFactory)

    factory<IAuthenticationUseCase>(definition = AuthenticationUseCaseFactory)

    factory<IUserUseCase>(definition = UserUseCaseFactory)

    factory<IGetQuickLinksUseCase>(definition = GetQuickLinksUseCaseFactory)

    // This binding and the campaign bindings that follow (mark as seen, do not show again, chatbot
    // data) are separate factories, so none of them shares an instance with another.
    factory<IGetMktCampaignUseCase>(definition = GetMktCampaignUseCaseFactory)

    factory<ICheckRegionalCouncilValidUseCase>(definition = CheckRegionalCouncilValidUseCaseFactory)

    factory<IMarkCampaignAsSeenUseCase>(definition = MarkCampaignAsSeenUseCaseFactory)

    factory<IDoNotShowCampaignAgainUseCase>(definition = DoNotShowCampaignAgainUseCaseFactory)

    factory<IGetChatBotDataUseCase>(definition = GetChatBotDataUseCaseFactory)

    // Callers must request IPaymentMethodUseCase itself. A subtype or supertype of it has no
    // definition in this module.
    factory<IPaymentMethodUseCase>(definition = PaymentMethodUseCaseFactory)

    factory<IBuildUserUseCase>(definition = BuildUserUseCaseFactory)

    // Like every factory here, a use case that injects IGetMedicinesUseCase keeps its own copy for
    // as long as that use case lives.
    factory<IGetMedicinesUseCase>(definition = GetMedicinesUseCaseFactory)

    // The purchase factory and the evaluation repository that the presenter definitions ask for.
    factory<PurchaseFactoryContract> { PurchaseFactory(get(), get()) }

    // Each of the four positional get() calls is resolved from the type of the matching
    // constructor parameter. If two parameters share a type, both calls ask for the same
    // definition. Placing this binding last is harmless, because Koin resolves definitions only
    // when an instance is built, so definitions above may request this repository.
    factory<InternalEvaluationRepositoryContract> { InternalEvaluationRepository(get(), get(), get(), get()) }
}
