/*
 * Hosts a camera code scanner in the dashboard and forwards each decoded text to the injected
 * presenter, which answers with openProductDetails or backToProducts. Both navigate through the
 * dashboard callback from setDashboardCallback, so they do nothing until that callback is set. The
 * scanner is built and started in initViews and released in onDestroyView, before the base
 * teardown runs.
 */
package com.alsafen.vidalink.ui.barCode

import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.alsafen.vidalink.databinding.FragmentBarCodeBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.DashboardContract
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import org.koin.android.ext.android.inject

/**
 * The scanner screen of the products tab; a read code opens that product's details.
 */
class BarCodeFragment : NewBaseFragment<BarCodeContract.View, BarCodeContract.Presenter, FragmentBarCodeBinding>(),
    BarCodeContract.View, DashboardContract.DashboardFragment {

    private val mPresenter: BarCodeContract.Presenter by inject()
    private var callback: DashboardContract.Fragments? = null
    /**
     * Null until initViews runs, so the safe call in onDestroyView also covers a view destroyed
     * before the scanner exists.
     */
    private var codeScanner: CodeScanner? = null

    override fun setDashboardCallback(callback: DashboardContract.Fragments) {
        this.callback = callback
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentBarCodeBinding = FragmentBarCodeBinding::inflate

    override fun viewInstance(): BarCodeContract.View = this

    override fun presenterInstance(): BarCodeContract.Presenter = mPresenter

    override fun getProgressBar(): View? = null

    override fun initViews() {
        binding.ivBackButton.setOnClickListener { mPresenter.onBackClicked() }
        codeScanner = CodeScanner(requireContext(), binding.scannerView).apply {
            // The scanner decodes off the main thread.
            decodeCallback = DecodeCallback { result -> activity?.runOnUiThread { mPresenter.onCodeScanned(result.text) } }
            startPreview()
        }
    }

    override fun onDestroyView() {
        codeScanner?.releaseResources()
        super.onDestroyView()
    }

    override fun openProductDetails(ean: String) {
        // The scanned digits go under SEARCH with BARCODE set to true, so the details screen
        // receives the code itself as its search text.
        callback?.changeFragment("MEDICINEDETAILS", bundleOf("BARCODE" to true, "SEARCH" to ean))
    }

    override fun backToProducts() {
        // Goes back with no bundle, so the MEDICINE screen gets no scan data.
        callback?.changeFragment("MEDICINE", null)
    }
}
