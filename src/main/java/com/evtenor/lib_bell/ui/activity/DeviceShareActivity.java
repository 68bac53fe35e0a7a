/*
 * Shows a QR code for sharing one device and lets the user save it as a picture. initView asks
 * DeviceApi for share content that expires ten minutes later. On success, buildQrCode renders it
 * on the IO pool into mQRCodeBitmap, which is then shown in the image view, and the save button is
 * wired up. handleSaveCode writes a copy of that bitmap as a JPEG on the IO pool, while onDestroy
 * recycles the original.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.base.BaseActivity;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.ui.loader.EvtenorLoader;
import com.evtenor.lib.util.QRCodeUtil;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.api.DeviceApi;
import com.evtenor.lib_bell.databinding.BellShareActivityBinding;
import com.evtenor.lib_bell.listener.ResultCallbackImpl;
import com.evtenor.lib_bell.util.DateUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DeviceShareActivity extends AppActivity {

    private BellShareActivityBinding mBinding;

    /**
     * Device id from the "device_did" extra that start puts in; sent to DeviceApi when requesting
     * the share content.
     */
    private String mDid;
    /**
     * Expiry in seconds, not milliseconds; it is multiplied by 1000 only when formatted for
     * display.
     */
    private long mExpireTime;

    /**
     * Written on the IO pool by buildQrCode and read from the save click and the image update;
     * null until the bitmap is built and again after onDestroy recycles it.
     */
    private Bitmap mQRCodeBitmap;

    public static void start(BaseActivity activity, String did) {
        Intent intent = new Intent(activity, DeviceShareActivity.class);
        intent.putExtra("device_did", did);
        activity.startActivity(intent);
    }

    @Override
    public Object setLayout() {
        mBinding = BellShareActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mDid = getString("device_did");
    }

    @Override
    public void initView() {
        // 获取二维码时间的时间戳
        mExpireTime = System.currentTimeMillis() / 1000 + 10 * 60L;
        // The expiry passed here is the current time in seconds plus 600, so the shared content
        // lasts ten minutes: a clock reading of 1,000,000 s gives 1,000,600.
        DeviceApi.getDeviceShareQrcode(this, mDid, mExpireTime, new ResultCallbackImpl<String>() {
            @Override
            public void onSuccess(String qrCodeContent) {
                buildQrCode(qrCodeContent);
                // Expiry is turned back into milliseconds for DateUtil and appended to whatever
                // text tvCodeInfo already holds.
                String expire = DateUtil.longTime2TimeDayMonthYearString(mExpireTime * 1000);
                mBinding.tvCodeInfo.append(expire);
                // The save listener is attached only after the request succeeds; on error only a
                // toast is shown.
                mBinding.tvCodeSave.setOnClickListener(v -> handleSaveCode());
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void handleSaveCode() {
        // Nothing to save until buildQrCode has finished, or once onDestroy has recycled the
        // bitmap.
        if (mQRCodeBitmap == null) {
            return;
        }
        EvtenorLoader.showLoading(this);
        // Saving works on a copy, so onDestroy recycling mQRCodeBitmap while the IO task is still
        // running does not touch the bitmap being written.
        Bitmap bitmap = mQRCodeBitmap.copy(Bitmap.Config.ARGB_8888, false);
        ThreadUtils.getIoPool().execute(() -> {
            File saveFile = createFile();
            EvtenorLogger.e(TAG, "handleSaveCode 开始: %s", saveFile.getAbsolutePath());
            boolean result = ImageUtils.save(bitmap, saveFile, Bitmap.CompressFormat.JPEG);
            EvtenorLogger.e(TAG, "handleSaveCode 结果：%b", result);
            // The result toast and the loader dismissal both run 1.5 seconds later through
            // postDelayed, whether the save succeeded or failed.
            postDelayed(() -> {
                toast(result ? R.string.success : R.string.failure);
                EvtenorLoader.stopLoading();
            }, 1500);
            if (result) {
                //需要通知系统图库更新
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{saveFile.getPath()}, null, null);
            }
        });
    }

    private static File createFile() {
        // Target is DCIM/Camera in public external storage; if it is missing and cannot be
        // created, the external storage root is used instead.
        File filePath = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!filePath.exists() || !filePath.isDirectory()) {
            if (!filePath.mkdirs()) {
                filePath = Environment.getExternalStorageDirectory();
            }
        }
        // Named from the current local time to the second, in the form IMG_yyyyMMdd_HHmmss.jpg, so
        // two saves within the same second get the same name.
        return new File(filePath, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
    }

    private void buildQrCode(String qrCodeContent) {
        // Empty content leaves mQRCodeBitmap null, so the save button then does nothing.
        if (TextUtils.isEmpty(qrCodeContent)) {
            return;
        }
        ThreadUtils.getIoPool().execute(() -> {
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_logo);
            // A 160dp square edge is converted to pixels for the screen density, and the decoded
            // app logo is passed along to QRCodeUtil.
            int size = ConvertUtils.dp2px(160);
            mQRCodeBitmap = QRCodeUtil.createQRCodeBitmap(qrCodeContent, size, logo);
            if (mQRCodeBitmap != null) {
                // The image view is set through post rather than directly from the IO task.
                post(() -> mBinding.ivShareCode.setImageBitmap(mQRCodeBitmap));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Nulling the field after recycling makes any later handleSaveCode call return early.
        if (mQRCodeBitmap != null) {
            mQRCodeBitmap.recycle();
            mQRCodeBitmap = null;
        }
        super.onDestroy();
    }
}
