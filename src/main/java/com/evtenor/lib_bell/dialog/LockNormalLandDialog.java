/*
 * Centered version of the relay lock add form, with 10 dp rounded corners. cardType picks keypad
 * code or proximity card wording and the code length rule. Relay 1 is selected first, and the two
 * relay click handlers keep exactly one relay selected. Save validates the name, that latching is
 * present, the code length, and then the parsed latching range. The first failure shows a toast.
 * When all checks pass, the listener receives name, relay number, latching seconds and code. Save
 * does not dismiss.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.util.KeyboardUtils;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.DialogLockNormalAddBinding;
import com.evtenor.lib_bell.util.InputTextManager;

public class LockNormalLandDialog extends CustomCenterPopupView {

    DialogLockNormalAddBinding mBinding;
    Context mContext;
    /**
     * true for a 10 to 13 character card ID, false for a 4 to 6 character code.
     */
    boolean mCardType;
    /**
     * May be null; a valid save then goes nowhere.
     */
    IClickSaveListener mListener;

    public interface IClickSaveListener {
        void onClickLockNormalSave(String name, int relay, int latching, String code);
    }

    public LockNormalLandDialog(Context context, boolean cardType, IClickSaveListener listener) {
        super(context);
        mContext = context;
        mCardType = cardType;
        mListener = listener;
    }

    @Override
    public Object setLayout() {
        mBinding = DialogLockNormalAddBinding.inflate(LayoutInflater.from(mContext));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        //监听输入框的变化
        InputTextManager.with(ActivityUtils.getTopActivity())
                .addView(mBinding.etUserName)
                .addView(mBinding.etCodeNum)
                .addView(mBinding.etLatching)
                .setMain(mBinding.btSave)
                .build();

        // Rounds the root background to a 10 dp radius, converted to pixels for the current
        // density.
        mBinding.getRoot().getShapeDrawableBuilder().setRadius(ConvertUtils.dp2px(10)).buildBackgroundDrawable();

        //默认Relay1
        mBinding.tvRelay1.setSelected(true);
        // Selects relay 1 by default, so save always finds one relay selected.
        mBinding.tvRelay2.setSelected(false);

        //设置是添加卡，还是添加密码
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

        //设置选中哪一个Relay
        mBinding.tvRelay1.setOnClickListener(View -> {
            // Selecting one relay clears the other, so only tvRelay1 needs to be read at save.
            mBinding.tvRelay1.setSelected(true);
            mBinding.tvRelay2.setSelected(false);
        });
        mBinding.tvRelay2.setOnClickListener(View -> {
            mBinding.tvRelay2.setSelected(true);
            mBinding.tvRelay1.setSelected(false);
        });

        mBinding.btSave.setOnClickListener(View -> {
            try {
                // Values are taken as typed, without trimming, so spaces count toward the limits.
                String latching = mBinding.etLatching.getText().toString();
                String name = mBinding.etUserName.getText().toString();
                String code = mBinding.etCodeNum.getText().toString();

                //1.名称长度为3-14
                if (TextUtils.isEmpty(name) || name.length() < 3 || name.length() > 14) {
                    ToastUtils.showShort(R.string.name_3_14_char);
                    return;
                }

                //2.锁定时长为0-9999
                if (TextUtils.isEmpty(latching)) {
                    // Only presence is checked here; the range check waits until the text is
                    // parsed, after the code check.
                    ToastUtils.showLong(R.string.sec_1_9999);
                    return;
                }

                //密码必须为4-6位，卡号必须为10-13位
                int codeMinLen = mCardType ? 10 : 4;
                int codeMaxLen = mCardType ? 13 : 6;
                // Length only: keypad mode needs 4 to 6 characters, card mode 10 to 13. For
                // example, a 14-character card ID shows the card toast.
                if (TextUtils.isEmpty(code) || code.length() < codeMinLen || code.length() > codeMaxLen) {
                    ToastUtils.showShort(!mCardType ? R.string.code_4_6 : R.string.card_10_13);
                    return;
                }

                // Non-numeric or overflowing text throws here and reaches the catch below, which
                // shows the seconds toast.
                int latchingInt = Integer.parseInt(latching);
                // Valid latching is 0 through 9999; for example "9999" passes and "10000" shows
                // the toast.
                if (latchingInt < 0 || latchingInt > 9999) {
                    ToastUtils.showLong(R.string.sec_1_9999);
                    return;
                }

                // 1 when relay 1 is selected, otherwise 2.
                int Relay = mBinding.tvRelay1.isSelected() ? 1 : 2;
                // Order is name, relay, latching, code, as the listener declares.
                if (mListener != null) {
                    mListener.onClickLockNormalSave(name, Relay, latchingInt, code);
                }
            } catch (Exception e) {
                // Any failure while reading or parsing the fields shows the seconds toast, and the
                // listener is not called.
                ToastUtils.showLong(R.string.sec_1_9999);
            }
        });
    }
}
