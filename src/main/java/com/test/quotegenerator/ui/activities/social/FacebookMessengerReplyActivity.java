/*
 * Handles a Messenger reply request. When started with ACTION_PICK, it turns on pick mode, reads
 * the Messenger thread parameters and their JSON metadata, logs what was received, and opens a
 * tabbed pager of replies focused on the intention named in the metadata. The intention is found
 * by fetching the intention list for the app area and matching on id. When nothing matches, or
 * reading the parameters fails, the pager is built with no intention. Any other launch action is
 * forwarded to the stickers main screen, and this activity closes.
 */
package com.test.quotegenerator.ui.activities.social;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.facebook.messenger.MessengerThreadParams;
import com.facebook.messenger.MessengerUtils;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityFacebookMessengerReplyBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.listeners.OnPageSelectedListener;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.ReplyPagerAdapter;
import com.test.quotegenerator.utils.Logger;

import java.util.List;

import org.json.JSONObject;

public class FacebookMessengerReplyActivity extends BaseActivity {

    /**
     * Kept as a field because setUpViewPager can run later, from the network callback, after
     * onCreate has returned.
     */
    ActivityFacebookMessengerReplyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook_messenger_reply);
        binding.setViewModel(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (Intent.ACTION_PICK.equals(getIntent().getAction())) {
            AnalyticsHelper.sendEvent("ReplyFromMessenger");
            // Pick mode is stored in global configuration, so it outlives this activity.
            AppConfiguration.setPickMode(true);
            try {
                MessengerThreadParams messengerThreadParams = MessengerUtils.getMessengerThreadParamsForIntent(getIntent());

                // Malformed metadata text throws here, and the catch below takes over.
                JSONObject metadata = new JSONObject(messengerThreadParams.metadata);
                // The first thread participant is reported as the sender
                String senderId = null;
                if (messengerThreadParams.participants.size() > 0) {
                    senderId = messengerThreadParams.participants.get(0);
                }
                String intentionId = metadata.optString("intentionId");
                // Recorded before the lookup, so the analytics events sent next already carry the
                // intention from the metadata.
                AnalyticsHelper.setSelectedIntentionId(intentionId);
                // senderId stays null when the thread reports no participants.
                AnalyticsHelper.sendEvent("Image", "ImageReceivedFrom", metadata.optString("imageName"), senderId);
                AnalyticsHelper.sendEvent("Text", "TextReceivedFrom", metadata.optString("prototypeId"), senderId);
                if (intentionId != null) {
                    ApiClient.getInstance().getCoreApiService().getIntentions(AppConfiguration.getAppAreaId()).enqueue(new Callback<List<Intention>>(this, null) {
                        @Override
                        public void onDataLoaded(List<Intention> intentions) {
                            // The first intention with an equal id wins. The loop returns on a
                            // match, so the fallback below runs only when none matched.
                            for (Intention intention : intentions) {
                                if (intention.getIntentionId().equals(intentionId)) {
                                    setUpViewPager(intention);
                                    return;
                                }
                            }
                            setUpViewPager(null);
                        }
                    });
                } else {
                    setUpViewPager(null);
                }


            } catch (Exception e) {
                // Any failure while reading the parameters still leaves the user with a working
                // pager, just without a preselected intention.
                Logger.e(e.toString());
                setUpViewPager(null);
            }
        } else {
            // Only ACTION_PICK launches are handled here; every other launch goes to the stickers
            // home screen, and this activity finishes.
            startActivity(new Intent(this, StickersMainActivity.class));
            finish();
        }


    }

    /**
     * Builds the reply pages for the given intention, which may be null, and links the tabs to
     * them. Each page change records that page's intention id through AnalyticsHelper, so events
     * sent afterwards refer to the page currently shown.
     */
    private void setUpViewPager(Intention intention) {
        ReplyPagerAdapter replyPagerAdapter = new ReplyPagerAdapter(this, intention);
        binding.vpItems.setAdapter(replyPagerAdapter);
        binding.tabs.setupWithViewPager(binding.vpItems);
        binding.vpItems.addOnPageChangeListener(new OnPageSelectedListener() {

            @Override
            public void onPageSelected(int position) {
                AnalyticsHelper.setSelectedIntentionId(replyPagerAdapter.getIntentionId(position));
            }
        });
    }
}
