/*
 * Binds the three views of the fragment_order_send_return_sku layout, a RecyclerView and two
 * TextViews under a LinearLayout root. Inflation goes through bind, which fetches rv, tvReturn and
 * tvSend in that order and throws for the first one absent.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class FragmentOrderSendReturnSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; no adapter is set here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSend;

  private FragmentOrderSendReturnSkuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvReturn, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvReturn = tvReturn;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSendReturnSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches via addView after inflating with attach off, so the returned binding always wraps the
   * inflated root, not the parent. The parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentOrderSendReturnSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_send_return_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSendReturnSkuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentOrderSendReturnSkuBinding((LinearLayout) rootView, rv, tvReturn, tvSend);
    }
    // If, say, tvReturn is missing, id still holds R.id.tvReturn and its name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
