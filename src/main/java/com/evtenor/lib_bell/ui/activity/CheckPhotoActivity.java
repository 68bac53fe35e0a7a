/*
 * Shows one image full screen. startActivity puts the URL in the url extra, initData reads it
 * back, and initView loads it with Glide into the photo view, where a tap closes the screen.
 */
package com.evtenor.lib_bell.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.ActivityCheckPhotoBinding;

/**
 * 查看图片
 */
public class CheckPhotoActivity extends AppActivity {

    private ActivityCheckPhotoBinding mBinding;
    private String mImageUrl = "";
    /**
     * RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, so a 1000x1000 image takes
     * about 2 MB rather than 4 MB; a failed load shows img_default.
     */
    private RequestOptions mOptions = new RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .error(R.drawable.img_default);

    @Override
    public Object setLayout() {
        mBinding = ActivityCheckPhotoBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * 打开当前页面
     */
    public static void startActivity(Context context, String imgUrl) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, CheckPhotoActivity.class);
        intent.putExtra("url", imgUrl);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // mImageUrl keeps its empty default only when there is no intent; a missing extra gives
        // null.
        if (intent != null) {
            mImageUrl = intent.getStringExtra("url");
        }
    }

    @Override
    public void initView() {
        Glide.with(this).load(mImageUrl).apply(mOptions).into(mBinding.photoView);
        mBinding.photoView.setOnClickListener(view -> finish());
    }
}
