/*
 * Builds a share menu for a picture and an optional quote, then runs the action the user picks.
 * The static show methods count the share, log the opening, and give a new instance the image URI,
 * image name, quote and bubble flag through its fields. onCreateView inflates the layout and lets
 * SendItemsView fill its container by pairing each label in one string array with the icon at the
 * same index in a typed array. Rows are dropped by content rules and when the target app is not
 * installed. A tap dispatches on the row's label text, logs analytics, calls UtilsShare and then
 * closes the dialog.
 */
package com.test.quotegenerator.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogSendChooserBinding;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.PictureSource;
import com.test.quotegenerator.io.model.messaging.SendMessage;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsLocalNotifications;
import com.test.quotegenerator.utils.UtilsShare;
import com.test.quotegenerator.utils.UtilsUI;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

public class SendChooserDialog extends BaseDialog {

    /**
     * Set only by the static show before the dialog is displayed; a null selectedQuote means an
     * image-only share and changes which actions are listed.
     */
    private Quote selectedQuote;
    private String selectedImageUri;
    private String imageName;
    private boolean isBubble = false;

    public static void show(FragmentActivity fragmentActivity, String selectedImageUri, Quote selectedQuote, boolean bubble) {
        // Derives the image name from the URI with Utils.getFilenameFromUri and delegates to the
        // full overload.
        show(fragmentActivity, selectedImageUri, Utils.getFilenameFromUri(selectedImageUri), selectedQuote, bubble);
    }

    public static void show(FragmentActivity fragmentActivity, String selectedImageUri, String imageName, Quote selectedQuote, boolean bubble) {

        // The share counter is incremented before the fragment is created, so it counts even when
        // showing fails below.
        PrefManager.instance().increaseCountShared();

        // The open event needs the quote's text ID, so it is only logged when a quote is present.
        if (selectedQuote != null) {
            AnalyticsHelper.sendEvent("App", "SendMenuOpened", selectedQuote.getTextId(), Utils.getFilenameFromUri(selectedImageUri));
        }

        // If showing the fragment throws, the catch logs it and no dialog appears; the counter and
        // event above have already run.
        try {
            SendChooserDialog newFragment = new SendChooserDialog();
            newFragment.selectedImageUri = selectedImageUri;
            newFragment.selectedQuote    = selectedQuote;
            newFragment.isBubble         = bubble;
            newFragment.imageName        = imageName;
            newFragment.show(fragmentActivity.getSupportFragmentManager(), SendChooserDialog.class.getSimpleName());
        } catch (Exception e) {
            Logger.e("State lost on some devices : " + e.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_send_chooser, null);
        DialogSendChooserBinding binding = DataBindingUtil.bind(view);

        // The constructor does all the row building and the instance is not kept. As an inner
        // class it reads the dialog's fields and calls getString and getActivity.
        new SendItemsView(binding.container);

        return view;
    }

    public class SendItemsView {

        public SendItemsView(LinearLayout container) {
            Context context = container.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            // Names and icons are parallel resources: the icon for actionNames[i] is read at index
            // i, so both arrays must keep the same order.
            String[] actionNames = context.getResources().getStringArray(R.array.share_custom_dialog_text);
            TypedArray typedIconArray = context.getResources().obtainTypedArray(R.array.share_custom_dialog_items);

            for (int i = 0; i < actionNames.length; i++) {
                String shareItem = actionNames[i];
                // Content rules run first, then each app-specific row is skipped when its package
                // is missing. Labels are compared as resolved strings, so each array entry must
                // equal its single string resource exactly for the checks here and in
                // onShareAction to match.
                if (filterActionByContent(shareItem)) {
                    if (shareItem.equals(getString(R.string.share_dialog_whatsapp)) && !Utils.isPackageInstalled(getActivity(), "com.whatsapp"))
                        continue;
                    if (shareItem.equals(getString(R.string.share_dialog_whatsapp_postcard)) && !Utils.isPackageInstalled(getActivity(), "com.whatsapp"))
                        continue;
                    if (shareItem.equals(getString(R.string.share_dialog_skype)) && !Utils.isPackageInstalled(getActivity(), "com.skype.raider"))
                        continue;
                    if (shareItem.equals(getString(R.string.share_dialog_viber)) && !Utils.isPackageInstalled(getActivity(), "com.viber.voip"))
                        continue;
                    if (shareItem.equals(getString(R.string.share_dialog_line)) && !Utils.isPackageInstalled(getActivity(), "jp.naver.line.android"))
                        continue;
                    if (shareItem.equals(getString(R.string.share_dialog_wechat)) && !Utils.isPackageInstalled(getActivity(), "com.tencent.mm"))
                        continue;
                    if (shareItem.equals(getString(R.string.share_dialog_snapchat)) && !Utils.isPackageInstalled(getActivity(), "com.snapchat.android"))
                        continue;
                    if (shareItem.equals(getString(R.string.share_dialog_instagram)) && !Utils.isPackageInstalled(getActivity(), "com.instagram.android"))
                        continue;
                    if (shareItem.equals(getString(R.string.share_dialog_twitter)) && !Utils.isPackageInstalled(getActivity(), "com.twitter.android"))
                        continue;
                    View view = inflater.inflate(R.layout.item_side_menu_promotion, null);
                    ItemSideMenuPromotionBinding itemBinding = DataBindingUtil.bind(view);
                    // The icon comes from the same index i; -1 is what getResourceId returns when
                    // that entry has no resource.
                    itemBinding.promotionIcon.setImageResource(typedIconArray.getResourceId(i, -1));
                    itemBinding.promotionTitle.setText(shareItem);
                    // shareItem is a new local in each pass, so each listener captures its own
                    // label.
                    itemBinding.container.setOnClickListener(v -> onShareAction(shareItem));
                    container.addView(view);
                }
            }
            // Recycling comes after the loop because every row reads its icon from the typed array
            // by index.
            typedIconArray.recycle();
        }

        /**
         * Returns false to hide an action. Without a quote, text message and separate sharing are
         * hidden. With a quote, Snapchat and wallpaper are hidden, and so is Twitter when the
         * content is longer than 140 characters: a 150-character quote hides it, while one of
         * exactly 140 keeps it. Send-to-self is listed only in test mode, whatever the content.
         */
        private boolean filterActionByContent(String actionName) {
            if (selectedQuote == null) {
                if (actionName.equals(getString(R.string.share_dialog_text_message))) {
                    return false;
                }
                if (actionName.equals(getString(R.string.share_dialog_separate))) {
                    return false;
                }
            } else {
                if (actionName.equals(getString(R.string.share_dialog_snapchat))) {
                    return false;
                }
                if(actionName.equals(getString(R.string.share_dialog_wallpaper))) {
                    return false;
                }
                if (actionName.equals(getString(R.string.share_dialog_twitter)) && selectedQuote.getContent().length() > 140) {
                    return false;
                }
            }

            if (actionName.equals(getString(R.string.share_send_to_self)) && !AppConfiguration.isTestMode()) {
                return false;
            }

            return true;
        }

        /**
         * The shared flag is set for any tap. Every branch is then tested against the label in
         * turn, and all paths except wallpaper reach the final dismiss.
         */
        private void onShareAction(String actionName) {
            AppConfiguration.setUserShared();

            if (actionName.equals(getString(R.string.share_dialog_email))) {
                UtilsShare.shareByEmail(getActivity(), selectedImageUri, selectedQuote);
            }
            if (actionName.equals(getString(R.string.share_dialog_text_message))) {
                UtilsShare.shareBySMS(getActivity(), selectedImageUri, selectedQuote);
            }
            if (actionName.equals(getString(R.string.share_dialog_messenger))) {
                UtilsShare.sendToFacebookMessenger(getActivity(), selectedImageUri, selectedQuote, PictureSource.SERVER, isBubble);
            }
            if (actionName.equals(getString(R.string.share_dialog_facebook))) {
                UtilsShare.sendToFacebookWall(getActivity(), selectedImageUri, selectedQuote, PictureSource.SERVER, isBubble);
            }
            if (actionName.equals(getString(R.string.share_dialog_as_postcard))) {
                UtilsShare.shareViaIntent(getActivity(), selectedImageUri, selectedQuote, true, PictureSource.SERVER, isBubble);
            }
            if (actionName.equals(getString(R.string.share_dialog_separate))) {
                UtilsShare.shareViaIntent(getActivity(), selectedImageUri, selectedQuote, false, PictureSource.SERVER, isBubble);
            }
            if (actionName.equals(getString(R.string.share_dialog_whatsapp))) {
                // WhatsApp has two rows: this one passes false and is logged as TextPlusImage,
                // while the postcard row passes true and is logged as TextInImage.
                AnalyticsHelper.sendShareEvent("ShareWhatsApp", selectedQuote, selectedImageUri, PictureSource.SERVER, "TextPlusImage");
                UtilsShare.shareByPackageName(getActivity(), "com.whatsapp", selectedImageUri, selectedQuote, false, isBubble);
            }
            if (actionName.equals(getString(R.string.share_dialog_whatsapp_postcard))) {
                AnalyticsHelper.sendShareEvent("ShareWhatsApp", selectedQuote, selectedImageUri, PictureSource.SERVER, "TextInImage");
                UtilsShare.shareByPackageName(getActivity(), "com.whatsapp", selectedImageUri, selectedQuote, true, isBubble);
            }
            if (actionName.equals(getString(R.string.share_dialog_viber))) {
                AnalyticsHelper.sendShareEvent("ShareViber", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.viber.voip", selectedImageUri, selectedQuote, true, isBubble);
            }
            if (actionName.equals(getString(R.string.share_dialog_skype))) {
                AnalyticsHelper.sendShareEvent("ShareSkype", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.skype.raider", selectedImageUri, selectedQuote, true, isBubble);
            }
            if (actionName.equals(getString(R.string.share_dialog_line))) {
                AnalyticsHelper.sendShareEvent("ShareLine", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "jp.naver.line.android", selectedImageUri, selectedQuote, true, isBubble);
            }
            if (actionName.equals(getString(R.string.share_dialog_wechat))) {
                AnalyticsHelper.sendShareEvent("ShareWechat", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.tencent.mm", selectedImageUri, selectedQuote, true, isBubble);
            }
            if (actionName.equals(getString(R.string.share_dialog_snapchat))) {
                AnalyticsHelper.sendShareEvent("ShareSnapchat", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.snapchat.android", selectedImageUri, selectedQuote, true, isBubble);
            }
            if (actionName.equals(getString(R.string.share_dialog_instagram))) {
                AnalyticsHelper.sendShareEvent("ShareInstagramm", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.instagram.android", selectedImageUri, selectedQuote, true, isBubble);
            }
            if (actionName.equals(getString(R.string.share_dialog_twitter))) {
                // Twitter passes false like the plain WhatsApp row; it is listed only for
                // image-only shares or quotes of at most 140 characters.
                AnalyticsHelper.sendShareEvent("ShareTwitter", selectedQuote, selectedImageUri, PictureSource.SERVER, null);
                UtilsShare.shareByPackageName(getActivity(), "com.twitter.android", selectedImageUri, selectedQuote, false, isBubble);
            }
            if (actionName.equals(getString(R.string.share_dialog_wallpaper))) {
                // This branch asks for confirmation and returns before the final dismiss. The menu
                // then closes only from a button: Yes closes it once the wallpaper request emits,
                // and Cancel closes it at once.
                AnalyticsHelper.sendEvent("UseAsWallpaper", Utils.getFilenameFromUri(selectedImageUri));
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.set_as_wallpaper_question)
                        .setPositiveButton(R.string.yes, (dialog, which) ->
                                UtilsShare.requestSetImageAsWallpaper(getActivity(), selectedImageUri)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                dismiss();
                                            }
                                        }))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dismiss())
                        .show();
                return;
            }
            if (actionName.equals(getString(R.string.share_later))) {
                // Without a quote, the reminder gets a null text ID and only the image name.
                String textId = selectedQuote != null ? selectedQuote.getTextId() : null;
                UtilsLocalNotifications.setMessageReminder(getContext(), textId, imageName);
            }

            if (actionName.equals(getString(R.string.share_send_to_self))) {
                // This row is listed only in test mode, and nothing is sent without a quote. The
                // recipient is built from the device ID and the stored Facebook ID. The progress
                // dialog closes when the response loads, while this menu is dismissed right after
                // the request is enqueued.
                if (selectedQuote != null) {
                    final ProgressDialog progressDialog = UtilsUI.showProgressDialog(getActivity());
                    progressDialog.setMessage(getString(R.string.sending));
                    ApiClient.getInstance().getMessagingService().sendMessage(new SendMessage(new SendMessage.Recipient(AppConfiguration.getDeviceId(), PrefManager.instance().getFacebookId()),
                            new SendMessage.Message("game", selectedQuote.getTextId(), imageName)))
                            .enqueue(new Callback<ResponseBody>(getActivity()) {
                                @Override
                                public void onDataLoaded(ResponseBody response) {
                                    progressDialog.dismiss();
                                }
                            });
                }
            }

            // Runs after whichever branch matched the label, except wallpaper, which returned
            // earlier.
            dismiss();
        }
    }

}
