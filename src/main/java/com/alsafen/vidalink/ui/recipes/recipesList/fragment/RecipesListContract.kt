/*
 * Defines the MVP contract for a screen that lists prescriptions. Presenter receives the user's
 * actions: delete, erase, find pharmacy, see images, sort, filter and picking a dialog option.
 * View is how the presenter drives the screen: it reads the list and type the screen was opened
 * with, rebuilds or reloads the list, updates the sort and filter labels, and switches between
 * empty and filled states. It also shows dialogs, loading and error messages. Presenter is bound
 * to this View type through Contract.Presenter.
 */
package com.alsafen.vidalink.ui.recipes.recipesList.fragment

import android.os.Bundle

import com.alsafen.vidalink.model.domain.customViews.DialogOptions
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.mvp.Contract

import java.util.ArrayList

interface RecipesListContract {
    interface Presenter: Contract.Presenter<View> {
        /**
         * Both values are nullable, so implementations must accept a delete request that has no
         * name or id.
         */
        fun onDeleteRecipeClick(recipeName: String?, objectId: String?)
        fun onFindPharmacyClick(products: List<String>?)
        fun onSeeImageClicked(recipeData: Prescription)
        fun init()
        fun onMoreClicked(recipe: Prescription, adapterPosition: Int)
        fun onFilterClicked()
        fun onSortClicked()
        fun onItemClicked(item: DialogOptions)
        /**
         * Clearing goes from the view to the presenter, so the presenter owns the list state.
         */
        fun clearList()
        fun onEraseClick(objectId: String?)
    }

    interface View : Contract.View {
        fun callSearchMedicine(tag: String, bundle: Bundle)
        /**
         * Returns null when the view has no stored list to give.
         */
        fun getRecipesList2(): ArrayList<Prescription>?
        fun getType(): Int?
        fun initializeList(recipesList: ArrayList<Prescription>, type: Int)
        fun showDeleteConfirmDialog(recipeName: String?, objectId: String?)
        fun updateList(newRecipes: ArrayList<Prescription>)
        fun showDialogOptionList(list: List<DialogOptions>)
        fun notifyListToReload()
        fun updateViewToOrderByMostRecent()
        fun updateViewToOrderByAlphabetical()
        fun updateViewToFilterByPartiallyApproved()
        fun updateViewToFilterByAll()
        fun updateViewToFilterByOverdue()
        fun updateViewToFilterByApproved()
        fun updateViewToFilterByReproved()
        fun closeDialogOrderOption()
        fun emptyList()
        /**
         * The hasAny/hasValue/hasNo callbacks report list and type states found by the presenter,
         * so the view can pick what to show.
         */
        fun hasAnyPendentValue()
        fun hasAnyValidateValue()
        fun hasValueInList()
        fun hasNoTypeToInit()
        fun hideOptionFilter()
        fun showOptionFilter()
        fun openImagesList(urlImages: List<String>)
        fun reloadScreen()
        fun showLoading()
        fun hideLoading()
        fun hasNoImageInfo()
        fun errorOnGetImages()
        fun errorOnDeleteRecipe()
        fun clear()
        fun showSubtitles()
    }
}
