/*
 * Gives the sliding tab strip its indicator color.
 */
package com.milanor.library.b.ntspeed;

import com.milanor.library.resources.ColorRes;
import com.milanor.library.uikit.slidingtab.SlidingTabColorizer;

class TabColorizer implements SlidingTabColorizer {
    final PagerFragment fragment;
    TabColorizer(PagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getIndicatorColor(int position) {
        return this.fragment.getResources().getColor(ColorRes.material_pink_a400w);
    }
}
