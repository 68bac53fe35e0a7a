/*
 * Names a sound and points at its raw resource id.
 */
package com.evtenor.lib_bell.bean;

import com.evtenor.lib_bell.R;

public class SoundBean {
    public String name = "";
    /**
     * The R.raw.dingdong default never survives construction, because the only constructor
     * overwrites it.
     */
    public int rawId = R.raw.dingdong;

    public SoundBean(String name,int rawId){
        this.rawId = rawId;
        this.name = name;
    }

    @Override
    public String toString() {
        return "SoundBean{" +
                "name='" + name + '\'' +
                ", rawId=" + rawId +
                '}';
    }
}
