/*
 * Holds typed references to the views of the recorded-call layout, so callers never look views up
 * by id themselves. Both inflate overloads build R.layout.fragment_recorded_call without attaching
 * it, optionally add the root to the parent, then pass it to bind. bind looks up fifteen child
 * views in a fixed order and either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a binding never changes after bind returns.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;
import com.masoudss.lib.WaveformSeekBar;

public final class FragmentRecordedCallBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final ImageView imagePlayPause;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView4sdfa;

    @NonNull
    public final ImageView imageViewShare;

    @NonNull
    public final LinearLayout recordBtnBack;

    @NonNull
    public final LinearLayout recordBtnDelete;

    @NonNull
    public final LinearLayout recordBtnPlay;

    @NonNull
    public final LinearLayout recordBtnShare;

    @NonNull
    public final ImageView recordImage;

    @NonNull
    public final ProgressBar recordProgressBar;

    /**
     * Declared as WaveformSeekBar, so the layout must put that view class (or a subclass) under
     * record_seekBar, or the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final WaveformSeekBar recordSeekBar;

    @NonNull
    public final TextView recordTextName;

    @NonNull
    public final TextView recordTextPhone;

    @NonNull
    public final TextView recordTextTypeDate;

    private FragmentRecordedCallBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
            @NonNull ImageView imagePlayPause, @NonNull ImageView imageView4, @NonNull ImageView imageView4sdfa,
            @NonNull ImageView imageViewShare, @NonNull LinearLayout recordBtnBack,
            @NonNull LinearLayout recordBtnDelete, @NonNull LinearLayout recordBtnPlay,
            @NonNull LinearLayout recordBtnShare, @NonNull ImageView recordImage,
            @NonNull ProgressBar recordProgressBar, @NonNull WaveformSeekBar recordSeekBar,
            @NonNull TextView recordTextName, @NonNull TextView recordTextPhone,
            @NonNull TextView recordTextTypeDate) {
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.imagePlayPause = imagePlayPause;
        this.imageView4 = imageView4;
        this.imageView4sdfa = imageView4sdfa;
        this.imageViewShare = imageViewShare;
        this.recordBtnBack = recordBtnBack;
        this.recordBtnDelete = recordBtnDelete;
        this.recordBtnPlay = recordBtnPlay;
        this.recordBtnShare = recordBtnShare;
        this.recordImage = recordImage;
        this.recordProgressBar = recordProgressBar;
        this.recordSeekBar = recordSeekBar;
        this.recordTextName = recordTextName;
        this.recordTextPhone = recordTextPhone;
        this.recordTextTypeDate = recordTextTypeDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordedCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflated root gets no LayoutParams from a
        // parent's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordedCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand afterwards. parent is
        // still passed so the root's layout_ attributes become LayoutParams. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_recorded_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentRecordedCallBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // Each step assigns id before searching, so after a break the variable holds exactly the
        // id that failed. The order of the steps decides which id is reported when several views
        // are missing.
        missingId: {
            id = R.id.cardView2;
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // returns null rather than throwing when nothing has the id.
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.imagePlayPause;
            ImageView imagePlayPause = ViewBindings.findChildViewById(rootView, id);
            if (imagePlayPause == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView4sdfa;
            ImageView imageView4sdfa = ViewBindings.findChildViewById(rootView, id);
            if (imageView4sdfa == null) {
                break missingId;
            }

            id = R.id.imageViewShare;
            ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
            if (imageViewShare == null) {
                break missingId;
            }

            id = R.id.record_btnBack;
            LinearLayout recordBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (recordBtnBack == null) {
                break missingId;
            }

            id = R.id.record_btnDelete;
            LinearLayout recordBtnDelete = ViewBindings.findChildViewById(rootView, id);
            if (recordBtnDelete == null) {
                break missingId;
            }

            id = R.id.record_btnPlay;
            LinearLayout recordBtnPlay = ViewBindings.findChildViewById(rootView, id);
            if (recordBtnPlay == null) {
                break missingId;
            }

            id = R.id.record_btnShare;
            LinearLayout recordBtnShare = ViewBindings.findChildViewById(rootView, id);
            if (recordBtnShare == null) {
                break missingId;
            }

            id = R.id.record_image;
            ImageView recordImage = ViewBindings.findChildViewById(rootView, id);
            if (recordImage == null) {
                break missingId;
            }

            id = R.id.record_progressBar;
            ProgressBar recordProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (recordProgressBar == null) {
                break missingId;
            }

            id = R.id.record_seekBar;
            WaveformSeekBar recordSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (recordSeekBar == null) {
                break missingId;
            }

            id = R.id.record_textName;
            TextView recordTextName = ViewBindings.findChildViewById(rootView, id);
            if (recordTextName == null) {
                break missingId;
            }

            id = R.id.record_textPhone;
            TextView recordTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (recordTextPhone == null) {
                break missingId;
            }

            id = R.id.record_textTypeDate;
            TextView recordTextTypeDate = ViewBindings.findChildViewById(rootView, id);
            if (recordTextTypeDate == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout. Any other root
            // type throws ClassCastException here even when all fifteen children were found.
            return new FragmentRecordedCallBinding((ConstraintLayout) rootView, cardView2, imagePlayPause, imageView4,
                    imageView4sdfa, imageViewShare, recordBtnBack, recordBtnDelete, recordBtnPlay, recordBtnShare,
                    recordImage, recordProgressBar, recordSeekBar, recordTextName, recordTextPhone, recordTextTypeDate);
        }
        // getResourceName gives the "package:type/entry" form. A missing seek bar, for example,
        // reads "Missing required view with ID: com.renvibex.callrecorder:id/record_seekBar".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a break, never after the return above, so id is always one of the
        // fifteen ids tried in the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
