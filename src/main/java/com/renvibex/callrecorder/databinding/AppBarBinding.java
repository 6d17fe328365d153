/*
 * Inflates or binds the app_bar layout and keeps typed references to its button and title text,
 * with a LinearLayout as root. bind looks up each required child by ID and fails fast when one is
 * absent, so a constructed binding has every field set.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

public final class AppBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton appBarButton;

  public final TextView appBarTextView;

  private AppBarBinding(LinearLayout rootView, ImageButton appBarButton,
      TextView appBarTextView) {
    this.rootView = rootView;
    this.appBarButton = appBarButton;
    this.appBarTextView = appBarTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first child that was not found.
    missingId: {
      id = R.id.appBarButton;
      ImageButton appBarButton = ViewBindings.findChildViewById(rootView, id);
      if (appBarButton == null) {
        break missingId;
      }

      id = R.id.appBarTextView;
      TextView appBarTextView = ViewBindings.findChildViewById(rootView, id);
      if (appBarTextView == null) {
        break missingId;
      }

      // The cast expects the root of app_bar to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AppBarBinding((LinearLayout) rootView, appBarButton, appBarTextView);
    }
    // The ID becomes a resource name only on this failure path, solely for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
