/*
 * Pairs a SellerLocal with an integer position in one value.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation.map

import com.alsafen.vidalink.model.domain.dashboard.pharmacy.SellerLocal

class LocationPosition(val local: SellerLocal, val position: Int)
