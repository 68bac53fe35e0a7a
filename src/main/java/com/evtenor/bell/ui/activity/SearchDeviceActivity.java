/*
 * Searches the local network for devices through BellP2P and returns the did of the one the user
 * picks, unless it is already added. BellP2P reports through the ISearchDeviceListener methods.
 * onSearchStart spins the title bar's right view, and onSearchResult marks each found device and
 * adds it to mDeviceList, skipping duplicates. onSearchStop stops the spin and enables that view
 * again, so a new search can be started. A search starts in initView and on each refresh, and is
 * stopped in onDestroy.
 */
package com.evtenor.bell.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.elderix.shix.databinding.SearchDeviceAddActivityBinding;
import com.p2p.BellP2P;
import com.p2p.bean.SearchDeviceBean;
import com.p2p.callback.ISearchDeviceListener;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.base.BaseActivity;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib_bell.constant.Constants;
import com.evtenor.lib_bell.database.DeviceRecords;
import com.evtenor.lib_bell.util.BellHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchDeviceActivity extends AppActivity implements ISearchDeviceListener {
    /**
     * Backing list shared by reference with the adapter; cleared on refresh, and holds each did at
     * most once, compared with equals.
     */
    private final List<SearchDeviceBean> mDeviceList = new ArrayList<>();
    private SearchDeviceAddActivityBinding mBinding;
    private BaseQuickAdapter<SearchDeviceBean, BaseViewHolder> mAdapter;
    private SearchDeviceBean mSearchDeviceBean;

    /**
     * Only an OK result that has data calls onSelected; back or cancel calls nothing.
     */
    public static void start(BaseActivity activity, OnSelectDeviceListener listener) {
        Intent intent = new Intent(activity, SearchDeviceActivity.class);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener != null) {
                if (data != null && resultCode == RESULT_OK) {
                    listener.onSelected(data.getStringExtra("device_did"));
                }
            }
        });
    }

    @Override
    public Object setLayout() {
        mBinding = SearchDeviceAddActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        EvtenorLogger.d(TAG, "SearchDeviceActivity initView: " + this.toString());
        initRecyclerView();
        // The refresh view stays disabled until onSearchStop, so a second search can't be started
        // while one runs.
        mBinding.titleBar.getRightView().setEnabled(false);
        BellP2P.getInstance().startSearchDevice(this, this);
    }

    private void initRecyclerView() {
        mBinding.rcySearch.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcySearch.setAdapter(initAdapter());
    }

    @Override
    protected void initListener() {
        // Tapping a device that is already added only shows a toast; any other device returns its
        // did and closes the screen.
        this.mAdapter.setOnItemClickListener((adapter, view, i) -> {
            mSearchDeviceBean = mDeviceList.get(i);
            if (mSearchDeviceBean.isAdd) {
                toast(R.string.added_already);
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("device_did", mSearchDeviceBean.did));
            finish();
        });
    }

    private BaseQuickAdapter<SearchDeviceBean, BaseViewHolder> initAdapter() {
        mAdapter = new BaseQuickAdapter<SearchDeviceBean, BaseViewHolder>(com.elderix.shix.R.layout.item_search_device, mDeviceList) {

            @Override
            protected void convert(BaseViewHolder holder, SearchDeviceBean bean) {
                // Added devices get a gray background and the "added" label; the rest get a white
                // background and the add icon.
                holder.setBackgroundResource(com.elderix.shix.R.id.cl_search_root, bean.isAdd ? R.color.gray_f4 : com.elderix.shix.R.color.white);
                holder.setText(com.elderix.shix.R.id.txt_search_name, bean.name);
                holder.setText(com.elderix.shix.R.id.txt_search_did, bean.did);

                holder.setVisible(com.elderix.shix.R.id.txt_search_device_added, bean.isAdd);
                holder.setVisible(com.elderix.shix.R.id.img_search_device_add, !bean.isAdd);
            }
        };
        return mAdapter;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Wi-Fi IP label is set on each resume and again on each refresh.
        mBinding.txtSearchIp.setText(BellP2P.getInstance().getConnectWifiIp(this));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Switches between the list and the empty text by list size, then redraws, all posted through
     * runOnUiThread.
     */
    private void data2View() {
        runOnUiThread(() -> {
            boolean hasData = !mDeviceList.isEmpty();
            mBinding.rcySearch.setVisibility(hasData ? View.VISIBLE : View.GONE);
            mBinding.txtSearchEmpty.setVisibility(hasData ? View.GONE : View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Old results are cleared and redrawn before the new search starts, and the refresh view is
     * disabled as in initView.
     */
    private void refreshSearch() {
        mBinding.txtSearchIp.setText(BellP2P.getInstance().getConnectWifiIp(this));
        mBinding.titleBar.getRightView().setEnabled(false);
        mDeviceList.clear();
        mAdapter.notifyDataSetChanged();
        BellP2P.getInstance().startSearchDevice(this, this);
    }

    public void startRefreshAnim() {
        // Both pivots are relative to the view itself at 0.5, the centre. 3,600,000 degrees over
        // 8,000,000 ms is 0.45 degrees per ms, 1.25 turns per second, repeated without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 3600000.0f, 1, 0.5f, 1, 0.5f);
        mBinding.titleBar.getRightView().setAnimation(rotateAnimation);
        LinearInterpolator lin = new LinearInterpolator();//设置插值器
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setFillAfter(true);//设置动画结束后保持动画最后的状态
        rotateAnimation.setDuration(8000000);//设置动画持续时间
        rotateAnimation.setRepeatCount(-1);//设置动画的无限重复
        mBinding.titleBar.getRightView().startAnimation(rotateAnimation);//开始动画
    }

    public void stopRefreshAnim() {
        mBinding.titleBar.getRightView().clearAnimation();
    }

    public void onSearchStart() {
        EvtenorLogger.d(TAG, "onSearchStart**************************");
        startRefreshAnim();
    }

    public void onSearchResult(SearchDeviceBean deviceBean) {
        // A found device is marked as added when any saved record has the same did by
        // BellHelper.isSameDid; the mark is set before the duplicate check.
        for (DeviceRecords deviceRecord : Constants.BELL_DEVICE_LIST) {
            if (BellHelper.isSameDid(deviceRecord.getDid(), deviceBean.did)) {
                deviceBean.isAdd = true;
                break;
            }
        }
        // Duplicates are found by exact did equality, so a second report of the same did returns
        // without adding or redrawing.
        for (SearchDeviceBean temp : mDeviceList) {
            if (temp.did.equals(deviceBean.did)) {
                return;
            }
        }
        mDeviceList.add(deviceBean);
        data2View();
    }

    @Override
    public void onSearchStop() {
        // Stops the spin and enables refresh again; list visibility is set directly here, without
        // the runOnUiThread wrapper that data2View uses.
        stopRefreshAnim();
        mBinding.titleBar.getRightView().setEnabled(true);
        boolean hasData = !mDeviceList.isEmpty();
        mBinding.rcySearch.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        refreshSearch();
    }

    @Override
    public void onDestroy() {
        // The spin is cleared and the search stopped before the base class tears the activity
        // down.
        stopRefreshAnim();
        BellP2P.getInstance().stopSearchDevice();
        super.onDestroy();
    }

    public interface OnSelectDeviceListener {
        void onSelected(String did);
    }
}
