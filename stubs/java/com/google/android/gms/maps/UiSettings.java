package com.google.android.gms.maps;

/** Stand-in for Play services' UiSettings: the nine setters only store their flags. */
public class UiSettings {
    final boolean[] flags = new boolean[9];

    public void a(boolean on) { flags[0] = on; }
    public void b(boolean on) { flags[1] = on; }
    public void c(boolean on) { flags[2] = on; }
    public void d(boolean on) { flags[3] = on; }
    public void e(boolean on) { flags[4] = on; }
    public void f(boolean on) { flags[5] = on; }
    public void g(boolean on) { flags[6] = on; }
    public void h(boolean on) { flags[7] = on; }
    public void i(boolean on) { flags[8] = on; }
}
