/*
 * Adds the app link, fallback link and authorization code for linking the Alexa skill to the
 * inherited state and message.
 */
package com.evtenor.lib_bell.bean;

public class AlexaSkillBean extends AlexaResult {



    public String alexa_app_url;
    public String lwa_fallback_url;
    public String auth_code;

    public AlexaSkillBean() {
    }

    /**
     * Assigns the inherited state and message fields directly instead of calling the parent
     * constructor, with the same result; isSuccess still tests state == 1.
     */
    public AlexaSkillBean(String alexa_app_url, String lwa_fallback_url, String auth_code, int state, String message) {
        this.alexa_app_url = alexa_app_url;
        this.lwa_fallback_url = lwa_fallback_url;
        this.auth_code = auth_code;
        this.state = state;
        this.message = message;
    }

    /**
     * Prints the three link fields before state and message, so a log line shows every field this
     * bean holds.
     */
    @Override
    public String toString() {
        return "AlexaSkillBean{" +
                "alexa_app_url='" + alexa_app_url + '\'' +
                ", lwa_fallback_url='" + lwa_fallback_url + '\'' +
                ", auth_code='" + auth_code + '\'' +
                ", state=" + state +
                ", message='" + message + '\'' +
                '}';
    }
}
