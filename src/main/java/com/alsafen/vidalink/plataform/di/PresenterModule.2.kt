package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.medicine.MedicineMainContract
import com.alsafen.vidalink.ui.dashboard.medicine.category.MedicineCategoryContract
import com.alsafen.vidalink.ui.dashboard.medicine.details.MedicineDetailsContract
import com.alsafen.vidalink.ui.dashboard.medicine.search.MedicineSearchContract
import com.alsafen.vidalink.ui.dashboard.profile.ProfileContract
import com.alsafen.vidalink.ui.dashboard.refund.RequestRefundContract
import com.alsafen.vidalink.ui.dashboard.refund.benefited.BenefitedContract
import org.koin.dsl.module

/**
 * Every presenter here is a factory definition, so each injection builds a new instance and no
 * presenter state is shared between screens. A dependency missing from the loaded modules fails
 * only when that presenter is first resolved, not when this module loads.
 */
val presenterModule = module {
    // Presenters below resolve their SchedulerProvider through this entry, so each presenter also
    // gets its own scheduler provider.
    factory<SchedulerProvider>(definition = SchedulerProviderFactory)

    // Each get() takes its type from the constructor parameter in that position, so the number of
    // get() calls must match the constructor's parameter count.
    factory<LandingContract.Presenter> { LandingPresenter(get(), get(), get(), get(), get(), get()) }

    // Named factory objects and inline lambdas register the same way; neither uses the definition
    // parameters passed at injection.
    factory<MedicineCategoryContract.Presenter>(definition = MedicineCategoryPresenterFactory)

    factory<MedicineDetailsContract.Presenter>(definition = MedicineDetailsPresenterFactory)

    factory<MedicineSearchContract.Presenter>(definition = MedicineSearchPresenterFactory)

    factory<MedicineFavoritesContract.Presenter> { MedicineFavoritesPresenter(get(), get(), get(), get(), get(), get()) }

    factory<MedicalProfileContract.Presenter> { MedicalProfilePresenter(get(), get(), get(), get(), get(), get(), get()) }

    factory<AskDoctorContract.Presenter> { AskDoctorPresenter(get(), get(), get(), get()) }

    factory<NotificationsListContract.Presenter> { NotificationsListPresenter(get(), get(), get(), get(), get(), get()) }

    factory<NotificationCenterDetailsContract.Presenter> { NotificationCenterDetailsPresenter(get(), get(), get()) }

    factory<MedicalProfileDetailsContract.Presenter> { MedicalProfileDetailsPresenter(get(), get(), get()) }

    factory<AskDoctorTagContract.Presenter> { AskDoctorTagPresenter(get()) }

    factory<AskDoctorMedicContract.Presenter> { AskDoctorMedicPresenter(get()) }

    factory<SymptomQuestionsContract.Presenter> { SymptomQuestionsPresenter(get()) }

    factory<SearchDoctorContract.Presenter> { SearchDoctorPresenter(get()) }

    factory<ConfirmDoctorContract.Presenter> { ConfirmDoctorPresenter(get(), get(), get(), get(), get(), get()) }

    factory<TermsOfServiceContract.Presenter> { TermsOfServicePresenter(get()) }

    factory<PrivacyPolicyContract.Presenter> { PrivacyPolicyPresenter(get()) }

    factory<MainMenuContract.Presenter> { MainMenuPresenter(get(), get(), get(), get(), get(), get()) }

    factory<ProfileContract.Presenter>(definition = ProfilePresenterFactory)

    // Eleven arguments are resolved separately, so any one unregistered type makes creating this
    // presenter throw.
    factory<CreateAccountContract.Presenter> { CreateAccountPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    factory<MedicineMainContract.Presenter>(definition = MedicineMainPresenterFactory)

    factory<PharmacyMainContract.Presenter> { PharmacyMainPresenter(get(), get(), get(), get(), get(), get()) }

    factory<HistoryRefundContract.Presenter> { HistoryRefundPresenter(get(), get(), get(), get(), get(), get(), get()) }

    factory<RefundDetailsContract.Presenter> { RefundDetailsPresenter(get(), get(), get(), get(), get(), get(), get()) }

    factory<RequestRefundContract.Presenter>(definition = RequestRefundPresenterFactory)

    factory<BenefitedContract.Presenter>(definition = BenefitedPresenterFactory)

    factory<LoginContract.Presenter> { LoginPresenter(get(), get(), get(), get(), get(), get(), get(), get()) }

    factory<ForgotPasswordContract.Presenter> { ForgotPasswordPresenter(get(), get()) }

    factory<ProcessingContract.Presenter> { ProcessingPresenter(get(), get(), get(), get(), get(), get(), get(), get()) }

    factory<FirstLoginContract.Presenter> { FirstLoggedPresenter(get(), get(), get(), get(), get(), get(), get(), get()) }

    factory<BranchLinkContract.Presenter> { BranchLinkPresenter(get(), get(), get(), get(), get()) }

    factory<DefaultModeContract.Presenter> { DefaultModePresenter(get(), get()) }

    factory<ReferralProgramContract.Presenter> { ReferralProgramPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    factory<SpecialistListContract.Presenter> { SpecialistListPresenter(get(), get(), get()) }

    factory<SpecialistDetailsContract.Presenter> { SpecialistDetailsPresenter(get(), get(), get(), get(), get()) }

}
