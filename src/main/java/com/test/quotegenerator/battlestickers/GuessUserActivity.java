/*
 * Shows an incoming message, its text and image, and asks the user whether a person or the bot
 * sent it. All message and sender details come from the launch intent extras, and the sender's
 * profile is fetched to show a name and Facebook picture. The activity binds itself as the
 * layout's view model, so the public loading flag and click handlers are what the layout uses.
 * Either button posts the guess and closes the screen at once.
 */
package com.test.quotegenerator.battlestickers;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityIncomingUserBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.messaging.MessageAction;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.widget.RoundedCornersTransformation;
import com.test.quotegenerator.utils.Utils;

import okhttp3.ResponseBody;

public class GuessUserActivity extends BaseActivity {

    public static final String IMAGE_URL = "image_url";
    public static final String QUOTE_TEXT = "quote_text";
    public static final String SELECTED_MESSAGE_ID = "selected_message_id";
    public static final String OTHER_MESSAGE_ID = "other_message_id";
    public static final String FACEBOOK_ID = "facebook_id";
    public static final String SENDER_ID = "sender_id";

    /**
     * Handed to the profile request's Callback and visible to the layout through the view model
     * binding.
     */
    public ObservableBoolean isDataLoading = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityIncomingUserBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_incoming_user);
        binding.setViewModel(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.tvMessage.setText(getIntent().getStringExtra(QUOTE_TEXT));

        String imageUrl = getIntent().getStringExtra(IMAGE_URL);
        Glide.with(GuessUserActivity.this)
                .load(imageUrl)
                .apply(new RequestOptions().transforms(
                        new CenterCrop(),
                        new RoundedCornersTransformation(this, 15, 0, RoundedCornersTransformation.CornerType.TOP)
                ))
                .into(binding.ivMessage);

        ApiClient.getInstance().getCoreApiService().getUserById(AppConfiguration.getAppAreaId(), getIntent().getStringExtra(SENDER_ID)).enqueue(new Callback<UserProfile>(GuessUserActivity.this, isDataLoading) {
            @Override
            public void onDataLoaded(UserProfile data) {
                if (data != null) {
                    // The first name is read from the profile's property map under
                    // FacebookFirstName.
                    binding.tvSenderName.setText((CharSequence) data.getProperties().get("FacebookFirstName"));
                    Glide.with(GuessUserActivity.this)
                            .load(Utils.getFacebookProfilePictureUrl(data.getFacebookId()))
                            .into(binding.ivSenderProfile);
                }
            }
        });
    }

    public void onUserClicked(View v) {
        setIsBotMessage(false);
    }

    public void onBotClicked(View v) {
        setIsBotMessage(true);
    }

    /**
     * The guess names the message id the user believes the bot wrote: tapping bot picks the
     * selected id and tapping user picks the other. With selected "a" and other "b", bot sends "a"
     * and user sends "b".
     */
    private void setIsBotMessage(boolean isBot) {
        String selectedMessageId = getIntent().getStringExtra(SELECTED_MESSAGE_ID);
        String otherMessageId = getIntent().getStringExtra(OTHER_MESSAGE_ID);

        MessageAction guess = MessageAction.createGuessAction(getIntent().getStringExtra(FACEBOOK_ID), selectedMessageId, otherMessageId, isBot ? selectedMessageId : otherMessageId);
        ApiClient.getInstance().getMessagingService().setMessageSenderGuess(AppConfiguration.getDeviceId(), guess).enqueue(new Callback<ResponseBody>(GuessUserActivity.this) {
            @Override
            public void onDataLoaded(ResponseBody data) {
                // Do nothing
            }
        });

        // finish runs right after enqueueing, without waiting for the response, and the response
        // is ignored.
        finish();
    }
}
