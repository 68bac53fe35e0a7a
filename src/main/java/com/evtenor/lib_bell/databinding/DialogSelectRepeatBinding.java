/*
 * Binds R.layout.dialog_select_repeat: a LinearLayout root containing a RecyclerView and a title
 * section wrapped in a DialogSelectTitleBinding. bind checks cl_title_root, builds the nested
 * binding, then checks rcy_repeat.
 */
package com.evtenor.lib_bell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtenor.lib_bell.R;

public final class DialogSelectRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view under cl_title_root, the same ID the date dialog binding
   * uses for its title section.
   */
  @NonNull
  public final DialogSelectTitleBinding clTitleRoot;

  @NonNull
  public final RecyclerView rcyRepeat;

  private DialogSelectRepeatBinding(@NonNull LinearLayout rootView,
      @NonNull DialogSelectTitleBinding clTitleRoot, @NonNull RecyclerView rcyRepeat) {
    this.rootView = rootView;
    this.clTitleRoot = clTitleRoot;
    this.rcyRepeat = rcyRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRepeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_title_root;
      View clTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTitleRoot == null) {
        break missingId;
      }
      // Built before rcy_repeat is looked up, so anything this call throws comes ahead of a
      // missing-RecyclerView error.
      DialogSelectTitleBinding binding_clTitleRoot = DialogSelectTitleBinding.bind(clTitleRoot);

      id = R.id.rcy_repeat;
      RecyclerView rcyRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rcyRepeat == null) {
        break missingId;
      }

      return new DialogSelectRepeatBinding((LinearLayout) rootView, binding_clTitleRoot,
          rcyRepeat);
    }
    // Only two IDs can reach here: cl_title_root if the title view is absent, or rcy_repeat if the
    // list is absent while the title was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
