/*
 * Closes the dialog when its button is pressed, whatever button index is passed in.
 */
package com.milanor.library.b.ntspeed;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final PagerFragment fragment;
    DismissListener(PagerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
