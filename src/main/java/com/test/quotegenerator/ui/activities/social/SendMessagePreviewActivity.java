/*
 * Previews a picture card for a recipient and sends it to them. onCreate renders the share image
 * from the IMAGE_URL extra plus the optional quote's content and shows it when the render
 * succeeds. It also loads the recipient's picture and profile by USER_ID. The profile callback
 * stores the recipient in currentUser, which the send button reads to build the message. A
 * non-null response to the send request opens ThankYouActivity.
 */
package com.test.quotegenerator.ui.activities.social;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.battlestickers.ThankYouActivity;
import com.test.quotegenerator.databinding.ActivitySendMessagePreviewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.messaging.SendMessage;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.utils.PostCardRenderer;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

public class SendMessagePreviewActivity extends BaseActivity {
    public static final String IMAGE_URL = "image_url";
    public static final String USER_ID = "user_id";
    public static final String QUOTE = "quote";
    private ActivitySendMessagePreviewBinding binding;
    /**
     * Optional: it stays null when the intent has no QUOTE extra, and then both the rendered text
     * and the sent text id are null.
     */
    private Quote quote;
    /**
     * Written only by the profile callback. Until it is set, the send button does nothing.
     */
    private UserProfile currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String imageFileUrl = getIntent().getStringExtra(IMAGE_URL);
        String userId = getIntent().getStringExtra(USER_ID);
        if (getIntent().hasExtra(QUOTE)) {
            quote = getIntent().getParcelableExtra(QUOTE);
        }

        // The translucent status bar flag is only applied on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_message_preview);
        binding.setViewModel(this);

        // The preview is loaded from the share file only when the render wrote it, and the screen
        // is still there.
        PostCardRenderer.requestPrepareSharingImage(this, imageFileUrl, quote == null ? null : quote.getContent(), false)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        if (success && !isDestroyed()) {
                            Glide.with(SendMessagePreviewActivity.this).load(PostCardRenderer.getShareFileUri()).into(binding.ivPreview);
                        }
                    }
                });

        // Loaded independently of the profile request, so the picture can appear before the name.
        Glide.with(this).load(Utils.getFacebookProfilePictureUrl(userId)).into(binding.ivProfilePicture);

        ApiClient.getInstance().getCoreApiService().getUserById(AppConfiguration.getAppAreaId(), userId)
                .enqueue(new Callback<UserProfile>(this, null) {
                    @Override
                    public void onDataLoaded(@Nullable UserProfile userProfile) {
                        if(userProfile != null) {
                            currentUser = userProfile;
                            // The name is shown only for a non-null profile, and that same profile
                            // becomes the send recipient.
                            binding.tvUserName.setText((CharSequence) userProfile.getProperties().get("FacebookFirstName"));
                        }
                    }
                });

        // Sending needs the recipient's profile: a tap before it loads, or after it failed to,
        // sends nothing. Without a QUOTE extra the picture goes alone.
        binding.btnSend.setOnClickListener(view -> {
            if (currentUser == null) {
                return;
            }
            final String textId = quote == null ? null : quote.getTextId();
            // Only what Utils.getFilenameFromUri extracts from the local image URL is reported and
            // sent, not the URL itself.
            final String serverImageUrl = Utils.getFilenameFromUri(imageFileUrl);
            AnalyticsHelper.sendEvent("User", "UserPalSendText", currentUser.getFacebookId(), textId);
            AnalyticsHelper.sendEvent("User", "UserPalSendImage", currentUser.getFacebookId(), serverImageUrl);
            // Links the text id and the image name in one event, so the two sends above can be
            // matched.
            AnalyticsHelper.sendEvent("User", "UserPalLinkEvents", textId, serverImageUrl);
            // Shown before the request and dismissed in onDataLoaded, whatever the body turns out
            // to be.
            final ProgressDialog dialog = UtilsUI.showProgressDialog(SendMessagePreviewActivity.this);
            dialog.setMessage(getString(R.string.sending));

            ApiClient.getInstance().getMessagingService().sendMessage(
                    new SendMessage(new SendMessage.Recipient(currentUser.getDeviceId(), currentUser.getFacebookId()),
                            new SendMessage.Message("game", textId, serverImageUrl))
            ).enqueue(new Callback<ResponseBody>(SendMessagePreviewActivity.this) {
                @Override
                public void onDataLoaded(@Nullable ResponseBody responseBody) {
                    dialog.dismiss();
                    // A null body closes the dialog but stays on the preview, so the user can tap
                    // send again.
                    if(responseBody != null) {
                        startActivity(new Intent(SendMessagePreviewActivity.this, ThankYouActivity.class));
                    }
                }
            });
        });
    }

    public void onBackClicked(final View view) {
        onBackPressed();
    }
}
