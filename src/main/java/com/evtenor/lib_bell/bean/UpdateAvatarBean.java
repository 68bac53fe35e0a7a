package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;

public class UpdateAvatarBean extends BaseBean {


    /**
     * data : 头像地址
     * code : 0
     * message : 成功
     */

    public String data;
}
