/*
 * Shows the first recipe step, a recipe name field and an optional customer list, and sends every
 * decision to an injected presenter. initViews starts the presenter, which calls back
 * hideUserList, loadUsers or hasNoCustomersInfo, so the binding must already be inflated. Enabling
 * and disabling the next button goes to a host-supplied ChangeButtonListener. The host reads the
 * step's result through getSteepOneInformation, which may show an error toast and return null.
 */
package com.alsafen.vidalink.ui.recipes.newRecipe.steepRecipe

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentSteepRecipeBinding
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.newRecipe.NewRecipeSteepOneRecipe
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.refund.benefited.RefundUserAdapter
import com.alsafen.vidalink.ui.recipes.newRecipe.ChangeButtonListener
import com.alsafen.vidalink.utils.androidutils.KeyboardUtil
import com.alsafen.vidalink.utils.androidutils.Logger

import org.koin.android.ext.android.inject

class SteepRecipeFragment : NewBaseFragment<SteepRecipeContract.View,
        SteepRecipeContract.Presenter, FragmentSteepRecipeBinding>(),
    SteepRecipeContract.View, RefundUserAdapter.Listener {

    companion object {
        @JvmStatic
        fun newInstance() =
            SteepRecipeFragment()
    }

    /*
    Listener to enable the button next
     */
    private var mListener: ChangeButtonListener? = null


    /**
     * Koin resolves this lazily on first access, and the same instance is handed to the base class
     * through presenterInstance.
     */
    private val mPresenter: SteepRecipeContract.Presenter by inject()

    override fun viewInstance(): SteepRecipeContract.View = this

    override fun presenterInstance(): SteepRecipeContract.Presenter = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentSteepRecipeBinding =
        FragmentSteepRecipeBinding::inflate

    override fun getProgressBar(): View? = null

    override fun initViews() {
        mPresenter.init()

        // Only the Done action is consumed; any other action returns false so default handling
        // runs. A non-empty name hides the keyboard and lets the presenter decide on Next, and an
        // empty name disables Next. The presenter call sits inside activity?.let, so it is skipped
        // when the fragment has no activity.
        binding.etRecipeName.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    handled = true
                    if (binding.etRecipeName.text.toString().isNotEmpty()) {
                        // Hide keyboard
                        activity?.let {
                            KeyboardUtil.hideKeyboard(it)
                            mPresenter.namePlaced()
                        }
                    } else {
                        mListener?.changeButtonNextStatus(false)
                    }
                }
            }
            handled
        }
    }

    override fun hasNoCustomersInfo() {
        showLongToast(R.string.has_no_customers)
        // Finishing the host activity ends the whole flow when no customer data is stored.
        activity?.finish()
    }

    override fun loadUsers(customers: MutableList<Customer>) {
        // The customers are copied into a new ArrayList, and passing this as the listener sends
        // row taps back through onUserSelected.
        binding.rvUsers.adapter =
            RefundUserAdapter(ArrayList(customers), requireContext(), null, this)
    }

    override fun hideUserList() {
        binding.tvRefundFor.visibility = View.GONE
        binding.rvUsers.visibility = View.GONE
    }

    override fun enableNextButton() {
        mListener?.changeButtonNextStatus(true)
    }

    /**
     * Until the host sets this, enableNextButton and the Done handler change nothing, because
     * mListener is only read with a safe call.
     */
    fun setListener(listener: ChangeButtonListener) {
        mListener = listener
    }

    override fun onUserSelected(customer: Customer) {
        mPresenter.onUserSelected(customer)
    }

    override fun getSteepOneInformation(): NewRecipeSteepOneRecipe? =
        mPresenter.getSteepOneInformation()

    override fun getRecipeName(): String = binding.etRecipeName.text.toString()

    override fun errorSelectUser() {
        showLongToast(R.string.error_select_user_to_continue)
    }

    override fun errorSelectName() {
        showLongToast(R.string.error_write_a_recipe_name_to_continue)
    }

    override fun visibleToUser() {
        activity?.let {
            Logger.setScreenName(it, "EnviarReceita_prescreption")
        }
        mPresenter.visibleToUserAgain()
    }
}
