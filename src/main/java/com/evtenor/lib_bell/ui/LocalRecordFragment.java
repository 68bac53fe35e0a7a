/*
 * Shows locally saved photos or videos in a three-column grid, grouped under date headers, with an
 * edit mode for selecting and deleting files. loadData runs queryData on an IO thread. queryData
 * walks the date subfolders of the chosen base directory and flattens them into RecordDateBean
 * headers, each followed by its RecordPicVideoBean entries. The result replaces mAdapterList on
 * the main thread. mAdapterList is the adapter's backing list, so it is changed in place and never
 * reassigned, and initView must run before loadData because onNext uses mAdapter. showEditView
 * toggles edit mode, which reveals the select-all and delete buttons and makes taps toggle
 * selection instead of opening the photo viewer.
 */
package com.evtenor.lib_bell.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.evtenor.lib.base.fragment.LazyLoadFragment;
import com.evtenor.lib.log.EvtenorLogger;
import com.evtenor.lib.ui.loader.EvtenorLoader;
import com.evtenor.lib_bell.LocalRecordAdapter;
import com.evtenor.lib_bell.bean.RecordDateBean;
import com.evtenor.lib_bell.bean.RecordPicVideoBean;
import com.evtenor.lib_bell.databinding.FragmentLocalRecordBinding;
import com.evtenor.lib_bell.ui.activity.CheckPhotoActivity;
import com.evtenor.lib_bell.util.Bell2FileHelper;
import com.evtenor.lib_bell.util.DateUtil;
import com.evtenor.lib_bell.util.SortUtil;
import com.evtenor.lib_bell.widget.GridItemDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalRecordFragment extends LazyLoadFragment implements
        OnItemClickListener, OnItemLongClickListener {
    /**
     * 1 reads the video directory and marks each record as video. Any other value reads the
     * picture directory.
     */
    private int mType = 0;
    private FragmentLocalRecordBinding mBinding;
    private LocalRecordAdapter mAdapter;
    /**
     * Shared by reference with LocalRecordAdapter; replacing the object would detach it from the
     * grid.
     */
    private List<MultiItemEntity> mAdapterList = new ArrayList<>();
    private boolean mIsEditState = false;

    public boolean isEditState() {
        return mIsEditState;
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public Object setLayout() {
        mBinding = FragmentLocalRecordBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void loadData() {
        EvtenorLogger.d(TAG, "loadData");
        queryData().subscribe(new Observer<List<MultiItemEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading indicator shows on subscribe and is stopped only in onComplete.
                EvtenorLoader.showLoading(getActivity());
            }

            @Override
            public void onNext(List<MultiItemEntity> list) {
                // clear plus addAll keeps the same list object the adapter holds. An empty result
                // still clears the grid.
                mAdapterList.clear();
                mAdapterList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                EvtenorLoader.stopLoading();
            }
        });
    }

    @Override
    public void initView() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mBinding.rcyLocalRecord.setLayoutManager(manager);
        mAdapter = new LocalRecordAdapter(this, mAdapterList);
        mBinding.rcyLocalRecord.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        setItemDecoration(manager);
        // handleSelectAll casts this tag to int, so it must be set before the first tap. 0 means
        // "not all selected".
        mBinding.btnBottomSelectAll.setTag(0);
    }

    @Override
    protected void initListener() {
        mBinding.btnBottomSelectAll.setOnClickListener(v -> handleSelectAll());
        mBinding.btnBottomDelete.setOnClickListener(v -> handleDeleteFile());
    }

    private void setItemDecoration(GridLayoutManager manager) {
        GridItemDecoration mDecoration = new GridItemDecoration();
        mBinding.rcyLocalRecord.addItemDecoration(mDecoration);
    }

    private Observable<List<MultiItemEntity>> queryData() {
        return Observable.<List<MultiItemEntity>>create(emitter -> {
            List<MultiItemEntity> list = new ArrayList<>();
            String dirPathBase = Bell2FileHelper.getTakePicDirPath();
            if (mType == 1) dirPathBase = Bell2FileHelper.getVideoDirPath();
            EvtenorLogger.d(TAG, "queryData: dirPath: %s", dirPathBase);
            File dirFile = new File(dirPathBase);
            // A missing or non-directory base path emits an empty list rather than an error.
            if (!dirFile.exists() || !dirFile.isDirectory()) {
                emitter.onNext(list);
                emitter.onComplete();
                return;
            }

            File[] dateFile = dirFile.listFiles();
            if (dateFile == null || dateFile.length == 0) {
                emitter.onNext(list);
                emitter.onComplete();
                return;
            }
            SortUtil.sortFileByName(dateFile, true);
            for (File item : dateFile) {
                String dateName = item.getName();
                // Plain files directly in the base directory are ignored; only subfolders become
                // date groups.
                if (!item.exists() || !item.isDirectory()) continue;
                File[] recordFile = item.listFiles();
                if (recordFile == null || recordFile.length == 0) continue;
                // The header's index is remembered so it can be removed if no record under it
                // passes the filters.
                int headerIndex = list.size();
                list.add(new RecordDateBean(dateName));
                SortUtil.sortFileByName(recordFile, true);
                for (File pic : recordFile) {
                    String fileName = pic.getName();
                    // endsWith is case-sensitive, so e.g. "a.JPG" is skipped.
                    if (!fileName.endsWith(".jpg") &&
                            !fileName.endsWith(".jpeg") &&
                            !fileName.endsWith(".avi") &&
                            !fileName.endsWith(".mp4")) {
                        continue;
                    }
                    RecordPicVideoBean record = new RecordPicVideoBean();
                    record.file = pic;
                    record.isVideo = mType == 1;
                    // Files whose names fileName2Time turns into a null or empty time are dropped.
                    record.time = DateUtil.fileName2Time(fileName);
                    if (TextUtils.isEmpty(record.time)) continue;
                    list.add(record);
                }
                // E.g. a header added at index 4 with nothing after it leaves size 5 == 4 + 1, so
                // the header is removed.
                if (list.size() == headerIndex + 1) list.remove(headerIndex);
            }
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void showEditView() {
        // Each call flips the mode. Leaving edit mode does not clear records' isSelected flags.
        mIsEditState = !mIsEditState;
        mBinding.btnBottomSelectAll.setVisibility(mIsEditState ? View.VISIBLE : View.GONE);
        mBinding.btnBottomDelete.setVisibility(mIsEditState ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void handleSelectAll() {
        if (mAdapterList.isEmpty()) return;
        // Flips between 0 and 1. 1 selects every record and 0 deselects all; headers are left
        // alone.
        int tag = (int) mBinding.btnBottomSelectAll.getTag() == 0 ? 1 : 0;
        mBinding.btnBottomSelectAll.setTag(tag);
        for (MultiItemEntity item : mAdapterList) {
            if (!(item instanceof RecordPicVideoBean)) continue;
            RecordPicVideoBean record = (RecordPicVideoBean) item;
            record.isSelected = tag == 1;
        }
        mAdapter.notifyDataSetChanged();
    }

    private void handleDeleteFile() {
        if (mAdapterList.isEmpty()) return;
        deleteFile();
    }

    private void deleteFile() {
        // Worked out on a copy: the adapter's own list changes only on the main thread, where
        // RecyclerView lays it out.
        List<MultiItemEntity> left = new ArrayList<>(mAdapterList);
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                List<MultiItemEntity> selectList = new ArrayList<>();
                // Each selected record leaves the list whatever FileUtils.delete returns.
                for (MultiItemEntity item : left) {
                    if (!(item instanceof RecordPicVideoBean)) continue;
                    RecordPicVideoBean record = (RecordPicVideoBean) item;
                    if (!record.isSelected) continue;
                    FileUtils.delete(record.file);
                    selectList.add(record);
                }
                left.removeAll(selectList);
                // selectList is reused to collect headers that are left empty.
                selectList.clear();
                // Drop date headers that no longer have any records under them
                int beforeIndex = 0, currentIndex = 0;
                // A header right after the previous header (i == beforeIndex + 1) means the
                // earlier one has no records left. E.g. [H0, H1, r] collects H0 at i = 1. The list
                // always starts with a header, so beforeIndex starting at 0 points at one.
                for (int i = 0; i < left.size(); i++) {
                    MultiItemEntity item = left.get(i);
                    if (!(item instanceof RecordDateBean)) continue;
                    currentIndex = i;
                    RecordDateBean record = (RecordDateBean) item;
                    if (currentIndex == beforeIndex + 1) {
                        selectList.add(left.get(beforeIndex));
                    }
                    beforeIndex = currentIndex;
                }
                if (!CollectionUtils.isEmpty(left)) {
                    // The last header has no following header to expose it, so it is checked
                    // separately. E.g. [H0, r, H2] gives currentIndex 2 == size - 1, and H2 is
                    // collected.
                    if (currentIndex == left.size() - 1) {
                        selectList.add(left.get(currentIndex));
                    }
                }
                left.removeAll(selectList);
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // The finished copy replaces the shown data in one step on the main
                        // thread.
                        mAdapterList.clear();
                        mAdapterList.addAll(left);
                        // mAdapterList is updated even when the fragment is detached; only the
                        // redraw is skipped.
                        if (mAdapter != null && !isDetached()) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity item = (MultiItemEntity)
                adapter.getData().get(position);
        // Only type-23 items are records; header taps do nothing.
        if (item.getItemType() != 23) return;
        RecordPicVideoBean record = (RecordPicVideoBean) item;
        if (mIsEditState) {
            record.isSelected = !record.isSelected;
            mAdapter.notifyDataSetChanged();
            return;
        }
        // Outside edit mode, tapping a video opens nothing; only photos go to CheckPhotoActivity.
        if (record.isVideo) return;
        CheckPhotoActivity.startActivity(getActivity(), record.file.getPath());
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning true consumes the long press, so no further handling follows it.
        return true;
    }
}
