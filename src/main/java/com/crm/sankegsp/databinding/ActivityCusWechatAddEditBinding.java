/*
 * Binds the activity_cus_wechat_add_edit layout, rooted at a LinearLayout, to typed fields, one of
 * which is itself a binding object for an included layout. inflate builds the view tree and passes
 * it to bind. bind looks up seven ids in order and wraps the bottomLayout view with
 * CommonFormBottomSaveBtnBinding.bind before continuing. It constructs this binding only when
 * every lookup succeeded; a missing id makes it throw a NullPointerException naming that id.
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
import com.crm.sankegsp.widget.FormTextView;

public final class ActivityCusWechatAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object for the bottomLayout view rather than the View itself.
   */
  @NonNull
  public final CommonFormBottomSaveBtnBinding bottomLayout;

  @NonNull
  public final FormEditView fevMemberWeChat;

  @NonNull
  public final FormEditView fevUserWeChat;

  @NonNull
  public final FormTextView ftvCreateName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityCusWechatAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull CommonFormBottomSaveBtnBinding bottomLayout,
      @NonNull FormEditView fevMemberWeChat, @NonNull FormEditView fevUserWeChat,
      @NonNull FormTextView ftvCreateName, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFormBox, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fevMemberWeChat = fevMemberWeChat;
    this.fevUserWeChat = fevUserWeChat;
    this.ftvCreateName = ftvCreateName;
    this.llContent = llContent;
    this.llFormBox = llFormBox;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCusWechatAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusWechatAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens through addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cus_wechat_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCusWechatAddEditBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      // Found as a plain View because it is handed to another binding's bind instead of being cast
      // to a widget.
      View bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside the nested bind surfaces
      // first, ahead of a missing fevMemberWeChat or later id.
      CommonFormBottomSaveBtnBinding binding_bottomLayout = CommonFormBottomSaveBtnBinding.bind(bottomLayout);

      id = R.id.fevMemberWeChat;
      FormEditView fevMemberWeChat = (FormEditView) rootView.findViewById(id);
      if (fevMemberWeChat == null) {
        break missingId;
      }

      id = R.id.fevUserWeChat;
      FormEditView fevUserWeChat = (FormEditView) rootView.findViewById(id);
      if (fevUserWeChat == null) {
        break missingId;
      }

      id = R.id.ftvCreateName;
      FormTextView ftvCreateName = (FormTextView) rootView.findViewById(id);
      if (ftvCreateName == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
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

      // Reached only when all seven ids resolved; casting the root fails with ClassCastException
      // for a view that is not a LinearLayout.
      return new ActivityCusWechatAddEditBinding((LinearLayout) rootView, binding_bottomLayout,
          fevMemberWeChat, fevUserWeChat, ftvCreateName, llContent, llFormBox, titleBar);
    }
    // Example: if llFormBox is absent, id holds R.id.llFormBox, titleBar is never looked up, and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
