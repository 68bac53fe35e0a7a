/*
 * Local media browser with two LocalRecordFragment pages, pictures and videos, in a ViewPager tied
 * to a radio-group tab bar. A tab change and a swipe both call select, which moves the pager and
 * relabels the title bar's right button from that page's edit state. The right button switches the
 * current page's edit view and then relabels from the state the fragment reports.
 */
package com.evtenor.lib_bell.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.R;
import com.evtenor.lib_bell.databinding.BellLocalRecordActivityBinding;
import com.evtenor.lib_bell.ui.LocalRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class BellLocalRecordActivity extends AppActivity {

    private BellLocalRecordActivityBinding mBinding;

    LocalRecordFragment mPicFragment;
    LocalRecordFragment mVideoFragment;
    /**
     * The list index matches both the pager position and the fragment type, 0 for pictures and 1
     * for videos; select and onRightClick index into it directly.
     */
    List<LocalRecordFragment> mFragmentList = new ArrayList<>();

    @Override
    public Object setLayout() {
        mBinding = BellLocalRecordActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mPicFragment = new LocalRecordFragment();
        mVideoFragment = new LocalRecordFragment();

        // 0 = pictures, 1 = videos
        mPicFragment.setType(0);
        mVideoFragment.setType(1);

        mFragmentList.add(mPicFragment);
        mFragmentList.add(mVideoFragment);

        // Pages are served from mFragmentList, so they must be added before the adapter is set.
        mBinding.viewPager.setAdapter(initAdapter());
        mBinding.viewPager.setCurrentItem(0, true);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    @Override
    protected void initListener() {
        // Any checked id other than the video tab maps to page 0.
        mBinding.rgTab.setOnCheckedChangeListener((radioGroup, i) -> select(i == mBinding.rbTabVideo.getId() ? 1 : 0));
    }

    private FragmentPagerAdapter initAdapter() {
        return new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        };
    }

    public void select(int position) {
        mBinding.viewPager.setCurrentItem(position, true);
        // The title follows the edit state of the page being shown, so switching pages can change
        // the label even without a tap.
        setEditState(mFragmentList.get(position).isEditState());
    }

    public void setEditState(boolean isEdit) {
        // The right title reads done while the page is editing and edit otherwise.
        setRightTitle(isEdit ? R.string.done : R.string.main_edit);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        int position = mBinding.viewPager.getCurrentItem();

        LocalRecordFragment crtFragment = mFragmentList.get(position);
        // The label comes from the state the fragment reports after showEditView, not from a flag
        // kept here.
        crtFragment.showEditView();
        boolean isEdit = crtFragment.isEditState();
        setEditState(isEdit);
    }
}
