/*
 * Connects the birthday_activity layout to code through four final fields: an ImageView, a
 * ShapeLinearLayout, a TitleBar and a TextView. Whether the binding comes from inflate or from
 * bind on an existing view, it is created only after bind has found all four children.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.elderix.shix.R;

public final class BirthdayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBirthdayClear;

  @NonNull
  public final ShapeLinearLayout llBirthday;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBirthday;

  private BirthdayActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBirthdayClear, @NonNull ShapeLinearLayout llBirthday,
      @NonNull TitleBar titleBar, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.ivBirthdayClear = ivBirthdayClear;
    this.llBirthday = llBirthday;
    this.titleBar = titleBar;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.birthday_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order (ivBirthdayClear, llBirthday, titleBar, tvBirthday) decides which id the
    // error names. If only titleBar and tvBirthday are missing, the break happens at titleBar and
    // tvBirthday is never looked up.
    missingId: {
      id = R.id.ivBirthdayClear;
      ImageView ivBirthdayClear = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayClear == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      ShapeLinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      return new BirthdayActivityBinding((LinearLayout) rootView, ivBirthdayClear, llBirthday,
          titleBar, tvBirthday);
    }
    // getResourceName uses the view's Resources to map the int id to its name, and the resulting
    // text is wrapped in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
