/*
 * Gives typed access to the views of the fragment_sub_vip_first layout, whose root is a
 * ScrollView. Both inflate overloads produce the root from that layout and hand it to bind. bind
 * finds sixteen children in declaration order: five image views, four buttons, six text views and
 * one included view. It turns the included view into a nested ItemTrialBinding, then either builds
 * a binding whose fields never change or throws a NullPointerException naming the first id it did
 * not find.
 */
package com.renvibex.callrecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvibex.callrecorder.R;

public final class FragmentSubVipFirstBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView bgFirstVip;

    /**
     * Typed as ImageView, not Button, so the layout must declare an ImageView (or subclass) under
     * this id for bind to assign it.
     */
    @NonNull
    public final ImageView btnVipFirstClose;

    @NonNull
    public final Button btnVipFirstNoPayment;

    @NonNull
    public final Button btnVipFirstPrivacyPolicy;

    /**
     * The field name is camel case, but bind looks it up under the snake-case id
     * btn_vip_first_start. Renaming the id in the layout means changing that lookup, not this
     * field.
     */
    @NonNull
    public final Button btnVipFirstStart;

    @NonNull
    public final Button btnVipFirstTermsOfUse;

    @NonNull
    public final ImageView icVipArrowFirst;

    @NonNull
    public final ImageView icVipArrowSecond;

    @NonNull
    public final ImageView icVipArrowThird;

    /**
     * Holds the nested ItemTrialBinding built from the included view, not the view itself.
     */
    @NonNull
    public final ItemTrialBinding radionBtnVipFirst;

    @NonNull
    public final TextView txtVipFirst;

    @NonNull
    public final TextView txtVipFirstHeader;

    @NonNull
    public final TextView txtVipFirstSpecialOffer;

    @NonNull
    public final TextView txtVipFirstSubInfo;

    @NonNull
    public final TextView txtVipSecond;

    @NonNull
    public final TextView txtVipThird;

    /**
     * Only bind calls this, after all sixteen lookups have succeeded, so the constructor performs
     * no checks of its own.
     */
    private FragmentSubVipFirstBinding(@NonNull ScrollView rootView, @NonNull ImageView bgFirstVip,
            @NonNull ImageView btnVipFirstClose, @NonNull Button btnVipFirstNoPayment,
            @NonNull Button btnVipFirstPrivacyPolicy, @NonNull Button btnVipFirstStart,
            @NonNull Button btnVipFirstTermsOfUse, @NonNull ImageView icVipArrowFirst,
            @NonNull ImageView icVipArrowSecond, @NonNull ImageView icVipArrowThird,
            @NonNull ItemTrialBinding radionBtnVipFirst, @NonNull TextView txtVipFirst,
            @NonNull TextView txtVipFirstHeader, @NonNull TextView txtVipFirstSpecialOffer,
            @NonNull TextView txtVipFirstSubInfo, @NonNull TextView txtVipSecond, @NonNull TextView txtVipThird) {
        this.rootView = rootView;
        this.bgFirstVip = bgFirstVip;
        this.btnVipFirstClose = btnVipFirstClose;
        this.btnVipFirstNoPayment = btnVipFirstNoPayment;
        this.btnVipFirstPrivacyPolicy = btnVipFirstPrivacyPolicy;
        this.btnVipFirstStart = btnVipFirstStart;
        this.btnVipFirstTermsOfUse = btnVipFirstTermsOfUse;
        this.icVipArrowFirst = icVipArrowFirst;
        this.icVipArrowSecond = icVipArrowSecond;
        this.icVipArrowThird = icVipArrowThird;
        this.radionBtnVipFirst = radionBtnVipFirst;
        this.txtVipFirst = txtVipFirst;
        this.txtVipFirstHeader = txtVipFirstHeader;
        this.txtVipFirstSpecialOffer = txtVipFirstSpecialOffer;
        this.txtVipFirstSubInfo = txtVipFirstSubInfo;
        this.txtVipSecond = txtVipSecond;
        this.txtVipThird = txtVipThird;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubVipFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubVipFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches. parent, when given, only shapes the root's layout params, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_sub_vip_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a view is missing the root stays attached to parent
        // while the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentSubVipFirstBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bgFirstVip;
            ImageView bgFirstVip = ViewBindings.findChildViewById(rootView, id);
            if (bgFirstVip == null) {
                break missingId;
            }

            id = R.id.btnVipFirstClose;
            ImageView btnVipFirstClose = ViewBindings.findChildViewById(rootView, id);
            if (btnVipFirstClose == null) {
                break missingId;
            }

            id = R.id.btnVipFirstNoPayment;
            Button btnVipFirstNoPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnVipFirstNoPayment == null) {
                break missingId;
            }

            id = R.id.btnVipFirstPrivacyPolicy;
            Button btnVipFirstPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnVipFirstPrivacyPolicy == null) {
                break missingId;
            }

            // Unlike the other ids in this method, this one is snake case, and a failure message
            // at this step would name btn_vip_first_start.
            id = R.id.btn_vip_first_start;
            Button btnVipFirstStart = ViewBindings.findChildViewById(rootView, id);
            if (btnVipFirstStart == null) {
                break missingId;
            }

            id = R.id.btnVipFirstTermsOfUse;
            Button btnVipFirstTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (btnVipFirstTermsOfUse == null) {
                break missingId;
            }

            id = R.id.icVipArrowFirst;
            ImageView icVipArrowFirst = ViewBindings.findChildViewById(rootView, id);
            if (icVipArrowFirst == null) {
                break missingId;
            }

            id = R.id.icVipArrowSecond;
            ImageView icVipArrowSecond = ViewBindings.findChildViewById(rootView, id);
            if (icVipArrowSecond == null) {
                break missingId;
            }

            id = R.id.icVipArrowThird;
            ImageView icVipArrowThird = ViewBindings.findChildViewById(rootView, id);
            if (icVipArrowThird == null) {
                break missingId;
            }

            id = R.id.radionBtnVipFirst;
            // Fetched as a plain View and checked for null before ItemTrialBinding.bind, so id
            // still names radionBtnVipFirst if the included view is absent.
            View radionBtnVipFirst = ViewBindings.findChildViewById(rootView, id);
            if (radionBtnVipFirst == null) {
                break missingId;
            }
            // Anything ItemTrialBinding.bind throws propagates directly, skips the message built
            // below, and prevents the six text view lookups that follow.
            ItemTrialBinding binding_radionBtnVipFirst = ItemTrialBinding.bind(radionBtnVipFirst);

            id = R.id.txtVipFirst;
            TextView txtVipFirst = ViewBindings.findChildViewById(rootView, id);
            if (txtVipFirst == null) {
                break missingId;
            }

            id = R.id.txtVipFirstHeader;
            TextView txtVipFirstHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtVipFirstHeader == null) {
                break missingId;
            }

            id = R.id.txtVipFirstSpecialOffer;
            TextView txtVipFirstSpecialOffer = ViewBindings.findChildViewById(rootView, id);
            if (txtVipFirstSpecialOffer == null) {
                break missingId;
            }

            id = R.id.txtVipFirstSubInfo;
            TextView txtVipFirstSubInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtVipFirstSubInfo == null) {
                break missingId;
            }

            id = R.id.txtVipSecond;
            TextView txtVipSecond = ViewBindings.findChildViewById(rootView, id);
            if (txtVipSecond == null) {
                break missingId;
            }

            id = R.id.txtVipThird;
            TextView txtVipThird = ViewBindings.findChildViewById(rootView, id);
            if (txtVipThird == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ScrollView. With all sixteen children
            // found but a different root type, this line throws ClassCastException.
            return new FragmentSubVipFirstBinding((ScrollView) rootView, bgFirstVip, btnVipFirstClose,
                    btnVipFirstNoPayment, btnVipFirstPrivacyPolicy, btnVipFirstStart, btnVipFirstTermsOfUse,
                    icVipArrowFirst, icVipArrowSecond, icVipArrowThird, binding_radionBtnVipFirst, txtVipFirst,
                    txtVipFirstHeader, txtVipFirstSpecialOffer, txtVipFirstSubInfo, txtVipSecond, txtVipThird);
        }
        // The message carries the full resource name, for example
        // "com.renvibex.callrecorder:id/txtVipThird" when only the last text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Only a break reaches here, so id is whichever of the sixteen lookups failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
