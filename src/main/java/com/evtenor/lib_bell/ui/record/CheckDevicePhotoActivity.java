/*
 * Displays one recorded photo of a device, taking the device id, camera credentials and file name
 * from the launch intent. If the picture is already saved locally, Glide loads it from that path.
 * Otherwise a loading dialog is shown, a 15-second timeout is posted, the activity registers as
 * the device's playback stream listener and requests the photo. A matching snapshot of at least
 * 2000 bytes cancels the timeout, is shown and is saved; if none arrives, the timeout shows the
 * default image. onDestroy unregisters only when registration happened and cancels the timeout.
 */
package com.evtenor.lib_bell.ui.record;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.p2p.BellP2P;
import com.p2p.callback.IPlaybackStreamCallback;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.loader.EvtenorLoader;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.ActivityCheckPhotoBinding;
import com.evtenor.lib_bell.util.Bell2FileHelper;
import com.evtenor.lib_bell.util.Bell2JsonHelper;
import com.evtenor.lib_bell.util.ImageHelper;

public class CheckDevicePhotoActivity extends AppActivity implements IPlaybackStreamCallback {


    @Override
    public Object setLayout() {
        mBinding = ActivityCheckPhotoBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * Does nothing when activity is null; the extra keys set here must match the ones initData
     * reads.
     */
    public static void startActivity(Activity activity, String did, String user, String pwd, String fileName) {
        if (activity == null) {
            return;
        }
        Intent starter = new Intent(activity, CheckDevicePhotoActivity.class);
        starter.putExtra("device_did", did);
        starter.putExtra("camera_user", user);
        starter.putExtra("camera_pwd", pwd);
        starter.putExtra("file_name", fileName);
        activity.startActivity(starter);
    }

    ActivityCheckPhotoBinding mBinding;

    // 设备id
    private String mDid = "";
    // 本地保存的文件名
    private String mFileName = "";
    private String mUser;
    private String mPwd;
    private String mImagePath;
    // 加载图的配置
    private RequestOptions mOptions = new RequestOptions().dontAnimate().error(R.drawable.img_default);
    // 是否注册了回放流监听
    private boolean mIsRegister = false;

    @Override
    protected void initData() {
        Intent extras = getIntent();
        if (extras != null) {
            mDid = extras.getStringExtra("device_did");
            mFileName = extras.getStringExtra("file_name");
            mUser = extras.getStringExtra("camera_user");
            mPwd = extras.getStringExtra("camera_pwd");
        }

        // The path comes from device id and file name, so a photo saved by an earlier visit is
        // reused instead of requested again.
        mImagePath = Bell2FileHelper.getRecordPicFilePath(mDid, mFileName);
        boolean file = FileUtils.isFileExists(mImagePath);
        if (!file) {
            EvtenorLoader.showLoading(this);
            // The flag is set so onDestroy unregisters, and the listener is registered before the
            // request is sent so the reply has somewhere to go.
            mIsRegister = true;
            postDelayed(mTimeoutRunnable, 15 * 1000L);
            BellP2P.getInstance().registerP2PVideoPlaybackStreamListener(mDid, this);
            Bell2JsonHelper.getPhotoProtocol(mDid, mUser, mPwd, mFileName);
        } else {
            showImage(mImagePath);
        }
    }

    @Override
    public void initView() {
        mBinding.photoView.setOnClickListener(v -> onBackPressed());
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * 显示图片
     *
     * @param imageSource 图片资源 可以是图片文件路径,也可以是Drawable
     */
    private void showImage(Object imageSource) {
        Glide.with(this)
                .load(imageSource)
                .apply(mOptions)
                .into(mBinding.photoView);
    }

    @Override
    public void callbackSnapshotData(String did, byte[] jpgData) {
        // Ignores callbacks once the activity is closing or when they are for another device; the
        // id comparison ignores case.
        if (isDestroying() || !mDid.equalsIgnoreCase(did)) {
            return;
        }
        // The loader stops on any matching callback, even one whose data is then rejected; in that
        // case the timeout still fires later and shows the default image.
        EvtenorLoader.stopLoading();
        // Shorter or null data is dropped without cancelling the timeout.
        if (jpgData != null && jpgData.length >= 2000) {
            removeCallbacks(mTimeoutRunnable);
            post(() -> {
                Glide.with(this)
                        .load(jpgData)
                        .apply(new RequestOptions().dontAnimate())
                        .into(mBinding.photoView);
            });
            // Saves under the same did and file name that initData checks, so the next open loads
            // from disk; subscribe() starts the save without handling its result.
            Bell2FileHelper.saveRecordPic2SDCard(mDid, ImageHelper.bytes2Bitmap(jpgData), mFileName).subscribe();
        }
    }

    @Override
    public void callbackAudioStreamData(String did, byte[] pcmData, int bitSample) {
    }

    @Override
    public void callbackVideoStreamData(String did, byte[] videoData, int width, int height, int i2, int i3, int frameType, int flags) {
    }

    @Override
    public void onDestroy() {
        if (mIsRegister) {
            BellP2P.getInstance().unregisterP2PVideoPlaybackStreamListener(mDid);
        }
        removeCallbacks(mTimeoutRunnable);
        super.onDestroy();
    }

    /**
     * 超时了，没抓图.没关系使用默认图
     */
    private final Runnable mTimeoutRunnable = () -> {
        EvtenorLoader.stopLoading();
        showImage(EvteNor.getDrawable(R.drawable.img_default));
    };
}
