/*
 * Shows a new-version dialog and, on confirm, opens the running app's page in the store app. The
 * constructor builds the dialog, fills in the version line and update text, and wires both buttons
 * at once. An instance is therefore ready for show right after create. Cancel only dismisses;
 * confirm starts the store intent with the app's package name and then dismisses.
 */
package com.evtenor.lib_bell.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.ui.dialog.CustomDialog;
import com.evtenor.lib_bell.R;

public class AppUpdateDialog {
	public CustomDialog mDialog;
	public Context mContext;

	private String mVersion;
	private String mUpdateContent;

	public AppUpdateDialog(@NonNull Context context, String version, String updateContent) {
		this.mContext = context;
		this.mVersion = version;
		this.mUpdateContent = updateContent;

		initDialog();
		initListener();
	}

	public static AppUpdateDialog create(@NonNull Context context, String version, String updateContent) {
		return new AppUpdateDialog(context, version, updateContent);
	}

	@SuppressLint("ResourceType")
	private void initDialog() {
		mDialog = new CustomDialog.Builder(mContext)
				.setTouchOutClose(true)
				.setSize(0.8, 0.0)
				.setView(R.layout.dialog_version_update)
				.setTouchOutClose(false)
				.build();

		// The casts require these IDs in dialog_version_update to be TextViews.
		TextView tvVersion = (TextView) mDialog.getView(R.id.txt_dialog_version);
		TextView tvContent = (TextView) mDialog.getView(R.id.txt_dialog_content_info);
		// Lets long update text scroll inside its TextView.
		tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

		// Builds the label as the localized prefix, a space, then the given version.
		tvVersion.setText(EvteNor.getString(R.string.version_new_code) + " " + mVersion);
		tvContent.setText(mUpdateContent);

	}

	private void initListener() {
		mDialog.getView(R.id.btn_dialog_cancel).setOnClickListener(view -> dismiss());
		mDialog.getView(R.id.btn_dialog_confirm).setOnClickListener(view -> {
			goGooglePlayAppDetail(mContext, AppUtils.getAppPackageName());
			dismiss();
		});
	}

	public AppUpdateDialog show() {
		// The isShowing guard makes repeated calls harmless, and returning this allows
		// create(...).show().
		if (mDialog != null && !mDialog.isShowing()) {
			mDialog.show();
		}
		return this;
	}

	public void dismiss() {
		if (mDialog != null) {
			mDialog.dismiss();
		}
	}


	/*
	 * Opens the Google Play detail page of the app with the given package name.
	 * */
	public static void goGooglePlayAppDetail(Context context, String uid) {
		try {
			// A null or empty package name returns without starting anything.
			if (TextUtils.isEmpty(uid)) {
				return;
			}
			Uri uri = Uri.parse("market://details?id=" + uid);
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
			// Pinning the intent to the store package means no other handler is chosen; if it
			// cannot be resolved, startActivity throws and the catch shows the error toast.
			marketIntent.setPackage("com.android.vending");
			// Required when starting an activity from a context that is not an Activity.
			marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(marketIntent);
		} catch (Exception e) {
			ToastUtils.showLong(R.string.app_update_error);
		}
	}
}
