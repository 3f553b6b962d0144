/*
 * Shows another user's profile. It loads the profile picture straight from the user id, then
 * fetches the profile by device id when one was passed and by user id otherwise. The shared
 * callback fills the name, three images, a language-filtered description and a questions view from
 * the profile's properties map. The activity is set as the binding's view model, so the layout can
 * reach its observable fields and its View-taking handlers. Sending a message chains two pickers,
 * intention first and then an image from that intention's image path, and only then opens
 * SendLoveStickerActivity.
 */
package com.test.quotegenerator.ui.activities.social;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.battlestickers.SendLoveStickerActivity;
import com.test.quotegenerator.databinding.ActivityProfilePictureBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.widget.QuestionsProfileView;
import com.test.quotegenerator.utils.LocaleManager;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

import io.reactivex.functions.Consumer;

public class ProfileActivity extends BaseActivity {

    /**
     * Intent extra keys. When DEVICE_ID is present it decides which profile is fetched, but
     * USER_ID still drives the picture, the analytics events and the user id forwarded when
     * sending.
     */
    public final static String USER_ID = "user_id";
    public final static String DEVICE_ID = "device_id";
    public final static String SEND_MESSAGE = "send_message";

    /**
     * Observable so the bound layout updates when the value is set.
     */
    public ObservableField<String> description = new ObservableField<>("");
    public ObservableBoolean isSendMessage = new ObservableBoolean(false);
    private ActivityProfilePictureBinding binding;

    private String userId;
    private String deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deviceId = getIntent().getStringExtra(DEVICE_ID);
        userId = getIntent().getStringExtra(USER_ID);
        // The send-message state comes from the configuration's test mode, not from any intent
        // extra.
        isSendMessage.set(AppConfiguration.isTestMode());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_picture);

        // Must follow setContentView and come before the requests below, whose callbacks write
        // into the binding's views.
        binding.setViewModel(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The picture URL is built from userId even when the profile itself is looked up by device
        // id.
        Glide.with(this).load(Utils.getFacebookProfilePictureUrl(userId)).into(binding.ivProfilePicture);

        // A device id takes precedence; the user id is the lookup key only when no device id was
        // passed.
        if (deviceId != null) {
            ApiClient.getInstance().getCoreApiService().getUserByDeviceId(AppConfiguration.getAppAreaId(), deviceId)
                    .enqueue(callback);
        } else {
            ApiClient.getInstance().getCoreApiService().getUserById(AppConfiguration.getAppAreaId(), userId)
                    .enqueue(callback);
        }
        AnalyticsHelper.sendEvent("User", "ProfileShow", userId);
    }

    /**
     * One callback serves both lookups. A null profile leaves the screen with only the picture;
     * otherwise each property is read by key and cast to the type the view needs.
     */
    private Callback<UserProfile> callback = new Callback<UserProfile>(this) {
        @Override
        public void onDataLoaded(@Nullable UserProfile userProfile) {
            if(userProfile != null) {
                binding.tvUserName.setText((CharSequence) userProfile.getProperties().get("FacebookFirstName"));
                loadImage((String) userProfile.getProperties().get("UserAnimal"), binding.ivProfileAnimal);
                loadImage((String) userProfile.getProperties().get("UserFlower"), binding.ivProfileFlower);
                loadImage((String) userProfile.getProperties().get("UserLandscape"), binding.ivProfileLandscape);
                loadUserPresentation(userProfile);

                // Built for its effect on the questions container; the instance is not kept.
                new QuestionsProfileView(ProfileActivity.this, binding.containerQuestions, userProfile);
            }
        }
    };

    /**
     * The image pick starts only after an intention is emitted, and the sticker screen opens only
     * after an image is emitted. The same literal is used as the intention-pick argument here and
     * saved as the relation type below.
     */
    public void onSendMessageClicked(final View view) {
        AnalyticsHelper.sendEvent("User", "UserPalStartSending", userId, deviceId);
        PickHelper.with(this).pickIntention("47B7E9", null,"IntroMessages").subscribe(new Consumer<Intention>() {

            @Override
            public void accept(Intention intention) throws Exception {

                AnalyticsHelper.sendEvent("User", "PickIntention", userId, deviceId);
                PickHelper.with(ProfileActivity.this).pickImage(intention.getImagePath(), getString(R.string.choose_picture))
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String imageUrl) throws Exception {
                                AnalyticsHelper.sendEvent("User", "ImageSelected", userId, deviceId);
                                // Saved before the sticker screen starts.
                                PrefManager.instance().setRelationType("47B7E9");

                                Intent intent = new Intent(ProfileActivity.this, SendLoveStickerActivity.class);
                                // Extras are keyed by plain string literals, not by constants of
                                // the target activity.
                                intent.putExtra("intention_id", intention.getIntentionId());
                                intent.putExtra("user_id", userId);
                                intent.putExtra("image_url", imageUrl);
                                startActivity(intent);
                            }
                        });

            }
        });
    }

    public void onBackClicked(final View view) {
        onBackPressed();
    }

    /**
     * The description is fetched only when the profile carries a prototype id; without one the
     * description view is hidden.
     */
    private void loadUserPresentation(UserProfile userProfile) {
        if (userProfile.getProperties().get("UserDescriptionPrototypeId") != null) {
            ApiClient.getInstance().getCoreApiService().getTextByPrototypeId(AppConfiguration.getAppAreaId(),
                    (String) userProfile.getProperties().get("UserDescriptionPrototypeId"))
                    .enqueue(new Callback<List<Quote>>(this) {
                        @Override
                        public void onDataLoaded(@Nullable List<Quote> texts) {
                            if (texts != null) {
                                // Every quote that passes both filters overwrites the text, so the
                                // last match wins. For example, if quotes 0 and 2 of three match,
                                // quote 2 is shown. If none match, the view keeps its layout text
                                // and stays visible.
                                for (Quote quote : texts) {

                                    // Quotes from sender "H" are skipped for female users.
                                    if ("female".equals(userProfile.getProperties().get("Gender"))
                                            && quote.getSender().equals("H")) continue;

                                    // A substring check: the quote's culture must contain the
                                    // selected language string.
                                    if (!quote.getCulture().contains(Utils.getLanguageString(LocaleManager.getSelectedLanguage(ProfileActivity.this))))
                                        continue;
                                    binding.tvDescription.setText(quote.getContent());
                                }
                            }
                        }
                    });
        } else {
            binding.tvDescription.setVisibility(View.GONE);
        }

    }

    /**
     * A null URL loads nothing and leaves the view as it is. Anything not starting with "http"
     * (which also covers "https") or "file" is treated as relative and prefixed. For example,
     * "a/b.jpg" becomes the image prefix followed by "a/b.jpg".
     */
    private void loadImage(String url, ImageView imageView) {
        if (url != null) {
            if (!url.startsWith("http") && !url.startsWith("file"))
                url = Utils.getImagePrefix() + url;
            Glide.with(this).load(url).into(imageView);
        }
    }
}
