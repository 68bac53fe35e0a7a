/*
 * Shows and edits the signed-in user's profile. initData loads the name, nickname, gender and
 * birthday from the "user_info" preferences, and initView fills the rows and loads the avatar. In
 * initListener, the gender, nickname and birthday rows open their own screens, whose callbacks
 * update both the cached field and the row. The avatar row picks an image, sometimes crops it,
 * compresses it and uploads it. Password change and account termination run through dialogs and
 * server calls and then call logout. Logout needs a network connection; on success it clears the
 * login state and returns to LoginActivity.
 */
package com.evtenor.bell.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.signature.ObjectKey;
import com.elderix.shix.R;
import com.elderix.shix.databinding.UserDetailActivityBinding;
import com.evtenor.bell.other.UserInfoHelper;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.AppPermissionManager;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.net.glide.GlideApp;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;
import com.evtenor.lib.ui.image.ImageCropActivity;
import com.evtenor.lib.ui.image.ImageSelectActivity;
import com.evtenor.lib_bell.api.DeviceApi;
import com.evtenor.lib_bell.api.UserApi;
import com.evtenor.lib_bell.base.BaseBean;
import com.evtenor.lib_bell.bean.ChangePasswordBean;
import com.evtenor.lib_bell.bean.UpdateAvatarBean;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.dialog.PasswordChangeDialog;
import com.evtenor.lib_bell.listener.ResultCallbackImpl;
import com.evtenor.lib_bell.ui.support.ChoosePhotoHelper;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.EvtenorRegexUtils;

import java.io.File;

/**
 * 用户详情
 *
 */
public class UserDetailActivity extends AppActivity {

    UserDetailActivityBinding mBinding;
    private TwoBtnDialog mTerminateDialog;
    private PasswordChangeDialog mPasswordChangeDialog;

    /**
     * Cached profile values. mUserName is the account sent with password-change and termination
     * requests. The edit callbacks keep the others current, so reopening an editor starts from the
     * last chosen value.
     */
    private String mUserName, mUserNickName, mUserGender, mUserBirthday;

    @Override
    public Object setLayout() {
        mBinding = UserDetailActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mUserName = SPUtils.getInstance("user_info").getString("user_name", "");
        mUserNickName = SPUtils.getInstance("user_info").getString("user_nickname", "");
        mUserGender = SPUtils.getInstance("user_info").getString("user_gender", "");
        mUserBirthday = SPUtils.getInstance("user_info").getString("user_birthday", "");
    }

    @Override
    public void initView() {
        // The account row shows BellHelper's login user rather than mUserName; other rows keep
        // their layout default when the stored value is empty.
        mBinding.stiAccount.setRightTitle(BellHelper.getLoginUser());

        if (!TextUtils.isEmpty(mUserNickName)) mBinding.stiName.setRightTitle(mUserNickName);
        if (!TextUtils.isEmpty(mUserGender))
            mBinding.stiGender.setRightTitle(UserInfoHelper.getGenderString(mUserGender));
        if (!TextUtils.isEmpty(mUserBirthday)) mBinding.stiBirthday.setRightTitle(mUserBirthday);

        // With no stored avatar the default drawable is loaded; Glide center-crops, then
        // circle-crops, the image into the round avatar view.
        Object avatarImage = TextUtils.isEmpty(BellHelper.getAvatar()) ? EvteNor.getDrawable(R.drawable.ic_avatar) : BellHelper.getAvatar();

        GlideApp.with(getActivity())
                .load(avatarImage)
                .placeholder(EvteNor.getDrawable(R.drawable.ic_avatar))
                .error(EvteNor.getDrawable(R.drawable.ic_avatar))
                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                .into(mBinding.ivAvatar);
    }

    @Override
    protected void initListener() {
        mBinding.btLogout.setOnClickListener(v -> logout());
        mBinding.stiGender.setClickListener(v -> GenderActivity.start(this, mUserGender, mUserGender1 -> {
            this.mUserGender = mUserGender1;
            mBinding.stiGender.setRightTitle(UserInfoHelper.getGenderString(mUserGender1));
        }));

        mBinding.stiName.setClickListener(v -> NickNameActivity.start(this, mUserNickName, mUserNickName1 -> {
            this.mUserNickName = mUserNickName1;
            mBinding.stiName.setRightTitle(mUserNickName1);
        }));

        mBinding.stiBirthday.setClickListener(v -> BirthdayActivity.start(this, mUserBirthday, mUserBirthday1 -> {
            this.mUserBirthday = mUserBirthday1;
            mBinding.stiBirthday.setRightTitle(mUserBirthday1);
        }));

        mBinding.stiPwdChange.setClickListener(v -> handlePassword());

        mBinding.stiTerminate.setClickListener(v -> showTerminateDialog());

        // Storage permission is requested before a picture is chosen. On Huawei ROMs at API 29 and
        // up the system gallery opens with request code 258, and its result reaches
        // onActivityResult with no cropping. Everywhere else the in-app selector returns paths,
        // and the first one is sent to cropping.
        mBinding.clAvatar.setOnClickListener(v -> AppPermissionManager.requestReadWriteStorage(this, () -> {
            EvtenorLogger.e(TAG, "  RomUtils.getRomInfo(): %s", RomUtils.getRomInfo());
            if (RomUtils.isHuawei() && Build.VERSION.SDK_INT >= 29) {
                ChoosePhotoHelper.getPicFromPhoto(258, this);
            } else {
                ImageSelectActivity.start(this, list -> cropImageFile(new File(list.get(0))));
            }

        }));
    }

    /**
     * Crops to a 1:1 ratio. On success the cropped uri is compressed with no rotation and
     * uploaded, and the compressed file is deleted once the upload succeeds. An empty path from
     * the uri stops the flow with a failure toast. On a crop error the uncropped source file is
     * compressed and uploaded instead, and kept.
     */
    private void cropImageFile(File sourceFile) {
        ImageCropActivity.start(this, sourceFile, 1, 1, new ImageCropActivity.OnCropListener() {
            @Override
            public void onSucceed(Uri uri, String fileName) {
                String path = ChoosePhotoHelper.getPath(UserDetailActivity.this, uri);
                if (TextUtils.isEmpty(path)) {
                    toast(R.string.failure);
                    return;
                }

                ChoosePhotoHelper.handlerCompressCameraImage(uri, 0).subscribe(file -> updateCropImage(file, true));
            }

            @Override
            public void onError(String message) {
                try {
                    ChoosePhotoHelper.handlerCompressCameraImage(Uri.fromFile(sourceFile), 0).subscribe(file -> updateCropImage(file, false));
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Shows the new file at once, then uploads it. Disk and memory caches are skipped and a
     * timestamp signature gives each load a distinct key, so a file written at a reused path is
     * not drawn from an older cached bitmap. On upload success the returned value is stored as the
     * avatar through BellHelper, and the local file is removed when isDelete is true. On failure
     * the server message is shown and the preview stays.
     */
    private void updateCropImage(File file, boolean isDelete) {
        //原先存在的分区缓存可能未更新
        GlideApp.with(getActivity())
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .placeholder(EvteNor.getDrawable(R.drawable.ic_avatar))
                .error(EvteNor.getDrawable(R.drawable.ic_avatar))
                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                .into(mBinding.ivAvatar);

        UserApi.uploadUserAvatarFile(file, new ResultCallbackImpl<UpdateAvatarBean>() {
            @Override
            public void onSuccess(UpdateAvatarBean result) {
                toast(com.evtenor.lib.R.string.success);
                BellHelper.setAvatar2SP(result.data);
                if (isDelete) FileUtils.delete(file);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showLong(message);
            }
        });
    }

    /**
     * 密码修改
     */
    private void handlePassword() {
        // The dialog is created once and shown again on later taps, keeping its listener.
        if (mPasswordChangeDialog != null) {
            mPasswordChangeDialog.show();
            return;
        }

        mPasswordChangeDialog = PasswordChangeDialog.create(this, new PasswordChangeDialog.SimpleClickListener() {
            @Override
            public void onRightBtnClick(PasswordChangeDialog dialog, EditText lastPasswordView, EditText newPasswordView, EditText confirmPasswordView) {
                final String lastPasswordStr = lastPasswordView.getText().toString();
                final String newPasswordStr = newPasswordView.getText().toString();
                final String confirmPasswordStr = confirmPasswordView.getText().toString();

                // Checks run in this order and stop at the first failure. The old password must be
                // present and at least 6 characters. The new and confirm passwords must be valid:
                // at least 6 characters in test mode, EvtenorRegexUtils.isPassword otherwise. The
                // new password must differ from the old one, and confirm must equal new. Example:
                // old "abc123" with new and confirm "abc123" passes the format checks but is
                // rejected as unchanged.
                if (TextUtils.isEmpty(lastPasswordStr)) {
                    ToastUtils.showShort(com.evtenor.lib.R.string.input_box_can_not_be_empty);
                    return;
                }

                if (lastPasswordStr.length() < 6) {
                    ToastUtils.showShort(com.evtenor.lib.R.string.password_format_wrong);
                    return;
                }
                if (BellHelper.isTestMode()) {
                    if (TextUtils.isEmpty(newPasswordStr) || newPasswordStr.length() < 6 || TextUtils.isEmpty(confirmPasswordStr) || confirmPasswordStr.length() < 6) {
                        ToastUtils.showShort(com.evtenor.lib.R.string.pwd_len_hint);
                        return;
                    }
                } else {
                    boolean res = EvtenorRegexUtils.isPassword(newPasswordStr);
                    boolean res2 = EvtenorRegexUtils.isPassword(confirmPasswordStr);
                    if (!res || !res2) {
                        ToastUtils.showShort(com.evtenor.lib.R.string.password_format_wrong);
                        return;
                    }
                }

                if (lastPasswordStr.equals(newPasswordStr)) {
                    ToastUtils.showShort(com.evtenor.lib.R.string.newpass_and_oldpass_difference);
                    return;
                }

                if (!newPasswordStr.equals(confirmPasswordStr)) {
                    ToastUtils.showShort(com.evtenor.lib.R.string.two_passwords_are_not_consistent);
                    return;
                }

                // Sends mUserName, not the displayed login user, along with the old and new
                // passwords.
                UserApi.changePassword(UserDetailActivity.this, mUserName, lastPasswordStr, newPasswordStr, new ResultCallbackImpl<ChangePasswordBean>() {
                    @Override
                    public void onSuccess(ChangePasswordBean result) {
                        ToastUtils.showShort(com.evtenor.lib.R.string.success);
                        // Stores the new password, closes the dialog and logs out, so the next
                        // session signs in with the new password.
                        SPUtils.getInstance("user_info").put("password", newPasswordStr);
                        mPasswordChangeDialog.dismiss();
                        logout();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });

            }
        });
        mPasswordChangeDialog.show();
    }

    /**
     * 退出登录
     */
    private void logout() {
        // Logout needs the network; when offline it only shows a hint and leaves all state as it
        // was.
        boolean networkConnected = NetworkUtils.isConnected();
        if (!networkConnected) {
            ToastUtils.showLong(com.evtenor.lib.R.string.please_open_network);
            return;
        }

        long userId = SPUtils.getInstance("user_info").getLong("user_id");
        // Asks the server to log out the user_id stored in "user_info".
        DeviceApi.loginOut(userId, new ResultCallbackImpl<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // On success the two Constants flags are reset and is_login and the saved password
                // are cleared, so SplashActivity sends the next launch to the login screen;
                // LoginActivity opens now.
                Constants.IS_PLAY_RUN = false;
                Constants.IS_HOST_POT = false;
                SPUtils.getInstance("user_info").put("is_login", false);
                SPUtils.getInstance("user_info").put("password", "");
                startActivity(LoginActivity.class);
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showLong(R.string.failure);
            }
        });
    }


    /**
     * 注销账号
     */
    private void showTerminateDialog() {
        // The confirmation dialog is built once and shown again later. Its right button, labelled
        // confirm, starts termination. Closing by an outside touch is turned off after the first
        // show.
        if (mTerminateDialog != null) {
            mTerminateDialog.show();
            return;
        }

        mTerminateDialog = TwoBtnDialog
                .create(this, EvteNor.getString(com.evtenor.lib.R.string.terminate), EvteNor.getString(com.evtenor.lib.R.string.terminate_info), EvteNor.getString(com.evtenor.lib.R.string.cancel), EvteNor.getString(R.string.confirm), new TwoBtnDialog.SimpleClickListener() {
                    @Override
                    public void onRightBtnClick(View v) {
                        handleTerminate();
                    }
                }).show();

        mTerminateDialog.setTouchOutClose(false);

    }

    /**
     * 注销账号
     */
    private void handleTerminate() {
        // Terminates the account named by mUserName. On success the stored user name is blanked
        // and logout runs, which goes back to LoginActivity when online.
        UserApi.terminate(this, mUserName, new ResultCallbackImpl<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                ToastUtils.showShort(com.evtenor.lib.R.string.success);
                SPUtils.getInstance("user_info").put("user_name", "");
                logout();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(com.evtenor.lib.R.string.login_fail);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 258 is the request code used for the system gallery on the Huawei path; other request
        // codes get only the superclass handling.
        switch (requestCode) {
            case 258:
                if (resultCode == Activity.RESULT_OK) {
                    EvtenorLogger.d(TAG, "相册 uri = " + (data.getData()));
                    String photoPath = ChoosePhotoHelper.getPath(this, data.getData());
                    if (TextUtils.isEmpty(photoPath)) {
                        // Shows a failure toast when no file path can be resolved from the gallery
                        // uri, and no upload runs.
                        toast(R.string.failure);
                        return;
                    }

                    // Gallery pictures can carry a rotation, so its degree is read from the file
                    // and applied during compression; the result is uploaded and the source file
                    // kept.
                    int degree = ChoosePhotoHelper.getRotateDegree(photoPath);
                    //如果图片发生了旋转则先进行旋转再压缩
                    ChoosePhotoHelper.handlerCompressCameraImage(data.getData(), degree).subscribe(file -> updateCropImage(file, false));
                }
                break;
        }
    }
}
