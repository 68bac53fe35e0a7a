package com.evtenor.lib.base;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Activity base: starts activities with a result callback instead of a request code.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Callbacks waiting for a result, by the request code they were started with. */
    private SparseArray<OnActivityCallback> mActivityCallbacks;

    public Context getContext() {
        return this;
    }

    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Starts the activity and hands its result to the callback instead of onActivityResult's
     * request-code switch.
     */
    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        // FragmentActivity only accepts request codes in the lower 16 bits. Codes below 0x1000
        // are left to the subclasses' own requests.
        Random random = new Random();
        int requestCode;
        do {
            requestCode = 0x1000 + random.nextInt(0xFFFF - 0x1000);
        } while (mActivityCallbacks.get(requestCode) != null);
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        OnActivityCallback callback = mActivityCallbacks != null ? mActivityCallbacks.get(requestCode) : null;
        if (callback != null) {
            mActivityCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public interface OnActivityCallback {

        /**
         * @param resultCode the code the started activity set (RESULT_OK, RESULT_CANCELED, ...)
         * @param data       its result intent, null when it set none
         */
        void onActivityResult(int resultCode, @Nullable Intent data);
    }
}
