/*
 * Stand-in for XXPermissions' OnPermissionCallback (not served by the registries here): the
 * granted permissions (all: every requested one was granted) and the denied ones (never: at least
 * one was denied with "don't ask again", so only the settings page can grant it).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
