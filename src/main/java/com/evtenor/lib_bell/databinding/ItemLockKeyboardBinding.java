/*
 * Holds typed references to the twelve buttons of the item_lock_keyboard layout: ten digit keys, a
 * delete key and a reset key under a ConstraintLayout root. inflate inflates the layout and
 * delegates to bind, or bind is called on an existing root. bind looks the buttons up in the order
 * 0 through 9, then delete, then reset, and throws a NullPointerException naming the first id it
 * fails to find. Only when all twelve are found does the private constructor store them, so no
 * field of a returned binding is null.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class ItemLockKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The digit fields btnKeyboard0 to btnKeyboard9 map one to one to ids btn_keyboard_0 to
   * btn_keyboard_9; each field's digit matches its id's suffix.
   */
  @NonNull
  public final Button btnKeyboard0;

  @NonNull
  public final Button btnKeyboard1;

  @NonNull
  public final Button btnKeyboard2;

  @NonNull
  public final Button btnKeyboard3;

  @NonNull
  public final Button btnKeyboard4;

  @NonNull
  public final Button btnKeyboard5;

  @NonNull
  public final Button btnKeyboard6;

  @NonNull
  public final Button btnKeyboard7;

  @NonNull
  public final Button btnKeyboard8;

  @NonNull
  public final Button btnKeyboard9;

  /**
   * Bound to btn_keyboard_delete, which is looked up after all ten digit keys.
   */
  @NonNull
  public final Button btnKeyboardDelete;

  /**
   * Bound to btn_keyboard_reset, the last lookup in bind, so it is reported only when every other
   * button exists.
   */
  @NonNull
  public final Button btnKeyboardReset;

  /**
   * Takes the root and the buttons in the same order bind finds them. It performs no checks, so it
   * relies on bind having verified each one.
   */
  private ItemLockKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKeyboard0,
      @NonNull Button btnKeyboard1, @NonNull Button btnKeyboard2, @NonNull Button btnKeyboard3,
      @NonNull Button btnKeyboard4, @NonNull Button btnKeyboard5, @NonNull Button btnKeyboard6,
      @NonNull Button btnKeyboard7, @NonNull Button btnKeyboard8, @NonNull Button btnKeyboard9,
      @NonNull Button btnKeyboardDelete, @NonNull Button btnKeyboardReset) {
    this.rootView = rootView;
    this.btnKeyboard0 = btnKeyboard0;
    this.btnKeyboard1 = btnKeyboard1;
    this.btnKeyboard2 = btnKeyboard2;
    this.btnKeyboard3 = btnKeyboard3;
    this.btnKeyboard4 = btnKeyboard4;
    this.btnKeyboard5 = btnKeyboard5;
    this.btnKeyboard6 = btnKeyboard6;
    this.btnKeyboard7 = btnKeyboard7;
    this.btnKeyboard8 = btnKeyboard8;
    this.btnKeyboard9 = btnKeyboard9;
    this.btnKeyboardDelete = btnKeyboardDelete;
    this.btnKeyboardReset = btnKeyboardReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to turn them into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only providing LayoutParams. addView below attaches the
    // root when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lock_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockKeyboardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Worked case: if buttons 0 to 4 exist and btn_keyboard_5 does not, the checks stop with id
    // set to btn_keyboard_5. The exception names it even if later keys are absent too.
    missingId: {
      id = R.id.btn_keyboard_0;
      Button btnKeyboard0 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard0 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_1;
      Button btnKeyboard1 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard1 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_2;
      Button btnKeyboard2 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard2 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_3;
      Button btnKeyboard3 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard3 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_4;
      Button btnKeyboard4 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard4 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_5;
      Button btnKeyboard5 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard5 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_6;
      Button btnKeyboard6 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard6 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_7;
      Button btnKeyboard7 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard7 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_8;
      Button btnKeyboard8 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard8 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_9;
      Button btnKeyboard9 = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard9 == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_delete;
      Button btnKeyboardDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardDelete == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_reset;
      Button btnKeyboardReset = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardReset == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all twelve lookups, so a root of another type throws
      // ClassCastException only after every button has been found.
      return new ItemLockKeyboardBinding((ConstraintLayout) rootView, btnKeyboard0, btnKeyboard1,
          btnKeyboard2, btnKeyboard3, btnKeyboard4, btnKeyboard5, btnKeyboard6, btnKeyboard7,
          btnKeyboard8, btnKeyboard9, btnKeyboardDelete, btnKeyboardReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
