/*
 * Binds the fragment_auth_confirm layout, exposing two buttons, a PinView for the code, a
 * LinearLayout and two text views under a ConstraintLayout root. The inflate overloads route
 * through bind, which resolves all six children in a fixed order. The first one not found ends the
 * process with a NullPointerException naming its ID, so a returned binding never holds a null
 * field.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.renvibex.callrecorder.R;

public final class FragmentAuthConfirmBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button buttonConfNext;

  public final Button buttonConfResend;

  /**
   * Comes from the com.chaos.view library rather than the platform widgets; the layout must
   * declare a view of this type under etPinCode.
   */
  public final PinView etPinCode;

  /**
   * Bound as a required child like the others, so removing linearLayout2 from the layout makes
   * bind throw even if no code reads this field.
   */
  public final LinearLayout linearLayout2;

  public final TextView textConfBody;

  public final TextView textConfTitle;

  private FragmentAuthConfirmBinding(ConstraintLayout rootView, Button buttonConfNext,
      Button buttonConfResend, PinView etPinCode, LinearLayout linearLayout2, TextView textConfBody,
      TextView textConfTitle) {
    this.rootView = rootView;
    this.buttonConfNext = buttonConfNext;
    this.buttonConfResend = buttonConfResend;
    this.etPinCode = etPinCode;
    this.linearLayout2 = linearLayout2;
    this.textConfBody = textConfBody;
    this.textConfTitle = textConfTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAuthConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation; when attachToParent is true it is added to parent
   * afterwards, which requires parent to be non-null.
   */
  public static FragmentAuthConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAuthConfirmBinding bind(View rootView) {
    int id;
    // Lookup order is next button, resend button, pin, layout, body, title; id holds the ID of
    // whichever lookup breaks out, so the first absent view in this order is the one reported.
    missingId: {
      id = R.id.buttonConfNext;
      Button buttonConfNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfNext == null) {
        break missingId;
      }

      id = R.id.buttonConfResend;
      Button buttonConfResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfResend == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      PinView etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textConfBody;
      TextView textConfBody = ViewBindings.findChildViewById(rootView, id);
      if (textConfBody == null) {
        break missingId;
      }

      id = R.id.textConfTitle;
      TextView textConfTitle = ViewBindings.findChildViewById(rootView, id);
      if (textConfTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; another root type throws
      // ClassCastException.
      return new FragmentAuthConfirmBinding((ConstraintLayout) rootView, buttonConfNext,
          buttonConfResend, etPinCode, linearLayout2, textConfBody, textConfTitle);
    }
    // Resolves the failing ID to its resource name only when a view is absent, producing the
    // message for the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
