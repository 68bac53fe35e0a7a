/*
 * Center popup that lets the user edit a device's name, user and password and reports the edits to
 * a listener. initView fills the fields from the given DeviceRecords and locks the DID field. The
 * save button compares the fields with that record and calls the listener only when at least one
 * differs, passing a single ChangeType. The dialog closes after save whether or not anything
 * changed, and it also closes from the close icon.
 */
package com.evtenor.bell.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.elderix.shix.databinding.DialogEditDeviceBinding;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.dialog.CustomCenterPopupView;
import com.evtenor.lib_bell.util.InputTextManager;

public class EditDeviceDialog extends CustomCenterPopupView {

    IEditDeviceListener mListener;
    DeviceRecords mDeviceRecords; //需要修改的设备信息

    //所支持的修改类型（如果未修改，不会触发回调）
    public enum ChangeType {
        NAME,  //修改名称
        USER,  //修改用户名
        PWD    //修改密码
    }

    public interface IEditDeviceListener {
        //点击保存
        //did ，设备的did
        //name , 修改后的设备名称
        //user , 修改后的用户
        //password , 修改后的密码
        //types , 修改类型（多项修改时优先 USER，其次 PWD，最后 NAME）
        void onClickSaveEditDevice(String did, String name, String user, String password, ChangeType types);
    }

    public EditDeviceDialog(Context context, DeviceRecords deviceRecords, IEditDeviceListener listener) {
        super(context);
        this.mDeviceRecords = deviceRecords;
        this.mListener = listener;
    }


    DialogEditDeviceBinding mBinding;

    @Override
    public Object setLayout() {
        mBinding = DialogEditDeviceBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // With a null record the fields stay empty and the save button does nothing.
        if (mDeviceRecords != null) {
            mBinding.etDevName.setText(mDeviceRecords.getName());
            mBinding.etDevId.setText(mDeviceRecords.getDid());
            mBinding.etUserName.setText(mDeviceRecords.getUser());
            mBinding.etPwd.setText(mDeviceRecords.getPassword());
            mBinding.etDevId.setEnabled(false);
            InputTextManager.with(ActivityUtils.getTopActivity())
                    .addView(mBinding.etDevName)
                    .addView(mBinding.etUserName)
                    .addView(mBinding.etPwd)
                    .setMain(mBinding.btSave)
                    .build();
        }
    }

    @Override
    public void initListener() {

        // Tapping the dialog background hides the soft keyboard.
        mBinding.getRoot().setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(view);
        });

        mBinding.ivClose.setOnClickListener(view -> {
            smartDismiss();
        });

        mBinding.btSave.setOnClickListener(view -> {

            // No record means nothing to compare against, so the dialog stays open.
            if (mDeviceRecords == null) {
                return;
            }


            // A null Editable becomes an empty string, so the equals checks below compare against
            // a non-null value.
            String name = mBinding.etDevName.getText() != null ? mBinding.etDevName.getText().toString() : "";
            String user = mBinding.etUserName.getText() != null ? mBinding.etUserName.getText().toString() : "";
            String password = mBinding.etPwd.getText() != null ? mBinding.etPwd.getText().toString() : "";

            // Example: changing both name and password yields PWD, since USER is checked first,
            // then PWD, and NAME is chosen only when the name alone changed.
            if (!mDeviceRecords.getName().equals(name)
                    || !mDeviceRecords.getUser().equals(user)
                    || !mDeviceRecords.getPassword().equals(password)) {

                // 使用三元运算符简化代码
                ChangeType changeType = !mDeviceRecords.getUser().equals(user)
                        ? ChangeType.USER
                        : !mDeviceRecords.getPassword().equals(password)
                        ? ChangeType.PWD
                        : ChangeType.NAME;


                // 添加 null 检查以避免 null 指针异常
                if (mListener != null) {
                    mListener.onClickSaveEditDevice(mDeviceRecords.getDid(), name, user, password, changeType);
                }
            }

            // Dismissal happens even when nothing changed, in which case no callback fires.
            smartDismiss();

        });
    }
}
