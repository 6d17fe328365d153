/*
 * Gives typed access to the custom_toast layout: an icon plus title and body text inside a
 * LinearLayout root. The inflate overloads route through bind, which resolves all three children
 * before building the object.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

public final class CustomToastBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgToast;

  public final TextView txtToastBody;

  public final TextView txtToastTitle;

  private CustomToastBinding(LinearLayout rootView, ImageView imgToast, TextView txtToastBody,
      TextView txtToastTitle) {
    this.rootView = rootView;
    this.imgToast = imgToast;
    this.txtToastBody = txtToastBody;
    this.txtToastTitle = txtToastTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomToastBinding bind(View rootView) {
    int id;
    // Lookups run in the order image, body, title; whichever fails first sets id for the error, so
    // with body and title both missing the message names txtToastBody.
    missingId: {
      id = R.id.imgToast;
      ImageView imgToast = ViewBindings.findChildViewById(rootView, id);
      if (imgToast == null) {
        break missingId;
      }

      id = R.id.txtToastBody;
      TextView txtToastBody = ViewBindings.findChildViewById(rootView, id);
      if (txtToastBody == null) {
        break missingId;
      }

      id = R.id.txtToastTitle;
      TextView txtToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToastTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new CustomToastBinding((LinearLayout) rootView, imgToast, txtToastBody, txtToastTitle);
    }
    // Converts the failing ID to a resource name for the message; a missing child ends in a
    // NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
