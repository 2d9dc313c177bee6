/*
 * Dialog button listener that closes the dialog it was clicked in; the stored fragment is never
 * consulted.
 */
package com.milanor.library.jtimap;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final JtiMapFragment fragment;

    DismissDialogListener(JtiMapFragment fragment){
        this.fragment= fragment;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
