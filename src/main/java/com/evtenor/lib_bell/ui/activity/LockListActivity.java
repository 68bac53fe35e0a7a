/*
 * Lists the lock entries (cards or keypad codes) of one lock type on one device, and lets the user
 * add or delete them. initView registers with EventBus and asks Bell2JsonHelper for the list,
 * which arrives as a LockListBean event on the main thread and replaces the adapter's rows. Adding
 * goes through a type-specific dialog. Its save callback checks for a duplicate id locally, sends
 * the request and dismisses the dialog. The device's answer comes back as a LockEditResultBean,
 * which triggers a full reload or an error toast. Both events are ignored when their did differs,
 * and onDestroy unregisters from EventBus.
 */
package com.evtenor.lib_bell.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.evtenor.lib_bell.bean.LockListBean;
import com.evtenor.lib_bell.bean.LockListBean.LockBean;
import com.evtenor.lib_bell.databinding.DevLogActivityBinding;
import com.evtenor.lib_bell.databinding.ItemEmptyViewBinding;
import com.evtenor.lib_bell.dialog.LockAutoDialog;
import com.evtenor.lib_bell.dialog.LockAutoLandDialog;
import com.evtenor.lib_bell.dialog.LockNormalDialog;
import com.evtenor.lib_bell.dialog.LockNormalLandDialog;
import com.evtenor.lib_bell.dialog.LockTimerDialog;
import com.evtenor.lib_bell.dialog.LockTimerLandDialog;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.DateUtil;
import com.evtenor.lib_bell.util.LockUtil;
import com.evtenor.lib_bell.widget.CustomItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockListActivity extends AppActivity implements LockNormalDialog.IClickSaveListener,
        LockTimerDialog.IClickSaveListener, LockAutoDialog.IClickSaveListener, OnItemChildClickListener,
        LockNormalLandDialog.IClickSaveListener, LockTimerLandDialog.IClickSaveListener, LockAutoLandDialog.IClickSaveListener {

    private DevLogActivityBinding mBinding;
    /**
     * Empty-state view, inflated in initView and handed to the adapter when a list arrives; its
     * image both pulses and opens the add dialog.
     */
    ItemEmptyViewBinding mEmptyBinding;
    private BaseQuickAdapter<LockBean, BaseViewHolderEx> mAdapter;
    private String mDid;
    private String mUser;
    private String mPwd;

    // 锁列表，锁的类型
    private String mLockTitle;
    /**
     * Type from the launching intent: 1 to 3 are cards and 4 to 6 codes, in the order normal,
     * auto, timer within each group.
     */
    private int mLockType;

    /**
     * Last dialog built by showAddDialog, kept so the save callbacks can dismiss it after sending
     * the add request.
     */
    private BasePopupView mAddDialog;

    /**
     * Shared buffer that getShowRightText fills for each row; each bind copies both strings into
     * views before the next row overwrites them.
     */
    private final String[] mRightTextArray = {"",""};
    /**
     * Backing list given to the adapter, so clearing and refilling it here changes what the
     * adapter shows once notified.
     */
    private final List<LockBean> mAdapterList = new ArrayList<>();
    CustomItemDecoration mCustomItemDecoration = new CustomItemDecoration(4, 12);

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
        mLockTitle = getString("lock_title");
        mLockType = getInt("lock_code_type");
    }

    @Override
    public void initView() {
        setTitle(mLockTitle);
        setRightIcon(isTabletDevice() ? R.drawable.ic_home_dev_add : R.drawable.ic_add);
        EventBus.getDefault().register(this);
        // Two columns on tablets, one on phones; tablets also get the Land dialogs in
        // getAddDialog.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, isTabletDevice() ? 2 : 1));
        mBinding.recyclerView.addItemDecoration(mCustomItemDecoration);
        mAdapter = initAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // Inflated without attaching; it reaches the adapter only in onLockDataEvent.
        mEmptyBinding = ItemEmptyViewBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        // Only the delete icon in each row reports child clicks to onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.ivDelete);
        mAdapter.setOnItemChildClickListener(this);
        // Only a request: rows appear when onLockDataEvent receives the answer.
        Bell2JsonHelper.getLockList(mDid, mUser, mPwd, mLockType);
    }

    @Override
    protected void initListener() {
        // Relies on mEmptyBinding having been inflated in initView; tapping the empty image
        // behaves like the title bar's add button.
        mEmptyBinding.ivEmpty.setOnClickListener(v -> onRightClick(mBinding.titleBar));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause stops the pulse, so it is restarted here only while the empty view is showing.
        if (mEmptyBinding.ivEmpty.getVisibility() == View.VISIBLE) {
            // 如果无数据，就启动动画
            startEmptyAnimation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopEmptyAnimation();
    }

    private void startEmptyAnimation() {
        mEmptyBinding.ivEmpty.clearAnimation();
        // Scales from 100% to 110% around the view centre over 350 ms, then reverses; with
        // infinite repeats, one pulse out and back takes 700 ms. Any earlier animation is cleared
        // first.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(350);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        mEmptyBinding.ivEmpty.startAnimation(scaleAnimation);
    }

    private void stopEmptyAnimation() {
        mEmptyBinding.ivEmpty.clearAnimation();
    }

    private BaseQuickAdapter<LockBean, BaseViewHolderEx> initAdapter() {
        return new BaseQuickAdapter<LockBean, BaseViewHolderEx>(R.layout.item_lock_info, mAdapterList) {
            @Override
            protected void convert(BaseViewHolderEx holder, LockBean item) {
                holder.setText(R.id.tvName, "Name: " + item.lockName);
                String[] showTexts = getShowRightText(item);
                holder.setText(R.id.tvRight1, showTexts[0]);
                holder.setText(R.id.tvRight2, showTexts[1]);
                // Types 4 to 6 show the code as stored; types 1 to 3 show a card id.
                if (mLockType > 3) {
                    // code
                    holder.setText(R.id.tvCodeCard, "Code: " + item.cardPwdID);
                } else {
                    // card id
                    String card10 = "";
                    // The first two characters are dropped and the rest goes through
                    // LockUtil.Hex16To10; an id of two characters or fewer shows an empty Card ID.
                    if (item.cardPwdID.length() > 2) {
                        card10 = LockUtil.Hex16To10(item.cardPwdID.substring(2));
                    }
                    holder.setText(R.id.tvCodeCard, "Card ID: " + card10);
                }
            }
        };
    }

    private String[] getShowRightText(LockBean item) {
        switch (mLockType) {
            case 1: // 常用的单人卡Card
            case 4: { // 常用的密码Code
                mRightTextArray[0] = "Relay: " + item.relayType;
                mRightTextArray[1] = "Relay time: " + item.lockDelay + "s";
                break;
            }
            case 2: // 自动的单人卡Card
            case 5: { // 自动的密码Code
                // Whole hours between start and end, truncated by integer division: a difference
                // of 7200 gives 2 hours, 5400 gives 1.
                mRightTextArray[0] = "Expiry time: " + (item.endTime - item.startTime) / 3600L + " hours";
                mRightTextArray[1] = "";
                break;
            }
            case 3:  // 定时的单人卡Card
            case 6: { // 定时的密码Code
                mRightTextArray[0] = buildWeekText(item.sch);
                mRightTextArray[1] = buildTimerText(item.startTime, item.endTime);
                break;
            }
        }
        // A type outside 1 to 6 leaves the previous row's strings in the buffer.
        return mRightTextArray;
    }

    private String buildTimerText(long startTime, long endTime) {
        // Both values are narrowed to int before formatting and joined as start - end.
        return EvteNor.getStringBuilder().append(DateUtil.second2HourMinute((int) startTime))
                .append(" - ").append(DateUtil.second2HourMinute((int) endTime))
                .toString();
    }

    /**
     * Bit 0 is Sunday and bits 1 to 6 are Monday to Saturday, but Sunday is listed last. For
     * example, 62 (bits 1 to 5) gives "Mon Tue Wed Thu Fri " with a trailing space, and 0 gives an
     * empty string.
     */
    private String buildWeekText(int weekCode) {
        return EvteNor.getStringBuilder()
                .append((weekCode & (1 << 1)) == (1 << 1) ? "Mon " : "")
                .append((weekCode & (1 << 2)) == (1 << 2) ? "Tue " : "")
                .append((weekCode & (1 << 3)) == (1 << 3) ? "Wed " : "")
                .append((weekCode & (1 << 4)) == (1 << 4) ? "Thu " : "")
                .append((weekCode & (1 << 5)) == (1 << 5) ? "Fri " : "")
                .append((weekCode & (1 << 6)) == (1 << 6) ? "Sat " : "")
                .append((weekCode & (1 << 0)) == (1 << 0) ? "Sun " : "")
                .toString();
    }

    /**
     * The second argument is true for card types 1 to 3 and false for code types 4 to 6, and
     * tablets get the Land variant. Any other type returns null, which showAddDialog treats as
     * nothing to show.
     */
    public BasePopupView getAddDialog(int lockType) {
        switch (lockType) {
            case 4: // 常用的密码Code
                return isTabletDevice() ? new LockNormalLandDialog(this, false, this)
                        : new LockNormalDialog(this, false, this);
            case 5: // 自动的密码Code
                return isTabletDevice() ? new LockAutoLandDialog(this,false, this)
                        : new LockAutoDialog(this,false, this);
            case 6: // 定时的密码Code
                return isTabletDevice() ? new LockTimerLandDialog(this, false, this)
                        : new LockTimerDialog(this,false, this);
            case 1: // 常用的单人卡Card
                return isTabletDevice() ? new LockNormalLandDialog(this, true, this)
                        : new LockNormalDialog(this, true ,this);
            case 2: // 自动的单人卡Card
                return isTabletDevice() ? new LockAutoLandDialog(this, true, this) :
                        new LockAutoDialog(this, true, this);
            case 3:  // 定时的单人卡Card
                return isTabletDevice() ? new LockTimerLandDialog(this, true, this)
                        : new LockTimerDialog(this, true, this);
            default:
                return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockDataEvent(LockListBean lockListBean) {
        if (lockListBean == null) {
            return;
        }
        // A list for another device is ignored, and a null array keeps the current rows.
        if (lockListBean.did.equals(mDid)) {
            if (lockListBean.array == null) {
                return;
            }
            mAdapterList.clear();
            // Copied in reverse, so the last element of the device's array becomes the first row:
            // [A, B, C] shows C, B, A.
            for (int i = lockListBean.array.size() - 1; i >= 0; i--) {
                mAdapterList.add(lockListBean.array.get(i));
            }
            // The empty view is set before notifying, so the adapter has it to display when the
            // refreshed list has no rows.
            mAdapter.setEmptyView(mEmptyBinding.getRoot());
            mAdapter.notifyDataSetChanged();
            if (mAdapterList.isEmpty()) {
                // An empty list starts the pulse after 600 ms; a non-empty list stops any pulse
                // still running.
                postDelayed(this::startEmptyAnimation, 600);
            } else {
                stopEmptyAnimation();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditLockResultEvent(LockEditResultBean resultBean) {
        if (resultBean == null) {
            return;
        }
        if (resultBean.did.equals(mDid)) {
            // Success reloads the whole list instead of patching a row. Failure is reported as an
            // existing code for types 4 to 6, otherwise as an existing card number.
            if (resultBean.isSuccess()) {
                Bell2JsonHelper.getLockList(mDid, mUser, mPwd, mLockType);
            } else {
                toast((mLockType == 5 || mLockType == 4 || mLockType == 6) ? "Code already exists." : "The card number already exists.", true);
            }
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        showAddDialog(mLockType);
    }

    private void showAddDialog(int lockType) {
        // Built fresh on each tap and stored so the matching save callback can dismiss it.
        mAddDialog = getAddDialog(lockType);
        if (mAddDialog == null) {
            return;
        }
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(mAddDialog)
                .show();
    }

    @Override
    public void onClickLockNormalSave(String lockName, int relayType, int lockDelay, String cardPwdId) {
        // A duplicate keeps the dialog open so the id can be changed. Otherwise the request is
        // sent and the dialog dismissed without waiting for the device's reply.
        if (checkCodeIdDuplicate(cardPwdId)) {
            toast(mLockType == 4 ? "Code already exists." : "The card number already exists.", true);
            return;
        }
        Bell2JsonHelper.addLockNormal(mDid, mUser, mPwd, mLockType, lockName, relayType, cardPwdId, lockDelay);
        if (mAddDialog != null) {
            mAddDialog.smartDismiss();
        }
    }

    @Override
    public void onClickLockTimerSave(String lockName, int startTime, int endTime, int sch, String cardPwdId) {
        // Same flow as the normal save; addLockTimer takes its values in the order start time, id,
        // end time, then sch.
        if (checkCodeIdDuplicate(cardPwdId)) {
            toast(mLockType == 6 ? "Code already exists." : "The card number already exists.", true);
            return;
        }
        Bell2JsonHelper.addLockTimer(mDid, mUser, mPwd, mLockType, lockName, startTime, cardPwdId, endTime, sch);
        if (mAddDialog != null) {
            mAddDialog.smartDismiss();
        }
    }

    @Override
    public void onClickLockAutoSave(String lockName, int time, String cardPwdId) {
        // Same duplicate check and dismissal as the other two save callbacks.
        if (checkCodeIdDuplicate(cardPwdId)) {
            toast(mLockType == 5 ? "Code already exists." : "The card number already exists.", true);
            return;
        }
        Bell2JsonHelper.addLockAuto(mDid, mUser, mPwd, mLockType, lockName, cardPwdId, time);
        if (mAddDialog != null) {
            mAddDialog.smartDismiss();
        }
    }

    private boolean checkCodeIdDuplicate(String cardPwdId) {
        // Compares only with rows already loaded. An empty list or an empty id counts as unique,
        // and the device can still reject the entry through onEditLockResultEvent.
        if (mAdapterList.isEmpty()) {
            return false;
        }
        if (TextUtils.isEmpty(cardPwdId)) {
            return false;
        }
        for (LockBean bean : mAdapterList) {
            if (cardPwdId.equals(bean.cardPwdID)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivDelete) {
            // 删除item
            final LockBean lockBean = mAdapterList.get(position);
            new MessageDialog.Builder(getActivity())
                    .setMessage("Confirm delete?")
                    .setConfirm(getString(R.string.confirm))
                    .setCancel(getString(R.string.cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // If deleteLock throws, the row is not removed and no message is
                            // shown.
                            try {
                                // Entries are deleted by lockName, and the row is removed at once
                                // without waiting for the device. The entry is the one captured
                                // when the delete icon was tapped.
                                Bell2JsonHelper.deleteLock(mDid, mUser, mPwd, mLockType, lockBean.lockName);
                                mAdapter.remove(lockBean);
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    }).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView, so list and edit events stop reaching this
        // screen.
        EventBus.getDefault().unregister(this);
        stopEmptyAnimation();
        super.onDestroy();
    }
}
