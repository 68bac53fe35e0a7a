/*
 * Binds the item_select_device_bell2 layout, exposing its device icon image and device name text
 * under a ConstraintLayout root. Both factory paths end in bind, which checks the icon first and
 * the name second and throws on the first one that is absent.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class ItemSelectDeviceBell2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgDeviceIcon;

    @NonNull
    public final TextView txtDeviceName;

    private ItemSelectDeviceBell2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgDeviceIcon, @NonNull TextView txtDeviceName) {
        this.rootView = rootView;
        this.imgDeviceIcon = imgDeviceIcon;
        this.txtDeviceName = txtDeviceName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating detached with no parent, so the root takes no layout parameters from
     * a container.
     */
    @NonNull
    public static ItemSelectDeviceBell2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectDeviceBell2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, the addView call below throws
        // NullPointerException, because inflation itself never attaches the view.
        View root = inflater.inflate(R.layout.item_select_device_bell2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectDeviceBell2Binding bind(@NonNull View rootView) {
        // Look up each required child; a missing one breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.img_device_icon;
            ImageView imgDeviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgDeviceIcon == null) {
                break missingId;
            }

            id = R.id.txt_device_name;
            TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceName == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
            // ClassCastException even after both children were found.
            return new ItemSelectDeviceBell2Binding((ConstraintLayout) rootView, imgDeviceIcon,
                    txtDeviceName);
        }
        // Reached only through a break, with id naming the first lookup that returned null.
        // getResourceName converts that id into its qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
