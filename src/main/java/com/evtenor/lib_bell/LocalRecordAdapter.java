/*
 * Binds a local recordings list that mixes date header rows with picture or video tiles in a grid.
 * View type 22 is registered for RecordDateBean headers and 23 for RecordPicVideoBean tiles, and
 * the span lookup gives headers span 3 and tiles span 1. Tile binding reads the owning fragment's
 * edit state on every bind. The fragment must therefore refresh the adapter when that state
 * changes, or the selection markers, play icons and gray overlays stay as they were.
 */
package com.evtenor.lib_bell;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.bean.RecordDateBean;
import com.evtenor.lib_bell.bean.RecordPicVideoBean;
import com.evtenor.lib_bell.ui.LocalRecordFragment;
import com.evtenor.lib_bell.util.Bell2FileHelper;
import com.evtenor.lib_bell.util.DateUtil;

import java.io.File;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LocalRecordAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements GridSpanSizeLookup {
    LocalRecordFragment mLocalRecordFragment;
    /**
     * 这个RequestOptions需要设置为成员变量, 如果放到converter中每次转换都会新建一个
     */
    private RequestOptions sharedOptions = ((RequestOptions) new RequestOptions().dontAnimate()).transform(new RoundedCornersTransformation(ConvertUtils.dp2px(2F), 0));

    public LocalRecordAdapter(LocalRecordFragment localRecordFragment, List<MultiItemEntity> data) {
        super(data);
        mLocalRecordFragment = localRecordFragment;
        init();
    }

    private void init() {
        // These type numbers must match each bean's getItemType, or convert's switch will pick the
        // wrong cast.
        addItemType(22, R.layout.item_date);
        addItemType(23, R.layout.item_picture_video);
        setGridSpanSizeLookup(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 22:
                RecordDateBean recordDateBean = (RecordDateBean) item;
                helper.setText(R.id.txt_item_date, recordDateBean.date);
                break;
            case 23:
                RecordPicVideoBean recordPicVideoBean = (RecordPicVideoBean) item;
                ImageView imgSelectedState = helper.getView(R.id.img_pic_video_select_state);
                imgSelectedState.setImageResource(recordPicVideoBean.isSelected ? R.drawable.icon_item_selected :
                        R.drawable.icon_item_unselected);
                // In edit state the selection marker shows, and the play icon below is hidden.
                imgSelectedState.setVisibility(mLocalRecordFragment.isEditState() ? View.VISIBLE : View.GONE);

                //列表视频播放按钮
                helper.setVisible(R.id.img_video_play, recordPicVideoBean.isVideo && !mLocalRecordFragment.isEditState());
                //视频时长文字
                helper.setVisible(R.id.txt_video_duration, recordPicVideoBean.isVideo);

                helper.setText(R.id.txt_pic_time, recordPicVideoBean.time);
                helper.setText(R.id.txt_video_duration, DateUtil.second2MinuteSecond(recordPicVideoBean.videoDuration));

                //视频时长文字
                helper.setVisible(R.id.txt_video_duration, false);
                ImageView zoomImage = helper.getView(R.id.img_pic_video);
                File newPath = recordPicVideoBean.file;
                // For videos the thumbnail is loaded from a separate cover image whose path is
                // derived from the video path, not from the video file itself.
                if (recordPicVideoBean.isVideo && recordPicVideoBean.file != null) {
                    newPath = new File(Bell2FileHelper.getNewRecordVideoCoverPath(recordPicVideoBean.file.getPath()));
                }
                Glide.with(helper.itemView.getContext()).load(newPath).apply(sharedOptions).into(zoomImage);
                //选中的时候,图片灰一下
                zoomImage.setColorFilter(EvteNor.getColor(recordPicVideoBean.isSelected && mLocalRecordFragment.isEditState() ? R.color.gray_transparent : R.color.transparent));
                break;
            default:
                break;
        }
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        // Example: a header at position 0 returns 3, so in a grid with a span count of 3 it takes
        // a whole row, and the tiles after it take one column each.
        return getData().get(position) instanceof RecordDateBean ? 3 : 1;
    }
}
