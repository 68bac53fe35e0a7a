/*
 * Lists twelve app languages, each shown as a text view and an image view, and switches the app's
 * locale when either view is tapped. On start, the current language code is read and passed to
 * updateSelectUi. That method shows the check image and theme-coloured text only for the matching
 * row. onClick applies the chosen Locale through LanguageUtils and then calls updateSelectUi with
 * the same code, so the marks move at once. The row suffix "cn" pairs with the code "zh"; every
 * other row's suffix is its own code.
 */
package com.evtenor.bell.ui.activity;

import android.view.View;

import com.blankj.utilcode.util.LanguageUtils;
import com.elderix.shix.R;
import com.elderix.shix.databinding.SelectLanguageActivityBinding;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.log.EvtenorLogger;

import java.util.Locale;

public class SelectLanguageActivity extends AppActivity {

    /**
     * Inflated in setLayout and read by every other method, so those must run after setLayout.
     */
    private SelectLanguageActivityBinding mBinding;

    @Override
    public Object setLayout() {
        mBinding = SelectLanguageActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Only the language part of the locale is used, e.g. "de" for any German region, because
        // updateSelectUi compares bare two-letter codes.
        String locale = LanguageUtils.getAppContextLanguage().getLanguage();
        // Logs the code that drives the first highlighting, which helps when the device language
        // has no row here.
        EvtenorLogger.d(TAG, "language = %s", locale);
        updateSelectUi(locale);
    }

    @Override
    protected void initListener() {
        // Both views of each row get the same listener, so tapping either the label or the check
        // image selects that language; the activity's onClick handles all of them.
        mBinding.txtSelectLanguagesDe.setOnClickListener(this);
        mBinding.imgSelectLanguagesDe.setOnClickListener(this);
        mBinding.txtSelectLanguagesEn.setOnClickListener(this);
        mBinding.imgSelectLanguagesEn.setOnClickListener(this);
        mBinding.txtSelectLanguagesEl.setOnClickListener(this);
        mBinding.imgSelectLanguagesEl.setOnClickListener(this);
        mBinding.txtSelectLanguagesEs.setOnClickListener(this);
        mBinding.imgSelectLanguagesEs.setOnClickListener(this);
        mBinding.txtSelectLanguagesFr.setOnClickListener(this);
        mBinding.imgSelectLanguagesFr.setOnClickListener(this);
        mBinding.txtSelectLanguagesIt.setOnClickListener(this);
        mBinding.imgSelectLanguagesIt.setOnClickListener(this);
        mBinding.txtSelectLanguagesJa.setOnClickListener(this);
        mBinding.imgSelectLanguagesJa.setOnClickListener(this);
        mBinding.txtSelectLanguagesCn.setOnClickListener(this);
        mBinding.imgSelectLanguagesCn.setOnClickListener(this);
        mBinding.txtSelectLanguagesNl.setOnClickListener(this);
        mBinding.imgSelectLanguagesNl.setOnClickListener(this);
        mBinding.txtSelectLanguagesPl.setOnClickListener(this);
        mBinding.imgSelectLanguagesPl.setOnClickListener(this);
        mBinding.txtSelectLanguagesPt.setOnClickListener(this);
        mBinding.imgSelectLanguagesPt.setOnClickListener(this);
        mBinding.txtSelectLanguagesRu.setOnClickListener(this);
        mBinding.imgSelectLanguagesRu.setOnClickListener(this);
    }

    /**
     * Sets every row on each call, not just the new and old ones, so any earlier mark is cleared.
     * A code with no row, e.g. "ko", leaves all check images hidden and all text in the default
     * colour.
     */
    private void updateSelectUi(String locale){
        // The Chinese row is tested against "zh", the code Locale reports, not against the "cn" in
        // its view names.
        mBinding.imgSelectLanguagesCn.setVisibility("zh".equalsIgnoreCase(locale) ? View.VISIBLE : View.GONE);
        mBinding.txtSelectLanguagesCn.setTextColor(EvteNor.getColor("zh".equalsIgnoreCase(locale) ? R.color.app_theme_color : com.evtenor.lib.R.color.text_black_3d));
        mBinding.imgSelectLanguagesDe.setVisibility("de".equalsIgnoreCase(locale) ? View.VISIBLE : View.GONE);
        mBinding.txtSelectLanguagesDe.setTextColor(EvteNor.getColor("de".equalsIgnoreCase(locale) ? R.color.app_theme_color : com.evtenor.lib.R.color.text_black_3d));
        mBinding.imgSelectLanguagesEn.setVisibility("en".equals(locale) ? View.VISIBLE : View.GONE);
        mBinding.txtSelectLanguagesEn.setTextColor(EvteNor.getColor("en".equalsIgnoreCase(locale) ? R.color.app_theme_color : com.evtenor.lib.R.color.text_black_3d));
        mBinding.imgSelectLanguagesEl.setVisibility("el".equals(locale) ? View.VISIBLE : View.GONE);
        mBinding.txtSelectLanguagesEl.setTextColor(EvteNor.getColor("el".equalsIgnoreCase(locale) ? R.color.app_theme_color : com.evtenor.lib.R.color.text_black_3d));
        mBinding.imgSelectLanguagesEs.setVisibility("es".equals(locale) ? View.VISIBLE : View.GONE);
        mBinding.txtSelectLanguagesEs.setTextColor(EvteNor.getColor("es".equalsIgnoreCase(locale) ? R.color.app_theme_color : com.evtenor.lib.R.color.text_black_3d));
        mBinding.imgSelectLanguagesFr.setVisibility("fr".equals(locale) ? View.VISIBLE : View.GONE);
        mBinding.txtSelectLanguagesFr.setTextColor(EvteNor.getColor("fr".equalsIgnoreCase(locale) ? R.color.app_theme_color : com.evtenor.lib.R.color.text_black_3d));
        mBinding.imgSelectLanguagesIt.setVisibility("it".equals(locale) ? View.VISIBLE : View.GONE);
        mBinding.txtSelectLanguagesIt.setTextColor(EvteNor.getColor("it".equalsIgnoreCase(locale) ? R.color.app_theme_color : com.evtenor.lib.R.color.text_black_3d));
        mBinding.imgSelectLanguagesNl.setVisibility("nl".equals(locale) ? View.VISIBLE : View.GONE);
        mBinding.txtSelectLanguagesNl.setTextColor(EvteNor.getColor("nl".equalsIgnoreCase(locale) ? R.color.app_theme_color : com.evtenor.lib.R.color.text_black_3d));
        mBinding.imgSelectLanguagesPt.setVisibility("pt".equals(locale) ? View.VISIBLE : View.GONE);
        mBinding.txtSelectLanguagesPt.setTextColor(EvteNor.getColor("pt".equalsIgnoreCase(locale) ? R.color.app_theme_color : com.evtenor.lib.R.color.text_black_3d));
        mBinding.imgSelectLanguagesPl.setVisibility("pl".equals(locale) ? View.VISIBLE : View.GONE);
        mBinding.txtSelectLanguagesPl.setTextColor(EvteNor.getColor("pl".equalsIgnoreCase(locale) ? R.color.app_theme_color : com.evtenor.lib.R.color.text_black_3d));
        mBinding.imgSelectLanguagesJa.setVisibility("ja".equals(locale) ? View.VISIBLE : View.GONE);
        mBinding.txtSelectLanguagesJa.setTextColor(EvteNor.getColor("ja".equalsIgnoreCase(locale) ? R.color.app_theme_color : com.evtenor.lib.R.color.text_black_3d));
        mBinding.imgSelectLanguagesRu.setVisibility("ru".equals(locale) ? View.VISIBLE : View.GONE);
        // Each row depends only on the locale argument, so the order of these calls does not
        // matter.
        mBinding.txtSelectLanguagesRu.setTextColor(EvteNor.getColor("ru".equalsIgnoreCase(locale) ? R.color.app_theme_color : com.evtenor.lib.R.color.text_black_3d));
    }

    @Override
    public void onClick(View view) {
        // Each branch matches either view of one row by resource id and builds a language-only
        // Locale with an empty country, so no region-specific variant is chosen here.
        if (view.getId() == R.id.txt_select_languages_de || view.getId() == R.id.img_select_languages_de) {
            // Applies the language through LanguageUtils, then updates the marks directly from the
            // same code instead of re-reading the app locale.
            LanguageUtils.applyLanguage(new Locale("de", ""), true);
            updateSelectUi("de");
        } else if (view.getId() == R.id.txt_select_languages_en || view.getId() == R.id.img_select_languages_en) {
            LanguageUtils.applyLanguage(new Locale("en", ""), true);
            updateSelectUi("en");
        } else if (view.getId() == R.id.txt_select_languages_el
                || view.getId() == R.id.img_select_languages_el) {
            LanguageUtils.applyLanguage(new Locale("el", ""), true);
            updateSelectUi("el");
        } else if (view.getId() == R.id.txt_select_languages_es
                || view.getId() == R.id.img_select_languages_es) {
            LanguageUtils.applyLanguage(new Locale("es", ""), true);
            updateSelectUi("es");
        } else if (view.getId() == R.id.txt_select_languages_fr
                || view.getId() == R.id.img_select_languages_fr) {
            LanguageUtils.applyLanguage(new Locale("fr", ""), true);
            updateSelectUi("fr");
        } else if (view.getId() == R.id.txt_select_languages_it
                || view.getId() == R.id.img_select_languages_it) {
            LanguageUtils.applyLanguage(new Locale("it", ""), true);
            updateSelectUi("it");
        } else if (view.getId() == R.id.txt_select_languages_ja
                || view.getId() == R.id.img_select_languages_ja) {
            LanguageUtils.applyLanguage(new Locale("ja", ""), true);
            updateSelectUi("ja");
        } else if (view.getId() == R.id.txt_select_languages_cn
                || view.getId() == R.id.img_select_languages_cn) {
            // The Chinese row applies "zh" even though its ids end in "cn", keeping the code the
            // same as the one initView and updateSelectUi compare against.
            LanguageUtils.applyLanguage(new Locale("zh", ""), true);
            updateSelectUi("zh");
        } else if (view.getId() == R.id.txt_select_languages_nl
                || view.getId() == R.id.img_select_languages_nl) {
            LanguageUtils.applyLanguage(new Locale("nl", ""), true);
            updateSelectUi("nl");
        } else if (view.getId() == R.id.txt_select_languages_pl
                || view.getId() == R.id.img_select_languages_pl) {
            LanguageUtils.applyLanguage(new Locale("pl", ""), true);
            updateSelectUi("pl");
        } else if (view.getId() == R.id.txt_select_languages_pt
                || view.getId() == R.id.img_select_languages_pt) {
            LanguageUtils.applyLanguage(new Locale("pt", ""), true);
            updateSelectUi("pt");
        } else if (view.getId() == R.id.txt_select_languages_ru
                || view.getId() == R.id.img_select_languages_ru) {
            // Last of the twelve branches. A click from any view outside these pairs matches none
            // of them and leaves both the locale and the marks unchanged.
            LanguageUtils.applyLanguage(new Locale("ru", ""), true);
            updateSelectUi("ru");
        }
    }
}
