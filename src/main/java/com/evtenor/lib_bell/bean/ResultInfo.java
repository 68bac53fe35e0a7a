package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.base.BaseBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reply envelope whose payload is read later: code and msg as in BaseBean, data kept as parsed
 * JSON until convertData2Bean turns it into a bean.
 */
public class ResultInfo extends BaseBean {

    public Object data;

    public boolean isResponseOk() {
        return isSuccess();
    }

    /**
     * data as an instance of clazz; null when there is no data or it does not fit clazz.
     */
    public <T> T convertData2Bean(Class<T> clazz) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        try {
            return gson.fromJson(gson.toJson(data), clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
