/*
 * Base for bottom popups: a subclass's setLayout result, either a layout id or a View, fills the
 * bottom container, and onCreate then runs initData, initView and initListener in that order.
 */
package com.evtenor.lib_bell.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

abstract class CustomBottomPopupView(context: Context) : BottomPopupView(context) {
    abstract fun initView()
    abstract fun setLayout(): Any  //建议返回R.layout.xxx   或View

    open fun initData() {}

    open fun initListener() {}

    override fun addInnerContent() {
        // setLayout() is called up to three times here, so a View result should be the same
        // instance on every call; any other type throws.
        val view = if (setLayout() is Int) {
            LayoutInflater.from(context).inflate(setLayout() as Int, bottomPopupContainer, false)
        } else if (setLayout() is View) {
            setLayout() as View
        } else {
            throw ClassCastException("type of setLayout() must be int or View!")
        }
        bottomPopupContainer.addView(view)
    }

    override fun onCreate() {
        initData()
        initView()
        initListener()
    }

    //设置弹窗宽度为屏幕宽度
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
