/*
 * Holds a message dialog's image resource, title, description and button labels; being Parcelable,
 * it can pass through a Bundle.
 */
package com.alsafen.vidalink.model.domain.genericDialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every text field defaults to empty, but dialogDescription and confirmOption also accept null.
 */
@Parcelize
class GenericMessageDialogData(var dialogImage: Int? = null,
                               var dialogTitle: String = "",
                               var dialogDescription: String? = "",
                               var declineOption: String = "", var confirmOption: String? = ""): Parcelable
