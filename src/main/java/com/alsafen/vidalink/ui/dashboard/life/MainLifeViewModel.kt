/*
 * Shared LiveData signals; HighlightDialogFragment posts true to onReloadScreen through the
 * activity-scoped instance.
 */
package com.alsafen.vidalink.ui.dashboard.life

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainLifeViewModel: ViewModel() {
    val onChangeScreenName = MutableLiveData<String>()
    val onReloadScreen = MutableLiveData<Boolean>()
}
