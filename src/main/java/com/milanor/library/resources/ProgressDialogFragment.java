/*
 * Shows an indeterminate, cancelable progress dialog with a message. newInstance stores the flag
 * and message in the arguments bundle, and onCreateDialog reads them back, so instances must be
 * built through newInstance before being shown.
 */
package com.milanor.library.resources;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
    private String message;
    private boolean debugMode;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        this.debugMode = getArguments().getBoolean("debug");
        this.message = getArguments().getString("message");
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(this.message);
        progressDialog.setIndeterminate(true);
        // Cancelability is set on the fragment, which applies it to the dialog it hosts.
        this.setCancelable(true);
        return progressDialog;
    }

    public static final ProgressDialogFragment newInstance(boolean debugMode, String message) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        Bundle bundle = new Bundle();
        // These keys must match those read in onCreateDialog.
        bundle.putBoolean("debug", debugMode);
        bundle.putString("message", message);
        progressDialogFragment.setArguments(bundle);
        return progressDialogFragment;
    }
}
