package com.test.quotegenerator.ui.dialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogGifPreviewBinding;
import com.test.quotegenerator.utils.PostCardRenderer;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

/**
 * Preview of a downloaded GIF, shown only once the file is fully downloaded.
 */
public class GifPreviewDialog extends BaseDialog {

    private int imageHeight;

    /**
     * The progress dialog stays up until the download reports back; on failure, nothing else is
     * shown.
     */
    public static void show(AppCompatActivity activity, String imageUrl, int imageHeight) {
        //WAIT DOWNLOADING

        ProgressDialog progress = UtilsUI.showProgressDialog(activity);
        progress.setMessage(activity.getString(R.string.processing_image));

        // The file is always saved under the same name, so each new preview overwrites the
        // previous one.
        Utils.requestDownloadFile(activity, imageUrl, "test.gif")
                .subscribe(isDownloaded -> {
                    progress.dismiss();
                    if (isDownloaded) {
                        GifPreviewDialog d = new GifPreviewDialog();
                        // The height is held only in a field, so it is 0 if the dialog is
                        // recreated.
                        d.imageHeight = imageHeight;
                        d.show(activity.getSupportFragmentManager(), GifPreviewDialog.class.getSimpleName());
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_gif_preview, null);
        final DialogGifPreviewBinding binding = DataBindingUtil.bind(view);

        // Only the height is fixed here; it is set before the image loads, so the view opens at
        // the requested size.
        binding.ivGifImage.getLayoutParams().height = imageHeight;
        // Reads from the shared GIF location, which must be the file the download above wrote.
        binding.ivGifImage.setImageURI(PostCardRenderer.getShareGifUri());
        binding.btnClose.setOnClickListener(v -> dismiss());
        return view;
    }
}
