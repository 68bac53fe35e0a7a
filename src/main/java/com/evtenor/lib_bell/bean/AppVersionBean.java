/*
 * Lists app versions under data, each with its text, log, force flag and status, alongside
 * BaseBean's fields.
 */
package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;

import java.util.List;

public class AppVersionBean extends BaseBean {


    public List<VersionBean> data;

    public static class VersionBean {
        public String version;
        public String log;
        public int isForce;
        public int status;
    }
}
