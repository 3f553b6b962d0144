/*
 * Previews a GIF in a dialog once a download has finished. show puts up a progress dialog and asks
 * Utils.requestDownloadFile to fetch imageUrl as test.gif. When the download reports success, it
 * adds the dialog with the requested image height. onCreate reads that height back, and
 * onCreateView sizes the image view with it and shows the image at
 * PostCardRenderer.getShareGifUri().
 */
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

public class GifPreviewDialog extends BaseDialog {

    private static final String IMAGE_HEIGHT = "image_height";

    private int imageHeight;

    public static void show(AppCompatActivity activity, String imageUrl, int imageHeight) {
        //WAIT DOWNLOADING

        ProgressDialog progress = UtilsUI.showProgressDialog(activity);
        progress.setMessage(activity.getString(R.string.processing_image));

        Utils.requestDownloadFile(activity, imageUrl, "test.gif")
                .subscribe(isDownloaded -> {
                    // The progress dialog is dismissed on both outcomes; when the download reports
                    // false, no preview appears and the user gets no other message.
                    progress.dismiss();
                    if (isDownloaded) {
                        GifPreviewDialog d = new GifPreviewDialog();
                        // The height travels in the arguments, so a recreated dialog keeps it.
                        Bundle arguments = new Bundle();
                        arguments.putInt(IMAGE_HEIGHT, imageHeight);
                        d.setArguments(arguments);
                        // Allowing state loss, a download that ends while the app is in the
                        // background shows its preview when the user comes back.
                        activity.getSupportFragmentManager().beginTransaction()
                                .add(d, GifPreviewDialog.class.getSimpleName()).commitAllowingStateLoss();
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageHeight = getArguments().getInt(IMAGE_HEIGHT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_gif_preview, null);
        final DialogGifPreviewBinding binding = DataBindingUtil.bind(view);

        // The height is in pixels and is set on the layout params before the view is attached, so
        // the first layout pass already uses it.
        binding.ivGifImage.getLayoutParams().height = imageHeight;
        // The image is read from this share URI rather than from imageUrl.
        binding.ivGifImage.setImageURI(PostCardRenderer.getShareGifUri());
        binding.btnClose.setOnClickListener(v -> dismiss());
        return view;
    }
}
