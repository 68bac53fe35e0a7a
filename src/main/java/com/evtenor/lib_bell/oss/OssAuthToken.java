/*
 * Plain holder for a temporary OSS credential set: key id, secret, security token and expiry, all
 * public fields for a caller to fill, with code starting at 1.
 */
package com.evtenor.lib_bell.oss;

public class OssAuthToken {

    public int code = 1;
    public String accessKeyId;
    public String securityToken;
    public String accessKeySecret;
    public String expiration;

    @Override
    public String toString() {
        return "OssAuthToken{" +
                "accessKeyId='" + accessKeyId + '\'' +
                ", securityToken='" + securityToken + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", expiration='" + expiration + '\'' +
                '}';
    }
}
