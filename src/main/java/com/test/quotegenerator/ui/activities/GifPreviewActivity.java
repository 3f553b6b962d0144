/*
 * Shows a GIF file and lets the user send it or add text to it. The file is read from
 * PostCardRenderer's share URI. openGifPreview downloads a GIF first and passes a gif id, while
 * GifComposerActivity opens this screen without one. The presence of that id picks the mode. With
 * an id, the main button reads send and calls sendGif. Without one, it leads through an intention
 * pick and a text pick into addTextToGif, which re-renders the file and reloads it into the same
 * view.
 */
package com.test.quotegenerator.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityGifPreviewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.dialog.SendGifDialog;
import com.test.quotegenerator.utils.PostCardRenderer;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import io.reactivex.functions.Consumer;

public class GifPreviewActivity extends BaseActivity {
    private static final String GIF_ID = "gif_id";
    private ActivityGifPreviewBinding binding;
    private String gifId;

    /**
     * A progress dialog shows while the download runs and is dismissed on any result. The preview
     * starts, carrying the gif id, only when the download reports success.
     */
    public static void openGifPreview(final Activity activity, String decodedUrl, final String gifId) {
        AnalyticsHelper.sendEvent("GifCategoriesPreviewOpen", gifId);
        final ProgressDialog progressDialog = UtilsUI.showProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.processing_image));
        Utils.requestDownloadFile(activity, decodedUrl, "test.gif")
                .subscribe(success -> {
                    progressDialog.dismiss();
                    if (success) {
                        Intent intent = new Intent(activity, GifPreviewActivity.class);
                        intent.putExtra(GIF_ID, gifId);
                        activity.startActivity(intent);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_gif_preview);
        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both Glide caches are skipped because the file behind the share URI is rewritten in
        // place; a cached copy would keep showing the old frames after text is added.
        Glide.with(this)
                .load(PostCardRenderer.getShareGifUri())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(binding.ivGifPreview);

        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_send) {
                sendGif();
                return true;
            }
            return false;
        });

        // A null id means the GIF was composed in the app rather than chosen from a list. This
        // field also drives the button handler and sendGif.
        gifId = getIntent().getStringExtra(GIF_ID);
        if (gifId != null) {
            binding.btnAddText.setText(R.string.send);
        }
        binding.btnAddText.setOnClickListener(view -> {
            if (gifId != null) {
                sendGif();
            } else {
                // Picks an intention with the given code, then a text for that intention's id; the
                // chosen text is rendered onto the GIF.
                PickHelper.with(this)
                        .pickIntention("47B7E9")
                        .subscribe(intention ->
                                PickHelper.with(GifPreviewActivity.this)
                                        .pickText(intention.getIntentionId())
                                        .subscribe(new Consumer<PickHelper.TextResult>() {
                                            @Override
                                            public void accept(PickHelper.TextResult textResult) throws Exception {
                                                addTextToGif(textResult.text);
                                            }
                                        }));
            }
        });

        if (gifId != null) {
            AnalyticsHelper.sendEvent("GifTrendingPreviewOpen", gifId);
        } else
            AnalyticsHelper.sendEvent("GifPreviewOpen");
    }

    /**
     * Called with the picked text. The renderer emits a success flag, and the view is then
     * reloaded with caches skipped, as in onCreate.
     */
    final void addTextToGif(String text) {
        final ProgressDialog progressDialog = UtilsUI.showProgressDialog(this);
        progressDialog.setMessage(getString(R.string.processing_image));
        PostCardRenderer.addTextToGif(this, text)
                .subscribe(success -> {
                    // The dialog is dismissed only while the activity is alive and the dialog is
                    // still shown. The reload then runs whether or not rendering succeeded, unless
                    // the screen is gone.
                    if (!isFinishing() && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (isDestroyed()) {
                        return;
                    }
                    Glide.with(this)
                            .load(PostCardRenderer.getShareGifUri())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                            .into(binding.ivGifPreview);
                });
    }

    private void sendGif() {
        // With a gif id, both the trending and the categories send events are recorded; the send
        // dialog is shown in either case.
        if (gifId != null) {
            AnalyticsHelper.sendEvent("GifTrendingSend", gifId);
            AnalyticsHelper.sendEvent("GifCategoriesSend", gifId);
        } else
            AnalyticsHelper.sendEvent("GifSend");
        SendGifDialog.show(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu carries the send action that the toolbar listener maps to sendGif.
        getMenuInflater().inflate(R.menu.menu_send, menu);
        return true;
    }
}
