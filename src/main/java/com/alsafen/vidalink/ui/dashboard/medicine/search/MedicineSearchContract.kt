/*
 * Connects the search screen and its presenter: the presenter reads and writes recent searches in
 * preferences, then calls back to show suggestions or open the results screen.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.search

import com.alsafen.vidalink.mvp.Contract

interface MedicineSearchContract {
    interface View : Contract.View {
        fun setSearchlist(searchList:List<String>)
        fun callSaveSearch(text: String)
        fun callMedicineCategoryScreen(search: String)
    }

    interface Presenter : Contract.Presenter<View> {
        fun saveSearch(search: String)
        fun getSearchList(text: String)
        fun onCallMedicineCategoryScreen()
    }
}
