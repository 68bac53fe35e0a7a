/*
 * Read-only holder of a login reply: the session token plus a nested account with id, nickname and
 * avatar. There are no setters, so the fields are filled directly.
 */
package com.evtenor.lib_bell.bean;

/**
 * data of a login reply: the session token and the account.
 */
public class LoginInfoBean {

    private String token;
    private ResultBean result;

    public String getToken() {
        return token;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Stays 0 when the reply has no userId.
         */
        private long userId;
        private String nickname;
        private String avatar;

        public long getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
