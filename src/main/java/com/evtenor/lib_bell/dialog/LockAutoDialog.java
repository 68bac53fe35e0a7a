/*
 * Bottom popup form that adds a keypad code or a proximity card with an auto-lock time in hours.
 * The mode is chosen by cardType at construction. initView labels the form for that mode, and
 * initListener wires close, keyboard hiding and save. Save checks name, then code, then hours. It
 * shows a toast and stops at the first failure, and only a fully valid form reaches the listener.
 * Save does not dismiss the popup.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogLockAutoAddBinding;
import com.evtenor.lib_bell.util.InputTextManager;

public class LockAutoDialog extends CustomBottomPopupView {

    DialogLockAutoAddBinding mBinding;
    Context mContext;

    /**
     * true means card mode (card ID of 10 to 13 characters), false means keypad mode (code of 4 to
     * 6 characters); fixed at construction.
     */
    boolean mCardType;
    /**
     * May be null; a valid save then does nothing.
     */
    IClickSaveListener mListener;

    public interface IClickSaveListener {
        void onClickLockAutoSave(String name, int autoLockTime, String autoLockPwd);
    }

    public LockAutoDialog(Context context, boolean cardType, IClickSaveListener listener) {
        super(context);
        mContext = context;
        mCardType = cardType;
        mListener = listener;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogLockAutoAddBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        //监听输入框的变化
        InputTextManager.with(ActivityUtils.getTopActivity())
                .addView(mBinding.etUserName)
                .addView(mBinding.etTime)
                .addView(mBinding.etCodeNum)
                .setMain(mBinding.btSave)
                .build();

        // One layout serves both modes; the title, code caption and hint are the only parts that
        // change.
        mBinding.tvTitle.setText(mCardType ? R.string.add_new_prox_card : R.string.add_new_keypad_code);
        mBinding.tvCode.setText(mCardType ? R.string.card_id : R.string.code);
        mBinding.etCodeNum.setHint(mCardType ? R.string.card_10_13 : R.string.code_4_6);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        //关闭dialog
        mBinding.ivClose.setOnClickListener(View -> smartDismiss());

        mBinding.getRoot().setOnClickListener(View -> KeyboardUtils.hideSoftInput(View));

        //保存
        mBinding.btSave.setOnClickListener(View -> {
            try {
                // Text is read as typed, without trimming, so spaces count toward the lengths
                // checked below.
                String name = mBinding.etUserName.getText().toString();
                String code = mBinding.etCodeNum.getText().toString();
                String time = mBinding.etTime.getText().toString();

                //1.名称长度为3-14
                if (TextUtils.isEmpty(name) || name.length() < 3 || name.length() > 14) {
                    ToastUtils.showShort(R.string.name_3_14_char);
                    return;
                }

                //密码必须为4-6位，卡号必须为10-13位
                int codeMinLen = mCardType ? 10 : 4;
                int codeMaxLen = mCardType ? 13 : 6;
                // Only the length is checked, not the characters. For example, in card mode
                // "123456789" has 9 characters, below the minimum of 10, so the card length toast
                // appears; in keypad mode "1234" through "123456" pass.
                if (TextUtils.isEmpty(code) || code.length() < codeMinLen || code.length() > codeMaxLen) {
                    ToastUtils.showShort(!mCardType ? R.string.code_4_6 : R.string.card_10_13);
                    return;
                }

                // Empty, non-numeric or overflowing text makes parseInt throw, and timeInt becomes
                // 0. For example "abc" gives 0, which then fails the range check below.
                int timeInt;
                try {
                    timeInt = Integer.parseInt(time);
                } catch (NumberFormatException e) {
                    timeInt = 0;
                }
                // Accepts 1 through 999 hours; "24" passes, while "0" and "1000" show the hours
                // toast.
                if (TextUtils.isEmpty(time) || timeInt > 999 || timeInt < 1) {
                    ToastUtils.showLong(R.string.hrs_1_999);
                    return;
                }

                // The listener receives name, hours and code, in that order, with the code string
                // as entered.
                if (mListener != null) {
                    mListener.onClickLockAutoSave(name, timeInt, code);
                }
            } catch (Exception e) {
            }

        });
    }
}
