/*
 * Hosts the final good-evaluation screen. Its two buttons send clicks to the injected presenter,
 * and the presenter calls back through view methods that pass step changes and closing on to a
 * listener set by the host. That listener is lateinit, so setListener must run before any of those
 * callbacks. The evaluation body comes from an activity-scoped ViewModel, so every caller under
 * the same activity gets the same instance.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.finalgoodevaluation

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alsafen.vidalink.databinding.FragmentFinalGoodEvaluationBinding
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationContract

import org.koin.android.ext.android.inject

class FinalGoodEvaluationFragment :
    NewBaseFragment<
            FinalGoodEvaluationContract.View,
            FinalGoodEvaluationContract.Presenter,
            FragmentFinalGoodEvaluationBinding>(),
    FinalGoodEvaluationContract.View, View.OnClickListener {

    /**
     * Resolved lazily by Koin on first access; presenterInstance hands this same instance to the
     * base class.
     */
    private val mPresenter: FinalGoodEvaluationContract.Presenter by inject()

    override fun viewInstance(): FinalGoodEvaluationContract.View = this

    override fun presenterInstance(): FinalGoodEvaluationContract.Presenter = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentFinalGoodEvaluationBinding {
        return { FragmentFinalGoodEvaluationBinding.inflate(it) }
    }

    override fun initViews() {
        binding.btEvaluateOnPlayStore.setOnClickListener(this@FinalGoodEvaluationFragment)
        binding.btAfter.setOnClickListener(this@FinalGoodEvaluationFragment)
    }

    /**
     * Matches on view id; a null view or any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btEvaluateOnPlayStore.id -> mPresenter.onReviewClicked()
            binding.btAfter.id -> mPresenter.onReviewLaterClicked()
        }
    }

    override fun getProgressBar(): android.view.View? = null

    override fun openGooglePlay() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { openGooglePlayForResult() }
    }

    override fun closeDialogWithMessage(msgId: Int) {
        mListener.onCloseDialogClicked(getString(msgId))
    }

    /**
     * Set by the host; any listener-backed call made before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: MainInternalEvaluationContract.Listener
    fun setListener(listener: MainInternalEvaluationContract.Listener) {
        mListener = listener
    }

    /**
     * Forwards only the request code and drops resultCode and data, so the presenter treats any
     * result as a completed store review.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mPresenter.onActivityResult(requestCode)
    }

    override fun showNextSteep(steep: Int) {
        mListener.onContinueToNextSteepEvaluation(steep)
    }

    /**
     * Returns null when detached; otherwise flags the presenter sets on this instance stay visible
     * to anything else using the activity-scoped ViewModel.
     */
    override fun getInternalEvaluationBody(): InternalEvaluationBody? {
        activity?.let {
            return ViewModelProvider(it).get(InternalEvaluationBody::class.java)
        }
        return null
    }

    override fun closeDialog(registerClosedLog: Boolean) {
        // Unlike closeDialogWithMessage, this closes with a null message and passes the caller's
        // flag through unchanged.
        mListener.onCloseDialogClicked(null, registerClosedLog)
    }

    companion object {
        fun newInstance() = FinalGoodEvaluationFragment()
    }
}
