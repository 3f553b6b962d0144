/*
 * Runs the onboarding chat bot inside the stickers hub screen. start marks the bot as used, slides
 * the tutorial container up and attaches a ChatAdapter to its list. From then on a loop repeats:
 * showNextQuestion asks the bot service for the next sequence, a SequenceHandler plays it through
 * the adapter, and its end callback calls showNextQuestion again. The loop stops in exitBot, which
 * slides the container away, when configuration says to exit or disables requests, when the call
 * fails, or when no usable sequence comes back. The adapter field is only set in start, so start
 * must run before the other methods.
 */
package com.test.quotegenerator.chatbot;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.databinding.ActivityStickersMainBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.requests.SequenceRequest;
import com.test.quotegenerator.io.model.requests.UserInfo;
import com.test.quotegenerator.utils.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnBoardingChatBot {


    /**
     * Created in start and read by every later method; its bot commands view shows the loading
     * indicator and clears commands.
     */
    private ChatAdapter onBoardingAdapter;
    private ActivityStickersMainBinding binding;
    private AppCompatActivity activity;

    public OnBoardingChatBot(ActivityStickersMainBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void start() {
        PrefManager.instance().setBotUsed(AppConfiguration.getOnboardingBotName());
        binding.containerTutorial.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInUp)
                .duration(1000)
                .playOn(binding.containerTutorial);
        onBoardingAdapter = new ChatAdapter(activity, binding.rvOnboarding);
        onBoardingAdapter.setAvatarImage(R.drawable.ic_onboarding);
        onBoardingAdapter.setOnBoarding();
        binding.rvOnboarding.setAdapter(onBoardingAdapter);
        binding.rvOnboarding.setLayoutManager(new LinearLayoutManager(activity));
        // Posted so the first request runs on a later main-thread pass, after the adapter and
        // layout manager set above are in place.
        binding.rvOnboarding.post(() -> showNextQuestion());
        AnalyticsHelper.sendEvent("OnboardingBotShowed");
    }

    private void showNextQuestion() {
        // Without a commands view the loop stops silently: the container stays visible and no
        // request is made.
        if (onBoardingAdapter.getBotCommandsView() == null) {
            return;
        }
        // This flag is checked before every sequence, so it can end onboarding midway and not only
        // at start.
        if (AppConfiguration.isExitOnboarding()) {
            exitBot();
            return;
        }
        // Removes the command left by the previous sequence before the loading view appears.
        onBoardingAdapter.getBotCommandsView().clearCommand();
        loadNextSequenceUsingApi();
    }

    private void loadNextSequenceUsingApi() {
        // When requests are disabled for this bot name, it goes straight to exitBot without a
        // network call.
        if (!AppConfiguration.isDisabledBotRequests(AppConfiguration.getOnboardingBotName())) {
            onBoardingAdapter.getBotCommandsView().showLoadingView();
            ApiClient.getInstance()
                    .getBotService()
                    .getNextSequence(new SequenceRequest(AppConfiguration.getOnboardingBotName()))
                    .enqueue(new retrofit2.Callback<BotSequence>() {
                        @Override
                        public void onResponse(Call<BotSequence> call, retrofit2.Response<BotSequence> response) {
                            // An error reply is checked only for the NoMoreSequencesAvailable
                            // marker, which triggers a history-clearing call whose outcome is
                            // ignored. The current run still exits below, because Retrofit's
                            // body() is null for unsuccessful responses.
                            if (!response.isSuccessful()) {
                                try {
                                    String errorMessage = response.errorBody().string();
                                    if (errorMessage.contains("NoMoreSequencesAvailable")) {
                                        ApiClient.getInstance().getBotService()
                                                .clearBotHistory(new UserInfo(AppConfiguration.getOnboardingBotName()))
                                                .enqueue(new Callback<ResponseBody>() {
                                                    @Override
                                                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                                                    }

                                                    @Override
                                                    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                                                    }
                                                });
                                    }
                                } catch (Exception e) {
                                    // Reading the error body can fail; the exception is logged and
                                    // handling continues with the null body.
                                    Logger.e(e.toString());
                                }
                            }
                            BotSequence sequence = response.body();
                            // A sequence without an id counts as no sequence and ends the bot.
                            if (sequence != null && sequence.getId() != null) {
                                new SequenceHandler(AppConfiguration.getOnboardingBotName()
                                        , onBoardingAdapter, sequence, new SequenceHandler.SequenceListener() {
                                    @Override
                                    protected void onSequenceEnd() {
                                        // Each finished sequence fetches the next one and sends
                                        // OnboardingBotStarted again, so the event fires once per
                                        // completed sequence.
                                        showNextQuestion();
                                        AnalyticsHelper.sendEvent("OnboardingBotStarted");
                                    }
                                }).startStep();
                                // Saved right after the handler starts, recording this id as the
                                // last sequence shown for the onboarding bot name.
                                PrefManager.instance().setLastSequenceId(AppConfiguration.getOnboardingBotName(), sequence.getId());
                            } else {
                                exitBot();
                            }
                        }

                        @Override
                        public void onFailure(Call<BotSequence> call, Throwable t) {
                            // Network or parsing failures end onboarding; there is no retry.
                            exitBot();
                        }
                    });
        } else {
            exitBot();
        }
    }

    /**
     * Shared by every stop condition. The container is set to GONE only in the animation's end
     * callback, so it stays visible through the 1000 ms slide-out.
     */
    private void exitBot() {
        onBoardingAdapter.getBotCommandsView().clearCommand();
        YoYo.with(Techniques.SlideOutDown)
                .onEnd(animator -> binding.containerTutorial.setVisibility(View.GONE))
                .duration(1000)
                .playOn(binding.containerTutorial);
        AnalyticsHelper.sendEvent("OnboardingBotClosed");
    }

}
