/*
 * Binds the feedback_activity layout, exposing its ConstraintLayout root and six children: a
 * ShapeButton, two ShapeEditText inputs, a TitleBar and two DrawableTextView labels. inflate
 * creates the hierarchy and passes it to bind. bind can also wrap a view that already holds this
 * layout. Each of the six children must be present, or bind throws instead of returning.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.elderix.shix.R;
import com.evtenor.lib.ui.widget.view.DrawableTextView;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btSubmit;

  /**
   * editBody and editContactInformation share the type ShapeEditText, so swapping them compiles
   * without complaint; only the field name tells them apart.
   */
  @NonNull
  public final ShapeEditText editBody;

  @NonNull
  public final ShapeEditText editContactInformation;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tvContactInformation and tvSuggestion are DrawableTextView, not plain TextView. A layout that
   * uses a different widget under either id fails in bind with ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvContactInformation;

  @NonNull
  public final DrawableTextView tvSuggestion;

  /**
   * Private, so bind is the only way to build an instance, and each argument has passed its null
   * check there.
   */
  private FeedbackActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btSubmit,
      @NonNull ShapeEditText editBody, @NonNull ShapeEditText editContactInformation,
      @NonNull TitleBar titleBar, @NonNull DrawableTextView tvContactInformation,
      @NonNull DrawableTextView tvSuggestion) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.editBody = editBody;
    this.editContactInformation = editContactInformation;
    this.titleBar = titleBar;
    this.tvContactInformation = tvContactInformation;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the root takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root. The parent, when non-null, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      // Attaching is done here after inflating. attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The checks run in field order, and the first null breaks out with id still set to that
    // view's id. If titleBar and tvSuggestion were both missing, only titleBar would be reported.
    missingId: {
      id = R.id.btSubmit;
      ShapeButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.editBody;
      ShapeEditText editBody = ViewBindings.findChildViewById(rootView, id);
      if (editBody == null) {
        break missingId;
      }

      id = R.id.editContactInformation;
      ShapeEditText editContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (editContactInformation == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContactInformation;
      DrawableTextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      DrawableTextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // The cast assumes the passed view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FeedbackActivityBinding((ConstraintLayout) rootView, btSubmit, editBody,
          editContactInformation, titleBar, tvContactInformation, tvSuggestion);
    }
    // The numeric id is turned into its resource name so the exception message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
