/*
 * Marker interface that adds nothing to ViewPager.PageTransformer, giving page transformers a
 * shared type.
 */
package com.velvirio.core.ui.view.tablayout.transformer;

import androidx.viewpager.widget.ViewPager;

public interface IViewPagerTransformer extends ViewPager.PageTransformer {
}
