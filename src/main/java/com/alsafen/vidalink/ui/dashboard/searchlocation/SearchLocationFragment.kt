/*
 * Runs a location search screen that shows seller locations either as a map or as a list, using
 * two child fragments in one container. The fragment is the passive view of a Koin-injected
 * presenter. Clicks on the search button, the change-type icon and the tabs go to the presenter,
 * which calls back into the view methods to build tab rows, show popups and push locals or pins
 * into the child fragments. Place search opens the Places autocomplete overlay through an activity
 * result launcher, and its result goes back to the presenter. Each child fragment is created on
 * first use and reused afterwards, and mActiveFragment records which one was shown last.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentSearchLocationBinding
import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal
import com.alsafen.vidalink.model.domain.google.MyPlace
import com.alsafen.vidalink.model.domain.searchlocal.TabInformation
import com.alsafen.vidalink.model.domain.searchlocal.map.Pin
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.searchlocation.list.ListLocationFragment
import com.alsafen.vidalink.ui.dashboard.searchlocation.map.SearchLocationMapFragment
import com.alsafen.vidalink.utils.customViews.ConfirmDeclineWithAnimationDialog
import com.alsafen.vidalink.utils.customViews.base.CommonBaseUtils
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import org.koin.android.ext.android.inject

class SearchLocationFragment : NewBaseFragment<SearchLocationContract.View, SearchLocationPresenter,
        FragmentSearchLocationBinding>(), SearchLocationContract.View, SearchLocationTabAdapter.Listener,
    SearchLocationContract.Listener {

    /**
     * Resolved lazily by Koin on first access. presenterInstance hands this same instance to the
     * base class, so both sides share one presenter.
     */
    private val mPresenter: SearchLocationPresenter by inject()

    private var mSearchLocationTabAdapter : SearchLocationTabAdapter? = null
    private var mListFragment : ListLocationFragment? = null
    private var mMapFragment : SearchLocationMapFragment? = null
    /**
     * The child shown last, or null before any map or list call. showNewFragment hides it before
     * showing the next child.
     */
    private var mActiveFragment : Fragment? = null

    /**
     * Stays null until setListener is called. While it is null, callHome does nothing.
     */
    private var mListener : Listener? = null

    companion object {
        const val TAG = "com.alsafen.vidalink.ui.dashboard.searchlocation.SearchLocationFragment.TAG"
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentSearchLocationBinding = FragmentSearchLocationBinding::inflate

    override fun viewInstance(): SearchLocationContract.View = this

    override fun presenterInstance(): SearchLocationPresenter = mPresenter

    /**
     * Places must be initialized before callSearchLocalComponent builds an autocomplete intent.
     * That step is skipped when the fragment has no activity.
     */
    override fun initViews() {
        mPresenter.init()
        activity?.let {
            Places.initialize(it.applicationContext, getString(R.string.google_maps_key))
        }
        binding.btSearchLocal.setOnClickListener {
            mPresenter.onSearchLocalClicked()
        }
        binding.ivChangeSearchType.setOnClickListener {
            mPresenter.changeVisibilityType()
        }
    }

    fun setListener(listener : Listener){
        this.mListener = listener
    }

    override fun getProgressBar(): ProgressBar = binding.pgLoading

    override fun callHome() {
        mListener?.reopenHome()
    }

    /**
     * Replaces any earlier adapter, so selectClickedItem affects only the newest tab row. The span
     * count equals the tab count, which puts every tab in one row: three tabs give three columns.
     * The list must not be empty, because GridLayoutManager needs a span count of at least one.
     */
    override fun setLayoutManagerFixed(information: List<TabInformation>) {
        mSearchLocationTabAdapter =
            SearchLocationTabAdapter(
                information,
                this
            )
        with(binding.rvTabFixed){
            adapter = mSearchLocationTabAdapter
            this@SearchLocationFragment.context?.let {
                layoutManager = GridLayoutManager(it,information.size)
            }
            visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same one-row grid as the fixed variant, but in rvTabScrollable. Here the wrapper
     * binding.hsv is made visible instead of the list itself.
     */
    override fun setLayoutManagerScrollable(information: List<TabInformation>) {
        mSearchLocationTabAdapter =
            SearchLocationTabAdapter(
                information,
                this
            )
        with(binding.rvTabScrollable){
            adapter = mSearchLocationTabAdapter
            this@SearchLocationFragment.context?.let {
                layoutManager = GridLayoutManager(it,information.size)
            }
        }
        binding.hsv.visibility = View.VISIBLE
    }

    /**
     * The presenter gets the shown label for the "all" tab from R.string.all and the request value
     * from R.string.all_in_english, so the text on screen can differ from the value that is sent.
     */
    override fun getAllTabNameValue(): String = getString(R.string.all)

    override fun getAllTabNameParameter(): String = getString(R.string.all_in_english)

    override fun onTabClicked(tabInformation: TabInformation, adapterPosition: Int) {
        mPresenter.onTabClicked(tabInformation, adapterPosition)
    }

    /**
     * Does nothing until one of the setLayoutManager methods has built an adapter.
     */
    override fun selectClickedItem(adapterPosition: Int) {
        mSearchLocationTabAdapter?.selectClickedItem(adapterPosition)
    }

    /**
     * Builds an overlay autocomplete intent for the requested fields, limited to the country code
     * BR. The result comes back through searchLocalResult rather than a request code. Nothing is
     * launched when the fragment has no context.
     */
    override fun callSearchLocalComponent(
        fields: List<Place.Field>,
        autocompleteRequestCode: Int
    ) {
        context?.let {
            val intent =   Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setCountry("BR")
                .build(it)
            intent.putExtra("location_simulate","any_location")
            searchLocalResult.launch(intent)
        }
    }

    override fun setButtonIcon(resource: Int) {
        binding.ivChangeSearchType.setImageResource(resource)
    }

    override fun hideMenuToChangeScreenType() {
        binding.ivChangeSearchType.visibility = View.INVISIBLE
    }

    override fun showMenuToChangeScreenType() {
        binding.ivChangeSearchType.visibility = View.VISIBLE
    }

    override fun getLocalByGeolocation(location: Location) {
        mPresenter.getLocalByGeolocation(location)
    }

    override fun hideLoadingAndShowChangeTypeOption() {
        hideLoading()
        showMenuToChangeScreenType()
    }

    override fun setNewLocationToMap(place: MyPlace) {
        mMapFragment?.setNewLocationToMap(place)
    }

    /**
     * The first call creates the map fragment with a copy of the pins, registers this fragment as
     * its listener and adds it. Later calls pass new pins and pin URLs to the same instance and
     * show it. In both cases the map becomes the active child.
     */
    override fun inflateMapByType(pins : List<Pin>, selectedPinUrl : String?, unSelectedPinUrl : String?){
        if(mMapFragment == null){
            mMapFragment = SearchLocationMapFragment.newInstance(ArrayList(pins),selectedPinUrl,unSelectedPinUrl)
            mMapFragment!!.setListener(this)
            addFragment(mMapFragment!!,"SearchLocationMapFragment")
        }else{
            mMapFragment!!.newParameters(ArrayList(pins),selectedPinUrl,unSelectedPinUrl)
            showNewFragment(mMapFragment!!)
        }
        mActiveFragment = mMapFragment
    }

    /**
     * Hides the current active child and shows the new one in a single transaction. Callers must
     * reassign mActiveFragment only after this call, so the hide targets the old child.
     */
    private fun showNewFragment(fragmentView : Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        mActiveFragment?.let { transaction.hide(it) }
        transaction.show(fragmentView).commit()
    }

    /**
     * Works like inflateMapByType: the first call creates and adds the list fragment, and later
     * calls refresh its locals and show it.
     */
    override fun setLocalsToList(locals: Array<SellerLocal>) {
        if(mListFragment == null){
            mListFragment = ListLocationFragment.newInstance(locals)
            addFragment(mListFragment!!,"ListLocationFragment")
        }else{
            mListFragment!!.showLocals(locals)
            showNewFragment(mListFragment!!)

        }
        mActiveFragment = mListFragment
    }

    /**
     * Puts the child into the flMaps container under the given tag.
     */
    private fun addFragment(fragmentView : Fragment, tag : String) {
        childFragmentManager.beginTransaction().add(
            binding.flMaps.id,
            fragmentView,
            tag
        ).commit()
    }

    override fun setLocalsToMap(locals: Array<SellerLocal>, lastSearchedLocation: Location?) {
        mMapFragment?.setLocals(locals,lastSearchedLocation)
    }

    override fun changeMapLocals(
        locals: Array<SellerLocal>,
        lastSearchedLocation: Location?,
        parameterToRequest: String
    ) {
        mMapFragment?.changeMapLocals(locals,lastSearchedLocation)
    }

    override fun hideLocalDetailsOnMap() {
        mMapFragment?.hideLocalDetails()
    }

    /**
     * The map fragment must already exist through inflateMapByType; otherwise the !! throws a
     * NullPointerException.
     */
    override fun setMapInformation(
        mPins: List<Pin>,
        selectedPinUrl: String?,
        unSelectedPinUrl: String?
    ) {
        mMapFragment!!.newParameters(
            ArrayList(mPins),
            selectedPinUrl, unSelectedPinUrl
        )
    }

    override fun hideLocalsList() {
        mListFragment?.hideLocals()
    }

    /**
     * Runs on the main thread after delay milliseconds. mMapFragment is read when the delay ends,
     * so nothing happens if no map exists by then.
     */
    override fun enableSearchLocalByScrollOnMapWithoutLocationWithDelay(delay: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            mMapFragment?.enableSearchLocalByScrollOnMapWithoutLocation()
        }, delay)
    }


    override fun clearMapPins(searchedLocation: Location?) {
        mMapFragment?.clearMap(searchedLocation)
    }

    override fun clearLocalList() {
        mListFragment?.clearList()
    }

    /**
     * The popup cannot be cancelled, and confirming it leads through callHome to the host's
     * reopenHome.
     */
    override fun showPopErrorAndCallHome(msgId: Int) {
        showConfirmPopUp(
            msgId,
            false,
            object : CommonBaseUtils.DialogLocationListener {
                override fun onConfirmDialog() {
                    callHome()
                }
            }
        )
    }

    /**
     * No listener is passed, so confirming this popup triggers no callback from this fragment.
     */
    override fun showConfirmPopup(msgId : Int, isCancelable : Boolean){
        showConfirmPopUp(msgId, isCancelable,null)
    }

    /**
     * Takes text that is already built rather than a resource id. Confirming the popup notifies
     * the presenter.
     */
    override fun localNotFoundPopUp(
        msg: String,
        isCancelable: Boolean
    ) {
        showConfirmPopUp(msg, isCancelable,object : CommonBaseUtils.DialogLocationListener {
            override fun onConfirmDialog() {
                mPresenter.onConfirmLocalNotFoundPopup()
            }
        })
    }

    /**
     * Returns early when the fragment is not added, because childFragmentManager throws on a
     * detached fragment. Each button reports the choice to the presenter and then dismisses the
     * dialog.
     */
    override fun showPopUpToRetrySearch(msg: String,animationId: Int) {
        if(!isAdded) return
        val dialog = ConfirmDeclineWithAnimationDialog.newInstance(animationId,msg,R.string.lets_go,R.string.no_thanks)
        dialog.setListener(object : ConfirmDeclineWithAnimationDialog.Listener{
            override fun onConfirmClicked() {
                mPresenter.retrySearchLocal()
                dialog.dismiss()
            }

            override fun onDeclineClicked() {
                mPresenter.retrySearchLocalCanceled()
                dialog.dismiss()
            }
        })
        dialog.show(childFragmentManager,"ConfirmDeclineWithAnimationDialog.TAG")
    }

    override fun zoomOutOnMap(){
        mMapFragment?.zoomOutOnMap()
    }

    override fun restoreZoomToNormal() {
        mMapFragment?.restoreZoomToNormal()
    }

    override fun disableSearchLocalByScrollOnMapWithoutLocationWithDelay() {
        mMapFragment?.disableSearchLocalByScrollOnMapWithoutLocationWithDelay()
    }

    /**
     * Lets the presenter resolve string resources. The overload below formats the resource with
     * value as its argument.
     */
    override fun getStringValue(msgId: Int): String  =  getString(msgId)

    override fun getStringValue(msgId: Int, value: String): String  =  getString(msgId, value)


    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, as registerForActivityResult requires. The presenter receives either the
     * returned intent or null.
     */
    val searchLocalResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        SearchLocalContract()) { result -> mPresenter.onSearchLocalResult(result) }

    /**
     * createIntent passes the prepared autocomplete intent through unchanged. parseResult keeps
     * the data only for RESULT_OK, so a cancelled search, such as the user backing out, yields
     * null.
     */
    class SearchLocalContract : ActivityResultContract<Intent, Intent?>() {
        override fun createIntent(context: Context, intent: Intent): Intent {
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
            return if (resultCode == Activity.RESULT_OK) intent else null
        }
    }

    /**
     * Implemented by the host so that callHome can return the user to the home screen.
     */
    interface Listener{
        fun reopenHome()
    }
}
