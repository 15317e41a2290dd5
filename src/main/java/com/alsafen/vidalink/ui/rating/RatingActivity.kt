/*
 * Runs the store-rating screen and acts as the View for an injected presenter. It hands the
 * presenter the purchase, seller and store extras from its launching intent, and renders whatever
 * the presenter sends back through the View callbacks. Each star change on the rating bar is
 * passed to the presenter along with a request for options, and showOptions then builds a
 * RatingAdapter for that star. The adapter reports the tapped option through the Listener methods,
 * which cache it here. The send button hands the cached values to the presenter before asking it
 * to submit, and back presses are ignored, so the screen finishes only through the presenter's
 * close, success or splash callbacks.
 */
package com.alsafen.vidalink.ui.rating

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityRatingBinding
import com.alsafen.vidalink.model.domain.rating.Evaluation
import com.alsafen.vidalink.ui.base.newbase.activity.NewBaseActivity
import com.alsafen.vidalink.ui.splash.SplashActivity
import com.alsafen.vidalink.utils.androidutils.Logger
import org.koin.android.ext.android.inject

class RatingActivity : NewBaseActivity<RatingContract.View, RatingContract.Presenter, ActivityRatingBinding>(), RatingContract.View, RatingContract.Listener {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityRatingBinding = ActivityRatingBinding::inflate

    private val mPresenter: RatingContract.Presenter by inject()

    /**
     * Filled by the adapter through updateComment and updateOption; until a row is tapped, send
     * passes these defaults of an empty string and 0.
     */
    private var mComment: String? = ""
    private var mOption: Int? = 0
    /**
     * Written only after a five-entry option list has arrived.
     */
    private var mStar: Int = 0
    /**
     * Becomes true once showOptions receives exactly five entries and is never reset.
     */
    private var loadingOptions: Boolean = false

    override fun presenterInstance(): RatingContract.Presenter = mPresenter

    override fun viewInstance(): RatingContract.View = this

    override fun onInitView() {
        Logger.setScreenName(this, "Evaluation")
        Logger.logEvent(this, "Evaluation", null)

        loadControls()
    }

    private fun loadControls() {
        mPresenter.init()
        binding.rbStars.setOnRatingBarChangeListener { _, rating, _ ->
            try{
                // toInt truncates the float rating, so a half-star value such as 3.5 becomes 3.
                val mStars: Int = rating.toInt()
                mPresenter.getStars(mStars)
                mPresenter.getOptions()
                // On star changes before any five-entry list has arrived, mStar keeps its earlier
                // value.
                if(loadingOptions){
                    mStar = rating.toInt()
                }
            }catch (e: Exception) {
                Log.v("Erro:", e.toString());
            }
        }

        binding.ivCloseButton.setOnClickListener {
            Logger.logEvent(this, "AvaliacaoFarmacia_discard", null)
            mPresenter.cancelEvaluation()
        }

        binding.tvSend.setOnClickListener {
            Logger.logEvent(this, "AvaliacaoFarmacia_answers", null)
            // getData runs first so the presenter holds the current comment and option id when
            // sendEvaluation runs.
            mPresenter.getData(mComment, mOption)
            mPresenter.sendEvaluation()
        }
    }

    override fun setPharmacyName(pharmacyName: String) {
        binding.tvPharmacyName.text = pharmacyName
    }

    override fun showOptions(evaluationList: Array<Evaluation>, star: Int) {
        if (evaluationList.size == 5){
            loadingOptions = true
        }
        // A new adapter replaces the old one on every call, so the visible selection resets;
        // mComment and mOption keep the last tapped values until a new row is tapped.
        binding.rvOptions.layoutManager = LinearLayoutManager(this)
        // Maps the 1-based star to a 0-based list index, for example star 3 to index 2; a star of
        // 0 also uses index 0.
        val optionStar = if(star != 0) star -1 else 0
        binding.rvOptions.adapter = RatingAdapter(evaluationList, optionStar, this)
        binding.rvOptions.visibility = View.VISIBLE
        binding.tvSend.visibility = View.VISIBLE
    }

    override fun callSuccessfulEvaluation() {
        startActivity(Intent(this, SuccessfulEvaluationActivity::class.java))
        finish()
    }

    override fun updateComment(comment: String?) {
        mComment = comment
    }

    override fun updateOption(option: Int?) {
        mOption = option
    }

    override fun showMessage(message: String) {
        showLongToast(message)
    }

    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.iLoading.root.visibility = View.VISIBLE
        } else {
            binding.iLoading.root.visibility = View.INVISIBLE
        }
    }

    override fun onLoadingName(isLoading: Boolean) {
        if (isLoading) {
            binding.pbNameLoading.visibility = View.VISIBLE
        } else {
            binding.pbNameLoading.visibility = View.INVISIBLE
        }
    }

    override fun showStoreNameError() {
        showLongToast(R.string.error_pharmacy_name)
    }

    override fun showResponseErrorMessage(message: String?) {
        showLongToast(message)
    }

    override fun closeView() {
        // Returns 2001 to the launching screen so it can tell a plain close from other results.
        setResult(RESULT_CODE_CLOSE)
        finish()
    }

    override fun closeViewWithError() {
        showLongToast(R.string.has_no_info_to_open_screen)
        finish()
    }

    override fun closeViewWithDelay() {
        // Posts to the main looper so closeView runs on the UI thread about 450 ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            closeView()
        }, 450)
    }

    override fun callSplashScreen() {
        // Reuses the launching intent, retargeted to SplashActivity, so its extras travel along to
        // the splash screen.
        intent.apply {
            setClass(this@RatingActivity, SplashActivity::class.java)
            startActivity(this)
            finish()
        }
    }

    override fun errorOnDidEvaluation() {
        showLongToast(R.string.error_on_did_evaluation)
    }

    override fun errorOnGetEvaluation() {
        showLongToast(R.string.error_on_get_evaluation)
    }

    override fun getExtras(): Intent = intent

    override fun getPurchaseId(): String? = intent.extras?.getString(EXTRA_PURCHASE_ID)

    /**
     * Gives false when the key is missing, and null only when the intent has no extras bundle.
     */
    override fun isOriginPush(): Boolean? = intent.extras?.getBoolean(EXTRA_IS_PUSH_ORIGIN, false)

    override fun getSellerName(): String? = intent.extras?.getString(EXTRA_SELLER_NAME)

    /**
     * getInt gives 0 for a missing key, and the result is null only when there are no extras at
     * all.
     */
    override fun getStoreId(): Int? = intent.extras?.getInt(EXTRA_STORE_ID)

    /**
     * The empty body blocks the back button, so leaving goes through the close button and the
     * presenter.
     */
    override fun onBackPressed() {}

    companion object {
        const val EXTRA_PURCHASE_ID = "purchaseId"
        const val EXTRA_SELLER_NAME = "sellerName"
        const val EXTRA_STORE_ID = "storeId"

        const val EXTRA_IS_PUSH_ORIGIN = "EXTRA_IS_PUSH_ORIGIN"

        const val RESULT_CODE_CLOSE = 2001
    }
}
