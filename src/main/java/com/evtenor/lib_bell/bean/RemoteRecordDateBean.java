/*
 * Maps a recording date to the path of that day's recordings, with a flag for the newest path;
 * unlike the other record beans it is not a list item type.
 */
package com.evtenor.lib_bell.bean;

public class RemoteRecordDateBean {
    /**录像日期*/
    public String date;
    /**录像日期对应的录像路径*/
    public String path;
    /**是否为最新的路径*/
    public boolean isNewPath;

    public RemoteRecordDateBean(){}

    public RemoteRecordDateBean(String date,String path,boolean isNewPath){
        this.date = date;
        this.path = path;
        this.isNewPath = isNewPath;
    }

    /**
     * Date-only form, in which path stays null and isNewPath false.
     */
    public RemoteRecordDateBean(String date){
        this.date = date;
    }

    @Override
    public String toString() {
        // A null path prints as path='null', because string concatenation turns null into "null".
        return "RemoteRecordDateBean{" +
                "date='" + date + '\'' +
                ", path='" + path + '\'' +
                ", isNewPath=" + isNewPath +
                '}';
    }
}
