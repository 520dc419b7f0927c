/*
 * Binds the activity_call_phone_report layout to typed fields: a date filter view, a DrawerLayout,
 * a list container, a search view and a nested CommonFilterBottomBtnBinding. bind finds each ID in
 * order, wraps the filterBottom view in its own binding, and builds this object only if every
 * lookup succeeds. The first missing ID ends in a NullPointerException that names it.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommFilterDateView;
import com.crm.sankegsp.widget.CommSearchView;

public final class ActivityCallPhoneReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommFilterDateView cfvDate;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * This field is held as a binding rather than a raw View, so callers reach that view's
     * children through it.
     */
    @NonNull
    public final CommonFilterBottomBtnBinding filterBottom;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final CommSearchView searchView;

    private ActivityCallPhoneReportBinding(@NonNull LinearLayout rootView,
                                           @NonNull CommFilterDateView cfvDate, @NonNull DrawerLayout drawerLayout,
                                           @NonNull CommonFilterBottomBtnBinding filterBottom,
                                           @NonNull FrameLayout listContainer,
                                           @NonNull CommSearchView searchView) {
        this.rootView = rootView;
        this.cfvDate = cfvDate;
        this.drawerLayout = drawerLayout;
        this.filterBottom = filterBottom;
        this.listContainer = listContainer;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallPhoneReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallPhoneReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate paths, the parent only shapes layout params. Attaching is done
        // by addView when requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_call_phone_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallPhoneReportBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cfvDate;
            CommFilterDateView cfvDate = (CommFilterDateView) rootView.findViewById(id);
            if (cfvDate == null) {
                break missingId;
            }

            id = R.id.drawerLayout;
            DrawerLayout drawerLayout = (DrawerLayout) rootView.findViewById(id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.filterBottom;
            // The view is fetched as a plain View with no cast; its typed children are resolved by
            // CommonFilterBottomBtnBinding.bind below.
            View filterBottom = rootView.findViewById(id);
            if (filterBottom == null) {
                break missingId;
            }
            // The nested bind runs after the null check and before listContainer and searchView
            // are looked up, so any failure inside it surfaces before those IDs are checked.
            CommonFilterBottomBtnBinding binding_filterBottom = CommonFilterBottomBtnBinding.bind(filterBottom);

            id = R.id.listContainer;
            FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.searchView;
            CommSearchView searchView = (CommSearchView) rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout and drawerLayout to DrawerLayout, so the drawer is
            // a separate view inside the root, not the root itself.
            return new ActivityCallPhoneReportBinding((LinearLayout) rootView, cfvDate, drawerLayout,
                    binding_filterBottom, listContainer, searchView);
        }
        // The message is built from the ID that failed; for example, it carries filterBottom's
        // full resource name when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
