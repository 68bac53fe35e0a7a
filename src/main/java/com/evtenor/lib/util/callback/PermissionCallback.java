/*
 * Handles refused runtime permission requests for XXPermissions callers and leaves onGranted to
 * subclasses. A plain refusal shows a long toast. A permanent refusal shows a non-cancellable
 * dialog on the top activity, and its confirm button opens the permission settings screen.
 */
package com.evtenor.lib.util.callback;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.evtenor.lib.R;
import com.evtenor.lib.base.BaseDialog;
import com.evtenor.lib.ui.dialog.MessageDialog;

import java.util.List;

public abstract class PermissionCallback implements OnPermissionCallback {
    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // doNotAskAgain means the system will not prompt again, so only the settings screen can
        // still grant the permission.
        if (doNotAskAgain) {
            //不再询问按钮按下仍然被拒绝了
            showPermissionDialog(permissions);
        } else {
            //首次拒绝列表显示
            ToastUtils.showLong(R.string.accent);
        }
    }

    /**
     * 权限申请被永久拒后因弹框（无论是否全部拒绝，只拒绝一个都会弹出）
     */
    protected void showPermissionDialog(List<String> permissions) {
        Activity topActivity = ActivityUtils.getTopActivity();

        // Returns without showing anything when there is no activity or it is closing, because a
        // dialog cannot be attached to a finishing or destroyed window.
        if (null == topActivity || topActivity.isFinishing() || topActivity.isDestroyed()) {
            return;
        }

        new MessageDialog.Builder(topActivity)
                .setMessage(getPermissionHint(topActivity, permissions))
                // 确定按钮文本
                .setConfirm(R.string.confirm)
                // 设置 null 表示不显示取消按钮
                .setCancel(null)
                .setCancelable(false)
                // 点击确定后跳转到权限设置界面
                .setListener((dialog) -> XXPermissions.startPermissionActivity(topActivity, permissions)).show();
    }

    protected String getPermissionHint(Context context, List<String> permissions) {
        if (permissions != null && !permissions.isEmpty()) {
            return context.getString(R.string.accent);
        }
        return context.getString(R.string.accent);
    }
}
