/*
 * Binds the fragment_terms_of_service layout: a LinearLayout root holding an app bar, wrapped as
 * an AppBarBinding, and a terms TextView. inflate builds the layout and passes it to bind. bind
 * checks the app bar first and the text view second, and throws with the name of the first one
 * that is absent.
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

public final class FragmentTermsOfServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the app bar child, so its inner views are reached through this field.
   */
  @NonNull
  public final AppBarBinding termsAppBar;

  @NonNull
  public final TextView txtTerms;

  private FragmentTermsOfServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding termsAppBar, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.termsAppBar = termsAppBar;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_terms_of_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsOfServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.termsAppBar;
      View termsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (termsAppBar == null) {
        break missingId;
      }
      // Built right after the null check and before txtTerms is looked up, so if txtTerms is
      // missing, the throw still comes after the app bar has been bound.
      AppBarBinding binding_termsAppBar = AppBarBinding.bind(termsAppBar);

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      return new FragmentTermsOfServiceBinding((LinearLayout) rootView, binding_termsAppBar,
          txtTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
