/*
 * Supplies OSS federation tokens built from values stored in the "oss_info" preferences.
 * getFederationToken reuses the stored key id, secret, token and expiration while they are
 * unexpired. Otherwise it calls UserApi.getOssToken and reads the preferences again in that
 * callback to build the token. The calling thread then polls every 2 seconds, for up to 100
 * seconds, until the volatile mAuthToken is set, and returns it, or null if none arrived.
 */
package com.evtenor.lib_bell.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.api.UserApi;

public class MyOSSAuthCredentialsProvider extends OSSFederationCredentialProvider {

    /**
     * Volatile so that a write from the callback's thread is seen by the polling loop in
     * getFederationToken.
     */
    private volatile OSSFederationToken mAuthToken = null;

    @Override
    public OSSFederationToken getFederationToken() {
        // Cleared first so the wait loop below ends only on a token set during this call.
        mAuthToken = null;
        EvtenorLogger.d("MyOSSAuthCredentialsProvider", "getFederationToken");
        ToastUtils.showShort("getFederationToken");
        long getTokenStartTime = System.currentTimeMillis();
        String keyId = SPUtils.getInstance("oss_info").getString("access_key_id");
        String keySecret = SPUtils.getInstance("oss_info").getString("access_key_secret");
        String token = SPUtils.getInstance("oss_info").getString("security_token");
        String expiration = SPUtils.getInstance("oss_info").getString("expiration");
        // A stored key id whose cached values have not yet expired is reused as is. The expiration
        // string is passed through to the SDK.
        OSSFederationToken cached = TextUtils.isEmpty(keyId) ? null : new OSSFederationToken(keyId,keySecret, token, expiration);
        // The expiration is compared in seconds, against the current time in milliseconds divided
        // by 1000.
        if (cached != null && cached.getExpiration() > System.currentTimeMillis() / 1000) {
            mAuthToken = cached;
        } else {
            UserApi.getOssToken(() -> {
                String accessKeyId = SPUtils.getInstance("oss_info").getString("access_key_id");
                String accessKeySecret = SPUtils.getInstance("oss_info").getString("access_key_secret");
                String securityToken = SPUtils.getInstance("oss_info").getString("security_token");
                String expiration_ = SPUtils.getInstance("oss_info").getString("expiration");
                mAuthToken = new OSSFederationToken(accessKeyId,accessKeySecret, securityToken, expiration_);
            });
        }

        // Wait for the token to be fetched, for at most 100 seconds
        while (mAuthToken == null) {
            long getTokenEndTime = System.currentTimeMillis();
            // The limit is 100000 ms in all, and each pass sleeps 2000 ms, so there are about 50
            // checks before the loop gives up and null is returned.
            if (getTokenEndTime - getTokenStartTime < 100000L) {
                try {
                    Thread.sleep(2 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // The interrupt flag is restored and the wait ends, returning whatever
                    // mAuthToken holds, possibly null.
                    Thread.currentThread().interrupt();
                    break;
                }

            } else {
                break;
            }
        }
        return mAuthToken;
    }


}
