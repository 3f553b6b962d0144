/*
 * Builds a preview pager from a list of texts that starts with the text from the intent. Each page
 * is a TranslationPreviewFragment for one text, the image URL and the current state of the bubble
 * switch. When the text has a prototype, loadTranslations fetches its realizations, puts the
 * text's own realization at position zero, appends one text per further culture and asks the pager
 * to rebuild. The send button and the image-recommendation button both act on the text of the page
 * being shown.
 */
package com.test.quotegenerator.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityTranslationBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.recommendation.MediaRecommendationActivity;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.ui.fragments.tabs.TranslationPreviewFragment;
import com.test.quotegenerator.utils.UtilsMessages;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Previews a text on a picture before sending it: one page for the text and one for each other
 * language its prototype is written in, with or without a speech bubble.
 */
public class TranslationActivity extends BaseActivity {

    public static final String QUOTE = "quote";
    public static final String IMAGE_URL = "image_url";
    public static final String IMAGE_NAME = "image_name";

    /**
     * Bound to the layout through setViewModel(this) and handed to the Callback of the
     * realizations request.
     */
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);

    private ActivityTranslationBinding binding;
    private String imageUrl;
    private String imageName;
    /**
     * Pages in order: index 0 holds the given text, and later entries hold one realization per
     * further language; the pager and currentQuote both index into this list.
     */
    private final List<Quote> translations = new ArrayList<>();
    private FragmentStatePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Quote quote = getIntent().getParcelableExtra(QUOTE);
        imageUrl = getIntent().getStringExtra(IMAGE_URL);
        imageName = getIntent().getStringExtra(IMAGE_NAME);
        translations.add(quote);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_translation);
        binding.setViewModel(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.preview);

        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The bubble switch is read only when a page is built, so existing pages change
                // only after notifyDataSetChanged rebuilds them.
                return TranslationPreviewFragment.newInstance(translations.get(position), imageUrl,
                        binding.switchBubble.isChecked());
            }

            @Override
            public int getCount() {
                return translations.size();
            }

            @Override
            public int getItemPosition(Object object) {
                // Pages are built again when the bubble switch changes.
                return POSITION_NONE;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                String culture = translations.get(position).getCulture();
                // A culture tag such as "fr-FR" gives a tab title naming the language in the
                // device's default locale, e.g. French; a text without a culture gets an empty
                // title.
                return culture == null ? "" : Locale.forLanguageTag(culture).getDisplayLanguage();
            }
        };
        binding.vpItems.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.vpItems);
        // Rebuilding every page is how the new switch state reaches all previews.
        binding.switchBubble.setOnCheckedChangeListener((button, checked) -> pagerAdapter.notifyDataSetChanged());

        binding.btnSend.setOnClickListener(v -> {
            // When an image name was given the dialog receives it too; otherwise the overload
            // without it is used.
            if (imageName != null) {
                SendChooserDialog.show(this, imageUrl, imageName, currentQuote(), binding.switchBubble.isChecked());
            } else {
                SendChooserDialog.show(this, imageUrl, currentQuote(), binding.switchBubble.isChecked());
            }
        });
        binding.btnImageRecommendation.setOnClickListener(v ->
                startActivity(new Intent(this, MediaRecommendationActivity.class)
                        .putExtra(MediaRecommendationActivity.QUOTE, currentQuote())));

        // A reminder hands on only the text's id: there is no prototype to look its languages up.
        if (quote.getPrototypeId() == null) {
            binding.btnImageRecommendation.setVisibility(View.GONE);
        } else {
            loadTranslations(quote);
        }
    }

    /**
     * The current pager position always lies inside the list, because the pager's count is the
     * list's size.
     */
    private Quote currentQuote() {
        return translations.get(binding.vpItems.getCurrentItem());
    }

    /**
     * Adds a page for the first realization the user may send in each other language.
     */
    private void loadTranslations(Quote quote) {
        ApiClient.getInstance().getCoreApiService()
                .getQuotesFromRealizations(AppConfiguration.getAppAreaId(), quote.getPrototypeId())
                .enqueue(new Callback<List<Quote>>(this, isDataLoading) {
                    @Override
                    public void onDataLoaded(List<Quote> quotes) {
                        // The realizations are filtered with the stored gender before any of them
                        // is used.
                        List<Quote> realizations = UtilsMessages.filterQuotes(quotes,
                                PrefManager.instance().getSelectedGender(), false);
                        for (Quote realization : realizations) {
                            // The text handed in may carry no culture: its own realization has it.
                            if (realization.getTextId().equals(quote.getTextId())) {
                                translations.set(0, realization);
                            }
                        }
                        // The cultures start with index 0's own, so its language gets no second
                        // page. Each later culture is added once, from the first realization in
                        // list order: cultures en, fr, fr, de give pages en, fr, de. Realizations
                        // without a culture are skipped.
                        List<String> cultures = new ArrayList<>();
                        cultures.add(translations.get(0).getCulture());
                        for (Quote realization : realizations) {
                            if (realization.getCulture() != null && !cultures.contains(realization.getCulture())) {
                                cultures.add(realization.getCulture());
                                translations.add(realization);
                            }
                        }
                        // Rebuilds the pages and their tabs for the entries just added.
                        pagerAdapter.notifyDataSetChanged();
                    }
                });
    }
}
