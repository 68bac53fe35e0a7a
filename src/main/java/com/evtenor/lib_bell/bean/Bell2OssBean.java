/*
 * Storage access credentials, bucket name and host name from a device reply.
 */
package com.evtenor.lib_bell.bean;

public class Bell2OssBean extends Bell2BaseBean{
     public String access_key_id;
     public String access_key_secret;
     public String bucketName;
     public String oss_host_name;
}
