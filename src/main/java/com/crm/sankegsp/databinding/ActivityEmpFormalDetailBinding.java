/*
 * Holds typed references to the views of the activity_emp_formal_detail layout, so callers reach
 * them as fields instead of repeating lookups. Callers either use one of the two inflate methods,
 * which both end in bind, or call bind directly on a view tree they already have. bind resolves
 * every required view by ID in a fixed order and wraps the three included sections in their own
 * binding types. It then calls the private constructor once with all the results. If any view is
 * absent, no instance is created and an exception naming the first missing ID is thrown.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;

/**
 * Every field is final and set only by the constructor, so an instance always refers to one fixed
 * view tree; the views are public fields, while the root is reached only through getRoot.
 */
public final class ActivityEmpFormalDetailBinding implements ViewBinding {

    /**
     * The root of the bound tree, typed as LinearLayout because bind casts the view it is given to
     * that type.
     */
    private final LinearLayout rootView;
    /**
     * auditBox, flowDetailLayout and topLayout are held as nested bindings rather than raw views,
     * so the views inside each included section are reached through that binding's own fields.
     */
    public final CommonFormBottomAuditBtnBinding auditBox;
    public final FormEditView fevAffairNote;
    public final FormEditView fevLeadOption;
    public final FormEditView fevLeadPost;
    public final FormEditView fevPost;
    public final FormEditView fevRelegationLevel;
    public final FormEditView fevRelegationPost;
    public final FormEditView fevSelfAppraise;
    public final OaFlowDetailLayoutBinding flowDetailLayout;
    public final FormSelectView fsvEmployeeName;
    public final FormSelectView fsvEntryDate;
    public final FormSelectView fsvFormalDate;
    public final FormSelectView fsvFormalType;
    public final FormSelectView fsvHighestEducation;
    public final FormSelectView fsvLeadName;
    public final FormSelectView fsvOrgName;
    public final FormSelectView fsvProbationEnd;
    public final FormSelectView fsvProbationStart;
    public final FormSelectView fsvRelegationType;
    public final LinearLayout llContent;
    public final LinearLayout llFormBox;
    public final LinearLayout llFuJian;
    public final RecyclerView rvFormal;
    public final EasyTitleBar titleBar;
    public final OaDetailTopInfoBinding topLayout;
    public final TextView tvAffairNoteUrl;
    public final TextView tvDownload;
    public final TextView tvLook;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null; the argument order must match the order in which bind passes them.
     */
    private ActivityEmpFormalDetailBinding(LinearLayout rootView, CommonFormBottomAuditBtnBinding auditBox,
            FormEditView fevAffairNote, FormEditView fevLeadOption, FormEditView fevLeadPost, FormEditView fevPost,
            FormEditView fevRelegationLevel, FormEditView fevRelegationPost, FormEditView fevSelfAppraise,
            OaFlowDetailLayoutBinding flowDetailLayout, FormSelectView fsvEmployeeName, FormSelectView fsvEntryDate,
            FormSelectView fsvFormalDate, FormSelectView fsvFormalType, FormSelectView fsvHighestEducation,
            FormSelectView fsvLeadName, FormSelectView fsvOrgName, FormSelectView fsvProbationEnd,
            FormSelectView fsvProbationStart, FormSelectView fsvRelegationType, LinearLayout llContent,
            LinearLayout llFormBox, LinearLayout llFuJian, RecyclerView rvFormal, EasyTitleBar titleBar,
            OaDetailTopInfoBinding topLayout, TextView tvAffairNoteUrl, TextView tvDownload, TextView tvLook) {
        this.rootView = rootView;
        this.auditBox = auditBox;
        this.fevAffairNote = fevAffairNote;
        this.fevLeadOption = fevLeadOption;
        this.fevLeadPost = fevLeadPost;
        this.fevPost = fevPost;
        this.fevRelegationLevel = fevRelegationLevel;
        this.fevRelegationPost = fevRelegationPost;
        this.fevSelfAppraise = fevSelfAppraise;
        this.flowDetailLayout = flowDetailLayout;
        this.fsvEmployeeName = fsvEmployeeName;
        this.fsvEntryDate = fsvEntryDate;
        this.fsvFormalDate = fsvFormalDate;
        this.fsvFormalType = fsvFormalType;
        this.fsvHighestEducation = fsvHighestEducation;
        this.fsvLeadName = fsvLeadName;
        this.fsvOrgName = fsvOrgName;
        this.fsvProbationEnd = fsvProbationEnd;
        this.fsvProbationStart = fsvProbationStart;
        this.fsvRelegationType = fsvRelegationType;
        this.llContent = llContent;
        this.llFormBox = llFormBox;
        this.llFuJian = llFuJian;
        this.rvFormal = rvFormal;
        this.titleBar = titleBar;
        this.topLayout = topLayout;
        this.tvAffairNoteUrl = tvAffairNoteUrl;
        this.tvDownload = tvDownload;
        this.tvLook = tvLook;
    }

    /**
     * Returns the same LinearLayout that bind received, narrowing the ViewBinding return type so
     * callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root gets no layout params from a parent and
     * the caller must place the view itself.
     */
    public static ActivityEmpFormalDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEmpFormalDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent is still
        // passed so LayoutInflater can build layout params for the root from it. Attaching is done
        // by hand below, so bind receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.activity_emp_formal_detail, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
        // called on null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view still throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout with every listed ID somewhere in its tree, since
     * findViewById searches the view and its descendants. A root of another type passes all the
     * lookups and then fails the cast at construction with a ClassCastException.
     */
    public static ActivityEmpFormalDetailBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // With the labeled block, any failed lookup jumps past the construction to the error path
        // with a single break, instead of nesting the checks or repeating the throw.
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so only the first missing
            // ID is reported. For example, if fevPost and tvLook were both absent, id would still
            // hold R.id.fevPost when the block is left, and the message would name fevPost.
            id = R.id.auditBox;
            View auditBox = rootView.findViewById(id);
            if (auditBox == null) {
                break missingId;
            }
            // The included section is found as a plain View and handed to
            // CommonFormBottomAuditBtnBinding.bind. This happens before the remaining lookups, so
            // the nested binding is built even when a later lookup fails and the whole result is
            // discarded.
            CommonFormBottomAuditBtnBinding binding_auditBox = CommonFormBottomAuditBtnBinding.bind(auditBox);

            id = R.id.fevAffairNote;
            FormEditView fevAffairNote = rootView.findViewById(id);
            if (fevAffairNote == null) {
                break missingId;
            }

            id = R.id.fevLeadOption;
            FormEditView fevLeadOption = rootView.findViewById(id);
            if (fevLeadOption == null) {
                break missingId;
            }

            id = R.id.fevLeadPost;
            FormEditView fevLeadPost = rootView.findViewById(id);
            if (fevLeadPost == null) {
                break missingId;
            }

            id = R.id.fevPost;
            FormEditView fevPost = rootView.findViewById(id);
            if (fevPost == null) {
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

            id = R.id.fevSelfAppraise;
            FormEditView fevSelfAppraise = rootView.findViewById(id);
            if (fevSelfAppraise == null) {
                break missingId;
            }

            id = R.id.flowDetailLayout;
            View flowDetailLayout = rootView.findViewById(id);
            if (flowDetailLayout == null) {
                break missingId;
            }
            // Same pattern as auditBox: the section is wrapped in its own binding type before the
            // next lookup.
            OaFlowDetailLayoutBinding binding_flowDetailLayout = OaFlowDetailLayoutBinding.bind(flowDetailLayout);

            id = R.id.fsvEmployeeName;
            FormSelectView fsvEmployeeName = rootView.findViewById(id);
            if (fsvEmployeeName == null) {
                break missingId;
            }

            id = R.id.fsvEntryDate;
            FormSelectView fsvEntryDate = rootView.findViewById(id);
            if (fsvEntryDate == null) {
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

            id = R.id.fsvHighestEducation;
            FormSelectView fsvHighestEducation = rootView.findViewById(id);
            if (fsvHighestEducation == null) {
                break missingId;
            }

            id = R.id.fsvLeadName;
            FormSelectView fsvLeadName = rootView.findViewById(id);
            if (fsvLeadName == null) {
                break missingId;
            }

            id = R.id.fsvOrgName;
            FormSelectView fsvOrgName = rootView.findViewById(id);
            if (fsvOrgName == null) {
                break missingId;
            }

            id = R.id.fsvProbationEnd;
            FormSelectView fsvProbationEnd = rootView.findViewById(id);
            if (fsvProbationEnd == null) {
                break missingId;
            }

            id = R.id.fsvProbationStart;
            FormSelectView fsvProbationStart = rootView.findViewById(id);
            if (fsvProbationStart == null) {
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

            id = R.id.llFuJian;
            LinearLayout llFuJian = rootView.findViewById(id);
            if (llFuJian == null) {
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

            id = R.id.topLayout;
            View topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }
            // topLayout is the third included section and is wrapped the same way.
            OaDetailTopInfoBinding binding_topLayout = OaDetailTopInfoBinding.bind(topLayout);

            id = R.id.tvAffairNoteUrl;
            TextView tvAffairNoteUrl = rootView.findViewById(id);
            if (tvAffairNoteUrl == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvLook;
            TextView tvLook = rootView.findViewById(id);
            if (tvLook == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view, so the constructor never
            // receives a null; rootView is cast to LinearLayout here.
            return new ActivityEmpFormalDetailBinding((LinearLayout) rootView, binding_auditBox, fevAffairNote,
                    fevLeadOption, fevLeadPost, fevPost, fevRelegationLevel, fevRelegationPost, fevSelfAppraise,
                    binding_flowDetailLayout, fsvEmployeeName, fsvEntryDate, fsvFormalDate, fsvFormalType,
                    fsvHighestEducation, fsvLeadName, fsvOrgName, fsvProbationEnd, fsvProbationStart, fsvRelegationType,
                    llContent, llFormBox, llFuJian, rvFormal, titleBar, binding_topLayout, tvAffairNoteUrl, tvDownload,
                    tvLook);
        }
        // Runs only after a break, with id set to the first ID that was not found. getResourceName
        // turns it into its full resource name, ending in id/fevPost in the example above, so the
        // message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported at bind time as a NullPointerException, instead of
        // surfacing later when a null field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
