/*
 * Gives typed access to the views of the activity_emp_formal_write_affair_note layout, following
 * the same flow as ActivityEmpFormalDetailBinding. inflate builds the view tree and passes its
 * root to bind, which resolves seven views in a fixed order and builds an instance only when all
 * of them are present. It holds no nested bindings, so each field is a plain view.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;

public final class ActivityEmpFormalWriteAffairNoteBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final FormEditView fevAffairNote;
    public final LinearLayout llContent;
    public final LinearLayout llFormBox;
    public final LinearLayout llFuJian;
    public final EasyTitleBar titleBar;
    public final TextView tvAffairNoteUrl;
    public final TextView tvUpload;

    private ActivityEmpFormalWriteAffairNoteBinding(LinearLayout rootView, FormEditView fevAffairNote,
            LinearLayout llContent, LinearLayout llFormBox, LinearLayout llFuJian, EasyTitleBar titleBar,
            TextView tvAffairNoteUrl, TextView tvUpload) {
        this.rootView = rootView;
        this.fevAffairNote = fevAffairNote;
        this.llContent = llContent;
        this.llFormBox = llFormBox;
        this.llFuJian = llFuJian;
        this.titleBar = titleBar;
        this.tvAffairNoteUrl = tvAffairNoteUrl;
        this.tvUpload = tvUpload;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEmpFormalWriteAffairNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEmpFormalWriteAffairNoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; when attaching is
        // asked for, it is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_emp_formal_write_affair_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding all seven IDs in its tree. A missing ID throws
     * before the cast; a root of the wrong type fails the cast only after all the lookups succeed.
     */
    public static ActivityEmpFormalWriteAffairNoteBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // The first null stops the checks, so if both fevAffairNote and tvUpload were missing,
            // only fevAffairNote would be named in the exception.
            id = R.id.fevAffairNote;
            FormEditView fevAffairNote = rootView.findViewById(id);
            if (fevAffairNote == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llFormBox;
            LinearLayout llFormBox = rootView.findViewById(id);
            if (llFormBox == null) {
                break missingId;
            }

            id = R.id.llFuJian;
            LinearLayout llFuJian = rootView.findViewById(id);
            if (llFuJian == null) {
                break missingId;
            }

            id = R.id.titleBar;
            EasyTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAffairNoteUrl;
            TextView tvAffairNoteUrl = rootView.findViewById(id);
            if (tvAffairNoteUrl == null) {
                break missingId;
            }

            id = R.id.tvUpload;
            TextView tvUpload = rootView.findViewById(id);
            if (tvUpload == null) {
                break missingId;
            }

            // Reached only once every lookup has returned a view, so no field of the new instance
            // is null.
            return new ActivityEmpFormalWriteAffairNoteBinding((LinearLayout) rootView, fevAffairNote, llContent,
                    llFormBox, llFuJian, titleBar, tvAffairNoteUrl, tvUpload);
        }
        // id still holds the first ID that was not found, and its resource name makes the
        // exception message name the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
