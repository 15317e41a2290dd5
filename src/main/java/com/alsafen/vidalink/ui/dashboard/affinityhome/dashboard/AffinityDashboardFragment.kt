/*
 * Hosts the dashboard that switches child screens in one container, moves a selection marker
 * across the bottom navigation row, and shows an internal evaluation overlay, dialogs and other
 * activities. It is the passive view of the injected presenter: navigation clicks, child-screen
 * listener callbacks, back presses, activity results and permission results are forwarded to the
 * presenter, which answers through view methods such as callHomeScreen, moveSelectedToCard or
 * showInternalEvaluation. Child screens are added to the activity's fragment manager and switched
 * by hide and show in changeFragment, with activeFragment tracking the visible one. initViews must
 * run before any selection move, because it clones the constraint set that every move edits.
 */
package com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentAffinityDashboardBinding
import com.alsafen.vidalink.model.domain.dashboard.HomeOption
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.alsafen.vidalink.model.domain.report.Tutorial
import com.alsafen.vidalink.ui.barCode.BarCodeFragment
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.affinityhome.home.AffinityHomeFragment
import com.alsafen.vidalink.ui.dashboard.card.maincard.CardsFragment
import com.alsafen.vidalink.ui.dashboard.home.WebviewActivity
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationFragment
import com.alsafen.vidalink.ui.dashboard.medicine.MedicineMainFragment
import com.alsafen.vidalink.ui.dashboard.medicine.category.MedicineCategoryFragment
import com.alsafen.vidalink.ui.dashboard.medicine.details.MedicineDetailsFragment
import com.alsafen.vidalink.ui.dashboard.medicine.search.MedicineSearchFragment
import com.alsafen.vidalink.ui.dashboard.profile.ProfileFragment
import com.alsafen.vidalink.ui.dashboard.report2.ReportFragment2
import com.alsafen.vidalink.ui.dashboard.searchlocation.SearchLocationFragment
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterActivity
import com.alsafen.vidalink.ui.privacyPolicy.PrivacyPolicyActivity
import com.alsafen.vidalink.ui.rating.RatingActivity
import com.alsafen.vidalink.ui.tutorial.TutorialActivity
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import com.alsafen.vidalink.utils.customViews.base.CommonBaseUtils
import com.alsafen.vidalink.utils.customViews.newupdate.NewUpdateDialogFragment
import org.koin.android.ext.android.inject

/**
 * Implements the listener interfaces of the bottom navigation adapter and of the home, search
 * location and profile screens, so their callbacks reach this class and, mostly, the presenter.
 */
class AffinityDashboardFragment : NewBaseFragment<AffinityDashboardView, AffinityDashboardPresenter, FragmentAffinityDashboardBinding>(),
    AffinityDashboardView, BottomNavigationAdapter.Listener, AffinityHomeFragment.Listener,
    SearchLocationFragment.Listener, ProfileFragment.Listener {

    /**
     * The screen last passed to changeFragment. It is hidden when another screen is shown and
     * cleared when removeOldFragment removes it. Location permission outcomes are delivered only
     * to it.
     */
    private var activeFragment: Fragment? = null
    /**
     * The home, cards, report, profile, product and medicine search fields are created on first
     * use and reused. The network, details, category and barcode fields are replaced with a new
     * instance on every call.
     */
    private var affinityHomeFragment: AffinityHomeFragment? = null
    private var cardsFragment: CardsFragment? = null
    /**
     * The last update dialog created, kept so that it can be dismissed before a new one is shown
     * or when the presenter asks.
     */
    private var updateDialog: NewUpdateDialogFragment? = null
    private var mSearchLocationFragment: SearchLocationFragment? = null
    private var reportFragment: ReportFragment2? = null
    private var profileFragment: ProfileFragment? = null
    private var bottomNavigationAdapter: BottomNavigationAdapter? = null
    private var medicineFragment: MedicineMainFragment? = null
    private var medicineDetailsFragment: MedicineDetailsFragment? = null
    private var medicineCategoryFragment: MedicineCategoryFragment? = null
    private var medicineSearchFragment: MedicineSearchFragment? = null
    private var barCodeFragment: BarCodeFragment? = null
    /**
     * A copy of clToAnime's constraints made in initViews. Every move edits this same set and
     * applies it. Using it before initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var mConstraintSet: ConstraintSet

    override fun getBindingInflater(): (LayoutInflater) -> FragmentAffinityDashboardBinding =
        FragmentAffinityDashboardBinding::inflate

    /**
     * Koin's inject is lazy, so the presenter is resolved on its first use, which is the base
     * class calling presenterInstance or initViews.
     */
    private val mPresenter: AffinityDashboardPresenter by inject()

    override fun viewInstance(): AffinityDashboardView {
        return this
    }

    override fun presenterInstance(): AffinityDashboardPresenter {
        return mPresenter
    }

    override fun initViews() {
        mConstraintSet = ConstraintSet()
        mConstraintSet.clone(binding.clToAnime)

        // The set is cloned before the presenter starts, so any selection move made in response to
        // init finds it ready.
        mPresenter.init()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }

    override fun setBottomNavigationItems(bottomNavigationItems: List<HomeOption>) {
        // The span count equals the item count, so all items share one row. For example, five
        // items give five equal columns. The list must not be empty, because GridLayoutManager
        // rejects a span count below 1.
        val layoutManager =
            GridLayoutManager(context, bottomNavigationItems.size)
        binding.rvBottomNavigation.layoutManager = layoutManager
        // Passing this as the listener routes item clicks back to onBottomNavigationItemClicked.
        bottomNavigationAdapter =
            BottomNavigationAdapter(
                bottomNavigationItems,
                this
            )
        binding.rvBottomNavigation.adapter = bottomNavigationAdapter
    }

    override fun onBottomNavigationItemClicked(homeOption: HomeOption) {
        mPresenter.onBottomNavigationItemClicked(homeOption)
    }

    override fun moveSelectedToHome() {
        // In these moves, 6 and 7 are ConstraintSet.START and END, and 0 is the parent id. Each
        // move sets both sides of vSelected, so the previous slot is fully overwritten. Home spans
        // from the parent's start to position1's start.
        mConstraintSet.connect(binding.vSelected.id, 6, 0, 6)
        mConstraintSet.connect(binding.vSelected.id, 7, binding.position1.id, 6)
        applyAnimation()
    }

    override fun moveSelectedToCard() {
        // Card sits between position0's end and position2's start. Network and product follow the
        // same pattern one slot further along.
        mConstraintSet.connect(binding.vSelected.id, 6, binding.position0.id, 7)
        mConstraintSet.connect(binding.vSelected.id, 7, binding.position2.id, 6)
        applyAnimation()
    }

    override fun moveSelectedToNetwork() {
        mConstraintSet.connect(binding.vSelected.id, 6, binding.position1.id, 7)
        mConstraintSet.connect(binding.vSelected.id, 7, binding.position3.id, 6)
        applyAnimation()
    }

    override fun moveSelectedToProduct() {
        mConstraintSet.connect(binding.vSelected.id, 6, binding.position2.id, 7)
        mConstraintSet.connect(binding.vSelected.id, 7, binding.position4.id, 6)
        applyAnimation()
    }

    override fun moveSelectedToReport() {
        mConstraintSet.connect(binding.vSelected.id, 6, binding.position3.id, 7)
        // Report sits from position3's end to the parent's end, the last slot.
        mConstraintSet.connect(binding.vSelected.id, 7, 0, 7)
        applyAnimation()
    }

    private fun applyAnimation() {
        // beginDelayedTransition must come before applyTo, so that the transition records the old
        // layout and animates toward the new one.
        TransitionManager.beginDelayedTransition(binding.clToAnime)
        mConstraintSet.applyTo(binding.clToAnime)
    }

    override fun onConfigurationClicked() {
        mPresenter.onConfigurationClicked()
    }

    /**
     * The first call creates the screen, sets its listener and passes needRemove false. Later
     * calls pass true, so the cached instance is removed and added again on top of the container.
     */
    override fun callHomeScreen() {
        var alreadyHasFragment = true
        if (affinityHomeFragment == null) {
            alreadyHasFragment = false
            affinityHomeFragment = AffinityHomeFragment()
            affinityHomeFragment?.setListener(this)
        }

        // The tag only labels the add. Screen lookups in this class go through the fields and
        // activeFragment, not through these tags.
        changeFragment(
            affinityHomeFragment!!,
            "com.alsafen.vidalink.ui.dashboard.affinityhome.home.AffinityHomeFragment.TAG",
            alreadyHasFragment
        )
    }

    override fun callProfileScreen() {
        var alreadyHasFragment = true
        if (profileFragment == null) {
            alreadyHasFragment = false
            profileFragment = ProfileFragment()
            profileFragment?.setListener(this)
        }

        changeFragment(
            profileFragment!!,
            "com.alsafen.vidalink.ui.dashboard.profile.ProfileFragment.TAG",
            alreadyHasFragment
        )
    }

    override fun openNetworkAfterTutorial() {
        callNetworkScreen()
    }

    override fun openProductsAfterTutorial() {
        callProductScreen()
    }

    override fun callNetworkScreen() {
        // Taken before the old instance is removed. A fresh screen with a new listener is created
        // on every call, and the old one is removed in its own earlier transaction.
        val alreadyHasFragment = mSearchLocationFragment != null
        removeOldFragment(mSearchLocationFragment)
        mSearchLocationFragment = SearchLocationFragment()
        mSearchLocationFragment?.setListener(this)
        changeFragment(
            mSearchLocationFragment!!,
            "com.alsafen.vidalink.ui.dashboard.searchlocation.SearchLocationFragment.TAG",
            alreadyHasFragment
        )
    }

    override fun callCardScreen() {
        var alreadyHasFragment = true
        if (cardsFragment == null) {
            alreadyHasFragment = false
            cardsFragment = CardsFragment.newInstance(true)
        }

        changeFragment(
            cardsFragment!!,
            "com.alsafen.vidalink.ui.dashboard.card.maincard.CardsFragment.TAG",
            alreadyHasFragment
        )
    }

    override fun openCardScreen() {
        mPresenter.callCard()
    }

    override fun openReportScreen() {
        mPresenter.callReport()
    }

    /**
     * Sends the URL given to newInstance(url). With the no-argument newInstance, urlExtra is null.
     */
    override fun openUrl() {
        val intent = Intent(requireContext(), WebviewActivity::class.java)
        intent.putExtra("WEBSITE_ADDRESS", urlExtra)
        startActivity(intent)
    }

    override val urlExtra: String?
        get() = arguments?.getString(URL_EXTRA)

    /**
     * True from the first callCardScreen onward, because the field is never cleared.
     */
    override fun cardScreenAlreadyExist(): Boolean {
        return cardsFragment != null
    }

    override fun showTutorial(tutorial: Tutorial) {
        val intent = Intent(requireContext(), TutorialActivity::class.java)
        intent.putExtra("TutorialActivity.TUTORIAL_EXTRA", tutorial)
        // The result comes back under request code 1004. onActivityResultCustom is what passes
        // such codes on to the presenter.
        startActivityForResult(intent, 1004)
    }

    override fun openHomeAfterTutorial() {
        callHomeScreen()
    }

    override fun onReopenCard() {
        cardsFragment?.onReopen()
    }

    override fun callProductScreen() {
        var alreadyHasFragment = true
        if (medicineFragment == null) {
            alreadyHasFragment = false
            medicineFragment = MedicineMainFragment()
        }

        changeFragment(
            medicineFragment!!,
            "com.alsafen.vidalink.ui.dashboard.card.maincard.CardsFragment.TAG",
            alreadyHasFragment
        )
    }

    override fun callReportScreen() {
        var alreadyHasFragment = true
        if (reportFragment == null) {
            alreadyHasFragment = false
            reportFragment = ReportFragment2()
        } else {
            // Only a report screen that already exists is reopened before being shown again. A new
            // one starts without reopen.
            reportFragment?.reopen()
        }

        changeFragment(
            reportFragment!!,
            "com.alsafen.vidalink.ui.dashboard.report2.ReportFragment2.TAG",
            alreadyHasFragment
        )
    }

    override fun callMedicineDetailsScreen(bundle: Bundle?) {
        // A new details screen is built on every call. Arguments are set only when a bundle is
        // given; otherwise the screen has none.
        val alreadyHasFragment = medicineDetailsFragment != null
        removeOldFragment(medicineDetailsFragment)
        medicineDetailsFragment = MedicineDetailsFragment()
        if (bundle != null) {
            medicineDetailsFragment?.arguments = bundle
        }

        changeFragment(
            medicineDetailsFragment!!,
            "com.alsafen.vidalink.ui.dashboard.medicine.details.MedicineDetailsFragment.TAG",
            alreadyHasFragment
        )
    }

    override fun callMedicineCategoryScreen(bundle: Bundle?) {
        val alreadyHasFragment = medicineCategoryFragment != null
        removeOldFragment(medicineCategoryFragment)
        medicineCategoryFragment = MedicineCategoryFragment()

        if (bundle != null) {
            medicineCategoryFragment?.arguments = bundle
        }

        changeFragment(
            medicineCategoryFragment!!,
            "com.alsafen.vidalink.ui.dashboard.medicine.category.MedicineCategoryFragment.TAG",
            alreadyHasFragment
        )
    }

    override fun callBarcodeScreen() {
        val alreadyHasFragment = barCodeFragment != null
        removeOldFragment(barCodeFragment)
        barCodeFragment = BarCodeFragment()
        changeFragment(barCodeFragment!!, "com.alsafen.vidalink.ui.barCode.BarCodeFragment.TAG", alreadyHasFragment)
    }

    private fun removeOldFragment(fragment: Fragment?) {
        // A null field means the screen was never created, so there is nothing to remove.
        fragment ?: return
        // This commit is asynchronous but is queued before the later changeFragment transaction,
        // so the removal runs first.
        activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)?.commit()
        // Clearing activeFragment keeps changeFragment from trying to hide a fragment that has
        // just been removed.
        if (activeFragment == fragment) {
            activeFragment = null
        }
    }

    override fun callMedicineSearchScreen() {
        var alreadyHasFragment = true
        if (medicineSearchFragment == null) {
            alreadyHasFragment = false
            medicineSearchFragment = MedicineSearchFragment()
        }

        changeFragment(
            medicineSearchFragment!!,
            "com.alsafen.vidalink.ui.dashboard.medicine.details.MedicineDetailsFragment.TAG",
            alreadyHasFragment
        )
    }

    /**
     * Puts the given fragment in the dashboard container and hides the one shown before, so screens
     * added here stay in the fragment manager until replaced and only one is visible. When needRemove is
     * true, the instance is removed and added again in the same transaction, which places it on
     * top of the container and lets show() undo an earlier hide().
     */
    fun changeFragment(fragment: Fragment, tag: String, needRemove: Boolean) {
        // When the fragment is not attached to an activity, nothing is committed and
        // activeFragment keeps its old value.
        activity?.supportFragmentManager?.let { fragmentManager ->
            fragmentManager.beginTransaction()?.let { transaction ->
                if (needRemove) {
                    transaction.remove(fragment)
                }
                transaction.add(binding.flAffinityDashFrag.id, fragment, tag).show(fragment)
                // Hiding is skipped when the same screen is shown again, so re-showing the current
                // screen never hides it.
                if (activeFragment != fragment) {
                    activeFragment?.let { actFragment ->
                        transaction.hide(actFragment)
                    }
                }
                transaction.commit()
                // Set right after commit, although the transaction runs later, so follow-up calls
                // already treat this screen as visible.
                activeFragment = fragment
            }
        }
    }

    override fun onCardClicked() {
        mPresenter.onCardClicked()
    }

    override fun onNetworkClicked() {
        mPresenter.onNetworkClicked()
    }

    override fun getProgressBar(): ProgressBar? = null

    /**
     * This is not a framework override; the host must call it, and the presenter decides what back
     * does.
     */
    fun onBackPressed() {
        mPresenter.onBackPressed()
    }

    override fun selectItemMenu(itemId: Int) {
        // Does nothing until setBottomNavigationItems has created the adapter.
        bottomNavigationAdapter?.selectItemMenu(itemId)
    }

    override fun closeApp() {
        activity?.finish()
    }

    override fun showLocationPermissionDialog(msgId: Int?) {
        // The dialog is shown only while both a context and an inflater are available.
        context?.let {
            layoutInflater?.let { inflater ->
                CommonBaseUtils.showLocationPermissionDialog(
                    null,
                    it,
                    msgId,
                    inflater
                )
            }
        }
    }

    override fun openUpdateDialog(updateType: Int) {
        activity?.supportFragmentManager?.let { fragmentManager ->
            if (updateDialog != null && updateDialog?.isAdded == true) {
                updateDialog?.dismiss()
            }
            updateDialog = NewUpdateDialogFragment().newInstance(updateType)
            updateDialog?.show(fragmentManager, "DialogNewUpdate")
        }
    }

    override fun closeDialogIfOpened() {
        // Does nothing if no update dialog was ever created.
        updateDialog?.dismiss()
    }

    override fun getVersionName(): String = "5.7.0"

    override fun pushType(): String? {
        // Reads the "type" extra from the hosting activity's intent, not from this fragment's
        // arguments. Returns null when there is no activity or no extras.
        return activity?.intent?.extras?.getString("type")
    }

    override fun cleanOriginPush() {
        // After removal, isPushOrigin returns false for the rest of this intent's life.
        activity?.intent?.removeExtra("EXTRA_IS_PUSH_ORIGIN")
    }

    override fun isPushOrigin(): Boolean? {
        // Returns null when the activity or its extras are missing, and false when only the key is
        // absent.
        return activity?.intent?.extras?.getBoolean("EXTRA_IS_PUSH_ORIGIN", false)
    }

    override fun homeIsVisibleToUser(): Boolean {
        // True from the first callHomeScreen onward, including while another screen is shown,
        // because the field is never cleared.
        return affinityHomeFragment != null
    }

    override fun needToShowInternalEvaluationAgain(): Boolean{
        // True only when the overlay container is VISIBLE and the evaluation fragment is still
        // registered under its tag.
        if(binding.flInternalEvaluation.visibility == View.VISIBLE){
            val fragment = activity?.supportFragmentManager?.findFragmentByTag("MainInternalEvaluationFragment")

            if(fragment!=null){
                return true
            }
        }
        return false
    }

    override fun showInternalEvaluationAgain() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            fragmentManager.findFragmentByTag("MainInternalEvaluationFragment")?.let { frag ->
                if(frag is MainInternalEvaluationFragment){
                    frag.showAgain()
                    // showAgain runs before the fragment is shown. commitAllowingStateLoss lets
                    // the transaction commit even after state has been saved, at the cost of
                    // losing the change if that state is restored.
                    fragmentManager.beginTransaction().show(frag).commitAllowingStateLoss()
                }
            }
        }

    }

    override fun showInternalEvaluation(ruleTypeToOpenInternalEvaluation: String) {
        // Clears the ViewModels held by the activity's store before the new evaluation fragment
        // is created.
        activity?.viewModelStore?.clear()
        // Creates a new evaluation fragment on every call, even if one is already in the
        // container.
        val fragment = MainInternalEvaluationFragment.newInstance(ruleTypeToOpenInternalEvaluation)

        var internalEvaluationListener = object : MainInternalEvaluationContract.Listener {
            // The motive and the registerClosedLog flag are ignored. Every close click asks the
            // presenter to close with false.
            override fun onCloseDialogClicked(motive: String?, registerClosedLog: Boolean) {
                mPresenter.closeInternalEvaluation(false)
            }

            override fun showLifeErrorPopUp(msgIg: Int) {
                // The message comes from a string resource id. The shadow and card animate in,
                // then after 3000 ms on the main thread they animate out.
                binding.includeLifePopUp.tvMessage.text = getString(msgIg)

                val vShadow = binding.includeLifePopUp.vShadow
                MyAnimationUtils.translateShow(vShadow, context)

                val mcvLifePopUp = binding.includeLifePopUp.mcvLifePopUp
                MyAnimationUtils.downShowView(mcvLifePopUp, context)

                Handler(Looper.getMainLooper()).postDelayed({
                    val vShadow = binding.includeLifePopUp.vShadow
                    MyAnimationUtils.fadeOut(vShadow)
                    val mcvLifePopUp = binding.includeLifePopUp.mcvLifePopUp
                    MyAnimationUtils.upHideView(mcvLifePopUp, context)
                }, 3000)
            }

            override fun onContinueToNextSteepEvaluation(steep: Int) {
            }
        }

        fragment.setListener(internalEvaluationListener)

        activity?.supportFragmentManager?.let {
            // replace drops any earlier evaluation fragment in the container. The tag must match
            // the one searched for by needToShowInternalEvaluationAgain,
            // showInternalEvaluationAgain and sendCloseLog.
            it.beginTransaction().replace(binding.flInternalEvaluation.id, fragment, "MainInternalEvaluationFragment").commitAllowingStateLoss()
            // The container is animated in only when an activity is present, in the same branch as
            // the transaction.
            MyAnimationUtils.upShowView(binding.flInternalEvaluation, context)
        }
    }

    override fun showInternalEvaluationWithDelay(ruleTypeToOpenInternalEvaluation: String) {
        // Waits 1000 ms on the main thread before building and showing the evaluation.
        Handler(Looper.getMainLooper()).postDelayed({
            showInternalEvaluation(ruleTypeToOpenInternalEvaluation)
        }, 1000)
    }

    override fun callPillars(pillar: Pillar) {
    }

    override fun callRecipeScreen(wasOpenedByPush: Boolean, color: String?) {
    }

    override fun openRatingActivity(purchaseId: Long, storeId: Int, sellerName: String) {
        val intent = Intent(context, RatingActivity::class.java)
        // purchaseId is sent as a string while storeId stays an Int. The result returns under
        // request code 1002.
        intent.putExtra("purchaseId", purchaseId.toString())
        intent.putExtra("storeId", storeId)
        intent.putExtra("sellerName", sellerName)

        startActivityForResult(intent, 1002)
    }

    override fun openPushRating() {
        // Copies every extra of the hosting activity's intent into the rating activity's intent.
        startActivity(Intent(context, RatingActivity::class.java).putExtras(requireActivity().intent))
    }

    override fun errorOnDoAutentication() {
        showToast(R.string.error_on_do_autentication)
    }

    override fun logoff() {
        mPresenter
        // Starts the login screen and then finishes the hosting activity, so the dashboard is not
        // left behind it.
        startActivity(Intent(context, LoginAndRegisterActivity::class.java))
        activity?.finish()
    }

    override fun showPrivacyPolicy() {
        val intent = Intent(context, PrivacyPolicyActivity::class.java)
        startActivity(intent)
    }

    override fun openRefundAfterTutorial() {
    }

    override fun internalEvaluationIsVisible(): Int {
        // Returns the raw View visibility constant of the overlay container: VISIBLE, INVISIBLE or
        // GONE.
        return binding.flInternalEvaluation.visibility
    }

    override fun sendCloseLog() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            fragmentManager.findFragmentByTag("MainInternalEvaluationFragment")?.let { frag ->
                if(frag is MainInternalEvaluationFragment){
                    // Does nothing when no evaluation fragment is registered under the tag.
                    frag.sendLogToCloseOut()
                }
            }
        }
    }

    override fun closeInternalEvaluation() {
        // Only the container is animated away; the evaluation fragment is not removed from the
        // fragment manager.
        MyAnimationUtils.downHideView(binding.flInternalEvaluation, context)
    }

    override fun reopenHome() {
        mPresenter.reopenHome()
    }

    override fun openLifeAfterTutorial() {
    }

    override fun verifyIfNeedShowHomeCampaign() {
        //Não executa nada no afinidade
    }

    override fun onUpdateHomeName() {
        affinityHomeFragment?.onUpdateName()
    }

    fun onActivityResultCustom(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter receives every forwarded result, including the tutorial (1004) and rating
        // (1002) request codes started here.
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun showPermissionsDialog(permissions: Array<out String>) {
        activity?.let { activity ->
            AlertDialog.Builder(activity).apply {
                setTitle("Por que a Vidalink solicita permissões?")
                val view = layoutInflater.inflate(R.layout.dialog_home_permissions, null)
                val btnClose = view.findViewById<TextView>(R.id.tvOk)
                setView(view)
                val dialog = create()

                btnClose.setOnClickListener {
                    dialog.dismiss()
                }
                // The request is made on dismiss, so both the OK button and any other dismissal of
                // the dialog lead to the system prompt, with request code 1.
                dialog.setOnDismissListener {
                    ActivityCompat.requestPermissions(
                        activity,
                        permissions,
                        1
                    )
                }
                dialog.show()
            }
        }
    }

    fun setCompanyPosition(position: Int) {
        mPresenter.setCompanyPosition(position)
    }

    fun getCompanyPosition(): Int {
        // The company position is held by the presenter, not by this fragment.
        return mPresenter.getCompanyPosition()
    }

    fun changeFragment2(tag: String, bundle: Bundle?) {
        // Switches nothing by itself: the tag and bundle go to the presenter's
        // changeMedicineScreens.
        mPresenter.changeMedicineScreens(tag, bundle)
    }

    fun getIsPopBackstack(): Boolean {
        return mPresenter.getIsPopBackstack()
    }

    override fun recordScreenTag() {
        activity?.let {
            Logger.setScreenName(it, "tl_homeafinidade")
        }
    }

    override fun recordLogTag(ct: String?, cardNumber: String?, tag: String) {
        val bundle = Bundle()
        ct?.let {
            bundle.putString("ct", it)
        }
        cardNumber?.let {
            bundle.putString("cardNumber", it)
        }
        context?.let {
            Logger.logEvent(
                it,
                tag,
                bundle
            )
        }
    }

    fun onRequestPermissionsResult2(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Only the request code and grant results are passed on; the permissions array is not.
        mPresenter.onRequestPermissionResult(requestCode, grantResults)
    }

    override fun registerLogLocationOn() {
        context?.let {
            Logger.setUserProperty(it, "User_geolocation", "on")
        }
    }

    override fun registerLogLocationOff() {
        context?.let {
            Logger.setUserProperty(it, "User_geolocation", "off")
        }
    }

    override fun setLocationDeniedToCategoryFragment() {
        // Location outcomes reach a screen only while it is the active one. If another screen is
        // visible, the outcome is dropped.
        val currentFragment = activeFragment
        if (currentFragment is MedicineCategoryFragment) {
            currentFragment.deniedLocationRequest()
        }
    }

    override fun setGrantedLocationToCategoryFragment() {
        val currentFragment = activeFragment
        if (currentFragment is MedicineCategoryFragment) {
            currentFragment.grantedLocationRequest()
        }
    }

    override fun setLocationDeniedToMedicineMain() {
        val currentFragment = activeFragment
        if (currentFragment is MedicineMainFragment) {
            currentFragment.deniedLocationRequest()
        }
    }

    override fun setAcceptLocationToMedicineDetails() {
        val currentFragment = activeFragment
        if (currentFragment is MedicineDetailsFragment) {
            currentFragment.locationAcceptedRequest()
        }
    }

    override fun openWebView(url : String){
        var intent = Intent(context, WebviewActivity::class.java)
        intent.putExtra("WEBSITE_ADDRESS", url)
        // Started through the activity, so nothing happens once the fragment is detached.
        activity?.startActivity(intent)
    }

    companion object {
        /**
         * The template resolves to "AffinityDashboardFragment.URL_EXTRA".
         */
        private const val URL_EXTRA = "${"AffinityDashboardFragment"}.URL_EXTRA"

        @JvmStatic
        fun newInstance(): AffinityDashboardFragment {
            return AffinityDashboardFragment()
        }

        fun newInstance(url: String?): AffinityDashboardFragment {
            val dashboard = AffinityDashboardFragment()
            // The URL is stored even when null, in which case urlExtra reads back null.
            val bundle = bundleOf(URL_EXTRA to url)
            dashboard.arguments = bundle
            return dashboard
        }
    }
}
