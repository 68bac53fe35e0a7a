/*
 * Binds a mixed list of section titles (item type 80) and user rows (item type 81) to their own
 * layouts in a RecyclerView. A user row's label is the user name plus a role tag. Which action
 * icons show depends on the admin flag given at construction and the static
 * BellUserActivity.sRootUser flag. The row at adapter position 1 is treated specially: it gets no
 * role tag and no delete icon.
 */
package com.evtenor.lib_bell.ui;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.bean.BellUserBean;
import com.evtenor.lib_bell.ui.activity.BellUserActivity;

import java.util.List;
import java.util.Locale;

public class BellUserAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Set once in the constructor; when false, every user row hides its delete icon.
     */
    boolean mAdmin;

    public BellUserAdapter(boolean admin, List<MultiItemEntity> datas) {
        super(datas);
        this.mAdmin = admin;
        init();
    }

    private void init() {
        addItemType(80, R.layout.item_user_title);
        addItemType(81, R.layout.item_user_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case 80:
                BellUserBean.UserTitle data = (BellUserBean.UserTitle) item;
                helper.setText(R.id.tvTitle, data.name);
                break;
            case 81:
                BellUserBean.User user = (BellUserBean.User) item;
                // Position in the whole mixed list, titles included. With a title at 0, the first
                // user after it sits at 1.
                int index = getItemPosition(item);
                // isAdmin == 1 gives "(admin)" and any other value gives "(normal)". At position 1
                // the tag is empty, so the label ends with a trailing space.
                helper.setText(R.id.tvUser, String.format(Locale.getDefault(), "%s %s", user.user, index == 1 ? "" : (user.isAdmin == 1 ? "(admin)" : "(normal)")));
                // sRootUser is read at bind time, so rows already on screen keep their old state
                // until they are rebound.
                helper.setGone(R.id.ivEdit, !BellUserActivity.sRootUser);
                helper.setGone(R.id.ivDelete, !mAdmin || index == 1);
                break;
        }
    }
}
