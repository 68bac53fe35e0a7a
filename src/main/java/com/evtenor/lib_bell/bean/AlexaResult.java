/*
 * Base result of Alexa calls: a numeric state and a message, with success meaning state equals
 * exactly 1.
 */
package com.evtenor.lib_bell.bean;

public class AlexaResult {


    public int state;
    public String message;

    public AlexaResult() {
    }

    public AlexaResult(int state, String message) {
        this.state = state;
        this.message = message;
    }

    /**
     * Only 1 counts; for example 0, 2 or -1 all return false.
     */
    public boolean isSuccess(){
        return this.state == 1;
    }

    @Override
    public String toString() {
        return "AlexaResult{" +
                "state=" + state +
                ", message='" + message + '\'' +
                '}';
    }
}
