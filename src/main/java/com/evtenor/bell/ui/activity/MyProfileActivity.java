/*
 * Profile screen that shows the stored email, nickname and password and lets the user change the
 * nickname and avatar. Tapping the avatar opens the system photo picker on Android 13 and above,
 * or a gallery pick behind a storage permission request on older versions. Both return through
 * onActivityResult with request code 258. The picked image is cropped square, or on Huawei devices
 * with Android 10 and above compressed by its rotation without cropping. It is then shown at once,
 * uploaded, and the value the server returns is saved as the avatar. Confirm saves a non-empty
 * nickname and closes the screen.
 */
package com.evtenor.bell.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.elderix.shix.R;
import com.elderix.shix.databinding.MyProfileActivityBinding;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.AppPermissionManager;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.net.glide.GlideApp;
import com.evtenor.lib.ui.image.ImageCropActivity;
import com.evtenor.lib_bell.api.UserApi;
import com.evtenor.lib_bell.bean.UpdateAvatarBean;
import com.evtenor.lib_bell.listener.ResultCallbackImpl;
import com.evtenor.lib_bell.ui.support.ChoosePhotoHelper;
import com.evtenor.lib_bell.util.BellHelper;
import com.evtenor.lib_bell.util.InputTextManager;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyProfileActivity extends AppActivity {

    private String mAvatarPath = "";
    private String mUserNickName;
    private String mEmail;
    private String mPwd;

    MyProfileActivityBinding mBinding;

    @Override
    public Object setLayout() {
        mBinding = MyProfileActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mEmail = BellHelper.getLoginUser();
        mUserNickName = BellHelper.getUserNickName();
        mPwd = BellHelper.getUserPwd();
    }

    @Override
    public void initView() {
        // A null stored value becomes an empty field instead of failing.
        mBinding.etPwd.setText(TextUtils.isEmpty(mPwd) ? "" : mPwd);
        mBinding.etName.setText(TextUtils.isEmpty(mUserNickName) ? "" : mUserNickName);
        mBinding.etEmail.setText(!TextUtils.isEmpty(mEmail) ? mEmail : "");
        mBinding.ivAvatar.setScaleType(ImageView.ScaleType.CENTER);

        InputTextManager.with(this)
                .addView(mBinding.etName)
                .setMain(mBinding.btConfirm)
                .build();

        // Glide loads the stored avatar string, or the default drawable when none is stored. The
        // placeholder and error image are the default too, with corners rounded at 6 dp.
        Object avator = TextUtils.isEmpty(BellHelper.getAvatar()) ?
                EvteNor.getDrawable(R.drawable.ic_avatar) : BellHelper.getAvatar();
        GlideApp.with(getActivity())
                .load(avator)
                .placeholder(EvteNor.getDrawable(R.drawable.ic_avatar))
                .error(EvteNor.getDrawable(R.drawable.ic_avatar))
                .transform(new RoundedCornersTransformation(ConvertUtils.dp2px(6), 0))
                .into(mBinding.ivAvatar);
    }

    @Override
    protected void initListener() {
        mBinding.ivAvatar.setOnClickListener(v -> {
            // TIRAMISU is API 33, the first level with MediaStore.ACTION_PICK_IMAGES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                launchPhotoPicker();
            } else {
                handleLowerVersionPhotoPicker();
            }
        });
        mBinding.btConfirm.setOnClickListener(view -> {
            // Only the length is checked, so a name of spaces alone is still saved.
            if (mBinding.etName.getText() != null && mBinding.etName.getText().length() > 0) {
                BellHelper.setNickName(mBinding.etName.getText().toString());
            }
            if (!TextUtils.isEmpty(mAvatarPath)) {
                BellHelper.setAvatar2SP(mAvatarPath);
            }
            finish();
        });
    }

    private void launchPhotoPicker() {
        // 创建选择相册图片的 Intent
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        intent.setType("image/*");

        try {
            // Uses 258, the same request code as the gallery path, so onActivityResult handles
            // both the same way.
            startActivityForResult(intent, 258);
        } catch (ActivityNotFoundException e) {
            // 如果没有应用可以处理此 Intent，请求存储权限并选择照片
            requestStoragePermissionAndPickPhoto();
        }
    }

    private void handleLowerVersionPhotoPicker() {
        // 处理低于 Android 13 的版本
        requestStoragePermissionAndPickPhoto();
    }

    private void requestStoragePermissionAndPickPhoto() {
        // 请求读写存储权限，获得后从相册选择图片
        AppPermissionManager.requestReadWriteStorage(this, () -> {
            EvtenorLogger.e(TAG, "RomUtils.getRomInfo(): %s", RomUtils.getRomInfo());
            // Runs only after the permission callback fires, with the same request code 258.
            ChoosePhotoHelper.getPicFromPhoto(258, this);
        });
    }

    private void cropImageFile(File rotateFile) {
        // The 1 by 1 ratio gives a square crop.
        ImageCropActivity.start(this, rotateFile, 1, 1,
                new ImageCropActivity.OnCropListener() {
                    @Override
                    public void onSucceed(Uri uri, String absolutePath) {
                        // The path is only resolved to check that the crop produced a readable
                        // file; compression uses the uri with rotation 0.
                        String path = ChoosePhotoHelper.getPath(MyProfileActivity.this, uri);
                        EvtenorLogger.e(TAG, "cropImageFile --> path: %s   url: %s", path, uri);
                        if (TextUtils.isEmpty(path)) {
                            toast(R.string.failure);
                            return;
                        }
                        // Passing true deletes the compressed file after a successful upload.
                        ChoosePhotoHelper.handlerCompressCameraImage(uri, 0)
                                .subscribe(file -> updateCropImage(file, true));
                    }

                    @Override
                    public void onError(String message) {
                        try {
                            // On crop failure the uncropped original is compressed and uploaded
                            // instead, and the file is kept. Any exception here is caught and
                            // ignored, leaving the avatar unchanged.
                            ChoosePhotoHelper.handlerCompressCameraImage(Uri.fromFile(rotateFile), 0)
                                    .subscribe(file -> updateCropImage(file, false));
                        } catch (Exception ie) {

                        }
                    }
                });
    }

    private void updateCropImage(File file, boolean deleteTemp) {
        // Skipping both caches and signing with the current time forces a fresh decode, even when
        // a new image reuses an old file path.
        GlideApp.with(getActivity())
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .placeholder(EvteNor.getDrawable(R.drawable.ic_avatar))
                .error(EvteNor.getDrawable(R.drawable.ic_avatar))
                .transform(new RoundedCornersTransformation(ConvertUtils.dp2px(6), 0))
                .into(mBinding.ivAvatar);

        // On success, the server's data field is stored as the avatar, and the local file is
        // deleted only when deleteTemp is true. On error, the server's message is shown as a long
        // toast.
        UserApi.uploadUserAvatarFile(file, new ResultCallbackImpl<UpdateAvatarBean>() {
            @Override
            public void onSuccess(UpdateAvatarBean data) {
                toast(com.evtenor.lib.R.string.success);
                BellHelper.setAvatar2SP(data.data);
                if (deleteTemp) FileUtils.delete(file);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 258) {
            // A cancelled pick returns with no message; after RESULT_OK, data is dereferenced
            // without a null check.
            if (resultCode != RESULT_OK) {
                return;
            }
            // 相册
            EvtenorLogger.d(TAG, "相册 uri = " + data.getData());
            String picPath = ChoosePhotoHelper.getPath(this, data.getData());
            if (TextUtils.isEmpty(picPath)) {
                toast(R.string.failure);
            } else {
                // 华为 Android 10 及以上按旋转角度压缩后直接上传，不进行裁剪
                if (RomUtils.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The rotation read from the file is passed to compression, so the upload
                    // comes out upright without a crop step.
                    int rotateDegree = ChoosePhotoHelper.getRotateDegree(picPath);
                    ChoosePhotoHelper.handlerCompressCameraImage(data.getData(), rotateDegree)
                            .subscribe(file -> updateCropImage(file, false));
                } else {
                    cropImageFile(new File(picPath));
                }
            }
        }
    }
}
