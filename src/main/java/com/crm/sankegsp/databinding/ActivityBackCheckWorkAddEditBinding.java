/*
 * Binds the views of the activity_back_check_work_add_edit layout to typed final fields so callers
 * reach them without repeated lookups. An instance comes from inflate, which builds the view tree
 * and then hands it to bind, or from bind directly when the tree already exists. bind resolves
 * fifteen child IDs in a fixed order and builds the object only once all are found. The first
 * missing ID stops it, and that ID is reported by resource name in a NullPointerException.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;
import com.crm.sankegsp.widget.FormSelectView;

public final class ActivityBackCheckWorkAddEditBinding implements ViewBinding {
    /**
     * This is the layout's outermost view, kept private and handed out only through getRoot. It is
     * the same view object that was given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the view under rootView whose ID matches the field name, so code
     * that fills or reads the form goes through these references rather than calling findViewById
     * again.
     */
    @NonNull
    public final FormEditView fevAppraise;

    @NonNull
    public final FormEditView fevCompanyName;

    @NonNull
    public final FormEditView fevDetail;

    @NonNull
    public final FormEditView fevInvMoblie;

    @NonNull
    public final FormEditView fevInvName;

    @NonNull
    public final FormEditView fevInvRelation;

    @NonNull
    public final FormEditView fevInvSalary;

    @NonNull
    public final FormEditView fevLeaveReason;

    @NonNull
    public final FormEditView fevNote;

    @NonNull
    public final FormEditView fevScore;

    @NonNull
    public final FormRadioView frvPass;

    @NonNull
    public final FormRadioView frvStatus;

    @NonNull
    public final FormSelectView fsvInvSource;

    @NonNull
    public final LinearLayout llFormBox;

    @NonNull
    public final EasyTitleBar titleBar;

    /**
     * The constructor is private so that bind is the only way to build an instance, which
     * guarantees every argument here was found and is non-null.
     */
    private ActivityBackCheckWorkAddEditBinding(@NonNull LinearLayout rootView,
                                                @NonNull FormEditView fevAppraise, @NonNull FormEditView fevCompanyName,
                                                @NonNull FormEditView fevDetail, @NonNull FormEditView fevInvMoblie,
                                                @NonNull FormEditView fevInvName, @NonNull FormEditView fevInvRelation,
                                                @NonNull FormEditView fevInvSalary, @NonNull FormEditView fevLeaveReason,
                                                @NonNull FormEditView fevNote, @NonNull FormEditView fevScore,
                                                @NonNull FormRadioView frvPass, @NonNull FormRadioView frvStatus,
                                                @NonNull FormSelectView fsvInvSource, @NonNull LinearLayout llFormBox,
                                                @NonNull EasyTitleBar titleBar) {
        this.rootView = rootView;
        this.fevAppraise = fevAppraise;
        this.fevCompanyName = fevCompanyName;
        this.fevDetail = fevDetail;
        this.fevInvMoblie = fevInvMoblie;
        this.fevInvName = fevInvName;
        this.fevInvRelation = fevInvRelation;
        this.fevInvSalary = fevInvSalary;
        this.fevLeaveReason = fevLeaveReason;
        this.fevNote = fevNote;
        this.fevScore = fevScore;
        this.frvPass = frvPass;
        this.frvStatus = frvStatus;
        this.fsvInvSource = fsvInvSource;
        this.llFormBox = llFormBox;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This is shorthand for the three-argument form with no parent and no attaching, so the new
     * tree has no parent until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityBackCheckWorkAddEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackCheckWorkAddEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params for the root from
        // it. Attaching is always left to the explicit addView below, whatever the flag says.
        View root = inflater.inflate(R.layout.activity_back_check_work_add_edit, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackCheckWorkAddEditBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single failure exit: any break skips the constructor call
        // and falls through to the error path after the block.
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the ID that
            // failed. For example, if only fevDetail is absent, the block breaks at the third
            // check and the message names fevDetail's resource.
            id = R.id.fevAppraise;
            // findViewById searches rootView and its descendants. A view found under this ID but
            // of another class makes the cast throw ClassCastException before the null check is
            // reached.
            FormEditView fevAppraise = (FormEditView) rootView.findViewById(id);
            if (fevAppraise == null) {
                break missingId;
            }

            id = R.id.fevCompanyName;
            FormEditView fevCompanyName = (FormEditView) rootView.findViewById(id);
            if (fevCompanyName == null) {
                break missingId;
            }

            id = R.id.fevDetail;
            FormEditView fevDetail = (FormEditView) rootView.findViewById(id);
            if (fevDetail == null) {
                break missingId;
            }

            id = R.id.fevInvMoblie;
            FormEditView fevInvMoblie = (FormEditView) rootView.findViewById(id);
            if (fevInvMoblie == null) {
                break missingId;
            }

            id = R.id.fevInvName;
            FormEditView fevInvName = (FormEditView) rootView.findViewById(id);
            if (fevInvName == null) {
                break missingId;
            }

            id = R.id.fevInvRelation;
            FormEditView fevInvRelation = (FormEditView) rootView.findViewById(id);
            if (fevInvRelation == null) {
                break missingId;
            }

            id = R.id.fevInvSalary;
            FormEditView fevInvSalary = (FormEditView) rootView.findViewById(id);
            if (fevInvSalary == null) {
                break missingId;
            }

            id = R.id.fevLeaveReason;
            FormEditView fevLeaveReason = (FormEditView) rootView.findViewById(id);
            if (fevLeaveReason == null) {
                break missingId;
            }

            id = R.id.fevNote;
            FormEditView fevNote = (FormEditView) rootView.findViewById(id);
            if (fevNote == null) {
                break missingId;
            }

            id = R.id.fevScore;
            FormEditView fevScore = (FormEditView) rootView.findViewById(id);
            if (fevScore == null) {
                break missingId;
            }

            id = R.id.frvPass;
            FormRadioView frvPass = (FormRadioView) rootView.findViewById(id);
            if (frvPass == null) {
                break missingId;
            }

            id = R.id.frvStatus;
            FormRadioView frvStatus = (FormRadioView) rootView.findViewById(id);
            if (frvStatus == null) {
                break missingId;
            }

            id = R.id.fsvInvSource;
            FormSelectView fsvInvSource = (FormSelectView) rootView.findViewById(id);
            if (fsvInvSource == null) {
                break missingId;
            }

            id = R.id.llFormBox;
            LinearLayout llFormBox = (LinearLayout) rootView.findViewById(id);
            if (llFormBox == null) {
                break missingId;
            }

            id = R.id.titleBar;
            EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // rootView itself is cast to LinearLayout, so bind also throws ClassCastException if
            // it is handed a root of any other type.
            return new ActivityBackCheckWorkAddEditBinding((LinearLayout) rootView, fevAppraise,
                    fevCompanyName, fevDetail, fevInvMoblie, fevInvName, fevInvRelation, fevInvSalary,
                    fevLeaveReason, fevNote, fevScore, frvPass, frvStatus, fsvInvSource, llFormBox,
                    titleBar);
        }
        // getResourceName turns the numeric ID into its full name, in the form package:id/entry,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
