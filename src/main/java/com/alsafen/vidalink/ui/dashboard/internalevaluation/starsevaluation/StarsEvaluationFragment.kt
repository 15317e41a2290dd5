/*
 * Shows a star rating bar and, once a rating arrives, reveals a good or a bad follow-up area and
 * loads the matching final fragment into it. The presenter drives each step through the View
 * methods here, while rating changes and callbacks from the final fragments flow back into it.
 * Close and next-step requests go to the listener set through setListener, and the score lives in
 * an activity-scoped InternalEvaluationBody.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.starsevaluation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.alsafen.vidalink.databinding.FragmentStarsEvaluationBinding
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.internalevaluation.finalbadevaluation.FinalBadEvaluationFragment
import com.alsafen.vidalink.ui.dashboard.internalevaluation.finalgoodevaluation.FinalGoodEvaluationFragment
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationContract
import org.koin.android.ext.android.inject

class StarsEvaluationFragment : NewBaseFragment<StarsEvaluationContract.View, StarsEvaluationContract.Presenter, FragmentStarsEvaluationBinding>(), StarsEvaluationContract.View, MainInternalEvaluationContract.Listener {

    /**
     * Copy of the root layout's constraints taken in initViews; the reveal methods edit and
     * reapply it, so calling them earlier throws on the uninitialized lateinit.
     */
    private lateinit var mConstraintSet: ConstraintSet
    private val mPresenter: StarsEvaluationContract.Presenter by inject()
    /**
     * While null, close and next-step requests are dropped.
     */
    private var mListener: MainInternalEvaluationContract.Listener? = null

    override fun viewInstance(): StarsEvaluationContract.View = this

    override fun presenterInstance(): StarsEvaluationContract.Presenter =  mPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when no context is attached yet.
        context?.let {context: Context ->
            sharedElementEnterTransition =
                TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        }
    }

    companion object{
        /**
         * Tag of the final good or bad fragment, used to find it again on resume.
         */
        const val LAST_SCREEN_TAG = "LAST_SCREEN_TAG"

        @JvmStatic
        fun newInstance(): StarsEvaluationFragment = StarsEvaluationFragment()
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentStarsEvaluationBinding = FragmentStarsEvaluationBinding::inflate

    /**
     * Scoped to the hosting activity, so its fragments share one instance; null when not attached
     * to an activity.
     */
    override fun getEvaluationBody(): InternalEvaluationBody? = activity?.run {
        ViewModelProvider(this).get(InternalEvaluationBody::class.java)
    }

    override fun initViews() {
        // The presenter may close the evaluation here, before the constraint copy below exists.
        mPresenter.init()
        mConstraintSet = ConstraintSet()
        mConstraintSet.clone(binding.clRootStarsEvaluation)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
    }

    fun setListener(listener: MainInternalEvaluationContract.Listener){
        this.mListener = listener
    }

    override fun getProgressBar(): View? {
        return null
    }

    override fun showLifeErrorPopUp(msgIg: Int) {
    }

    override fun closeEvaluation(registerClosedLog: Boolean){
        mListener?.let { listener ->
            listener.onCloseDialogClicked(registerClosedLog = registerClosedLog)
        }
    }

    override fun setRatingBarListener(){
        // Each change goes to the presenter, which truncates it to a whole number.
        binding.rbStars.setOnRatingBarChangeListener { _, rating: Float, _ ->
            mPresenter.onEvaluationClicked(rating)
        }
    }

    override fun showFinalGoodSteepSteep() {
        val fragment: FinalGoodEvaluationFragment = FinalGoodEvaluationFragment.newInstance()
        fragment.setListener(this)
        // The activity's fragment manager is used so the tag lookups below find this fragment;
        // commitAllowingStateLoss does not throw after state is saved, but the change can be lost.
        activity?.supportFragmentManager?.beginTransaction()?.replace(binding.flGodEvaluation.id, fragment, LAST_SCREEN_TAG)?.commitAllowingStateLoss()
    }

    override fun showFinalBadSteep() {
        val fragment: FinalBadEvaluationFragment = FinalBadEvaluationFragment.newInstance()
        fragment.setListener(this)
        activity?.supportFragmentManager?.beginTransaction()?.replace(binding.flBadEvaluation.id, fragment, LAST_SCREEN_TAG)?.commitAllowingStateLoss()
    }

    override fun callNextScreen(steep: Int) {
        mListener?.let {listener ->
            listener.onContinueToNextSteepEvaluation(steep)
        }
    }

    /**
     * Callback from the final fragments; motive is ignored and the request loops through the
     * presenter back to closeEvaluation.
     */
    override fun onCloseDialogClicked(motive: String?, registerClosedLog: Boolean) {
        mPresenter.onCloseDialogClicked(registerClosedLog)
    }

    override fun onContinueToNextSteepEvaluation(steep: Int) {
        mListener?.let {listener ->
            listener.onContinueToNextSteepEvaluation(steep)
        }
    }

    /**
     * Only edits the constraint copy; applyAnimation makes it visible.
     */
    override fun showSteepThreeBadEvaluation(){
        mConstraintSet.setVisibility(binding.rbStars.id, ConstraintSet.VISIBLE)
        mConstraintSet.setVisibility(binding.flBadEvaluation.id, ConstraintSet.VISIBLE)
        applyAnimation()
    }

    override fun showSteepThreeGoodEvaluation(){
        mConstraintSet.setVisibility(binding.rbStars.id, ConstraintSet.VISIBLE)
        mConstraintSet.setVisibility(binding.flGodEvaluation.id, ConstraintSet.VISIBLE)
        applyAnimation()
    }

    private fun applyAnimation(){
        // The delayed transition must begin before applyTo so the visibility changes animate.
        TransitionManager.beginDelayedTransition(binding.clRootStarsEvaluation, AutoTransition())
        mConstraintSet.applyTo(binding.clRootStarsEvaluation)
    }

    override fun needShowLastScreenAgain(): Boolean {
        // True only if a follow-up area was revealed and the tagged fragment still exists.
        if(binding.flBadEvaluation.visibility == View.VISIBLE || binding.flGodEvaluation.visibility == View.VISIBLE){
            activity?.supportFragmentManager?.findFragmentByTag(LAST_SCREEN_TAG)?.let {
                return true
            }
        }
        return false
    }

    override fun showLastScreenAgain(){
        activity?.supportFragmentManager?.let { fm ->
            fm.findFragmentByTag(LAST_SCREEN_TAG)?.let { fragment ->
                if (fragment is FinalBadEvaluationFragment || fragment is FinalGoodEvaluationFragment) {
                    fm.beginTransaction().show(fragment).commit()
                }
            }
        }
    }

    override fun disableStarClick() {
        // Makes the bar display-only so a second rating cannot restart the flow.
        binding.rbStars.setIsIndicator(true)
    }
}
