/*
 * Runs the medicine search screen. Typing three or more characters asks the presenter for matching
 * recent searches, and the presenter returns them to setSearchlist, which shows them through a
 * fresh adapter. Submitting from the keyboard or tapping a suggestion calls saveSearch, which
 * stores the term and then calls back into callMedicineCategoryScreen to switch the dashboard to
 * the category screen. The dashboard callback is a lateinit field, so setDashboardCallback must
 * run before any back click, suggestion list or navigation uses it.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alsafen.vidalink.databinding.FragmentMedicineSearchBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.DashboardContract
import com.alsafen.vidalink.utils.androidutils.KeyboardUtil
import com.alsafen.vidalink.utils.androidutils.Logger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import org.koin.android.ext.android.inject

class MedicineSearchFragment :
    NewBaseFragment<MedicineSearchContract.View, MedicineSearchContract.Presenter, FragmentMedicineSearchBinding>(),
    MedicineSearchContract.View, DashboardContract.DashboardFragment {

    private val mPresenter: MedicineSearchContract.Presenter by inject()

    override fun viewInstance(): MedicineSearchContract.View = this

    override fun presenterInstance(): MedicineSearchContract.Presenter = mPresenter

    override fun getProgressBar(): View? = null

    override fun getBindingInflater(): (inflater: LayoutInflater) -> FragmentMedicineSearchBinding =
        FragmentMedicineSearchBinding::inflate

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun initViews() {
        // The !! makes initViews throw if the fragment has no activity yet.
        fusedLocationClient = activity?.let { LocationServices.getFusedLocationProviderClient(it) }!!
        activity?.let {
            Logger.setScreenName(it, "BuscaMedicamentos_autocomplete")
            Logger.logEvent(it, "BuscaMedicamentos_autocomplete", null)
        }

        with(binding) {
            // Every editor action is treated as a submit, whatever its actionId, and returning
            // true marks the event as handled.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                KeyboardUtil.hideKeyboard(requireActivity())
                mPresenter.saveSearch(v.text.toString())
                return@setOnEditorActionListener true
            }
            // The field takes focus and the keyboard opens straight away, so the user can start
            // typing on arrival.
            etSearch.requestFocus()
            KeyboardUtil.showKeyboard(requireActivity())
            ivBackButton.setOnClickListener {
                // Going back to the "MEDICINE" screen sends no extras.
                callback.changeFragment("MEDICINE", null)
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                // Suggestions are only looked up from the third character on
                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // For example, "am" hides the list and sends no query, while "amo" filters the
                    // saved searches. The text is read from the field itself rather than from the
                    // listener's argument.
                    if (etSearch.text.toString().length >= 3) {
                        mPresenter.getSearchList(etSearch.text.toString())
                        rvSearch.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE keeps the list's space in the layout, while the stale rows
                        // stay hidden until the next query.
                        rvSearch.visibility = View.INVISIBLE
                    }
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

        }

    }

    private lateinit var callback: DashboardContract.Fragments
    override fun setDashboardCallback(callback: DashboardContract.Fragments) {
        this.callback = callback
    }

    override fun setSearchlist(searchList: List<String>) {
        // A new adapter is built for every query result. The list is shown as given, with no
        // diffing.
        binding.rvSearch.adapter = MedicineSearchAdapter(searchList, this, callback)
        binding.rvSearch.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    }

    override fun callSaveSearch(text: String) {
        // setText fires the TextWatcher, so a term of three or more characters also triggers one
        // more suggestion lookup.
        binding.etSearch.setText(text)
        mPresenter.saveSearch(text)
    }

    override fun callMedicineCategoryScreen(search: String) {
        val bundle = Bundle()
        val bundle1 = Bundle()
        bundle.putString("name", search)
        // The presenter logs the submit event before the dashboard switches screens.
        mPresenter.onCallMedicineCategoryScreen()
        bundle1.putString("SEARCH", search)
        // The category screen receives the term under the "SEARCH" key.
        callback.changeFragment("MEDICINECATEGORY", bundle1)
    }
}
