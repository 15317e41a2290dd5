/*
 * Shows refund requests as RecyclerView rows, one RefundItemBinding per RefundListItem. Each bind
 * fills in the medicine names and dates, then builds a cancel-confirmation AlertDialog and a
 * DialogSheetRefundDetails for that item. It switches on the item's status text to set the badge,
 * which views are shown, and whether the cancel action is offered. The inflater is captured in
 * onCreateViewHolder and reused in onBindViewHolder, so a holder must be created before it is
 * bound. A confirmed cancellation is passed to the listener as the item's id.
 */
package com.alsafen.vidalink.ui.dashboard.refund

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.RefundItemBinding
import com.alsafen.vidalink.model.domain.refund.RefundListItem
import com.alsafen.vidalink.ui.dashboard.refund.file.RefundHistoryContract
import com.alsafen.vidalink.utils.DateUtil
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MoneySymbolUtil
import com.alsafen.vidalink.utils.customViews.testdialog.DialogSheetRefundDetails

/**
 * The array is read by index on every bind and never changed here, so its size is the row count.
 */
class RequestRefundAdapter(
    private val list: Array<RefundListItem>,
    private var listener: RefundHistoryContract.Listenner
) : RecyclerView.Adapter<RequestRefundAdapter.ViewHolder>() {

    /**
     * Set on each onCreateViewHolder and reused in onBindViewHolder for the dialog layout and the
     * details sheet. It is lateinit, so binding before any holder was created would throw.
     */
    private lateinit var layout: LayoutInflater

    class ViewHolder(val binding: RefundItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layout = LayoutInflater.from(parent.context)

        return ViewHolder(
            RefundItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        val context = holder.itemView.context
        val item = list[position]


        // tvName ends up holding every product's medicine_name text joined with no separator, e.g.
        // ["A", "B"] gives the text for A followed by the text for B. A non-null but empty list
        // leaves tvName empty.
        if (item.products != null) {
            var medicines = ""
            (item.products?.size ?: 0).let { size ->
                (0 until size).forEach { elementIndex ->

                    val text =
                        context.getString(
                            R.string.medicine_name,
                            item.products?.get(elementIndex) ?: ""
                        )

                    medicines += text
                    binding.tvName.text = medicines
                }
            }
            binding.tvName.text = medicines
        } else {
            // A null products list shows the without_name placeholder instead of an empty name.
            binding.tvName.text = context.getString(R.string.without_name)
        }


        // A new dialog is built on every bind, so its buttons close over this row's item and
        // dialog rather than a recycled one.
        val builder = AlertDialog.Builder(context)
        val inflater = layout
        // Inflated with a null root, so the dialog's own frame decides the size of this view.
        val dialogLayout = inflater.inflate(R.layout.alert_dialog_vital_care, null)
        builder.setMessage("Deseja mesmo cancelar seu reembolso?")

        val tvAction = dialogLayout.findViewById<TextView>(R.id.tvGoToWebsite)
        val tvCancel = dialogLayout.findViewById<TextView>(R.id.tvCancel)

        tvAction.text = context.getString(R.string.yes)
        tvCancel.text = context.getString(R.string.no)
        builder.setView(dialogLayout)

        val dialog = builder.create()

        binding.tvRequestedAtValue.text = DateUtil.fromDateToString(item.createdAt)

        // The text is set for every status, but tvCanceledAt is made visible only in the
        // "Cancelado" branch.
        binding.tvCanceledAt.text = context.getString(R.string.request_canceled_at, DateUtil.fromDateToString(
            item.state.updatedAt))

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Confirming logs the click, asks the listener to cancel by item.id, then closes the
        // dialog. The row is left as it is until the adapter gets new data.
        tvAction.setOnClickListener {
            context?.let {
                Logger.logEvent(it, "ReembolsoHistorico_clicks_cancel", null)
            }
            val id = item.id
            listener.cancelRefund(id)
            dialog.dismiss()
        }

        // The sheet is built on each bind but opened only through btMore. Of the branches below,
        // only "Reprovada" leaves btMore visible.
        val details =
            DialogSheetRefundDetails(context, item)

        binding.btMore.setOnClickListener {
            details.show(layout)
        }

        // Holders are recycled, so each branch sets the visibility of the views it relies on. A
        // status that matches none of the five strings changes no visibility or badge.
        when (item.state.status) {
            "Cancelado" -> {
                binding.tvProtocolValue.visibility = View.VISIBLE
                binding.tvProtocol.visibility = View.VISIBLE
                binding.tvCanceledAt.visibility = View.VISIBLE

                binding.btMore.visibility = View.GONE
                binding.tvDetails.visibility = View.GONE
                binding.tvProtocolValue.text = item.protocol.toString()
                binding.tvFlag.text = context.getString(R.string.canceled)
                binding.tvFlag.background = context.getDrawable(R.drawable.bg_rounded_black)
                // Cancelled and approved rows remove the cancel action, so only pending rows can
                // open the dialog.
                binding.tvCancel.visibility = View.GONE

                prepareViewToNonApproved(holder)
            }

            "Pendente" -> {

                binding.tvProtocolValue.visibility = View.VISIBLE
                binding.tvProtocol.visibility = View.VISIBLE

                binding.btMore.visibility = View.GONE
                binding.tvDetails.visibility = View.GONE
                binding.tvCanceledAt.visibility = View.GONE

                binding.tvProtocolValue.text = item.protocol.toString()
                binding.tvFlag.text = context.getString(R.string.analysing)
                binding.tvFlag.background = context.getDrawable(R.drawable.bg_rounded_squash)
                binding.tvCancel.visibility = View.VISIBLE
                // Undoes the tvCancel.height = 0 set in prepareViewToApproved. Setting the height
                // fixes both the minimum and the maximum, so a holder reused from an approved row
                // would otherwise stay collapsed.
                binding.tvCancel.minHeight = 0
                binding.tvCancel.maxHeight = Int.MAX_VALUE
                binding.tvCancel.setOnClickListener {
                    dialog.show()
                }

                prepareViewToNonApproved(holder)
            }

            "Aprovado Parcialmente" -> {

                binding.tvProtocolValue.visibility = View.VISIBLE
                binding.tvProtocol.visibility = View.VISIBLE
                binding.btMore.visibility = View.VISIBLE
                binding.tvDetails.visibility = View.VISIBLE

                binding.btMore.visibility = View.GONE
                binding.tvDetails.visibility = View.GONE
                binding.tvCanceledAt.visibility = View.GONE

                binding.tvProtocolValue.text = item.protocol.toString()
                binding.tvFlag.text = context.getString(R.string.partially_approved)

                // No badge background is set in this branch or in "Aprovado", so both get the
                // olive-green one from prepareViewToApproved.
                prepareViewToApproved(holder, item, context)
            }

            "Aprovado" -> {
                binding.tvProtocolValue.visibility = View.VISIBLE
                binding.tvProtocol.visibility = View.VISIBLE
                binding.tvFlag.text = context.getString(R.string.approved)
                binding.tvCancel.visibility = View.GONE

                binding.btMore.visibility = View.GONE
                binding.tvDetails.visibility = View.GONE
                binding.tvCanceledAt.visibility = View.GONE

                binding.tvProtocolValue.text = item.protocol.toString()
                prepareViewToApproved(holder, item, context)
            }

            "Reprovada" -> {
                binding.tvFlag.text = context.getString(R.string.reproved)
                binding.tvFlag.background = context.getDrawable(R.drawable.bg_rounded_red)

                binding.btMore.visibility = View.VISIBLE
                binding.tvDetails.visibility = View.VISIBLE

                binding.tvProtocolValue.visibility = View.GONE
                binding.tvProtocol.visibility = View.GONE
                binding.tvCancel.visibility = View.GONE

                binding.tvCanceledAt.visibility = View.GONE

                // Rejected rows hide the protocol and the amounts, but unlike the other
                // non-approved states they keep btMore and tvDetails for the details sheet.
                prepareViewToNonApproved(holder)

            }
        }
    }

    /**
     * Shows the refund and savings amounts, both formatted by MoneySymbolUtil.prepareMoneyToShow,
     * and the arrows between them. It also gives the badge its approved background.
     */
    private fun prepareViewToApproved(
        holder: ViewHolder,
        refundListItem: RefundListItem,
        context: Context
    ) {
        val binding = holder.binding
        binding.tvFlag.background =
            context.getDrawable(R.drawable.bg_rounded_light_olive_green)
        binding.tvRefundValue.text =
            MoneySymbolUtil.prepareMoneyToShow(refundListItem.refundAmount)
        binding.tvRefundValue.visibility = View.VISIBLE
        binding.ivRefund.visibility = View.VISIBLE
        binding.tvRefund.visibility = View.VISIBLE

        binding.tvSavingsValue.text =
            MoneySymbolUtil.prepareMoneyToShow(refundListItem.savedAmount)

        binding.ivSavings.visibility = View.VISIBLE
        binding.tvSavings.visibility = View.VISIBLE
        binding.tvSavingsValue.visibility = View.VISIBLE

        binding.ivArrow1.visibility = View.VISIBLE
        binding.ivArrow2.visibility = View.VISIBLE
        // INVISIBLE plus a zero height keeps tvCancel in the layout but takes up no space. The
        // "Pendente" branch resets the height limits before showing it again.
        binding.tvCancel.visibility = View.INVISIBLE
        binding.tvCancel.height = 0
    }

    /**
     * The counterpart of prepareViewToApproved. It hides every amount view that method shows, so a
     * recycled approved row does not keep its values on a pending, cancelled or rejected item.
     */
    private fun prepareViewToNonApproved(holder: ViewHolder) {
        val binding = holder.binding
        binding.tvRefundValue.visibility = View.GONE
        binding.ivRefund.visibility = View.GONE
        binding.tvRefund.visibility = View.GONE
        binding.ivSavings.visibility = View.GONE
        binding.tvSavings.visibility = View.GONE
        binding.tvSavingsValue.visibility = View.GONE
        binding.ivArrow1.visibility = View.GONE
        binding.ivArrow2.visibility = View.GONE
    }
}
