/*
 * Binds the seek_bar_view layout: a BubbleSeekBar, two TextViews and a plain View under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind resolves the four
 * children in order and either returns a fully populated instance or throws, naming the first
 * missing id.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;
import com.xw.repo.BubbleSeekBar;

public final class SeekBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A BubbleSeekBar from the com.xw.repo library. The layout must declare that same class, since
   * its id is looked up and the result used as this type.
   */
  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private SeekBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull BubbleSeekBar seekbar,
      @NonNull TextView tvNum, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself. Attaching is handled in
    // the next step.
    View root = inflater.inflate(R.layout.seek_bar_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw. id keeps the id that failed.
    missingId: {
      id = R.id.seekbar;
      BubbleSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; otherwise ClassCastException.
      return new SeekBarViewBinding((ConstraintLayout) rootView, seekbar, tvNum, tvTitle, viewLine);
    }
    // The full resource name, for example package:id/seekbar if the first lookup fails, makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
