/*
 * Handles a choice from the item dialog that showItemDialog builds. Option 0 copies the tapped
 * item's name to the clipboard and shows a toast, and option 1 hands the name to the fragment's
 * share chooser. The name comes from the fragment's current loader, looked up by the row position
 * captured at construction, in the language the psiuilang string selects. The dialog is dismissed
 * afterwards in every case.
 */
package com.milanor.library.traffic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import com.milanor.library.resources.Strings;

class CopyShareListener implements DialogInterface.OnClickListener {
    final TrafficFragment owner;
    private final int position;

    CopyShareListener(TrafficFragment owner, int position) {
        this.owner = owner;
        this.position=position;
    }
    @Override
    @SuppressLint("NewApi")
    public void onClick(final DialogInterface dialog, final int which) {
        // Indexes 0 and 1 follow the order of the copy and share labels in showItemDialog; any
        // other index only dismisses the dialog.
        if (0 == which) {
            Toast.makeText(this.owner.getActivity(),
                           this.owner.getString(Strings.text_copied),
                    Toast.LENGTH_SHORT).show();
            // Before Honeycomb only the text ClipboardManager exists; later versions use ClipData,
            // with the stn string as the clip label.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

                android.text.ClipboardManager cm = (android.text.ClipboardManager) this
                        .owner.getActivity()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(this.owner.loader.getItem(this.position).getName(this.owner
                                                                                    .getString(Strings.psiuilang)));
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                        this.owner.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip =
                        android.content.ClipData.newPlainText(this.owner.getString
                                                                      (Strings.stn),
                                this.owner.loader.getItem(this.position).getName
                                        (this.owner
                                                 .getString(Strings.psiuilang)));
                clipboard.setPrimaryClip(clip);
            }
        } else if (1 == which) {
            this.owner.shareText(this.owner.loader.getItem(this.position).getName
                    (this.owner
                             .getString(Strings.psiuilang)));
        }

        dialog.dismiss();
    }
}
