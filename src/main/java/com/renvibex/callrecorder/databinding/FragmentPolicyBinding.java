/*
 * Holds typed references to the fragment_policy layout: an included app bar, exposed through its
 * own binding, and a text view. The inflate overloads build the tree and pass its root to bind.
 * bind finds both children, wraps the app bar view in its binding, and stores them with the
 * LinearLayout root, which getRoot returns.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding policyAppBar;

  @NonNull
  public final TextView txtPolicy;

  private FragmentPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding policyAppBar, @NonNull TextView txtPolicy) {
    this.rootView = rootView;
    this.policyAppBar = policyAppBar;
    this.txtPolicy = txtPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.policyAppBar;
      View policyAppBar = ViewBindings.findChildViewById(rootView, id);
      if (policyAppBar == null) {
        break missingId;
      }
      // The found app bar view is handed to AppBarBinding.bind before txtPolicy is looked up, so
      // the app bar's inner views are resolved first.
      AppBarBinding binding_policyAppBar = AppBarBinding.bind(policyAppBar);

      id = R.id.txtPolicy;
      TextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new FragmentPolicyBinding((LinearLayout) rootView, binding_policyAppBar, txtPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
