/*
 * Wraps the customer-service session screen's layout in typed view references. Both inflate
 * overloads build the activity_kefu_session view tree and pass it to bind. bind looks up each
 * required child by resource id, in a fixed order, and stops at the first one that is missing. If
 * every lookup succeeds, the private constructor stores the views in public final fields. A caller
 * can instead call bind directly on a tree it has already inflated, and the same checks run.
 * getRoot returns the outer LinearLayout, which the caller uses as the content view.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.talk.recorderView.RecorderMenu;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityKefuSessionBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout. It is the same object as llRoot, because bind casts the
   * passed root view into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMoreBox;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Not found by id: bind assigns the root view itself here, so llRoot and getRoot() always refer
   * to the same instance.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSelectCamera;

  @NonNull
  public final LinearLayout llSelectGoods;

  @NonNull
  public final LinearLayout llSelectOrder;

  @NonNull
  public final LinearLayout llSelectPic;

  @NonNull
  public final RelativeLayout llTitleClick;

  @NonNull
  public final RecorderMenu recordMenu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSessionDetails;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SuperTextView stvSend;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind after every required view has been found non-null.
   * The parameter order must match the call in bind exactly. Many parameters share a type, such as
   * the seven LinearLayouts and five ImageViews, so a swapped argument would still compile and
   * would silently bind the wrong view.
   */
  private ActivityKefuSessionBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ClassicsFooter footer, @NonNull LinearLayout inputLayout, @NonNull ImageView ivAudio,
      @NonNull ImageView ivBack, @NonNull ImageView ivChange, @NonNull ImageView ivEnd,
      @NonNull ImageView ivMore, @NonNull LinearLayout llContent, @NonNull LinearLayout llMoreBox,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSelectCamera, @NonNull LinearLayout llSelectGoods,
      @NonNull LinearLayout llSelectOrder, @NonNull LinearLayout llSelectPic,
      @NonNull RelativeLayout llTitleClick, @NonNull RecorderMenu recordMenu,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSessionDetails, @NonNull RecyclerView rvMsg,
      @NonNull SuperTextView stvSend, @NonNull TextView tvMemberName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.footer = footer;
    this.inputLayout = inputLayout;
    this.ivAudio = ivAudio;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivEnd = ivEnd;
    this.ivMore = ivMore;
    this.llContent = llContent;
    this.llMoreBox = llMoreBox;
    this.llRight = llRight;
    this.llRoot = llRoot;
    this.llSelectCamera = llSelectCamera;
    this.llSelectGoods = llSelectGoods;
    this.llSelectOrder = llSelectOrder;
    this.llSelectPic = llSelectPic;
    this.llTitleClick = llTitleClick;
    this.recordMenu = recordMenu;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rlSessionDetails = rlSessionDetails;
    this.rvMsg = rvMsg;
    this.stvSend = stvSend;
    this.tvMemberName = tvMemberName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityKefuSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards by hand. The parent is
    // still passed so the root gets layout params suited to it. If attachToParent is true while
    // parent is null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_kefu_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuSessionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves the block with
    // id still set to the missing view's id, and the error path after the block reads it from
    // here.
    int id;
    // Each successful lookup falls through to the next one, and the block ends in a return. The
    // code after the block runs only when some break fires.
    missingId: {
      id = R.id.etContent;
      // findViewById searches rootView and its descendants. If the view under this id has a
      // different class, the cast throws ClassCastException; that is separate from the null check
      // that follows.
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = (ClassicsFooter) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = (LinearLayout) rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = (ImageView) rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      // Some ids here are snake_case (iv_back, ll_right, ll_title_click, rl_back,
      // rl_session_details) while the fields are camelCase. Renaming an id in the layout means
      // changing the R.id reference here, not the field name.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = (ImageView) rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = (ImageView) rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llMoreBox;
      LinearLayout llMoreBox = (LinearLayout) rootView.findViewById(id);
      if (llMoreBox == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // No lookup is done here. If the layout's root element is not a LinearLayout, this cast
      // throws ClassCastException before any later id is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llSelectCamera;
      LinearLayout llSelectCamera = (LinearLayout) rootView.findViewById(id);
      if (llSelectCamera == null) {
        break missingId;
      }

      id = R.id.llSelectGoods;
      LinearLayout llSelectGoods = (LinearLayout) rootView.findViewById(id);
      if (llSelectGoods == null) {
        break missingId;
      }

      id = R.id.llSelectOrder;
      LinearLayout llSelectOrder = (LinearLayout) rootView.findViewById(id);
      if (llSelectOrder == null) {
        break missingId;
      }

      id = R.id.llSelectPic;
      LinearLayout llSelectPic = (LinearLayout) rootView.findViewById(id);
      if (llSelectPic == null) {
        break missingId;
      }

      id = R.id.ll_title_click;
      RelativeLayout llTitleClick = (RelativeLayout) rootView.findViewById(id);
      if (llTitleClick == null) {
        break missingId;
      }

      id = R.id.recordMenu;
      RecorderMenu recordMenu = (RecorderMenu) rootView.findViewById(id);
      if (recordMenu == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_session_details;
      RelativeLayout rlSessionDetails = (RelativeLayout) rootView.findViewById(id);
      if (rlSessionDetails == null) {
        break missingId;
      }

      id = R.id.rvMsg;
      RecyclerView rvMsg = (RecyclerView) rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.stvSend;
      SuperTextView stvSend = (SuperTextView) rootView.findViewById(id);
      if (stvSend == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = (TextView) rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Every local is non-null at this point, because each one passed its check above.
      return new ActivityKefuSessionBinding((LinearLayout) rootView, etContent, footer, inputLayout,
          ivAudio, ivBack, ivChange, ivEnd, ivMore, llContent, llMoreBox, llRight, llRoot,
          llSelectCamera, llSelectGoods, llSelectOrder, llSelectPic, llTitleClick, recordMenu,
          refreshLayout, rlBack, rlSessionDetails, rvMsg, stvSend, tvMemberName, tvState);
    }
    // Turns the numeric id back into its full resource name of the form package:id/name. For
    // example, if tvState were absent, the message would end in the tvState entry's name. The
    // views checked before it would already have been found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull contract on bind holds for every result
    // it returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
