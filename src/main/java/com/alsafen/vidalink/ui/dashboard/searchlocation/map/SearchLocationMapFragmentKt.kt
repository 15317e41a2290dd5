/*
 * Bundle keys under which the map fragment stores its pins and its default pin image URLs.
 */
@file:JvmName("SearchLocationMapFragmentKt")

package com.alsafen.vidalink.ui.dashboard.searchlocation.map

const val PINS_ARGUMENT = "PIN_URL_ARGUMENT"
const val DEFAULT_SELECTED_PIN_URL_ARGUMENT = "DEFAULT_SELECTED_PIN_ARGUMENT"
const val DEFAULT_UNSELECTED_PIN_URL_ARGUMENT = "DEFAULT_UNSELECTED_PIN_ARGUMENT"
