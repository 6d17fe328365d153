/*
 * Holds typed references to the views in the fragment_auth_phone layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and fails on the first one that is absent; otherwise it
 * calls the private constructor with the cast root and the found children. getRoot returns that
 * same root, for the caller to attach or use as the fragment's content.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

public final class FragmentAuthPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRegNext;

  @NonNull
  public final EditText etRegNumber;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textRegBody;

  @NonNull
  public final TextView textRegTitle;

  @NonNull
  public final TextView textView;

  private FragmentAuthPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRegNext,
      @NonNull EditText etRegNumber, @NonNull LinearLayout linearLayout,
      @NonNull TextView textRegBody, @NonNull TextView textRegTitle, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonRegNext = buttonRegNext;
    this.etRegNumber = etRegNumber;
    this.linearLayout = linearLayout;
    this.textRegBody = textRegBody;
    this.textRegTitle = textRegTitle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a parent's layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params here.
    // Attaching happens on the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_auth_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPhoneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and id keeps the last id tried, so a break leaves it on the
    // first absent view. For example, if etRegNumber is missing, the search stops right after
    // buttonRegNext is found.
    missingId: {
      id = R.id.buttonRegNext;
      Button buttonRegNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegNext == null) {
        break missingId;
      }

      id = R.id.etRegNumber;
      EditText etRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegNumber == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textRegBody;
      TextView textRegBody = ViewBindings.findChildViewById(rootView, id);
      if (textRegBody == null) {
        break missingId;
      }

      id = R.id.textRegTitle;
      TextView textRegTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRegTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout.
      return new FragmentAuthPhoneBinding((ConstraintLayout) rootView, buttonRegNext, etRegNumber,
          linearLayout, textRegBody, textRegTitle, textView);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view, such as one ending in id/etRegNumber, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
