package com.alsafen.vidalink.model.domain.recipes

// Comma-separated prescription status ids used as the filter of each tab
enum class PrescriptionTabs(val filterValue: String) {
    /**
     * ALL is exactly the union of the other three tabs' ids.
     */
    ALL("-1,1,2,3,4,6"),
    EXPIRED("-1"),
    ANALYSING("1,6"),
    FINISHED_ANALYSIS("2,3,4")
}
