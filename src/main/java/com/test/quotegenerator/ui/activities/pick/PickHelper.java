package com.test.quotegenerator.ui.activities.pick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.recipients.Recipient;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Opens a pick screen and hands what the user picks there back to the caller: each pickXxx starts
 * its screen and returns an Observable that emits the pick once, then completes. The screen
 * reports through onXxxPicked; a screen left without a pick emits nothing.
 */
public class PickHelper {

    /**
     * One pick screen is open at a time, so one pending pick is kept, with the type it expects;
     * static because the pick screen reaches it through its own with(...) call.
     */
    private static PublishSubject<Object> pendingPick;
    /**
     * The class the pending pick accepts. It is always set and cleared together with pendingPick.
     */
    private static Class<?> pendingType;
    /**
     * Handed to the image screen outside its intent. It is not cleared after the pick and stays
     * until the next pickImage(images, title).
     */
    private static List<PopularImages.Image> predefinedImages;

    private final Context context;

    private PickHelper(Context context) {
        // Used only to start the pick screens.
        this.context = context;
    }

    public static PickHelper with(Context context) {
        return new PickHelper(context);
    }

    /**
     * An intention of the relation type (a recipient's RelationTypeTag; null for all), picked from
     * the intentions of the app's area.
     */
    public Observable<Intention> pickIntention(String relationTypeTag) {
        // No intention preselected, and the app's area is used.
        return pickIntention(relationTypeTag, null);
    }

    public Observable<Intention> pickIntention(String relationTypeTag, String preselectedIntentionId) {
        return pickIntention(relationTypeTag, preselectedIntentionId, null);
    }

    /**
     * @param preselectedIntentionId the intention shown as chosen when the list opens, or null
     * @param area the area whose intentions are listed, or null for the app's area
     */
    public Observable<Intention> pickIntention(String relationTypeTag, String preselectedIntentionId, String area) {
        return startPick(Intention.class, new Intent(context, PickIntentionActivity.class)
                .putExtra(PickIntentionActivity.RELATION_TYPE, relationTypeTag)
                .putExtra(PickIntentionActivity.PRESELECTED_INTENTION_ID, preselectedIntentionId)
                .putExtra(PickIntentionActivity.AREA, area));
    }

    public Observable<TextResult> pickText(String intentionId) {
        // Emits the id and content of the picked text.
        return startPick(TextResult.class, new Intent(context, PickTextActivity.class)
                .putExtra(PickTextActivity.INTENTION_ID, intentionId));
    }

    /**
     * Emits the link of an image picked from the server folder imagePath.
     */
    public Observable<String> pickImage(String imagePath, String title) {
        return startPick(String.class, new Intent(context, PickImageActivity.class)
                .putExtra(PickImageActivity.IMAGE_PATH, imagePath)
                .putExtra(PickImageActivity.TITLE, title));
    }

    /**
     * Emits the link of the image picked among the given ones.
     */
    public Observable<String> pickImage(List<PopularImages.Image> images, String title) {
        // Stored before the screen starts, so the screen finds it through getPredefinedImages.
        predefinedImages = images;
        return startPick(String.class, new Intent(context, PickImageActivity.class)
                .putExtra(PickImageActivity.USE_PREDEFINED_IMAGES, true)
                .putExtra(PickImageActivity.TITLE, title));
    }

    public Observable<MoodMenuItem> pickCategory() {
        return startPick(MoodMenuItem.class, new Intent(context, PickCategoryActivity.class));
    }

    public Observable<UserProfile> pickUser() {
        return startPick(UserProfile.class, new Intent(context, PickUserActivity.class));
    }

    /**
     * The images handed to the last pickImage(images, title).
     */
    public List<PopularImages.Image> getPredefinedImages() {
        return predefinedImages;
    }

    public void onIntentionPicked(Intention intention) {
        deliver(intention);
    }

    public void onTextPicked(TextResult textResult) {
        deliver(textResult);
    }

    public void onImagePicked(String imageUrl) {
        deliver(imageUrl);
    }

    public void onCategoryPicked(MoodMenuItem moodMenuItem) {
        deliver(moodMenuItem);
    }

    public void onRecipientPicked(Recipient recipient) {
        // Reaches a caller only when the pending pick was started for a Recipient. Otherwise
        // deliver drops it.
        deliver(recipient);
    }

    public void onThemePicked(ThemeResponse.Theme theme) {
        // Likewise, this is dropped unless the pending pick expects a Theme.
        deliver(theme);
    }

    public void onUserPicked(UserProfile userProfile) {
        deliver(userProfile);
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<T> startPick(Class<T> type, Intent intent) {
        // A PublishSubject does not replay. The caller must subscribe before the pick screen
        // reports, which holds when it subscribes right after this returns, since the screen
        // starts later.
        PublishSubject<Object> pick = PublishSubject.create();
        // A new pick replaces one left without an answer.
        pendingPick = pick;
        pendingType = type;
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The double cast holds because deliver only emits objects that pass
        // pendingType.isInstance, that is, values of T.
        return (Observable<T>) (Observable<?>) pick;
    }

    /**
     * Emits the result to the pending pick when it is of the type that pick expects. The pick is
     * cleared first, so a caller may start its next pick from the result.
     */
    private static void deliver(Object result) {
        PublishSubject<Object> pick = pendingPick;
        // A null result, a result of the wrong type, or a result with no pick pending is dropped.
        // The pending pick stays open in that case.
        if (pick == null || result == null || !pendingType.isInstance(result)) {
            return;
        }
        pendingPick = null;
        pendingType = null;
        pick.onNext(result);
        // Completes after its one value, so subscribers finish.
        pick.onComplete();
    }

    /**
     * A picked text: the id of its prototype and its content.
     */
    public static class TextResult {
        public final String textId;
        public final String text;

        public TextResult(String textId, String text) {
            this.textId = textId;
            this.text = text;
        }
    }
}
