/*
 * Binds the crash screen layout, whose root view is a DrawerLayout. The root also serves as the
 * dlCrashDrawer field, so both point to one object. bind casts the root first, then looks up the
 * eight remaining views by id: three icons, two linear layouts and three text views. It constructs
 * the binding only if all are found and otherwise throws, naming the first missing id. inflate
 * creates the tree without attaching it unless asked and then calls bind.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elderix.shix.R;

public final class CrashActivityBinding implements ViewBinding {
    /**
     * This is the same instance as dlCrashDrawer, set from the same rootView in bind.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * This field is never looked up by id. bind takes it from the root view, so it cannot be
     * reported as missing.
     */
    @NonNull
    public final DrawerLayout dlCrashDrawer;

    @NonNull
    public final AppCompatImageView ivCrashInfo;

    @NonNull
    public final AppCompatImageView ivCrashRestart;

    @NonNull
    public final AppCompatImageView ivCrashShare;

    @NonNull
    public final LinearLayout llCrashBar;

    @NonNull
    public final LinearLayout llCrashInfo;

    @NonNull
    public final AppCompatTextView tvCrashInfo;

    @NonNull
    public final AppCompatTextView tvCrashMessage;

    @NonNull
    public final AppCompatTextView tvCrashTitle;

    /**
     * The first two arguments receive the same object. Keeping both lets callers reach the drawer
     * by name or through getRoot.
     */
    private CrashActivityBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout dlCrashDrawer, @NonNull AppCompatImageView ivCrashInfo,
            @NonNull AppCompatImageView ivCrashRestart, @NonNull AppCompatImageView ivCrashShare,
            @NonNull LinearLayout llCrashBar, @NonNull LinearLayout llCrashInfo,
            @NonNull AppCompatTextView tvCrashInfo, @NonNull AppCompatTextView tvCrashMessage,
            @NonNull AppCompatTextView tvCrashTitle) {
        this.rootView = rootView;
        this.dlCrashDrawer = dlCrashDrawer;
        this.ivCrashInfo = ivCrashInfo;
        this.ivCrashRestart = ivCrashRestart;
        this.ivCrashShare = ivCrashShare;
        this.llCrashBar = llCrashBar;
        this.llCrashInfo = llCrashInfo;
        this.tvCrashInfo = tvCrashInfo;
        this.tvCrashMessage = tvCrashMessage;
        this.tvCrashTitle = tvCrashTitle;
    }

    /**
     * The return type is DrawerLayout rather than View, so drawer methods are available without a
     * cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrashActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the returned view is the DrawerLayout root that bind
        // casts, not the parent.
        View root = inflater.inflate(R.layout.crash_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrashActivityBinding bind(@NonNull View rootView) {
        // The root view is itself the drawer.
        DrawerLayout dlCrashDrawer = (DrawerLayout) rootView;

        // The cast above runs before any lookup, so a root that is not a DrawerLayout fails with
        // ClassCastException before any missing-id check.
        int id;
        // Each lookup assigns id before searching, so a break leaves id naming the view that was
        // not found. Lookups after it are skipped.
        missingId: {
            id = R.id.iv_crash_info;
            AppCompatImageView ivCrashInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivCrashInfo == null) {
                break missingId;
            }

            id = R.id.iv_crash_restart;
            AppCompatImageView ivCrashRestart = ViewBindings.findChildViewById(rootView, id);
            if (ivCrashRestart == null) {
                break missingId;
            }

            id = R.id.iv_crash_share;
            AppCompatImageView ivCrashShare = ViewBindings.findChildViewById(rootView, id);
            if (ivCrashShare == null) {
                break missingId;
            }

            id = R.id.ll_crash_bar;
            LinearLayout llCrashBar = ViewBindings.findChildViewById(rootView, id);
            if (llCrashBar == null) {
                break missingId;
            }

            id = R.id.ll_crash_info;
            LinearLayout llCrashInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCrashInfo == null) {
                break missingId;
            }

            id = R.id.tv_crash_info;
            AppCompatTextView tvCrashInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCrashInfo == null) {
                break missingId;
            }

            id = R.id.tv_crash_message;
            AppCompatTextView tvCrashMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvCrashMessage == null) {
                break missingId;
            }

            id = R.id.tv_crash_title;
            AppCompatTextView tvCrashTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCrashTitle == null) {
                break missingId;
            }

            // Casting rootView again yields the same object as dlCrashDrawer. Both fields end up
            // pointing to the drawer.
            return new CrashActivityBinding((DrawerLayout) rootView, dlCrashDrawer, ivCrashInfo,
                    ivCrashRestart, ivCrashShare, llCrashBar, llCrashInfo, tvCrashInfo,
                    tvCrashMessage, tvCrashTitle);
        }
        // This is reached only by a break, and the resource name of the failed id makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
