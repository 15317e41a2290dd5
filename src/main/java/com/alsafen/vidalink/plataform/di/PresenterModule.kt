package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.paymentMethod.PaymentMethodContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.pillars.HomePillarsContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.finalgoodevaluation.FinalGoodEvaluationContract
import com.alsafen.vidalink.ui.facialrecognition.main.MainFacialRecognitionContract
import com.alsafen.vidalink.ui.facialrecognition.validationandresult.ValidationAndResultFacialRecognitionContract
import com.alsafen.vidalink.ui.firstaccess.FirstAccessContract
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.alsafen.vidalink.ui.register.dataValidation.emailValidation.EmailValidationContract

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin resolves each definition by type, so the order of the entries below does not matter. Every
 * definition here is a factory except one, so each injection builds a new instance and no
 * presenter state is shared between screens. Each presenter is built by its Definition/Factory
 * object, which takes the constructor's arguments from the Koin graph and ignores the definition
 * parameters passed at injection. Each object runs lazily, at the moment something asks for that
 * type, not when the module is loaded. A broken definition or a dependency missing from the loaded
 * modules therefore shows up only when its screen first injects it, not at startup. Each type
 * is registered once. A second definition for the same type would clash with this one or replace
 * it, depending on how Koin is set up to handle overrides.
 */
val presenterModule = module {
    // As a factory, every injection gets its own SchedulerProvider. Callers must not depend on two
    // holders sharing one instance. Presenters below resolve their SchedulerProvider through this
    // entry, so each presenter also gets its own scheduler provider.
    factory<SchedulerProvider>(definition = SchedulerProviderFactory)
    // Factory scope means a new presenter each time one is injected. No state carries over between
    // two screens, or between two openings of the same screen, through this module.
    factory<FinalGoodEvaluationContract.Presenter>(definition = FinalGoodEvaluationPresenterDefinition)
    factory<FirstAccessContract.Presenter>(definition = FirstAccessPresenterFactory)
    // The login and registration presenters are separate factories. Each screen in that flow gets
    // its own instance, so none of them can hold state for another through this module. Shared
    // registration state has to go through RegisterSharedViewModel instead.
    factory<EmailValidationContract.Presenter>(definition = EmailValidationPresenterFactory)
    factory<HomePillarsContract.Presenter>(definition = HomePillarsPresenterDefinition)
    // This is the only entry declared with viewModel instead of factory. Its instance is kept in
    // the requesting ViewModelStoreOwner and survives configuration changes there. Requests made
    // against the same owner, such as an activity's store, return the same instance, which is what
    // lets several screens share it. Requests made against different owners each get their own
    // instance. It is bound by its concrete class, so it must be requested as
    // RegisterSharedViewModel.
    viewModel<RegisterSharedViewModel>(definition = RegisterSharedViewModelDefinition)
    factory<PaymentMethodContract.Presenter>(definition = PaymentMethodPresenterDefinition)
    // The facial-recognition presenters are separate factories. Any data one step produces has to
    // reach the next step some other way, since the steps never share a presenter instance through
    // this module.
    factory<MainFacialRecognitionContract.Presenter>(definition = PresenterModuleKt_presenterModule_1_96_MainFacialRecognitionPresenterDefinition)
    factory<ValidationAndResultFacialRecognitionContract.Presenter>(definition = ValidationAndResultPresenterFactory)
}
