/*
 * Binds the settings layout to typed fields and treats two of its children as included layouts
 * that get binding objects of their own. inflate builds R.layout.fragment_settings, optionally
 * attaches it, and passes the root to bind. bind finds seven children in a fixed order and wraps
 * the appBar and menuSettings views with AppBarBinding.bind and ItemSettingsBinding.bind. It then
 * either constructs the binding or throws a NullPointerException naming the first missing id.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding built from the appBar child, not the raw view.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final Button buttonSettingsChange;

    @NonNull
    public final Button buttonSettingsVip;

    @NonNull
    public final ImageView imageSettingsCountry;

    @NonNull
    public final ItemSettingsBinding menuSettings;

    @NonNull
    public final TextView textSettingsNumber;

    @NonNull
    public final TextView textSettingsShape;

    private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
            @NonNull Button buttonSettingsChange, @NonNull Button buttonSettingsVip,
            @NonNull ImageView imageSettingsCountry, @NonNull ItemSettingsBinding menuSettings,
            @NonNull TextView textSettingsNumber, @NonNull TextView textSettingsShape) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.buttonSettingsChange = buttonSettingsChange;
        this.buttonSettingsVip = buttonSettingsVip;
        this.imageSettingsCountry = imageSettingsCountry;
        this.menuSettings = menuSettings;
        this.textSettingsNumber = textSettingsNumber;
        this.textSettingsShape = textSettingsShape;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Same inflate-then-attach pattern as the other bindings. parent only supplies layout
        // params at inflation, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.appBar;
            // Looked up as a plain View because only the nested binding needs a type. The null
            // check comes before AppBarBinding.bind, so id still names appBar if that view is
            // absent.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything AppBarBinding.bind throws surfaces
            // ahead of a missing button further down.
            AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

            id = R.id.buttonSettingsChange;
            Button buttonSettingsChange = ViewBindings.findChildViewById(rootView, id);
            if (buttonSettingsChange == null) {
                break missingId;
            }

            id = R.id.buttonSettingsVip;
            Button buttonSettingsVip = ViewBindings.findChildViewById(rootView, id);
            if (buttonSettingsVip == null) {
                break missingId;
            }

            id = R.id.imageSettingsCountry;
            ImageView imageSettingsCountry = ViewBindings.findChildViewById(rootView, id);
            if (imageSettingsCountry == null) {
                break missingId;
            }

            id = R.id.menuSettings;
            View menuSettings = ViewBindings.findChildViewById(rootView, id);
            if (menuSettings == null) {
                break missingId;
            }
            // Same pattern as appBar: the field receives the nested ItemSettingsBinding, never the
            // menuSettings view itself.
            ItemSettingsBinding binding_menuSettings = ItemSettingsBinding.bind(menuSettings);

            id = R.id.textSettingsNumber;
            TextView textSettingsNumber = ViewBindings.findChildViewById(rootView, id);
            if (textSettingsNumber == null) {
                break missingId;
            }

            id = R.id.textSettingsShape;
            TextView textSettingsShape = ViewBindings.findChildViewById(rootView, id);
            if (textSettingsShape == null) {
                break missingId;
            }

            // The cast succeeds only if the layout root is a LinearLayout.
            return new FragmentSettingsBinding((LinearLayout) rootView, binding_appBar, buttonSettingsChange,
                    buttonSettingsVip, imageSettingsCountry, binding_menuSettings, textSettingsNumber,
                    textSettingsShape);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message only ever names an id from this method's own lookups. Exceptions thrown
        // inside the two nested bind calls propagate directly and never pass through here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
