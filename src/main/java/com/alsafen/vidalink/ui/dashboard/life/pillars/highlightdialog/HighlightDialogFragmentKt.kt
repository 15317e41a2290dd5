/*
 * Bundle key under which newInstance stores the SubTypeData that getHighLight reads.
 */
package com.alsafen.vidalink.ui.dashboard.life.pillars.highlightdialog

const val ARG_DATA = "ARG_DATA"
