/*
 * Argument key shared by newInstance and getStartedRule for the opening rule.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.main

const val ARG_STARTED_RULE = "ARG_STARTED_RULE"
