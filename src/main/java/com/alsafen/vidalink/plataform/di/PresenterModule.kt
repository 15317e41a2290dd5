/*
 * Registers the app's screen presenters, one scheduler provider entry and one view model in a
 * single Koin module, so each screen gets its presenter by asking the container for a type instead
 * of building it. A screen's request is matched against the type argument of one entry, Koin runs
 * that entry's definition object, and the result goes back to the caller. Koin keeps no reference
 * to the factory results; only the view model is held, by Android's view model storage. The module
 * resolves nothing until it has been loaded into Koin at startup, and it keeps no state of its own
 * between lookups.
 */
package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.ui.barCode.BarCodeContract
import com.alsafen.vidalink.ui.camera.CameraContract
import com.alsafen.vidalink.ui.dashboard.DashboardContract
import com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard.AffinityDashboardPresenter
import com.alsafen.vidalink.ui.dashboard.affinityhome.home.AffinityHomePresenter
import com.alsafen.vidalink.ui.dashboard.campaigndialog.CampaignDialogPresenter
import com.alsafen.vidalink.ui.dashboard.card.CardContract
import com.alsafen.vidalink.ui.dashboard.card.maincard.CardsContract
import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivityPresenter
import com.alsafen.vidalink.ui.dashboard.delivery.chat.DeliveryChatContract
import com.alsafen.vidalink.ui.dashboard.delivery.DeliveryContract
import com.alsafen.vidalink.ui.dashboard.chatbot.fragment.ChatBotContract
import com.alsafen.vidalink.ui.dashboard.genericchatbot.GenericChatBotContract
import com.alsafen.vidalink.ui.dashboard.payment.PaymentContract
import com.alsafen.vidalink.ui.dashboard.delivery.deliveryChat.answer.AnswerButtonContract
import com.alsafen.vidalink.ui.dashboard.home.WebviewAllowedUrlsContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.NewHomeContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.page.BannerContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.pager.BannersPagerContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.homeCard.HomeCardContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.MedVipAreaContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.paymentMethod.PaymentMethodContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.pillars.HomePillarsContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.quickLinks.HomeQuickLinksContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.vipareaholder.VipAreaHolderContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.askifwantevaluation.AskIfWantEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.contactevaluation.ContactEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.finalbadevaluation.FinalBadEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.finalgoodevaluation.FinalGoodEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.timeofdayevaluation.TimeOfDayEvaluationContract
import com.alsafen.vidalink.ui.rating.RatingContract
import com.alsafen.vidalink.services.push.PushContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.starsevaluation.StarsEvaluationContract
import com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog.HighlightDialogPresenter
import com.alsafen.vidalink.ui.dashboard.life.pillars.highlights.HighlightsPresenter
import com.alsafen.vidalink.ui.dashboard.life.viparea.VipAreaPresenter
import com.alsafen.vidalink.ui.dashboard.medicine.MedicineMainContract
import com.alsafen.vidalink.ui.dashboard.medicine.category.MedicineCategoryContract
import com.alsafen.vidalink.ui.dashboard.medicine.details.MedicineDetailsContract
import com.alsafen.vidalink.ui.dashboard.medicine.search.MedicineSearchContract
import com.alsafen.vidalink.ui.dashboard.natue.NatueContract
import com.alsafen.vidalink.ui.dashboard.profile.ProfileContract
import com.alsafen.vidalink.ui.dashboard.purchase.Purchase2Contract
import com.alsafen.vidalink.ui.dashboard.refund.RequestRefundContract
import com.alsafen.vidalink.ui.dashboard.refund.account.AccountContract
import com.alsafen.vidalink.ui.dashboard.refund.benefited.BenefitedContract
import com.alsafen.vidalink.ui.dashboard.refund.file.FileContract
import com.alsafen.vidalink.ui.dashboard.refund.file.RefundHistoryContract
import com.alsafen.vidalink.ui.dashboard.refund.finalscreen.RequestSentContract
import com.alsafen.vidalink.ui.dashboard.refund.loading.RefundLoadingContract
import com.alsafen.vidalink.ui.dashboard.refund.medicine.MedicineContract
import com.alsafen.vidalink.ui.dashboard.report2.Report2Contract
import com.alsafen.vidalink.ui.dashboard.report2.detail.ReportDetailContract
import com.alsafen.vidalink.ui.dashboard.searchlocation.SearchLocationPresenter
import com.alsafen.vidalink.ui.dashboard.searchlocation.list.ListLocationPresenter
import com.alsafen.vidalink.ui.dashboard.searchlocation.map.SearchLocationMapPresenter
import com.alsafen.vidalink.ui.facialrecognition.imagepreview.ImagePreviewFacialRecognitionContract
import com.alsafen.vidalink.ui.facialrecognition.main.MainFacialRecognitionContract
import com.alsafen.vidalink.ui.facialrecognition.tips.TipsFacialRecognitionContract
import com.alsafen.vidalink.ui.facialrecognition.validationandresult.ValidationAndResultFacialRecognitionContract
import com.alsafen.vidalink.ui.firstaccess.FirstAccessContract
import com.alsafen.vidalink.ui.intro.IntroContract
import com.alsafen.vidalink.ui.needHelp.NeedHelpPresenter
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterContract
import com.alsafen.vidalink.ui.newLogin.NewLoginContract
import com.alsafen.vidalink.ui.privacyPolicy.PrivacyPolicyContract
import com.alsafen.vidalink.ui.extraValidation.ExtraValidationContract
import com.alsafen.vidalink.ui.promoCard.PromoCardContract
import com.alsafen.vidalink.ui.sucessScreen.SuccessScreenContract
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.alsafen.vidalink.ui.newLogin.maskFields.MaskFieldsContract
import com.alsafen.vidalink.ui.passwordRegister.PasswordRegisterContract
import com.alsafen.vidalink.ui.recipes.details.PrescriptionDetailsContract
import com.alsafen.vidalink.ui.recipes.details.help.PrescriptionHelpContract
import com.alsafen.vidalink.ui.recipes.images.ImageContract
import com.alsafen.vidalink.ui.recipes.images.ImagePresenter
import com.alsafen.vidalink.ui.recipes.images.list.PrescriptionFilesContract
import com.alsafen.vidalink.ui.recipes.images.list.PrescriptionFilesPresenter
import com.alsafen.vidalink.ui.recipes.newRecipe.NewRecipeContract
import com.alsafen.vidalink.ui.recipes.newRecipe.steepMedicine.SteepMedicineContract
import com.alsafen.vidalink.ui.recipes.newRecipe.steepPicture.SteepPictureContract
import com.alsafen.vidalink.ui.recipes.newRecipe.steepRecipe.SteepRecipeContract
import com.alsafen.vidalink.ui.recipes.newRecipe.stepRecipeComplement.StepComplementRecipeContract
import com.alsafen.vidalink.ui.recipes.newRecipe.successfulSent.SuccessfulSentContract
import com.alsafen.vidalink.ui.recipes.recipesList.PrescriptionsContract
import com.alsafen.vidalink.ui.recipes.recipesList.filter.PrescriptionFilterContract
import com.alsafen.vidalink.ui.recipes.recipesList.fragment.RecipesListContract
import com.alsafen.vidalink.ui.register.RegisterContract
import com.alsafen.vidalink.ui.register.dataValidation.DataValidationContract
import com.alsafen.vidalink.ui.register.dataValidation.emailValidation.EmailValidationContract
import com.alsafen.vidalink.ui.register.dataValidation.smsValidation.SmsValidationContract
import com.alsafen.vidalink.ui.splash.SplashContract
import com.alsafen.vidalink.ui.tutorial.TutorialContract
import com.alsafen.vidalink.ui.tutorial.page.TutorialPageContract
import com.alsafen.vidalink.utils.customViews.extendplan.ExtendPlanContract
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialogContract
import com.alsafen.vidalink.utils.customViews.holderMustAccept.HolderMustAcceptContract
import com.alsafen.vidalink.utils.customViews.holderMustAccept.HolderMustAcceptPresenter
import com.alsafen.vidalink.utils.customViews.newupdate.NewUpdateContract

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
    // Passing an object as the definition argument works because a Koin definition is a function
    // type that takes a scope and the injection parameters and returns the instance. The object
    // must implement that function type with a return type of IntroContract.Presenter or a
    // subtype, or this line stops compiling.
    factory<IntroContract.Presenter>(definition = IntroPresenterDefinition)
    // The lookup key is the type argument, not the class the definition returns. A screen asking
    // for SplashContract.Presenter is served, while asking for the concrete presenter class finds
    // no definition, and Koin throws at that lookup.
    factory<SplashContract.Presenter>(definition = SplashPresenterFactory)
    // Objects ending in Factory and objects ending in Definition are passed the same way to the
    // same factory call, so the suffix says nothing about lifetime. Every entry in this run is
    // rebuilt on each request, whichever suffix its object carries.
    factory<BenefitedContract.Presenter>(definition = BenefitedPresenterFactory)
    factory<RequestRefundContract.Presenter>(definition = RequestRefundPresenterFactory)
    // RefundHistoryContract sits in the refund file package next to FileContract but is a separate
    // key. Injecting FileContract.Presenter never yields the history presenter, so each needs its
    // own entry.
    factory<RefundHistoryContract.Presenter>(definition = RefundHistoryPresenterDefinition)
    factory<AccountContract.Presenter>(definition = AccountPresenterDefinition)
    factory<FileContract.Presenter>(definition = FilePresenterDefinition)
    factory<MedicineSearchContract.Presenter>(definition = MedicineSearchPresenterFactory)
    factory<MedicineMainContract.Presenter>(definition = MedicineMainPresenterFactory)
    factory<MedicineCategoryContract.Presenter>(definition = MedicineCategoryPresenterFactory)
    factory<MedicineDetailsContract.Presenter>(definition = MedicineDetailsPresenterFactory)
    factory<ProfileContract.Presenter>(definition = ProfilePresenterFactory)
    // Koin keeps no reference to a factory result after returning it. The screen holding the
    // dashboard presenter decides how long it lives, and a second injection in the same screen
    // produces a second, unrelated presenter.
    factory<DashboardContract.Presenter>(definition = DashboardPresenterFactory)
    factory<CardContract.Presenter>(definition = CardPresenterFactory)
    factory<Report2Contract.Presenter>(definition = Report2PresenterFactory)
    factory<ReportDetailContract.Presenter>(definition = ReportDetailPresenterFactory)
    factory<Purchase2Contract.Presenter>(definition = Purchase2PresenterFactory)
    factory<PrescriptionsContract.Presenter>(definition = PrescriptionsPresenterFactory)
    factory<RecipesListContract.Presenter>(definition = RecipesListPresenterFactory)
    // CardsContract and CardContract are distinct types with distinct keys, so a screen asking for
    // one never receives the other's presenter, even though their names differ by one letter.
    factory<CardsContract.Presenter>(definition = CardsPresenterDefinition)
    // The recipe flow registers one presenter per step, down to the success screen, and each step
    // receives a fresh instance. Data gathered on one step has to reach the next some other way
    // than through a presenter from this module.
    factory<NewRecipeContract.Presenter>(definition = NewRecipePresenterDefinition)
    factory<SteepRecipeContract.Presenter>(definition = SteepRecipePresenterDefinition)
    factory<StepComplementRecipeContract.Presenter>(definition = StepComplementRecipePresenterDefinition)
    factory<SuccessfulSentContract.Presenter>(definition = SuccessfulSentPresenterDefinition)
    factory<SteepPictureContract.Presenter>(definition = SteepPicturePresenterDefinition)
    factory<SteepMedicineContract.Presenter>(definition = SteepMedicinePresenterDefinition)
    // Delivery chat and delivery are separate keys. Since every request is a new build, a chat
    // screen opened twice in a row gets a newly built presenter each time.
    factory<DeliveryChatContract.Presenter>(definition = DeliveryChatPresenterDefinition)
    factory<DeliveryContract.Presenter>(definition = DeliveryPresenterDefinition)
    factory<ChatBotContract.Presenter>(definition = ChatBotPresenterDefinition)
    factory<GenericChatBotContract.Presenter>(definition = GenericChatBotPresenterDefinition)
    factory<PaymentContract.Presenter>(definition = PaymentPresenterDefinition)
    factory<AnswerButtonContract.Presenter>(definition = AnswerButtonPresenterDefinition)
    factory<NewUpdateContract.Presenter>(definition = NewUpdatePresenterDefinition)
    factory<ExtendPlanContract.Presenter>(definition = ExtendPlanPresenterDefinition)
    // The seven internal evaluation entries on these lines, the main one included, are independent
    // keys. Adding a step means adding a line here with its contract's Presenter type, or its
    // injection fails when the step first asks for it.
    factory<AskIfWantEvaluationContract.Presenter>(definition = AskIfWantEvaluationPresenterDefinition)
    factory<StarsEvaluationContract.Presenter>(definition = StarsEvaluationPresenterDefinition)
    factory<FinalGoodEvaluationContract.Presenter>(definition = FinalGoodEvaluationPresenterDefinition)
    factory<MainInternalEvaluationContract.Presenter>(definition = MainInternalEvaluationPresenterDefinition)
    factory<FinalBadEvaluationContract.Presenter>(definition = FinalBadEvaluationPresenterDefinition)
    factory<ContactEvaluationContract.Presenter>(definition = ContactEvaluationPresenterFactory)
    factory<TimeOfDayEvaluationContract.Presenter>(definition = TimeOfDayEvaluationPresenterFactory)
    factory<RatingContract.Presenter>(definition = RatingPresenterFactory)
    // PushContract comes from the services package rather than the ui packages, yet it resolves
    // exactly like the screen presenters: any caller that can reach Koin gets a new instance per
    // request.
    factory<PushContract.Presenter>(definition = PushPresenterDefinition)
    factory<RequestSentContract.Presenter>(definition = RequestSentPresenterFactory)
    factory<FirstAccessContract.Presenter>(definition = FirstAccessPresenterFactory)
    // From here on, the entries whose type argument is the presenter class are registered under
    // that concrete class. They must be injected by that class name, and asking for an interface
    // they implement will not find them.
    factory<SearchLocationPresenter>(definition = SearchLocationPresenterFactory)
    // Like SearchLocationPresenter above, the map and list presenters are keyed by their concrete
    // classes, so their injection sites must name these classes. Swapping in another
    // implementation means changing both the key here and every injection site.
    factory<SearchLocationMapPresenter>(definition = SearchLocationMapPresenterFactory)
    factory<ListLocationPresenter>(definition = ListLocationPresenterFactory)
    // This entry breaks the run of concrete-class keys. It is registered under
    // HolderMustAcceptContract.Presenter, so requesting the HolderMustAcceptPresenter class by
    // name finds nothing.
    factory<HolderMustAcceptContract.Presenter>(definition = HolderMustAcceptPresenterFactory)
    // The affinity dashboard and home presenters, like VipAreaPresenter below, are keyed by class,
    // so the same lookup rule as the search location entries applies.
    factory<AffinityDashboardPresenter>(definition = AffinityDashboardPresenterFactory)
    factory<AffinityHomePresenter>(definition = AffinityHomePresenterFactory)
    factory<VipAreaPresenter>(definition = VipAreaPresenterDefinition)
    // This is an interface key again inside the class-keyed stretch. Each entry's type argument,
    // not its position, decides what a caller must ask for.
    factory<GenericMessageDialogContract.Presenter>(definition = GenericMessagePresenterDefinition)
    factory<NeedHelpPresenter>(definition = NeedHelpPresenterDefinition)
    factory<HighlightsPresenter>(definition = HighlightsPresenterDefinition)
    factory<HighlightDialogPresenter>(definition = HighlightDialogPresenterDefinition)
    factory<ChatBotActivityPresenter>(definition = ChatBotActivityPresenterDefinition)
    // A pager that injects one tutorial page presenter per page gets as many independent instances
    // as pages, because this is a factory. TutorialContract.Presenter on the next line is a
    // separate key from the page presenter.
    factory<TutorialPageContract.Presenter>(definition = TutorialPagePresenterDefinition)
    factory<TutorialContract.Presenter>(definition = TutorialPresenterDefinition)
    factory<CampaignDialogPresenter>(definition = CampaignDialogPresenterDefinition)
    factory<MaskFieldsContract.Presenter>(definition = MaskFieldsPresenterDefinition)
    // The register flow entries, from RegisterContract through SMS validation, each build a fresh
    // presenter per request. The one piece of this flow that Android can retain is the view model
    // registered further down.
    factory<RegisterContract.Presenter>(definition = RegisterPresenterFactory)
    factory<PasswordRegisterContract.Presenter>(definition = PasswordRegisterPresenterFactory)
    factory<DataValidationContract.Presenter>(definition = DataValidationPresenterFactory)
    factory<EmailValidationContract.Presenter>(definition = EmailValidationPresenterFactory)
    factory<SmsValidationContract.Presenter>(definition = SmsValidationPresenterFactory)
    factory<LoginAndRegisterContract.Presenter>(definition = LoginAndRegisterPresenterFactory)
    factory<NewLoginContract.Presenter>(definition = NewLoginPresenterDefinition)
    factory<SuccessScreenContract.Presenter>(definition = SuccessScreenPresenterDefinition)
    factory<PrivacyPolicyContract.Presenter>(definition = PrivacyPolicyPresenterFactory)
    factory<PromoCardContract.Presenter>(definition = PromoCardPresenterFactory)
    factory<ExtraValidationContract.Presenter>(definition = ExtraValidationPresenterDefinition)
    // Whether a presenter is built when the screen is created or when it is first used depends on
    // the injection site. Koin's inject delegate defers the build to first access, while get
    // builds at once, so a broken definition fails at different moments in the two cases.
    factory<NewHomeContract.Presenter>(definition = NewHomePresenterFactory)
    factory<HomeCardContract.Presenter>(definition = HomeCardPresenterFactory)
    factory<BannerContract.Presenter>(definition = BannerPresenterFactory)
    // BannerContract and BannersPagerContract are separate keys, so each banner page and its pager
    // get their own presenters, one per request.
    factory<BannersPagerContract.Presenter>(definition = BannersPagerPresenterDefinition)
    factory<HomePillarsContract.Presenter>(definition = HomePillarsPresenterDefinition)
    factory<VipAreaHolderContract.Presenter>(definition = VipAreaHolderPresenterDefinition)
    factory<MedVipAreaContract.Presenter>(definition = MedVipAreaPresenterDefinition)
    factory<HomeQuickLinksContract.Presenter>(definition = HomeQuickLinksPresenterDefinition)
    // This is the only entry not made with factory. Koin's viewModel definition hands the instance
    // to Android's ViewModel machinery, so requests made through Koin's view model delegates from
    // the same ViewModelStoreOwner get the retained instance, which survives configuration changes
    // until that owner is cleared. Screens that need one shared instance must request it against
    // the same owner.
    viewModel<RegisterSharedViewModel>(definition = RegisterSharedViewModelDefinition)
    factory<WebviewAllowedUrlsContract.Presenter>(definition = WebviewAllowedUrlsPresenterDefinition)
    // PaymentMethodContract under the VIP area package is distinct from the PaymentContract
    // registered earlier, and each key yields only its own presenter.
    factory<PaymentMethodContract.Presenter>(definition = PaymentMethodPresenterDefinition)
    // RefundLoadingContract belongs to the refund flow registered near the top. Position in the
    // block does not affect Koin, so it resolves the same way as those entries.
    factory<RefundLoadingContract.Presenter>(definition = RefundLoadingPresenterDefinition)
    factory<BarCodeContract.Presenter>(definition = BarCodePresenterDefinition)
    factory<CameraContract.Presenter>(definition = CameraPresenterDefinition)
    factory<NatueContract.Presenter>(definition = NatuePresenterDefinition)
    // This is registered under ImageContract.Presenter, not under the ImagePresenter class, so
    // callers must ask for the interface. The same holds for PrescriptionFilesContract.Presenter
    // on the next line.
    factory<ImageContract.Presenter>(definition = ImagePresenterDefinition)
    factory<PrescriptionFilesContract.Presenter>(definition = PrescriptionFilesPresenterDefinition)
    factory<PrescriptionFilterContract.Presenter>(definition = PrescriptionFilterPresenterDefinition)
    factory<PrescriptionDetailsContract.Presenter>(definition = PrescriptionDetailsPresenterDefinition)
    factory<PrescriptionHelpContract.Presenter>(definition = PrescriptionHelpPresenterDefinition)
    factory<MedicineContract.Presenter>(definition = MedicinePresenterDefinition)
    // The four facial recognition steps (main, tips, image preview, and validation with result)
    // are separate keys, and each step builds its own presenter. Anything one step collects
    // reaches the next only through what the screens pass between them, not through a presenter
    // shared here.
    factory<MainFacialRecognitionContract.Presenter>(definition = MainFacialRecognitionPresenterDefinition)
    factory<TipsFacialRecognitionContract.Presenter>(definition = TipsFacialRecognitionPresenterDefinition)
    factory<ImagePreviewFacialRecognitionContract.Presenter>(definition = ImagePreviewFacialRecognitionPresenterDefinition)
    // The object passed here is named ValidationAndResultPresenterFactory, without the
    // FacialRecognition part the other three carry, so searching for the definition by the
    // contract's full name will not find it.
    factory<ValidationAndResultFacialRecognitionContract.Presenter>(definition = ValidationAndResultPresenterFactory)
}
