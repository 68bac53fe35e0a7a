/*
 * Wraps a CustomDialog that asks for a Wi-Fi network's password and keeps the last network name
 * and password in the "app_config" preferences. The dialog and its views are built once, in the
 * constructor. show fills them from the saved values, and confirm writes the current values back
 * before handing them to the listener. Neither button closes the dialog here; the listener
 * receives the instance, and dismiss is public for closing it.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

public class WifiConnectDialog implements View.OnClickListener {
    public CustomDialog mDialog;
    public Button mBtnNo, mBtnOK;
    public EditText mEtPwd;
    private TextView mTxtWifiName;
    private ImageView mImgEdit;
    /**
     * Null until set, for example by create; the button handlers skip the callback while it is
     * null.
     */
    public IClickListener mListener = null;
    public Context mContext;

    public WifiConnectDialog(Context context) {
        mContext = context;
        initDialog();
    }

    public static WifiConnectDialog create(Context context, IClickListener listener) {
        WifiConnectDialog dialog = new WifiConnectDialog(context);
        dialog.mListener = listener;
        return dialog;
    }

    private void initDialog() {
        // Outside touches do not close the dialog, so it reacts only to its buttons.
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(0.86,0)
                .setView(R.layout.dialog_wifi_connect)
                .build();

        mTxtWifiName = mDialog.getView(R.id.txt_wifi_name);
        mEtPwd = mDialog.getView(R.id.et_wifi_pwd);

        mImgEdit = mDialog.getView(R.id.img_password_edit);

        mBtnOK = mDialog.getView(R.id.btn_dialog_confirm);
        mBtnNo = mDialog.getView(R.id.btn_dialog_cancel);

        mImgEdit.setOnClickListener(this);
        mBtnNo.setOnClickListener(this);
        mBtnOK.setOnClickListener(this);
    }

    public WifiConnectDialog show() {
        String wifiName = SPUtils.getInstance("app_config").getString("wifi_target_name");
        String wifiPwd = SPUtils.getInstance("app_config").getString("wifi_target_pwd");
        // The fields are refreshed only when the dialog is not already visible, so a repeat call
        // keeps what the user typed. Clearing focus keeps the password field from starting
        // focused.
        if (mDialog != null && !mDialog.isShowing()) {
            mTxtWifiName.setText(wifiName);
            mEtPwd.setText(wifiPwd);
            mEtPwd.clearFocus();
            mDialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dialog_confirm) {
            // With no listener nothing is saved either, since the writes sit inside this check.
            if (mListener != null) {
                String name = mTxtWifiName.getText().toString();
                String pwd = mEtPwd.getText().toString();
                // Saved before the callback, so the next show prefills these values.
                SPUtils.getInstance("app_config").put("wifi_target_name", name);
                SPUtils.getInstance("app_config").put("wifi_target_pwd", pwd);
                mListener.onRightBtnClick(this, name, pwd);
            }

        } else if (id == R.id.btn_dialog_cancel) {
            if (mListener != null) {
                mListener.onLeftBtnClick(this);
            }
        }
    }

    public interface IClickListener {
        void onLeftBtnClick(WifiConnectDialog dialog);

        void onRightBtnClick(WifiConnectDialog dialog, String ssid, String pwd);
    }
}
