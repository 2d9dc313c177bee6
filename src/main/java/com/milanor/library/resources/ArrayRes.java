/*
 * Holds four static final int constants, which Java inlines into every class that reads them, so
 * changing a value means recompiling those callers.
 */
package com.milanor.library.resources;

/**
 * Listed by name, while the values 2131689472 to 2131689475 run in a different order:
 * ntspeed_title, ntspeed_tab, ntspeed_url, jti_region.
 */
public final class ArrayRes {

    public static final int jti_region = 2131689475;
    public static final int ntspeed_tab = 2131689473;
    public static final int ntspeed_title = 2131689472;
    public static final int ntspeed_url = 2131689474;

}
