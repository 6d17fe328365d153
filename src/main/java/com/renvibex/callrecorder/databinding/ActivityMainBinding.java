/*
 * Wraps the activity_main layout as a view binding that exposes only its root view, since no child
 * views are bound.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.renvibex.callrecorder.R;

public final class ActivityMainBinding implements ViewBinding {
  private final View rootView;

  private ActivityMainBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent always false and adds the root by hand afterwards; passing true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Only null is rejected, and any view is accepted, because no child IDs are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMainBinding(rootView);
  }
}
