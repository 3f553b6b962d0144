/*
 * Shows one incoming "game" message next to its bot message and records which one the user
 * prefers. onCreate requests the incoming list for the Facebook id taken from the intent. The
 * first message that has no actions and type "game" is stored in the incomingMessage field, and if
 * it has a bot message both cards are filled and the pair is reported as viewed. A tap on either
 * card reports that card as preferred and opens GuessUserActivity with the chosen id and the other
 * id. The click handlers and initBotMessage read incomingMessage, so they need the load to have
 * set it first.
 */
package com.test.quotegenerator.battlestickers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityIncomingMessageBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.messaging.IncomingMessage;
import com.test.quotegenerator.io.model.messaging.MessageAction;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.widget.RoundedCornersTransformation;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

import okhttp3.ResponseBody;

public class IncomingMessagesActivity extends BaseActivity {

    public static final String FACEBOOK_ID = "facebookId";

    /**
     * Public so the layout binding can observe it: while true the binding shows the progress bar
     * and hides the content frame. It is also handed to the list request's Callback.
     */
    public ObservableBoolean isDataLoading = new ObservableBoolean(false);
    private String facebookId;
    private ActivityIncomingMessageBinding binding;
    /**
     * Null until onDataLoaded finds a matching message, and left null if nothing matches.
     */
    private IncomingMessage incomingMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the extra is absent, and that null is passed unchanged to
        // every request below.
        facebookId = getIntent().getStringExtra(FACEBOOK_ID);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_incoming_message);
        // Lets the layout read isDataLoading and reach the click handlers on this activity.
        binding.setViewModel(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ApiClient.getInstance().getMessagingService().getIncomingMessages(facebookId).enqueue(new Callback<List<IncomingMessage>>(this, isDataLoading) {
            @Override
            public void onDataLoaded(@Nullable List<IncomingMessage> incomingMessages) {
                // A null list leaves both cards empty, and taps stay ignored.
                if (incomingMessages == null) return;
                for (IncomingMessage incomingMessage : incomingMessages) {
                    // Only the first match in list order is kept; later matching messages are
                    // skipped by the break.
                    if (incomingMessage.getMessage().getActions().size() == 0 && incomingMessage.getMessage().getType().equals("game")) {
                        IncomingMessagesActivity.this.incomingMessage = incomingMessage;
                        break;
                    }
                }
                // If a message matched but has no bot message, the field stays set, but nothing is
                // drawn and both click guards still return early.
                if (IncomingMessagesActivity.this.incomingMessage == null || IncomingMessagesActivity.this.incomingMessage.getBotMessage() == null) return;
                binding.tvMessage.setText(IncomingMessagesActivity.this.incomingMessage.getMessage().getContent());
                // The image URL is the common prefix plus the image name. It is center-cropped and
                // then given the same top-corner rounding as the bot card, so the two cards look
                // alike.
                Glide
                        .with(IncomingMessagesActivity.this)
                        .load(Utils.getImagePrefix() + IncomingMessagesActivity.this.incomingMessage.getMessage().getImageName())
                        .apply(new RequestOptions().transforms(
                                new CenterCrop(),
                                new RoundedCornersTransformation(IncomingMessagesActivity.this, 15, 0, RoundedCornersTransformation.CornerType.TOP)
                        ))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.ivMessage);
                // Must follow the assignment above, because initBotMessage reads incomingMessage
                // for the ids in the viewed report.
                initBotMessage(IncomingMessagesActivity.this.incomingMessage.getBotMessage());
            }
        });
    }

    /**
     * Fills the bot card the same way as the message card. It then reports both message ids as
     * viewed for this device and Facebook id, and ignores the response.
     */
    private void initBotMessage(IncomingMessage.Message message) {
        binding.tvBotMessage.setText(message.getContent());
        Glide
                .with(this)
                .load(Utils.getImagePrefix() + message.getImageName())
                .apply(new RequestOptions().transforms(
                        new CenterCrop(),
                        new RoundedCornersTransformation(this, 15, 0, RoundedCornersTransformation.CornerType.TOP)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivBotMessage);
        ApiClient.getInstance().getMessagingService().setMessageStatusViewed(AppConfiguration.getDeviceId(),
                MessageAction.createViewedAction(facebookId, incomingMessage.getMessage().getMessageId(), incomingMessage.getBotMessage().getMessageId()))
                .enqueue(new Callback<ResponseBody>(this) {
                    @Override
                    public void onDataLoaded(@Nullable ResponseBody responseBody) {

                    }
                });
    }

    /**
     * Until a message and its bot message are shown, a tap on either card does nothing.
     */
    public void onMessageClicked(View view) {
        if (incomingMessage == null || incomingMessage.getBotMessage() == null) return;
        onMessageChoose(incomingMessage.getMessage());
    }

    /**
     * Same guard as onMessageClicked, but it chooses the bot message.
     */
    public void onBotMessageClicked(View view) {
        if (incomingMessage == null || incomingMessage.getBotMessage() == null) return;
        onMessageChoose(incomingMessage.getBotMessage());
    }

    /**
     * Sends the preferred action with both ids and the chosen id, then opens GuessUserActivity at
     * once without waiting for that response.
     */
    private void onMessageChoose(IncomingMessage.Message message) {
        ApiClient.getInstance().getMessagingService().setMessagePreferred(AppConfiguration.getDeviceId(),
                MessageAction.createPreferedAction(facebookId, incomingMessage.getMessage().getMessageId(), incomingMessage.getBotMessage().getMessageId(), message.getMessageId()))
                .enqueue(new Callback<ResponseBody>(this) {
                    @Override
                    public void onDataLoaded(@Nullable ResponseBody responseBody) {

                    }
                });

        Intent intent = new Intent(this, GuessUserActivity.class);
        intent.putExtra("image_url", Utils.getImagePrefix() + message.getImageName());
        intent.putExtra("quote_text", message.getContent());
        intent.putExtra("sender_id", incomingMessage.getSender().getFacebookId());
        intent.putExtra("selected_message_id", message.getMessageId());
        intent.putExtra("facebook_id", facebookId);
        // other_message_id is the card that was not chosen. For example, with message id A and bot
        // id B, tapping the bot card (B) sends A. If both ids were equal, the bot id would be
        // sent.
        if (message.getMessageId().equals(incomingMessage.getMessage().getMessageId())) {
            intent.putExtra("other_message_id", incomingMessage.getBotMessage().getMessageId());
        } else {
            intent.putExtra("other_message_id", incomingMessage.getMessage().getMessageId());
        }
        startActivity(intent);
    }
}
