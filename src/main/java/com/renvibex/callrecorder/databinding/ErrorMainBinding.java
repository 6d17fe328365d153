/*
 * Binds the error_main layout, exposing its error text and image inside a LinearLayout root. bind
 * resolves both children and throws naming the first absent one.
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

public final class ErrorMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView errorText;

  public final ImageView imageView;

  private ErrorMainBinding(LinearLayout rootView, TextView errorText, ImageView imageView) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.imageView = imageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ErrorMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ErrorMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ErrorMainBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup so the code after this block knows which child failed.
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Only reached once both views are found; the cast requires a LinearLayout root.
      return new ErrorMainBinding((LinearLayout) rootView, errorText, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
