/*
 * Rebuilds a Quote from the id, prototype id and text in the intent, and shows the text above a
 * two-column grid of pictures. The pictures come first from the images most shared with the
 * prototype. If that answer is empty, loadThemePictures asks for the popular images of the theme
 * folder in the intent. Both paths end in showPictures, which hides the progress bar and then
 * either shows a no-data message or fills the grid. Tapping a picture logs its file name and
 * shares it with the quote.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityPicturesRecommendationBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.images.PicturesRecommendationAdapter;
import com.test.quotegenerator.ui.widget.InnerMarginDecoration;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.List;

/**
 * Shows a chosen text with the pictures most shared with it (else the popular pictures of the
 * text's theme folder); choosing a picture shares it with the text.
 */
public class PicturesRecommendationActivity extends BaseActivity {

    /**
     * Intent extra keys, each read once in onCreate.
     */
    public static final String QUOTE_ID = "quote_id";
    public static final String QUOTE_PROTOTYPE_ID = "quote_prototype_id";
    public static final String QUOTE_TEXT = "quote_text";
    public static final String IMAGE_PATH = "image_path";
    public static final String CONTEXT = "context";

    private ActivityPicturesRecommendationBinding binding;
    private Quote quote;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pictures_recommendation);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.text_recommend);

        // Only the fields given in the intent are set. The Quote supplies the prototype id for the
        // request, the text for the view, and the quote passed to the share.
        quote = new Quote();
        quote.setTextId(getIntent().getStringExtra(QUOTE_ID));
        quote.setPrototypeId(getIntent().getStringExtra(QUOTE_PROTOTYPE_ID));
        quote.setContent(getIntent().getStringExtra(QUOTE_TEXT));
        imagePath = getIntent().getStringExtra(IMAGE_PATH);
        // Favorite texts send no context: the one set before stays.
        if (getIntent().hasExtra(CONTEXT)) {
            AnalyticsHelper.setImageTextContext(getIntent().getStringExtra(CONTEXT));
        }

        binding.tvQuote.setText(quote.getContent());
        binding.recyclerPictures.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerPictures.addItemDecoration(new InnerMarginDecoration(this));

        ApiClient.getInstance().getPopularService().getPopularImagesForText(quote.getPrototypeId())
                .enqueue(new Callback<List<PopularImages>>(this) {
                    @Override
                    public void onDataLoaded(List<PopularImages> result) {
                        // Only the first group of the answer is used. A null answer, an empty
                        // list, or a first group with no images all fall back to the theme
                        // pictures.
                        if (result != null && result.size() > 0 && result.get(0).getImages().size() > 0) {
                            showPictures(result.get(0).getImages());
                        } else {
                            loadThemePictures();
                        }
                    }
                });
    }

    private void loadThemePictures() {
        // Without a theme folder there is no fallback, so the empty state is shown at once.
        if (imagePath == null) {
            showPictures(null);
            return;
        }
        ApiClient.getInstance().getPopularService()
                .getPopularImagesForTheme(AppConfiguration.getAppAreaId(), imagePath, 30)
                .enqueue(new Callback<List<PopularImages>>(this) {
                    @Override
                    public void onDataLoaded(List<PopularImages> result) {
                        // A null or empty answer passes null, which showPictures turns into the
                        // no-data message.
                        showPictures(result != null && result.size() > 0 ? result.get(0).getImages() : null);
                    }
                });
    }

    private void showPictures(List<PopularImages.Image> pictures) {
        // The progress bar is hidden before either outcome below, so it stops whether or not
        // pictures arrived.
        binding.progressBar.setVisibility(View.GONE);
        if (pictures == null || pictures.isEmpty()) {
            UtilsUI.showErrorInSnackBar(this, getString(R.string.no_data));
            return;
        }
        // The adapter is set only when there are pictures, so with no data the grid stays empty.
        binding.recyclerPictures.setAdapter(new PicturesRecommendationAdapter(pictures, imageLink -> {
            AnalyticsHelper.sendEvent("Image", "ImageSelected", Utils.getFilenameFromUri(imageLink));
            Utils.shareSticker(this, imageLink, quote);
        }));
    }
}
