/*
 * Binds R.layout.dialog_relay_auto_add, whose root and three container fields are
 * ShapeConstraintLayout. Its children include a ShapeButton, seven DrawableTextView fields named
 * cbWeek*, three tvMode TextViews with three ivMode ImageViews, a PressAlphaImageView and a
 * ShapeTextView. The inflate overloads create the tree and always funnel into bind. bind finds all
 * twenty-two children by ID, then casts the root and calls the private constructor. Any absent
 * child aborts with a NullPointerException naming its ID, so a returned binding never holds nulls.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.evtenor.lib.ui.widget.view.DrawableTextView;
import com.evtenor.lib.ui.widget.view.PressAlphaImageView;
import com.evtenor.lib_bell.R;

public final class DialogRelayAutoAddBinding implements ViewBinding {
  /**
   * getRoot returns this with its ShapeConstraintLayout type, so callers need no cast; the
   * unchecked cast in bind is what makes the type hold.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSave;

  /**
   * The seven cbWeek* fields are declared, passed and looked up in alphabetical order of their
   * suffixes (Fr, Mo, Sa, Su, Th, Tu, We). That order also sets which missing one is reported
   * first.
   */
  @NonNull
  public final DrawableTextView cbWeekFr;

  @NonNull
  public final DrawableTextView cbWeekMo;

  @NonNull
  public final DrawableTextView cbWeekSa;

  @NonNull
  public final DrawableTextView cbWeekSu;

  @NonNull
  public final DrawableTextView cbWeekTh;

  @NonNull
  public final DrawableTextView cbWeekTu;

  @NonNull
  public final DrawableTextView cbWeekWe;

  /**
   * clMode, clSelectTime and clWeek are containers below the root and distinct from it, since bind
   * searches the root's descendants rather than the root itself.
   */
  @NonNull
  public final ShapeConstraintLayout clMode;

  @NonNull
  public final ShapeConstraintLayout clSelectTime;

  @NonNull
  public final ShapeConstraintLayout clWeek;

  @NonNull
  public final PressAlphaImageView ivClose;

  @NonNull
  public final ImageView ivMode1State;

  @NonNull
  public final ImageView ivMode2State;

  @NonNull
  public final ImageView ivMode3State;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMode1;

  @NonNull
  public final TextView tvMode2;

  @NonNull
  public final TextView tvMode3;

  @NonNull
  public final ShapeTextView tvSelectTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and free of checks: the argument order must match the call in bind exactly. Many
   * arguments share a type, such as the seven DrawableTextView ones, so a swapped pair there would
   * still compile.
   */
  private DialogRelayAutoAddBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btSave, @NonNull DrawableTextView cbWeekFr,
      @NonNull DrawableTextView cbWeekMo, @NonNull DrawableTextView cbWeekSa,
      @NonNull DrawableTextView cbWeekSu, @NonNull DrawableTextView cbWeekTh,
      @NonNull DrawableTextView cbWeekTu, @NonNull DrawableTextView cbWeekWe,
      @NonNull ShapeConstraintLayout clMode, @NonNull ShapeConstraintLayout clSelectTime,
      @NonNull ShapeConstraintLayout clWeek, @NonNull PressAlphaImageView ivClose,
      @NonNull ImageView ivMode1State, @NonNull ImageView ivMode2State,
      @NonNull ImageView ivMode3State, @NonNull TextView tvHint, @NonNull TextView tvMode1,
      @NonNull TextView tvMode2, @NonNull TextView tvMode3, @NonNull ShapeTextView tvSelectTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.cbWeekFr = cbWeekFr;
    this.cbWeekMo = cbWeekMo;
    this.cbWeekSa = cbWeekSa;
    this.cbWeekSu = cbWeekSu;
    this.cbWeekTh = cbWeekTh;
    this.cbWeekTu = cbWeekTu;
    this.cbWeekWe = cbWeekWe;
    this.clMode = clMode;
    this.clSelectTime = clSelectTime;
    this.clWeek = clWeek;
    this.ivClose = ivClose;
    this.ivMode1State = ivMode1State;
    this.ivMode2State = ivMode2State;
    this.ivMode3State = ivMode3State;
    this.tvHint = tvHint;
    this.tvMode1 = tvMode1;
    this.tvMode2 = tvMode2;
    this.tvMode3 = tvMode3;
    this.tvSelectTime = tvSelectTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelayAutoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the only combination that never calls
    // parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelayAutoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the layout root, not the parent.
    // When attachToParent is true the root is added afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_relay_auto_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelayAutoAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break from any of the twenty-two checks leaves
    // id naming the first absent view in this order. The return at the end of the block means the
    // code after it runs only on failure.
    missingId: {
      id = R.id.btSave;
      // findChildViewById casts its result to the variable's type. A view of another class under
      // this ID, such as a plain Button where ShapeButton is expected, throws ClassCastException
      // here instead of reaching the missing-ID path.
      ShapeButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cbWeekFr;
      DrawableTextView cbWeekFr = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekFr == null) {
        break missingId;
      }

      id = R.id.cbWeekMo;
      DrawableTextView cbWeekMo = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekMo == null) {
        break missingId;
      }

      id = R.id.cbWeekSa;
      DrawableTextView cbWeekSa = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekSa == null) {
        break missingId;
      }

      id = R.id.cbWeekSu;
      DrawableTextView cbWeekSu = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekSu == null) {
        break missingId;
      }

      id = R.id.cbWeekTh;
      DrawableTextView cbWeekTh = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekTh == null) {
        break missingId;
      }

      id = R.id.cbWeekTu;
      DrawableTextView cbWeekTu = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekTu == null) {
        break missingId;
      }

      id = R.id.cbWeekWe;
      DrawableTextView cbWeekWe = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekWe == null) {
        break missingId;
      }

      id = R.id.clMode;
      ShapeConstraintLayout clMode = ViewBindings.findChildViewById(rootView, id);
      if (clMode == null) {
        break missingId;
      }

      id = R.id.clSelectTime;
      ShapeConstraintLayout clSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (clSelectTime == null) {
        break missingId;
      }

      id = R.id.clWeek;
      ShapeConstraintLayout clWeek = ViewBindings.findChildViewById(rootView, id);
      if (clWeek == null) {
        break missingId;
      }

      id = R.id.ivClose;
      PressAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMode1State;
      ImageView ivMode1State = ViewBindings.findChildViewById(rootView, id);
      if (ivMode1State == null) {
        break missingId;
      }

      id = R.id.ivMode2State;
      ImageView ivMode2State = ViewBindings.findChildViewById(rootView, id);
      if (ivMode2State == null) {
        break missingId;
      }

      id = R.id.ivMode3State;
      ImageView ivMode3State = ViewBindings.findChildViewById(rootView, id);
      if (ivMode3State == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMode1;
      TextView tvMode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode1 == null) {
        break missingId;
      }

      id = R.id.tvMode2;
      TextView tvMode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode2 == null) {
        break missingId;
      }

      id = R.id.tvMode3;
      TextView tvMode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode3 == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      ShapeTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two views were found. The root cast still throws
      // ClassCastException if the layout's root is not a ShapeConstraintLayout.
      return new DialogRelayAutoAddBinding((ShapeConstraintLayout) rootView, btSave, cbWeekFr,
          cbWeekMo, cbWeekSa, cbWeekSu, cbWeekTh, cbWeekTu, cbWeekWe, clMode, clSelectTime, clWeek,
          ivClose, ivMode1State, ivMode2State, ivMode3State, tvHint, tvMode1, tvMode2, tvMode3,
          tvSelectTime, tvTimeTitle, tvTitle);
    }
    // Example: if cbWeekSa is absent, btSave, cbWeekFr and cbWeekMo are found first. The fourth
    // check then breaks with id set to R.id.cbWeekSa, and the exception message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
