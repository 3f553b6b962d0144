/*
 * Maps between data-binding layout resource IDs, the string tags that bound root views carry, and
 * the binding classes built for those layouts. Given a layout ID and an inflated root view,
 * getDataBinder checks that the view's tag is the exact string paired with that layout, then
 * constructs the matching binding on that view. getLayoutId runs the same pairing the other way
 * and turns a tag back into its layout ID. convertBrIdToString turns a small integer variable ID
 * into its name through a static table that a nested holder class fills once. No method keeps
 * per-instance state, so calls may come in any order, and the only shared data is that table,
 * which is written only in its static initializer.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.test.quotegenerator.databinding.ActivityAdvertScreenBinding;
import com.test.quotegenerator.databinding.ActivityBotBinding;
import com.test.quotegenerator.databinding.ActivityEditQuoteBinding;
import com.test.quotegenerator.databinding.ActivityFacebookMessengerReplyBinding;
import com.test.quotegenerator.databinding.ActivityFavoritesBinding;
import com.test.quotegenerator.databinding.ActivityGameRegistrationBinding;
import com.test.quotegenerator.databinding.ActivityGameStickersBinding;
import com.test.quotegenerator.databinding.ActivityGifComposerBinding;
import com.test.quotegenerator.databinding.ActivityGifPreviewBinding;
import com.test.quotegenerator.databinding.ActivityGifsListBinding;
import com.test.quotegenerator.databinding.ActivityIncomingMessageBinding;
import com.test.quotegenerator.databinding.ActivityIncomingNotificationBinding;
import com.test.quotegenerator.databinding.ActivityIncomingUserBinding;
import com.test.quotegenerator.databinding.ActivityLoginBinding;
import com.test.quotegenerator.databinding.ActivityMyersBriggsBinding;
import com.test.quotegenerator.databinding.ActivityNotificationsMessagesBinding;
import com.test.quotegenerator.databinding.ActivityPickUserBinding;
import com.test.quotegenerator.databinding.ActivityPicturesRecommendationBinding;
import com.test.quotegenerator.databinding.ActivityPopularContentBinding;
import com.test.quotegenerator.databinding.ActivityProfilePictureBinding;
import com.test.quotegenerator.databinding.ActivityQuestionsBinding;
import com.test.quotegenerator.databinding.ActivityQuizListBinding;
import com.test.quotegenerator.databinding.ActivityRatingBinding;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.databinding.ActivitySearchBinding;
import com.test.quotegenerator.databinding.ActivitySendLoveStickerBinding;
import com.test.quotegenerator.databinding.ActivitySendMessagePreviewBinding;
import com.test.quotegenerator.databinding.ActivitySettingsBinding;
import com.test.quotegenerator.databinding.ActivityStickerPalsFilterBinding;
import com.test.quotegenerator.databinding.ActivityStickersChooseUnlockBinding;
import com.test.quotegenerator.databinding.ActivityStickersGamePlayBinding;
import com.test.quotegenerator.databinding.ActivityStickersImagesBinding;
import com.test.quotegenerator.databinding.ActivityStickersMainBinding;
import com.test.quotegenerator.databinding.ActivityStickersMostPopularBinding;
import com.test.quotegenerator.databinding.ActivitySuggestTextBinding;
import com.test.quotegenerator.databinding.ActivityTextRecommendationBinding;
import com.test.quotegenerator.databinding.ActivityThankYouBinding;
import com.test.quotegenerator.databinding.ActivityTranslationBinding;
import com.test.quotegenerator.databinding.ActivityUnlockUserProfileBinding;
import com.test.quotegenerator.databinding.ActivityYoutubePlayerBinding;
import com.test.quotegenerator.databinding.DialogDeveloperModeBinding;
import com.test.quotegenerator.databinding.DialogFacebookLoginBinding;
import com.test.quotegenerator.databinding.DialogGameEndBinding;
import com.test.quotegenerator.databinding.DialogGenderChooseBinding;
import com.test.quotegenerator.databinding.DialogGifPreviewBinding;
import com.test.quotegenerator.databinding.DialogHelpUsBinding;
import com.test.quotegenerator.databinding.DialogPurchaseFullVersionBinding;
import com.test.quotegenerator.databinding.DialogSendChooserBinding;
import com.test.quotegenerator.databinding.DialogShareSettingsBinding;
import com.test.quotegenerator.databinding.DialogThankYouRateUsBinding;
import com.test.quotegenerator.databinding.FragmentAskHuggyBinding;
import com.test.quotegenerator.databinding.FragmentChatbotBinding;
import com.test.quotegenerator.databinding.FragmentDailySugestionsSwipeBinding;
import com.test.quotegenerator.databinding.FragmentDonationBinding;
import com.test.quotegenerator.databinding.FragmentProfileInfoBinding;
import com.test.quotegenerator.databinding.FragmentProfilePhotoBinding;
import com.test.quotegenerator.databinding.FragmentPromoBinding;
import com.test.quotegenerator.databinding.FragmentQuestionBinding;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.databinding.FragmentRecyclerViewOnboardingBinding;
import com.test.quotegenerator.databinding.FragmentSideMenuBinding;
import com.test.quotegenerator.databinding.FragmentStickerPalsBinding;
import com.test.quotegenerator.databinding.FragmentSuggestionsSettingsBinding;
import com.test.quotegenerator.databinding.FragmentTranslationCustomLanguageBinding;
import com.test.quotegenerator.databinding.FragmentTranslationPreviewBinding;
import com.test.quotegenerator.databinding.FragmentUserPageBinding;
import com.test.quotegenerator.databinding.ItemAnimatedGifPreviewBinding;
import com.test.quotegenerator.databinding.ItemArrowAnimationBinding;
import com.test.quotegenerator.databinding.ItemBonusContentBinding;
import com.test.quotegenerator.databinding.ItemBotCardMessageBinding;
import com.test.quotegenerator.databinding.ItemBotCarouselContainerBinding;
import com.test.quotegenerator.databinding.ItemBotCommandsBinding;
import com.test.quotegenerator.databinding.ItemBotCommandsCenteredBinding;
import com.test.quotegenerator.databinding.ItemBotCommandsContainerBinding;
import com.test.quotegenerator.databinding.ItemBotGifMessageBinding;
import com.test.quotegenerator.databinding.ItemBotGifMessageFullBinding;
import com.test.quotegenerator.databinding.ItemBotImageMessageBinding;
import com.test.quotegenerator.databinding.ItemBotImageMessageFullBinding;
import com.test.quotegenerator.databinding.ItemBotLinkBinding;
import com.test.quotegenerator.databinding.ItemBotOnboardingBinding;
import com.test.quotegenerator.databinding.ItemBotOnboardingCommandsBinding;
import com.test.quotegenerator.databinding.ItemBotSequenceMessageBinding;
import com.test.quotegenerator.databinding.ItemBotTextMessageBinding;
import com.test.quotegenerator.databinding.ItemBotTypingBinding;
import com.test.quotegenerator.databinding.ItemBotUserMessageBinding;
import com.test.quotegenerator.databinding.ItemBotVideoBinding;
import com.test.quotegenerator.databinding.ItemCommandCardImageTextViewBinding;
import com.test.quotegenerator.databinding.ItemCommandCardImageViewBinding;
import com.test.quotegenerator.databinding.ItemCommandCardTextViewBinding;
import com.test.quotegenerator.databinding.ItemCommandCardViewBinding;
import com.test.quotegenerator.databinding.ItemCommandCarouselBinding;
import com.test.quotegenerator.databinding.ItemCommandCarouselNoBtnBinding;
import com.test.quotegenerator.databinding.ItemCommandSkipBinding;
import com.test.quotegenerator.databinding.ItemCommandViewBinding;
import com.test.quotegenerator.databinding.ItemDailySuggestionBinding;
import com.test.quotegenerator.databinding.ItemFacebookUserBinding;
import com.test.quotegenerator.databinding.ItemFillProfileBinding;
import com.test.quotegenerator.databinding.ItemFilterQuestionBinding;
import com.test.quotegenerator.databinding.ItemFramePreviewBinding;
import com.test.quotegenerator.databinding.ItemGifBinding;
import com.test.quotegenerator.databinding.ItemGifSimpleBinding;
import com.test.quotegenerator.databinding.ItemGuessImageBinding;
import com.test.quotegenerator.databinding.ItemImageSimpleBinding;
import com.test.quotegenerator.databinding.ItemIntentionBinding;
import com.test.quotegenerator.databinding.ItemIntentionGridBinding;
import com.test.quotegenerator.databinding.ItemMoodMenuBinding;
import com.test.quotegenerator.databinding.ItemNotificationBinding;
import com.test.quotegenerator.databinding.ItemPictureBinding;
import com.test.quotegenerator.databinding.ItemPictureRecommendationBinding;
import com.test.quotegenerator.databinding.ItemProfileQuestionBinding;
import com.test.quotegenerator.databinding.ItemProfileSettingBinding;
import com.test.quotegenerator.databinding.ItemQuizSelectableBinding;
import com.test.quotegenerator.databinding.ItemQuoteRecommendationBinding;
import com.test.quotegenerator.databinding.ItemRecipientBinding;
import com.test.quotegenerator.databinding.ItemSideMenuIntentionBinding;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBinding;
import com.test.quotegenerator.databinding.ItemSimpleQuizBinding;
import com.test.quotegenerator.databinding.ItemStickerImageBinding;
import com.test.quotegenerator.databinding.ItemStickerPalsFillProfileBinding;
import com.test.quotegenerator.databinding.ItemUserGridBinding;
import com.wm.mbtistickers.R;

/**
 * Extends DataBinderMapper and overrides its lookups with one fixed switch for each direction.
 * Every layout handled here needs a case in both switches with the same tag string. A layout added
 * to only the ID switch can be bound from its ID, but getLayoutId returns 0 for its tag. A layout
 * added to only the tag switch resolves from its tag, but getDataBinder returns null for its ID.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Has nothing to set up, because the class declares no instance fields. Any number of instances
   * behave the same, and each one reads the same static lookup table.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for one inflated root view. The switch picks the case for layoutId, and
   * every case takes the same three steps. A null tag throws RuntimeException. A tag equal to that
   * layout's own string returns a new binding built from the given component and view. Any other
   * tag throws IllegalArgumentException, and the message quotes the tag that was received. Each
   * case ends in return or throw, so no case falls through into the next. A layoutId that matches
   * no case leaves the switch, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Case labels must be compile-time constants, so each R.layout field used below is a constant
    // int. If two layouts shared one value, the switch would fail to compile instead of quietly
    // picking one of them.
    switch(layoutId) {
      // Worked trace: R.layout.activity_advert_screen with a view tagged
      // "layout/activity_advert_screen_0" reaches the return and yields an
      // ActivityAdvertScreenBinding built on that view. The same ID with a view tagged
      // "layout/activity_bot_0" skips the return and throws IllegalArgumentException, and the
      // message ends in "Received: layout/activity_bot_0".
      case  R.layout.activity_advert_screen:
      // The null check comes first so that an untagged view gets its own message. Without it, the
      // equals test below would simply be false for null, and the view would be reported as having
      // the invalid tag "null".
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The constant string is the receiver of equals, so this comparison cannot throw on the tag
      // itself. A tag that is not a String, such as an Integer, never equals the constant and ends
      // in the IllegalArgumentException below.
      if ("layout/activity_advert_screen_0".equals(view.getTag())) {
        // The component is handed to the binding exactly as the caller passed it, alongside the
        // root view. A null component is passed through unchanged; this method does not check it.
        return new ActivityAdvertScreenBinding(component, view);
      }
      // IllegalArgumentException extends RuntimeException, so a caller that catches
      // RuntimeException also catches this case. The message calls getTag again and concatenates
      // the result, so a non-String tag is printed through its toString.
      throw new IllegalArgumentException("The tag for activity_advert_screen is invalid. Received: " + view.getTag());
      // Every tag accepted in this switch ends in "_0". A view tagged "layout/activity_bot_1" or
      // plain "layout/activity_bot" fails the equals test and throws, because no case accepts any
      // other suffix.
      case  R.layout.activity_bot:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_bot_0".equals(view.getTag())) {
        return new ActivityBotBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_bot is invalid. Received: " + view.getTag());
      // Each case reads view.getTag() afresh, up to three times: once for the null check, once for
      // the comparison and once for the message. The tag is never held in a local variable, so all
      // three reads go back to the view.
      case  R.layout.activity_edit_quote:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_edit_quote_0".equals(view.getTag())) {
        return new ActivityEditQuoteBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_edit_quote is invalid. Received: " + view.getTag());
      case  R.layout.activity_facebook_messenger_reply:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_facebook_messenger_reply_0".equals(view.getTag())) {
        return new ActivityFacebookMessengerReplyBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_facebook_messenger_reply is invalid. Received: " + view.getTag());
      // A null view fails at the first getTag call with a NullPointerException, before any binding
      // is made. Every case reads the tag before it does anything else, so this happens whatever
      // layoutId was passed.
      case  R.layout.activity_favorites:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_favorites_0".equals(view.getTag())) {
        return new ActivityFavoritesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + view.getTag());
      // The exception message names the layout whose case ran, not the layout the tag belongs to.
      // R.layout.activity_game_registration with a view tagged "layout/activity_game_stickers_0"
      // fails the equals test, and the message reads "The tag for activity_game_registration is
      // invalid. Received: layout/activity_game_stickers_0".
      case  R.layout.activity_game_registration:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_game_registration_0".equals(view.getTag())) {
        return new ActivityGameRegistrationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_game_registration is invalid. Received: " + view.getTag());
      // Every successful call constructs a new binding with new. Nothing here caches results, so
      // two calls with the same view and ID return two distinct binding objects.
      case  R.layout.activity_game_stickers:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_game_stickers_0".equals(view.getTag())) {
        return new ActivityGameStickersBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_game_stickers is invalid. Received: " + view.getTag());
      // The declared return type is ViewDataBinding, so the caller receives an
      // ActivityGifComposerBinding through that supertype. The caller must cast the result to
      // reach members that belong only to this layout's binding.
      case  R.layout.activity_gif_composer:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_gif_composer_0".equals(view.getTag())) {
        return new ActivityGifComposerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_gif_composer is invalid. Received: " + view.getTag());
      // activity_gif_preview here and dialog_gif_preview further down share a suffix but have
      // separate IDs, tags and binding classes. A view tagged "layout/dialog_gif_preview_0" passed
      // with R.layout.activity_gif_preview is therefore rejected, not bound.
      case  R.layout.activity_gif_preview:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_gif_preview_0".equals(view.getTag())) {
        return new ActivityGifPreviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_gif_preview is invalid. Received: " + view.getTag());
      // With R.layout.activity_gifs_list and a view whose tag is the String "x", the equals test
      // fails and the thrown message reads "The tag for activity_gifs_list is invalid. Received:
      // x".
      case  R.layout.activity_gifs_list:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_gifs_list_0".equals(view.getTag())) {
        return new ActivityGifsListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_gifs_list is invalid. Received: " + view.getTag());
      // The three activity_incoming_ layouts differ only in their last word. Each case compares
      // the whole tag string, so a view tagged "layout/activity_incoming_user_0" passed with
      // R.layout.activity_incoming_message throws instead of getting a binding of the wrong class.
      case  R.layout.activity_incoming_message:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_incoming_message_0".equals(view.getTag())) {
        return new ActivityIncomingMessageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_incoming_message is invalid. Received: " + view.getTag());
      case  R.layout.activity_incoming_notification:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_incoming_notification_0".equals(view.getTag())) {
        return new ActivityIncomingNotificationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_incoming_notification is invalid. Received: " + view.getTag());
      case  R.layout.activity_incoming_user:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_incoming_user_0".equals(view.getTag())) {
        return new ActivityIncomingUserBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_incoming_user is invalid. Received: " + view.getTag());
      case  R.layout.activity_login:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_login_0".equals(view.getTag())) {
        return new ActivityLoginBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + view.getTag());
      case  R.layout.activity_myers_briggs:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_myers_briggs_0".equals(view.getTag())) {
        return new ActivityMyersBriggsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_myers_briggs is invalid. Received: " + view.getTag());
      case  R.layout.activity_notifications_messages:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_notifications_messages_0".equals(view.getTag())) {
        return new ActivityNotificationsMessagesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_notifications_messages is invalid. Received: " + view.getTag());
      case  R.layout.activity_pick_user:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_pick_user_0".equals(view.getTag())) {
        return new ActivityPickUserBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_pick_user is invalid. Received: " + view.getTag());
      // activity_pictures_recommendation here and item_picture_recommendation further down are
      // separate layouts with separate tags. Each case accepts only its own tag, character for
      // character.
      case  R.layout.activity_pictures_recommendation:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_pictures_recommendation_0".equals(view.getTag())) {
        return new ActivityPicturesRecommendationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_pictures_recommendation is invalid. Received: " + view.getTag());
      case  R.layout.activity_popular_content:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_popular_content_0".equals(view.getTag())) {
        return new ActivityPopularContentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_popular_content is invalid. Received: " + view.getTag());
      case  R.layout.activity_profile_picture:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_profile_picture_0".equals(view.getTag())) {
        return new ActivityProfilePictureBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_profile_picture is invalid. Received: " + view.getTag());
      // activity_questions, fragment_question, item_profile_question and item_filter_question are
      // four distinct cases. Sharing a word in their names gives none of them any match on
      // another's tag.
      case  R.layout.activity_questions:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_questions_0".equals(view.getTag())) {
        return new ActivityQuestionsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_questions is invalid. Received: " + view.getTag());
      case  R.layout.activity_quiz_list:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_quiz_list_0".equals(view.getTag())) {
        return new ActivityQuizListBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_quiz_list is invalid. Received: " + view.getTag());
      case  R.layout.activity_rating:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_rating_0".equals(view.getTag())) {
        return new ActivityRatingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + view.getTag());
      // activity_recycler_view, fragment_recycler_view and fragment_recycler_view_onboarding are
      // three distinct cases. Matching is by full string equality, not by prefix, so
      // "layout/activity_recycler_view_0" satisfies only this case.
      case  R.layout.activity_recycler_view:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_recycler_view_0".equals(view.getTag())) {
        return new ActivityRecyclerViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + view.getTag());
      case  R.layout.activity_search:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_search_0".equals(view.getTag())) {
        return new ActivitySearchBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + view.getTag());
      case  R.layout.activity_send_love_sticker:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_send_love_sticker_0".equals(view.getTag())) {
        return new ActivitySendLoveStickerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_send_love_sticker is invalid. Received: " + view.getTag());
      case  R.layout.activity_send_message_preview:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_send_message_preview_0".equals(view.getTag())) {
        return new ActivitySendMessagePreviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_send_message_preview is invalid. Received: " + view.getTag());
      case  R.layout.activity_settings:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_settings_0".equals(view.getTag())) {
        return new ActivitySettingsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + view.getTag());
      case  R.layout.activity_sticker_pals_filter:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_sticker_pals_filter_0".equals(view.getTag())) {
        return new ActivityStickerPalsFilterBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_sticker_pals_filter is invalid. Received: " + view.getTag());
      // The activity_stickers_ cases each accept only their own tag. A view tagged
      // "layout/activity_stickers_main_0" passed with R.layout.activity_stickers_choose_unlock
      // throws, so a wrong layout ID shows up at bind time instead of producing a binding of the
      // wrong class.
      case  R.layout.activity_stickers_choose_unlock:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_stickers_choose_unlock_0".equals(view.getTag())) {
        return new ActivityStickersChooseUnlockBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_stickers_choose_unlock is invalid. Received: " + view.getTag());
      case  R.layout.activity_stickers_game_play:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_stickers_game_play_0".equals(view.getTag())) {
        return new ActivityStickersGamePlayBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_stickers_game_play is invalid. Received: " + view.getTag());
      // Neither exception is caught inside this method. Both propagate unchanged to whoever called
      // getDataBinder, and the method returns nothing in that case.
      case  R.layout.activity_stickers_images:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_stickers_images_0".equals(view.getTag())) {
        return new ActivityStickersImagesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_stickers_images is invalid. Received: " + view.getTag());
      case  R.layout.activity_stickers_main:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_stickers_main_0".equals(view.getTag())) {
        return new ActivityStickersMainBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_stickers_main is invalid. Received: " + view.getTag());
      case  R.layout.activity_stickers_most_popular:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_stickers_most_popular_0".equals(view.getTag())) {
        return new ActivityStickersMostPopularBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_stickers_most_popular is invalid. Received: " + view.getTag());
      case  R.layout.activity_suggest_text:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_suggest_text_0".equals(view.getTag())) {
        return new ActivitySuggestTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_suggest_text is invalid. Received: " + view.getTag());
      case  R.layout.activity_text_recommendation:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_text_recommendation_0".equals(view.getTag())) {
        return new ActivityTextRecommendationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_text_recommendation is invalid. Received: " + view.getTag());
      case  R.layout.activity_thank_you:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_thank_you_0".equals(view.getTag())) {
        return new ActivityThankYouBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + view.getTag());
      case  R.layout.activity_translation:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_translation_0".equals(view.getTag())) {
        return new ActivityTranslationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_translation is invalid. Received: " + view.getTag());
      case  R.layout.activity_unlock_user_profile:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_unlock_user_profile_0".equals(view.getTag())) {
        return new ActivityUnlockUserProfileBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_unlock_user_profile is invalid. Received: " + view.getTag());
      case  R.layout.activity_youtube_player:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/activity_youtube_player_0".equals(view.getTag())) {
        return new ActivityYoutubePlayerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + view.getTag());
      // From here the cases handle dialog_ layouts. Cases run in alphabetical order of layout
      // name, matching both the import list and getLayoutId, but order has no effect on results
      // because only the one matching label runs.
      case  R.layout.dialog_developer_mode:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/dialog_developer_mode_0".equals(view.getTag())) {
        return new DialogDeveloperModeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_developer_mode is invalid. Received: " + view.getTag());
      case  R.layout.dialog_facebook_login:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/dialog_facebook_login_0".equals(view.getTag())) {
        return new DialogFacebookLoginBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_facebook_login is invalid. Received: " + view.getTag());
      // R.layout.dialog_game_end with an untagged view throws RuntimeException with the message
      // "view must have a tag". That message names no layout, so only the stack trace shows which
      // case raised it.
      case  R.layout.dialog_game_end:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/dialog_game_end_0".equals(view.getTag())) {
        return new DialogGameEndBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_game_end is invalid. Received: " + view.getTag());
      case  R.layout.dialog_gender_choose:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/dialog_gender_choose_0".equals(view.getTag())) {
        return new DialogGenderChooseBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_gender_choose is invalid. Received: " + view.getTag());
      case  R.layout.dialog_gif_preview:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/dialog_gif_preview_0".equals(view.getTag())) {
        return new DialogGifPreviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_gif_preview is invalid. Received: " + view.getTag());
      case  R.layout.dialog_help_us:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/dialog_help_us_0".equals(view.getTag())) {
        return new DialogHelpUsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_help_us is invalid. Received: " + view.getTag());
      case  R.layout.dialog_purchase_full_version:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/dialog_purchase_full_version_0".equals(view.getTag())) {
        return new DialogPurchaseFullVersionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_purchase_full_version is invalid. Received: " + view.getTag());
      case  R.layout.dialog_send_chooser:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/dialog_send_chooser_0".equals(view.getTag())) {
        return new DialogSendChooserBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_send_chooser is invalid. Received: " + view.getTag());
      case  R.layout.dialog_share_settings:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/dialog_share_settings_0".equals(view.getTag())) {
        return new DialogShareSettingsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_share_settings is invalid. Received: " + view.getTag());
      case  R.layout.dialog_thank_you_rate_us:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/dialog_thank_you_rate_us_0".equals(view.getTag())) {
        return new DialogThankYouRateUsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_thank_you_rate_us is invalid. Received: " + view.getTag());
      // From here the cases handle fragment_ layouts. They follow the same three-step check, and
      // each one is paired with the identical tag in getLayoutId.
      case  R.layout.fragment_ask_huggy:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_ask_huggy_0".equals(view.getTag())) {
        return new FragmentAskHuggyBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_ask_huggy is invalid. Received: " + view.getTag());
      case  R.layout.fragment_chatbot:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_chatbot_0".equals(view.getTag())) {
        return new FragmentChatbotBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_chatbot is invalid. Received: " + view.getTag());
      case  R.layout.fragment_daily_sugestions_swipe:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_daily_sugestions_swipe_0".equals(view.getTag())) {
        return new FragmentDailySugestionsSwipeBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_daily_sugestions_swipe is invalid. Received: " + view.getTag());
      case  R.layout.fragment_donation:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_donation_0".equals(view.getTag())) {
        return new FragmentDonationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_donation is invalid. Received: " + view.getTag());
      case  R.layout.fragment_profile_info:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_profile_info_0".equals(view.getTag())) {
        return new FragmentProfileInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + view.getTag());
      case  R.layout.fragment_profile_photo:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_profile_photo_0".equals(view.getTag())) {
        return new FragmentProfilePhotoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_photo is invalid. Received: " + view.getTag());
      case  R.layout.fragment_promo:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_promo_0".equals(view.getTag())) {
        return new FragmentPromoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_promo is invalid. Received: " + view.getTag());
      case  R.layout.fragment_question:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_question_0".equals(view.getTag())) {
        return new FragmentQuestionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + view.getTag());
      // fragment_recycler_view and fragment_recycler_view_onboarding have one name as a prefix of
      // the other. The tag "layout/fragment_recycler_view_0" is not a prefix of
      // "layout/fragment_recycler_view_onboarding_0", and the comparison is exact anyway, so
      // neither case accepts the other's view.
      case  R.layout.fragment_recycler_view:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_recycler_view_0".equals(view.getTag())) {
        return new FragmentRecyclerViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + view.getTag());
      case  R.layout.fragment_recycler_view_onboarding:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_recycler_view_onboarding_0".equals(view.getTag())) {
        return new FragmentRecyclerViewOnboardingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_recycler_view_onboarding is invalid. Received: " + view.getTag());
      case  R.layout.fragment_side_menu:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_side_menu_0".equals(view.getTag())) {
        return new FragmentSideMenuBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + view.getTag());
      case  R.layout.fragment_sticker_pals:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_sticker_pals_0".equals(view.getTag())) {
        return new FragmentStickerPalsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_sticker_pals is invalid. Received: " + view.getTag());
      case  R.layout.fragment_suggestions_settings:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_suggestions_settings_0".equals(view.getTag())) {
        return new FragmentSuggestionsSettingsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_suggestions_settings is invalid. Received: " + view.getTag());
      // The two fragment_translation_ cases each construct their own binding class. Passing
      // R.layout.fragment_translation_custom_language with a view tagged for
      // fragment_translation_preview throws and constructs nothing.
      case  R.layout.fragment_translation_custom_language:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_translation_custom_language_0".equals(view.getTag())) {
        return new FragmentTranslationCustomLanguageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_translation_custom_language is invalid. Received: " + view.getTag());
      case  R.layout.fragment_translation_preview:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_translation_preview_0".equals(view.getTag())) {
        return new FragmentTranslationPreviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_translation_preview is invalid. Received: " + view.getTag());
      case  R.layout.fragment_user_page:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/fragment_user_page_0".equals(view.getTag())) {
        return new FragmentUserPageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_user_page is invalid. Received: " + view.getTag());
      // From here the cases handle item_ layouts. They follow the same checks as the cases above;
      // nothing in this switch treats item layouts differently.
      case  R.layout.item_animated_gif_preview:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_animated_gif_preview_0".equals(view.getTag())) {
        return new ItemAnimatedGifPreviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_animated_gif_preview is invalid. Received: " + view.getTag());
      case  R.layout.item_arrow_animation:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_arrow_animation_0".equals(view.getTag())) {
        return new ItemArrowAnimationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_arrow_animation is invalid. Received: " + view.getTag());
      case  R.layout.item_bonus_content:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bonus_content_0".equals(view.getTag())) {
        return new ItemBonusContentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bonus_content is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_card_message:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_card_message_0".equals(view.getTag())) {
        return new ItemBotCardMessageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_card_message is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_carousel_container:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_carousel_container_0".equals(view.getTag())) {
        return new ItemBotCarouselContainerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_carousel_container is invalid. Received: " + view.getTag());
      // item_bot_commands, item_bot_commands_centered and item_bot_commands_container are three
      // separate cases. Worked trace: R.layout.item_bot_commands_centered with a view tagged
      // "layout/item_bot_commands_0" fails the equals test and throws. It does not fall back to
      // the plain commands binding.
      case  R.layout.item_bot_commands:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_commands_0".equals(view.getTag())) {
        return new ItemBotCommandsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_commands is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_commands_centered:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_commands_centered_0".equals(view.getTag())) {
        return new ItemBotCommandsCenteredBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_commands_centered is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_commands_container:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_commands_container_0".equals(view.getTag())) {
        return new ItemBotCommandsContainerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_commands_container is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_gif_message:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_gif_message_0".equals(view.getTag())) {
        return new ItemBotGifMessageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_gif_message is invalid. Received: " + view.getTag());
      // item_bot_gif_message_full is its own case with its own binding class. A view tagged
      // "layout/item_bot_gif_message_0" passed with this ID is rejected, even though that tag is a
      // prefix of this case's tag apart from its suffix.
      case  R.layout.item_bot_gif_message_full:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_gif_message_full_0".equals(view.getTag())) {
        return new ItemBotGifMessageFullBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_gif_message_full is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_image_message:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_image_message_0".equals(view.getTag())) {
        return new ItemBotImageMessageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_image_message is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_image_message_full:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_image_message_full_0".equals(view.getTag())) {
        return new ItemBotImageMessageFullBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_image_message_full is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_link:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_link_0".equals(view.getTag())) {
        return new ItemBotLinkBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_link is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_onboarding:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_onboarding_0".equals(view.getTag())) {
        return new ItemBotOnboardingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_onboarding is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_onboarding_commands:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_onboarding_commands_0".equals(view.getTag())) {
        return new ItemBotOnboardingCommandsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_onboarding_commands is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_sequence_message:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_sequence_message_0".equals(view.getTag())) {
        return new ItemBotSequenceMessageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_sequence_message is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_text_message:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_text_message_0".equals(view.getTag())) {
        return new ItemBotTextMessageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_text_message is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_typing:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_typing_0".equals(view.getTag())) {
        return new ItemBotTypingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_typing is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_user_message:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_user_message_0".equals(view.getTag())) {
        return new ItemBotUserMessageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_user_message is invalid. Received: " + view.getTag());
      case  R.layout.item_bot_video:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_bot_video_0".equals(view.getTag())) {
        return new ItemBotVideoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_bot_video is invalid. Received: " + view.getTag());
      // The four item_command_card_ cases each map one ID to one binding class.
      // ItemCommandCardImageTextViewBinding is returned only for its own ID and its own tag; the
      // shorter card tags never reach it.
      case  R.layout.item_command_card_image_text_view:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_command_card_image_text_view_0".equals(view.getTag())) {
        return new ItemCommandCardImageTextViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_card_image_text_view is invalid. Received: " + view.getTag());
      case  R.layout.item_command_card_image_view:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_command_card_image_view_0".equals(view.getTag())) {
        return new ItemCommandCardImageViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_card_image_view is invalid. Received: " + view.getTag());
      case  R.layout.item_command_card_text_view:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_command_card_text_view_0".equals(view.getTag())) {
        return new ItemCommandCardTextViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_card_text_view is invalid. Received: " + view.getTag());
      case  R.layout.item_command_card_view:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_command_card_view_0".equals(view.getTag())) {
        return new ItemCommandCardViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_card_view is invalid. Received: " + view.getTag());
      // item_command_carousel and item_command_carousel_no_btn are matched independently. The
      // first case's tag never satisfies the second case, so each ID yields only its own binding
      // class.
      case  R.layout.item_command_carousel:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_command_carousel_0".equals(view.getTag())) {
        return new ItemCommandCarouselBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_carousel is invalid. Received: " + view.getTag());
      case  R.layout.item_command_carousel_no_btn:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_command_carousel_no_btn_0".equals(view.getTag())) {
        return new ItemCommandCarouselNoBtnBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_carousel_no_btn is invalid. Received: " + view.getTag());
      case  R.layout.item_command_skip:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_command_skip_0".equals(view.getTag())) {
        return new ItemCommandSkipBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_skip is invalid. Received: " + view.getTag());
      case  R.layout.item_command_view:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_command_view_0".equals(view.getTag())) {
        return new ItemCommandViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_command_view is invalid. Received: " + view.getTag());
      case  R.layout.item_daily_suggestion:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_daily_suggestion_0".equals(view.getTag())) {
        return new ItemDailySuggestionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_daily_suggestion is invalid. Received: " + view.getTag());
      case  R.layout.item_facebook_user:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_facebook_user_0".equals(view.getTag())) {
        return new ItemFacebookUserBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_facebook_user is invalid. Received: " + view.getTag());
      case  R.layout.item_fill_profile:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_fill_profile_0".equals(view.getTag())) {
        return new ItemFillProfileBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_fill_profile is invalid. Received: " + view.getTag());
      case  R.layout.item_filter_question:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_filter_question_0".equals(view.getTag())) {
        return new ItemFilterQuestionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_filter_question is invalid. Received: " + view.getTag());
      case  R.layout.item_frame_preview:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_frame_preview_0".equals(view.getTag())) {
        return new ItemFramePreviewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_frame_preview is invalid. Received: " + view.getTag());
      // item_gif and item_gif_simple are separate cases. Worked trace: R.layout.item_gif with a
      // view tagged "layout/item_gif_simple_0" throws IllegalArgumentException, and the message
      // reads "The tag for item_gif is invalid. Received: layout/item_gif_simple_0".
      case  R.layout.item_gif:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_gif_0".equals(view.getTag())) {
        return new ItemGifBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_gif is invalid. Received: " + view.getTag());
      case  R.layout.item_gif_simple:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_gif_simple_0".equals(view.getTag())) {
        return new ItemGifSimpleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_gif_simple is invalid. Received: " + view.getTag());
      case  R.layout.item_guess_image:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_guess_image_0".equals(view.getTag())) {
        return new ItemGuessImageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_guess_image is invalid. Received: " + view.getTag());
      case  R.layout.item_image_simple:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_image_simple_0".equals(view.getTag())) {
        return new ItemImageSimpleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_image_simple is invalid. Received: " + view.getTag());
      // item_intention and item_intention_grid are distinct. Exact comparison keeps
      // "layout/item_intention_0" from being accepted under the grid ID, and the reverse.
      case  R.layout.item_intention:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_intention_0".equals(view.getTag())) {
        return new ItemIntentionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_intention is invalid. Received: " + view.getTag());
      case  R.layout.item_intention_grid:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_intention_grid_0".equals(view.getTag())) {
        return new ItemIntentionGridBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_intention_grid is invalid. Received: " + view.getTag());
      case  R.layout.item_mood_menu:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_mood_menu_0".equals(view.getTag())) {
        return new ItemMoodMenuBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_mood_menu is invalid. Received: " + view.getTag());
      case  R.layout.item_notification:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_notification_0".equals(view.getTag())) {
        return new ItemNotificationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + view.getTag());
      // item_picture and item_picture_recommendation each accept only their own tag. A view
      // inflated from one layout cannot be bound under the other's ID.
      case  R.layout.item_picture:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_picture_0".equals(view.getTag())) {
        return new ItemPictureBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + view.getTag());
      case  R.layout.item_picture_recommendation:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_picture_recommendation_0".equals(view.getTag())) {
        return new ItemPictureRecommendationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_picture_recommendation is invalid. Received: " + view.getTag());
      case  R.layout.item_profile_question:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_profile_question_0".equals(view.getTag())) {
        return new ItemProfileQuestionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_profile_question is invalid. Received: " + view.getTag());
      case  R.layout.item_profile_setting:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_profile_setting_0".equals(view.getTag())) {
        return new ItemProfileSettingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + view.getTag());
      case  R.layout.item_quiz_selectable:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_quiz_selectable_0".equals(view.getTag())) {
        return new ItemQuizSelectableBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_quiz_selectable is invalid. Received: " + view.getTag());
      case  R.layout.item_quote_recommendation:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_quote_recommendation_0".equals(view.getTag())) {
        return new ItemQuoteRecommendationBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_quote_recommendation is invalid. Received: " + view.getTag());
      case  R.layout.item_recipient:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_recipient_0".equals(view.getTag())) {
        return new ItemRecipientBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_recipient is invalid. Received: " + view.getTag());
      case  R.layout.item_side_menu_intention:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_side_menu_intention_0".equals(view.getTag())) {
        return new ItemSideMenuIntentionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_side_menu_intention is invalid. Received: " + view.getTag());
      case  R.layout.item_side_menu_promotion:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_side_menu_promotion_0".equals(view.getTag())) {
        return new ItemSideMenuPromotionBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_side_menu_promotion is invalid. Received: " + view.getTag());
      case  R.layout.item_simple_quiz:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_simple_quiz_0".equals(view.getTag())) {
        return new ItemSimpleQuizBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_simple_quiz is invalid. Received: " + view.getTag());
      case  R.layout.item_sticker_image:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_sticker_image_0".equals(view.getTag())) {
        return new ItemStickerImageBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sticker_image is invalid. Received: " + view.getTag());
      case  R.layout.item_sticker_pals_fill_profile:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_sticker_pals_fill_profile_0".equals(view.getTag())) {
        return new ItemStickerPalsFillProfileBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sticker_pals_fill_profile is invalid. Received: " + view.getTag());
      // Adding a layout here takes three matching edits: an import of its binding class, a case in
      // this switch comparing against "layout/<name>_0", and a case in getLayoutId returning the
      // same R.layout ID for that same string. If the two switches disagree, the mapping works in
      // only one direction.
      case  R.layout.item_user_grid:
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/item_user_grid_0".equals(view.getTag())) {
        return new ItemUserGridBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_user_grid is invalid. Received: " + view.getTag());
    }
    // Reached only when layoutId matches no case above. The caller gets null, not an exception, so
    // null means the layout is not handled here; the caller has to tell it apart from a view that
    // was rejected with a throw.
    return null;
  }

  /**
   * Reverses the tag pairing. A recognized tag yields its R.layout ID, and null or any
   * unrecognized string yields 0. Worked trace: "layout/item_user_grid_0" returns
   * R.layout.item_user_grid, while "layout/item_user_grid_1" and "Layout/item_user_grid_0" both
   * return 0, because matching is exact and case-sensitive.
   */
  @Override
  public int getLayoutId(String tag) {
    // The guard is required because a switch on a null String throws NullPointerException. Without
    // it, a null tag would crash instead of returning 0.
    if (tag == null) {
      return 0;
    }
    // Each label is the exact string that the matching case of getDataBinder compares against. A
    // tag accepted there therefore maps back here to the same layout ID. A duplicate String label
    // would not compile, so one tag cannot map to two IDs.
    switch(tag) {
      // Round trip: getLayoutId("layout/activity_advert_screen_0") returns
      // R.layout.activity_advert_screen. Passing that ID together with the same view to
      // getDataBinder then returns an ActivityAdvertScreenBinding.
      case "layout/activity_advert_screen_0": {
        return R.layout.activity_advert_screen;
      }
      case "layout/activity_bot_0": {
        return R.layout.activity_bot;
      }
      // Returning an ID here does not look at any view. getDataBinder still checks the view's tag
      // on its own when it is later called with this ID.
      case "layout/activity_edit_quote_0": {
        return R.layout.activity_edit_quote;
      }
      case "layout/activity_facebook_messenger_reply_0": {
        return R.layout.activity_facebook_messenger_reply;
      }
      case "layout/activity_favorites_0": {
        return R.layout.activity_favorites;
      }
      case "layout/activity_game_registration_0": {
        return R.layout.activity_game_registration;
      }
      case "layout/activity_game_stickers_0": {
        return R.layout.activity_game_stickers;
      }
      case "layout/activity_gif_composer_0": {
        return R.layout.activity_gif_composer;
      }
      case "layout/activity_gif_preview_0": {
        return R.layout.activity_gif_preview;
      }
      case "layout/activity_gifs_list_0": {
        return R.layout.activity_gifs_list;
      }
      case "layout/activity_incoming_message_0": {
        return R.layout.activity_incoming_message;
      }
      case "layout/activity_incoming_notification_0": {
        return R.layout.activity_incoming_notification;
      }
      case "layout/activity_incoming_user_0": {
        return R.layout.activity_incoming_user;
      }
      // Labels are case-sensitive and include the "layout/" prefix. "layout/Activity_login_0" and
      // "activity_login_0" match nothing and fall through to the final return 0.
      case "layout/activity_login_0": {
        return R.layout.activity_login;
      }
      case "layout/activity_myers_briggs_0": {
        return R.layout.activity_myers_briggs;
      }
      case "layout/activity_notifications_messages_0": {
        return R.layout.activity_notifications_messages;
      }
      case "layout/activity_pick_user_0": {
        return R.layout.activity_pick_user;
      }
      case "layout/activity_pictures_recommendation_0": {
        return R.layout.activity_pictures_recommendation;
      }
      case "layout/activity_popular_content_0": {
        return R.layout.activity_popular_content;
      }
      case "layout/activity_profile_picture_0": {
        return R.layout.activity_profile_picture;
      }
      case "layout/activity_questions_0": {
        return R.layout.activity_questions;
      }
      case "layout/activity_quiz_list_0": {
        return R.layout.activity_quiz_list;
      }
      case "layout/activity_rating_0": {
        return R.layout.activity_rating;
      }
      case "layout/activity_recycler_view_0": {
        return R.layout.activity_recycler_view;
      }
      case "layout/activity_search_0": {
        return R.layout.activity_search;
      }
      case "layout/activity_send_love_sticker_0": {
        return R.layout.activity_send_love_sticker;
      }
      case "layout/activity_send_message_preview_0": {
        return R.layout.activity_send_message_preview;
      }
      case "layout/activity_settings_0": {
        return R.layout.activity_settings;
      }
      case "layout/activity_sticker_pals_filter_0": {
        return R.layout.activity_sticker_pals_filter;
      }
      case "layout/activity_stickers_choose_unlock_0": {
        return R.layout.activity_stickers_choose_unlock;
      }
      case "layout/activity_stickers_game_play_0": {
        return R.layout.activity_stickers_game_play;
      }
      case "layout/activity_stickers_images_0": {
        return R.layout.activity_stickers_images;
      }
      case "layout/activity_stickers_main_0": {
        return R.layout.activity_stickers_main;
      }
      case "layout/activity_stickers_most_popular_0": {
        return R.layout.activity_stickers_most_popular;
      }
      case "layout/activity_suggest_text_0": {
        return R.layout.activity_suggest_text;
      }
      case "layout/activity_text_recommendation_0": {
        return R.layout.activity_text_recommendation;
      }
      case "layout/activity_thank_you_0": {
        return R.layout.activity_thank_you;
      }
      case "layout/activity_translation_0": {
        return R.layout.activity_translation;
      }
      case "layout/activity_unlock_user_profile_0": {
        return R.layout.activity_unlock_user_profile;
      }
      case "layout/activity_youtube_player_0": {
        return R.layout.activity_youtube_player;
      }
      // From here the labels cover dialog_ tags, in the same alphabetical order as the cases of
      // getDataBinder. Keeping the two lists in step makes a missing pair easy to spot.
      case "layout/dialog_developer_mode_0": {
        return R.layout.dialog_developer_mode;
      }
      case "layout/dialog_facebook_login_0": {
        return R.layout.dialog_facebook_login;
      }
      case "layout/dialog_game_end_0": {
        return R.layout.dialog_game_end;
      }
      case "layout/dialog_gender_choose_0": {
        return R.layout.dialog_gender_choose;
      }
      case "layout/dialog_gif_preview_0": {
        return R.layout.dialog_gif_preview;
      }
      case "layout/dialog_help_us_0": {
        return R.layout.dialog_help_us;
      }
      case "layout/dialog_purchase_full_version_0": {
        return R.layout.dialog_purchase_full_version;
      }
      case "layout/dialog_send_chooser_0": {
        return R.layout.dialog_send_chooser;
      }
      case "layout/dialog_share_settings_0": {
        return R.layout.dialog_share_settings;
      }
      case "layout/dialog_thank_you_rate_us_0": {
        return R.layout.dialog_thank_you_rate_us;
      }
      // From here the labels cover fragment_ tags. Each returns the same R.layout constant that
      // its counterpart case in getDataBinder switches on.
      case "layout/fragment_ask_huggy_0": {
        return R.layout.fragment_ask_huggy;
      }
      case "layout/fragment_chatbot_0": {
        return R.layout.fragment_chatbot;
      }
      case "layout/fragment_daily_sugestions_swipe_0": {
        return R.layout.fragment_daily_sugestions_swipe;
      }
      case "layout/fragment_donation_0": {
        return R.layout.fragment_donation;
      }
      case "layout/fragment_profile_info_0": {
        return R.layout.fragment_profile_info;
      }
      case "layout/fragment_profile_photo_0": {
        return R.layout.fragment_profile_photo;
      }
      case "layout/fragment_promo_0": {
        return R.layout.fragment_promo;
      }
      case "layout/fragment_question_0": {
        return R.layout.fragment_question;
      }
      case "layout/fragment_recycler_view_0": {
        return R.layout.fragment_recycler_view;
      }
      case "layout/fragment_recycler_view_onboarding_0": {
        return R.layout.fragment_recycler_view_onboarding;
      }
      case "layout/fragment_side_menu_0": {
        return R.layout.fragment_side_menu;
      }
      case "layout/fragment_sticker_pals_0": {
        return R.layout.fragment_sticker_pals;
      }
      case "layout/fragment_suggestions_settings_0": {
        return R.layout.fragment_suggestions_settings;
      }
      case "layout/fragment_translation_custom_language_0": {
        return R.layout.fragment_translation_custom_language;
      }
      case "layout/fragment_translation_preview_0": {
        return R.layout.fragment_translation_preview;
      }
      case "layout/fragment_user_page_0": {
        return R.layout.fragment_user_page;
      }
      // From here the labels cover item_ tags. The braces around each return open a block that
      // declares nothing, and every case leaves by return, so none falls through.
      case "layout/item_animated_gif_preview_0": {
        return R.layout.item_animated_gif_preview;
      }
      case "layout/item_arrow_animation_0": {
        return R.layout.item_arrow_animation;
      }
      case "layout/item_bonus_content_0": {
        return R.layout.item_bonus_content;
      }
      case "layout/item_bot_card_message_0": {
        return R.layout.item_bot_card_message;
      }
      case "layout/item_bot_carousel_container_0": {
        return R.layout.item_bot_carousel_container;
      }
      // "layout/item_bot_commands_0" returns only R.layout.item_bot_commands. The centered and
      // container variants have their own labels further down, and a String switch does not match
      // prefixes.
      case "layout/item_bot_commands_0": {
        return R.layout.item_bot_commands;
      }
      case "layout/item_bot_commands_centered_0": {
        return R.layout.item_bot_commands_centered;
      }
      case "layout/item_bot_commands_container_0": {
        return R.layout.item_bot_commands_container;
      }
      case "layout/item_bot_gif_message_0": {
        return R.layout.item_bot_gif_message;
      }
      case "layout/item_bot_gif_message_full_0": {
        return R.layout.item_bot_gif_message_full;
      }
      case "layout/item_bot_image_message_0": {
        return R.layout.item_bot_image_message;
      }
      case "layout/item_bot_image_message_full_0": {
        return R.layout.item_bot_image_message_full;
      }
      case "layout/item_bot_link_0": {
        return R.layout.item_bot_link;
      }
      case "layout/item_bot_onboarding_0": {
        return R.layout.item_bot_onboarding;
      }
      case "layout/item_bot_onboarding_commands_0": {
        return R.layout.item_bot_onboarding_commands;
      }
      case "layout/item_bot_sequence_message_0": {
        return R.layout.item_bot_sequence_message;
      }
      case "layout/item_bot_text_message_0": {
        return R.layout.item_bot_text_message;
      }
      case "layout/item_bot_typing_0": {
        return R.layout.item_bot_typing;
      }
      case "layout/item_bot_user_message_0": {
        return R.layout.item_bot_user_message;
      }
      case "layout/item_bot_video_0": {
        return R.layout.item_bot_video;
      }
      case "layout/item_command_card_image_text_view_0": {
        return R.layout.item_command_card_image_text_view;
      }
      case "layout/item_command_card_image_view_0": {
        return R.layout.item_command_card_image_view;
      }
      case "layout/item_command_card_text_view_0": {
        return R.layout.item_command_card_text_view;
      }
      case "layout/item_command_card_view_0": {
        return R.layout.item_command_card_view;
      }
      case "layout/item_command_carousel_0": {
        return R.layout.item_command_carousel;
      }
      case "layout/item_command_carousel_no_btn_0": {
        return R.layout.item_command_carousel_no_btn;
      }
      case "layout/item_command_skip_0": {
        return R.layout.item_command_skip;
      }
      case "layout/item_command_view_0": {
        return R.layout.item_command_view;
      }
      case "layout/item_daily_suggestion_0": {
        return R.layout.item_daily_suggestion;
      }
      case "layout/item_facebook_user_0": {
        return R.layout.item_facebook_user;
      }
      case "layout/item_fill_profile_0": {
        return R.layout.item_fill_profile;
      }
      case "layout/item_filter_question_0": {
        return R.layout.item_filter_question;
      }
      case "layout/item_frame_preview_0": {
        return R.layout.item_frame_preview;
      }
      // "layout/item_gif_0" and "layout/item_gif_simple_0" are separate labels that return
      // separate IDs. One tag never resolves to the other layout.
      case "layout/item_gif_0": {
        return R.layout.item_gif;
      }
      case "layout/item_gif_simple_0": {
        return R.layout.item_gif_simple;
      }
      case "layout/item_guess_image_0": {
        return R.layout.item_guess_image;
      }
      case "layout/item_image_simple_0": {
        return R.layout.item_image_simple;
      }
      case "layout/item_intention_0": {
        return R.layout.item_intention;
      }
      case "layout/item_intention_grid_0": {
        return R.layout.item_intention_grid;
      }
      case "layout/item_mood_menu_0": {
        return R.layout.item_mood_menu;
      }
      case "layout/item_notification_0": {
        return R.layout.item_notification;
      }
      case "layout/item_picture_0": {
        return R.layout.item_picture;
      }
      case "layout/item_picture_recommendation_0": {
        return R.layout.item_picture_recommendation;
      }
      case "layout/item_profile_question_0": {
        return R.layout.item_profile_question;
      }
      case "layout/item_profile_setting_0": {
        return R.layout.item_profile_setting;
      }
      case "layout/item_quiz_selectable_0": {
        return R.layout.item_quiz_selectable;
      }
      case "layout/item_quote_recommendation_0": {
        return R.layout.item_quote_recommendation;
      }
      case "layout/item_recipient_0": {
        return R.layout.item_recipient;
      }
      case "layout/item_side_menu_intention_0": {
        return R.layout.item_side_menu_intention;
      }
      case "layout/item_side_menu_promotion_0": {
        return R.layout.item_side_menu_promotion;
      }
      case "layout/item_simple_quiz_0": {
        return R.layout.item_simple_quiz;
      }
      case "layout/item_sticker_image_0": {
        return R.layout.item_sticker_image;
      }
      case "layout/item_sticker_pals_fill_profile_0": {
        return R.layout.item_sticker_pals_fill_profile;
      }
      // This is the last recognized tag. Any string that matches none of the labels above leaves
      // the switch and reaches the return 0 below.
      case "layout/item_user_grid_0": {
        return R.layout.item_user_grid;
      }
    }
    // 0 is the result for every unrecognized tag, and also for null through the guard at the top.
    // Callers must compare against 0 to detect a tag that has no layout here.
    return 0;
  }

  /**
   * Turns a variable ID into its name by looking it up in the static table. 0 gives "_all" and 1
   * gives "viewModel". Any other ID, negative ones included, gives null, because SparseArray.get
   * returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup.sKeys triggers that class's initialization. The table is
    // therefore filled on the first call here, not when DataBinderMapperImpl itself is loaded.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned exactly as found, null included. The caller gets no default name for
    // an unknown ID.
    return tmpVal;
  }

  /**
   * The overload that takes an array of views ignores all of its arguments and always returns
   * null, whatever layoutId is passed. Only the single-view overload above ever constructs a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                   int layoutId) {
    // Do nothing
    return null;
  }

  /**
   * Holds the ID-to-name table in a nested static class. The table is built lazily on first access
   * and shared by every instance of the mapper.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 2 matches the two entries put below. More keys would still fit,
     * because a SparseArray grows as needed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Maps key 0 to "_all". Keys are put in ascending order, and SparseArray keeps its keys
      // sorted for its binary-search lookups.
      sKeys.put(0, "_all");
      // Maps key 1 to "viewModel", so convertBrIdToString(1) returns that name. Putting the same
      // key twice would keep only the later value, because put replaces an existing mapping.
      sKeys.put(1, "viewModel");
    }
  }
}
