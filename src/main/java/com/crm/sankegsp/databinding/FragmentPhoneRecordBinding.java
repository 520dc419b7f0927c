/*
 * Binds the fragment_phone_record layout: a LinearLayout root holding an EditText, a LinearLayout
 * and a TextView under search ids, and a ViewPager2. bind resolves the four ids in order and
 * builds the binding only when all are present. Otherwise it throws, naming the first missing id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.crm.sankegsp.R;

public final class FragmentPhoneRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase while these layout ids use underscores; for example, searchEdit
   * comes from R.id.search_edit. Renaming either side means updating the matching lookup in bind.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchType;

  @NonNull
  public final TextView searchTypeText;

  /**
   * Only the reference is stored; no adapter is attached here.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentPhoneRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEdit, @NonNull LinearLayout searchType,
      @NonNull TextView searchTypeText, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.searchType = searchType;
    this.searchTypeText = searchTypeText;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's LayoutParams. With attachToParent true, addView
   * is called on it, so it must then be non-null.
   */
  @NonNull
  public static FragmentPhoneRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_type;
      LinearLayout searchType = rootView.findViewById(id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.search_type_text;
      TextView searchTypeText = rootView.findViewById(id);
      if (searchTypeText == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentPhoneRecordBinding((LinearLayout) rootView, searchEdit, searchType,
          searchTypeText, viewPager2);
    }
    // For example, a layout lacking search_type_text leaves id at R.id.search_type_text, whose
    // full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
