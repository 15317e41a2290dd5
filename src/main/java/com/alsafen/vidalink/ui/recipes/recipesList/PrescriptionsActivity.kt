/*
 * Shows the user's prescriptions as a passive view: each click, swipe, tab change and back press
 * is forwarded to the injected presenter, which calls back to draw the loading, list,
 * whole-screen-empty or tab-empty state and to open other screens. Screens that can change data
 * are launched through one of two result launchers, so returning from them makes the presenter
 * either reload or refresh the current tab. Prescription files appear in a fragment inside the
 * flImages container under the tag "ImageListFragment.TAG", and that container's visibility is
 * what the presenter reads as the files being open. Intent extras supply the toolbar colour,
 * whether a push opened the screen and whether adding a prescription was asked for.
 */
package com.alsafen.vidalink.ui.recipes.recipesList

import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityPrescriptionsBinding
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFilterOption
import com.alsafen.vidalink.ui.base.newbase.activity.NewBaseActivity
import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivity
import com.alsafen.vidalink.ui.dashboard.searchlocation.SearchLocationActivity
import com.alsafen.vidalink.ui.recipes.details.PrescriptionDetailsActivity
import com.alsafen.vidalink.ui.recipes.images.list.PrescriptionFilesFragment
import com.alsafen.vidalink.ui.recipes.newRecipe.NewRecipeActivity
import com.alsafen.vidalink.ui.recipes.recipesList.filter.PrescriptionFilterBottomSheetDialog
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.loadImageGlide
import org.koin.android.ext.android.inject

class PrescriptionsActivity :
    NewBaseActivity<PrescriptionsContract.View, PrescriptionsContract.Presenter, ActivityPrescriptionsBinding>(),
    PrescriptionsContract.View {

    /**
     * Koin injects this presenter lazily, and presenterInstance hands the same instance to the
     * base class, so the base class and this view share one presenter.
     */
    internal val mPresenter: PrescriptionsContract.Presenter by inject()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPrescriptionsBinding =
        ActivityPrescriptionsBinding::inflate

    override fun presenterInstance(): PrescriptionsContract.Presenter = mPresenter

    override fun viewInstance(): PrescriptionsContract.View = this

    /**
     * Null when the caller put no colour; the value is passed on unchanged to the screens this
     * activity opens.
     */
    override val toolbarColor: String?
        get() = intent.getStringExtra(EXTRA_TOOLBAR_COLOR)

    override fun wasOpenedByPush(): Boolean =
        intent.getBooleanExtra(EXTRA_WAS_OPENED_BY_PUSH, false)

    /**
     * False unless the launching intent set the flag.
     */
    override val isAddNewPrescription: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_ADD_NEW_RECIPE, false)

    /**
     * Read from the container's visibility, so it stays correct only because every path that shows
     * or removes the files fragment also sets flImages visibility.
     */
    override val isPrescriptionFilesVisible: Boolean
        get() = binding.flImages.isVisible

    /**
     * One adapter serves as both the RecyclerView's adapter and the target of every item callback
     * wired in setupListeners.
     */
    private val prescriptionsAdapter by lazy { PrescriptionsAdapter() }

    /**
     * Launcher for NewRecipeActivity; the result code and data are ignored, so any return,
     * including a cancel, reloads the current tab.
     */
    private val startActivityAndReload = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        mPresenter.reloadCurrentTab()
    }

    /**
     * Launcher for the details screen; any return calls refreshCurrentTab rather than
     * reloadCurrentTab.
     */
    private val startActivityAndRefresh = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        mPresenter.refreshCurrentTab()
    }

    override fun onInitView() {
        Logger.setScreenName(this, "MinhasReceitas")

        // With no item animator, list updates from submitList are shown without item animations.
        binding.rvPrescription.itemAnimator = null
        binding.rvPrescription.adapter = prescriptionsAdapter

        // Runs after the adapter is attached, so a list the presenter submits during init already
        // has an adapter to go to.
        mPresenter.onInit()
    }

    override fun setScreenColor(@ColorInt color: Int) {
        binding.toolbar.setBackgroundColor(color)
        binding.btSendNewRecipe.backgroundTintList = ColorStateList.valueOf(color)

        // Keeps the toolbar content below the status bar
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            binding.toolbar.setPadding(0, insets.systemWindowInsetTop, 0, 0)

            // Returning the insets unconsumed lets the rest of the view tree still receive them.
            insets
        }
    }

    override fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            mPresenter.onBackPressed()
        }

        // Because this callback is enabled, the system's default back handling does not run; only
        // the presenter decides what back does.
        onBackPressedDispatcher.addCallback {
            mPresenter.onBackPressed()
        }

        binding.toolbar.setOnMenuItemClickListener {
            // The presenter receives the item's title text, not its id, so the behaviour depends
            // on the menu titles; a null title passes null.
            mPresenter.onMenuItemClicked(it.title?.toString())
            true
        }

        // checkedId is the id of the newly checked tab, or -1 when no tab is checked.
        binding.cgTabs.setOnCheckedChangeListener { group, checkedId ->
            mPresenter.onTabSelected(checkedId)
        }

        binding.swipeRefresh.setOnRefreshListener {
            mPresenter.onSwipeRefresh()
        }

        binding.btSendNewRecipe.setOnClickListener {
            mPresenter.onNewPrescriptionClicked()
        }

        prescriptionsAdapter.onPrescriptionClick = {
            mPresenter.onPrescriptionClicked(it)
        }

        prescriptionsAdapter.onMorePrescriptionsClick = {
            mPresenter.onMorePrescriptionsClicked()
        }

        prescriptionsAdapter.onSendPrescriptionFilesClick = {
            mPresenter.onSendPrescriptionFilesClick(it)
        }

        prescriptionsAdapter.onDeletePrescriptionClick = {
            mPresenter.onDeletePrescriptionClick(it)
        }

        prescriptionsAdapter.onPharmacyLocationClick = {
            mPresenter.onPharmacyLocationClick()
        }

        prescriptionsAdapter.onSeeFilesClick = {
            mPresenter.onSeePrescriptionFilesClick(it)
        }
    }

    override fun closePrescriptionFiles() {
        binding.flImages.visibility = View.GONE

        supportFragmentManager.beginTransaction().apply {
            // Uses the same tag that openImagesList uses; when no such fragment exists, nothing is
            // removed and an empty transaction is committed.
            val filesFragment = supportFragmentManager.findFragmentByTag("ImageListFragment.TAG")
            filesFragment.let {
                it?.let { it1 -> remove(it1) }
            }
        }.commit()
    }

    override fun selectTab(tabId: Int) {
        // When this changes the checked tab, the listener set in setupListeners forwards the new
        // id to onTabSelected.
        binding.cgTabs.check(tabId)
    }

    override fun onPrescriptionsLoaded(prescriptions: List<Prescription>) {
        binding.svNoPrescriptions.isVisible = false
        binding.rvPrescription.isVisible = true
        binding.cgTabs.isVisible = true
        binding.swipeRefresh.isRefreshing = false

        // The diff runs asynchronously; onSubmitFinished is called only after the new list is in
        // place, so the presenter can scroll safely from there.
        prescriptionsAdapter.submitList(prescriptions) {
            mPresenter.onSubmitFinished()
        }
    }

    /**
     * A null logo or message leaves the image or text from before unchanged.
     */
    override fun onPrescriptionsEmpty(logo: String?, message: String?) {
        logo?.let {
            binding.ivNoPrescriptions.loadImageGlide(it)
        }

        message?.let {
            binding.tvNoPrescriptions.text = it
        }

        binding.svNoPrescriptions.isVisible = true
        binding.ivNoPrescriptions.isVisible = true
        binding.rvPrescription.isVisible = false
        binding.cgTabs.isVisible = false
        // The message sits lower here (0.6) than in the tab-empty state (0.5) to leave room for
        // the logo.
        binding.tvNoPrescriptions.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = 0.6f
        }
    }

    /**
     * message is a string resource id; the tabs stay visible so the user can still switch to
     * another tab.
     */
    override fun onPrescriptionsTabEmpty(message: Int) {
        binding.tvNoPrescriptions.text = getString(message)
        binding.svNoPrescriptions.isVisible = true
        binding.ivNoPrescriptions.isVisible = false
        binding.rvPrescription.isVisible = false
        binding.tvNoPrescriptions.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = 0.5f
        }
    }

    override fun hideFilterOption() {
        // Requires the toolbar menu to already contain menuFilter.
        binding.toolbar.menu.findItem(R.id.menuFilter).isVisible = false
    }

    override fun openFilter(selectedDependents: List<PrescriptionFilterOption>?) {
        // The current selection goes into the sheet, and the selection at dismissal comes back to
        // the presenter, possibly as null.
        PrescriptionFilterBottomSheetDialog.newInstance(selectedDependents).apply {
            listener = object : PrescriptionFilterBottomSheetDialog.Listener {
                override fun onDismiss(selectedDependents: List<PrescriptionFilterOption>?) {
                    mPresenter.onFilterChanged(selectedDependents)
                }
            }
        }.show(supportFragmentManager, "PrescriptionFilterBottomSheetDialog.TAG")
    }

    override fun openPrescriptionDetails(prescription: Prescription) {
        Intent(this, PrescriptionDetailsActivity::class.java).apply {
            putExtra("PrescriptionDetailsActivity.PRESCRIPTION_EXTRA", prescription)
            putExtra("PrescriptionDetailsActivity.TOOLBAR_COLOR_EXTRA", toolbarColor)
        }.run { startActivityAndRefresh.launch(this) }
    }

    /**
     * Started without a result launcher, so returning from the chat does not reload the list.
     */
    override fun openSacFaq(sacFaqUrl: String?) {
        Intent(this, ChatBotActivity::class.java).apply {
            putExtra("EXTRA_PILLAR_COLOR", toolbarColor)
            putExtra("EXTRA_CHAT_BOT_URL", sacFaqUrl)
        }.run { startActivity(this) }
    }

    override fun sendFileForPrescription(prescription: Prescription) {
        Intent(this, NewRecipeActivity::class.java).apply {
            // The resend flag together with the prescription tells NewRecipeActivity to attach
            // files to an existing prescription; the list reloads on return.
            putExtra("EXTRA_IS_RESEND_IMAGE", true)
            putExtra("EXTRA_TOOLBAR_COLOR", toolbarColor)
            putExtra("EXTRA_RECIPE_DATA", prescription)
        }.run { startActivityAndReload.launch(this) }
    }

    override fun sendNewPrescription() {
        Intent(this, NewRecipeActivity::class.java).apply {
            putExtra("EXTRA_TOOLBAR_COLOR", toolbarColor)
        }.run { startActivityAndReload.launch(this) }
    }

    override fun openPharmacy() {
        Intent(this, SearchLocationActivity::class.java)
            .run { startActivity(this) }
    }

    /**
     * A new fragment is made on each call, and its close listener removes that exact instance and
     * hides the container.
     */
    override fun openImagesList(files: List<PrescriptionFile>) {
        val imageFragment = PrescriptionFilesFragment.newInstance(files)

        imageFragment.setListener(object : PrescriptionFilesFragment.Listener {
            override fun onCloseImagesClicked() {
                binding.flImages.visibility = View.GONE
                supportFragmentManager.beginTransaction()
                    .remove(imageFragment).commit()
            }
        })

        // The fragment is shown only while the activity is neither finishing nor destroyed;
        // replace keeps at most one files fragment in the container.
        if (!isFinishing && !isDestroyed) {
            binding.flImages.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction().apply {
                replace(binding.flImages.id, imageFragment, "ImageListFragment.TAG")
                commit()
            }
        }
    }

    override fun scrollToTop() {
        binding.rvPrescription.scrollToPosition(0)
    }

    override fun scrollToItem(position: Int) {
        binding.rvPrescription.scrollToPosition(position)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // The shimmer and the content are never visible together, and the empty state is hidden in
        // both cases, so after loading the presenter must call a loaded or empty method to show a
        // result.
        binding.shimmerFullScreen.isVisible = isLoading
        binding.clContent.isVisible = isLoading.not()
        binding.svNoPrescriptions.isVisible = false

        if (isLoading) {
            // The shimmer animates only while loading and is stopped once it is hidden.
            binding.shimmerFullScreen.startShimmer()
        } else {
            binding.shimmerFullScreen.stopShimmer()
        }
    }

    companion object {
        /**
         * Callers must use this key for the toolbar colour; the screens opened below read their
         * own, different keys.
         */
        const val EXTRA_TOOLBAR_COLOR = "RecipesActivity.EXTRA_TOOLBAR_COLOR"
        const val EXTRA_APP_FUNCTION = "RecipesActivity.EXTRA_APP_FUNCTION"
        const val EXTRA_CHAT_BOT_PUSH_DATA = "RecipesActivity.EXTRA_CHAT_BOT_PUSH_DATA"
        const val EXTRA_IS_ADD_NEW_RECIPE = "EXTRA_IS_ADD_NEW_RECIPE"
        const val RESULT_CODE_REDIRECT_CAMPAIGN = 4001
        const val RESULT_CODE_LIFE_CHAT_CAMPAIGN = 5001
        const val EXTRA_WAS_OPENED_BY_PUSH = "EXTRA_WAS_OPENED_BY_PUSH"
    }
}
