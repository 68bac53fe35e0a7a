/*
 * Result of an Alexa skill call whose state is judged against an HTTP-style status range rather
 * than the single value 1 used by AlexaResult.
 */
package com.evtenor.lib_bell.bean;

public class AlexaSkillStateBean {

    public int state;
    public String message;

    public AlexaSkillStateBean() {
    }

    public AlexaSkillStateBean(int state, String message) {
        this.state = state;
        this.message = message;
    }

    /**
     * Both bounds are inclusive: 200, 204 and 300 pass, while 199 and 301 fail.
     */
    public boolean isSuccess(){
        return state >= 200 && state <= 300;
    }

    @Override
    public String toString() {
        return "AlexaResult{" +
                "state=" + state +
                ", message='" + message + '\'' +
                '}';
    }
}
