/*
 * Binds the activity_send_mail layout to six views: two FormEditViews, an ImageView, a
 * RecyclerView, a SuperTextView from the coorchice library and a plain TextView. inflate loads the
 * layout and passes its root to bind. bind resolves the six ids one by one and builds the instance
 * only when all are present; otherwise it throws with the name of the first missing id. The fields
 * are final, so a binding keeps pointing at the same view objects for as long as it exists.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.FormEditView;

public final class ActivitySendMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditView fevContent;

  @NonNull
  public final FormEditView fevTitle;

  @NonNull
  public final ImageView ivAddSendUser;

  /**
   * Only the RecyclerView itself is bound; none of the rows it shows can be reached through this
   * class.
   */
  @NonNull
  public final RecyclerView rvSendUser;

  @NonNull
  public final SuperTextView tvSendEmail;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySendMailBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevContent, @NonNull FormEditView fevTitle,
      @NonNull ImageView ivAddSendUser, @NonNull RecyclerView rvSendUser,
      @NonNull SuperTextView tvSendEmail, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.fevContent = fevContent;
    this.fevTitle = fevTitle;
    this.ivAddSendUser = ivAddSendUser;
    this.rvSendUser = rvSendUser;
    this.tvSendEmail = tvSendEmail;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means bind always receives the
    // layout's own LinearLayout root, whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_send_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMailBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id for the error message.
    int id;
    // The order is fevContent, fevTitle, ivAddSendUser, rvSendUser, tvSendEmail, tvSubmit; when
    // two views are missing, only the earlier one is reported.
    missingId: {
      id = R.id.fevContent;
      FormEditView fevContent = rootView.findViewById(id);
      if (fevContent == null) {
        break missingId;
      }

      id = R.id.fevTitle;
      FormEditView fevTitle = rootView.findViewById(id);
      if (fevTitle == null) {
        break missingId;
      }

      id = R.id.ivAddSendUser;
      ImageView ivAddSendUser = rootView.findViewById(id);
      if (ivAddSendUser == null) {
        break missingId;
      }

      id = R.id.rvSendUser;
      RecyclerView rvSendUser = rootView.findViewById(id);
      if (rvSendUser == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      SuperTextView tvSendEmail = rootView.findViewById(id);
      if (tvSendEmail == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivitySendMailBinding((LinearLayout) rootView, fevContent, fevTitle,
          ivAddSendUser, rvSendUser, tvSendEmail, tvSubmit);
    }
    // Reached only through a break, when id holds the id of the failed lookup, which
    // getResourceName turns into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
