/*
 * Builds OSS list, delete and download requests against one bucket of device recordings, each sent
 * asynchronously through the shared client from OSSClientHelper. The listing methods differ mainly
 * in key prefix: the older ones use record/uid/..., and the newer ones put a device type string
 * first, as record/type/uid/..., with photos or video subfolders and then a date narrowing the
 * list. Requests with the "/" delimiter return the next folder level as common prefixes rather
 * than every nested object, while those without it return all objects under the prefix. Listing
 * results go straight to the caller's callback. Delete only logs, and download writes the object
 * to a local file while a loading view is shown.
 */
package com.evtenor.lib_bell.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.ui.loader.EvtenorLoader;
import com.evtenor.lib_bell.constant.Bell2DeviceType;
import com.evtenor.lib_bell.util.Bell2FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class OSSApi {
    public final static String TAG = "OSSApi";


    /**
     * 获取警报拜访时间
     */
    public static OSSAsyncTask<ListObjectsResult> getAlarmCallRecordDate(String uid,
                                                      OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        // Lists one level below record/<uid>/photos/ using "/" as the delimiter, so subfolders
        // come back as common prefixes; max keys is left at the request default here.
        ListObjectsRequest listObjects = new ListObjectsRequest("example-record-bucket");
        //filelist 的间隔符
        listObjects.setDelimiter("/");
        //filelist 的前缀
        listObjects.setPrefix(String.format(Locale.getDefault(), "record/%s/photos/", uid));
        return OSSClientHelper.getInstance().getOSSClient()
                .asyncListObjects(listObjects, callback);

    }

    /**
     * With no delimiter, every object under record/<uid>/ at any depth is listed in one page of at
     * most 1000 keys; keys past the first 1000 are not in this result.
     */
    public static OSSAsyncTask<ListObjectsResult> getAlarmCallDeviceAllRecords(String uid,
                                                            OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        ListObjectsRequest listObjects = new ListObjectsRequest("example-record-bucket");
        //限制最大返回结果为1000
        listObjects.setMaxKeys(1000);
        //filelist 的前缀
        listObjects.setPrefix(String.format(Locale.getDefault(), "record/%s/", uid));
        return OSSClientHelper.getInstance().getOSSClient()
                .asyncListObjects(listObjects, callback);

    }

    /**
     * 根据时间获取警报拜访记录
     */
    public static OSSAsyncTask<ListObjectsResult> getAlarmCallRecords(String uid, String date,
                                                   OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        // The prefix record/<uid>/photos/<date>/ with no delimiter returns every object for that
        // date; e.g. uid u1 and date d give record/u1/photos/d/, with date inserted exactly as
        // passed.
        ListObjectsRequest listObjects = new ListObjectsRequest("example-record-bucket");
        //最大数量
        listObjects.setMaxKeys(1000);
        listObjects.setPrefix(String.format(Locale.getDefault(), "record/%s/photos/%s/", uid, date));
        return OSSClientHelper.getInstance().getOSSClient()
                .asyncListObjects(listObjects, callback);
    }

    /**
     * 视频录制日期
     */
    public static OSSAsyncTask<ListObjectsResult> getVideoRecordDate(String uid,
                                                  OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        // Folder-level listing under record/<uid>/video/ with the "/" delimiter, capped at 1000
        // entries.
        ListObjectsRequest listObject = new ListObjectsRequest("example-record-bucket");
        //filelist 的间隔符
        listObject.setDelimiter("/");
        //限制最大返回数量:1000
        listObject.setMaxKeys(1000);
        listObject.setPrefix("record/" + uid + "/video/");
        listObject.setPrefix(String.format(Locale.getDefault(), "record/%s/video/", uid));
        return OSSClientHelper.getInstance().getOSSClient()
                .asyncListObjects(listObject, callback);
    }


    /**
     * 视频录制记录
     */
    public static OSSAsyncTask<ListObjectsResult> getVideoRecord(String uid, String date,
                                              OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        // Lists every object under record/<uid>/video/<date>/, up to 1000.
        ListObjectsRequest listObject = new ListObjectsRequest("example-record-bucket");
        //限制最大返回数量:1000
        listObject.setMaxKeys(1000);
        listObject.setPrefix("record/" + uid + "/video/" + date + "/");
        listObject.setPrefix(String.format(Locale.getDefault(), "record/%s/video/%s/", uid, date));
        return OSSClientHelper.getInstance().getOSSClient()
                .asyncListObjects(listObject, callback);
    }

    /**
     * 获取警报拜访时间（新的）
     */
    public static OSSAsyncTask<ListObjectsResult> getNewAlarmCallRecordDate(String uid, int deviceType,
                                                         OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        // Device-typed form of the photo folder listing:
        // Bell2DeviceType.getDeviceTypeString(deviceType) comes before uid, giving
        // record/<type>/<uid>/photos/, and max keys is also set to 1000.
        ListObjectsRequest listObjects = new ListObjectsRequest("example-record-bucket");
        //限制最大返回数量:1000
        listObjects.setMaxKeys(1000);
        //filelist 的间隔符
        listObjects.setDelimiter("/");
        //filelist 的前缀
        listObjects.setPrefix(String.format(Locale.getDefault(), "record/%s/%s/photos/", Bell2DeviceType.getDeviceTypeString(deviceType), uid));
        return OSSClientHelper.getInstance().getOSSClient()
                .asyncListObjects(listObjects, callback);

    }

    /**
     * 警铃拜访所有的记录时刻
     */
    public static OSSAsyncTask<ListObjectsResult> getNewAlarmCallDeviceAllRecords(String uid, int deviceType,
                                                               OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        // Everything under record/<type>/<uid>/ with no delimiter, first 1000 keys only.
        ListObjectsRequest listObjects = new ListObjectsRequest("example-record-bucket");
        //限制最大返回数量:1000
        listObjects.setMaxKeys(1000);
        //filelist 的前缀
        listObjects.setPrefix(String.format(Locale.getDefault(), "record/%s/%s/", Bell2DeviceType.getDeviceTypeString(deviceType), uid));
        return OSSClientHelper.getInstance().getOSSClient()
                .asyncListObjects(listObjects, callback);

    }

    /**
     * 根据时间获取警报拜访记录（新的）
     */
    public static OSSAsyncTask<ListObjectsResult> getNewAlarmCallRecords(String uid, int deviceType, String date,
                                                      OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        // Objects in record/<type>/<uid>/photos/<date>/, up to 1000; the format arguments go in
        // the order type, uid, date.
        ListObjectsRequest listObjects = new ListObjectsRequest("example-record-bucket");
        //最大数量
        listObjects.setMaxKeys(1000);
        listObjects.setPrefix(String.format(Locale.getDefault(), "record/%s/%s/photos/%s/", Bell2DeviceType.getDeviceTypeString(deviceType), uid, date));
        return OSSClientHelper.getInstance().getOSSClient()
                .asyncListObjects(listObjects, callback);
    }

    /**
     * 新的视频记录日期
     */
    public static OSSAsyncTask<ListObjectsResult> getNewVideoRecordDate(String uid, int deviceType,
                                                     OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        // Folder-level listing of record/<type>/<uid>/video/ with the "/" delimiter, capped at
        // 1000.
        ListObjectsRequest listObject = new ListObjectsRequest("example-record-bucket");
        //filelist 的间隔符
        listObject.setDelimiter("/");
        //限制最大返回数量:1000
        listObject.setMaxKeys(1000);
        listObject.setPrefix(String.format(Locale.getDefault(), "record/%s/%s/video/", Bell2DeviceType.getDeviceTypeString(deviceType), uid));
        return OSSClientHelper.getInstance().getOSSClient()
                .asyncListObjects(listObject, callback);
    }

    /**
     * 新的视频录制记录
     */
    public static OSSAsyncTask<ListObjectsResult> getNewVideoRecord(String uid, int deviceType, String date,
                                                 OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        // All objects in record/<type>/<uid>/video/<date>/, up to 1000.
        ListObjectsRequest listObject = new ListObjectsRequest("example-record-bucket");
        //限制最大返回数量:1000
        listObject.setMaxKeys(1000);
        listObject.setPrefix(String.format(Locale.getDefault(), "record/%s/%s/video/%s/", Bell2DeviceType.getDeviceTypeString(deviceType), uid, date));
        return OSSClientHelper.getInstance().getOSSClient()
                .asyncListObjects(listObject, callback);
    }


    /**
     * 删除oss记录
     *
     * @param path objectKey
     */
    public static OSSAsyncTask<DeleteObjectResult> deleteRecord(final String path) {
        // path is the full object key in the record bucket. The outcome is only logged, so a
        // caller that needs it must use the returned task.
        DeleteObjectRequest delete = new DeleteObjectRequest("example-record-bucket", path);
        return OSSClientHelper.getInstance().getOSSClient().asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                EvtenorLogger.d(TAG, "asyncDelObject  success:  %s", path);
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                EvtenorLogger.d(TAG, "asyncDelObject  fail:  %s", path);
            }
        });
    }


    /**
     * The loading view is shown on the top activity at once; the success path stops it in its
     * finally block, and the failure path stops it after logging an exception.
     */
    public static OSSAsyncTask<GetObjectResult> downloadFile(String remoteVideoPath, String saveFileName, OSSProgressCallback<GetObjectRequest> progressCallback) {
        EvtenorLoader.showLoading(ActivityUtils.getTopActivity());
        EvtenorLogger.d("downloadFile", "downloadFile: %s", remoteVideoPath);
        String bucketName = "example-record-bucket";
        String remoteFile = remoteVideoPath;
        //创建指定的OSSBucket名字和ObjectKey的GetObjectRequest对象
        GetObjectRequest get = new GetObjectRequest(bucketName, remoteFile);
        // A null progressCallback leaves the request without progress reports.
        if (progressCallback != null) {
            get.setProgressListener(progressCallback);
        }
        return OSSClientHelper.getInstance().getOSSClient().asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功
                InputStream inputStream = result.getObjectContent();
                // The object stream is copied into the file in 2048-byte chunks until read returns
                // -1.
                byte[] buffer = new byte[2048];
                int len;
                FileOutputStream fileOutputStream = null;
                try {
                    // The local path comes from Bell2FileHelper for saveFileName, and
                    // createOrExistsFile makes sure the file exists before it is opened for
                    // writing.
                    String localVideoSavePath = Bell2FileHelper.getRemoteVideoSavePath(saveFileName);
                    FileUtils.createOrExistsFile(localVideoSavePath);
                    File file = new File(localVideoSavePath);
                    fileOutputStream = new FileOutputStream(file);
                    while ((len = inputStream.read(buffer)) != -1) {
                        // 处理下载的数据
                        fileOutputStream.write(buffer, 0, len);
                    }
                    fileOutputStream.flush();
                    EvtenorLogger.d("onSuccess", "文件下载成功");
                } catch (IOException e) {
                    // An I/O error is printed and the partly written file is removed.
                    e.printStackTrace();
                    new File(Bell2FileHelper.getRemoteVideoSavePath(saveFileName)).delete();
                } finally {
                    // Both streams are closed here on every outcome, and the loader stops whether
                    // or not the copy succeeded.
                    try {
                        if (fileOutputStream != null)
                            fileOutputStream.close();
                        if (inputStream != null) {
                            inputStream.close();

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    EvtenorLoader.stopLoading();
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                // 客户端异常，例如网络异常等
                if (clientExcepion != null) {
                    // Client-side failures, such as network errors, are printed and logged by
                    // message; String.valueOf turns a null message into the text "null".
                    clientExcepion.printStackTrace();
                    EvtenorLogger.d("clientExcepion", String.valueOf(clientExcepion.getMessage()));
                    EvtenorLoader.stopLoading();
                }
                // 服务端异常
                if (serviceException != null) {
                    // Service-side failures log the error code, request id, host id and raw
                    // message as separate entries.
                    EvtenorLogger.d("ErrorCode", serviceException.getErrorCode());
                    EvtenorLogger.d("RequestId", serviceException.getRequestId());
                    EvtenorLogger.d("HostId", serviceException.getHostId());
                    EvtenorLogger.d("RawMessage", serviceException.getRawMessage());
                    EvtenorLoader.stopLoading();
                }

            }
        });
    }

}
