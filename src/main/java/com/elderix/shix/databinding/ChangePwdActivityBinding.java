/*
 * Gives the change-password screen typed references to its views, so callers use fields instead of
 * repeated id lookups. Callers get an instance from inflate, which inflates the layout and hands
 * its root to bind, or they call bind directly on a view tree that is already inflated. bind looks
 * up the twelve child views by id and builds the instance only when every one is found. Otherwise
 * it throws, naming the first id that failed. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.PasswordEditText;

/**
 * The fields are final and are set once by the private constructor, so a binding never changes
 * which views it points to after bind returns.
 */
public final class ChangePwdActivityBinding implements ViewBinding {
    /**
     * This is kept private and exposed only through getRoot. It is the same object bind received,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeButton btConfirm;

    @NonNull
    public final PasswordEditText etConfirmNewPwd;

    @NonNull
    public final PasswordEditText etCurrentPwd;

    @NonNull
    public final PasswordEditText etNewPwd;

    @NonNull
    public final ShapeLinearLayout llConfirmNewPwd;

    @NonNull
    public final ShapeLinearLayout llCurrentPwd;

    @NonNull
    public final ShapeLinearLayout llNewPwd;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvConfirmNewPwdTitle;

    @NonNull
    public final TextView tvCurrentPwdTitle;

    @NonNull
    public final TextView tvNewPwdTitle;

    @NonNull
    public final TextView tvPwdFormat;

    /**
     * The constructor is private so bind is the only way in, and bind has already checked every
     * argument for null before calling it.
     */
    private ChangePwdActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeButton btConfirm, @NonNull PasswordEditText etConfirmNewPwd,
            @NonNull PasswordEditText etCurrentPwd, @NonNull PasswordEditText etNewPwd,
            @NonNull ShapeLinearLayout llConfirmNewPwd, @NonNull ShapeLinearLayout llCurrentPwd,
            @NonNull ShapeLinearLayout llNewPwd, @NonNull TitleBar titleBar,
            @NonNull TextView tvConfirmNewPwdTitle, @NonNull TextView tvCurrentPwdTitle,
            @NonNull TextView tvNewPwdTitle, @NonNull TextView tvPwdFormat) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.etConfirmNewPwd = etConfirmNewPwd;
        this.etCurrentPwd = etCurrentPwd;
        this.etNewPwd = etNewPwd;
        this.llConfirmNewPwd = llConfirmNewPwd;
        this.llCurrentPwd = llCurrentPwd;
        this.llNewPwd = llNewPwd;
        this.titleBar = titleBar;
        this.tvConfirmNewPwdTitle = tvConfirmNewPwdTitle;
        this.tvCurrentPwdTitle = tvCurrentPwdTitle;
        this.tvNewPwdTitle = tvNewPwdTitle;
        this.tvPwdFormat = tvPwdFormat;
    }

    /**
     * Every call returns the same root view. Its type is narrowed from View to ConstraintLayout,
     * so callers get layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload inflates with no parent and no attaching. The caller gets a detached root and
     * must add it to a window or container itself.
     */
    @NonNull
    public static ChangePwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePwdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, even when attaching is requested.
        // That way the inflater returns the layout's own root rather than the parent, and bind
        // needs that root to search and to cast.
        View root = inflater.inflate(R.layout.change_pwd_activity, parent, false);
        // Attaching happens here by hand with addView, which requires a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePwdActivityBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block, so after a break it still holds the id whose
        // lookup failed. The error message below uses that value.
        int id;
        // Each lookup stores its id first and breaks out on null, so reaching the return means all
        // twelve views were found. For example, if etCurrentPwd is absent, id holds
        // R.id.etCurrentPwd, the nine later lookups are skipped, and the exception names that
        // resource.
        missingId: {
            id = R.id.btConfirm;
            ShapeButton btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.etConfirmNewPwd;
            PasswordEditText etConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmNewPwd == null) {
                break missingId;
            }

            id = R.id.etCurrentPwd;
            PasswordEditText etCurrentPwd = ViewBindings.findChildViewById(rootView, id);
            if (etCurrentPwd == null) {
                break missingId;
            }

            id = R.id.etNewPwd;
            PasswordEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (etNewPwd == null) {
                break missingId;
            }

            id = R.id.llConfirmNewPwd;
            ShapeLinearLayout llConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (llConfirmNewPwd == null) {
                break missingId;
            }

            id = R.id.llCurrentPwd;
            ShapeLinearLayout llCurrentPwd = ViewBindings.findChildViewById(rootView, id);
            if (llCurrentPwd == null) {
                break missingId;
            }

            id = R.id.llNewPwd;
            ShapeLinearLayout llNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (llNewPwd == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvConfirmNewPwdTitle;
            TextView tvConfirmNewPwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmNewPwdTitle == null) {
                break missingId;
            }

            id = R.id.tvCurrentPwdTitle;
            TextView tvCurrentPwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPwdTitle == null) {
                break missingId;
            }

            id = R.id.tvNewPwdTitle;
            TextView tvNewPwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPwdTitle == null) {
                break missingId;
            }

            id = R.id.tvPwdFormat;
            TextView tvPwdFormat = ViewBindings.findChildViewById(rootView, id);
            if (tvPwdFormat == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout, even when all child views were found.
            return new ChangePwdActivityBinding((ConstraintLayout) rootView, btConfirm,
                    etConfirmNewPwd, etCurrentPwd, etNewPwd, llConfirmNewPwd, llCurrentPwd,
                    llNewPwd, titleBar, tvConfirmNewPwdTitle, tvCurrentPwdTitle, tvNewPwdTitle,
                    tvPwdFormat);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means a caller never receives a partially
        // bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
