/*
 * Holds the customer chosen for a new recipe and decides when the step may go on. init fills or
 * hides the customer list from the stored customer. namePlaced and onUserSelected enable Next only
 * once both a customer and a name exist. getSteepOneInformation checks both again and builds the
 * result.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.steepRecipe

import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeSteepOneRecipe
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.mvp.BasePresenter

class SteepRecipePresenter(
    private val mDataUseCase:
    DataUseCaseContract
) : BasePresenter<SteepRecipeContract.View>(), SteepRecipeContract.Presenter {

    private var mSelectedCustomer: Customer? = null

    override fun init() {
        mView?.let { view ->
            mDataUseCase.getCustomer()?.let {
                // With no dependents the list is hidden and the account holder is chosen at once.
                // Otherwise the holder comes first, then the dependents: two dependents give three
                // rows with the holder at index 0, and nothing is chosen until a tap.
                if (it.dependents.isNullOrEmpty()) {
                    view.hideUserList()
                    mSelectedCustomer = mDataUseCase.getCustomer()!!
                } else {
                    val listOfCustomers = mutableListOf<Customer>()
                    listOfCustomers.add(mDataUseCase.getCustomer()!!)
                    for (dependent in mDataUseCase.getCustomer()!!.dependents!!) {
                        listOfCustomers.add(dependent)
                    }
                    view.loadUsers(listOfCustomers)
                }
            } ?: view.hasNoCustomersInfo()
        }
    }

    override fun namePlaced() {
        mSelectedCustomer?.let {
            mView?.let { view ->
                view.enableNextButton()
            }
        }
    }

    override fun onUserSelected(customer: Customer) {
        mSelectedCustomer = customer
        // A null view gives a null name, which counts as empty, so Next is left unchanged.
        if (!mView?.getRecipeName().isNullOrEmpty()) {
            mView?.let { view ->
                view.enableNextButton()
            }
        }
    }

    /**
     * With no customer chosen it shows the user error. With an empty name it shows the name error.
     * In both cases it returns null.
     */
    override fun getSteepOneInformation(): NewRecipeSteepOneRecipe? {
        mView?.let { view ->
            mSelectedCustomer?.let {
                if (view.getRecipeName().isEmpty()) {
                    view.errorSelectName()
                } else {
                    return NewRecipeSteepOneRecipe(view.getRecipeName(), it)
                }
            } ?: view.errorSelectUser()
        }
        return null
    }


    override fun visibleToUserAgain() {
        mView?.let { view ->
            view.enableNextButton()
        }
    }
}
