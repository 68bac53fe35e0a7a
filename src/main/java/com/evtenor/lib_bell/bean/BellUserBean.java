/*
 * Users registered on a device, plus the row types that list them under a title in a multi-type
 * list.
 */
package com.evtenor.lib_bell.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class BellUserBean extends Bell2BaseBean {

    /**
     * count arrives as its own field and is not derived from the size of data.
     */
    public int count;
    public String did;
    public List<User> data = new ArrayList<>();

    /**
     * Omits did, so two replies for different devices can print alike.
     */
    @Override
    public String toString() {
        return "BellUserBean{" +
                "cmd=" + cmd +
                ", count=" + count +
                ", result=" + result +
                ", data=" + data +
                '}';
    }

    /**
     * One user entry; isAdmin is an int flag and defaults to 0 when the one-argument constructor
     * is used.
     */
    public static class User implements MultiItemEntity {
        public String user;
        public String pwd;
        public int isAdmin;

        public User() {
        }

        public User(String user) {
            this.user = user;
        }

        public User(String user, String pwd, int isAdmin) {
            this.user = user;
            this.pwd = pwd;
            this.isAdmin = isAdmin;
        }

        /**
         * Prints user and pwd but not isAdmin.
         */
        @Override
        public String toString() {
            return "User{" +
                    "user='" + user + '\'' +
                    ", pwd='" + pwd + '\'' +
                    '}';
        }

        /**
         * User rows return 81 and UserTitle rows return 80, so the list can lay out the two kinds
         * apart.
         */
        @Override
        public int getItemType() {
            return 81;
        }
    }

    /**
     * Header row placed above a group of User rows.
     */
    public static class UserTitle implements MultiItemEntity {
        public String name;

        public UserTitle(String name) {
            this.name = name;
        }

        @Override
        public int getItemType() {
            return 80;
        }
    }

}
