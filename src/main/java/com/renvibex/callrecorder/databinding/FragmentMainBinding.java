/*
 * Holds typed references to the views in the fragment_main layout. Two of those references are
 * themselves bindings for included sub-layouts: a balance item and an error panel. Both inflate
 * overloads build the tree and hand its root to bind. bind looks up each child by id in a fixed
 * order and stops at the first one missing; the found balance and error views are wrapped in their
 * own binding types before the private constructor stores everything. getRoot returns the
 * LinearLayout root that bind cast.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the balance sub-layout through its own binding rather than as a plain View, so callers
   * reach its children as balanceMain's fields.
   */
  @NonNull
  public final ItemBalanceBinding balanceMain;

  @NonNull
  public final Button btnMainAdDetails;

  @NonNull
  public final ImageButton btnMainSettings;

  @NonNull
  public final ErrorMainBinding errorMain;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView txtMainAdBody;

  @NonNull
  public final TextView txtMainAdHeader;

  @NonNull
  public final TextView txtMainHeader;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBalanceBinding balanceMain, @NonNull Button btnMainAdDetails,
      @NonNull ImageButton btnMainSettings, @NonNull ErrorMainBinding errorMain,
      @NonNull RecyclerView rvHistory, @NonNull TextView txtMainAdBody,
      @NonNull TextView txtMainAdHeader, @NonNull TextView txtMainHeader) {
    this.rootView = rootView;
    this.balanceMain = balanceMain;
    this.btnMainAdDetails = btnMainAdDetails;
    this.btnMainSettings = btnMainSettings;
    this.errorMain = errorMain;
    this.rvHistory = rvHistory;
    this.txtMainAdBody = txtMainAdBody;
    this.txtMainAdHeader = txtMainAdHeader;
    this.txtMainHeader = txtMainHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached; the caller adds getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so the parent only supplies
    // layout params. A true attachToParent then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The id variable is reassigned before each lookup, so after a break it holds the id of the
    // first missing view. For example, if rvHistory is absent, the four earlier lookups have
    // already succeeded and the error names rvHistory.
    missingId: {
      id = R.id.balanceMain;
      View balanceMain = ViewBindings.findChildViewById(rootView, id);
      if (balanceMain == null) {
        break missingId;
      }
      // The view found under balanceMain is passed to ItemBalanceBinding.bind, so its inner views
      // are resolved before the later siblings are checked.
      ItemBalanceBinding binding_balanceMain = ItemBalanceBinding.bind(balanceMain);

      id = R.id.btnMainAdDetails;
      Button btnMainAdDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMainAdDetails == null) {
        break missingId;
      }

      id = R.id.btnMainSettings;
      ImageButton btnMainSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnMainSettings == null) {
        break missingId;
      }

      id = R.id.errorMain;
      View errorMain = ViewBindings.findChildViewById(rootView, id);
      if (errorMain == null) {
        break missingId;
      }
      // The error panel is wrapped the same way; only the nested binding, not the raw View,
      // reaches the constructor.
      ErrorMainBinding binding_errorMain = ErrorMainBinding.bind(errorMain);

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.txtMainAdBody;
      TextView txtMainAdBody = ViewBindings.findChildViewById(rootView, id);
      if (txtMainAdBody == null) {
        break missingId;
      }

      id = R.id.txtMainAdHeader;
      TextView txtMainAdHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtMainAdHeader == null) {
        break missingId;
      }

      id = R.id.txtMainHeader;
      TextView txtMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtMainHeader == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new FragmentMainBinding((LinearLayout) rootView, binding_balanceMain,
          btnMainAdDetails, btnMainSettings, binding_errorMain, rvHistory, txtMainAdBody,
          txtMainAdHeader, txtMainHeader);
    }
    // Converts the stored int id into its full resource name so the thrown message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
