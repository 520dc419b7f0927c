/*
 * Gives typed access to the views of the activity_emp_formal_write_lead_option layout: a checkbox,
 * three FormEditView and three FormSelectView fields, two LinearLayouts, a RecyclerView and the
 * title bar, eleven in all besides the root. Instances come from inflate, which builds the layout
 * and hands its root to bind, or from bind called directly on an existing tree. bind checks each
 * ID in order and either returns a fully populated instance or throws for the first one that is
 * absent.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivityEmpFormalWriteLeadOptionBinding implements ViewBinding {

    private final LinearLayout rootView;
    /**
     * Because this field is typed as AppCompatCheckBox, bind's lookup result is cast to that type
     * on assignment; a view of another class under that ID would fail with a ClassCastException.
     */
    public final AppCompatCheckBox cbNoChange;
    public final FormEditView fevLeadOption;
    public final FormEditView fevRelegationLevel;
    public final FormEditView fevRelegationPost;
    public final FormSelectView fsvFormalDate;
    public final FormSelectView fsvFormalType;
    public final FormSelectView fsvRelegationType;
    public final LinearLayout llContent;
    public final LinearLayout llFormBox;
    public final RecyclerView rvFormal;
    public final EasyTitleBar titleBar;

    /**
     * Private so instances come only from bind, after every view has been found.
     */
    private ActivityEmpFormalWriteLeadOptionBinding(LinearLayout rootView, AppCompatCheckBox cbNoChange,
            FormEditView fevLeadOption, FormEditView fevRelegationLevel, FormEditView fevRelegationPost,
            FormSelectView fsvFormalDate, FormSelectView fsvFormalType, FormSelectView fsvRelegationType,
            LinearLayout llContent, LinearLayout llFormBox, RecyclerView rvFormal, EasyTitleBar titleBar) {
        this.rootView = rootView;
        this.cbNoChange = cbNoChange;
        this.fevLeadOption = fevLeadOption;
        this.fevRelegationLevel = fevRelegationLevel;
        this.fevRelegationPost = fevRelegationPost;
        this.fsvFormalDate = fsvFormalDate;
        this.fsvFormalType = fsvFormalType;
        this.fsvRelegationType = fsvRelegationType;
        this.llContent = llContent;
        this.llFormBox = llFormBox;
        this.rvFormal = rvFormal;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller is left to place the root.
     */
    public static ActivityEmpFormalWriteLeadOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEmpFormalWriteLeadOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent.
        // A given parent only supplies layout params. addView below attaches the root when
        // requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_emp_formal_write_lead_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a LinearLayout with all eleven IDs in its tree. The lookups run from
     * cbNoChange to titleBar, and the first null ends them.
     */
    public static ActivityEmpFormalWriteLeadOptionBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // Example: with only rvFormal missing, the nine lookups before it succeed, the block
            // is left with id equal to R.id.rvFormal, and titleBar is never looked up.
            id = R.id.cbNoChange;
            AppCompatCheckBox cbNoChange = rootView.findViewById(id);
            if (cbNoChange == null) {
                break missingId;
            }

            id = R.id.fevLeadOption;
            FormEditView fevLeadOption = rootView.findViewById(id);
            if (fevLeadOption == null) {
                break missingId;
            }

            id = R.id.fevRelegationLevel;
            FormEditView fevRelegationLevel = rootView.findViewById(id);
            if (fevRelegationLevel == null) {
                break missingId;
            }

            id = R.id.fevRelegationPost;
            FormEditView fevRelegationPost = rootView.findViewById(id);
            if (fevRelegationPost == null) {
                break missingId;
            }

            id = R.id.fsvFormalDate;
            FormSelectView fsvFormalDate = rootView.findViewById(id);
            if (fsvFormalDate == null) {
                break missingId;
            }

            id = R.id.fsvFormalType;
            FormSelectView fsvFormalType = rootView.findViewById(id);
            if (fsvFormalType == null) {
                break missingId;
            }

            id = R.id.fsvRelegationType;
            FormSelectView fsvRelegationType = rootView.findViewById(id);
            if (fsvRelegationType == null) {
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

            id = R.id.rvFormal;
            RecyclerView rvFormal = rootView.findViewById(id);
            if (rvFormal == null) {
                break missingId;
            }

            id = R.id.titleBar;
            EasyTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Every argument is non-null here, since each lookup above breaks out on null; a root
            // that is not a LinearLayout fails at this cast.
            return new ActivityEmpFormalWriteLeadOptionBinding((LinearLayout) rootView, cbNoChange, fevLeadOption,
                    fevRelegationLevel, fevRelegationPost, fsvFormalDate, fsvFormalType, fsvRelegationType, llContent,
                    llFormBox, rvFormal, titleBar);
        }
        // id still holds the ID whose lookup failed, and its resource name makes the exception
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
