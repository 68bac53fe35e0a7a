/*
 * Shows a bottom sheet for moving a device in two axes. It has left, right, up and down buttons, a
 * reset and a rotate toggle for each axis, and three speed buttons, and it forwards every tap to
 * an IMoveClickCallback. All eleven views share one onClick that dispatches by view id. The two
 * rotate toggles keep their own flags, which flip, update their icons, and report the new value.
 * The other buttons only notify. The dialog is built once in the constructor, and show and dismiss
 * reuse it.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

public class SelectMoveFourDialog implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    private Context mContext;
    private CustomDialog mDialog;
    /**
     * mImgLRotate toggles rotation on the left/right axis, and mImgURotate on the up/down axis.
     */
    private ImageView mImgLeft,mImgRight,mImgUp,mImgDown, mImgLRotate,mImgURotate;
    /**
     * The two reset texts and the three speed texts hold no state of their own here. They only
     * forward taps.
     */
    private TextView mTxtLeftReset,mTxtUpReset,mTxt1x,mTxt2x,mTxt3x;

    private IMoveClickCallback mCallback;

    /**
     * Independent rotate flags, one per axis. Both start false and last as long as the instance.
     */
    private boolean mIsLeftRotate = false, mIsUpRotate = false;

    private SelectMoveFourDialog(Context context, IMoveClickCallback callback) {
        this.mContext = context;
        this.mCallback = callback;

        initDialog();
    }

    public static SelectMoveFourDialog create(Context context, IMoveClickCallback callback) {
        return new SelectMoveFourDialog(context, callback);
    }

    private void initDialog() {
        // Width is the shorter side of the screen, so the sheet keeps its portrait width in
        // landscape.
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()), 0.0)
                .setLocation(Gravity.BOTTOM)
                .setTouchOutClose(true)
                .style(R.style.down_up_dialog_white)
                .setView(R.layout.dialog_set_move_four)
                .build();

        mImgLeft = (ImageView) mDialog.getView(R.id.img_doorbell_left);
        mImgRight = (ImageView) mDialog.getView(R.id.img_doorbell_right);
        mImgLRotate = (ImageView) mDialog.getView(R.id.img_doorbell_rotate);
        mImgUp = (ImageView) mDialog.getView(R.id.img_doorbell_up);
        mImgDown = (ImageView) mDialog.getView(R.id.img_doorbell_down);
        mImgURotate = (ImageView) mDialog.getView(R.id.img_doorbell_up_down_rotate);
        // Sets each rotate icon from its flag so that it is right before the first tap.
        mImgLRotate.setImageResource(mIsLeftRotate ? R.drawable.icon_menu_move_rotate_close : R.drawable.icon_menu_move_rotate);
        mImgURotate.setImageResource(mIsUpRotate ? R.drawable.icon_menu_move_rotate_close : R.drawable.icon_menu_move_rotate);
        mTxtLeftReset = (TextView) mDialog.getView(R.id.txt_left_right_reset);
        mTxtUpReset = (TextView) mDialog.getView(R.id.txt_up_down_reset);
        mTxt1x = (TextView) mDialog.getView(R.id.txt_speed_1x);
        mTxt2x = (TextView) mDialog.getView(R.id.txt_speed_2x);
        mTxt3x = (TextView) mDialog.getView(R.id.txt_speed_3x);

        // Registers every clickable view to this onClick. A view added to the layout needs both a
        // line here and a branch in onClick.
        mImgLeft.setOnClickListener(this);
        mImgRight.setOnClickListener(this);
        mImgDown.setOnClickListener(this);
        mImgUp.setOnClickListener(this);
        mImgLRotate.setOnClickListener(this);
        mImgURotate.setOnClickListener(this);
        mTxt1x.setOnClickListener(this);
        mTxt2x.setOnClickListener(this);
        mTxt3x.setOnClickListener(this);
        mTxtLeftReset.setOnClickListener(this);
        mTxtUpReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id. Every non-rotate branch does nothing without a callback. The
        // two rotate branches still flip their flag and icon when no callback is set.
        int viewId = view.getId();
        if(viewId == R.id.img_doorbell_left){
            if(mCallback != null){
                mCallback.onClickMoveLeft();
            }
        }else if(viewId == R.id.img_doorbell_right){
            if(mCallback != null){
                mCallback.onClickMoveRight();
            }
        }else if(viewId == R.id.img_doorbell_up){
            if(mCallback != null){
                mCallback.onClickMoveUp();
            }
        }else if(viewId == R.id.img_doorbell_down){
            if(mCallback != null){
                mCallback.onClickMoveDown();
            }
        } else if(viewId == R.id.txt_left_right_reset){
            if(mCallback != null){
                mCallback.onClickLeftRightReset();
            }
        } else if(viewId == R.id.txt_up_down_reset){
            if(mCallback != null){
                mCallback.onClickUpDownReset();
            }
        } else if(viewId == R.id.txt_speed_1x){
            if(mCallback != null){
                mCallback.onClickSpeed1x();
            }
        } else if(viewId == R.id.txt_speed_2x){
            if(mCallback != null){
                mCallback.onClickSpeed2x();
            }
        } else if(viewId == R.id.txt_speed_3x){
            if(mCallback != null){
                mCallback.onClickSpeed3x();
            }
        } else if(viewId == R.id.img_doorbell_rotate){
            // Flips before updating the icon and calling the callback, so the callback gets the
            // new state. From the start, the first tap sends true.
            mIsLeftRotate = !mIsLeftRotate;
            mImgLRotate.setImageResource(mIsLeftRotate ? R.drawable.icon_menu_move_rotate_close : R.drawable.icon_menu_move_rotate);

            if(mCallback != null){
                mCallback.onClickMoveLeftRightRotate(mIsLeftRotate);
            }
        } else if(viewId == R.id.img_doorbell_up_down_rotate){
            // Same order as the left/right toggle, but it changes only the up/down flag and its
            // icon.
            mIsUpRotate = !mIsUpRotate;
            mImgURotate.setImageResource(mIsUpRotate ? R.drawable.icon_menu_move_rotate_close : R.drawable.icon_menu_move_rotate);

            if(mCallback != null){
                mCallback.onClickMoveUpDownRotate(mIsUpRotate);
            }
        }
    }

    /**
     * Skips show when the dialog is already visible.
     */
    public void show() {
        if (mDialog != null) {
            if(!mDialog.isShowing()){
                mDialog.show();
            }
        }
    }

    public void dismiss(){
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * The two rotate methods get the flag value after the flip. The other nine carry no data.
     */
    public interface IMoveClickCallback{
        void onClickMoveLeft();
        void onClickMoveRight();
        void onClickMoveUp();
        void onClickMoveDown();
        void onClickLeftRightReset();
        void onClickMoveLeftRightRotate(boolean isRotate);
        void onClickUpDownReset();
        void onClickMoveUpDownRotate(boolean isRotate);
        void onClickSpeed1x();
        void onClickSpeed2x();
        void onClickSpeed3x();
    }
}
