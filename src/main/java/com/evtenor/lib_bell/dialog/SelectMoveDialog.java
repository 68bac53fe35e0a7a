/*
 * Shows a bottom sheet with left, right and rotate buttons and forwards each tap to an
 * IMoveClickCallback. Rotate is a toggle held in mIsRotate. Each tap flips it, swaps the icon, and
 * passes the new state to the callback. The dialog is built once in the constructor, and show and
 * dismiss reuse it.
 */
package com.evtenor.lib_bell.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

public class SelectMoveDialog implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    private Context mContext;
    private CustomDialog mDialog;
    private ImageView mImgLeft,mImgRight,mImgRotate;

    private IMoveClickCallback mCallback;

    /**
     * Rotate toggle state. It starts false, so the first icon is icon_menu_move_rotate. It lasts
     * as long as this instance, so closing and reopening the sheet keeps it.
     */
    private boolean mIsRotate = false;

    private SelectMoveDialog(Context context, IMoveClickCallback callback) {
        this.mContext = context;
        this.mCallback = callback;

        initDialog();
    }

    public static SelectMoveDialog create(Context context, IMoveClickCallback callback) {
        return new SelectMoveDialog(context, callback);
    }

    private void initDialog() {
        // Width is the shorter side of the screen, so in landscape the sheet keeps its portrait
        // width.
        mDialog = new CustomDialog.Builder(mContext)
                .setTouchOutClose(false)
                .setSize(Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()), 0.0)
                .setLocation(Gravity.BOTTOM)
                .setTouchOutClose(true)
                .style(R.style.down_up_dialog_white)
                .setView(R.layout.dialog_set_move)
                .build();

        mImgLeft = (ImageView) mDialog.getView(R.id.img_doorbell_left);
        mImgRight = (ImageView) mDialog.getView(R.id.img_doorbell_right);
        mImgRotate = (ImageView) mDialog.getView(R.id.img_doorbell_rotate);

        // Sets the icon from the state so that it matches before the first tap.
        mImgRotate.setImageResource(mIsRotate ? R.drawable.icon_menu_move_rotate_close : R.drawable.icon_menu_move_rotate);

        mImgLeft.setOnClickListener(this);
        mImgRight.setOnClickListener(this);
        mImgRotate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId == R.id.img_doorbell_left){
            if(mCallback != null){
                mCallback.onClickMoveLeft();
            }
        }else if(viewId == R.id.img_doorbell_right){
            if(mCallback != null){
                mCallback.onClickMoveRight();
            }
        }else if(viewId == R.id.img_doorbell_rotate){
            // The state flips before the icon changes and before the callback runs, so the
            // callback gets the new value. The first tap sends true and shows the close icon.
            mIsRotate = !mIsRotate;
            mImgRotate.setImageResource(mIsRotate ? R.drawable.icon_menu_move_rotate_close : R.drawable.icon_menu_move_rotate);

            if(mCallback != null){
                mCallback.onClickMoveRotate(mIsRotate);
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
     * Move taps carry no data. The rotate tap carries the toggle state as it is after the flip.
     */
    public interface IMoveClickCallback{
        void onClickMoveLeft();
        void onClickMoveRight();
        void onClickMoveRotate(boolean isRotate);
    }
}
