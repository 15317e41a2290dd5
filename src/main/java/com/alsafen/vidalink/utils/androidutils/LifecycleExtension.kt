package com.alsafen.vidalink.utils.androidutils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val DEFAULT_DELAY_MS = 1000L

/**
 * Runs the block on the main thread after delayMs. The wait is tied to this owner's lifecycle, so
 * the block is dropped if the screen is destroyed first.
 */
fun LifecycleOwner.executeDelayed(delayMs: Long = DEFAULT_DELAY_MS, block: () -> Unit) {
    lifecycleScope.launch {
        delay(delayMs)
        block()
    }
}
