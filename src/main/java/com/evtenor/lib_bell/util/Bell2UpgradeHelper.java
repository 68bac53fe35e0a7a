/*
 * Finds a device on the local network and moves a firmware image from a remote server onto it.
 * start() runs a BellP2P search with this object as listener; the first result whose did matches
 * stops the search and triggers getVersionText, whose descriptor drives showUpdateDialog.
 * Confirming that dialog calls handleUpgradeFile, which downloads the image on an io thread,
 * hashes it while streaming, reports percentages through showUpdateProgressDialog and, on an MD5
 * match, pushes the bytes to the found device's IP over TCP. mIsUpdating, mUpdateProgress and
 * mIsShowUpdateProgressDialog are shared between the download thread and the UI; calling start()
 * during a download only reopens the progress dialog.
 */
package com.evtenor.lib_bell.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.p2p.BellP2P;
import com.p2p.bean.SearchDeviceBean;
import com.p2p.callback.ISearchDeviceListener;
import com.evtenor.lib.app.ActivityJumpManager;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.ui.dialog.OneBtnDialog;
import com.evtenor.lib.ui.dialog.TwoBtnDialog;
import com.evtenor.lib.ui.loader.EvtenorLoader;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.Bell2ForcedBean;
import com.evtenor.lib_bell.constant.Bell2DeviceType;
import com.evtenor.lib_bell.constant.Constants;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

/**
 * @Description 1、先判断是否局域网内有当前设备，如果有，则判断对比线上版本；
 * 2、在获取到线上最新版本号后，下载升级包；
 * 3、并通过局域网发送给当前连接的设备；
 * 4、实时更新 升级包 下载的进度；
 */
public class Bell2UpgradeHelper implements ISearchDeviceListener {


    /**
     * Log tag passed to every EvtenorLogger call.
     */
    private static final String TAG = Bell2UpgradeHelper.class.getSimpleName();

    private AppActivity mContext;
    /**
     * Compared with each search result's did to pick the device to upgrade.
     */
    private String mDid;
    /**
     * String form of the numeric device type, used as a path segment in both the version and the
     * image URL.
     */
    private String mDeviceType;

    /**
     * Set only when a matching search result arrives; its ip is the TCP target in sendFile2Tcp,
     * and onSearchStop treats null as no device found.
     */
    private SearchDeviceBean mSearchDeviceBean;

    private final String FIRMWARE_URL_OLD = "http://legacy-firmware.example/firmware";
    private final String FIRMWARE_URL_NEW = "https://firmware.example/firmware";

    /**
     * Base URL chosen once in the constructor and shared by both downloads.
     */
    private String FIRMWARE_URL;

    /**
     * Built once and reused; its confirm button reads mForcedBean, so it always acts on the newest
     * descriptor.
     */
    private TwoBtnDialog mUpdateDialog;
    /**
     * Built lazily on the UI thread the first time progress is shown.
     */
    private OneBtnDialog mUpdateProgressDialog;

    /**
     * Latest version descriptor, read by the update dialog's confirm listener.
     */
    private Bell2ForcedBean mForcedBean = null;

    /**
     * Last percentage shown, as text; "100" switches the progress dialog to its finished state,
     * and equality with it suppresses repeated redraws.
     */
    private String mUpdateProgress = "0";
    /**
     * Cleared when the user hides the dialog or the download fails; while false, progress updates
     * are dropped until start() or handleUpgradeFile sets it again.
     */
    private boolean mIsShowUpdateProgressDialog = true;
    /**
     * True from handleUpgradeFile until the download succeeds or fails; start() checks it to avoid
     * a second search.
     */
    private boolean mIsUpdating = false;

    public Bell2UpgradeHelper(
            final AppActivity context,
            String did,
            int deviceType, int source) {
        mContext = context;
        mDid = did;
        mDeviceType = Bell2DeviceType.getDeviceTypeString(deviceType);

        // source 1 selects the new server and anything else the old one; device type 13 overrides
        // this, e.g. type 13 with source 0 still uses FIRMWARE_URL_NEW.
        FIRMWARE_URL = source == 1 ?
                FIRMWARE_URL_NEW : FIRMWARE_URL_OLD;

        if (deviceType == 13) {
            FIRMWARE_URL = FIRMWARE_URL_NEW;
        }
    }


    public void start() {
        if (mIsUpdating) {
            mIsShowUpdateProgressDialog = true;
            // mUpdateProgress is blanked first because showUpdateProgressDialog returns early when
            // the value equals it; clearing it forces a redraw with the saved percentage, which
            // that call then stores back.
            String progress = mUpdateProgress;
            mUpdateProgress = "";
            showUpdateProgressDialog(progress);
            return;
        }

        // Results arrive through onSearchStart, onSearchResult and onSearchStop below.
        BellP2P.getInstance().startSearchDevice(mContext, this);
    }

    @Override
    public void onSearchStart() {
        // The loader stays up through the version lookup and is stopped by its result, its error
        // or onSearchStop.
        EvtenorLoader.showLoading(ActivityUtils.getTopActivity());
    }

    @Override
    public void onSearchResult(SearchDeviceBean bean) {
        if (bean != null) {
            // Results for other devices are ignored; the first match stops the search so only one
            // lookup starts.
            if (bean.did.equals(mDid)) {
                mSearchDeviceBean = bean;
                BellP2P.getInstance().stopSearchDevice();
                // Runs on an io thread and delivers on the main thread; any failure, including a
                // non-200 response or an IO error, is reported as no upgrade available.
                getVersionText(mDeviceType)
                        .subscribe(new Consumer<Bell2ForcedBean>() {
                            @Override
                            public void accept(Bell2ForcedBean forcedBean) throws Exception {
                                EvtenorLoader.stopLoading();
                                showUpdateDialog(forcedBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                EvtenorLoader.stopLoading();
                                ToastUtils.showShort(R.string.no_upgrade);
                            }
                        });
            }
        }
    }

    @Override
    public void onSearchStop() {
        EvtenorLoader.stopLoading();
        // When the stop follows a match, mSearchDeviceBean is already set and no toast appears.
        if (mSearchDeviceBean == null) {
            EvtenorLoader.stopLoading();
            ToastUtils.showLong(R.string.unable_to_request_update);
        }
    }


    private void handleUpgradeFile(Bell2ForcedBean forcedBean) {
        // Both flags are set before subscribing so the first progress updates from the download
        // are not filtered out.
        mIsUpdating = true;
        mIsShowUpdateProgressDialog = true;
        getUpgradeFile(mDeviceType, forcedBean.version, forcedBean.md5)
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   mIsUpdating = false;
                               }
                           }, new Consumer<Throwable>() {
                               // Also receives the RuntimeException that sendFile2Tcp throws on
                               // socket errors, since Observable.create routes exceptions from
                               // subscribe to onError.
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   ToastUtils.showShort(R.string.failure);

                                   // Stops later progress callbacks from reopening the dialog
                                   // after failure.
                                   mIsShowUpdateProgressDialog = false;

                                   if (mUpdateProgressDialog != null)
                                       mUpdateProgressDialog.dismiss();

                                   mIsUpdating = false;
                               }
                           }
                );
    }

    private void showUpdateDialog(Bell2ForcedBean forcedBean) {
        mForcedBean = forcedBean;
        // Only exact string equality with the current version counts as up to date; any other
        // version string, higher or lower, is offered.
        if (forcedBean.version.equals(Constants.SELECTED_DEVICE_VERSION)) {
            ToastUtils.showLong(R.string.no_upgrade);
            return;
        }

        if (mUpdateDialog == null) {
            mUpdateDialog = TwoBtnDialog.create(mContext,
                    EvteNor.getString(R.string.update_hint_title), "",
                    EvteNor.getString(R.string.cancel),
                    EvteNor.getString(R.string.update),
                    new TwoBtnDialog.SimpleClickListener() {
                        @Override
                        public void onRightBtnClick(View view) {
                            handleUpgradeFile(mForcedBean);
                        }
                    });
        }


        // The message is rebuilt on every call because the dialog object is reused across lookups.
        StringBuilder builder = EvteNor.getStringBuilder();
        builder.append(EvteNor.getString(R.string.current_version)).append(": ").append(Constants.SELECTED_DEVICE_VERSION)
                .append("\n")
                .append(EvteNor.getString(R.string.new_version)).append(": ").append(mForcedBean.version)
        ;

        mUpdateDialog.mTxtMessage.setText(builder.toString());
        mUpdateDialog.show();
    }

    /**
     * Called from the io download thread and from start() on the caller's thread; the checks drop
     * updates for a dead activity, for a value equal to the last one shown, and while the user has
     * hidden the dialog. While hidden, mUpdateProgress keeps the last shown value, so start()
     * reopens with that percentage until the next chunk arrives.
     */
    private void showUpdateProgressDialog(final String value) {
        if (mContext.isDestroyed() || mContext.isFinishing()) {
            return;
        }

        if (mUpdateProgress.equals(value)) {
            return;
        }

        if (!mIsShowUpdateProgressDialog) {
            return;
        }

        mUpdateProgress = value;

        // All view work is posted to the UI thread because the usual caller is the download
        // thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For value "42" the text is "42%" followed by a blank line and the hint; the
                // spans cover indexOf("%") + 1 = 3 characters, i.e. "42%", coloured and set to 22
                // dp.
                String text = String.format(Locale.getDefault(), "%s%%\n\n%s",
                        value, mContext.getString(R.string.version_download_hint));

                SpannableString spannable = new SpannableString(text);
                spannable.setSpan(
                        new ForegroundColorSpan(EvteNor.getColor(R.color.app_theme_color)),
                        0,
                        text.indexOf("%") + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                spannable.setSpan(
                        new AbsoluteSizeSpan(22, true),
                        0,
                        text.indexOf("%") + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );


                if (mUpdateProgressDialog == null) {
                    mUpdateProgressDialog = new OneBtnDialog(mContext);
                    mUpdateProgressDialog.setBtnName(EvteNor.getString(R.string.update_backstage))
                            .setMessage(spannable)
                            .setBtnName(EvteNor.getString(R.string.backgroundUp))
                            .setTouchOutClose(false)
                            .setClickBackClose(false)
                            .setClickListener(new View.OnClickListener() {
                                // At 100 the button leaves for the main activity; otherwise it
                                // only hides the dialog and blocks further updates while the
                                // download continues.
                                @Override
                                public void onClick(View v) {
                                    if (mUpdateProgress.equals("100")) {
                                        ActivityJumpManager.jumpMainActivity(mContext);
                                    } else {
                                        mIsShowUpdateProgressDialog = false;
                                    }

                                    mUpdateProgressDialog.dismiss();
                                }
                            });
                }


                // Reads the field, not value, to decide the finished state; the plain wait text
                // then replaces the percentage and the button becomes an acknowledgement.
                if (mUpdateProgress.equals("100")) {
                    text = EvteNor.getString(R.string.version_update_wait_info);
                    mUpdateProgressDialog.setBtnName(EvteNor.getString(R.string.i_know));
                }

                mUpdateProgressDialog.setMessage(mUpdateProgress.equals("100") ? text : spannable);
                mUpdateProgressDialog.show();
            }
        });
    }


    /**
     * @Description 获取版本信息，根据产品型号eg、BELL_M1，对应到线上地址获取版本对应的 文件 内容
     */
    public Observable<Bell2ForcedBean> getVersionText(final String deviceType) {
        return Observable.create(new ObservableOnSubscribe<Bell2ForcedBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bell2ForcedBean> emitter) throws Exception {
                        String version = "KEY_VERSION";
                        if (!TextUtils.isEmpty(Constants.SELECTED_DEVICE_VERSION)) {
                            String[] split = Constants.SELECTED_DEVICE_VERSION.split("\\.");
                            if (split.length > 3) {
                                version = String.format(Locale.getDefault(), "KEY_%s_%s_%s_VERSION",
                                        split[0], split[1], split[2]);
                            }
                        }


                        // app 版本对比文件
                        String V_URL = String.format(Locale.getDefault(), "%s/%s/%s", FIRMWARE_URL, deviceType, version);
                        EvtenorLogger.d(TAG, "getVersionText url: %s", V_URL);
                        URL versionUrl = new URL(V_URL);
                        HttpURLConnection connection = (HttpURLConnection) versionUrl.openConnection();
                        connection.setConnectTimeout(5 * 1000);
                        // Reading the response code sends the request and blocks the io thread
                        // until headers arrive.
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                            int contentLength = connection.getContentLength();
                            EvtenorLogger.d(TAG, "contentLength: %d", contentLength);

                            InputStream is = connection.getInputStream();
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            try {
                                byte[] buf = new byte[1024];
                                int len = 0;
                                while ((len = is.read(buf)) != -1) {
                                    outputStream.write(buf, 0, len);
                                }
                            } finally {
                                is.close();
                                outputStream.close();
                                connection.disconnect();
                            }

                            byte[] bytes = outputStream.toByteArray();
                            String text = new String(bytes);
                            Bell2ForcedBean forcedBean = Bell2ForcedBean.parse(text);
                            if (forcedBean == null) {
                                forcedBean = new Bell2ForcedBean();
                            }
                            EvtenorLogger.d(TAG, "forcedBean: " + forcedBean.toString());
                            emitter.onNext(forcedBean);
                        } else {
                            EvtenorLogger.d(TAG, "version: 错误：code =  %d; message: %s  ",
                                    connection.getResponseCode(), connection.getResponseMessage());
                            emitter.onError(new ConnectException());
                        }
                        // After onError the emitter is already terminated, so this onComplete has
                        // no effect on that path.
                        emitter.onComplete();
                        connection.disconnect();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Downloads FIRMWARE_URL/deviceType/app.<version>.bin fully into memory, checks it against
     * md5, then sends it over TCP before emitting the computed digest; exceptions thrown inside
     * subscribe, including those from sendFile2Tcp, reach the subscriber as onError.
     */
    public Observable<String> getUpgradeFile(String deviceType, String version, String md5) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String url = String.format(Locale.getDefault(), "%s/%s/app.%s.bin", FIRMWARE_URL, deviceType, version);
                EvtenorLogger.d(TAG, "getUpgradeFile url: %s", url);
                URL upgradeUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) upgradeUrl.openConnection();
                conn.setConnectTimeout(5 * 1000);


                int code = conn.getResponseCode();

                int contentLength = conn.getContentLength();
                EvtenorLogger.d(TAG, "contentLength=" + contentLength);

                if (code == HttpURLConnection.HTTP_OK) {
                    // 展示 下载 image 文件进度dialog
                    showUpdateProgressDialog(mUpdateProgress);
                    InputStream is = conn.getInputStream();

                    EvtenorLogger.d(TAG, "conn.getContentLength(): %d", conn.getContentLength());

                    // The digest is fed the same chunks as the buffer, so it hashes exactly the
                    // bytes later sent.
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");

                    //将得到的二进制流转成一个字节的数据，以待调用
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    int len = 0;
                    while ((len = is.read(buf)) != -1) {
                        outputStream.write(buf, 0, len);
                        messageDigest.update(buf, 0, len);

                        // Progress is reported only when the server gives a length; with -1 the
                        // dialog stays at its starting value. The percentage is
                        // BigDecimalUtil.div's result times 100 with no decimals, e.g. 0.42 gives
                        // "42", and repeats are dropped by the equality check in
                        // showUpdateProgressDialog.
                        if (contentLength > 0) {
                            String progressValue = String.format(Locale.getDefault(),
                                    "%.0f", BigDecimalUtil.div(outputStream.size(), contentLength, 2, 1) * 100.0);
                            EvtenorLogger.d(TAG, "下载进度: %s/%s %s", outputStream.size(), contentLength, progressValue);
                            showUpdateProgressDialog(progressValue);
                        }
                    }
                    is.close();
                    outputStream.close();
                    conn.disconnect();


                    byte[] data = outputStream.toByteArray();

                    byte[] digest = messageDigest.digest();
                    String md52 = FileMD5Helper.bytesToHexString(digest);
                    EvtenorLogger.d(TAG, "data：%d, md5: %s ---> md52: %s",
                            data.length, md5, md52);

                    String imageName = String.format("app.%s.bin", version);

                    // The comparison trims and ignores case; a missing or different hash emits an
                    // error and nothing is sent to the device.
                    if (md5 == null || md52 == null || !md5.trim().equalsIgnoreCase(md52.trim())) {
                        EvtenorLogger.d(TAG, "md5 mismatch: %s ---> %s", md5, md52);
                        emitter.onError(new IOException("md5 mismatch"));
                    } else {
                        // Runs on the io thread and blocks until the whole image is written,
                        // before the subscriber sees success.
                        sendFile2Tcp(imageName, md5, data.length, data);
                        emitter.onNext(md52);
                    }
                } else {
                    EvtenorLogger.d(TAG, "version: 错误：code =  %d; message: %s  ",
                            conn.getResponseCode(), conn.getResponseMessage());
                    emitter.onError(new ConnectException());
                }
                emitter.onComplete();
                conn.disconnect();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes a fixed header then the image: 32 bytes of file name, 4 bytes of length, 32 bytes of
     * MD5 text, then the raw data. Needs mSearchDeviceBean set by a matching search result.
     */
    public void sendFile2Tcp(String fileName, String md5, int fileLength, byte[] data) {

        Socket socket = null;
        try {
            socket = new Socket(mSearchDeviceBean.ip, 10005);
            OutputStream outputStream = socket.getOutputStream();


            // Arrays.copyOf truncates longer names and zero-pads shorter ones to exactly 32 bytes;
            // a 32-character hex MD5 fills its field exactly.
            byte[] fileNameByte = Arrays.copyOf(fileName.getBytes(), 32);

            // 文件长度，小端序
            byte[] bytesFileLength = new byte[4];
            // Little-endian: 70000 (0x00011170) is written as 0x70, 0x11, 0x01, 0x00.
            bytesFileLength[3] = (byte) (fileLength >> 24);
            bytesFileLength[2] = (byte) (fileLength >> 16);
            bytesFileLength[1] = (byte) (fileLength >> 8);
            bytesFileLength[0] = (byte) fileLength;

            byte[] md5Byte = Arrays.copyOf(md5.getBytes(), 32);

            outputStream.write(fileNameByte);
            outputStream.write(bytesFileLength);
            outputStream.write(md5Byte);

            // 开始发送image文件
            InputStream inputStream = new ByteArrayInputStream(data);
            byte[] img_buf = new byte[4096];
            int len2 = 0;
            while ((len2 = inputStream.read(img_buf)) != -1) {
                outputStream.write(img_buf, 0, len2);
            }
            outputStream.flush();

            inputStream.close();
            outputStream.close();
            socket.close();

        } catch (IOException e) {
            e.printStackTrace();
            // Wrapping lets the failure escape the Rx subscribe body and reach handleUpgradeFile's
            // error consumer.
            throw new RuntimeException(e);
        } finally {
            // Closing again after the normal close is allowed; a closed socket ignores further
            // close calls.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


    /**
     * Stops the LAN search so no further results reach this listener.
     */
    public void release() {
        BellP2P.getInstance().stopSearchDevice();
    }
}
