/*
 * Shows a bot chat as a list of rows plus one extra position at the end for the commands holder.
 * The add methods append a row, notify the list and scroll it to the bottom. The commands holder
 * has no row of its own: its state lives in the adapter's commands, commandListener and loading
 * fields. BotCommandsView's methods rewrite those fields and then redraw, so a recycled holder
 * bound again shows the same thing. Callers reach that holder through getBotCommandsView, which
 * stays null until the list has created the commands row.
 */
package com.test.quotegenerator.chatbot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.databinding.ItemBotCardMessageBinding;
import com.test.quotegenerator.databinding.ItemBotCommandsContainerBinding;
import com.test.quotegenerator.databinding.ItemBotImageMessageBinding;
import com.test.quotegenerator.databinding.ItemBotLinkBinding;
import com.test.quotegenerator.databinding.ItemBotOnboardingBinding;
import com.test.quotegenerator.databinding.ItemBotTextMessageBinding;
import com.test.quotegenerator.databinding.ItemBotUserMessageBinding;
import com.test.quotegenerator.databinding.ItemCommandViewBinding;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a bot chat: the bot's texts, pictures and cards, links to other screens, the user's
 * answers, and last the commands view where the answers to choose from (or a spinner) show.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.BindingHolder> {

    /**
     * View-type ids, each matched to a layout in onCreateViewHolder; TYPE_BOT_TEXT has no case
     * there and falls to the default text layout.
     */
    private static final int TYPE_BOT_TEXT = 0;
    private static final int TYPE_ONBOARDING_TEXT = 1;
    private static final int TYPE_BOT_IMAGE = 2;
    private static final int TYPE_BOT_CARD = 3;
    private static final int TYPE_LINK = 4;
    private static final int TYPE_USER = 5;
    private static final int TYPE_COMMANDS = 6;

    private final AppCompatActivity activity;
    private RecyclerView recyclerView;
    /**
     * Rows are only ever appended, never removed, so positions 0 to size-1 keep their row and
     * position size is always the commands row.
     */
    private final List<Row> rows = new ArrayList<>();
    @DrawableRes
    private int avatarImage;
    /**
     * Read when a text is added, so only texts added after setOnBoarding take the larger row.
     */
    private boolean onBoarding;

    // What the commands view shows; kept here, as its row may be recycled and bound again.
    private List<BotSequence> commands;
    private CommandListener commandListener;
    /**
     * When true, show() makes the spinner visible; each BotCommandsView method sets it before
     * redrawing.
     */
    private boolean loading;
    /**
     * Set both when the commands holder is created and whenever it is bound, so it points at the
     * holder the list currently uses.
     */
    private BotCommandsView botCommandsView;

    public ChatAdapter(AppCompatActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    public void setAvatarImage(@DrawableRes int avatarImage) {
        this.avatarImage = avatarImage;
    }

    /**
     * The bot's texts take the onboarding row, larger, for the overlay of the main screen.
     */
    public void setOnBoarding() {
        this.onBoarding = true;
    }

    /**
     * Null until the list has laid out the commands row.
     */
    public BotCommandsView getBotCommandsView() {
        return botCommandsView;
    }

    public void addBotText(String text) {
        addRow(new Row(onBoarding ? TYPE_ONBOARDING_TEXT : TYPE_BOT_TEXT, text, null, null));
    }

    public void addBotImage(String imageUrl) {
        addRow(new Row(TYPE_BOT_IMAGE, null, imageUrl, null));
    }

    public void addBotCard(ChatMessage.BotMessage message) {
        addRow(new Row(TYPE_BOT_CARD, message.getContent(), message.getImageLink(), null));
    }

    /**
     * A step that leads to another screen, opened when its label is touched.
     */
    public void addLink(BotSequence.Step step) {
        addRow(new Row(TYPE_LINK, step.getLabel(), null, step));
    }

    public void addUserMessage(String text) {
        addRow(new Row(TYPE_USER, text, null, null));
    }

    /**
     * With n rows before the call, the new row goes in at index n and the commands row moves to
     * n+1; the scroll targets that last position, e.g. 3 rows gives an insert at 3 and a scroll to
     * 4.
     */
    private void addRow(Row row) {
        rows.add(row);
        notifyItemInserted(rows.size() - 1);
        recyclerView.scrollToPosition(getItemCount() - 1);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // A tab's view may be made again while the chat goes on: rows scroll in the newest list.
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position equals rows.size(), because getItemCount adds one; with 2 rows,
        // positions 0 and 1 are rows and 2 is the commands row.
        return position == rows.size() ? TYPE_COMMANDS : rows.get(position).type;
    }

    @Override
    public int getItemCount() {
        // The extra one is the commands row, so the count is at least 1 even before any row is
        // added.
        return rows.size() + 1;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case TYPE_ONBOARDING_TEXT:
                layout = R.layout.item_bot_onboarding;
                break;
            case TYPE_BOT_IMAGE:
                layout = R.layout.item_bot_image_message;
                break;
            case TYPE_BOT_CARD:
                layout = R.layout.item_bot_card_message;
                break;
            case TYPE_LINK:
                layout = R.layout.item_bot_link;
                break;
            case TYPE_USER:
                layout = R.layout.item_bot_user_message;
                break;
            case TYPE_COMMANDS:
                // Stored as soon as it is created, so getBotCommandsView works before the first
                // bind.
                botCommandsView = new BotCommandsView(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_bot_commands_container, parent, false));
                return botCommandsView;
            default:
                layout = R.layout.item_bot_text_message;
                break;
        }
        return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // The commands holder has no row to read; show() redraws it from the adapter fields.
        if (holder instanceof BotCommandsView) {
            botCommandsView = (BotCommandsView) holder;
            botCommandsView.show();
            return;
        }
        // Any other holder sits at a position below rows.size(), so the lookup stays in range.
        Row row = rows.get(position);
        switch (row.type) {
            case TYPE_BOT_TEXT: {
                // This cast matches the layout that onCreateViewHolder picked for the same view
                // type.
                ItemBotTextMessageBinding binding = (ItemBotTextMessageBinding) holder.binding;
                binding.ivAvatar.setImageResource(avatarImage);
                binding.tvMessage.setText(row.text);
                break;
            }
            case TYPE_ONBOARDING_TEXT: {
                ItemBotOnboardingBinding binding = (ItemBotOnboardingBinding) holder.binding;
                binding.ivAvatar.setImageResource(avatarImage);
                binding.tvMessage.setText(row.text);
                break;
            }
            case TYPE_BOT_IMAGE: {
                ItemBotImageMessageBinding binding = (ItemBotImageMessageBinding) holder.binding;
                binding.ivAvatar.setImageResource(avatarImage);
                UtilsUI.loadImage(binding.ivImage, row.imageUrl);
                // The listener captures this row's URL and is set again on every bind, so a
                // recycled holder opens its current picture.
                binding.ivImage.setOnClickListener(v -> ImagePreviewActivity.start(activity, row.imageUrl));
                break;
            }
            case TYPE_BOT_CARD: {
                ItemBotCardMessageBinding binding = (ItemBotCardMessageBinding) holder.binding;
                binding.ivAvatar.setImageResource(avatarImage);
                binding.tvMessage.setText(row.text);
                UtilsUI.loadImage(binding.ivImage, row.imageUrl);
                binding.ivImage.setOnClickListener(v -> ImagePreviewActivity.start(activity, row.imageUrl));
                break;
            }
            case TYPE_LINK: {
                ItemBotLinkBinding binding = (ItemBotLinkBinding) holder.binding;
                binding.tvLink.setText(row.text);
                // The step itself is passed on, so the redirection reads its parameters, not the
                // label.
                binding.tvLink.setOnClickListener(v -> RedirectionManager.handleRedirectAction(activity, row.step));
                break;
            }
            case TYPE_USER: {
                ItemBotUserMessageBinding binding = (ItemBotUserMessageBinding) holder.binding;
                binding.tvMessage.setText(row.text);
                break;
            }
        }
    }

    public interface CommandListener {
        void onCommandSelected(BotSequence command);
    }

    /**
     * Immutable; fields that a type does not use are null, e.g. a user message carries only text.
     */
    private static class Row {
        final int type;
        final String text;
        final String imageUrl;
        final BotSequence.Step step;

        Row(int type, String text, String imageUrl, BotSequence.Step step) {
            this.type = type;
            this.text = text;
            this.imageUrl = imageUrl;
            this.step = step;
        }
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(View itemView) {
            super(itemView);
            // The binding class depends on the inflated layout; onBindViewHolder casts it per view
            // type.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The last row: the answers the user can choose, a spinner while the bot is busy, or nothing.
     */
    public class BotCommandsView extends BindingHolder {

        BotCommandsView(View itemView) {
            super(itemView);
        }

        /**
         * Resets all three fields, so a later rebind shows neither buttons nor spinner.
         */
        public void clearCommand() {
            commands = null;
            commandListener = null;
            loading = false;
            show();
        }

        public void showLoadingView() {
            commands = null;
            commandListener = null;
            loading = true;
            show();
        }

        /**
         * One button per command; a touch clears them and hands the command to the listener.
         */
        public void showCommands(List<BotSequence> botCommands, CommandListener listener) {
            commands = botCommands;
            commandListener = listener;
            loading = false;
            show();
            // Scrolls so the new buttons are in view, as they can make the last row taller.
            recyclerView.scrollToPosition(getItemCount() - 1);
        }

        /**
         * Old buttons are removed first, so repeated calls never pile up; with null commands the
         * container stays empty, and an empty list adds no button.
         */
        void show() {
            ItemBotCommandsContainerBinding binding = (ItemBotCommandsContainerBinding) this.binding;
            binding.progressLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
            binding.containerCommands.removeAllViews();
            if (commands == null) {
                return;
            }
            // A local copy is needed because the click handler calls clearCommand, which nulls the
            // field before the listener is called.
            CommandListener listener = commandListener;
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            for (BotSequence command : commands) {
                View commandView = inflater.inflate(R.layout.item_command_view, binding.containerCommands, false);
                binding.containerCommands.addView(commandView);
                ItemCommandViewBinding commandBinding = DataBindingUtil.bind(commandView);
                commandBinding.btnCommand.setText(command.getLabel());
                commandBinding.btnCommand.setOnClickListener(v -> {
                    // Clearing first removes every button, so a second touch cannot choose again.
                    clearCommand();
                    listener.onCommandSelected(command);
                });
            }
        }
    }
}
