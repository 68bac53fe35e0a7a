/*
 * Runs a camera QR scanner screen whose decoded text is handed to subclasses through the abstract
 * onScanQRCodeResult. setLayout builds the view binding, which every other method reads, so it
 * must run before initView or setTipText. initView wires the flashlight toggle and the album
 * picker, which decodes a chosen image through the same scanner view. Each resume starts the
 * camera 200 ms later and each pause stops it. The scanner's delegate callbacks then report
 * success, an empty result or a camera-open failure.
 */
package com.evtenor.lib.app;

import android.os.Vibrator;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.R;
import com.evtenor.lib.databinding.ScanViewActivityBinding;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.ui.image.ImageSelectActivity;

public abstract class AppScannerActivity extends AppActivity implements QRCodeView.Delegate {

    /**
     * Created in setLayout; null until then, so any method touching it before setLayout throws.
     */
    private ScanViewActivityBinding mBinding;
    /**
     * Tracks the flashlight locally, because the click handler decides between open and close from
     * this flag alone.
     */
    private boolean mOpenLight = false;
    /**
     * Lets the delayed camera start in onResume see whether the screen was paused during the 200
     * ms wait.
     */
    private boolean mResumed = false;

    @Override
    public Object setLayout() {
        mBinding = ScanViewActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * Requires setLayout to have run, since it goes through mBinding.
     */
    public void setTipText(String pTip) {
        mBinding.zxingView.getScanBoxView().setTipText(pTip);
    }

    @Override
    public void initView() {
        mBinding.titleBar.setLeftTitle(R.string.scan_qr_code);

        // Routes decode results and camera errors from the scanner view back into this activity's
        // callbacks.
        mBinding.zxingView.setDelegate(this);

        // 闪光灯
        mBinding.ivScanLight.setOnClickListener(pV -> {
            if (mOpenLight) {
                mOpenLight = false;
                mBinding.zxingView.closeFlashlight();
            } else {
                mOpenLight = true;
                mBinding.zxingView.openFlashlight();
            }
        });

        // 相册图片选择
        mBinding.ivScanPhoto.setOnClickListener(pV -> AppPermissionManager.requestReadWriteStorage(this, () -> {
            // Storage permission is granted first; only the first selected path is decoded, and
            // its result arrives through onScanQRCodeSuccess like a camera scan.
            ImageSelectActivity.start(this, pImageList -> {
                EvtenorLogger.e(TAG, "ImageSelectActivity --> select image path: %s", pImageList.get(0));
                mBinding.zxingView.decodeQRCode(pImageList.get(0));
            });
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;

        // Starting the camera 200 ms after resume rather than at once; if onPause runs within that
        // window, the guard below skips the start.
        postDelayed(() -> {
            if (!mResumed) {
                return;
            }
            mBinding.zxingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            mBinding.zxingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        }, 200);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared before stopping the camera so a start still pending from onResume is cancelled.
        mResumed = false;
        mBinding.zxingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
    }

    /**
     * 震动 200 毫秒
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    protected void onDestroy() {
        // The scanner view is torn down before the superclass finishes destroying the activity.
        mBinding.zxingView.onDestroy();    // 销毁二维码扫描控件
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        EvtenorLogger.e(TAG, "onScanQRCodeSuccess: %s", result);
        vibrate();
        // An empty decode shows a toast and restarts spotting, so scanning continues without the
        // subclass being told.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showLong(R.string.no_qr_code);
            mBinding.zxingView.startSpot();
        } else {
            // Stops the camera before reporting, so no further decodes arrive while the subclass
            // handles this result.
            mBinding.zxingView.stopCamera();

            onScanQRCodeResult(true, result);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

        // A camera failure is reported as unsuccessful with an empty string rather than null.
        onScanQRCodeResult(false, "");
    }

    /**
     * 扫描得出二维码结果
     *
     * @param pSuccess 成功/失败
     * @param pResult  二维码字符串
     */
    public abstract void onScanQRCodeResult(boolean pSuccess, String pResult);
}
