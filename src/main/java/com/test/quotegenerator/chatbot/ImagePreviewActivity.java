/*
 * Shows one image, given by URL, full screen in a zoomable PhotoView, with a back control that
 * closes the screen and a share control that hands the same URL to SendChooserDialog. Callers open
 * it through start, which stores the URL in the launch intent. onCreate reads the URL back under
 * the same key and passes it to both Glide and the share handler.
 */
package com.test.quotegenerator.chatbot;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;

public class ImagePreviewActivity extends BaseActivity {

    /**
     * Intent extra key shared by start and onCreate; the URL only arrives if both use it.
     */
    private static final String IMAGE_URL = "image_url";

    public static void start(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(IMAGE_URL, imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String imageUrl = getIntent().getStringExtra(IMAGE_URL);
        setContentView(R.layout.activity_image_preview);
        // The translucent status flag is applied only from API 21 up, so the image can draw behind
        // the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View closeImage = findViewById(R.id.btn_back);
        View shareImage = findViewById(R.id.btn_share);
        closeImage.setOnClickListener(v -> {
            finish();
        });
        shareImage.setOnClickListener(v -> {
            SendChooserDialog.show(this, imageUrl, null, false);
        });
        PhotoView preview = findViewById(R.id.iv_image);
        Glide.with(this)
                .load(imageUrl)
                .into(preview);
    }
}
