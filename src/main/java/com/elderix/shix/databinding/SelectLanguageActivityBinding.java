/*
 * Wraps the inflated select-language layout and holds direct references to its root
 * ConstraintLayout, a title bar, and twelve image/text pairs whose names end in Cn, De, El, En,
 * Es, Fr, It, Ja, Nl, Pl, Pt and Ru. Both inflate overloads load the layout and hand its root to
 * bind. bind looks up every required child by id in a fixed order, then either builds the object
 * or throws an exception naming the first view it could not find. Once built, every reference is
 * final, so callers read views through the public fields instead of repeating id lookups.
 */
package com.elderix.shix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elderix.shix.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and each instance
 * belongs to the single view tree it was bound to.
 */
public final class SelectLanguageActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The img fields and txt fields pair up by suffix, and each pair shares that suffix in its
   * resource ids, for example img_select_languages_cn and txt_select_languages_cn.
   */
  @NonNull
  public final ImageView imgSelectLanguagesCn;

  @NonNull
  public final ImageView imgSelectLanguagesDe;

  @NonNull
  public final ImageView imgSelectLanguagesEl;

  @NonNull
  public final ImageView imgSelectLanguagesEn;

  @NonNull
  public final ImageView imgSelectLanguagesEs;

  @NonNull
  public final ImageView imgSelectLanguagesFr;

  @NonNull
  public final ImageView imgSelectLanguagesIt;

  @NonNull
  public final ImageView imgSelectLanguagesJa;

  @NonNull
  public final ImageView imgSelectLanguagesNl;

  @NonNull
  public final ImageView imgSelectLanguagesPl;

  @NonNull
  public final ImageView imgSelectLanguagesPt;

  @NonNull
  public final ImageView imgSelectLanguagesRu;

  /**
   * Found under the id titleBar; it is the only child view here that is not one of the suffixed
   * pairs.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView txtSelectLanguagesCn;

  @NonNull
  public final TextView txtSelectLanguagesDe;

  @NonNull
  public final TextView txtSelectLanguagesEl;

  @NonNull
  public final TextView txtSelectLanguagesEn;

  @NonNull
  public final TextView txtSelectLanguagesEs;

  @NonNull
  public final TextView txtSelectLanguagesFr;

  @NonNull
  public final TextView txtSelectLanguagesIt;

  @NonNull
  public final TextView txtSelectLanguagesJa;

  @NonNull
  public final TextView txtSelectLanguagesNl;

  @NonNull
  public final TextView txtSelectLanguagesPl;

  @NonNull
  public final TextView txtSelectLanguagesPt;

  @NonNull
  public final TextView txtSelectLanguagesRu;

  /**
   * bind has already checked every argument for null, so each final field stays non-null for the
   * life of the object.
   */
  private SelectLanguageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectLanguagesCn, @NonNull ImageView imgSelectLanguagesDe,
      @NonNull ImageView imgSelectLanguagesEl, @NonNull ImageView imgSelectLanguagesEn,
      @NonNull ImageView imgSelectLanguagesEs, @NonNull ImageView imgSelectLanguagesFr,
      @NonNull ImageView imgSelectLanguagesIt, @NonNull ImageView imgSelectLanguagesJa,
      @NonNull ImageView imgSelectLanguagesNl, @NonNull ImageView imgSelectLanguagesPl,
      @NonNull ImageView imgSelectLanguagesPt, @NonNull ImageView imgSelectLanguagesRu,
      @NonNull TitleBar titleBar, @NonNull TextView txtSelectLanguagesCn,
      @NonNull TextView txtSelectLanguagesDe, @NonNull TextView txtSelectLanguagesEl,
      @NonNull TextView txtSelectLanguagesEn, @NonNull TextView txtSelectLanguagesEs,
      @NonNull TextView txtSelectLanguagesFr, @NonNull TextView txtSelectLanguagesIt,
      @NonNull TextView txtSelectLanguagesJa, @NonNull TextView txtSelectLanguagesNl,
      @NonNull TextView txtSelectLanguagesPl, @NonNull TextView txtSelectLanguagesPt,
      @NonNull TextView txtSelectLanguagesRu) {
    this.rootView = rootView;
    this.imgSelectLanguagesCn = imgSelectLanguagesCn;
    this.imgSelectLanguagesDe = imgSelectLanguagesDe;
    this.imgSelectLanguagesEl = imgSelectLanguagesEl;
    this.imgSelectLanguagesEn = imgSelectLanguagesEn;
    this.imgSelectLanguagesEs = imgSelectLanguagesEs;
    this.imgSelectLanguagesFr = imgSelectLanguagesFr;
    this.imgSelectLanguagesIt = imgSelectLanguagesIt;
    this.imgSelectLanguagesJa = imgSelectLanguagesJa;
    this.imgSelectLanguagesNl = imgSelectLanguagesNl;
    this.imgSelectLanguagesPl = imgSelectLanguagesPl;
    this.imgSelectLanguagesPt = imgSelectLanguagesPt;
    this.imgSelectLanguagesRu = imgSelectLanguagesRu;
    this.titleBar = titleBar;
    this.txtSelectLanguagesCn = txtSelectLanguagesCn;
    this.txtSelectLanguagesDe = txtSelectLanguagesDe;
    this.txtSelectLanguagesEl = txtSelectLanguagesEl;
    this.txtSelectLanguagesEn = txtSelectLanguagesEn;
    this.txtSelectLanguagesEs = txtSelectLanguagesEs;
    this.txtSelectLanguagesFr = txtSelectLanguagesFr;
    this.txtSelectLanguagesIt = txtSelectLanguagesIt;
    this.txtSelectLanguagesJa = txtSelectLanguagesJa;
    this.txtSelectLanguagesNl = txtSelectLanguagesNl;
    this.txtSelectLanguagesPl = txtSelectLanguagesPl;
    this.txtSelectLanguagesPt = txtSelectLanguagesPt;
    this.txtSelectLanguagesRu = txtSelectLanguagesRu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, so the caller must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static SelectLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static SelectLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned View the layout's own root rather than
    // parent. When parent is given, it only supplies layout params for that root.
    View root = inflater.inflate(R.layout.select_language_activity, parent, false);
    if (attachToParent) {
      // Adding the root after inflation ends with the same tree as attaching during inflation,
      // while keeping root as the view that bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of select_language_activity. Any other root class
   * fails with a ClassCastException at the cast below, and only after every child has been found.
   */
  @NonNull
  public static SelectLanguageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the cn and de images exist but img_select_languages_el does not, id already
    // holds R.id.img_select_languages_el when the break happens. None of the later lookups run and
    // no object is built.
    missingId: {
      id = R.id.img_select_languages_cn;
      ImageView imgSelectLanguagesCn = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguagesCn == null) {
        break missingId;
      }

      id = R.id.img_select_languages_de;
      ImageView imgSelectLanguagesDe = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguagesDe == null) {
        break missingId;
      }

      id = R.id.img_select_languages_el;
      ImageView imgSelectLanguagesEl = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguagesEl == null) {
        break missingId;
      }

      id = R.id.img_select_languages_en;
      ImageView imgSelectLanguagesEn = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguagesEn == null) {
        break missingId;
      }

      id = R.id.img_select_languages_es;
      ImageView imgSelectLanguagesEs = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguagesEs == null) {
        break missingId;
      }

      id = R.id.img_select_languages_fr;
      ImageView imgSelectLanguagesFr = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguagesFr == null) {
        break missingId;
      }

      id = R.id.img_select_languages_it;
      ImageView imgSelectLanguagesIt = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguagesIt == null) {
        break missingId;
      }

      id = R.id.img_select_languages_ja;
      ImageView imgSelectLanguagesJa = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguagesJa == null) {
        break missingId;
      }

      id = R.id.img_select_languages_nl;
      ImageView imgSelectLanguagesNl = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguagesNl == null) {
        break missingId;
      }

      id = R.id.img_select_languages_pl;
      ImageView imgSelectLanguagesPl = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguagesPl == null) {
        break missingId;
      }

      id = R.id.img_select_languages_pt;
      ImageView imgSelectLanguagesPt = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguagesPt == null) {
        break missingId;
      }

      id = R.id.img_select_languages_ru;
      ImageView imgSelectLanguagesRu = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguagesRu == null) {
        break missingId;
      }

      // The title bar is checked after all twelve images and before the twelve texts; this order
      // decides which id is reported when several views are missing at once.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_select_languages_cn;
      TextView txtSelectLanguagesCn = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLanguagesCn == null) {
        break missingId;
      }

      id = R.id.txt_select_languages_de;
      TextView txtSelectLanguagesDe = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLanguagesDe == null) {
        break missingId;
      }

      id = R.id.txt_select_languages_el;
      TextView txtSelectLanguagesEl = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLanguagesEl == null) {
        break missingId;
      }

      id = R.id.txt_select_languages_en;
      TextView txtSelectLanguagesEn = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLanguagesEn == null) {
        break missingId;
      }

      id = R.id.txt_select_languages_es;
      TextView txtSelectLanguagesEs = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLanguagesEs == null) {
        break missingId;
      }

      id = R.id.txt_select_languages_fr;
      TextView txtSelectLanguagesFr = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLanguagesFr == null) {
        break missingId;
      }

      id = R.id.txt_select_languages_it;
      TextView txtSelectLanguagesIt = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLanguagesIt == null) {
        break missingId;
      }

      id = R.id.txt_select_languages_ja;
      TextView txtSelectLanguagesJa = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLanguagesJa == null) {
        break missingId;
      }

      id = R.id.txt_select_languages_nl;
      TextView txtSelectLanguagesNl = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLanguagesNl == null) {
        break missingId;
      }

      id = R.id.txt_select_languages_pl;
      TextView txtSelectLanguagesPl = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLanguagesPl == null) {
        break missingId;
      }

      id = R.id.txt_select_languages_pt;
      TextView txtSelectLanguagesPt = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLanguagesPt == null) {
        break missingId;
      }

      id = R.id.txt_select_languages_ru;
      TextView txtSelectLanguagesRu = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLanguagesRu == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view. The cast assumes the root's type was
      // never checked before this point.
      return new SelectLanguageActivityBinding((ConstraintLayout) rootView, imgSelectLanguagesCn,
          imgSelectLanguagesDe, imgSelectLanguagesEl, imgSelectLanguagesEn, imgSelectLanguagesEs,
          imgSelectLanguagesFr, imgSelectLanguagesIt, imgSelectLanguagesJa, imgSelectLanguagesNl,
          imgSelectLanguagesPl, imgSelectLanguagesPt, imgSelectLanguagesRu, titleBar,
          txtSelectLanguagesCn, txtSelectLanguagesDe, txtSelectLanguagesEl, txtSelectLanguagesEn,
          txtSelectLanguagesEs, txtSelectLanguagesFr, txtSelectLanguagesIt, txtSelectLanguagesJa,
          txtSelectLanguagesNl, txtSelectLanguagesPl, txtSelectLanguagesPt, txtSelectLanguagesRu);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null or a partly filled object, guarantees callers never
    // see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
