/*
 * Pan and tilt state: current positions, total steps, cruise settings and speed.
 */
package com.evtenor.lib_bell.bean;

public class Bell2StepXYBean extends Bell2BaseBean {
    public int left_right_pos;
    public int up_down_pos;
    public int left_right_total_step;
    public int up_down_total_step;
    public int left_right_cruise;
    public int up_down_cruise;
    public int speed;

    /**
     * Lists speed before the two cruise fields, so the printed order differs from the order in
     * which the fields are declared.
     */
    @Override
    public String toString() {
        return "Bell2StepXYBean{" +
                "left_right_pos=" + left_right_pos +
                ", up_down_pos=" + up_down_pos +
                ", left_right_total_step=" + left_right_total_step +
                ", up_down_total_step=" + up_down_total_step +
                ", speed=" + speed +
                ", left_right_cruise=" + left_right_cruise +
                ", up_down_cruise=" + up_down_cruise +
                '}';
    }
}
