/*
 * Binds the single-button dialog layout: an inner dialog container, a title, a description and one
 * positive button. The layout's root also serves as the screenRoot field. bind checks four
 * children by id in order, and the constructor stores them with the root. A missing child makes
 * bind throw a NullPointerException naming that id instead of returning a binding.
 */
package com.evlevo.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlevo.sports.R;

import d.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class DialogSingleButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout dialogRoot;

    /**
     * Same object as rootView: bind passes the root for both, so this field gives public access to
     * what getRoot returns.
     */
    @NonNull
    public final RelativeLayout screenRoot;

    @NonNull
    public final TextView singleButtonDialogDesc;

    @NonNull
    public final Button singleButtonDialogPositiveButton;

    @NonNull
    public final TextView singleButtonDialogTitle;

    private DialogSingleButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout dialogRoot, @NonNull RelativeLayout screenRoot,
            @NonNull TextView singleButtonDialogDesc, @NonNull Button singleButtonDialogPositiveButton,
            @NonNull TextView singleButtonDialogTitle) {
        this.rootView = rootView;
        this.dialogRoot = dialogRoot;
        this.screenRoot = screenRoot;
        this.singleButtonDialogDesc = singleButtonDialogDesc;
        this.singleButtonDialogPositiveButton = singleButtonDialogPositiveButton;
        this.singleButtonDialogTitle = singleButtonDialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand only when attachToParent is true, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_single_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSingleButtonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first lookup whose result is null leaves the block. The code after it reports the id
        // still held in id.
        missingId: {
            id = R.id.dialog_root;
            RelativeLayout dialogRoot = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (dialogRoot == null) {
                break missingId;
            }

            // The root itself, not a child lookup, so it needs no id and can never be reported
            // missing. A root that is not a RelativeLayout fails here with ClassCastException.
            RelativeLayout screenRoot = (RelativeLayout) rootView;

            id = R.id.single_button_dialog_desc;
            TextView singleButtonDialogDesc = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (singleButtonDialogDesc == null) {
                break missingId;
            }

            id = R.id.single_button_dialog_positive_button;
            Button singleButtonDialogPositiveButton = (Button) ViewFinder.findChildViewById(id, rootView);
            if (singleButtonDialogPositiveButton == null) {
                break missingId;
            }

            id = R.id.single_button_dialog_title;
            TextView singleButtonDialogTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (singleButtonDialogTitle == null) {
                break missingId;
            }

            // screenRoot is passed twice, filling both the private rootView and the public
            // screenRoot field.
            return new DialogSingleButtonBinding(screenRoot, dialogRoot,
                    screenRoot, singleButtonDialogDesc, singleButtonDialogPositiveButton,
                    singleButtonDialogTitle);
        }
        // id names the first child that was not found, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
