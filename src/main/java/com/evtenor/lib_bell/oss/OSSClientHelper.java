/*
 * Builds one shared OSS client for the app and hands it out through getOSSClient. The client is
 * created on the first getInstance call, when the holder class is loaded and the private
 * constructor runs init with the application context. init sets timeouts, a request cap and a
 * retry count, turns two hex strings into an access key id and secret with AES, and wraps them in
 * a plain-text credential provider. It then binds the client to an endpoint read from a system
 * property, with a fallback.
 */
package com.evtenor.lib_bell.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.blankj.utilcode.util.EncryptUtils;
import com.evtenor.lib.app.EvteNor;

public class OSSClientHelper {

    /**
     * The JVM loads Holder only when getInstance first reads INSTANCE, so the client is built once
     * and lazily, without explicit locking.
     */
    public static final class Holder {
        public static final OSSClientHelper INSTANCE = new OSSClientHelper();
    }

    private OSSClient mOSSClient = null;

    private OSSClientHelper() {
        // EvteNor must already hold the application context when getInstance is first called,
        // because init passes it straight to the OSSClient constructor.
        init(EvteNor.getApplicationContext());
    }

    public static OSSClientHelper getInstance() {
        return Holder.INSTANCE;
    }

    private void init(Context context) {
        ClientConfiguration conf = new ClientConfiguration();
        // Both values are in milliseconds: 20 * 1000 gives 20 seconds to connect and 20 seconds
        // for socket reads.
        conf.setConnectionTimeout(20 * 1000);
        conf.setSocketTimeout(20 * 1000);
        conf.setMaxConcurrentRequest(10);// 最大并发请求数
        conf.setMaxErrorRetry(3);

        final String key = "11111111111111111111111111111111";
        byte[] key_bytes = key.getBytes();
        String temp = "51c576edc245e2dd9fe3c5679783c6239de0084140ffa9dc0083c363e3d91842";
        // The hex text is parsed and decrypted in ECB mode with PKCS5 padding under key_bytes; ECB
        // takes no IV, hence the null argument.
        byte[] keyId = EncryptUtils.decryptHexStringAES(temp, key_bytes, "AES/ECB/PKCS5Padding", null);
        // new String uses the platform default charset to turn the decrypted bytes into text.
        final String keyId0 = new String(keyId);
        String temp1 = "6d58fc38da9389fcd0dc04ab52d7ff8d0e6c828c959906302a54e19d15ed6f25";
        byte[] keySecret = EncryptUtils.decryptHexStringAES(temp1, key_bytes, "AES/ECB/PKCS5Padding", null);
        final String keySecret0 = new String(keySecret);

        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(keyId0, keySecret0);
        // The setting bell.oss.endpoint replaces the storage endpoint (e.g. http://127.0.0.1:<port>).
        String endpoint = System.getProperty("bell.oss.endpoint", "http://oss-cn-hangzhou.aliyuncs.com");
        // mOSSClient is assigned only here, so every getOSSClient caller shares this one instance.
        mOSSClient = new OSSClient(context, endpoint, credentialProvider, conf);
        // enableLog is a static switch, so SDK logging is on for all OSS clients in the process.
        OSSLog.enableLog();

    }

    public OSSClient getOSSClient() {
        return mOSSClient;
    }


    public void release(){

    }
}
