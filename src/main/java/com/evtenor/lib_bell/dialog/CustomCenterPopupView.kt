/*
 * Base for centered popups: setLayout's layout id or View becomes contentView in the center
 * container, and onCreate runs initData, initView, then initListener.
 */
package com.evtenor.lib_bell.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.evtenor.lib_bell.R

abstract class CustomCenterPopupView(context: Context) : CenterPopupView(context) {
    abstract fun setLayout(): Any  //建议返回R.layout.xxx   或View

    abstract fun initView()

    open fun initData() {}

    open fun initListener() {}

    override fun addInnerContent() {
        // Any setLayout result other than an Int or a View throws ClassCastException.
        val view = if (setLayout() is Int) {
            LayoutInflater.from(context).inflate(setLayout() as Int, centerPopupContainer, false)
        } else if (setLayout() is View) {
            setLayout() as View
        } else {
            throw ClassCastException("type of setLayout() must be int or View!")
        }
        contentView = view
        centerPopupContainer.addView(contentView)
    }

    override fun onCreate() {
        initData()
        initView()
        initListener()
    }

    //设置最大宽度
    override fun getMaxWidth(): Int {
        // When the is_tablet boolean resource is true, the width is capped at 62% of the screen
        // width, so a 1600 px screen gives 992 px.
        return if (context.resources.getBoolean(R.bool.is_tablet)) {
            (ScreenUtils.getScreenWidth() * 0.62f).toInt()
        } else {
            super.getMaxWidth()
        }
    }
}
