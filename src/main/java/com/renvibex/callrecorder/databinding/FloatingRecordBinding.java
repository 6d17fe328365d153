/*
 * Binds the floating_record layout, which holds a record button, an image, a chronometer body and
 * a title text under a LinearLayout root. The inflate overloads delegate to bind, which checks
 * each of the four children in turn and throws on the first one absent.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

public final class FloatingRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton buttonRec;

  public final ImageView imageRec;

  /**
   * Typed as a Chronometer rather than a TextView, so callers can drive its timer through this
   * field directly.
   */
  public final Chronometer textRecBody;

  public final TextView textRecTitle;

  private FloatingRecordBinding(LinearLayout rootView, ImageButton buttonRec, ImageView imageRec,
      Chronometer textRecBody, TextView textRecTitle) {
    this.rootView = rootView;
    this.buttonRec = buttonRec;
    this.imageRec = imageRec;
    this.textRecBody = textRecBody;
    this.textRecTitle = textRecTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FloatingRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FloatingRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FloatingRecordBinding bind(View rootView) {
    int id;
    // Labeled block used as a single exit for all four failed lookups; id carries the last ID
    // tried out of the block.
    missingId: {
      id = R.id.buttonRec;
      ImageButton buttonRec = ViewBindings.findChildViewById(rootView, id);
      if (buttonRec == null) {
        break missingId;
      }

      id = R.id.imageRec;
      ImageView imageRec = ViewBindings.findChildViewById(rootView, id);
      if (imageRec == null) {
        break missingId;
      }

      id = R.id.textRecBody;
      Chronometer textRecBody = ViewBindings.findChildViewById(rootView, id);
      if (textRecBody == null) {
        break missingId;
      }

      id = R.id.textRecTitle;
      TextView textRecTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRecTitle == null) {
        break missingId;
      }

      // Built only after buttonRec, imageRec, textRecBody and textRecTitle have all been found;
      // the root must be a LinearLayout.
      return new FloatingRecordBinding((LinearLayout) rootView, buttonRec, imageRec, textRecBody,
          textRecTitle);
    }
    // Turns the failing ID into a resource name so the exception names the absent view, e.g.
    // textRecTitle if only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
