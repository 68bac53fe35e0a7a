/*
 * Lists rooms as chips where at most one is selected at a time, tracked by room id in mSelectId,
 * with -1 meaning none. Tapping a chip toggles: tapping the selected room clears the selection,
 * and tapping another selects it. Each change redraws the whole list so convert can reset every
 * chip's selected state. The getters turn the id back into a room by scanning the current data, so
 * an id that is no longer in the list reads as no selection.
 */
package com.evtenor.lib_bell.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.DevRoomBean;

import java.util.List;

public class DevLocationAdapter extends BaseQuickAdapter<DevRoomBean, BaseViewHolder> {

    int mSelectId;

    public DevLocationAdapter(List<DevRoomBean> data) {
        this(-1, data);
    }

    public DevLocationAdapter(int selectID, List<DevRoomBean> data) {
        super(R.layout.item_location,data);
        this.mSelectId = selectID;
        setOnItemClickListener((adapter, view, position) -> {
            DevRoomBean perDbRoom = (DevRoomBean) getItem(position);
            // E.g. with mSelectId 3, tapping room 3 gives -1 and tapping room 5 gives 5.
            mSelectId = mSelectId==perDbRoom.id? -1 :perDbRoom.id;
            // A full refresh is needed because the previously selected chip must also be redrawn
            // as unselected.
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, DevRoomBean item) {
        helper.setText(R.id.tvLocationName,item.name);
        ShapeTextView shapeTv = helper.getView(R.id.tvLocationName);
        shapeTv.setSelected(mSelectId==item.id);
    }

    public DevRoomBean getSelectLocation(){
        if (mSelectId==-1)
            return null;
        List<DevRoomBean> listData = getData();
        for(DevRoomBean perDbRoom: listData){
            // Null entries are skipped. The first room with a matching id wins.
            if (perDbRoom!=null && perDbRoom.id==mSelectId){
                return perDbRoom;
            }
        }
        return null;
    }

    public void setSelectLocation(int selectId){
        // The id is not checked against the data. An unknown id makes the getters return null, ""
        // or -1.
        this.mSelectId = selectId;
        notifyDataSetChanged();
    }

    public String getSelectLocationName(){
        DevRoomBean dbLocation = getSelectLocation();
        if (dbLocation==null)
            return "";
        return dbLocation.name;
    }

    public int getSelectLocationId(){
        DevRoomBean dbLocation = getSelectLocation();
        if (dbLocation==null)
            return -1;
        return dbLocation.id;
    }
}
