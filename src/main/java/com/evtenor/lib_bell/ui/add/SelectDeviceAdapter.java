/*
 * Fills a device selection grid that mixes title rows and device rows. The item's view type picks
 * the layout and, in convert, how the item is cast and bound. A title row is a Bell2TitleBean
 * showing its name. A device row is a Bell2DeviceBean showing its name and icon. A device whose
 * icon is the camera icon gets a greyed name and a visible timer icon.
 */
package com.evtenor.lib_bell.ui.add;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.base.BaseViewHolderEx;
import com.evtenor.lib_bell.bean.Bell2DeviceBean;
import com.evtenor.lib_bell.bean.Bell2TitleBean;

import java.util.List;

public class SelectDeviceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolderEx> {
    public SelectDeviceAdapter(List<MultiItemEntity> data) {
        super(data);
        // 65: title row, 64: device row
        addItemType(65, R.layout.item_device_title);
        addItemType(64, R.layout.item_device_info);
        // Title rows take four span units and device rows one, so in a four-span grid a title
        // fills its own row.
        setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType == 65) {
                return 4;
            }
            return 1;
        });
    }


    @Override
    protected void convert(@NonNull BaseViewHolderEx helper, MultiItemEntity item) {

        // The casts below rely on type 65 items being Bell2TitleBean and type 64 items being
        // Bell2DeviceBean; any other type binds nothing.
        switch (helper.getAdapterItemViewType()) {
            case 65:
                Bell2TitleBean title = (Bell2TitleBean) item;
                helper.setText(R.id.txt_title, title.name);
                break;
            case 64:
                Bell2DeviceBean device = (Bell2DeviceBean) item;

                helper.setText(R.id.txt_name, device.name);
                // The camera icon alone decides both the hint-coloured name and the timer icon's
                // visibility below.
                if (device.icon == R.drawable.ic_dev_camera) {
                    helper.setTextColor(R.id.txt_name, EvteNor.getColor(R.color.common_text_hint_color));
                } else {
                    helper.setTextColor(R.id.txt_name, EvteNor.getColor(R.color.black));
                }
                helper.setVisible(R.id.ivTimer, device.icon == R.drawable.ic_dev_camera);
                helper.setImageResource(R.id.img_device, device.icon);
                break;
        }
    }
}
