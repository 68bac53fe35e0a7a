/*
 * Lets the user rename a doorbell device, pick its room, or both, depending on the mode the caller
 * passes through start(). initData finds the device record for the did extra. initView shows only
 * the controls for that mode and, unless the mode is name-only, fetches the room list. The list
 * arrives in onSuccess and refills the list the grid adapter reads. Saving goes through
 * handleEditName2Device: check the name, leave early if nothing changed, push a new name to the
 * device and server, then bind or unbind the room in handleRoomSave, and finally publish the
 * result in handleDone.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.evtenor.lib.app.ActivityJumpManager;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.InputDialog;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.api.DeviceApi;
import com.evtenor.lib_bell.api.DeviceLocationApi;
import com.evtenor.lib_bell.bean.DevRoomBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.databinding.SocketAddCompleteActivityBinding;
import com.evtenor.lib_bell.listener.ISuccessCallBack;
import com.evtenor.lib_bell.ui.DevLocationAdapter;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.DeviceManager;
import com.evtenor.lib_bell.widget.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The room list is delivered through ISuccessCallBack, because DeviceLocationApi.get is passed
 * this activity as its callback.
 */
public class BellNameLocationActivity extends AppActivity implements ISuccessCallBack<List<DevRoomBean>> {

    SocketAddCompleteActivityBinding mBinding;
    private DevLocationAdapter mAdapter;
    private String mDid;
    private DeviceRecords mDevice;
    private DevEditType mEditType = DevEditType.NAME_LOCATION;
    /**
     * This same list instance is handed to DevLocationAdapter, so onSuccess changes it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<DevRoomBean> mDataList = new ArrayList<>();

    public enum DevEditType {NAME, LOCATION, NAME_LOCATION}

    /**
     * Replaces the room list contents and redraws the grid after each DeviceLocationApi.get,
     * including the one run after a room is added.
     */
    @Override
    public void onSuccess(List<DevRoomBean> data) {
        mDataList.clear();
        mDataList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设备名和位置修改成功
     */
    public interface OnChangeListener {
        void onSucceed(String devName, String location, int locationId);
    }

    /**
     * Passes the edit mode by its enum name, which initData turns back with valueOf. The listener
     * runs only for RESULT_OK with a non-null result Intent, and a missing location id reads as 0.
     */
    public static void start(AppActivity activity, String did, DevEditType editType, OnChangeListener listener) {
        Intent intent = new Intent(activity, BellNameLocationActivity.class);
        intent.putExtra("device_did", did);
        intent.putExtra("device_edit_type", editType.name());
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener != null && data != null && resultCode == RESULT_OK)
                listener.onSucceed(data.getStringExtra("device_name"),
                        data.getStringExtra("device_location"), data.getIntExtra("device_location_id", 0));
        });
    }

    @Override
    public Object setLayout() {
        mBinding = SocketAddCompleteActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mDid = getString("device_did");
        // valueOf throws unless the extra holds one of the three constant names, so the extra set
        // by start() must be present.
        mEditType = DevEditType.valueOf(getString("device_edit_type"));

        mDevice = BellHelper.getDevice(mDid);
        // When no saved record matches the did, the device currently being added through
        // DeviceManager is used instead.
        if (mDevice == null) {
            mDevice = DeviceManager.getInstance().getAddedDevice();
        }
    }

    @Override
    public void initView() {
        setLeftTitle(getTitleText());

        // NAME and LOCATION get a done icon that saves through onRightClick. NAME_LOCATION gets a
        // close icon and saves through the complete button instead.
        int res = mEditType == DevEditType.LOCATION ? R.drawable.ic_done : mEditType == DevEditType.NAME ? R.drawable.ic_done : R.drawable.close_icon;
        mBinding.titleBar.setRightIconSize(ConvertUtils.dp2px(20), ConvertUtils.dp2px(20));
        mBinding.titleBar.setRightIcon(res);

        mBinding.etDevName.setText(mDevice.getName());
        mBinding.btComplete.setOnClickListener(v -> handleEditName2Device(mBinding.etDevName));

        // The name row is hidden only in LOCATION mode, and the room header and add icon only in
        // NAME mode. The complete button appears only in NAME_LOCATION.
        mBinding.btComplete.setVisibility(mEditType == DevEditType.NAME_LOCATION ? View.VISIBLE : View.GONE);
        mBinding.llDevName.setVisibility(mEditType != DevEditType.LOCATION ? View.VISIBLE : View.GONE);
        mBinding.tvLocationTitle.setVisibility(mEditType != DevEditType.NAME ? View.VISIBLE : View.GONE);
        mBinding.ivLocationAdd.setVisibility(mEditType != DevEditType.NAME ? View.VISIBLE : View.GONE);

        // The adapter receives the device's current position id, and getSelectLocationId is later
        // compared with it to detect a room change.
        mAdapter = new DevLocationAdapter(mDevice.getPositionId(), mDataList);
        mBinding.recyclerView.setVisibility(mEditType == DevEditType.NAME ? View.GONE : View.VISIBLE);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new GridItemDecoration());

        // Rooms are fetched only when they are shown; the result lands in onSuccess.
        if (mEditType != DevEditType.NAME) {
            DeviceLocationApi.get(this, this);
        }
    }

    private String getTitleText() {
        return EvteNor.getString(mEditType == DevEditType.NAME_LOCATION ? R.string.set_dev_name_location :
                mEditType == DevEditType.LOCATION ? R.string.set_dev_location : R.string.set_dev_name);
    }

    @Override
    protected void initListener() {
        mBinding.ivLocationAdd.setOnClickListener(v -> {
            // Refreshes the list and opens the add dialog together; the new room appears only
            // after handleAddLocation's follow-up fetch.
            DeviceLocationApi.get(this, this);
            showAddDialog();
        });
    }

    /*判断是否有特殊字符,可以在括号中加入你要过滤的字符**/
    private boolean checkInputDeviceName(EditText editText) {
        //检测是否输入特殊字符
        String input = editText.getText().toString().trim();
        // The .* on both sides means one listed ASCII or full-width punctuation mark anywhere
        // fails the name. For example, "Front#1" is rejected and "Front 1" passes.
        Pattern p = Pattern.compile(".*[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？].*");
        Matcher m = p.matcher(input);
        boolean res = m.matches();
        // Empty input gets the enter-name toast and keeps the field as is; only a format error
        // clears the field.
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showShort(R.string.please_enter_the_device_name);
            return false;
        }
        if (res) {
            ToastUtils.showShort(R.string.input_format_from_Chinese_or_English_or_digital_components);
            editText.setText("");
            return false;
        }
        return true;
    }

    private void showAddDialog() {
        // Confirmed text goes straight to handleAddLocation without the name check used for device
        // names.
        new InputDialog.Builder(this)
                .setTitle(R.string.location_add)
                .setConfirm(getString(R.string.confirm))//确定按钮文本
                .setCancel(getString(R.string.cancel))//取消按钮文本
                .setListener((dialog, data) -> handleAddLocation(data)).show();
    }

    /*添加房间*/
    private void handleAddLocation(String data) {
        DeviceLocationApi.add(this, data, dataBean -> {
            // Skips the refetch while the activity is being torn down, since onSuccess would
            // update the adapter.
            if (isDestroying()) return;
            DeviceLocationApi.get(this, this);
        });
    }

    /*设置设备别称或位置*/
    private void handleEditName2Device(EditText editText) {
        String name = editText.getText().toString().trim();

        if (!checkInputDeviceName(editText)) return;

        if (TextUtils.isEmpty(name.trim())) {
            ToastUtils.showShort(R.string.input_bell_name);
            return;
        }

        // Nothing changed for the current mode, so leave without any request. In NAME_LOCATION
        // both the name and the room must be unchanged; backing out then goes to the main screen.
        if ((
                mEditType == DevEditType.NAME && name.equals(mDevice.getName()))
                || (
                mEditType == DevEditType.LOCATION && mDevice.getPositionId() == mAdapter.getSelectLocationId())
                || (mEditType == DevEditType.NAME_LOCATION && name.equals(mDevice.getName()) && mDevice.getPositionId() == mAdapter.getSelectLocationId())) {
            onBackPressed();
            return;
        }

        // In this mode the choice is only stored in DeviceManager before going to the main screen;
        // no device or server update is sent here.
        if (mEditType == DevEditType.NAME_LOCATION) {
            DeviceManager.getInstance().addDeviceNameLocation(name, mAdapter.getSelectLocationName(), mAdapter.getSelectLocationId());
            ActivityJumpManager.jumpMainActivity(this);
            return;
        }

        // A new name goes to the device through the protocol helper and to the server. Only after
        // the server callback does NAME mode finish or the room step run.
        if (!name.equals(mDevice.getName())) {
            Bell2JsonHelper.setDeviceInfoProtocol(mDid, mDevice.getUser(), mDevice.getPassword(), name);
            DeviceApi.updateBindDeviceUser(mDid, name, object -> {
                if (mEditType == DevEditType.NAME) {
                    handleDone(name);
                    return;
                }
                handleRoomSave(name);
            });
            return;
        }
        // The name is unchanged, so go straight to the room step.
        handleRoomSave(name);
    }

    /*保存房间*/
    private void handleRoomSave(String data) {

        // The selected room equals the current one, so finish without a request.
        if (mDevice.getPositionId() == mAdapter.getSelectLocationId()) {
            handleDone(data);
            return;
        }

        // A selected id of -1 is sent as unbind and any other id as bind. Both finish through
        // handleDone when the request returns.
        if (mAdapter.getSelectLocationId() == -1) {
            DeviceLocationApi.unbind(this, mDid, mAdapter.getSelectLocationId(), o -> handleDone(data));
        } else {
            DeviceLocationApi.bind(this, mDid, mAdapter.getSelectLocationId(), o -> handleDone(data));
        }
    }

    /*保存数据*/
    private void handleDone(String name) {
        // Results are published only when the global selected device is set; otherwise the
        // activity stays open. The new name is written into that shared object and
        // IS_CHANGE_DEVICE is set.
        if (Constants.SELECTED_DEVICE != null) {
            Constants.IS_CHANGE_DEVICE = true;
            Constants.SELECTED_DEVICE.setName(name);

            if (mEditType == DevEditType.NAME_LOCATION) {
                ActivityJumpManager.jumpMainActivity(this);
                finish();
                return;
            }

            // These extras match the keys that start() reads back for the listener.
            setResult(RESULT_OK, new Intent()
                    .putExtra("device_name", name)
                    .putExtra("device_location", mAdapter.getSelectLocationName())
                    .putExtra("device_location_id", mAdapter.getSelectLocationId()));
            finish();
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The done icon in NAME and LOCATION saves; in NAME_LOCATION the close icon only backs
        // out.
        if (mEditType == DevEditType.LOCATION || mEditType == DevEditType.NAME) {
            handleEditName2Device(mBinding.etDevName);
            return;
        }
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // In NAME_LOCATION, back and the close icon lead to the main screen instead of the
        // previous one.
        if (mEditType == DevEditType.NAME_LOCATION) {
            ActivityJumpManager.jumpMainActivity(this);
            finish();
            return;
        }
        super.onBackPressed();
    }


}
