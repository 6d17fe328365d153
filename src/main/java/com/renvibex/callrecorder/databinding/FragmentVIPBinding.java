/*
 * Binds the fragment_vip layout, whose root must be a FrameLayout, and exposes only that root.
 * inflate builds the view and hands it to bind, which wraps it.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvibex.callrecorder.R;

/**
 * Typed reference to fragment_vip: only its root, which holds the paywall view.
 */
public final class FragmentVIPBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentVIPBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVIPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVIPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching it afterwards with addView keeps the
    // returned root the layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVIPBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that isn't a FrameLayout fails here with a ClassCastException.
    return new FragmentVIPBinding((FrameLayout) rootView);
  }
}
