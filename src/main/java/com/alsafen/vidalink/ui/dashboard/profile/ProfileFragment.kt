/*
 * Shows the user's profile screen: name, phone, email, plan list, support contacts, logout and
 * data-erase entry points. It follows a view/presenter split. Every tap is routed through onClick
 * to the injected presenter, and the presenter calls back into the ProfileContract.View methods
 * here to fill text, toggle sections, open dialogs or launch other activities. The view keeps only
 * light state of its own: the current name-edit dialog, an optional host listener and the plan
 * adapter. Getter methods read values back from the on-screen TextViews, so the presenter sees
 * whatever setAttendanceData last wrote.
 */
package com.alsafen.vidalink.ui.dashboard.profile

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.DialogProfileNameEditBinding
import com.alsafen.vidalink.databinding.FragmentProfileBinding
import com.alsafen.vidalink.model.domain.attendance.Attendance
import com.alsafen.vidalink.model.domain.profile.ProfileInformation
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.home.WebViewAllowedUrlsActivity
import com.alsafen.vidalink.ui.dashboard.home.WebviewActivity
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterActivity
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import com.alsafen.vidalink.utils.androidutils.setUnderline
import com.alsafen.vidalink.utils.customViews.ConfigurableStaticDialog
import org.koin.android.ext.android.inject

class ProfileFragment : NewBaseFragment<ProfileContract.View, ProfileContract.Presenter, FragmentProfileBinding>(),
    ProfileContract.View, PlanAdapter.Listener, View.OnClickListener {
    override fun viewInstance(): ProfileContract.View = this
    /**
     * Resolved lazily by Koin on first access, so the presenter is created when initViews or
     * presenterInstance first touches it.
     */
    private val mPresenter: ProfileContract.Presenter by inject()
    override fun presenterInstance(): ProfileContract.Presenter = mPresenter

    /**
     * Optional host callback. It is set through setListener, and updateHomeName does nothing while
     * it is null.
     */
    private var mListener: Listener? = null

    /**
     * Holds only the most recently created name dialog, so closeChangeNameDialog can dismiss that
     * one and no earlier instance.
     */
    private var changeName: Dialog? = null

    companion object {
        const val TAG = "com.alsafen.vidalink.ui.dashboard.profile.ProfileFragment.TAG"
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentProfileBinding = FragmentProfileBinding::inflate

    /**
     * Fades the root view in and logs the screen, then starts the presenter before wiring the
     * click targets. All of them share this fragment's onClick as their single listener.
     */
    override fun initViews() {
        view?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_animation))
        activity?.let { Logger.setScreenName(it, "Perfil") }
        activity?.let {
            Logger.logEvent(
                it,
                "Perfil",
                null
            )
        }
        mPresenter.init()
        binding.apply {
            cvEditName.setOnClickListener(this@ProfileFragment)
            ivLogout.setOnClickListener(this@ProfileFragment)
            tvLogout.setOnClickListener(this@ProfileFragment)
            ivCollapseExpandAttendance.setOnClickListener(this@ProfileFragment)
            tvAttendanceCapitalValue.setOnClickListener(this@ProfileFragment)
            tvAttendanceOtherRegionsValue.setOnClickListener(this@ProfileFragment)
            tvAttendanceEmailValue.setOnClickListener(this@ProfileFragment)
            ivCollapseExpandPlans.setOnClickListener(this@ProfileFragment)
            ivCopyCapitalPhone.setOnClickListener(this@ProfileFragment)
            ivCopyCapitalOthersRegionsPhone.setOnClickListener(this@ProfileFragment)
            ivCopyEmail.setOnClickListener(this@ProfileFragment)
            tvTerm.setOnClickListener(this@ProfileFragment)
            tvClickHere.setOnClickListener(this@ProfileFragment)
            tvWhatsappLink.setOnClickListener(this@ProfileFragment)
        }
    }

    /**
     * Asks the presenter to fetch the delete-user form address again; public so the host can
     * trigger it from outside this screen.
     */
    fun reloadProfileDeleteUrl() {
        mPresenter.getDeleteUserFormUrl()
    }

    /**
     * Builds a confirmation dialog from a custom layout before logging out. Cancel only dismisses;
     * confirm logs the logoff event, closes the dialog and then hands the logout to the presenter.
     */
    private fun openDialog() {
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogStyle)
        val view = layoutInflater.inflate(R.layout.alert_dialog_profile, null)
        val tvMessage: TextView = view.findViewById(R.id.tvMessage)
        val tvYes: TextView = view.findViewById(R.id.tvYes)
        val tvCancel: TextView = view.findViewById(R.id.tvCancel)

        tvMessage.text = getString(R.string.do_you_really_want_exit)
        tvMessage.visibility = View.VISIBLE
        tvYes.text = getString(R.string.exit)

        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        tvYes.setOnClickListener {
            activity?.let {
                Logger.logEvent(
                    it,
                    "Perfil_logoffs",
                    null
                )
            }
            dialog.dismiss()
            mPresenter.logout()
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun closeChangeNameDialog() {
        changeName?.dismiss()
    }

    /**
     * Each call builds a fresh Dialog and replaces changeName. Nothing happens if the fragment has
     * no context, and the dialog is shown only when it has a window.
     */
    override fun showViewToEditName(nickName: String) {
        context?.let { context ->
            val dialog = Dialog(context)
            changeName = dialog
            val bindingView = DialogProfileNameEditBinding.inflate(layoutInflater)
            dialog.setContentView(bindingView.root)
            dialog.window?.let {
                val lp = it.attributes
                // Writes the same attributes object back, leaving the window layout unchanged;
                // only the soft-input mode is altered so the keyboard resizes the dialog.
                it.attributes = lp
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                // The watcher is attached before setText, so filling in the current nickname
                // already fires onTextChanged and sets the Save button's initial enabled state.
                setNameListener(bindingView.etName, bindingView.btSave)
                bindingView.etName.setText(nickName, TextView.BufferType.EDITABLE)
                bindingView.btSave.setOnClickListener {
                    // Sends the raw text, untrimmed. The watcher only keeps Save disabled while
                    // the text is blank.
                    mPresenter.onSaveNewName(bindingView.etName.text.toString())
                }
                bindingView.btCancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }

    private fun setNameListener(etName: AppCompatEditText, btSave: Button) {
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The trim drops every char at or below the space character. "\t Ana " trims to "Ana"
            // and enables Save, while "   " trims to "" and disables it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Saving is only allowed when the name is not blank
                btSave.isEnabled = s.toString().trim { it <= ' ' }.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Each call installs a new vertical layout manager and a new PlanAdapter around the given
     * list, with this fragment receiving unlock clicks.
     */
    override fun setCompanyList(companyList: List<ProfileInformation>) {
        binding.rvMyPlans.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvMyPlans.adapter = PlanAdapter(companyList, this)
    }

    /**
     * Opens the login screen and finishes the host activity, so Back does not return to the
     * profile.
     */
    override fun logout() {
        startActivity(Intent(context, LoginAndRegisterActivity::class.java))
        activity?.finish()
    }

    /**
     * Ignored while detached from a context. Hiding uses INVISIBLE, so the overlay views keep
     * their layout space; ending a load also tints the edit-name card white.
     */
    override fun onLoading(isLoading: Boolean) {
        context?.let { context ->
            if (isLoading) {
                binding.flBackground.visibility = View.VISIBLE
                binding.vBackgroundWhite.visibility = View.VISIBLE
                binding.pbLoadingField.visibility = View.VISIBLE
            } else {
                binding.flBackground.visibility = View.INVISIBLE
                binding.vBackgroundWhite.visibility = View.INVISIBLE
                binding.pbLoadingField.visibility = View.INVISIBLE
                binding.cvEditName.background?.setTint(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    override fun errorOnGetUserData() {
        showLongToast(R.string.error_on_get_user_data)
    }

    override fun setName(nickName: String) {
        binding.tvName.text = nickName
    }

    override fun setPhone(phone: String) {
        binding.tvPhone.text = phone
    }

    override fun setEmail(email: String) {
        binding.tvEmail.text = email
    }

    override fun updateHomeName() {
        mListener?.onUpdateHomeName()
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun unlockPlanClicked(profile: ProfileInformation) {
        mPresenter.unlockPlanClicked(profile)
    }

    /**
     * Redraws every row from the list the current PlanAdapter holds; it expects setCompanyList to
     * have installed that adapter.
     */
    override fun reloadList() {
        (binding.rvMyPlans.adapter as PlanAdapter).notifyDataSetChanged()
    }

    /**
     * Joins day and hour with a comma, e.g. day "Mon" and hour "9-18" show "Mon, 9-18". The phones
     * and email are written underlined and become the values read back by the getAttendance
     * methods.
     */
    override fun setAttendanceData(t: Attendance) {
        binding.tvAttendanceDateTime.text = t.day + ", " + t.hour
        binding.tvAttendanceCapitalValue.setUnderline(t.capitalPhone)
        binding.tvAttendanceOtherRegionsValue.setUnderline(t.otherRegionsPhone)
        binding.tvAttendanceEmailValue.setUnderline(t.email)
        binding.tvWhatsappAttendance.text = t.whatsAppHours
    }

    /**
     * GONE removes all the WhatsApp views from layout, description included.
     */
    override fun setWhatsappVisibility(isVisible: Boolean) {
        binding.vWhatsapp.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.ivWhatsapp.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvWhatsappLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvWhatsappLink.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvWhatsappAttendance.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.sBottomWhatsapp.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Touches only the description line. Called after setWhatsappVisibility(true), it can hide
     * that line while the rest of the block stays visible.
     */
    override fun setWhatsappDescriptionVisibility(isVisible: Boolean) {
        binding.tvWhatsappAttendance.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Lets the presenter choose between expand and collapse on each toggle tap; the view itself
     * keeps no separate flag.
     */
    override fun isAttendanceExpanded(): Boolean {
        return binding.elAttendance.isExpanded
    }

    override fun isPlansExpanded(): Boolean {
        return binding.elPlans.isExpanded
    }

    /**
     * The expanded state pairs with the ic_vt_plus_colapsed icon, and the collapsed state with
     * ic_vt_plus. The plans section below uses the same pairing.
     */
    override fun expandAttendanceData() {
        binding.elAttendance.expand()
        binding.ivCollapseExpandAttendance.setImageResource(R.drawable.ic_vt_plus_colapsed)
    }

    override fun collapseAttendanceData() {
        binding.elAttendance.collapse()
        binding.ivCollapseExpandAttendance.setImageResource(R.drawable.ic_vt_plus)
    }

    override fun collapsePlans() {
        binding.elPlans.collapse()
        binding.ivCollapseExpandPlans.setImageResource(R.drawable.ic_vt_plus)
    }

    override fun expandPlans() {
        binding.elPlans.expand()
        binding.ivCollapseExpandPlans.setImageResource(R.drawable.ic_vt_plus_colapsed)
    }

    /**
     * Matches the tapped view's id against the binding. A null view or an unlisted id falls
     * through and does nothing, and both logout targets open the confirmation dialog rather than
     * calling the presenter.
     */
    override fun onClick(v: View?) {
        with(binding) {
            when (v?.id) {
                cvEditName.id -> mPresenter.onEditNameClicked()
                ivLogout.id, tvLogout.id -> openDialog()
                ivCollapseExpandAttendance.id -> mPresenter.onAttendanceCollapseClicked()
                tvAttendanceCapitalValue.id -> mPresenter.onAttendanceCapitalPhoneClicked()
                tvAttendanceOtherRegionsValue.id -> mPresenter.onAttendanceOthersRegionsPhoneClicked()
                tvAttendanceEmailValue.id -> mPresenter.onAttendanceEmailClicked()
                ivCollapseExpandPlans.id -> mPresenter.onPlansCollapseClicked()
                ivCopyCapitalPhone.id -> mPresenter.onCopyCapitalPhoneClicked()
                ivCopyCapitalOthersRegionsPhone.id -> mPresenter.OnCopyOthersRegionsPhoneClicked()
                ivCopyEmail.id -> mPresenter.onCopyEmailClicked()
                tvTerm.id -> mPresenter.onTermClicked()
                tvClickHere.id -> mPresenter.onEraseDataClicked()
                tvWhatsappLink.id -> mPresenter.onWhatsAppClicked()
            }
        }
    }

    override fun getAttendanceCapitalPhone(): String {
        return binding.tvAttendanceCapitalValue.text.toString()
    }

    override fun getAttendanceOthersRegionsPhone(): String {
        return binding.tvAttendanceOtherRegionsValue.text.toString()
    }

    /**
     * ACTION_DIAL only pre-fills the dialer with the number; the user still places the call.
     */
    override fun sendPhoneToCall(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        startActivity(intent)
    }

    override fun getAttendanceEmail(): String {
        return binding.tvAttendanceEmailValue.text.toString()
    }

    /**
     * A missing mail handler raises ActivityNotFoundException, which is caught and printed, so the
     * tap leaves the screen unchanged.
     */
    override fun sendEmail(emai: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:$emai"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun showAttendanceData() {
        MyAnimationUtils.translateShow(binding.gAttendance, context)
    }

    override fun showPlansAndAttendanceDate() {
        MyAnimationUtils.upShowView(binding.nsv, context)
    }

    /**
     * The event name carries the number as a suffix, e.g. number 2 logs "profile_vdk_phone2". The
     * id goes in the bundle, possibly as null.
     */
    override fun sendPhoneLogEvent(socialId: String?, number: Int) {
        val bundle = Bundle()
        bundle.putString("cpf", socialId)
        activity?.let { Logger.logEvent(it, "profile_vdk_phone$number", bundle) }
    }

    override fun sendEmalLogEvent(socialId: String?) {
        val bundle = Bundle()
        bundle.putString("cpf", socialId)
        activity?.let { Logger.logEvent(it, "profile_vdk_email", bundle) }
    }

    override fun copyText(text: String) {
        copyTextToClipboard(text, R.string.copied)
    }

    /**
     * The terms page address comes from a string resource and is passed under the same
     * "WEBSITE_ADDRESS" key the erase-data page uses, but it opens a different activity.
     */
    override fun openTermWebview() {
        val intent = Intent(context, WebviewActivity::class.java)
        intent.putExtra("WEBSITE_ADDRESS", getString(R.string.termUrl))
        activity?.startActivity(intent)
    }

    override fun openEraseDataWebView(url: String) {
        val intent = Intent(context, WebViewAllowedUrlsActivity::class.java)
        intent.putExtra("WEBSITE_ADDRESS", url)
        activity?.startActivity(intent)
    }

    /**
     * True only while the fragment is attached and currently shown, letting the presenter skip UI
     * work otherwise.
     */
    override fun isVisibleAndAdded(): Boolean {
        return isAdded && isVisible
    }

    /**
     * Confirming opens the erase-data web page with the given url, while declining only closes the
     * pop-up. It is shown on the child fragment manager, so it belongs to this fragment.
     */
    override fun showPopUpForEraseData(url: String) {
        val popUp = ConfigurableStaticDialog.newInstance(
            animationId = R.drawable.ic_login_erro,
            messageTitle = R.string.attention,
            messageTitleColor = R.color.grey_brown,
            messageText = R.string.erase_data_message,
            confirmButtonTextId = R.string.yes,
            declineButtonTextId = R.string.no
        )
        popUp.setListener(object : ConfigurableStaticDialog.Listener {
            override fun onConfirmClicked() {
                openEraseDataWebView(url)
            }

            override fun onDeclineClicked() {
                //DO NOTHING
            }
        })
        popUp.show(childFragmentManager, "TAG")
    }

    /**
     * Switches the header to the granted look: a different profile picture, plus the granted label
     * and its spacer made visible.
     */
    override fun setGrantedListMode() {
        binding.ivProfilePicture.setImageResource(R.drawable.ic_granted_profile_picture)
        binding.tvGranted.visibility = View.VISIBLE
        binding.sProfileTop.visibility = View.VISIBLE
    }

    override fun openWhatsApp(uriString: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriString)))
    }

    /**
     * Targets the store listing through a web address with ACTION_VIEW, letting the system choose
     * a store app or a browser.
     */
    override fun openWhatsappPlayStore() {
        with(Intent(Intent.ACTION_VIEW)) {
            data =
                Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
            startActivity(this)
        }
    }

    /**
     * Returns null, so no progress bar view is offered from here; onLoading toggles this screen's
     * own overlay instead.
     */
    override fun getProgressBar(): View? {
        return null
    }

    /**
     * Lets the host refresh the name shown on the home screen after the presenter reports a name
     * change through updateHomeName.
     */
    interface Listener {
        fun onUpdateHomeName()
    }
}
