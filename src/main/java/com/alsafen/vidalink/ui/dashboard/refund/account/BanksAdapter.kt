package com.alsafen.vidalink.ui.dashboard.refund.account

import android.content.Context
import android.widget.ArrayAdapter

/** The banks offered while typing the bank of the refund account. */
class BanksAdapter(context: Context, resource: Int, banks: List<String>) :
    ArrayAdapter<String>(context, resource, banks)
