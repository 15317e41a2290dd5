/*
 * Hosts the main dashboard: one activity that stacks tab and feature fragments in the flContent
 * container and shows only one of them at a time, with a horizontal navigation bar, a sliding tab
 * indicator and overlay panels for loading, internal evaluation and a highlight dialog. A
 * presenter injected by Koin makes most decisions and calls back into this activity through the
 * DashboardContract.View methods. The activity forwards lifecycle, back, permission,
 * activity-result and EventBus events to that presenter. Most fragments are created lazily into
 * lateinit fields and added hidden; openFragment then hides the current activeFragment and shows
 * the target, and each caller must reassign activeFragment afterwards. Products, network, refund
 * and recipes first ask the presenter for a tutorial and come back through the *AfterTutorial
 * methods, while push data is read from the launching intent's extras.
 */
package com.alsafen.vidalink.ui.dashboard

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityDashboardBinding
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.chatboot.ChatbotPushData
import com.alsafen.vidalink.model.domain.dashboard.HomeOption
import com.alsafen.vidalink.model.domain.feature.FirstAccessGifUrls
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.model.domain.report.MktCampaign
import com.alsafen.vidalink.model.domain.report.Tutorial
import com.alsafen.vidalink.ui.barCode.BarCodeFragment
import com.alsafen.vidalink.ui.base.newbase.activity.NewBaseActivity
import com.alsafen.vidalink.ui.dashboard.campaigndialog.CampaignDialogFragment
import com.alsafen.vidalink.ui.dashboard.card.maincard.CardsFragment
import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivity
import com.alsafen.vidalink.ui.dashboard.delivery.DeliveryActivity
import com.alsafen.vidalink.ui.dashboard.home.WebviewActivity
import com.alsafen.vidalink.ui.dashboard.home.newHome.NewHomeFragment
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationFragment
import com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog.HighlightDialogFragment
import com.alsafen.vidalink.ui.dashboard.medicine.MedicineMainFragment
import com.alsafen.vidalink.ui.dashboard.medicine.category.MedicineCategoryFragment
import com.alsafen.vidalink.ui.dashboard.medicine.details.MedicineDetailsFragment
import com.alsafen.vidalink.ui.dashboard.medicine.search.MedicineSearchFragment
import com.alsafen.vidalink.ui.dashboard.natue.NatueFragment
import com.alsafen.vidalink.ui.dashboard.profile.ProfileFragment
import com.alsafen.vidalink.ui.dashboard.refund.RefundHistoryFragment
import com.alsafen.vidalink.ui.dashboard.report2.ReportFragment2
import com.alsafen.vidalink.ui.dashboard.searchlocation.SearchLocationFragment
import com.alsafen.vidalink.ui.firstaccess.FirstAccessActivity
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterActivity
import com.alsafen.vidalink.ui.privacyPolicy.PrivacyPolicyActivity
import com.alsafen.vidalink.ui.rating.RatingActivity
import com.alsafen.vidalink.ui.recipes.recipesList.PrescriptionsActivity
import com.alsafen.vidalink.ui.tutorial.TutorialActivity
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import com.alsafen.vidalink.utils.androidutils.PreferencesUtils
import com.alsafen.vidalink.utils.androidutils.executeDelayed
import com.alsafen.vidalink.utils.customViews.base.CommonBaseUtils
import com.alsafen.vidalink.utils.customViews.extendplan.ExtendPlanDialogFragment
import com.alsafen.vidalink.utils.customViews.newupdate.NewUpdateDialogFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * Implements the adapter, profile and search-location listener interfaces so those components call
 * straight into this activity, as well as the view and fragment contracts the presenter uses.
 */
class DashboardActivity :
        NewBaseActivity<DashboardContract.View,DashboardContract.Presenter,ActivityDashboardBinding>(),
        DashboardContract.View,
        DashboardContract.Fragments,
        NavigationAdapter.Listener,
        ProfileFragment.Listener,
        SearchLocationFragment.Listener

{
    // Resolved lazily by Koin on first access; presenterInstance returns this same instance to the
    // base activity, so the base class and this class share one presenter.
    private val mPresenter: DashboardContract.Presenter by inject()

    // Assigned in onInitView. Every lazy fragment creation below uses it, so none of them may run
    // before onInitView.
    private lateinit var fm: FragmentManager
    // Created in setNavigationBar. Methods that call selectHome, selectCard, selectProfile or
    // itemSelected assume the navigation bar has already been built.
    private lateinit var mNavigationAdapter: NavigationAdapter
    // Assigned only when the presenter calls startFusedLocation.
    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    // Keeps the last update dialog so openUpdateDialog can dismiss a shown one before creating
    // another, and closeDialogIfOpened can dismiss it.
    private var updateDialog: NewUpdateDialogFragment? = null
    // Fallback toolbar color for the prescriptions screen. openRecipes overwrites it only with a
    // non-null color, and callRecipeScreen uses it when no explicit color is passed.
    private var prescriptionColor:String? = null
    // The base activity uses this inflater to create the view binding before onInitView runs.
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDashboardBinding {
        return  ActivityDashboardBinding::inflate
    }
    override fun presenterInstance(): DashboardContract.Presenter {
        return mPresenter
    }
    override fun viewInstance(): DashboardContract.View {
        return this
    }
    // Saves the given JSON as-is under the preference key "customersLogged", replacing any earlier
    // value.
    override fun saveCustomers(json: String) {
        PreferencesUtils.setString(this, "customersLogged", json)
    }
    // Attaching the presenter comes first so its later callbacks reach this view. The home
    // fragment is the only fragment added here; the others are added on demand.
    override fun onInitView() {
        mPresenter.attach(this)
        prescriptionColor = getString(R.color.blue_700)
        fm = supportFragmentManager
        homeFragment = NewHomeFragment()
        // The home screen's shortcuts land here. Each one either opens a fragment in this
        // activity, goes through changeFragment, or starts another activity.
        homeFragment.listener = (object : NewHomeFragment.HomeListener{
            override fun onHomeCardClick(cardNumber: String?) {
                // If the cards fragment already exists, the card is selected at once. Otherwise
                // the code waits 500 ms, opens the cards screen (which creates the fragment), and
                // only then selects the card, because cardsFragment is not usable before
                // openCardScreen initializes it.
                if (isCardInitialized()){
                    cardsFragment.selectCardByNumber(cardNumber)
                    mPresenter.animateNavigationBar(HomeOption.CARD_ID)
                }else{
                    executeDelayed(500) {
                        openCardScreen()
                        mPresenter.animateNavigationBar(HomeOption.CARD_ID)
                        cardsFragment.selectCardByNumber(cardNumber)
                    }
                }
                // This extra deferred call moves the indicator to the card tab in both branches.
                executeDelayed {
                    mPresenter.animateNavigationBar(HomeOption.CARD_ID)
                }
            }

            override fun showNavigation() {
                this@DashboardActivity.showMenu()
            }

            override fun hideNavigation() {
                this@DashboardActivity.hideMenu()
            }

            override fun openRecipes(color: String?) {
                // A null color keeps the previous value. The "recipes" tutorial request lets the
                // presenter decide whether to show a tutorial or go straight to the recipe screen
                // through callRecipeScreen.
                prescriptionColor = color ?: prescriptionColor
                mPresenter.fetchTutorial("recipes")
            }

            override fun openNetwork() {
                callNetworkScreen()
            }

            override fun openRefund() {
                // Refund does not open directly: changeFragment(REFUND_TAG) only asks the
                // presenter for the "refund" tutorial.
                changeFragment(REFUND_TAG, null)
            }

            override fun openProducts() {
                callProductScreen()
            }

            override fun openReport() {
                openReportScreen()
            }

            override fun openRefill() {
                callDeliveryScreen()
            }

            // Profile needs three steps: show the fragment, mark the profile item as selected, and
            // slide the indicator under the profile tab.
            override fun openProfile() {
                openProfileScreen()
                mNavigationAdapter.selectProfile()
                mPresenter.animateNavigationBar(HomeOption.PROFILE_ID)
            }

            override fun openCards() {
                openCardScreen()
                mPresenter.animateNavigationBar(HomeOption.CARD_ID)
            }

            override fun openNatue() {
                changeFragment(NATUE_TAG, null)
            }

        })
        // Set before the add commit, so the show/hide loop in onStart keeps home visible and hides
        // everything else.
        activeFragment = homeFragment
        fm.beginTransaction().add(R.id.flContent, homeFragment, HOME_TAG).commit()
        // May be null if the secure setting cannot be read; the session field takes whatever
        // getAndroidId returns.
        VidalinkSession.deviceId = getAndroidId()
        // The navigation-bar request is made before the general init call.
        mPresenter.onNavegationBar()
        mPresenter.onInit()

    }
    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }
    // Each item gets an equal share of the screen width by integer division. For example, 1080 px
    // across 4 options gives 270 px per item, and 1080 across 7 gives 154 px with 2 px left over.
    // An empty list divides by zero and throws ArithmeticException.
    override fun setNavigationBar(navigationList: MutableList<HomeOption>, notifications: Int) {
        val menuSize = navigationList.size
        val display: Display = this.windowManager.defaultDisplay
        val screenSize = Point()
        display.getSize(screenSize)

        val width = (screenSize.x / menuSize)

        mNavigationAdapter = NavigationAdapter(navigationList, width)
        binding.rvNavigationBar.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvNavigationBar.adapter = mNavigationAdapter
        mNavigationAdapter.setListener(this)
        // Places the tab indicator under home, which is the fragment onInitView shows first.
        mPresenter.animateNavigationBar(HomeOption.HOME_ID)
    }
    override fun onRestart() {
        super.onRestart()
        mPresenter.onRestart()
    }
    // EventBus registration here pairs with unregister in onStop, so onPushLifeReceived only fires
    // while the activity is started. The loop then shows only activeFragment and hides every other
    // fragment the manager holds, including ones it restored itself. commitAllowingStateLoss
    // avoids an exception if state was already saved.
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        for (fragment in supportFragmentManager.fragments) {
            if (fragment == activeFragment) {
                supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
            }
        }
    }
    // Every attached fragment that implements DashboardFragment, including one re-created by the
    // fragment manager, gets this activity as its callback.
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is DashboardContract.DashboardFragment) {
            fragment.setDashboardCallback(this)
        }
    }
    // Records the tag for getCurrentTagOpened and drops the search-location fragment if one is in
    // the manager, so the network screen does not stay behind other tabs. It hides the current
    // fragment and shows the target in one transaction. It does not change activeFragment; callers
    // assign it right after. Any exception is caught and reported to Crashlytics under a fixed
    // message instead of crashing.
    private fun openFragment(fragment: Fragment, tag: String) {
        try {
            mCurrentTag = tag
            val fragmentTransaction =
                supportFragmentManager.beginTransaction()
            if(supportFragmentManager.findFragmentByTag(SEARCHPHARMACY_TAG) != null)
                if (this::mSearchLocationFragment.isInitialized)
                    fragmentTransaction.remove(mSearchLocationFragment)
            fragmentTransaction.hide(activeFragment).show(fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Error test openFragment"))
        }
    }

    // Pillar navigation lives inside the home fragment, so this only forwards the call.
    override fun callPillars(pillar: Pillar) {
        homeFragment.openPillar(pillar)
    }
    override fun sendBackClickToHome() {
        homeFragment.processBackClick()
    }
    // The home fragment is told a tutorial flow started before TutorialActivity launches. Request
    // code 1004 brings the result back through onActivityResult to the presenter, which picks one
    // of the *AfterTutorial methods below.
    override fun showTutorial(tutorial: Tutorial) {
        homeFragment.onTutorialFlowByDashboard()
        val tutorialIntent = Intent(this, TutorialActivity::class.java)
        tutorialIntent.putExtra("TutorialActivity.TUTORIAL_EXTRA",tutorial)
        this.startActivityForResult(tutorialIntent,REQUEST_CODE_TUTORIAL_ACTIVITY)
    }

    // The life flow is continued by the presenter's chat handling, not by a fragment here.
    override fun openLifeAfterTutorial() {
        mPresenter.chatClicked()
    }
    // Returns to home; openFragment also resets mCurrentTag to HOME_TAG.
    override fun openHomeAfterTutorial() {
        openFragment(homeFragment,HOME_TAG)
        mNavigationAdapter.selectHome()
    }
    // The network screen is always rebuilt: any earlier instance is removed and a fresh one is
    // added. The active fragment is hidden in the same transaction. Because openFragment is not
    // used, mCurrentTag keeps its previous value.
    override fun openNetworkAfterTutorial() {
        val fragmentTransition = supportFragmentManager.beginTransaction()
        if (this::mSearchLocationFragment.isInitialized)
            fragmentTransition.remove(mSearchLocationFragment)
        mSearchLocationFragment = SearchLocationFragment()
        mSearchLocationFragment.setListener(this)
        fragmentTransition.add(
            R.id.flContent, mSearchLocationFragment, SEARCHPHARMACY_TAG
        ).hide(activeFragment).commit()
        activeFragment = mSearchLocationFragment
    }
    // Created once and added hidden, then shown by openFragment. Both transactions are committed
    // in order, so the add is applied before the show.
    override fun openProductsAfterTutorial() {
        if(!this::medicineFragment.isInitialized){
            medicineFragment = MedicineMainFragment()
            val transaction = fm.beginTransaction()
            transaction.add(R.id.flContent,medicineFragment,MEDICINE_TAG).hide(medicineFragment).commit()
        }
        openFragment(medicineFragment, MEDICINE_TAG)
        activeFragment = medicineFragment
    }
    // Refund history is recreated on every open: the old instance is removed and a new one is
    // added hidden and then shown, so it starts with fresh state each time.
    override fun openRefundAfterTutorial() {
        if(this::refundFragment.isInitialized){
            val tran = fm.beginTransaction()
            tran.remove(refundFragment).commit()
        }
        refundFragment = RefundHistoryFragment()
        val transaction = fm.beginTransaction()
        transaction.add(R.id.flContent,refundFragment,REFUND_TAG).hide(refundFragment).commit()
        openFragment(refundFragment, REFUND_TAG)
        activeFragment = refundFragment
    }
    // The permission request is tied to dismissal, not to the OK button. Closing the dialog any
    // way (OK, back or outside touch) triggers the system request with request code 1. Its outcome
    // comes back through onRequestPermissionsResult.
    override fun showPermissionsDialog(permissions: Array<out String>) {
        val mBuilder = AlertDialog.Builder(this@DashboardActivity)
        mBuilder.setTitle("Por que a Exemplar solicita permissões?")

        val view: View = this.layoutInflater.inflate(R.layout.dialog_home_permissions, null)
        val mTvOk = view.findViewById<TextView>(R.id.tvOk)


        mBuilder.setView(view)

        val mDialog = mBuilder.create()

        mTvOk.setOnClickListener {
            mDialog.dismiss()
        }

        mDialog.setOnDismissListener {
            ActivityCompat.requestPermissions(this@DashboardActivity,permissions, 1)
        }

        mDialog.show()
    }
    override fun showPrivacyPolicy() {
        // Starting an activity from a destroyed activity is skipped, since the presenter may call
        // this after an asynchronous step.
        if(!isDestroyed){
            startActivity(
                Intent(
                    this,
                    PrivacyPolicyActivity::class.java
                )
            )
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only the request code and grant results reach the presenter; the permission names are
        // not passed on.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mPresenter.onRequestPermissionResult(requestCode, grantResults)
    }
    fun getAndroidId(): String? {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }
    // super is not called, so the default finish does not happen; the presenter alone decides what
    // back does.
    override fun onBackPressed() {
        mPresenter.onBackPressed()
    }
    // finish() removes the dashboard so back from the login screen does not return here.
    override fun logoff() {
        startActivity(Intent(this, LoginAndRegisterActivity::class.java))
        finish()
    }
    // The pop-backstack flag is set before the position is stored; both values live in the
    // presenter and are read back through the getters below.
    fun setCompanyPosition(companyPosition: Int) {

        mPresenter.setIsPopBackstack()
        mPresenter.setCompanyPosition(companyPosition)
    }
    fun getCompanyPosition(): Int {
        return mPresenter.getCompanyPosition()
    }
    fun getIsPopBackstack(): Boolean {
        return mPresenter.getIsPopBackstack()
    }
    // Lets the presenter and the home listener check whether cardsFragment may be touched;
    // onReopenCard and reloadCardsTab throw if it has not been created.
    override fun isCardInitialized(): Boolean {
        return ::cardsFragment.isInitialized
    }
    override fun onReopenCard() {
        cardsFragment.onReopen()
    }
    override fun reloadCardsTab() {
        cardsFragment.onResumeApp()
    }

    // The first open creates and adds the fragment hidden; later opens reuse it and call onReopen.
    // For example, first tap creates it and shows it, and a second tap only shows it and refreshes
    // it with onReopen.
    override fun openCardScreen() {
        val isCardOpened = ::cardsFragment.isInitialized
        if (!isCardOpened){
            cardsFragment = CardsFragment()
            val transaction = fm.beginTransaction()
            transaction.add(R.id.flContent,cardsFragment,CARDS_TAG).hide(cardsFragment).commit()
        }
        openFragment(cardsFragment,CARDS_TAG)
        activeFragment = cardsFragment
        if (isCardOpened){
            onReopenCard()
        }
        mNavigationAdapter.selectCard()
    }

    // Same create-once pattern as the cards screen: the first open builds ReportFragment2, and
    // later opens call reopen on the existing one.
    override fun openReportScreen() {
        val opened = ::reportFragment.isInitialized
        if (!opened){
            reportFragment = ReportFragment2()
            val tran = fm.beginTransaction()
            tran.add(R.id.flContent,reportFragment,REPORT_TAG).hide(reportFragment).commit()
        }
        openFragment(reportFragment,REPORT_TAG)
        activeFragment = reportFragment
        if (opened){
            reportFragment.reopen()
        }
    }

    override fun callRefundScreen() {
        changeFragment(REFUND_TAG, null)
    }
    // The URL comes from the launching intent's "url" extra and is null when there are no extras
    // or no such key.
    override fun openUrl() {
        val url = Intent(this, WebviewActivity::class.java)
        url.putExtra("WEBSITE_ADDRESS", getParameterUrl())
        startActivity(url)
    }
    // Returns the width in pixels from the default display's metrics; the presenter uses it with
    // getTabIndicatorWidth to place the indicator.
    override fun getScreenWidth(): Int {
        val windowManager = this.binding.clDashboardRoot.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }
    // Measured width, which is 0 until the indicator has been laid out.
    override fun getTabIndicatorWidth(): Int {
        return binding.ivTabIndicator.width
    }
    // Scales by the screen density and truncates. For example, 16 dp at density 2.0 gives 32 px,
    // and 10.5 dp at density 1.5 gives 15 px (15.75 truncated).
    override fun convertDpToPx(dpValue: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics).toInt()
    }
    // Animates to an absolute x over 800 ms. Overshoot tension 1.5 makes the indicator pass the
    // target slightly before settling.
    override fun moveTabIndicatorToX(xPosition: Int) {
        binding.ivTabIndicator.animate().x(xPosition.toFloat())
            .setDuration(800)
            .setInterpolator(OvershootInterpolator(1.5f))
            .start()
    }
    // The presenter hears about the click and the indicator moves first. Then home, card and
    // profile get their own handling here; any other option id does nothing further in this
    // method.
    override fun onIconClicked(homeOption: HomeOption) {
        mPresenter.onIconClicked(homeOption)
       mPresenter.animateNavigationBar(homeOption.optionId)
        when(homeOption.optionId){
            HomeOption.HOME_ID ->{
                mPresenter.onHomeClicked()
                mPresenter.fetchTutorial("home")
            }
            // Mirrors openCardScreen but marks the tapped option with itemSelected instead of
            // selectCard.
            HomeOption.CARD_ID ->{
                mPresenter.onCardClicked()
                val cardIsOpen = ::cardsFragment.isInitialized
                if (!cardIsOpen){
                    cardsFragment = CardsFragment()
                    val transaction = fm.beginTransaction()
                    transaction.add(R.id.flContent,cardsFragment,CARDS_TAG).hide(cardsFragment).commit()
                }
                openFragment(cardsFragment,CARDS_TAG)
                activeFragment = this.cardsFragment
                if (cardIsOpen){
                    onReopenCard()
                }
                mNavigationAdapter.itemSelected(homeOption)
            }
            HomeOption.PROFILE_ID ->{
                openProfileScreen()
                mNavigationAdapter.itemSelected(homeOption)
            }
        }
    }
    // Requires profileFragment to exist; isProfileInitialized lets callers check this first.
    override fun reloadProfileDeleteUrl() {
        profileFragment.reloadProfileDeleteUrl()
    }
    override fun isProfileInitialized() = ::profileFragment.isInitialized
    // The listener is set only when the fragment is first created, because the same instance is
    // reused afterwards.
    private fun openProfileScreen() {
        mPresenter.onProfileClicked()
        if (!isProfileInitialized()){
            profileFragment = ProfileFragment()
            profileFragment.setListener(this)
            val transaction = fm.beginTransaction()
            transaction.add(R.id.flContent,profileFragment,PROFILE_TAG).hide(profileFragment).commit()
        }
        this.openFragment(profileFragment,PROFILE_TAG)
        activeFragment = profileFragment
    }
    // Passes the GIF URL list as a parcelable list together with the feature name.
    override fun openFirstScreen(gifsUrl: ArrayList<FirstAccessGifUrls>, featureName: String) {
        val intent = Intent(this,FirstAccessActivity::class.java)
        intent.putParcelableArrayListExtra("EXTRA_GIFS_URLS",gifsUrl)
        intent.putExtra("EXTRA_FEATURE_NAME",featureName)
        startActivity(intent)
    }

    // The dialog is found by its fully qualified class name used as a tag; nothing happens if it
    // is missing or is another type.
    override fun showHighlightDialogAgain() {
        val fm = supportFragmentManager
        val dialog = fm.findFragmentByTag("com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog.HighlightDialogFragment")
        if (dialog != null && dialog is HighlightDialogFragment){
            fm.beginTransaction().show(dialog).commitAllowingStateLoss()
        }
    }
    // True only when the overlay container is visible and a fragment with the highlight tag is
    // still in the manager.
    override fun needShowHighlightDialogAgain(): Boolean {
        val uiIsVisible = binding.flHighlightDialogDashboard.visibility == View.VISIBLE
        if (uiIsVisible){
            val dialog = supportFragmentManager.findFragmentByTag("com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog.HighlightDialogFragment")
            return dialog != null
        }
        return false
    }

    // The segment title prefers segmentTitle and falls back to pillarTitle. Each other extra is
    // added only when its value is non-null, so ChatBotActivity sees missing keys, not null
    // values.
    override fun initializeChatBoot(isOpenedByPush: Boolean, chatPushData: ChatbotPushData?, pushType:String?, pillar: Pillar?,) {
        val segmentsTitle = chatPushData?.segmentTitle ?: chatPushData?.pillarTitle
        val intent = Intent(this,ChatBotActivity::class.java)
        intent.putExtra("EXTRA_SEGMENT_TITLE",segmentsTitle)
        pushType?.let { intent.putExtra("EXTRA_PUSH_TYPE", pushType) }
        chatPushData?.let { chatPushData.chatUrl?.let { intent.putExtra("EXTRA_CHAT_BOT_URL",it) } }
        chatPushData?.let { chatPushData.pillarColor?.let { intent.putExtra("EXTRA_PILLAR_COLOR",it) } }
        chatPushData?.let { chatPushData.pillarId?.let { intent.putExtra("EXTRA_SEGMENT_ID",it) } }
        startActivity(intent)
    }

    // Animates only from GONE. A bar that is INVISIBLE is left alone by both showMenu and
    // hideMenu.
    private fun showMenu() {
        if (this.binding.rvNavigationBar.visibility == View.GONE) {
            val rvNavigationBar = this.binding.rvNavigationBar
            MyAnimationUtils.upShowView(rvNavigationBar, this.applicationContext)
        }
    }
    // Animates only from VISIBLE, so repeated hide calls do not restart the animation.
    private fun hideMenu() {
        if (this.binding.rvNavigationBar.visibility == View.VISIBLE) {
            val rvNavigationBar = this.binding.rvNavigationBar
            MyAnimationUtils.downGoneView(rvNavigationBar, this.applicationContext)
        }
    }

    // Beyond showing home, this resets its state: it scrolls to the top, closes the VIP area and
    // reloads cards. The presenter decides whether banners also reload.
    override fun reopenHome() {
         Logger.setScreenName(this,"tl_home")
        this.openFragment(homeFragment, HOME_TAG)
        activeFragment = homeFragment
        homeFragment.scrollToTop()
        homeFragment.closeVipArea()
        homeFragment.reloadCards()
        mPresenter.checkReloadBanners()
        mNavigationAdapter.selectHome()
    }
    override fun isHomeSelected() = mNavigationAdapter.isHomeSelected
    override fun reloadBanners() {
        homeFragment.reloadBanners()
    }
    // Keys are added only for non-null values, so the event may carry an empty bundle.
    override fun logRegister(cardNumber: String?, ct: String?, tag: String) {
        val bundle = Bundle()
        cardNumber?.let { bundle.putString("cardNumber", it) }
        ct?.let { bundle.putString("ct", ct) }
        Logger.logEvent(this,tag,bundle)
    }

    // Products go through changeFragment, which only requests the "product" tutorial; the medicine
    // screen itself opens from openProductsAfterTutorial or showMedicineScreen.
    override fun callProductScreen() {
        changeFragment(MEDICINE_TAG, null)
    }
    override fun callDeliveryScreenWithUrl(url: String) {
        val intent = Intent(this, DeliveryActivity::class.java)
        intent.putExtra("EXTRA_URL", url)
        startActivity(intent)
    }
    override fun callDeliveryScreen() {
        val intent = Intent(this, DeliveryActivity::class.java)
        startActivity(intent)
    }
    // Central dispatcher by tag. MEDICINE, SEARCHPHARMACY and REFUND only ask the presenter for a
    // tutorial, and HOME is handed to the presenter. Search and report are created once and
    // reused, while category, details, natue and barcode are rebuilt on every call so new bundle
    // arguments apply. Any other tag, such as PHARMACYLIST_TAG, does nothing.
    override fun changeFragment(tag: String, bundle: Bundle?) {
        when (tag) {
            MEDICINE_TAG -> {
                mPresenter.fetchTutorial("product")
            }
            MEDICINESEARCH_TAG -> {
                if (!this::medicineSearchFragment.isInitialized) {
                    medicineSearchFragment = MedicineSearchFragment()
                    val transaction = fm.beginTransaction()
                    transaction.add(
                        R.id.flContent,
                        medicineSearchFragment,
                        MEDICINESEARCH_TAG
                    ).hide(medicineSearchFragment).commit()
                }
                openFragment(medicineSearchFragment, MEDICINESEARCH_TAG)
                activeFragment = medicineSearchFragment
            }
            // The old instance is removed first so only one fragment with this tag exists.
            // Arguments are set before the add, since a fragment's arguments cannot be changed
            // once it is added.
            MEDICINECATEGORY_TAG -> {
                if (this::medicineCategoryFragment.isInitialized) {
                    val transaction = fm.beginTransaction()
                    transaction.remove(medicineCategoryFragment).commit()
                }
                medicineCategoryFragment = MedicineCategoryFragment()
                if (bundle != null) medicineCategoryFragment.arguments =
                    bundle
                val transaction = fm.beginTransaction()
                transaction.add(
                    R.id.flContent,
                    medicineCategoryFragment,
                    MEDICINECATEGORY_TAG
                ).hide(medicineCategoryFragment).commit()
                openFragment(medicineCategoryFragment, MEDICINECATEGORY_TAG)
                activeFragment = medicineCategoryFragment
            }
            // Details open only when verifyLocationIsTurnOn passes; otherwise the location dialog
            // is shown and the current screen stays as it is.
            MEDICINEDETAILS_TAG -> {
                if (verifyLocationIsTurnOn()) {
                    if (this::medicineDetailsFragment.isInitialized) {
                        val fragmentTransition = fm.beginTransaction()
                        fragmentTransition.remove(medicineDetailsFragment).commit()
                    }
                    medicineDetailsFragment = MedicineDetailsFragment()
                    if (bundle != null) medicineDetailsFragment.arguments =
                        bundle
                    val transaction = fm.beginTransaction()
                    transaction.add(
                        R.id.flContent,
                        medicineDetailsFragment,
                        MEDICINEDETAILS_TAG
                    ).hide(medicineDetailsFragment).commit()
                    openFragment(
                        medicineDetailsFragment,
                        MEDICINEDETAILS_TAG
                    )
                    activeFragment = medicineDetailsFragment
                } else {
                   showLocationPermissionDialog()
                }
            }
            NATUE_TAG -> {
                if (this::natueFragment.isInitialized) {
                    val transaction = fm.beginTransaction()
                    transaction.remove(natueFragment).commit()
                }
                natueFragment = NatueFragment()
                // Arguments are applied only when a bundle is given; a null bundle leaves the new
                // fragment without arguments.
                bundle?.let { natueFragment.arguments = it }
                val transaction = fm.beginTransaction()
                transaction.add(R.id.flContent, natueFragment, NATUE_TAG)
                    .hide(natueFragment).commit()
                openFragment(natueFragment, NATUE_TAG)
                activeFragment = natueFragment
            }
            SEARCHPHARMACY_TAG ->{
                mPresenter.fetchTutorial("network")
            }
            HOME_TAG ->
            {
                mPresenter.onHomeClicked()
            }
            REPORT_TAG ->{
                val opened = ::reportFragment.isInitialized
                if (!opened){
                    reportFragment = ReportFragment2()
                    val tran = fm.beginTransaction()
                    tran.add(R.id.flContent,reportFragment,REPORT_TAG).hide(reportFragment).commit()
                }
                openFragment(reportFragment,REPORT_TAG)
                activeFragment = reportFragment
                if (opened){
                    reportFragment.reopen()
                }
            }
            REFUND_TAG ->{
                mPresenter.fetchTutorial("refund")
            }
            // The barcode screen is rebuilt on each open, with no arguments.
            BARCODE_TAG -> {
                if (this::barCodeFragment.isInitialized) {
                    val transaction = fm.beginTransaction()
                    transaction.remove(barCodeFragment).commit()
                }
                barCodeFragment = BarCodeFragment()
                val transaction = fm.beginTransaction()
                transaction.add(
                    R.id.flContent,
                    barCodeFragment,
                    BARCODE_TAG
                ).hide(barCodeFragment).commit()
                openFragment(barCodeFragment, BARCODE_TAG)
                activeFragment = barCodeFragment
            }
        }
    }
    // Creates the client used for fused location once the presenter asks for it.
    override fun startFusedLocation() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }
    override fun errorOnDoAutentication() {
        showLongToast(R.string.error_on_do_autentication)
    }
    // INVISIBLE hides the overlay but keeps its layout space, unlike GONE.
    override fun loadingDashboard(onLoading: Boolean) {
        if (onLoading) {
            binding.vBlackBackgroundDashboard.visibility = View.VISIBLE
            binding.vWhiteBackground.visibility = View.VISIBLE
            binding.pbLoadingField.visibility = View.VISIBLE
        } else {
            binding.vBlackBackgroundDashboard.visibility = View.INVISIBLE
            binding.vWhiteBackground.visibility = View.INVISIBLE
            binding.pbLoadingField.visibility = View.INVISIBLE
        }
    }
    // Checks only fine location, not coarse.
    override fun hasLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }
    override fun updateList() {
        mNavigationAdapter.notifyDataSetChanged()
    }
    // Has three outcomes: null when the intent has no extras, false when the extras lack the flag,
    // and the stored value otherwise.
    override fun isPushOrigin(): Boolean? {
        intent?.let { it.extras?.let { return it.getBoolean(EXTRA_IS_PUSH_ORIGIN, false)} }
        return null
    }
    // Removing the flag stops later isPushOrigin calls from reporting true for the same intent.
    override fun cleanOriginPush() {
        intent?.let {
            it.removeExtra(EXTRA_IS_PUSH_ORIGIN) }
    }
    // A color without a leading '#' gets one: "1565C0" becomes "#1565C0", "#1565C0" stays as is,
    // and a null or blank value is passed through unchanged. Request code 1001 routes the result
    // to the presenter.
    override fun callRecipeScreen(wasOpenedByPush: Boolean, color: String?){
        homeFragment.onTutorialFlowByDashboard()
        var colorToUse = color ?: prescriptionColor
        colorToUse = if (!colorToUse.isNullOrBlank())
            if (colorToUse[0] != '#') "#${colorToUse}" else colorToUse
        else colorToUse

        val intent = Intent(this, PrescriptionsActivity::class.java)
        intent.putExtra("RecipesActivity.EXTRA_TOOLBAR_COLOR",colorToUse)
        intent.putExtra("EXTRA_WAS_OPENED_BY_PUSH",wasOpenedByPush)
        startActivityForResult(intent, REQUEST_CODE_RECIPES_SCREEN)
    }
    // Like the readers below, this returns null when the launching intent has no extras or the key
    // is missing.
    override fun getRecipeId(): String? {
        intent?.let { it.extras?.let { return it.getString("prescriptionId") } }
        return null
    }
    override fun getPushColor(): String?{
        intent?.let { it.extras?.let { return it.getString("pillarColor") } }
        return null
    }
    override fun pushType(): String? {
        intent?.let { it.extras?.let { return it.getString("type") } }
        return null
    }
    override fun getParameterUrl(): String? {
        intent?.let { it.extras?.let { return it.getString("url") } }
        return null
    }
    override fun getChatbotPushData(): ChatbotPushData? {
        // Uses the untyped getParcelable, so the stored parcelable must be a ChatbotPushData for
        // the implicit cast to work.
        intent?.let { it.extras?.let { return it.getParcelable("chatbotPushData") } }
        return null
    }

    // Event type posted on the default EventBus; it carries an optional URL to the presenter.
    class LifePushEvent(internal var url:String?)

    // Delivered on the main thread, and only between onStart and onStop while registered.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushLifeReceived(event: LifePushEvent) {
        mPresenter.onPushLifeReceived(event)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // Changes only through openFragment, so screens opened some other way, such as
    // openNetworkAfterTutorial, leave the previous tag in place.
    override fun getCurrentTagOpened(): String? {
        return mCurrentTag
    }

    override fun onUpdateHomeName() {
        homeFragment.onUpdateName()
    }
    override fun callNetworkScreen() {
        changeFragment(SEARCHPHARMACY_TAG, null);
    }
    // changeFragment(HOME_TAG) only informs the presenter; the home item is selected here
    // directly.
    override fun callHomeScreen() {
        changeFragment(HOME_TAG, null)
        mNavigationAdapter.selectHome()
    }
    // Any dialog still added is dismissed first, so only one update dialog is shown at a time
    // under the tag "DialogNewUpdate".
    override fun openUpdateDialog(updateType: Int) {
            updateDialog?.let { if (it.isAdded) it.dismiss() }
            updateDialog = NewUpdateDialogFragment().newInstance(updateType)
            updateDialog?.show(supportFragmentManager, "DialogNewUpdate")
    }
    override fun showPopUpToExtendPlan() {
        val fragment = ExtendPlanDialogFragment.newInstance()
        fragment.show(supportFragmentManager, "ExtendPlanDialogFragment.TAG")
    }
    override fun closeDialogIfOpened() {
        updateDialog?.dismiss()
    }
    // Clearing the viewModelStore calls onCleared on every ViewModel scoped to this activity
    // before the evaluation fragment replaces whatever is in flInternalEvaluation. Failures are
    // printed rather than thrown, so a failed transaction leaves the dashboard as it was.
    override fun showInternalEvaluation(ruleTypeToOpenInternalEvaluation: String) {
        try {
            viewModelStore.clear()
            val fragment =
                MainInternalEvaluationFragment.newInstance(ruleTypeToOpenInternalEvaluation)
            fragment.setListener(object : MainInternalEvaluationContract.Listener {
                override fun onContinueToNextSteepEvaluation(steep: Int) {}
                // Shows the shadow and the error card. After 3000 ms both are animated away and
                // the "home" tutorial is requested again, so the dashboard flow resumes after the
                // error.
                override fun showLifeErrorPopUp(msgIg: Int) {
                    binding.includeLifePopUp.tvMessage.text = getString(msgIg)
                    val vShadowLifePopUp = binding.includeLifePopUp.vShadow
                    MyAnimationUtils.translateShow(vShadowLifePopUp, this@DashboardActivity)
                    val includeLife = binding.includeLifePopUp.mcvLifePopUp
                    MyAnimationUtils.downShowView(includeLife, this@DashboardActivity)
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            val vShadowLifePopUpT =
                                this@DashboardActivity.binding.includeLifePopUp.vShadow
                            MyAnimationUtils.fadeOut(vShadowLifePopUpT)
                            val includeLifeT =
                                this@DashboardActivity.binding.includeLifePopUp.mcvLifePopUp
                            MyAnimationUtils.upHideView(includeLifeT, this@DashboardActivity)
                            mPresenter.fetchTutorial("home")
                        }, 3000
                    )
                }

                // The close reason and log flag are not forwarded; the presenter closes with
                // false.
                override fun onCloseDialogClicked(motive: String?, registerClosedLog: Boolean) {
                    mPresenter.closeInternalEvaluation(false)
                }

            })
            try {
                supportFragmentManager.beginTransaction()
                    .replace(
                        binding.flInternalEvaluation.id,
                        fragment,
                        "MainInternalEvaluationFragment"
                    )
                    .commitAllowingStateLoss()
                val vInternalEvaluation = binding.flInternalEvaluation
                MyAnimationUtils.upShowView(vInternalEvaluation, this@DashboardActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val vInternalEvaluation = binding.flInternalEvaluation
            MyAnimationUtils.upShowView(vInternalEvaluation, this@DashboardActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Waits 1000 ms on the main looper before showing the evaluation.
    override fun showInternalEvaluationWithDelay(ruleTypeToOpenInternalEvaluation: String) {
        Handler(Looper.getMainLooper()).postDelayed(
            { showInternalEvaluation(ruleTypeToOpenInternalEvaluation) },
            1000
        )
    }
    override fun getVersionName(): String {
        return "5.7.0"
    }
    override fun getScreenName(): String {
        return "DashboardActivity"
    }
    // Returns the raw View visibility constant, for example View.VISIBLE (0) or View.GONE (8), and
    // leaves the comparison to the caller.
    override fun internalEvaluationIsVisible(): Int {
        return binding.flInternalEvaluation.visibility
    }
    override fun closeInternalEvaluation() {
        val flInternalEvaluation = binding.flInternalEvaluation
        MyAnimationUtils.downHideView(flInternalEvaluation, this@DashboardActivity)
    }
    // Does nothing if no evaluation fragment is attached or the tagged fragment has another type.
    override fun sendCloseLog() {
        supportFragmentManager.findFragmentByTag("MainInternalEvaluationFragment")
            ?.let { (it as? MainInternalEvaluationFragment)?.sendLogToCloseOut() }
    }
    // The fragment restores its own state with showAgain before the manager makes it visible
    // again.
    override fun showInternalEvaluationAgain() {
        val fragment =
            supportFragmentManager.findFragmentByTag("MainInternalEvaluationFragment")
        if (fragment != null && fragment is MainInternalEvaluationFragment) {
            fragment.showAgain()
            supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        }
    }
    // True only when the container is visible and the tagged fragment still exists, matching
    // needShowHighlightDialogAgain.
    override fun needToShowInternalEvaluationAgain(): Boolean {
        val isVisibleUi = binding.flInternalEvaluation.visibility == View.VISIBLE
        return if (isVisibleUi) {
            val dialog =
                supportFragmentManager.findFragmentByTag("MainInternalEvaluationFragment")
            dialog != null
        } else {
            false
        }
    }
    // purchaseId is sent as a string extra, while storeId stays an Int. Request code 1002 returns
    // the result to the presenter.
    override fun openRatingActivity(purchaseId: Long, storeId: Int, sellerName: String) {
        val intent = Intent(this, RatingActivity::class.java)
        intent.putExtra("purchaseId", purchaseId.toString())
        intent.putExtra("storeId", storeId)
        intent.putExtra("sellerName", sellerName)
        startActivityForResult(intent, REQUEST_CODE_RATING_ACTIVITY)
    }
    // Copies every extra from the launching push intent into the rating screen.
    override fun openPushRating() {
        startActivity(Intent(this, RatingActivity::class.java).putExtras(intent))
    }
    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the ViewModels are kept for the new instance; otherwise
        // they are cleared.
        if (!isChangingConfigurations) viewModelStore.clear()
    }
    // Reports only whether homeFragment was created, which is true once onInitView has run.
    override fun homeIsVisibleToUser() = ::homeFragment.isInitialized
    override fun showLocationPermissionDialog(msgId: Int?) {
        CommonBaseUtils.showLocationPermissionDialog(null,this,msgId, layoutInflater)
    }
    override fun showConfirmPopUp(msgId: Int) {
        showConfirmPopUp(msgId, null, true)
    }
    override fun registerLogLocationOn() {
        Logger.setUserProperty(this,"User_geolocation","on")
    }
    override fun registerLogLocationOff() {
        Logger.setUserProperty(this,"User_geolocation","off")
    }
    // Location results go only to the fragment currently shown, and only if it has the expected
    // type; otherwise they are dropped. The same applies to the three methods below.
    override fun setLocationDeniedToCategoryFragment() {
       val fragment = activeFragment
        if (fragment is MedicineCategoryFragment){
            fragment.deniedLocationRequest()
        }
    }
    override fun setGrantedLocationToCategoryFragment() {
       val fragment = activeFragment
        if (fragment is MedicineCategoryFragment){
            fragment.grantedLocationRequest()
        }
    }
    override fun setLocationDeniedToMedicineMain() {
       val fragment = activeFragment
        if (fragment is MedicineMainFragment){
            fragment.deniedLocationRequest()
        }
    }
    override fun setAcceptLocationToMedicineDetails() {
       val fragment = activeFragment
        if (fragment is MedicineDetailsFragment){
            fragment.locationAcceptedRequest()
        }
    }
    override fun showNoInternetDialog() {
        val inflater = LayoutInflater.from(this)
        CommonBaseUtils.showDialogConfirm(R.string.you_are_offline_please_try_again,this,inflater,false)
    }
    // Compares by identity and requires homeFragment to be initialized, which onInitView
    // guarantees.
    override fun isHomeActiveFragment() = (activeFragment == homeFragment)
    // Guards the lateinit check so the comparison never reads an uninitialized field.
    override fun isMedicineMainFragment(): Boolean {
        return if (this::medicineFragment.isInitialized) {
            activeFragment == medicineFragment
        } else {
            false
        }
    }
    // Together with changeFragment, this also moves the indicator and selects the home item.
    override fun backToHome() {
        changeFragment(HOME_TAG, null)
        mPresenter.animateNavigationBar(HomeOption.HOME_ID)
        mNavigationAdapter.selectHome()
    }
    override fun isLifeHighlightDialogVisible(): Boolean {
       return binding.flHighlightDialogDashboard.visibility == View.VISIBLE
    }
    // Fades the shared black background and slides the highlight container down.
    override fun closeLifeHighlightDialog() {
        MyAnimationUtils.fadeOut(binding.vBlackBackgroundDashboard)
        MyAnimationUtils.downHideView(binding.flHighlightDialogDashboard, applicationContext)
    }

    // Both closing and "do not show again" report onCampaignClosed. The app-function click passes
    // the campaign itself instead of the appFunction and url arguments.
    override fun showCampaign(campaign: MktCampaign) {
        val dialogFragment = CampaignDialogFragment.newInstance(campaign)
        dialogFragment.setListener(object : CampaignDialogFragment.Listener{
            override fun onCloseCampaignClicked(appFunction: String?) {
              mPresenter.onCampaignClosed(campaign)
            }
            override fun openAppFunction(appFunction: String, url: String) {
                mPresenter.onOpenAppFunctionClicked(campaign)
            }

            override fun doNotShowCampaignAgain(appFunction: String) {
                mPresenter.onCampaignClosed(campaign)
            }
            override fun openInternalUrl(chatBotData: ChatbotPushData) {
                mPresenter.openLifechatChat(campaign.appFunction, chatBotData)
            }

        })
        dialogFragment.show(supportFragmentManager, "com.alsafen.vidalink.ui.dashboard.campaigndialog.CampaignDialogFragment")
    }

    // The "home" tutorial request is made only while home is the fragment on screen.
    override fun verifyIfNeedShowHomeCampaign() {
        if (isHomeActiveFragment())
            mPresenter.fetchTutorial("home")
    }

    override fun openWebView(url: String) {
        val webviewIntent = Intent(this, WebviewActivity::class.java)
        webviewIntent.putExtra("WEBSITE_ADDRESS", url)
        startActivity(webviewIntent)
    }

    // Same create-once-and-show steps as openProductsAfterTutorial, used when the presenter opens
    // the medicine screen directly.
    override fun showMedicineScreen() {
        if (!this::medicineFragment.isInitialized) {
            medicineFragment = MedicineMainFragment()
            val transaction = fm.beginTransaction()
            transaction.add(R.id.flContent, medicineFragment, MEDICINE_TAG)
                .hide(medicineFragment).commit()
        }
        openFragment(medicineFragment, MEDICINE_TAG)
        activeFragment = (this.medicineFragment)
    }
    override fun backToPillarsScreen() {
    }
    override fun isLifePillarsScreen(): Boolean {
        return false
    }
    override fun isMainLifeActiveFragment(): Boolean {
        return false
    }
    override fun mainLifeIsVisibleToUser(): Boolean {
        return false
    }
    override fun openChatBoot() {
    }
    override fun openMap() {
    }

    // Tags identify fragments in the fragment manager and in mCurrentTag. Request codes identify
    // which started activity is returning a result to onActivityResult.
    companion object{
        const val EXTRA_TUTORIAL_FUNCTION = "EXTRA_TUTORIAL_FUNCTION"
        const val SEARCHPHARMACY_TAG = "SEARCHPHARMACY"
        const val REQUEST_CODE_RECIPES_SCREEN = 1001
        const val REQUEST_CODE_CHAT_BOOT = 1003
        const val REQUEST_CODE_RATING_ACTIVITY = 1002
        const val REQUEST_CODE_TUTORIAL_ACTIVITY = 1004

         const val EXTRA_IS_PUSH_ORIGIN = "EXTRA_IS_PUSH_ORIGIN"
        const val BARCODE_TAG = "BARCODE"
        const val CARDS_TAG = "CARDS"
        const val CHAT_BOOT_TAG = "CHATBOT"
        const val HOME_TAG = "HOME"
        const val LOCATION_PERMISSION_REQUEST_CODE = 101
        const val MEDICINECATEGORY_TAG = "MEDICINECATEGORY"
        const val MEDICINEDETAILS_TAG = "MEDICINEDETAILS"
        const val MEDICINESEARCH_TAG = "MEDICINESEARCH"
        const val MEDICINE_TAG = "MEDICINE"
        const val NATUE_TAG = "NATUE"
        const val PHARMACYLIST_TAG = "PHARMACYLIST"
        const val PROFILE_TAG = "PROFILE"
        const val REFUND_TAG = "REFUND"
        const val REPORT_TAG = "REPORT"
    }

    // Each lateinit fragment below is created on first use and checked with isInitialized. Reading
    // one before that throws UninitializedPropertyAccessException.
    private lateinit var medicineDetailsFragment: Fragment
    private lateinit var refundFragment: Fragment
    private lateinit var medicineCategoryFragment: Fragment
    private lateinit var mSearchLocationFragment: SearchLocationFragment
    private lateinit var barCodeFragment: Fragment
    private lateinit var medicineSearchFragment: Fragment
    private lateinit var natueFragment: Fragment
    private lateinit var medicineFragment: Fragment
    // The fragment currently shown in flContent. openFragment hides it, so every screen switch
    // must reassign it or the next switch hides the wrong fragment.
    private lateinit var activeFragment: Fragment
    private lateinit var cardsFragment: CardsFragment
    private lateinit var reportFragment: ReportFragment2
    // Null until the first openFragment call.
    private var mCurrentTag: String? = null
    private lateinit var profileFragment: ProfileFragment
    private lateinit var homeFragment: NewHomeFragment
}
