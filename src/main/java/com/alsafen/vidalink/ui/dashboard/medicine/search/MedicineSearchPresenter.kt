/*
 * Keeps up to ten recent search terms in preferences as a JSON string array, oldest first.
 * saveSearch decodes the array, adds the term if it is new, writes the array back and tells the
 * view to open the results screen. getSearchList decodes the same array and sends the view every
 * term that contains the typed text, ignoring case. The string format must match in both methods,
 * because each one parses what the other writes.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.search

import android.text.TextUtils

import com.alsafen.vidalink.data.helper.logeventhelper.LogEventHelperContract
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.mvp.BasePresenter
import com.google.gson.Gson

class MedicineSearchPresenter(
    private val mPreferencesFactory: IPreferencesFactory,
    private val mLogEventHelper: LogEventHelperContract
) :
    BasePresenter<MedicineSearchContract.View>(),
    MedicineSearchContract.Presenter {

    override fun saveSearch(search: String) {
        val searchFromPref = mPreferencesFactory.getSearchList()
        val listSearch: MutableList<String> =
            if (!TextUtils.isEmpty(searchFromPref)) {
                Gson().fromJson(
                    searchFromPref,
                    Array<String>::class.java
                ).toMutableList()
            } else {
                mutableListOf()

            }
        // Keep at most 10 saved searches, dropping the oldest one
        if (!listSearch.contains(search)) {
            // A repeated term is neither added again nor moved to the end. For example, with ten
            // entries a new term removes index 0 and is appended at index 9.
            if (listSearch.size < 10) {
                listSearch.add(search)
            } else {
                listSearch.removeAt(0)
                listSearch.add(search)
            }
        }
        // The list is written back even when it did not change, and navigation follows whether or
        // not the term was new.
        mPreferencesFactory.setSearchList(Gson().toJson(listSearch))
        mView?.callMedicineCategoryScreen(search)
    }

    override fun onCallMedicineCategoryScreen() {
        mLogEventHelper.registerLogEvent("produto_bt_buscar_submeter")
    }

    /**
     * This field is replaced on every lookup and is read only by getSearchList.
     */
    private var searchList: List<String>? = null
    override fun getSearchList(text: String) {
        val searchFromPref = mPreferencesFactory.getSearchList()
        searchList = if (!TextUtils.isEmpty(searchFromPref)) {
            Gson().fromJson(searchFromPref, Array<String>::class.java).toMutableList()
        } else {
            mutableListOf()

        }
        val filteredSearch = mutableListOf<String>()
        searchList?.forEach {
            // The match is a case-insensitive substring test, so "para" matches "Paracetamol". An
            // empty text would match every entry.
            if (it.contains(text, true)) {
                filteredSearch.add(it)
            }
        }
        mView?.setSearchlist(filteredSearch)
    }

}
