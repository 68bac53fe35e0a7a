/*
 * Shows the device's pictures in a three-column grid and returns the tapped one's path to the
 * listener given to start(). initData reads the media store on a background thread, then posts the
 * albums back; they replace mAlbums and the album named by mAlbumName is shown. The title bar's
 * right button lists mAlbums' keys in a bottom dialog, and picking one refills the grid through
 * showAlbum. mAlbums and mAlbumName are shared by the grid, the album dialog and its radio marks.
 * initView has to run before initListener and initData, which use mAdapter.
 */
package com.evtenor.lib.ui.image;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.AppAdapter;
import com.evtenor.lib.base.BaseActivity;
import com.evtenor.lib.base.BaseAdapter;
import com.evtenor.lib.base.BaseDialog;
import com.evtenor.lib.databinding.AlbumDialogBinding;
import com.evtenor.lib.databinding.AlbumItemBinding;
import com.evtenor.lib.databinding.ImageSelectActivityBinding;
import com.evtenor.lib.databinding.ImageSelectItemBinding;
import com.hjq.bar.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Picks one picture from the device's media store, newest first; the title bar's right button
 * narrows the grid to one album. The caller needs the storage (media) read permission.
 */
public final class ImageSelectActivity extends AppActivity {

    /**
     * Extra key shared by the item click that sets the result and the start() callback that reads
     * it.
     */
    private static final String INTENT_KEY_OUT_IMAGE_LIST = "imageList";

    /**
     * Opens the picker; listener receives the picked picture's file path (a one-entry list).
     */
    public static void start(BaseActivity activity, OnPhotoSelectListener listener) {
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            ArrayList<String> list = data != null ? data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST) : null;
            // Only RESULT_OK with a non-empty list counts as a pick; anything else, including the
            // back key, calls onCancel.
            if (resultCode == RESULT_OK && list != null && !list.isEmpty()) {
                listener.onSelected(list);
            } else {
                listener.onCancel();
            }
        });
    }

    private ImageSelectActivityBinding mBinding;
    private ImageAdapter mAdapter;

    /** Paths by album name, the whole library first under "All". */
    private final LinkedHashMap<String, List<String>> mAlbums = new LinkedHashMap<>();
    /**
     * Name of the album on show; once the query has run, it is a key of mAlbums.
     */
    private String mAlbumName;

    @Override
    public Object setLayout() {
        mBinding = ImageSelectActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Starts on the same string queryImages uses for the "All" key, so the lookup after the
        // query finds it.
        mAlbumName = getString(R.string.image_select_all);
        mAdapter = new ImageAdapter();
        // Three cells per row.
        mBinding.rvImageSelectList.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvImageSelectList.setAdapter(mAdapter);
        // One picture is picked by a tap, so there is nothing to tick or confirm.
        mBinding.fabImageSelectFloating.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        // A tap returns at once: the tapped path in a one-entry list under RESULT_OK.
        mAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            ArrayList<String> list = new ArrayList<>();
            list.add(mAdapter.getItem(position));
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, list));
            finish();
        });
    }

    @Override
    protected void initData() {
        // The media store query runs on its own thread; only the posted block touches mAlbums and
        // the adapter.
        new Thread(() -> {
            LinkedHashMap<String, List<String>> albums = queryImages();
            post(() -> {
                // The map's contents are replaced rather than the field, which is final.
                mAlbums.clear();
                mAlbums.putAll(albums);
                showAlbum(mAlbumName);
                // Before this block mAlbums is empty, so onRightClick cannot have changed
                // mAlbumName. The get therefore finds the "All" list, which queryImages puts in
                // every case; an empty library shows a toast.
                if (mAlbums.get(mAlbumName).isEmpty()) {
                    toast(R.string.image_select_empty);
                }
            });
        }, "ImageSelect").start();
    }

    /**
     * Every picture file in the media store, newest first, grouped by album.
     */
    private LinkedHashMap<String, List<String>> queryImages() {
        // Insertion order keeps "All" first, then the albums in the order their newest picture
        // appears.
        LinkedHashMap<String, List<String>> albums = new LinkedHashMap<>();
        List<String> all = new ArrayList<>();
        albums.put(getString(R.string.image_select_all), all);

        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // SIZE > 0 skips empty entries; DATE_MODIFIED DESC puts the newest first in every list.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Images.Media.SIZE + " > ?", new String[]{"0"},
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            // With no cursor the map holds only an empty "All".
            if (cursor == null) {
                return albums;
            }
            int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int albumIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String path = cursor.getString(pathIndex);
                // Rows with no path, or whose file is gone, are skipped and count in no album.
                if (path == null || !new File(path).isFile()) {
                    continue;
                }
                all.add(path);
                String album = cursor.getString(albumIndex);
                // With no bucket name the parent folder's name is used, e.g. Camera for
                // /sdcard/DCIM/Camera/a.jpg.
                if (album == null) {
                    album = new File(path).getParentFile().getName();
                }
                // Each path goes into "All" and into its album's list, which is created with its
                // first picture.
                List<String> list = albums.get(album);
                if (list == null) {
                    list = new ArrayList<>();
                    albums.put(album, list);
                }
                list.add(path);
            }
        }
        return albums;
    }

    private void showAlbum(String name) {
        mAlbumName = name;
        // The adapter gets a copy, and the right title shows the album's name.
        mAdapter.setData(new ArrayList<>(mAlbums.get(name)));
        setRightTitle(name);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // Before the query finishes there is nothing to list.
        if (mAlbums.isEmpty()) {
            return;
        }
        AlbumDialogBinding binding = AlbumDialogBinding.inflate(LayoutInflater.from(this));
        // Album names in map order, "All" first.
        AlbumAdapter adapter = new AlbumAdapter(new ArrayList<>(mAlbums.keySet()));
        binding.rvAlbumList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAlbumList.setAdapter(adapter);

        // A full-width dialog pinned to the bottom of the screen.
        BaseDialog.Builder<?> dialog = new BaseDialog.Builder<>(this);
        dialog.setContentView(binding.getRoot());
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        adapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            // The dialog is dismissed first, then the grid switches to the picked album.
            dialog.dismiss();
            showAlbum(adapter.getItem(position));
        });
        dialog.show();
    }

    public interface OnPhotoSelectListener {

        /**
         * @param data the picked pictures' file paths
         */
        void onSelected(List<String> data);

        /**
         * Empty by default; start() calls it for any result without a picked path.
         */
        default void onCancel() {
        }
    }

    private final class ImageAdapter extends AppAdapter<String> {

        ImageAdapter() {
            super(ImageSelectActivity.this);
        }

        @NonNull
        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ImageSelectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

            private final ImageSelectItemBinding mItemBinding;

            ViewHolder(ImageSelectItemBinding binding) {
                super(binding.getRoot());
                mItemBinding = binding;
                // The tick box is hidden, since one tap picks the picture.
                mItemBinding.flImageSelectCheck.setVisibility(View.GONE);
            }

            @Override
            public void onBindView(int position) {
                // centerCrop fills the cell and cuts off whatever does not fit.
                Glide.with(ImageSelectActivity.this)
                        .load(new File(getItem(position)))
                        .centerCrop()
                        .into(mItemBinding.ivImageSelectImage);
            }
        }
    }

    private final class AlbumAdapter extends AppAdapter<String> {

        AlbumAdapter(List<String> names) {
            super(ImageSelectActivity.this);
            setData(names);
        }

        @NonNull
        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(AlbumItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

            private final AlbumItemBinding mItemBinding;

            ViewHolder(AlbumItemBinding binding) {
                super(binding.getRoot());
                mItemBinding = binding;
            }

            @Override
            public void onBindView(int position) {
                String name = getItem(position);
                // Counts and covers come from mAlbums; the names listed are its own keys.
                List<String> images = mAlbums.get(name);
                mItemBinding.tvAlbumName.setText(name);
                mItemBinding.tvAlbumRemark.setText(String.valueOf(images.size()));
                // The radio mark sits on the album currently shown in the grid.
                mItemBinding.rbAlbumCheck.setChecked(name.equals(mAlbumName));
                // The cover is the first path, which is the newest picture given the query's
                // order.
                if (!images.isEmpty()) {
                    Glide.with(ImageSelectActivity.this)
                            .load(new File(images.get(0)))
                            .centerCrop()
                            .into(mItemBinding.ivAlbumIcon);
                }
            }
        }
    }
}
