/*
 * Builds two groupings of cell indices for a grid numbered column by column, where a cell's index
 * is column * lineNum + line, and prints both to standard output. A single shared instance comes
 * from a lazily loaded holder class; each sort call clears and refills the same lists the getters
 * return, so callers keep seeing the latest result.
 */
package com.evtenor.lib_bell.widget;

import java.util.LinkedList;
import java.util.List;

public class LineSortUtils {

    private List<LineSortBean> horizontalList = new LinkedList<>();
    private List<LineSortBean> verticalList = new LinkedList<>();

    private static class SingletonHolder {
        public static LineSortUtils utils = new LineSortUtils();
    }

    public static LineSortUtils getInstance() {
        return SingletonHolder.utils;
    }

    public void sort(int lineNum,int columnNum) {
        verticalList.clear();
        horizontalList.clear();
        for (int i = 0; i < columnNum; i++) {
            LinkedList<Integer> list = new LinkedList<>();
            for (int j = 0; j < lineNum; j++) {
                // With lineNum 2 and columnNum 3, horizontalList gets [0,1], [2,3], [4,5] and
                // verticalList below gets [0,2,4], [1,3,5].
                list.add(i * lineNum + j);
            }
            LineSortBean lineSortBean = new LineSortBean(list);
            horizontalList.add(lineSortBean);
        }
        for (int i = 0; i < lineNum; i++) {
            LinkedList<Integer> list = new LinkedList<>();
            for (int j = 0; j < columnNum; j++) {
                list.add(j * lineNum + i);
            }
            LineSortBean lineSortBean = new LineSortBean(list);
            verticalList.add(lineSortBean);
        }
        for (int i = 0; i < verticalList.size(); i++) {
            System.out.println(verticalList.get(i).toString());
        }
        for (int i = 0; i < horizontalList.size(); i++) {
            System.out.println(horizontalList.get(i).toString());
        }
    }

    public static void main(String[] args){
        LineSortUtils.getInstance().sort(22,18);
    }

    public List<LineSortBean> getVerticalList() {
        return verticalList;
    }

    public List<LineSortBean> getHorizontalList() {
        return horizontalList;
    }
}
