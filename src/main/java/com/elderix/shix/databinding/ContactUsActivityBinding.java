/*
 * Binds the contact-us screen layout, in which the four country rows may or may not be present and
 * only the title bar is required. bind looks up every view by id, stores a null row as null, and
 * throws only when the title bar is missing. inflate creates the tree and defers to bind, and the
 * root must be a ConstraintLayout.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.elderix.shix.R;

public final class ContactUsActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and the three country fields after it can be null. Callers must check before use,
     * because bind stores null when the layout has no such row.
     */
    @Nullable
    public final ShapeLinearLayout llCountryDe;

    @Nullable
    public final ShapeLinearLayout llCountryFr;

    @Nullable
    public final ShapeLinearLayout llCountryUk;

    @Nullable
    public final ShapeLinearLayout llCountryUs;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The constructor accepts null for the country rows but expects titleBar to have been checked
     * already by bind.
     */
    private ContactUsActivityBinding(@NonNull ConstraintLayout rootView,
            @Nullable ShapeLinearLayout llCountryDe, @Nullable ShapeLinearLayout llCountryFr,
            @Nullable ShapeLinearLayout llCountryUk, @Nullable ShapeLinearLayout llCountryUs,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.llCountryDe = llCountryDe;
        this.llCountryFr = llCountryFr;
        this.llCountryUk = llCountryUk;
        this.llCountryUs = llCountryUs;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is the layout's own top view. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.contact_us_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactUsActivityBinding bind(@NonNull View rootView) {
        // The country rows are optional in this layout; only the title bar is required.
        ShapeLinearLayout llCountryDe = ViewBindings.findChildViewById(rootView, R.id.llCountryDe);
        // A null result from these lookups is kept as is and does not stop binding.
        ShapeLinearLayout llCountryFr = ViewBindings.findChildViewById(rootView, R.id.llCountryFr);
        ShapeLinearLayout llCountryUk = ViewBindings.findChildViewById(rootView, R.id.llCountryUk);
        ShapeLinearLayout llCountryUs = ViewBindings.findChildViewById(rootView, R.id.llCountryUs);

        // With a single required view there is no labelled block. The check and the throw are
        // written inline.
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
        if (titleBar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.titleBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A binding is still returned when all four country rows are null, provided the title bar
        // was found.
        return new ContactUsActivityBinding((ConstraintLayout) rootView, llCountryDe,
                llCountryFr, llCountryUk, llCountryUs, titleBar);
    }
}
