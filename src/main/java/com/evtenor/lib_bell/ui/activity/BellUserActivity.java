/*
 * Shows and manages the accounts of the selected doorbell device. It reads the did, user and
 * password from Constants.SELECTED_DEVICE, asks for the user list through Bell2JsonHelper, and
 * rebuilds a grouped list each time a BellUserBean arrives on the EventBus. Add, edit and delete
 * requests also go out through Bell2JsonHelper, and their replies come back as the same event,
 * which refreshes the list. mSelectPosition carries the tapped row from the click listener into
 * the dialogs and the delete request. mIsUpdatePwd and mUpdatePwd hold a pending change of the
 * logged-in user's own password until the device replies.
 */
package com.evtenor.lib_bell.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.ui.dialog.MessageDialog;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.BellUserBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.constant.MmkvManager;
import com.evtenor.lib_bell.databinding.CommonRecyclerviewActivityBinding;
import com.evtenor.lib_bell.dialog.UserAddDialog;
import com.evtenor.lib_bell.dialog.UserEditDialog;
import com.evtenor.lib_bell.ui.BellUserAdapter;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.widget.CustomItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 可视门铃：账号设置
 */
public class BellUserActivity extends AppActivity implements UserAddDialog.IClickSaveListener {

    private CommonRecyclerviewActivityBinding mViewBinding;
    private final CustomItemDecoration mRecyclerViewItemDecoration = new CustomItemDecoration();

    /**
     * Set on every list refresh to whether the first returned user, the one shown under the admin
     * title, is the logged-in user; it is static, so other screens can read it.
     */
    public static boolean sRootUser;
    private GridLayoutManager mGridLayoutManager;

    private BellUserAdapter mAdapter;
    /**
     * Rows for the adapter, with titles and users interleaved: data [a, b, c] becomes [admin
     * title, a, normal title, b, c], so index 1 is the first user whenever data is not empty.
     */
    private final List<MultiItemEntity> mUserList = new ArrayList<>();
    /**
     * Decides whether the add icon is shown and whether edit and delete taps do anything.
     */
    private boolean mIsAdmin;

    // 当前设备的Did、user、pwd
    private String mDid, mUser, mPwd;
    // 当前用户是否在修改自己的密码【即编辑自己】
    private boolean mIsUpdatePwd;
    // 新密码
    private String mUpdatePwd;

    @Override
    public Object setLayout() {
        mViewBinding = CommonRecyclerviewActivityBinding.inflate(getLayoutInflater());
        return mViewBinding.getRoot();
    }

    @Override
    protected void initData() {
        mDid = Constants.SELECTED_DEVICE.getDid();
        mUser = Constants.SELECTED_DEVICE.getUser();
        mPwd = Constants.SELECTED_DEVICE.getPassword();
        mIsAdmin = BellHelper.isAdminUser(Constants.SELECTED_DEVICE.getUserType());
    }

    @Override
    public void initView() {
        // Registered before the request in this method so that the reply is received; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        setTitle(R.string.setting_user);
        setRightIcon(R.drawable.ic_add);
        mViewBinding.titleBar.setRightIconSize(ConvertUtils.dp2px(20), ConvertUtils.dp2px(20));
        mViewBinding.titleBar.getRightView().setVisibility(mIsAdmin ? View.VISIBLE : View.GONE);

        initRecyclerView();
        // The answer arrives in onUserInfoEvent.
        Bell2JsonHelper.getUserProtocol(mDid, mUser, mPwd);
    }

    private void initRecyclerView() {
        mViewBinding.recyclerView.setBackgroundResource(R.color.gray_f4);
        // Two columns on tablets and one otherwise; the span lookup set in initListener lets title
        // rows fill a whole row.
        mGridLayoutManager = new GridLayoutManager(this, isTabletDevice() ? 2 : 1);
        mViewBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        setItemDecoration();
        mAdapter = initAdapter();
        mViewBinding.recyclerView.setAdapter(mAdapter);
        // Only these three child views report taps to the listener set in initListener.
        mAdapter.addChildClickViewIds(R.id.tvUser);
        mAdapter.addChildClickViewIds(R.id.ivEdit);
        mAdapter.addChildClickViewIds(R.id.ivDelete);
    }

    @Override
    protected void initListener() {
        // Uses mAdapter and mGridLayoutManager, so initView must have run first. The lambda's
        // position parameter hides the field, so it is copied into this.mSelectPosition before a
        // dialog reads it.
        mAdapter.setOnItemChildClickListener((adapter, view, mSelectPosition) -> {
            if (view.getId() == R.id.tvUser) {// 第一个用户不能删除
                // Position 1 is the first user, right after the admin title, and is never offered
                // for deletion; tapping a name opens the same delete dialog as the delete icon.
                if (mSelectPosition == 1) {
                    return;
                }

                if (mIsAdmin) {
                    this.mSelectPosition = mSelectPosition;
                    showDeleteDialog();
                }

            } else if (view.getId() == R.id.ivEdit) {
                // Editing is allowed on any user row, including position 1, but only for admins.
                if (mIsAdmin) {
                    this.mSelectPosition = mSelectPosition;
                    showEditUserDialog();
                }

            } else if (view.getId() == R.id.ivDelete) {
                // 第一个用户不能删除
                if (mSelectPosition == 1) {
                    return;
                }

                if (mIsAdmin) {
                    this.mSelectPosition = mSelectPosition;
                    showDeleteDialog();
                }
            }
        });

        // On a tablet a title returns 2 and fills the row, while each user returns 1, so users sit
        // two to a row; on a phone every item returns 1.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                MultiItemEntity item = mAdapter.getItem(position);
                boolean isTitle = item instanceof BellUserBean.UserTitle;
                boolean isTabletDevice = isTabletDevice();
                //检查这个 item 是否是标题，并且当前设备是否是平板
                return (isTitle && isTabletDevice) ? 2 : 1;
            }
        });
    }

    /**
     * -1 means no row has been picked, and the dialog and delete methods return early on it.
     */
    private int mSelectPosition = -1;

    private void handleDeleteUser() {
        if (mSelectPosition == -1) {
            return;
        }
        // Guards against an index left over after an event rebuilt the list.
        if (mUserList.size() <= mSelectPosition) {
            return;
        }
        // Title rows are skipped; the reply to the delete request refreshes the list through
        // onUserInfoEvent.
        if (mUserList.get(mSelectPosition) instanceof BellUserBean.User) {
            String user = ((BellUserBean.User) mUserList.get(mSelectPosition)).user;
            Bell2JsonHelper.deleteUserProtocol(mDid, mUser, mPwd, user);
        }
    }

    private void showDeleteDialog() {
        if (mSelectPosition == -1) {
            return;
        }
        if (mUserList.size() <= mSelectPosition) {
            return;
        }
        // On confirm the dialog calls handleDeleteUser, which checks the index again because the
        // list can change while the dialog is open.
        if (mUserList.get(mSelectPosition) instanceof BellUserBean.User) {
            BellUserBean.User user = (BellUserBean.User) mUserList.get(mSelectPosition);
            // 删除用户 [userName]
            new MessageDialog.Builder(this)
                    .setMessage(EvteNor.getString(R.string.delete) + " " + user.user + "?")
                    .setConfirm(EvteNor.getString(R.string.delete))
                    .setCancel(getString(R.string.cancel))
                    .setListener(dialog -> handleDeleteUser()).show();
        }
    }

    /**
     * 添加自定义分割线
     */
    private void setItemDecoration() {
        // Removing first keeps the decoration from being added twice if this runs again.
        mViewBinding.recyclerView.removeItemDecoration(mRecyclerViewItemDecoration);
        mViewBinding.recyclerView.addItemDecoration(mRecyclerViewItemDecoration);
    }

    private BellUserAdapter initAdapter() {
        // The adapter shares mUserList, so clearing it, refilling it and calling
        // notifyDataSetChanged updates the view.
        return new BellUserAdapter(mIsAdmin, mUserList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(BellUserBean userBean) {
        if (userBean == null) {
            return;
        }

        // Replies with cmd 104, 105 or 106 show a success toast; only 106 with a pending
        // own-password change stores the new password.
        if (userBean.cmd == 104 || userBean.cmd == 105 || userBean.cmd == 106) {
            toast(R.string.success);
            if (mIsUpdatePwd) {
                if (!TextUtils.isEmpty(mUpdatePwd) && userBean.cmd == 106) {
                    // The new password goes to the selected device, to mPwd for later requests and
                    // to MMKV storage, and then the pending flag is cleared.
                    Constants.SELECTED_DEVICE.setPassword(mUpdatePwd);
                    mPwd = mUpdatePwd;
                    // 更新存储
                    MmkvManager.addOrUpdateDevice(Constants.SELECTED_DEVICE);
                    mIsUpdatePwd = false;
                }
            }
        }

        // Each event rebuilds the list from scratch; empty data leaves it empty.
        mUserList.clear();
        for (int i = 0; i < userBean.data.size(); i++) {
            if (i == 0) {
                BellUserBean.UserTitle userTitle = new BellUserBean.UserTitle(EvteNor.getString(R.string.user_type_admin));
                mUserList.add(userTitle);
                mUserList.add(userBean.data.get(i));
                sRootUser = userBean.data.get(i).user.equals(mUser);
            } else if (i == 1) {
                BellUserBean.UserTitle userTitle = new BellUserBean.UserTitle(EvteNor.getString(R.string.user_type_normal));
                mUserList.add(userTitle);
                mUserList.add(userBean.data.get(i));
            } else {
                mUserList.add(userBean.data.get(i));
            }
        }
        EvtenorLogger.d(TAG, userBean.toString());
        // Covers an event that arrives before the adapter has been created.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加用户
     */
    private void showAddUserDialog() {
        // A tap outside does not close the dialog; it reports back through onClickSave because
        // this activity is its listener.
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .asCustom(new UserAddDialog(this, this))
                .show();
    }

    private void showEditUserDialog() {
        if (mSelectPosition == -1) {
            return;
        }
        if (mUserList.size() <= mSelectPosition) {
            return;
        }
        if (mUserList.get(mSelectPosition) instanceof BellUserBean.User) {
            BellUserBean.User user = (BellUserBean.User) mUserList.get(mSelectPosition);
            new XPopup.Builder(this)
                    .autoFocusEditText(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new UserEditDialog(this, user.user, user.isAdmin, (mSelectPosition == 1), (userName, newPassword, type) -> {
                        // The request goes out first. If the edited user is the logged-in one,
                        // type is -1 and the new password is not empty, that password is held and
                        // only copied into mPwd by a reply with cmd 106.
                        Bell2JsonHelper.editUserProtocol(mDid, mUser, mPwd, userName, newPassword, type);
                        // 当前用户是否在修改自己的密码
                        if (mUser.equals(userName)) {
                            if (type == -1 && !TextUtils.isEmpty(newPassword)) {
                                mIsUpdatePwd = true;
                                mUpdatePwd = newPassword;
                            }
                        }
                    }))
                    .show();
        }
    }

    /**
     * 验证是否存在重复用户
     */
    private boolean isRepeatUser(String userName) {
        // Only user rows are checked, and names must match exactly, case included.
        for (MultiItemEntity bean : mUserList) {
            if (bean instanceof BellUserBean.User && ((BellUserBean.User) bean).user.equals(userName)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The size counts title rows too, so 8 users plus the two titles make 10 and the add
        // dialog is refused.
        if (mUserList.size() >= 10) {
            ToastUtils.showLong(R.string.user_num_max_hint);
            return;
        }
        showAddUserDialog();
    }

    @Override
    public void onClickSave(String user, String password, int type) {
        // A duplicate name is rejected here, before any request is sent.
        if (isRepeatUser(user)) {
            ToastUtils.showLong(R.string.user_already);
            return;
        }

        // The reply refreshes the list through onUserInfoEvent.
        Bell2JsonHelper.addUserProtocol(mDid, mUser, mPwd, user, password, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
