/*
 * Hosts the time-of-day screen. It wires the send button and the morning and afternoon checkboxes
 * to the presenter, and wires the host activity's close icon and shadow view to closing. The
 * presenter reads and edits the evaluation body that this fragment gets from the activity-scoped
 * ViewModel store, so any fragment of the same activity that asks for that class gets the same
 * instance. This fragment does not handle navigation or closing itself; it forwards them to the
 * listener set through setListener.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.timeofdayevaluation

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.TimeOfDayValuationScreenFragmentBinding
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationContract
import com.alsafen.vidalink.ui.dashboard.internalevaluation.main.MainInternalEvaluationFragment

import org.koin.android.ext.android.inject

class TimeOfDayEvaluationFragment :
    NewBaseFragment<TimeOfDayEvaluationContract.View, TimeOfDayEvaluationContract.Presenter, TimeOfDayValuationScreenFragmentBinding>()
    , TimeOfDayEvaluationContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    companion object {
        fun newInstance() = TimeOfDayEvaluationFragment()
    }

    /**
     * Koin resolves this lazily, on first access.
     */
    private val mPresenter: TimeOfDayEvaluationContract.Presenter by inject()

    override fun viewInstance(): TimeOfDayEvaluationContract.View = this

    override fun presenterInstance(): TimeOfDayEvaluationContract.Presenter = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> TimeOfDayValuationScreenFragmentBinding =
        TimeOfDayValuationScreenFragmentBinding::inflate

    /**
     * Stays null until setListener runs. Every forwarding method uses a safe call, so navigation
     * or close requests made before then are dropped.
     */
    private var mListener: MainInternalEvaluationContract.Listener? = null

    fun setListener(listener: MainInternalEvaluationFragment) {
        mListener = listener
    }

    override fun getProgressBar(): android.view.View? {
        return null
    }

    override fun initViews() {
        binding.btSendToVidalink.setOnClickListener(this)
        binding.cbMorning.setOnCheckedChangeListener(this)
        binding.cbAfternoon.setOnCheckedChangeListener(this)
        // These views are looked up in the activity's hierarchy, not in this fragment's binding,
        // so they must be present in the host layout when initViews runs.
        requireActivity().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            mPresenter.closeDialogClicked()
        }
        requireActivity().findViewById<android.view.View>(R.id.vShadow).setOnClickListener {
            mPresenter.closeDialogClicked()
        }

    }

    override fun onClick(v: android.view.View?) {
        when (v?.id) {
            binding.btSendToVidalink.id -> {
                // Uses the interface default, so close is false and this call sends rather than
                // closes.
                mPresenter.sendToVidalinkClicked()
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            binding.cbMorning.id -> {
                mPresenter.morningCheckboxClicked(isChecked)
            }
            binding.cbAfternoon.id -> {
                mPresenter.afternoonCheckboxClicked(isChecked)
            }
        }
    }

    override fun callNextScreen(steep: Int) {
        mListener?.onContinueToNextSteepEvaluation(steep)
    }

    /**
     * Scoped to the activity, so repeated calls return the same instance. Returns null when the
     * fragment is not attached to an activity.
     */
    override fun getEvaluationBody(): InternalEvaluationBody? {
        return activity?.let { ViewModelProvider(it).get(InternalEvaluationBody::class.java) }
    }

    override fun callGetEvaluationError() {
        // Reports that the body could not be obtained. closeDialog uses the same listener call
        // with a different message.
        mListener?.onCloseDialogClicked(getString(R.string.internal_evaluation_error))
    }

    override fun closeDialog() {
        mListener?.onCloseDialogClicked(getString(R.string.internal_evaluation_close_contact))
    }
}
