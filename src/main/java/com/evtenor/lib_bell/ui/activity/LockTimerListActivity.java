/*
 * Lists a device's lock timer schedules and lets the user add or delete them, sending the whole
 * list back to the device after each change. initData reads the device id and credentials.
 * initView builds the grid and asks for the schedule through Bell2JsonHelper.getLockSch. The reply
 * arrives on the main thread as a LockTimerListBean event for this device and replaces the rows.
 * Adding or deleting edits the rows through the adapter and then calls setLockSch, and a
 * LockEditResultBean for this device triggers a fresh fetch. When there are no rows, an empty view
 * pulses to invite adding one.
 */
package com.evtenor.lib_bell.ui.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.BaseDialog;
import com.evtenor.lib.ui.dialog.MessageDialog;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.base.BaseViewHolderEx;
import com.evtenor.lib_bell.bean.LockEditResultBean;
import com.evtenor.lib_bell.bean.LockTimerListBean;
import com.evtenor.lib_bell.databinding.DevLogActivityBinding;
import com.evtenor.lib_bell.databinding.ItemEmptyViewBinding;
import com.evtenor.lib_bell.dialog.RelayAutoAddDialog;
import com.evtenor.lib_bell.dialog.RelayAutoAddLandDialog;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.DateUtil;
import com.evtenor.lib_bell.widget.CustomItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockTimerListActivity extends AppActivity
        implements RelayAutoAddDialog.IClickSaveListener, OnItemChildClickListener
        , RelayAutoAddLandDialog.IClickSaveListener {

    /**
     * Built on mAdapterList, so adapter calls such as remove and addData change that same list,
     * which deviceOrderList then reads.
     */
    private BaseQuickAdapter<LockTimerListBean.LockTimerBean, BaseViewHolderEx> mAdapter;

    /**
     * Rows in display order, which is the reverse of the device's order; it is final and cleared
     * rather than replaced so the adapter keeps the same list.
     */
    private final List<LockTimerListBean.LockTimerBean> mAdapterList = new ArrayList<>();

    private DevLogActivityBinding mBinding;

    CustomItemDecoration mCustomItemDecoration = new CustomItemDecoration(
            4, 12
    );

    /**
     * Device id and camera credentials read in initData, passed unchanged to every getLockSch and
     * setLockSch call.
     */
    private String mDid, mUser, mPwd;

    @Override
    public Object setLayout() {
        mBinding = DevLogActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mDid = getString("device_did");
        mUser = getString("camera_user");
        mPwd = getString("camera_pwd");
    }
    ItemEmptyViewBinding mEmptyBinding;

    @Override
    public void initView() {
        setTitle(R.string.relay_auto_list);
        setRightIcon(isTabletDevice() ? R.drawable.ic_home_dev_add : R.drawable.ic_add);
        // Registered before the request below so the reply event has a subscriber; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Two columns on tablets, one on phones.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, isTabletDevice() ? 2 : 1));
        mAdapter = initAdapter();

        mBinding.recyclerView.addItemDecoration(mCustomItemDecoration);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Inflated against the RecyclerView for layout params but not attached; it becomes the
        // adapter's empty view only once the first reply arrives.
        mEmptyBinding = ItemEmptyViewBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);

        // Only taps on the delete icon reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.ivDelete);
        mAdapter.setOnItemChildClickListener(this);

        Bell2JsonHelper.getLockSch(mDid, mUser, mPwd);
    }

    @Override
    protected void initListener() {
        // mEmptyBinding is created in initView, so this must run after it; tapping the empty image
        // behaves like the add button.
        mEmptyBinding.ivEmpty.setOnClickListener(v -> onRightClick(mBinding.titleBar));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only restarts the pulse when the empty view is showing; onPause clears it again.
        if (mEmptyBinding.ivEmpty.getVisibility() == View.VISIBLE) {
            startEmptyAnimation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEmptyBinding.ivEmpty.clearAnimation();
    }

    private void startEmptyAnimation() {
        // Clearing first keeps repeated calls from stacking animations.
        mEmptyBinding.ivEmpty.clearAnimation();
        // Scales from 1.0 to 1.1 about the view's own centre (pivot type 1 with 0.5, 0.5); with
        // REVERSE and a repeat count of -1 it pulses every 350 ms until cleared.
        ScaleAnimation animation = new ScaleAnimation(1.0F, 1.1F, 1.0F
                , 1.1F, 1, 0.5F, 1, 0.5F);
        animation.setDuration(350L);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(-1);
        mEmptyBinding.ivEmpty.startAnimation(animation);
    }

    private BaseQuickAdapter<LockTimerListBean.LockTimerBean, BaseViewHolderEx> initAdapter() {
        return new BaseQuickAdapter<LockTimerListBean.LockTimerBean, BaseViewHolderEx>(R.layout.item_lock_timer_info, mAdapterList) {
            @Override
            protected void convert(@NonNull BaseViewHolderEx holder, LockTimerListBean.LockTimerBean item) {
                // Type 1 and type 2 have their own labels; any other value uses the third label.
                String text = EvteNor.getString(item.type == 1 ? R.string.lock_auto_mode1
                        : (item.type == 2 ? R.string.lock_auto_mode2 : R.string.lock_auto_mode3));
                holder.setText(R.id.tvTypeName, text.substring(2));

                // Time goes through DateUtil.second2HourMinute, then four spaces and the weekday
                // list.
                holder.setText(R.id.tvTime, DateUtil.second2HourMinute(item.time)
                        + "    " + buildWeekText(item.sch));
            }

        };
    }

    /**
     * sch is a weekday bitmask with bit 0 for Sunday through bit 6 for Saturday, listed Monday
     * first; e.g. sch = 65 (1 + 64) gives "Sat Sun ", 0 gives an empty string, and higher bits are
     * ignored.
     */
    private String buildWeekText(int sch) {
        return EvteNor.getStringBuilder()
                .append((sch & 2) == 2 ? "Mon " : "")
                .append((sch & 4) == 4 ? "Tue " : "")
                .append((sch & 8) == 8 ? "Wed " : "")
                .append((sch & 16) == 16 ? "Thu " : "")
                .append((sch & 32) == 32 ? "Fri " : "")
                .append((sch & 64) == 64 ? "Sat " : "")
                .append((sch & 1) == 1 ? "Sun " : "")
                .toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockTimerListDataEvent(LockTimerListBean event) {
        // Events for other devices are ignored, and a null array leaves the current rows
        // untouched.
        if (event == null) return;
        if (event.did.equals(mDid)) {
            if (event.array == null) return;
            mAdapterList.clear();
            // Copied in reverse so the device's last entry shows first; e.g. device order [A, B,
            // C] is displayed as [C, B, A].
            for (int i = event.array.size() - 1; i >= 0; i--) {
                mAdapterList.add(event.array.get(i));
            }
            // Set on each reply so the empty view appears whenever the list comes back empty.
            mAdapter.setEmptyView(mEmptyBinding.getRoot());
            mAdapter.notifyDataSetChanged();
            if (mAdapterList.isEmpty()) {
                // The pulse starts 600 ms after an empty reply and stops as soon as rows exist.
                postDelayed(this::startEmptyAnimation, 600);
            } else {
                stopEmptyAnimation();
            }
        }
    }


    private void stopEmptyAnimation() {
        mEmptyBinding.ivEmpty.clearAnimation();
    }

    // Rows are displayed reversed, so the list is reversed back to the device's order before sending.
    private List<LockTimerListBean.LockTimerBean> deviceOrderList() {
        // Reverses a copy so the displayed rows stay as they are; displayed [C, B, A] is sent as
        // [A, B, C].
        List<LockTimerListBean.LockTimerBean> list = new ArrayList<>(mAdapterList);
        Collections.reverse(list);
        return list;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditLockResultEvent(LockEditResultBean event) {
        if (event == null) return;
        // After the device reports an edit for this device, the list is fetched again so it shows
        // what the device holds.
        if (event.did.equals(mDid)) {
            Bell2JsonHelper.getLockSch(mDid, mUser, mPwd);
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // At most nine schedules: with nine rows a toast is shown and no dialog opens.
        if (mAdapterList != null && mAdapterList.size() >= 9) {
            ToastUtils.showLong(R.string.add_max_hint);
            return;
        }
        showAddDialog();
    }

    private void showAddDialog() {
        // Tablets get the landscape dialog; both dialogs call back onClickSave on this activity,
        // and the keyboard is not opened automatically.
        BasePopupView dialog = new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(isTabletDevice()
                        ? new RelayAutoAddLandDialog(this, this) :
                        new RelayAutoAddDialog(this, this));

        dialog.show();

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
        int id = view.getId();
        if (id == R.id.ivDelete) {
            new MessageDialog.Builder(getActivity())
                    .setMessage("Confirm delete?")
                    .setConfirm(getString(R.string.confirm))
                    .setCancel(getString(R.string.cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            try {
                                // pos is the position captured at tap time; any exception, such as
                                // pos no longer existing after a refresh, is swallowed and nothing
                                // is sent.
                                mAdapter.remove(mAdapterList.get(pos));
                                Bell2JsonHelper.setLockSch(mDid, mUser, mPwd, deviceOrderList());
                            } catch (Exception ignored) {

                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        }
    }

    @Override
    public void onClickSave(int type, int sch, int time) {
        // Called by either add dialog with the chosen mode type, weekday mask and time.
        LockTimerListBean.LockTimerBean bean = new LockTimerListBean.LockTimerBean();
        bean.type = type;
        bean.sch = sch;
        bean.time = time;
        // The newest entry shows first, so it goes to the top of mAdapterList through the adapter
        // and reaches the device last in the send below.
        mAdapter.addData(0, bean);
        // Sends the full list; the device's LockEditResultBean then triggers a reload in
        // onEditLockResultEvent.
        Bell2JsonHelper.setLockSch(mDid, mUser, mPwd, deviceOrderList());
    }

    @Override
    protected void onDestroy() {
        // Unregisters so events no longer reach this destroyed activity, and stops any pulse still
        // running.
        EventBus.getDefault().unregister(this);
        stopEmptyAnimation();
        super.onDestroy();
    }
}
