/*
 * OK-button listener for the description dialog in TrafficFragment; whichever button fires it, it
 * only dismisses the dialog.
 */
package com.milanor.library.traffic;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final TrafficFragment owner;

    DismissListener(TrafficFragment owner) {
        this.owner=owner;
    }
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
