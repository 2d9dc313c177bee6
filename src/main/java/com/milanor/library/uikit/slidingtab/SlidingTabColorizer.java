/*
 * The strip calls this with a tab index each time it draws the indicator.
 */
package com.milanor.library.uikit.slidingtab;

/**
 * Supplies the colour of the indicator line drawn under the selected tab.
 */
public interface SlidingTabColorizer {
    int getIndicatorColor(int position);
}
