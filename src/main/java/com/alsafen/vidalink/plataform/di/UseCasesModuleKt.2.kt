@file:JvmName("UseCasesModuleKt")

package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.model.usecase.benefit.ConsumeBenefitUseCase
import com.alsafen.vidalink.model.usecase.benefit.IConsumeBenefitUseCase
import com.alsafen.vidalink.model.usecase.dashboard.medicine.GetProductUseCase
import com.alsafen.vidalink.model.usecase.dashboard.medicine.IGetProductUseCase
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.GetPharmacyByGeolocationUseCaseUseCase
import com.alsafen.vidalink.model.usecase.dashboard.pharmacy.IGetPharmacyByGeolocationUseCase
import com.alsafen.vidalink.model.usecase.home.GetHubspotUseCase
import com.alsafen.vidalink.model.usecase.home.GetPartnerPromotionsUseCase
import com.alsafen.vidalink.model.usecase.home.IGetHubspotUseCase
import com.alsafen.vidalink.model.usecase.home.IGetPartnerPromotionsUseCase
import com.alsafen.vidalink.model.usecase.login.GetManagerLoggedUserUseCase
import com.alsafen.vidalink.model.usecase.login.IGetManagerLoggedUserUseCase
import com.alsafen.vidalink.model.usecase.login.IUpdateLoggedUserUseCase
import com.alsafen.vidalink.model.usecase.login.IUserLoginUseCase
import com.alsafen.vidalink.model.usecase.login.UpdateLoggedUserUseCase
import com.alsafen.vidalink.model.usecase.login.UserLoginUseCase
import com.alsafen.vidalink.model.usecase.password.ConfirmResetPasswordUseCase
import com.alsafen.vidalink.model.usecase.password.CreateResetPasswordUseCase
import com.alsafen.vidalink.model.usecase.password.IConfirmResetPasswordUseCase
import com.alsafen.vidalink.model.usecase.password.ICreateResetPasswordUseCase
import com.alsafen.vidalink.model.usecase.password.IVerifyCPFOrEmailUseCase
import com.alsafen.vidalink.model.usecase.password.VerifyCPFOrEmailUseCase
import com.alsafen.vidalink.model.usecase.profile.IPatchProfilePhotoUseCase
import com.alsafen.vidalink.model.usecase.profile.IPatchProfileUseCase
import com.alsafen.vidalink.model.usecase.profile.IProfileUserLoggedUseCase
import com.alsafen.vidalink.model.usecase.profile.PatchProfilePhotoUseCase
import com.alsafen.vidalink.model.usecase.profile.PatchProfileUseCase
import com.alsafen.vidalink.model.usecase.profile.ProfileUserLoggedUseCase
import com.alsafen.vidalink.model.usecase.rating.GetEvaluationUseCase
import com.alsafen.vidalink.model.usecase.rating.IGetEvaluationUseCase
import com.alsafen.vidalink.model.usecase.rating.IPatchReadEvaluationUseCase
import com.alsafen.vidalink.model.usecase.rating.IPostRatingUseCase
import com.alsafen.vidalink.model.usecase.rating.PatchReadEvaluationUseCase
import com.alsafen.vidalink.model.usecase.rating.PostRatingUseCase
import com.alsafen.vidalink.model.usecase.refund.CreateRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.GetReasonsUseCase
import com.alsafen.vidalink.model.usecase.refund.GetRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.ICreateRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IGetReasonsUseCase
import com.alsafen.vidalink.model.usecase.refund.IGetRefundUseCase
import com.alsafen.vidalink.model.usecase.refund.IUploadFileUseCase
import com.alsafen.vidalink.model.usecase.refund.UploadFileUseCase
import com.alsafen.vidalink.model.usecase.report.CreateReportUseCase
import com.alsafen.vidalink.model.usecase.report.GenerateItemsReportUseCase
import com.alsafen.vidalink.model.usecase.report.GetBenefitConsumptionUseCase
import com.alsafen.vidalink.model.usecase.report.ICreateReportUseCase
import com.alsafen.vidalink.model.usecase.report.IGenerateItemsReportUseCase
import com.alsafen.vidalink.model.usecase.report.IGetBenefitConsumptionUseCase
import com.alsafen.vidalink.model.usecase.term.GetTermUseCase
import com.alsafen.vidalink.model.usecase.term.GetUserTermUseCase
import com.alsafen.vidalink.model.usecase.term.IGetTermUseCase
import com.alsafen.vidalink.model.usecase.term.IGetUserTermUseCase
import com.alsafen.vidalink.model.usecase.term.IPatchUserTermUseCase
import com.alsafen.vidalink.model.usecase.term.PatchUserTermUseCase
import com.alsafen.vidalink.model.usecase.validation.IValidateCellPhoneUseCase
import com.alsafen.vidalink.model.usecase.validation.IValidateCpfUseCase
import com.alsafen.vidalink.model.usecase.validation.IValidateDateUseCase
import com.alsafen.vidalink.model.usecase.validation.IValidateEmailUseCase
import com.alsafen.vidalink.model.usecase.validation.IValidateEmptyValueUseCase
import com.alsafen.vidalink.model.usecase.validation.IValidatePasswordUseCase
import com.alsafen.vidalink.model.usecase.validation.ValidateCellPhoneUseCase
import com.alsafen.vidalink.model.usecase.validation.ValidateCpfUseCase
import com.alsafen.vidalink.model.usecase.validation.ValidateDateUseCase
import com.alsafen.vidalink.model.usecase.validation.ValidateEmailUseCase
import com.alsafen.vidalink.model.usecase.validation.ValidateEmptyValueUseCase
import com.alsafen.vidalink.model.usecase.validation.ValidatePasswordUseCase
import org.koin.dsl.module

/**
 * Every binding here is a factory, so each injection gets a new use case instance and nothing is
 * shared between callers. Any state kept inside a use case lives only as long as the object that
 * received it. Switching an entry to single would make that state shared across every screen that
 * injects it.
 */
val useCaseModule = module {

    // The type argument registers only the interface. Callers must ask for IValidateCpfUseCase,
    // because asking for ValidateCpfUseCase has no definition here and resolution fails. The same
    // holds for every binding below.
    factory<IValidateCpfUseCase> { ValidateCpfUseCase() }

    factory<IValidateEmailUseCase> { ValidateEmailUseCase() }

    factory<IValidatePasswordUseCase> { ValidatePasswordUseCase() }

    // Each get() is resolved from the type of the constructor parameter it fills. A definition for
    // that type must exist in the running Koin application, or this factory throws when it is
    // first injected, not at startup. The argument names must match each constructor's own
    // parameter names, which differ between classes: apiHelper here, apiHelperContract elsewhere.
    factory<IUserLoginUseCase> {
        UserLoginUseCase(
            apiHelper = get(),
            dataHelperContract = get()
        )
    }

    factory<IUpdateLoggedUserUseCase> {
        UpdateLoggedUserUseCase(
            dataHelperContract = get()
        )
    }

    factory<IGetManagerLoggedUserUseCase> {
        GetManagerLoggedUserUseCase(
            dataHelperContract = get()
        )
    }

    // The validators take no dependencies, so building a fresh one per injection costs only the
    // allocation.
    factory<IValidateEmptyValueUseCase> { ValidateEmptyValueUseCase() }

    factory<IValidateDateUseCase> { ValidateDateUseCase() }

    factory<IValidateCellPhoneUseCase> { ValidateCellPhoneUseCase() }

    // This is a positional get(), so its type comes from the constructor's only parameter. If a
    // second parameter is added, these arguments need names, or they bind by position to whatever
    // the constructor declares first.
    factory<ICreateRefundUseCase> {
        CreateRefundUseCase(
            get()
        )
    }

    factory<IGetReasonsUseCase> {
        GetReasonsUseCase(
            apiHelperContract = get(),
            dataHelperContract = get()
        )
    }

    // Like CreateRefundUseCase, this is resolved by parameter position and type, not by name.
    factory<IUploadFileUseCase> {
        UploadFileUseCase(
            get()
        )
    }

    factory<IConsumeBenefitUseCase> {
        ConsumeBenefitUseCase(
            apiHelperContract = get(),
            dataHelperContract = get()
        )
    }

    factory<IGetPharmacyByGeolocationUseCase> {
        GetPharmacyByGeolocationUseCaseUseCase(
            apiHelperContract = get(),
            dataHelperContract = get()
        )
    }

    factory<IGetPartnerPromotionsUseCase> {
        GetPartnerPromotionsUseCase(
            apiHelperContract = get(),
            dataHelperContract = get()
        )
    }

    factory<IGetProductUseCase> {
        GetProductUseCase(
            apiHelperContract = get(),
            dataHelperContract = get()
        )
    }

    factory<ICreateReportUseCase> {
        CreateReportUseCase(
            apiHelperContract = get()
        )
    }

    // There are no constructor dependencies, so this use case never reaches the API or data
    // helpers through Koin.
    factory<IGenerateItemsReportUseCase> {
        GenerateItemsReportUseCase()
    }

    factory<IGetHubspotUseCase> {
        GetHubspotUseCase(
            apiHelperContract = get()
        )
    }

    factory<IGetBenefitConsumptionUseCase> {
        GetBenefitConsumptionUseCase(
            apiHelperContract = get()
        )
    }

    factory<IGetRefundUseCase> {
        GetRefundUseCase(
            apiHelperContract = get(),
            dataHelperContract = get()
        )
    }

    factory<IConfirmResetPasswordUseCase> {
        ConfirmResetPasswordUseCase(
            apiHelperContract = get()
        )
    }

    factory<IVerifyCPFOrEmailUseCase> {
        VerifyCPFOrEmailUseCase(
            apiHelperContract = get()
        )
    }

    factory<ICreateResetPasswordUseCase> {
        CreateResetPasswordUseCase(
            apiHelperContract = get()
        )
    }

    // The term, profile and rating use cases are wired with the parameter name apiHelper. Renaming
    // that parameter in any of these classes breaks compilation here.
    factory<IGetTermUseCase> {
        GetTermUseCase(
            apiHelper = get()
        )
    }

    factory<IGetUserTermUseCase> {
        GetUserTermUseCase(
            apiHelper = get()
        )
    }

    factory<IPatchUserTermUseCase> {
        PatchUserTermUseCase(
            apiHelper = get()
        )
    }

    factory<IProfileUserLoggedUseCase> {
        ProfileUserLoggedUseCase(
            apiHelper = get()
        )
    }

    factory<IPatchProfileUseCase> {
        PatchProfileUseCase(
            apiHelper = get(),
            dataHelperContract = get()
        )
    }

    factory<IPatchProfilePhotoUseCase> {
        PatchProfilePhotoUseCase(
            apiHelper = get(),
            dataHelperContract = get()
        )
    }

    factory<IGetEvaluationUseCase> {
        GetEvaluationUseCase(
            apiHelper = get()
        )
    }

    factory<IPatchReadEvaluationUseCase> {
        PatchReadEvaluationUseCase(
            apiHelper = get()
        )
    }

    factory<IPostRatingUseCase> {
        PostRatingUseCase(
            apiHelper = get()
        )
    }
}
