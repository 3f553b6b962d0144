/*
 * Shows a rendered postcard preview for a quote, an image URL and a bubble flag, and opens the
 * send chooser with the same three values when the preview is tapped. The values travel through
 * the fragment arguments that newInstance sets and are read back in onCreate. Unlike the tab
 * fragments, it is a plain Fragment with no refresh.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentTranslationPreviewBinding;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.utils.PostCardRenderer;

public class TranslationPreviewFragment extends Fragment {

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String QUOTE = "quote";
    private static final String IMAGE_URL = "image_url";
    private static final String IS_BUBBLE = "is_bubble";

    private Quote quote;
    private String imageUrl;
    private boolean isBubble;

    /**
     * The arguments are kept in a Bundle, so a fragment the system recreates has them too.
     */
    public static TranslationPreviewFragment newInstance(Quote quote, String imageUrl, boolean isBubble) {
        TranslationPreviewFragment f = new TranslationPreviewFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(QUOTE, quote);
        arguments.putString(IMAGE_URL, imageUrl);
        arguments.putBoolean(IS_BUBBLE, isBubble);
        f.setArguments(arguments);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was created through newInstance; without arguments, getArguments
        // returns null and these reads throw.
        quote = getArguments().getParcelable(QUOTE);
        imageUrl = getArguments().getString(IMAGE_URL);
        isBubble = getArguments().getBoolean(IS_BUBBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_translation_preview, container, false);
        FragmentTranslationPreviewBinding binding = DataBindingUtil.bind(view);
        binding.ivPreview.setOnClickListener(clickedView -> SendChooserDialog.show(getActivity(), imageUrl, quote,
                isBubble));
        // A null quote renders with null content instead of failing here, and the bitmap replaces
        // the preview image when the renderer emits it.
        PostCardRenderer
                .renderPostCardPreviewImage(getActivity(), imageUrl, quote == null ? null : quote.getContent(),
                        isBubble).subscribe(bitmap -> binding.ivPreview.setImageBitmap(bitmap));
        return view;
    }
}
