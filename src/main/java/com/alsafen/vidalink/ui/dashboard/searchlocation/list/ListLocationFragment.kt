/*
 * Shows a list of sellers passed in through the fragment arguments. newInstance stores the array
 * as a parcelable list under LOCALS_ARGUMENT. initViews asks the injected presenter to start, and
 * the presenter reads that list back through getLocals and calls showLocals only when it is
 * non-empty.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsafen.vidalink.databinding.FragmentListLocationBinding
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import org.koin.android.ext.android.inject

const val LOCALS_ARGUMENT = "LOCALS_ARGUMENT"

class ListLocationFragment : NewBaseFragment<ListLocationView, ListLocationPresenter, FragmentListLocationBinding>(), ListLocationView {

    private val mPresenter: ListLocationPresenter by inject()

    override fun getBindingInflater(): (LayoutInflater) -> FragmentListLocationBinding =
        {
            FragmentListLocationBinding.inflate(it)
        }

    override fun viewInstance(): ListLocationView {
        return this
    }

    override fun presenterInstance(): ListLocationPresenter {
        return mPresenter
    }

    override fun initViews() {
        this.mPresenter.init()
    }

    override fun getProgressBar(): ProgressBar? {
        return null
    }

    override fun showLocals(sellerLocalList: Array<SellerLocal>) {
        this.binding.rvPharmacyList.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // A new adapter and layout manager are set on every call. The adapter gets its own
            // copy of the array, so clearing it leaves the array unchanged.
            adapter = ListLocationAdapter(sellerLocalList.toMutableList())
        }
        this.binding.rvPharmacyList.visibility = View.VISIBLE
    }

    override fun getLocals(): ArrayList<SellerLocal>? {
        return arguments?.getParcelableArrayList(LOCALS_ARGUMENT)
    }

    fun hideLocals() {
        // INVISIBLE keeps the list's space in the layout, unlike GONE.
        this.binding.rvPharmacyList.visibility = View.INVISIBLE
    }

    fun clearList() {
        // Nothing happens when no adapter is set yet, as before showLocals has run, or when the
        // adapter is of another type.
        with(this.binding.rvPharmacyList.adapter) {
            if (this is ListLocationAdapter)
                this.clearList()
        }
    }

    companion object {

        const val TAG = "ListLocationFragment"
        fun newInstance(locals: Array<SellerLocal>) = ListLocationFragment().apply {
            arguments = Bundle().apply {
                this.putParcelableArrayList(LOCALS_ARGUMENT, ArrayList(locals.toMutableList()))
            }
        }

    }
}
