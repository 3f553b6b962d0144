package com.test.quotegenerator.chatbot;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

/**
 * Plays one bot sequence into a chat, a step at a time, then offers its commands; the sequence
 * ends once the user has chosen one (at once when it has none). A step is a text, a link to
 * another screen (it has a parameter type), a card made from a text prototype, or a picture.
 * The survey bot's two-answer questions are voted on, and the share of voters who answered alike
 * is told before the end.
 */
public class SequenceHandler {

    private final String botName;
    private final ChatAdapter chatAdapter;
    private final BotSequence sequence;
    private final SequenceListener sequenceListener;
    /**
     * Index of the next step to show. It only grows.
     */
    private int stepIndex;

    public SequenceHandler(String botName, ChatAdapter chatAdapter, BotSequence sequence,
                           SequenceListener sequenceListener) {
        this.botName = botName;
        this.chatAdapter = chatAdapter;
        this.sequence = sequence;
        this.sequenceListener = sequenceListener;
    }

    /**
     * Shows the next step, and the following ones after it; after the last, the commands.
     */
    public void startStep() {
        List<BotSequence.Step> steps = sequence.getSteps();
        // Null steps count as no steps, so the commands show at once.
        if (steps == null || stepIndex >= steps.size()) {
            showCommands();
            return;
        }
        // The index moves on before the step is shown, so each step is taken once.
        BotSequence.Step step = steps.get(stepIndex++);
        BotSequence.Parameters parameters = step.getParameters();
        // A step with a type is always shown as a link, even if it also has a prototype, a text or
        // an image.
        if (parameters != null && parameters.getType() != null) {
            chatAdapter.addLink(step);
        } else if (parameters != null && parameters.getPrototypeId() != null) {
            // A card that cannot be made is left out.
            DataManager.loadImageCardFromPrototype(step).subscribe(message -> {
                chatAdapter.addBotCard(message);
                // The next step is shown only after the card has arrived, so the steps stay in
                // order.
                startStep();
            }, throwable -> {
                Logger.e(throwable.toString());
                startStep();
            });
            return;
        } else {
            // Text and picture may both come from one step; the text is shown first.
            if (step.getLabel() != null) {
                chatAdapter.addBotText(step.getLabel());
            }
            if (parameters != null && parameters.getImageUrl() != null) {
                chatAdapter.addBotImage(parameters.getImageUrl());
            }
        }
        // Steps that need no loading are added at once, each taking the next one in the same call
        // chain.
        startStep();
    }

    private void showCommands() {
        // Already laid out, since the fragment checks for it before requesting the sequence.
        ChatAdapter.BotCommandsView commandsView = chatAdapter.getBotCommandsView();
        // Null or empty commands end the sequence without waiting for an answer.
        if (sequence.getCommands() == null || sequence.getCommands().isEmpty()) {
            commandsView.clearCommand();
            sequenceListener.onSequenceEnd();
            return;
        }
        commandsView.showCommands(sequence.getCommands(), this::onCommandSelected);
    }

    private void onCommandSelected(BotSequence command) {
        AnalyticsHelper.sendEvent("Bot", botName, sequence.getId(), command.getId());
        chatAdapter.addUserMessage(command.getLabel());
        // Only the survey bot's questions with two or more answers are voted on. Every other
        // answer ends the sequence straight away.
        if (!botName.equals(AppConfiguration.getSurveyBotName()) || sequence.getCommands().size() < 2) {
            sequenceListener.onSequenceEnd();
            return;
        }
        chatAdapter.getBotCommandsView().showLoadingView();
        // The result is read after the vote is stored, so it counts the user's own answer.
        DataManager.vote(sequence, command)
                .flatMap(voted -> DataManager.getSurveyResult(sequence, command))
                .subscribe(result -> {
                    String sameAsYou = Utils.getLocalizedLabel(AppConfiguration.getSurveyBotStrings().getSameAsYou());
                    // The localized text is a format string, filled with the percent. For example,
                    // a percent of 42 is put into its placeholder.
                    chatAdapter.addBotText(String.format(sameAsYou, result.getPercent()));
                    sequenceListener.onSequenceEnd();
                }, throwable -> {
                    Logger.e(throwable.toString());
                    sequenceListener.onSequenceEnd();
                });
    }

    /**
     * Told when the user has answered the sequence, or when it had nothing to answer.
     */
    public abstract static class SequenceListener {
        protected abstract void onSequenceEnd();
    }
}
