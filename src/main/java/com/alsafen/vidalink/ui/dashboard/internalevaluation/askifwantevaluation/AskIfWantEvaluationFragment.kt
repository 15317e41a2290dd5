/*
 * Shows agree and disagree buttons for an internal evaluation, passes clicks to an injected
 * presenter, and forwards next-step and close requests to a listener set by the host. The shared
 * InternalEvaluationBody comes from the activity-scoped ViewModelProvider, so steps hosted by the
 * same activity see the same instance. If setListener was not called, showNextScreen and
 * closeEvaluation do nothing.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.askifwantevaluation

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alsafen.vidalink.databinding.FragmentAskIfWantEvaluationBinding
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationContract
import org.koin.android.ext.android.inject

class AskIfWantEvaluationFragment : NewBaseFragment<
        AskIfWantEvaluationContract.View,
        AskIfWantEvaluationContract.Presenter,
        FragmentAskIfWantEvaluationBinding
        >(), View.OnClickListener, AskIfWantEvaluationContract.View  {

    // Resolved lazily by Koin on first use.
    private val mPresenter: AskIfWantEvaluationContract.Presenter by inject()
    private var mListener: MainInternalEvaluationContract.Listener? = null

    companion object {
        @JvmStatic
        fun newInstance(): AskIfWantEvaluationFragment {
            return AskIfWantEvaluationFragment()
        }
    }

    override fun viewInstance(): AskIfWantEvaluationContract.View = this

    override fun presenterInstance(): AskIfWantEvaluationContract.Presenter = mPresenter

    override fun getProgressBar(): View? = null

    override fun getBindingInflater(): (LayoutInflater) -> FragmentAskIfWantEvaluationBinding = FragmentAskIfWantEvaluationBinding::inflate

    // The buttons are wired before init, because init may close the evaluation at once when the
    // body is missing.
    override fun initViews() {
        binding.btAgree.setOnClickListener(this)
        binding.btDisagree.setOnClickListener(this)
        mPresenter.init()
    }

    fun setListener(listener: MainInternalEvaluationContract.Listener){
        mListener = listener
    }

    override fun onClick(v: View?) {
        // Dispatches on the view id; clicks from any other view are ignored.
        when(v?.id){
            binding.btAgree.id -> mPresenter.onAgreeClicked()
            binding.btDisagree.id -> mPresenter.onDisagreeClicked()
        }
    }

    override fun showNextScreen(steep: Int) {
        mListener?.onContinueToNextSteepEvaluation(steep)
    }

    override fun closeEvaluation(registerClosedLog: Boolean) {
        mListener?.onCloseDialogClicked(registerClosedLog = registerClosedLog)
    }

    // Scoped to the activity, so each call returns the same instance while the activity lives; it
    // returns null once the fragment is detached.
    override fun getInternalEvaluationBody(): InternalEvaluationBody? {
        activity?.let { activity ->
            return ViewModelProvider(activity).get(InternalEvaluationBody::class.java)
        }
        return null
    }
}
