/*
 * Builds a share chooser for the current GIF. Rows come from two parallel resource arrays, one of
 * labels and one of icons, and a row for a known messaging app is dropped when
 * Utils.isPackageInstalled returns false for its package. Each kept row passes its label to
 * onShareAction on click. onShareAction picks the target by comparing that label with string
 * resources, sends the GIF through the Messenger SDK or UtilsShare, and then closes the dialog.
 */
package com.test.quotegenerator.ui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.facebook.messenger.MessengerUtils;
import com.facebook.messenger.ShareToMessengerParams;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogSendChooserBinding;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBinding;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.PostCardRenderer;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsShare;

public class SendGifDialog extends BaseDialog {

    /**
     * Adds the dialog with its simple class name as the tag. Any exception from show is caught and
     * logged, so the caller keeps running and the dialog just does not appear.
     */
    public static void show(FragmentActivity fragmentActivity) {
        try {
            new SendGifDialog()
                    .show(fragmentActivity.getSupportFragmentManager(), SendGifDialog.class.getSimpleName());
        } catch (Exception e) {
            Logger.e("State lost on some devices : " + e.toString());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_send_chooser, null);
        // The binding's container is the LinearLayout that initSendItems fills with one row per
        // share target.
        DialogSendChooserBinding binding = DataBindingUtil.bind(view);
        initSendItems(binding.container);
        return view;
    }

    private void initSendItems(LinearLayout container) {
        Context context = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Labels and icons are matched by index, so both arrays must list targets in the same
        // order and the icon array must be at least as long. For example, the label at index 3
        // takes the icon at index 3 even when rows 0 to 2 were skipped.
        String[] textItems =
                context.getResources().getStringArray(R.array.share_gif_dialog_text);
        TypedArray icons = context.getResources().obtainTypedArray(R.array.share_gif_dialog_items);

        for (int i = 0; i < textItems.length; i++) {
            String text = textItems[i];

            // Each check compares the label with one localized string and skips the row when
            // Utils.isPackageInstalled returns false for the matching package. Messenger and
            // share-more labels are not filtered here.
            if (text.equals(getString(R.string.share_dialog_whatsapp)) && !Utils.isPackageInstalled(getActivity(), "com.whatsapp")) {
                continue;
            }

            if (text.equals(getString(R.string.share_dialog_viber)) && !Utils.isPackageInstalled(getActivity(), "com.viber.voip")) {
                continue;
            }

            if (text.equals(getString(R.string.share_dialog_snapchat)) && !Utils.isPackageInstalled(getActivity(), "com.snapchat.android")) {
                continue;
            }

            if (text.equals(getString(R.string.share_dialog_instagram)) && !Utils.isPackageInstalled(getActivity(), "com.instagram.android")) {
                continue;
            }

            if (text.equals(getString(R.string.share_dialog_twitter)) && !Utils.isPackageInstalled(getActivity(), "com.twitter.android")) {
                continue;
            }

            if (text.equals(getString(R.string.share_dialog_facebook)) && !Utils.isPackageInstalled(getActivity(), "com.facebook.katana")) {
                continue;
            }

            View view = inflater.inflate(R.layout.item_side_menu_promotion, null);
            ItemSideMenuPromotionBinding bindingSendItem = DataBindingUtil.bind(view);
            // getResourceId falls back to -1 when the icon entry at that index holds no resource.
            bindingSendItem.promotionIcon.setImageResource(icons.getResourceId(i, -1));
            bindingSendItem.promotionTitle.setText(text);
            // The lambda captures the label, so the click is dispatched by text rather than by row
            // position.
            bindingSendItem.container.setOnClickListener(v -> onShareAction(text));
            container.addView(view);
        }

        // Releases the TypedArray once every row is built, so icons must not be read after this
        // point.
        icons.recycle();
    }

    /**
     * Compares the label with each target string in separate if blocks, not an else-if chain, so
     * every block whose string matches runs its own share. A label that matches none still reaches
     * dismiss, which closes the dialog without sharing.
     */
    private void onShareAction(String text) {
        if (text.equals(getString(R.string.share_dialog_messenger))) {
            ShareToMessengerParams shareToMessengerParams =
                    ShareToMessengerParams.newBuilder(PostCardRenderer.getShareGifUri(),
                            "image/gif")
                            .build();
            // In pick mode the GIF params go to finishShareToMessenger. Otherwise a new Messenger
            // share starts with UtilsShare's request code, so its result can be recognised later.
            if (AppConfiguration.isPickMode()) {
                MessengerUtils.finishShareToMessenger(getActivity(), shareToMessengerParams);
            } else {
                MessengerUtils.shareToMessenger(
                        getActivity(),
                        UtilsShare.REQUEST_CODE_SHARE_TO_MESSENGER,
                        shareToMessengerParams);
            }
            // Pick mode is cleared after either branch, so only the first Messenger share after
            // pick mode is set takes the finish path.
            AppConfiguration.setPickMode(false);
        }
        if (text.equals(getString(R.string.share_dialog_facebook))) {
            UtilsShare.shareGifByPackageName(getActivity(), "com.facebook.katana");
        }
        if (text.equals(getString(R.string.share_dialog_whatsapp))) {
            UtilsShare.shareGifByPackageName(getActivity(), "com.whatsapp");
        }
        if (text.equals(getString(R.string.share_dialog_viber))) {
            UtilsShare.shareGifByPackageName(getActivity(), "com.viber.voip");
        }
        if (text.equals(getString(R.string.share_dialog_snapchat))) {
            UtilsShare.shareGifByPackageName(getActivity(), "com.snapchat.android");
        }
        if (text.equals(getString(R.string.share_dialog_instagram))) {
            UtilsShare.shareGifByPackageName(getActivity(), "com.instagram.android");
        }
        if (text.equals(getString(R.string.share_dialog_twitter))) {
            UtilsShare.shareGifByPackageName(getActivity(), "com.twitter.android");
        }
        // The share-more row hands the GIF to UtilsShare.shareGifImage with no target package.
        if (text.equals(getString(R.string.share_more))) {
            UtilsShare.shareGifImage(getActivity());
        }
        dismiss();
    }
}
