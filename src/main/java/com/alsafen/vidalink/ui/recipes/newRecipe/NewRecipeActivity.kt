/*
 * Runs a four-step wizard for sending a new prescription. The steps are recipe, pictures,
 * complementary information and medicines, and each is a fragment inside a pager. The activity is
 * the view side of a presenter contract: it sends clicks, back presses and menu taps to the
 * presenter. The presenter calls back to switch pages, recolor tabs, move the progress track, show
 * loading or errors, and close the screen. Step data is read from the fragments by list index, so
 * loadPages must run before any setProgress method or data getter. Launch extras supply the
 * toolbar color, the resend flag and an existing prescription.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe

import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnticipateOvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityNewRecipeBinding
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeMedicine
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipePicture
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeSteepOneRecipe
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeStepRecipeComplement
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.ui.base.newbase.activity.NewBaseActivity
import com.alsafen.vidalink.ui.dashboard.chatbot.activity.ChatBotActivity
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterActivity
import com.alsafen.vidalink.ui.recipes.images.list.PrescriptionFilesFragment
import com.alsafen.vidalink.ui.recipes.newRecipe.steepMedicine.SteepMedicineFragment
import com.alsafen.vidalink.ui.recipes.newRecipe.steepPicture.SteepPictureFragment
import com.alsafen.vidalink.ui.recipes.newRecipe.steepRecipe.SteepRecipeFragment
import com.alsafen.vidalink.ui.recipes.newRecipe.stepRecipeComplement.StepComplementRecipeFragment
import com.alsafen.vidalink.ui.recipes.newRecipe.successfulSent.SuccessfulSentActivity
import com.alsafen.vidalink.utils.customViews.newConfigurableDialog.NewConfigurableDialog
import org.koin.android.ext.android.inject
import java.io.File

class NewRecipeActivity :
    NewBaseActivity<NewRecipeContract.View, NewRecipeContract.Presenter, ActivityNewRecipeBinding>(),
    NewRecipeContract.View,
    View.OnClickListener,
    ChangeButtonListener{

    /**
     * Koin resolves the presenter lazily, so it is first created when onInitView touches it.
     */
    private val mPresenter: NewRecipeContract.Presenter by inject()

    override fun presenterInstance(): NewRecipeContract.Presenter = mPresenter

    override fun viewInstance(): NewRecipeContract.View = this

    /**
     * Assigned only in loadPages; reading it earlier throws.
     */
    private lateinit var mSteepsPageAdapter: SteepsPageAdapter

    override fun getBindingInflater(): (LayoutInflater) -> ActivityNewRecipeBinding =
        ActivityNewRecipeBinding::inflate

    /**
     * Returns null when the extra is absent; openSacFaq forwards this same value to the chat
     * screen.
     */
    override fun getToolbarColor(): String? = intent.getStringExtra(EXTRA_TOOLBAR_COLOR)

    override fun onInitView() {
        // Pan mode shifts the window instead of resizing it, so the keyboard does not squeeze the
        // pager layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Attaching comes before onInit so the presenter already holds this view when onInit calls
        // back into it.
        mPresenter.attach(this)

        binding.apply {
            btNext.setOnClickListener(this@NewRecipeActivity)
            toolbar.run {
                setNavigationOnClickListener {
                    onBackPressed()
                }

                // The presenter gets the item's title text, not its id, so renaming a menu title
                // changes what the presenter matches on.
                setOnMenuItemClickListener { item ->
                    mPresenter.onMenuClicked(item.title.toString())
                    true
                }
            }
        }
        mPresenter.onInit()
    }

    override fun setScreenColor(color: Int) {
        binding.apply {
            toolbar.setBackgroundColor(color)
            btNext.backgroundTintList = ColorStateList.valueOf(color)

            // Each time insets are dispatched, the toolbar is padded by the top system inset so
            // the colored bar reaches under the status bar; the insets are returned unconsumed.
            root.setOnApplyWindowInsetsListener { _, insets ->
                toolbar.setPadding(0, insets.systemWindowInsetTop, 0, 0)
                insets
            }
        }
    }

    override fun openSacFaq(url: String) {
        startActivity(Intent(this, ChatBotActivity::class.java).apply {
            putExtra(
                "EXTRA_PILLAR_COLOR",
                getToolbarColor()
            )
            putExtra(
                "EXTRA_CHAT_BOT_URL",
                url
            )
        })
    }

    /**
     * False when the activity was started without the flag.
     */
    override val isResendImage: Boolean
        get() = intent.getBooleanExtra(EXTRA_IS_RESEND_IMAGE, false)


    /**
     * The popup counts as open whenever its container is visible, whether or not a fragment is
     * attached.
     */
    override val isFilePopupVisible: Boolean
        get() = binding.flImages.visibility == View.VISIBLE

    override fun closeFilePopup() {
        binding.flImages.visibility = View.GONE
        // The tag must match the one used when the list is shown in loadPages. If no such fragment
        // exists, only the container is hidden.
        supportFragmentManager.findFragmentByTag("ImageListFragment.TAG")?.let {
            val mFragmentListTransaction = supportFragmentManager.beginTransaction()
            mFragmentListTransaction.remove(it).commit()
        }
    }

    /**
     * Null when no prescription was passed at launch.
     */
    override val recipesData: Prescription?
        get() = intent.getParcelableExtra(EXTRA_RECIPE_DATA)


    /**
     * Only the next button is handled; a null view or any other id falls through the when.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            binding.btNext.id -> mPresenter.onNextClicked()
        }
    }

    /**
     * super is not called, so back never closes the screen by itself; the presenter decides what
     * happens.
     */
    override fun onBackPressed() {
        mPresenter.onBackPressed()
    }

    override fun callCloseAlert() {
        NewConfigurableDialog.newInstance(
            R.drawable.ic_bye,
            R.string.close_new_prescription_confirm,
            R.string.information_will_be_lost,
            R.string.yes,
            R.string.no
        ).apply {
            // Confirming closes the screen and drops the entered data; declining does nothing
            // here.
            listener = object : NewConfigurableDialog.Listener {
                override fun onConfirmClicked() {
                    this@NewRecipeActivity.finish()
                }

                override fun onDeclineClicked() {
                    //NOT IMPLEMENTED
                }
            }
        }.show(supportFragmentManager, "ConfirmDeclineWithAnimationDialog.TAG")
    }


    /**
     * Order is a rule: indices 0 to 3 are cast to the four step types in the setProgress methods
     * and data getters, so reordering or inserting pages breaks those casts.
     */
    var fragments: MutableList<Fragment> = mutableListOf()

    override fun loadPages() {
        //page 1 - Recipe
        with(SteepRecipeFragment.newInstance()){
            setListener(this@NewRecipeActivity)
            fragments.add(this)
        }

        //page 2 - Images
        with(SteepPictureFragment.newInstance()){
            changeButtonListener = this@NewRecipeActivity
            listener = object : SteepPictureFragment.Listener {
                override fun showPrescriptionFiles(prescriptionFiles: List<PrescriptionFile>) {
                    // A new list fragment is built for each request; its close callback hides the
                    // container and removes that exact instance.
                    PrescriptionFilesFragment.newInstance(
                        prescriptionFiles
                    ).also {
                        it.listener = object :
                            PrescriptionFilesFragment.Listener {
                            override fun onCloseImagesClicked() {
                                this@NewRecipeActivity.binding.flImages.visibility = View.GONE
                                val mFragmentListTransaction = supportFragmentManager.beginTransaction()
                                mFragmentListTransaction.remove(it).commit()
                            }
                        }
                        this@NewRecipeActivity.binding.flImages.visibility = View.VISIBLE
                        // replace keeps at most one list in the container, under the tag
                        // closeFilePopup looks up.
                        supportFragmentManager.beginTransaction()
                            .replace(this@NewRecipeActivity.binding.flImages.id, it, "ImageListFragment.TAG").commit()
                    }
                }
            }
            fragments.add(this)
        }
        //page 3 - Complement Info
        with(StepComplementRecipeFragment.newInstance()){
            setListener(this@NewRecipeActivity)
            fragments.add(this)
        }

        //page 4 - Medicines
        with(SteepMedicineFragment.newInstance()){
            setListener(this@NewRecipeActivity)
            fragments.add(this)
        }

        //Add adapter to view
        mSteepsPageAdapter =
            SteepsPageAdapter(
                supportFragmentManager,
                fragments
            )
        binding.vpRoot.adapter = mSteepsPageAdapter
        // A limit of 4 covers all four pages, so every step stays alive and the getters below read
        // live fragment state.
        binding.vpRoot.offscreenPageLimit = 4
    }

    /**
     * The fragment is told it is visible before the pager moves to it; the other three setProgress
     * methods follow the same pattern.
     */
    override fun setProgressOne() {
        (fragments[0] as SteepRecipeFragment).visibleToUser()
        binding.vpRoot.currentItem = 0
    }

    override fun setProgressTwo() {
        (fragments[1] as SteepPictureFragment).visibleToUser()
        binding.vpRoot.currentItem = 1
    }

    override fun setProgressThree() {
        (fragments[2] as StepComplementRecipeFragment).visibleToUser()
        binding.vpRoot.currentItem = 2
    }

    override fun setProgressFour() {
        (fragments[3] as SteepMedicineFragment).visibleToUser()
        binding.vpRoot.currentItem = 3
    }


    override fun startLoading() {
        binding.apply {
            clContent.visibility = View.GONE
            shimmerFullScreen.visibility = View.VISIBLE
            shimmerFullScreen.startShimmer()
        }
    }

    override fun finishLoading() {
        binding.apply {
            shimmerFullScreen.stopShimmer()
            shimmerFullScreen.visibility = View.GONE
            clContent.visibility = View.VISIBLE
        }
    }

    /**
     * The same color resource tints both the tab indicator and its title.
     */
    override fun setProgressDrawable(tabIndicatorId: Int, tabTitleId: Int, tabColorRes: Int) {
        val tabIndicator = findViewById<AppCompatImageView>(tabIndicatorId)
        val tabTitle = findViewById<AppCompatTextView>(tabTitleId)

        tabIndicator.backgroundTintList = ColorStateList.valueOf(resources.getColor(tabColorRes, null))
        tabTitle.setTextColor(ColorStateList.valueOf(resources.getColor(tabColorRes, null)))
    }

    /**
     * The current constraints are cloned, and the progress bar's end is reattached to the start of
     * the given tab's indicator, so the bar grows or shrinks to reach that tab.
     */
    override fun setProgressTrack(tabIndicatorId: Int) {
        ConstraintSet().apply {
            clone(binding.clRoot)
            connect(
                binding.vProgress.id,
                ConstraintSet.END,
                tabIndicatorId,
                ConstraintSet.START
            )
            // The transition must begin before applyTo so the constraint change animates over 500
            // ms with an overshoot, instead of jumping.
            TransitionManager.beginDelayedTransition(
                binding.clRoot, ChangeBounds().also{
                    it.interpolator = AnticipateOvershootInterpolator(1.0f)
                    it.duration = 500
                })
            applyTo(binding.clRoot)
        }
    }

    /**
     * The presenter is told about the new state before the button changes. A disabled button is
     * shown at 30% opacity, for example false gives alpha 0.3.
     */
    override fun changeButtonNextStatus(isEnable: Boolean) {
        mPresenter.onNextButtonStateChanged(isEnable)
        binding.btNext.apply {
            this.isEnabled = isEnable
            this.alpha = if (isEnable) 1f else 0.3f
        }
    }

    /**
     * Each getter casts the fragment at a fixed index, so it depends on the page order set in
     * loadPages.
     */
    override val prescriptionInfo: NewRecipeSteepOneRecipe?
        get() = (fragments[0] as SteepRecipeFragment).getSteepOneInformation()

    override val prescriptionImages: List<NewRecipePicture>
        get() = (fragments[1] as SteepPictureFragment).getImages()
    override val doctorInfo: NewRecipeStepRecipeComplement?
        get() = (fragments[2] as StepComplementRecipeFragment).getInfo()
    override val medicines: List<NewRecipeMedicine>
        get() = (fragments[3] as SteepMedicineFragment).getMedicines()

    /**
     * Toggles the small centered progress bar, which is separate from the full-screen shimmer used
     * by startLoading.
     */
    override fun showLoading() {
        binding.iLoadingCenter.pbLoadingField.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.iLoadingCenter.pbLoadingField.visibility = View.GONE
    }

    override fun errorOnExecuteRequest() {
        showLongToast(R.string.something_unexpected_happened_please_try_again)
    }

    /**
     * The screen closes right after the toast because there is nothing to show.
     */
    override fun errorHasNoInformationToContinue() {
        showLongToast(R.string.error_has_no_info_to_show)
        finish()
    }

    override fun lockOptions() {
        binding.gpTabs.visibility = View.GONE
    }

    override fun errorOnSendInformation() {
        showLongToast(R.string.error_on_send_information)
    }

    override fun errorOnSendImages() {
        showLongToast(R.string.error_on_send_images)
    }

    override fun errorNoReceivedInformationsId() {
        showLongToast(R.string.error_no_receive_informations_id)
    }

    /**
     * Sets only the result code 2002, with no data intent, for the caller to check.
     */
    override fun setNeedToReloadRecipesList() {
        setResult(RESULT_CODE_NEED_RELOAD_RECIPE_LIST)
    }

    override fun deleteLocalFiles() {
        // Removes the whole prescription_files folder under internal storage; the Boolean from
        // deleteRecursively is ignored, so a partial delete goes unnoticed.
        File("${filesDir.absolutePath}/prescription_files").deleteRecursively()
    }

    /**
     * The extra keys are plain strings that the success screen must read back exactly. This screen
     * then finishes, so back from the success screen does not return to the wizard.
     */
    override fun callSuccessScreen(message: String, prescription: Prescription) {
        startActivity(Intent(this, SuccessfulSentActivity::class.java).apply {
            putExtra("SuccessfulSentActivity.SLA_MESSAGE_EXTRA", message)
            putExtra("SuccessfulSentActivity.PRESCRIPTION_EXTRA", prescription)
        })
        finish()
    }

    override fun logout() {
        // The intent sets no flags, so only this activity is finished.
        startActivity(Intent(this, LoginAndRegisterActivity::class.java))
        finish()
    }

    companion object {
        /**
         * Keys callers use to fill the intent that getToolbarColor, isResendImage and recipesData
         * read.
         */
        const val EXTRA_IS_RESEND_IMAGE = "EXTRA_IS_RESEND_IMAGE"
        const val EXTRA_RECIPE_DATA = "EXTRA_RECIPE_DATA"
        const val EXTRA_TOOLBAR_COLOR = "EXTRA_TOOLBAR_COLOR"
        const val RESULT_CODE_NEED_RELOAD_RECIPE_LIST = 2002
    }
}
