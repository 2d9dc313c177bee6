/*
 * Gives every tab the same indicator color from a color resource, whatever its position;
 * JtiTabsFragment installs it on the tab strip in refresh.
 */
package com.milanor.library.journey;

import com.milanor.library.resources.ColorRes;
import com.milanor.library.uikit.slidingtab.SlidingTabColorizer;

class TabColorizer implements SlidingTabColorizer {
	final JtiTabsFragment fragment;
	TabColorizer(JtiTabsFragment jtiTabsFragment) {
		this.fragment = jtiTabsFragment;
	}
	@Override
	public int getIndicatorColor(int position) {
		return fragment.getResources().getColor(ColorRes.material_pink_a400w);
	}
}
