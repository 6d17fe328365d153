/*
 * Binds the item_history layout, a LinearLayout root holding a CardView, three images and four
 * text views. bind looks up eight children by id in a fixed order and also takes layout_2 straight
 * from the root. It then either builds the holder or throws with the name of the first id not
 * found. Every field is final and set once, in the constructor.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView historyAvatar;

  @NonNull
  public final ImageView historyCallStatus;

  @NonNull
  public final ImageView imageView2;

  /**
   * The same object as rootView; the layout's top view carries this id, so bind takes it from the
   * root rather than searching for it.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView textHistoryDuration;

  @NonNull
  public final TextView textHistoryName;

  @NonNull
  public final TextView textHistoryNumber;

  @NonNull
  public final TextView textHistoryTimeAgo;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView3,
      @NonNull ImageView historyAvatar, @NonNull ImageView historyCallStatus,
      @NonNull ImageView imageView2, @NonNull LinearLayout layout_2,
      @NonNull TextView textHistoryDuration, @NonNull TextView textHistoryName,
      @NonNull TextView textHistoryNumber, @NonNull TextView textHistoryTimeAgo) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.historyAvatar = historyAvatar;
    this.historyCallStatus = historyCallStatus;
    this.imageView2 = imageView2;
    this.layout_2 = layout_2;
    this.textHistoryDuration = textHistoryDuration;
    this.textHistoryName = textHistoryName;
    this.textHistoryNumber = textHistoryNumber;
    this.textHistoryTimeAgo = textHistoryTimeAgo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand only when asked; passing a real parent with
    // false still gives the root layout params for that parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: a break leaves id on the first absent view, so if cardView3
      // and textHistoryName are both missing, the message names cardView3.
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.history_avatar;
      ImageView historyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (historyAvatar == null) {
        break missingId;
      }

      id = R.id.history_callStatus;
      ImageView historyCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (historyCallStatus == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // No lookup and no null check here, because the id sits on the root, which
      // ViewBindings.findChildViewById would not match; the root is cast directly, and a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout layout_2 = (LinearLayout) rootView;

      id = R.id.textHistoryDuration;
      TextView textHistoryDuration = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryDuration == null) {
        break missingId;
      }

      id = R.id.textHistoryName;
      TextView textHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryName == null) {
        break missingId;
      }

      id = R.id.textHistoryNumber;
      TextView textHistoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryNumber == null) {
        break missingId;
      }

      id = R.id.textHistoryTimeAgo;
      TextView textHistoryTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryTimeAgo == null) {
        break missingId;
      }

      // rootView is passed twice here, as the root and as layout_2, so getRoot() and layout_2
      // return the same view.
      return new ItemHistoryBinding((LinearLayout) rootView, cardView3, historyAvatar,
          historyCallStatus, imageView2, layout_2, textHistoryDuration, textHistoryName,
          textHistoryNumber, textHistoryTimeAgo);
    }
    // layout_2 can never be the reported id, since it is not looked up; only the eight searched
    // views lead to this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
