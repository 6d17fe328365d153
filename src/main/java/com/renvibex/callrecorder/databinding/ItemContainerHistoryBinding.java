/*
 * Binds the item_container_history layout, a LinearLayout holding a day-title TextView and a
 * RecyclerView. bind looks up the RecyclerView first and the title second. It returns both in a
 * holder or throws with the first id not found.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

public final class ItemContainerHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView historyDayRv;

  @NonNull
  public final TextView historyDayTitleDay;

  private ItemContainerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyDayRv, @NonNull TextView historyDayTitleDay) {
    this.rootView = rootView;
    this.historyDayRv = historyDayRv;
    this.historyDayTitleDay = historyDayTitleDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params; the three-argument form with
    // the real parent and false keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error names: if both views are absent, the message
      // names historyDay_rv rather than historyDay_titleDay.
      id = R.id.historyDay_rv;
      RecyclerView historyDayRv = ViewBindings.findChildViewById(rootView, id);
      if (historyDayRv == null) {
        break missingId;
      }

      id = R.id.historyDay_titleDay;
      TextView historyDayTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (historyDayTitleDay == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other top view type throws ClassCastException here.
      return new ItemContainerHistoryBinding((LinearLayout) rootView, historyDayRv,
          historyDayTitleDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
