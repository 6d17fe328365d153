/*
 * Holds typed references to the six views in the fragment_permissions layout: a button, an image
 * and four text views. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up each child by id and throws on the first one absent; when all are present it builds the
 * binding around the FrameLayout root, which getRoot returns.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

public final class FragmentPermissionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonPermissions;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final TextView permissionBody;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final TextView textBodyCall;

  @NonNull
  public final TextView textTitleCall;

  private FragmentPermissionsBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonPermissions, @NonNull ImageView imageCall,
      @NonNull TextView permissionBody, @NonNull TextView permissionTitle,
      @NonNull TextView textBodyCall, @NonNull TextView textTitleCall) {
    this.rootView = rootView;
    this.buttonPermissions = buttonPermissions;
    this.imageCall = imageCall;
    this.permissionBody = permissionBody;
    this.permissionTitle = permissionTitle;
    this.textBodyCall = textBodyCall;
    this.textTitleCall = textTitleCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only supplies layout params. A true
    // attachToParent then calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups go in a fixed order, and id always holds the one being tried. If permissionTitle
    // were absent, buttonPermissions, imageCall and permissionBody would already be found, and id
    // would stay at permissionTitle for the message.
    missingId: {
      id = R.id.buttonPermissions;
      Button buttonPermissions = ViewBindings.findChildViewById(rootView, id);
      if (buttonPermissions == null) {
        break missingId;
      }

      id = R.id.imageCall;
      ImageView imageCall = ViewBindings.findChildViewById(rootView, id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.id.permissionBody;
      TextView permissionBody = ViewBindings.findChildViewById(rootView, id);
      if (permissionBody == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.textBodyCall;
      TextView textBodyCall = ViewBindings.findChildViewById(rootView, id);
      if (textBodyCall == null) {
        break missingId;
      }

      id = R.id.textTitleCall;
      TextView textTitleCall = ViewBindings.findChildViewById(rootView, id);
      if (textTitleCall == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a FrameLayout.
      return new FragmentPermissionsBinding((FrameLayout) rootView, buttonPermissions, imageCall,
          permissionBody, permissionTitle, textBodyCall, textTitleCall);
    }
    // getResourceName turns the numeric id into a readable name such as one ending in
    // id/permissionTitle, so the exception points at the exact view to check in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
