/*
 * Asks the user how to share a picture with a quote. Each button stores a numeric share mode in
 * PrefManager, logs the choice to analytics, starts that sharing path right away, and then
 * dismisses. The picture URL and the quote arrive in the fragment arguments written by show and
 * are read back in onCreate. The Messenger path sends them through UtilsShare, while the other
 * path opens either TranslationActivity or SendChooserDialog.
 */
package com.test.quotegenerator.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogShareSettingsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.PictureSource;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.TranslationActivity;
import com.test.quotegenerator.utils.UtilsShare;

public class ShareSettingsDialog extends BaseDialog {

    /**
     * Bundle keys shared by show, which writes the arguments, and onCreate, which reads them.
     */
    private static final String IMAGE_URL = "image_url";
    private static final String QUOTE = "quote";

    private Quote quote;
    private String imageUrl;

    /**
     * The picture and the text travel in the arguments, so a dialog the system recreates shares
     * them too.
     */
    public static void show(FragmentActivity fragmentActivity, String imageUrl, Quote quote) {
        ShareSettingsDialog dialog = new ShareSettingsDialog();
        Bundle arguments = new Bundle();
        arguments.putString(IMAGE_URL, imageUrl);
        arguments.putParcelable(QUOTE, quote);
        dialog.setArguments(arguments);
        dialog.show(fragmentActivity.getSupportFragmentManager(),
                ShareSettingsDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the dialog having been built by show; without arguments getArguments returns
        // null and this line throws. quote can still be null if null was passed to show.
        imageUrl = getArguments().getString(IMAGE_URL);
        quote = getArguments().getParcelable(QUOTE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_settings, null);
        DialogShareSettingsBinding binding = DataBindingUtil.bind(view);
        binding.btnUseMessenger.setOnClickListener(v -> {
            // 1 = share via Facebook Messenger
            PrefManager.instance().setShareMode(1);
            AnalyticsHelper.sendEvent("SetSharingMode", "Facebook");
            UtilsShare.sendToFacebookMessenger(
                    getActivity(),
                    imageUrl,
                    quote,
                    PictureSource.SERVER, false
            );
            dismiss();
        });
        binding.btnUseOtherApps.setOnClickListener(v -> {
            // 2 = share via the standard share menu
            PrefManager.instance().setShareMode(2);
            AnalyticsHelper.sendEvent("SetSharingMode", "ShareMenu");
            // The preview screen is opened only when there is a quote. If isShowPreview is true
            // but quote is null, the else branch runs and SendChooserDialog opens instead.
            if (PrefManager.instance().isShowPreview() && quote != null) {
                Intent intent = new Intent(getActivity(), TranslationActivity.class);
                // These extras use the literal keys quote and image_url, the same strings as the
                // argument constants above.
                intent.putExtra("quote", quote);
                intent.putExtra("image_url", imageUrl);
                startActivity(intent);
            } else {
                SendChooserDialog.show(getActivity(), imageUrl, quote, false);
            }
            dismiss();
        });
        return view;
    }
}
