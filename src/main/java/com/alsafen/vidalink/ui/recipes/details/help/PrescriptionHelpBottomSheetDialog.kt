/*
 * Bottom sheet that acts as the view side of the help contract for one product. newInstance stores
 * the product in the fragment arguments. initViews then asks the presenter to build the rows, and
 * the presenter sends them back through setProductAttributes. The understood button is routed to
 * the presenter, which closes the sheet.
 */
package com.alsafen.vidalink.ui.recipes.details.help

import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.alsafen.vidalink.databinding.DialogPrescriptionHelpBinding
import com.alsafen.vidalink.model.domain.recipes.ProductDetails
import com.alsafen.vidalink.model.domain.recipes.ProductDetailsHelp
import com.alsafen.vidalink.ui.base.newbase.BaseBottomSheetFragment
import org.koin.android.ext.android.inject

class PrescriptionHelpBottomSheetDialog :
    BaseBottomSheetFragment<PrescriptionHelpContract.View, PrescriptionHelpContract.Presenter, DialogPrescriptionHelpBinding>(),
    PrescriptionHelpContract.View {

    /**
     * Koin's inject resolves the presenter lazily, on first access.
     */
    private val mPresenter: PrescriptionHelpContract.Presenter by inject()

    override fun getBindingInflater(): (LayoutInflater) -> DialogPrescriptionHelpBinding = DialogPrescriptionHelpBinding::inflate
    override fun viewInstance(): PrescriptionHelpContract.View = this
    override fun presenterInstance(): PrescriptionHelpContract.Presenter = mPresenter
    override fun getProgressBar(): View? = null

    /**
     * Returns null if the sheet was created without newInstance; the presenter then shows no rows.
     */
    override fun getProductDetails(): ProductDetails? = arguments?.getParcelable(PRODUCT_DETAILS_EXTRA)

    override fun initViews() {
        mPresenter.onInit()

        binding.btUnderstood.setOnClickListener {
            mPresenter.onUnderstoodButtonClicked()
        }
    }

    override fun setProductAttributes(attributes: List<ProductDetailsHelp>) {
        // A new adapter is installed on each call, which replaces any rows shown before.
        binding.rvProductAttributes.adapter = PrescriptionHelpAdapter(attributes)
    }

    companion object {
        const val TAG = "PrescriptionHelpBottomSheetDialog.TAG"

        private const val PRODUCT_DETAILS_EXTRA = "PrescriptionHelpBottomSheetDialog.PRODUCT_DETAILS_EXTRA"

        /**
         * Use this to create the sheet so that getProductDetails can find the product under the
         * private key.
         */
        fun newInstance(productDetails: ProductDetails) = PrescriptionHelpBottomSheetDialog().apply {
            arguments = bundleOf(PRODUCT_DETAILS_EXTRA to productDetails)
        }
    }
}
