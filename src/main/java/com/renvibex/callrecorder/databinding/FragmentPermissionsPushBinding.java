/*
 * Holds typed references to the ten child views in the fragment_permissions_push layout: one
 * button, four images and five text views. Both inflate overloads build the tree and pass its root
 * to bind. bind resolves every child by id in a fixed sequence and throws at the first one
 * missing; when all are present it builds the binding around the FrameLayout root, which getRoot
 * returns.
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

public final class FragmentPermissionsPushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAlert;

  /**
   * imageAlert and imageAlert1 through imageAlert3 are four separate views with distinct ids, and
   * each is checked on its own in bind.
   */
  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final ImageView imageAlert1;

  @NonNull
  public final ImageView imageAlert2;

  @NonNull
  public final ImageView imageAlert3;

  @NonNull
  public final TextView textAlert1;

  @NonNull
  public final TextView textAlert2;

  @NonNull
  public final TextView textAlert3;

  @NonNull
  public final TextView textAlertBody;

  @NonNull
  public final TextView textAlertTitle;

  private FragmentPermissionsPushBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonAlert, @NonNull ImageView imageAlert, @NonNull ImageView imageAlert1,
      @NonNull ImageView imageAlert2, @NonNull ImageView imageAlert3,
      @NonNull TextView textAlert1, @NonNull TextView textAlert2, @NonNull TextView textAlert3,
      @NonNull TextView textAlertBody, @NonNull TextView textAlertTitle) {
    this.rootView = rootView;
    this.buttonAlert = buttonAlert;
    this.imageAlert = imageAlert;
    this.imageAlert1 = imageAlert1;
    this.imageAlert2 = imageAlert2;
    this.imageAlert3 = imageAlert3;
    this.textAlert1 = textAlert1;
    this.textAlert2 = textAlert2;
    this.textAlert3 = textAlert3;
    this.textAlertBody = textAlertBody;
    this.textAlertTitle = textAlertTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionsPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if given, only shapes the layout params. The
    // manual addView that follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_permissions_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionsPushBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // With ten lookups, id tells which one stopped the chain. For example, if imageAlert2 is
    // absent, buttonAlert, imageAlert and imageAlert1 have already been found, and the break
    // leaves id at imageAlert2.
    missingId: {
      id = R.id.buttonAlert;
      Button buttonAlert = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlert == null) {
        break missingId;
      }

      id = R.id.imageAlert;
      ImageView imageAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.imageAlert1;
      ImageView imageAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert1 == null) {
        break missingId;
      }

      id = R.id.imageAlert2;
      ImageView imageAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert2 == null) {
        break missingId;
      }

      id = R.id.imageAlert3;
      ImageView imageAlert3 = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert3 == null) {
        break missingId;
      }

      id = R.id.textAlert1;
      TextView textAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (textAlert1 == null) {
        break missingId;
      }

      id = R.id.textAlert2;
      TextView textAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (textAlert2 == null) {
        break missingId;
      }

      id = R.id.textAlert3;
      TextView textAlert3 = ViewBindings.findChildViewById(rootView, id);
      if (textAlert3 == null) {
        break missingId;
      }

      // The body and title lookups run after the three numbered text views, so a missing body is
      // reported only when all eight earlier views exist.
      id = R.id.textAlertBody;
      TextView textAlertBody = ViewBindings.findChildViewById(rootView, id);
      if (textAlertBody == null) {
        break missingId;
      }

      id = R.id.textAlertTitle;
      TextView textAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAlertTitle == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a FrameLayout.
      return new FragmentPermissionsPushBinding((FrameLayout) rootView, buttonAlert, imageAlert,
          imageAlert1, imageAlert2, imageAlert3, textAlert1, textAlert2, textAlert3, textAlertBody,
          textAlertTitle);
    }
    // Reached only through a break. It turns the stored id into its resource name, such as one
    // ending in id/imageAlert2, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
