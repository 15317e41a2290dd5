package com.alsafen.vidalink.plataform.di

import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.services.push.PushContract
import com.alsafen.vidalink.services.push.PushPresenter
import com.alsafen.vidalink.ui.barCode.BarCodeContract
import com.alsafen.vidalink.ui.barCode.BarCodePresenter
import com.alsafen.vidalink.ui.camera.CameraContract
import com.alsafen.vidalink.ui.camera.CameraPresenter
import com.alsafen.vidalink.ui.dashboard.DashboardContract
import com.alsafen.vidalink.ui.dashboard.DashboardPresenter
import com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard.AffinityDashboardPresenter
import com.alsafen.vidalink.ui.dashboard.affinityhome.home.AffinityHomePresenter
import com.alsafen.vidalink.ui.dashboard.campaigndialog.CampaignDialogPresenter
import com.alsafen.vidalink.ui.dashboard.card.CardContract
import com.alsafen.vidalink.ui.dashboard.card.CardPresenter
import com.alsafen.vidalink.ui.dashboard.card.maincard.CardsContract
import com.alsafen.vidalink.ui.dashboard.card.maincard.CardsPresenter
import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivityPresenter
import com.alsafen.vidalink.ui.dashboard.chatbot.fragment.ChatBotContract
import com.alsafen.vidalink.ui.dashboard.chatbot.fragment.ChatBotPresenter
import com.alsafen.vidalink.ui.dashboard.delivery.DeliveryContract
import com.alsafen.vidalink.ui.dashboard.delivery.DeliveryPresenter
import com.alsafen.vidalink.ui.dashboard.delivery.chat.DeliveryChatContract
import com.alsafen.vidalink.ui.dashboard.delivery.chat.DeliveryChatPresenter
import com.alsafen.vidalink.ui.dashboard.delivery.deliveryChat.answer.AnswerButtonContract
import com.alsafen.vidalink.ui.dashboard.delivery.deliveryChat.answer.AnswerButtonPresenter
import com.alsafen.vidalink.ui.dashboard.genericchatbot.GenericChatBotContract
import com.alsafen.vidalink.ui.dashboard.genericchatbot.GenericChatBotPresenter
import com.alsafen.vidalink.ui.dashboard.home.WebviewAllowedUrlsContract
import com.alsafen.vidalink.ui.dashboard.home.WebviewAllowedUrlsPresenter
import com.alsafen.vidalink.ui.dashboard.home.newHome.NewHomeContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.NewHomePresenter
import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.page.BannerContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.page.BannerPresenter
import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.pager.BannersPagerContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.banner.pager.BannersPagerPresenter
import com.alsafen.vidalink.ui.dashboard.home.newHome.homeCard.HomeCardContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.homeCard.HomeCardPresenter
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.MedVipAreaContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.MedVipAreaPresenter
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.paymentMethod.PaymentMethodContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.medviparea.paymentMethod.PaymentMethodPresenter
import com.alsafen.vidalink.ui.dashboard.home.newHome.pillars.HomePillarsContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.pillars.HomePillarsPresenter
import com.alsafen.vidalink.ui.dashboard.home.newHome.quickLinks.HomeQuickLinksContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.quickLinks.HomeQuickLinksPresenter
import com.alsafen.vidalink.ui.dashboard.home.newHome.vipareaholder.VipAreaHolderContract
import com.alsafen.vidalink.ui.dashboard.home.newHome.vipareaholder.VipAreaHolderPresenter
import com.alsafen.vidalink.ui.dashboard.internalevaluation.askifwantevaluation.AskIfWantEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.askifwantevaluation.AskIfWantEvaluationPresenter
import com.alsafen.vidalink.ui.dashboard.internalevaluation.contactevaluation.ContactEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.contactevaluation.ContactEvaluationPresenter
import com.alsafen.vidalink.ui.dashboard.internalevaluation.finalbadevaluation.FinalBadEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.finalbadevaluation.FinalBadEvaluationPresenter
import com.alsafen.vidalink.ui.dashboard.internalevaluation.finalgoodevaluation.FinalGoodEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.finalgoodevaluation.FinalGoodEvaluationPresenter
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationPresenter
import com.alsafen.vidalink.ui.dashboard.internalevaluation.starsevaluation.StarsEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.starsevaluation.StarsEvaluationPresenter
import com.alsafen.vidalink.ui.dashboard.internalevaluation.timeofdayevaluation.TimeOfDayEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.timeofdayevaluation.TimeOfDayEvaluationPresenter
import com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog.HighlightDialogPresenter
import com.alsafen.vidalink.ui.dashboard.life.pillars.highlights.HighlightsPresenter
import com.alsafen.vidalink.ui.dashboard.life.viparea.VipAreaPresenter
import com.alsafen.vidalink.ui.dashboard.medicine.MedicineMainContract
import com.alsafen.vidalink.ui.dashboard.medicine.MedicineMainPresenter
import com.alsafen.vidalink.ui.dashboard.medicine.category.MedicineCategoryContract
import com.alsafen.vidalink.ui.dashboard.medicine.category.MedicineCategoryPresenter
import com.alsafen.vidalink.ui.dashboard.medicine.details.MedicineDetailsContract
import com.alsafen.vidalink.ui.dashboard.medicine.details.MedicineDetailsPresenter
import com.alsafen.vidalink.ui.dashboard.medicine.search.MedicineSearchContract
import com.alsafen.vidalink.ui.dashboard.medicine.search.MedicineSearchPresenter
import com.alsafen.vidalink.ui.dashboard.natue.NatueContract
import com.alsafen.vidalink.ui.dashboard.natue.NatuePresenter
import com.alsafen.vidalink.ui.dashboard.payment.PaymentContract
import com.alsafen.vidalink.ui.dashboard.payment.PaymentPresenter
import com.alsafen.vidalink.ui.dashboard.profile.ProfileContract
import com.alsafen.vidalink.ui.dashboard.profile.ProfilePresenter
import com.alsafen.vidalink.ui.dashboard.purchase.Purchase2Contract
import com.alsafen.vidalink.ui.dashboard.purchase.Purchase2Presenter
import com.alsafen.vidalink.ui.dashboard.refund.RequestRefundContract
import com.alsafen.vidalink.ui.dashboard.refund.RequestRefundPresenter
import com.alsafen.vidalink.ui.dashboard.refund.account.AccountContract
import com.alsafen.vidalink.ui.dashboard.refund.account.AccountPresenter
import com.alsafen.vidalink.ui.dashboard.refund.benefited.BenefitedContract
import com.alsafen.vidalink.ui.dashboard.refund.benefited.BenefitedPresenter
import com.alsafen.vidalink.ui.dashboard.refund.file.FileContract
import com.alsafen.vidalink.ui.dashboard.refund.file.FilePresenter
import com.alsafen.vidalink.ui.dashboard.refund.file.RefundHistoryContract
import com.alsafen.vidalink.ui.dashboard.refund.file.RefundHistoryPresenter
import com.alsafen.vidalink.ui.dashboard.refund.finalscreen.RequestSentContract
import com.alsafen.vidalink.ui.dashboard.refund.finalscreen.RequestSentPresenter
import com.alsafen.vidalink.ui.dashboard.refund.loading.RefundLoadingContract
import com.alsafen.vidalink.ui.dashboard.refund.loading.RefundLoadingPresenter
import com.alsafen.vidalink.ui.dashboard.refund.medicine.MedicineContract
import com.alsafen.vidalink.ui.dashboard.refund.medicine.MedicinePresenter
import com.alsafen.vidalink.ui.dashboard.report2.Report2Contract
import com.alsafen.vidalink.ui.dashboard.report2.Report2Presenter
import com.alsafen.vidalink.ui.dashboard.report2.detail.ReportDetailContract
import com.alsafen.vidalink.ui.dashboard.report2.detail.ReportDetailPresenter
import com.alsafen.vidalink.ui.dashboard.searchlocation.SearchLocationPresenter
import com.alsafen.vidalink.ui.dashboard.searchlocation.list.ListLocationPresenter
import com.alsafen.vidalink.ui.dashboard.searchlocation.map.SearchLocationMapPresenter
import com.alsafen.vidalink.ui.extraValidation.ExtraValidationContract
import com.alsafen.vidalink.ui.extraValidation.ExtraValidationPresenter
import com.alsafen.vidalink.ui.facialrecognition.imagepreview.ImagePreviewFacialRecognitionContract
import com.alsafen.vidalink.ui.facialrecognition.imagepreview.ImagePreviewFacialRecognitionPresenter
import com.alsafen.vidalink.ui.facialrecognition.main.MainFacialRecognitionContract
import com.alsafen.vidalink.ui.facialrecognition.main.MainFacialRecognitionPresenter
import com.alsafen.vidalink.ui.facialrecognition.tips.TipsFacialRecognitionContract
import com.alsafen.vidalink.ui.facialrecognition.tips.TipsFacialRecognitionPresenter
import com.alsafen.vidalink.ui.facialrecognition.validationandresult.ValidationAndResultFacialRecognitionContract
import com.alsafen.vidalink.ui.facialrecognition.validationandresult.ValidationAndResultFacialRecognitionPresenter
import com.alsafen.vidalink.ui.firstaccess.FirstAccessContract
import com.alsafen.vidalink.ui.firstaccess.FirstAccessPresenter
import com.alsafen.vidalink.ui.intro.IntroContract
import com.alsafen.vidalink.ui.intro.IntroPresenter
import com.alsafen.vidalink.ui.needHelp.NeedHelpPresenter
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterContract
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterPresenter
import com.alsafen.vidalink.ui.newLogin.NewLoginContract
import com.alsafen.vidalink.ui.newLogin.NewLoginPresenter
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.alsafen.vidalink.ui.newLogin.maskFields.MaskFieldsContract
import com.alsafen.vidalink.ui.newLogin.maskFields.MaskFieldsPresenter
import com.alsafen.vidalink.ui.passwordRegister.PasswordRegisterContract
import com.alsafen.vidalink.ui.passwordRegister.PasswordRegisterPresenter
import com.alsafen.vidalink.ui.privacyPolicy.PrivacyPolicyContract
import com.alsafen.vidalink.ui.privacyPolicy.PrivacyPolicyPresenter
import com.alsafen.vidalink.ui.promoCard.PromoCardContract
import com.alsafen.vidalink.ui.promoCard.PromoCardPresenter
import com.alsafen.vidalink.ui.rating.RatingContract
import com.alsafen.vidalink.ui.rating.RatingPresenter
import com.alsafen.vidalink.ui.recipes.details.PrescriptionDetailsContract
import com.alsafen.vidalink.ui.recipes.details.PrescriptionDetailsPresenter
import com.alsafen.vidalink.ui.recipes.details.help.PrescriptionHelpContract
import com.alsafen.vidalink.ui.recipes.details.help.PrescriptionHelpPresenter
import com.alsafen.vidalink.ui.recipes.images.ImageContract
import com.alsafen.vidalink.ui.recipes.images.ImagePresenter
import com.alsafen.vidalink.ui.recipes.images.list.PrescriptionFilesContract
import com.alsafen.vidalink.ui.recipes.images.list.PrescriptionFilesPresenter
import com.alsafen.vidalink.ui.recipes.newRecipe.NewRecipeContract
import com.alsafen.vidalink.ui.recipes.newRecipe.NewRecipePresenter
import com.alsafen.vidalink.ui.recipes.newRecipe.steepMedicine.SteepMedicineContract
import com.alsafen.vidalink.ui.recipes.newRecipe.steepMedicine.SteepMedicinePresenter
import com.alsafen.vidalink.ui.recipes.newRecipe.steepPicture.SteepPictureContract
import com.alsafen.vidalink.ui.recipes.newRecipe.steepPicture.SteepPicturePresenter
import com.alsafen.vidalink.ui.recipes.newRecipe.steepRecipe.SteepRecipeContract
import com.alsafen.vidalink.ui.recipes.newRecipe.steepRecipe.SteepRecipePresenter
import com.alsafen.vidalink.ui.recipes.newRecipe.stepRecipeComplement.StepComplementRecipeContract
import com.alsafen.vidalink.ui.recipes.newRecipe.stepRecipeComplement.StepComplementRecipePresenter
import com.alsafen.vidalink.ui.recipes.newRecipe.successfulSent.SuccessfulSentContract
import com.alsafen.vidalink.ui.recipes.newRecipe.successfulSent.SuccessfulSentPresenter
import com.alsafen.vidalink.ui.recipes.recipesList.PrescriptionsContract
import com.alsafen.vidalink.ui.recipes.recipesList.PrescriptionsPresenter
import com.alsafen.vidalink.ui.recipes.recipesList.filter.PrescriptionFilterContract
import com.alsafen.vidalink.ui.recipes.recipesList.filter.PrescriptionFilterPresenter
import com.alsafen.vidalink.ui.recipes.recipesList.fragment.RecipesListContract
import com.alsafen.vidalink.ui.recipes.recipesList.fragment.RecipesListPresenter
import com.alsafen.vidalink.ui.register.RegisterContract
import com.alsafen.vidalink.ui.register.RegisterPresenter
import com.alsafen.vidalink.ui.register.dataValidation.DataValidationContract
import com.alsafen.vidalink.ui.register.dataValidation.DataValidationPresenter
import com.alsafen.vidalink.ui.register.dataValidation.emailValidation.EmailValidationContract
import com.alsafen.vidalink.ui.register.dataValidation.emailValidation.EmailValidationPresenter
import com.alsafen.vidalink.ui.register.dataValidation.smsValidation.SmsValidationContract
import com.alsafen.vidalink.ui.register.dataValidation.smsValidation.SmsValidationPresenter
import com.alsafen.vidalink.ui.splash.SplashContract
import com.alsafen.vidalink.ui.splash.SplashPresenter
import com.alsafen.vidalink.ui.sucessScreen.SuccessScreenContract
import com.alsafen.vidalink.ui.sucessScreen.SuccessScreenPresenter
import com.alsafen.vidalink.ui.tutorial.TutorialContract
import com.alsafen.vidalink.ui.tutorial.TutorialPresenter
import com.alsafen.vidalink.ui.tutorial.page.TutorialPageContract
import com.alsafen.vidalink.ui.tutorial.page.TutorialPagePresenter
import com.alsafen.vidalink.utils.customViews.extendplan.ExtendPlanContract
import com.alsafen.vidalink.utils.customViews.extendplan.ExtendPlanPresenter
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialogContract
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialogPresenter
import com.alsafen.vidalink.utils.customViews.holderMustAccept.HolderMustAcceptContract
import com.alsafen.vidalink.utils.customViews.holderMustAccept.HolderMustAcceptPresenter
import com.alsafen.vidalink.utils.customViews.newupdate.NewUpdateContract
import com.alsafen.vidalink.utils.customViews.newupdate.NewUpdatePresenter
import com.alsafen.vidalink.utils.customViews.testdialog.TestDialogContract
import com.alsafen.vidalink.utils.customViews.testdialog.TestDialogPresenter

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin resolves each definition by type, so the order of the entries below does not matter. Every
 * definition here is a factory except one, and every presenter is built with a no-argument
 * constructor, so nothing from the Koin graph is passed in through this module. Each lambda runs
 * lazily, at the moment something asks for that type, not when the module is loaded. A broken
 * definition therefore shows up only when its screen first injects it, not at startup. Each type
 * is registered once. A second definition for the same type would clash with this one or replace
 * it, depending on how Koin is set up to handle overrides.
 */
val presenterModule = module {
    // As a factory, every injection gets its own SchedulerProvider. Callers must not depend on two
    // holders sharing one instance.
    factory { SchedulerProvider() }
    // The cast sets the type this definition is registered under. Koin infers the bound type from
    // what the lambda returns, so this entry answers requests for PrivacyPolicyContract.Presenter.
    // It does not answer requests for PrivacyPolicyPresenter itself. Removing the cast would make
    // injection by the contract type fail, because no definition would exist for it. The same
    // holds for every "as Contract.Presenter" entry below. The cast is checked at runtime: if a
    // presenter stops implementing its contract, a ClassCastException is thrown when that screen
    // resolves it.
    factory { PrivacyPolicyPresenter() as PrivacyPolicyContract.Presenter }
    factory { SuccessScreenPresenter() as SuccessScreenContract.Presenter }
    factory { IntroPresenter() as IntroContract.Presenter }
    factory { SplashPresenter() as SplashContract.Presenter }
    // Factory scope means a new presenter each time one is injected. No state carries over between
    // two screens, or between two openings of the same screen, through this module.
    factory { FilePresenter() as FileContract.Presenter }
    factory { RatingPresenter() as RatingContract.Presenter }
    factory { RefundHistoryPresenter() as RefundHistoryContract.Presenter }
    factory { AccountPresenter() as AccountContract.Presenter }
    factory { BenefitedPresenter() as BenefitedContract.Presenter }
    factory { MedicineSearchPresenter() as MedicineSearchContract.Presenter }
    factory { MedicineCategoryPresenter() as MedicineCategoryContract.Presenter }
    factory { MedicineDetailsPresenter() as MedicineDetailsContract.Presenter }
    factory { RequestRefundPresenter() as RequestRefundContract.Presenter }
    factory { ProfilePresenter() as ProfileContract.Presenter }
    factory { MedicineMainPresenter() as MedicineMainContract.Presenter }
    factory { DashboardPresenter() as DashboardContract.Presenter }
    factory { CardPresenter() as CardContract.Presenter }
    factory { Report2Presenter() as Report2Contract.Presenter }
    factory { ReportDetailPresenter() as ReportDetailContract.Presenter }
    factory { Purchase2Presenter() as Purchase2Contract.Presenter }
    factory { PrescriptionsPresenter() as PrescriptionsContract.Presenter }
    factory { RecipesListPresenter() as RecipesListContract.Presenter }
    factory { CardsPresenter() as CardsContract.Presenter }
    factory { NewRecipePresenter() as NewRecipeContract.Presenter }
    factory { SteepRecipePresenter() as SteepRecipeContract.Presenter }
    factory { StepComplementRecipePresenter() as StepComplementRecipeContract.Presenter }
    factory { SteepPicturePresenter() as SteepPictureContract.Presenter }
    factory { SteepMedicinePresenter() as SteepMedicineContract.Presenter }
    factory { SuccessfulSentPresenter() as SuccessfulSentContract.Presenter }
    // This presenter is bound the same way as the screen presenters. Each holder that injects
    // PushContract.Presenter gets a separate instance, so nothing set on one is visible through
    // another.
    factory { PushPresenter() as PushContract.Presenter }
    factory { ChatBotPresenter() as ChatBotContract.Presenter }
    factory { DeliveryChatPresenter() as DeliveryChatContract.Presenter }
    factory { DeliveryPresenter() as DeliveryContract.Presenter }
    factory { GenericChatBotPresenter() as GenericChatBotContract.Presenter }
    factory { AnswerButtonPresenter() as AnswerButtonContract.Presenter }
    factory { PaymentPresenter() as PaymentContract.Presenter }
    factory { TestDialogPresenter() as TestDialogContract.Presenter }
    factory { NewUpdatePresenter() as NewUpdateContract.Presenter }
    factory { ExtendPlanPresenter() as ExtendPlanContract.Presenter }
    factory { MainInternalEvaluationPresenter() as MainInternalEvaluationContract.Presenter }
    factory { AskIfWantEvaluationPresenter() as AskIfWantEvaluationContract.Presenter }
    factory { StarsEvaluationPresenter() as StarsEvaluationContract.Presenter }
    factory { FinalBadEvaluationPresenter() as FinalBadEvaluationContract.Presenter }
    factory { FinalGoodEvaluationPresenter() as FinalGoodEvaluationContract.Presenter }
    factory { RequestSentPresenter() as RequestSentContract.Presenter }
    factory { ContactEvaluationPresenter() as ContactEvaluationContract.Presenter }
    factory { TimeOfDayEvaluationPresenter() as TimeOfDayEvaluationContract.Presenter }
    factory { FirstAccessPresenter() as FirstAccessContract.Presenter }
    // From here on, the entries without a cast are registered under their concrete class. They
    // must be injected by that class name, and asking for an interface they implement will not
    // find them.
    factory { SearchLocationPresenter() }
    factory { SearchLocationMapPresenter() }
    factory { ListLocationPresenter() }
    // Back to binding by contract type. Only HolderMustAcceptContract.Presenter resolves here, not
    // HolderMustAcceptPresenter.
    factory { HolderMustAcceptPresenter() as HolderMustAcceptContract.Presenter }
    // These three are bound by concrete class, like the search-location entries above.
    factory { AffinityDashboardPresenter() }
    factory { AffinityHomePresenter() }
    factory { VipAreaPresenter() }
    factory { GenericMessageDialogPresenter() as GenericMessageDialogContract.Presenter }
    // Bound by concrete class. The highlight, chat-bot activity and campaign dialog entries that
    // follow are bound the same way.
    factory { NeedHelpPresenter() }
    factory { HighlightsPresenter() }
    factory { HighlightDialogPresenter() }
    factory { ChatBotActivityPresenter() }
    factory { TutorialPagePresenter() as TutorialPageContract.Presenter }
    factory { TutorialPresenter() as TutorialContract.Presenter }
    factory { CampaignDialogPresenter() }
    // The login and registration presenters are separate factories. Each screen in that flow gets
    // its own instance, so none of them can hold state for another through this module. Shared
    // registration state has to go through RegisterSharedViewModel instead.
    factory { NewLoginPresenter() as NewLoginContract.Presenter }
    factory { MaskFieldsPresenter() as MaskFieldsContract.Presenter }
    factory { RegisterPresenter() as RegisterContract.Presenter }
    factory { PasswordRegisterPresenter() as PasswordRegisterContract.Presenter }
    factory { DataValidationPresenter() as DataValidationContract.Presenter }
    factory { EmailValidationPresenter() as EmailValidationContract.Presenter }
    factory { SmsValidationPresenter() as SmsValidationContract.Presenter }
    factory { LoginAndRegisterPresenter() as LoginAndRegisterContract.Presenter }
    factory { PromoCardPresenter() as PromoCardContract.Presenter }
    factory { NewHomePresenter() as NewHomeContract.Presenter }
    factory { HomeCardPresenter() as HomeCardContract.Presenter }
    // The page presenter and the pager presenter are both factories. A pager that shows several
    // pages gets a distinct BannerContract.Presenter for each page that injects one.
    factory { BannerPresenter() as BannerContract.Presenter }
    factory { BannersPagerPresenter() as BannersPagerContract.Presenter }
    factory { HomePillarsPresenter() as HomePillarsContract.Presenter }
    factory { VipAreaHolderPresenter() as VipAreaHolderContract.Presenter }
    factory { MedVipAreaPresenter() as MedVipAreaContract.Presenter }
    factory { HomeQuickLinksPresenter() as HomeQuickLinksContract.Presenter }
    // This is the only entry declared with viewModel instead of factory. Its instance is kept in
    // the requesting ViewModelStoreOwner and survives configuration changes there. Requests made
    // against the same owner, such as an activity's store, return the same instance, which is what
    // lets several screens share it. Requests made against different owners each get their own
    // instance. It is bound by its concrete class, so it must be requested as
    // RegisterSharedViewModel.
    viewModel { RegisterSharedViewModel() }
    // Factory scope means no single shared instance is kept here. Every holder of
    // WebviewAllowedUrlsContract.Presenter works with a separate instance.
    factory { WebviewAllowedUrlsPresenter() as WebviewAllowedUrlsContract.Presenter }
    factory { PaymentMethodPresenter() as PaymentMethodContract.Presenter }
    factory { RefundLoadingPresenter() as RefundLoadingContract.Presenter }
    factory { ExtraValidationPresenter() as ExtraValidationContract.Presenter }
    factory { BarCodePresenter() as BarCodeContract.Presenter }
    factory { CameraPresenter() as CameraContract.Presenter }
    factory { NatuePresenter() as NatueContract.Presenter }
    // ImagePresenter, PrescriptionFilesPresenter and the other prescription presenters below are
    // each bound only under their own contract type. Two presenters whose contracts share a simple
    // name in different packages still do not clash, because the key is the full type.
    factory { ImagePresenter() as ImageContract.Presenter }
    factory { PrescriptionFilesPresenter() as PrescriptionFilesContract.Presenter }
    factory { PrescriptionFilterPresenter() as PrescriptionFilterContract.Presenter }
    factory { PrescriptionDetailsPresenter() as PrescriptionDetailsContract.Presenter }
    factory { PrescriptionHelpPresenter() as PrescriptionHelpContract.Presenter }
    // This is the MedicineContract from the refund package. It is a different type from
    // MedicineMainContract, MedicineSearchContract and the other medicine contracts above, so each
    // resolves to its own definition.
    factory { MedicinePresenter() as MedicineContract.Presenter }
    // The facial-recognition presenters are separate factories. Any data one step produces has to
    // reach the next step some other way, since the steps never share a presenter instance through
    // this module.
    factory { MainFacialRecognitionPresenter() as MainFacialRecognitionContract.Presenter }
    factory { TipsFacialRecognitionPresenter() as TipsFacialRecognitionContract.Presenter }
    factory { ImagePreviewFacialRecognitionPresenter() as ImagePreviewFacialRecognitionContract.Presenter }
    factory { ValidationAndResultFacialRecognitionPresenter() as ValidationAndResultFacialRecognitionContract.Presenter }
}
