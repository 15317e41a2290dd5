package com.alsafen.vidalink.utils.androidutils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

/**
 * Lets the neighbouring pages show at the edges: the pages are inset by the start and end padding
 * (in pixels), pageMargin pixels apart, and all numberOfItens pages are kept laid out.
 */
fun ViewPager2.setShowSideItems(
    itemPaddingStart: Int,
    itemPaddingEnd: Int,
    pageMargin: Int,
    numberOfItens: Int
) {
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = numberOfItens.coerceAtLeast(1)
    (getChildAt(0) as? RecyclerView)?.apply {
        setPaddingRelative(itemPaddingStart, paddingTop, itemPaddingEnd, paddingBottom)
        clipToPadding = false
    }
    setPageTransformer(MarginPageTransformer(pageMargin))
}
