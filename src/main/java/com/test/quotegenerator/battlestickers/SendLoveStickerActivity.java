/*
 * Lets the user pair a sticker image with a text before sending it to another user. The image url,
 * recipient id and intention id come from the launch intent. The image is shown, and the
 * intention's quotes, filtered by the stored gender, fill the list. Picking another intention
 * reloads the list, and tapping a quote logs it and opens the send preview with the recipient,
 * quote and image.
 */
package com.test.quotegenerator.battlestickers;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivitySendLoveStickerBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.social.SendMessagePreviewActivity;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.UtilsMessages;

import java.util.List;

public class SendLoveStickerActivity extends BaseActivity {

    public static final String IMAGE_URL = "image_url";
    public static final String USER_ID = "user_id";
    public static final String INTENTION_ID = "intention_id";

    public ObservableBoolean isDataLoading = new ObservableBoolean(false);

    /**
     * Read from the intent once in onCreate; the quote click handler and addTextClicked rely on
     * these values.
     */
    private String imageUrl;
    private String userId;
    private String intentionId;

    private ActivitySendLoveStickerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageUrl = getIntent().getStringExtra(IMAGE_URL);
        userId = getIntent().getStringExtra(USER_ID);
        intentionId = getIntent().getStringExtra(INTENTION_ID);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_love_sticker);
        binding.setViewModel(this);

        binding.recyclerQuotes.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerQuotes.setHasFixedSize(true);

        binding.recyclerQuotes.addItemDecoration(new SimpleDividerItemDecoration(SendLoveStickerActivity.this));

        // The translucent status bar flag is set only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        Glide.with(SendLoveStickerActivity.this).load(imageUrl).into(binding.ivQuote);
        loadIntentionTexts(intentionId);
    }

    public void onBackClicked(View v) {
        onBackPressed();
    }

    public void addTextClicked(View v) {
        // The picker opens with the launch intention id, and a pick only reloads the list; the
        // intentionId field keeps its launch value.
        PickHelper.with(SendLoveStickerActivity.this).pickIntention("47B7E9", intentionId).subscribe(
                intention -> loadIntentionTexts(intention.getIntentionId())
        );
    }

    private void loadIntentionTexts(String intentionId) {
        ApiClient.getInstance().getCoreApiService().getQuotes(AppConfiguration.getAppAreaId(), intentionId).enqueue(new Callback<List<Quote>>(this, isDataLoading) {
            @Override
            public void onDataLoaded(List<Quote> data) {
                // A null list leaves the current adapter in place; otherwise a new adapter
                // replaces the old one.
                if (data != null) {
                    initAdapterWithQuotes(UtilsMessages.filterQuotes(data, PrefManager.instance().getSelectedGender()));
                }
            }
        });
    }

    private void initAdapterWithQuotes(List<Quote> quotes) {
        QuotesAdapter adapter = new QuotesAdapter(quotes, (quote, v) -> {
            AnalyticsHelper.sendEvent("User", "TextAdded", userId, quote.getTextId());

            // The preview receives the recipient id, the tapped quote and the image url.
            startActivity(new Intent(SendLoveStickerActivity.this, SendMessagePreviewActivity.class)
                    .putExtra("user_id", userId)
                    .putExtra("quote", quote)
                    .putExtra("image_url", imageUrl));
        });

        binding.recyclerQuotes.setAdapter(adapter);
    }
}
