/*
 * Sorts file arrays, name lists and record beans in place by the number embedded in each name,
 * ascending or, with reverse, descending.
 */
package com.evtenor.lib_bell.util;

import com.evtenor.lib_bell.bean.CallAlarmSimpleBean;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SortUtil {

    public static void sortFileByName(File[] array,boolean reverse){
        Arrays.sort(array, (f1, f2) -> {
            // Comparing by the signum of the difference keeps ties at zero, and both sorts are
            // stable, so names with equal numbers keep their input order.
            long diff = extractNumber(f1.getName()) - extractNumber(f2.getName());
            if(reverse) {
                diff = diff * -1;
            }
            return Long.signum(diff);
        });
    }

    public static List<String> sort(List<String> list,boolean reverse){
        Collections.sort(list, (o1, o2) -> {
            long diff = extractNumber(o1) - extractNumber(o2);

            if(reverse) {
                diff = diff * -1;
            }
            return Long.signum(diff);
        });

        return list;
    }

    public static List<CallAlarmSimpleBean> sortRecord(List<CallAlarmSimpleBean> list, boolean reverse){
        Collections.sort(list, (o1, o2) -> {
            long diff = extractNumber(o1.record) - extractNumber(o2.record);

            if(reverse) {
                diff = diff * -1;
            }
            return Long.signum(diff);
        });

        return list;
    }

    /**
     * Drops ".mp4", then joins every remaining digit, so "cam3_0015.mp4" gives 30015. A name with
     * no digits, a null name or a value too large for long yields 0.
     */
    public static long extractNumber(String name) {
        long number = 0;
        try {
            String str = name.replaceAll("\\.mp4", "");
            number = Long.parseLong(str.replaceAll("[^\\d]", ""));
        } catch (Exception ignored) {
        }
        return number;
    }
}
