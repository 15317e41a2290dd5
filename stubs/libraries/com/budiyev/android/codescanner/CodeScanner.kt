// Stand-in for the code-scanner library's com.budiyev.android.codescanner.CodeScanner, not the
// real library: no camera is opened; frames come from CodeScannerView.decodeFrame.
package com.budiyev.android.codescanner

import android.content.Context

/** Reads codes through [view] while the preview runs and hands each to [decodeCallback]. */
class CodeScanner(context: Context, view: CodeScannerView) {
    var decodeCallback: DecodeCallback? = null
    var isPreviewActive: Boolean = false
        private set

    init {
        view.scanner = this
    }

    fun startPreview() {
        isPreviewActive = true
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    internal fun onFrameDecoded(text: String) {
        if (isPreviewActive) decodeCallback?.onDecoded(Result(text))
    }
}

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

/** A decoded code: its text. */
class Result(val text: String)
