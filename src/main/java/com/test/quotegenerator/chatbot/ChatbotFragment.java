/*
 * Runs one bot's conversation as a chain of requests: each sequence is fetched from the bot
 * service, its id stored in PrefManager, and then played by a SequenceHandler. When that handler
 * reports the end, showNextSequence is called again. The chain stops when the bot is disabled, the
 * response has no sequence or no id, or the call fails; the commands row is then cleared. The
 * ChatAdapter is kept in a field, so a new view gets the existing rows instead of a new chat.
 */
package com.test.quotegenerator.chatbot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.databinding.FragmentChatbotBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.requests.SequenceRequest;
import com.test.quotegenerator.io.model.requests.UserInfo;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.fragments.tabs.RefreshableFragment;
import com.test.quotegenerator.utils.Logger;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A chat with one bot: the bot's sequences are asked from the server one after another and
 * played as the user answers them. The conversation lives as long as the fragment, across the
 * views the pager makes for it.
 */
public class ChatbotFragment extends RefreshableFragment {

    /**
     * These three are set only through newInstance, as plain fields.
     */
    private String botName;
    @DrawableRes
    private int avatar;
    private boolean isOnBoarding;

    private FragmentChatbotBinding binding;
    /**
     * Outlives the views; it is made only when still null.
     */
    private ChatAdapter chatAdapter;

    public static ChatbotFragment newInstance(String botName, @DrawableRes int avatar, boolean isOnBoarding) {
        ChatbotFragment fragment = new ChatbotFragment();
        fragment.botName = botName;
        fragment.avatar = avatar;
        fragment.isOnBoarding = isOnBoarding;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chatbot, container, false);
        binding = DataBindingUtil.bind(view);
        binding.rvChat.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the first view builds the adapter and starts the chain; later views reuse the
        // adapter and its rows.
        if (chatAdapter == null) {
            chatAdapter = new ChatAdapter((AppCompatActivity) getActivity(), binding.rvChat);
            chatAdapter.setAvatarImage(avatar);
            if (isOnBoarding) {
                chatAdapter.setOnBoarding();
            }
            // The first request waits for the list to lay out its commands row.
            binding.rvChat.post(this::showNextSequence);
        }
        // Attaching calls onAttachedToRecyclerView, which points the adapter's scrolling at this
        // new list.
        binding.rvChat.setAdapter(chatAdapter);
        return view;
    }

    /**
     * The chat's own scrolling would fight a pull to refresh.
     */
    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void refresh(RefreshListener listener) {
        // Nothing is reloaded; the listener is told at once that the refresh is done.
        if (listener != null) {
            listener.onRefreshed();
        }
    }

    public void scrollToBottom() {
        if (binding != null && chatAdapter != null) {
            // The last position is the commands row, below every message.
            binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    private void showNextSequence() {
        ChatAdapter.BotCommandsView commandsView = chatAdapter.getBotCommandsView();
        // If the commands row is not laid out yet or the fragment is detached, nothing is asked
        // and nothing retries.
        if (commandsView == null || getActivity() == null) {
            return;
        }
        // A disabled bot gets an empty commands row and no request.
        if (AppConfiguration.isDisabledBotRequests(botName)) {
            commandsView.clearCommand();
            return;
        }
        // The spinner stays until the handler shows commands or the chain stops.
        commandsView.showLoadingView();
        ApiClient.getInstance().getBotService()
                .getNextSequence(new SequenceRequest(botName))
                .enqueue(new Callback<BotSequence>() {
                    @Override
                    public void onResponse(Call<BotSequence> call, Response<BotSequence> response) {
                        BotSequence sequence = response.body();
                        // A body without an id counts as the end, the same as no body.
                        if (sequence != null && sequence.getId() != null) {
                            PrefManager.instance().setLastSequenceId(botName, sequence.getId());
                            // Each sequence's end calls showNextSequence from this callback, so
                            // sequences play one after another.
                            new SequenceHandler(botName, chatAdapter, sequence, new SequenceHandler.SequenceListener() {
                                @Override
                                protected void onSequenceEnd() {
                                    showNextSequence();
                                }
                            }).startStep();
                            return;
                        }
                        chatAdapter.getBotCommandsView().clearCommand();
                        clearHistoryWhenPlayed(response);
                    }

                    @Override
                    public void onFailure(Call<BotSequence> call, Throwable t) {
                        Logger.e(t.toString());
                        // A failed call stops the chain; the spinner goes and nothing retries.
                        chatAdapter.getBotCommandsView().clearCommand();
                    }
                });
    }

    /**
     * When the bot has played all its sequences, its history is cleared, so the chat starts over
     * the next time it is opened.
     */
    private void clearHistoryWhenPlayed(Response<BotSequence> response) {
        // string() reads the error body and may throw, hence the catch; the history reply is
        // ignored either way.
        try {
            if (response.errorBody() != null
                    && response.errorBody().string().contains(AppConfiguration.ERROR_NO_SEQUENCES)) {
                ApiClient.getInstance().getBotService().clearBotHistory(new UserInfo(botName))
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                            }
                        });
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }
}
