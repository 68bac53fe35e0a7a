package com.evtenor.lib_bell.widget;

import java.util.LinkedList;

/**
 * One line (a row or a column) of cell indices built by LineSortUtils.sort.
 */
public class LineSortBean {

    private final LinkedList<Integer> list;

    public LineSortBean(LinkedList<Integer> list) {
        this.list = list;
    }

    public LinkedList<Integer> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "LineSortBean{list=" + list + '}';
    }
}
