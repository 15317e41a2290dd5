/*
 * Turns a product's attributes into the help rows for the sheet. onInit reads the product from the
 * view and always adds exactly one subsidy row, either covered or not. It then adds one row for
 * each of PAYROLL, GENERIC and REPLACEABLE that is present, in that fixed order, and passes a
 * read-only copy to the view. If no view is attached or the view has no product, nothing is set.
 */
package com.alsafen.vidalink.ui.recipes.details.help

import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.recipes.ProductDetailsHelp
import com.alsafen.vidalink.model.domain.recipes.RecipeAttributes
import com.alsafen.vidalink.mvp.BasePresenter

class PrescriptionHelpPresenter: BasePresenter<PrescriptionHelpContract.View>(),
    PrescriptionHelpContract.Presenter {

    override fun onInit() {
        // The nullable property is captured once, so the same view instance is used for both the
        // read and the final set call.
        mView?.let { mView ->
            mView.getProductDetails()?.let { productDetails ->

                val availableAttributes = mutableListOf<ProductDetailsHelp>()

                // attributes may be null. Every check below compares with true, so a null set
                // counts as having none of the attributes.
                val attributes = productDetails.attributes

                // Without attributes the product is shown as unsubsidized
                if (attributes?.contains(RecipeAttributes.COVERED) == true) {
                    availableAttributes.add(
                        ProductDetailsHelp(
                            tagText = R.string.subsidizedLabel,
                            tagColor = R.color.green_200,
                            description = R.string.prescription_subsidy_subtitle
                        )
                    )
                } else {
                    availableAttributes.add(
                        ProductDetailsHelp(
                            tagText = R.string.unsubsidizedLabel,
                            tagColor = R.color.yellow_200,
                            description = R.string.prescription_unsubsidized_subtitle
                        )
                    )
                }

                // Example: attributes {COVERED, GENERIC} give two rows, subsidized then generic.
                // An empty or null set gives only the unsubsidized row.
                if (attributes?.contains(RecipeAttributes.PAYROLL) == true) {
                    availableAttributes.add(
                        ProductDetailsHelp(
                            tagText = R.string.payroll,
                            tagColor = R.color.new_gray_300,
                            description = R.string.payroll_subtitle
                        )
                    )
                }

                if (attributes?.contains(RecipeAttributes.GENERIC) == true) {
                    availableAttributes.add(
                        ProductDetailsHelp(
                            tagText = R.string.generic,
                            tagColor = R.color.new_gray_300,
                            description = R.string.generic_subtitle
                        )
                    )
                }

                if (attributes?.contains(RecipeAttributes.REPLACEABLE) == true) {
                    availableAttributes.add(
                        ProductDetailsHelp(
                            tagText = R.string.replaceable,
                            tagColor = R.color.new_gray_300,
                            description = R.string.replaceable_subtitle
                        )
                    )
                }

                // toList copies the builder list, so the view receives a list that is separate
                // from the builder list.
                mView.setProductAttributes(availableAttributes.toList())
            }
        }
    }

    /**
     * The button's only effect is to close the sheet through the view.
     */
    override fun onUnderstoodButtonClicked() {
        mView?.dismiss()
    }
}
