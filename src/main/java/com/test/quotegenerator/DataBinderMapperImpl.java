/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views, for the data
 * binding runtime. A static table turns each R.layout id into a dense internal number from 1 to
 * 124. getDataBinder requires the root view to carry a tag, then divides that number into blocks
 * of fifty to pick one of three helper methods. The chosen helper compares the tag with the
 * expected layout string before constructing the matching BindingImpl. getLayoutId does the
 * reverse mapping from a tag string back to an R.layout id, and convertBrIdToString names binding
 * variable ids. The outer table is filled when the class initializes, and the two nested tables on
 * their first use.
 */
package com.test.quotegenerator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.databinding.ActivityActivateKeyboardBindingImpl;
import com.test.quotegenerator.databinding.ActivityAdvertScreenBindingImpl;
import com.test.quotegenerator.databinding.ActivityBotBindingImpl;
import com.test.quotegenerator.databinding.ActivityEditQuoteBindingImpl;
import com.test.quotegenerator.databinding.ActivityFacebookMessengerReplyBindingImpl;
import com.test.quotegenerator.databinding.ActivityFavoritesBindingImpl;
import com.test.quotegenerator.databinding.ActivityGameRegistrationBindingImpl;
import com.test.quotegenerator.databinding.ActivityGameStickersBindingImpl;
import com.test.quotegenerator.databinding.ActivityGifComposerBindingImpl;
import com.test.quotegenerator.databinding.ActivityGifPreviewBindingImpl;
import com.test.quotegenerator.databinding.ActivityGifsListBindingImpl;
import com.test.quotegenerator.databinding.ActivityIncomingNotificationBindingImpl;
import com.test.quotegenerator.databinding.ActivityIncomingUserBindingImpl;
import com.test.quotegenerator.databinding.ActivityKeyboardOnboardingBindingImpl;
import com.test.quotegenerator.databinding.ActivityLoginBindingImpl;
import com.test.quotegenerator.databinding.ActivityMyersBriggsBindingImpl;
import com.test.quotegenerator.databinding.ActivityNotificationsMessagesBindingImpl;
import com.test.quotegenerator.databinding.ActivityPickUserBindingImpl;
import com.test.quotegenerator.databinding.ActivityPicturesRecommendationBindingImpl;
import com.test.quotegenerator.databinding.ActivityPopularContentBindingImpl;
import com.test.quotegenerator.databinding.ActivityProfilePictureBindingImpl;
import com.test.quotegenerator.databinding.ActivityQuestionsBindingImpl;
import com.test.quotegenerator.databinding.ActivityQuizListBindingImpl;
import com.test.quotegenerator.databinding.ActivityRatingBindingImpl;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBindingImpl;
import com.test.quotegenerator.databinding.ActivitySearchBindingImpl;
import com.test.quotegenerator.databinding.ActivitySendLoveStickerBindingImpl;
import com.test.quotegenerator.databinding.ActivitySendMessagePreviewBindingImpl;
import com.test.quotegenerator.databinding.ActivitySettingsBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickerPalsFilterBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickersChooseUnlockBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickersGamePlayBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickersImagesBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickersMainBindingImpl;
import com.test.quotegenerator.databinding.ActivityStickersMostPopularBindingImpl;
import com.test.quotegenerator.databinding.ActivitySuggestTextBindingImpl;
import com.test.quotegenerator.databinding.ActivityTextRecommendationBindingImpl;
import com.test.quotegenerator.databinding.ActivityThankYouBindingImpl;
import com.test.quotegenerator.databinding.ActivityTranslationBindingImpl;
import com.test.quotegenerator.databinding.ActivityUnlockUserProfileBindingImpl;
import com.test.quotegenerator.databinding.DialogDeveloperModeBindingImpl;
import com.test.quotegenerator.databinding.DialogFacebookLoginBindingImpl;
import com.test.quotegenerator.databinding.DialogGameEndBindingImpl;
import com.test.quotegenerator.databinding.DialogGenderChooseBindingImpl;
import com.test.quotegenerator.databinding.DialogGifPreviewBindingImpl;
import com.test.quotegenerator.databinding.DialogHelpUsBindingImpl;
import com.test.quotegenerator.databinding.DialogPurchaseFullVersionBindingImpl;
import com.test.quotegenerator.databinding.DialogSendChooserBindingImpl;
import com.test.quotegenerator.databinding.DialogShareSettingsBindingImpl;
import com.test.quotegenerator.databinding.DialogThankYouRateUsBindingImpl;
import com.test.quotegenerator.databinding.DialogUnlockCategoryBindingImpl;
import com.test.quotegenerator.databinding.FragmentAskHuggyBindingImpl;
import com.test.quotegenerator.databinding.FragmentChatbotBindingImpl;
import com.test.quotegenerator.databinding.FragmentDailySugestionsSwipeBindingImpl;
import com.test.quotegenerator.databinding.FragmentDonationBindingImpl;
import com.test.quotegenerator.databinding.FragmentKeyboardOnboardingBindingImpl;
import com.test.quotegenerator.databinding.FragmentProfileInfoBindingImpl;
import com.test.quotegenerator.databinding.FragmentProfilePhotoBindingImpl;
import com.test.quotegenerator.databinding.FragmentPromoBindingImpl;
import com.test.quotegenerator.databinding.FragmentQuestionBindingImpl;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBindingImpl;
import com.test.quotegenerator.databinding.FragmentRecyclerViewOnboardingBindingImpl;
import com.test.quotegenerator.databinding.FragmentSideMenuBindingImpl;
import com.test.quotegenerator.databinding.FragmentStickerPalsBindingImpl;
import com.test.quotegenerator.databinding.FragmentSuggestionsSettingsBindingImpl;
import com.test.quotegenerator.databinding.FragmentTranslationCustomLanguageBindingImpl;
import com.test.quotegenerator.databinding.FragmentTranslationPreviewBindingImpl;
import com.test.quotegenerator.databinding.FragmentUserPageBindingImpl;
import com.test.quotegenerator.databinding.ItemAnimatedGifPreviewBindingImpl;
import com.test.quotegenerator.databinding.ItemArrowAnimationBindingImpl;
import com.test.quotegenerator.databinding.ItemBonusContentBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCardMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCarouselContainerBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCommandsBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCommandsCenteredBindingImpl;
import com.test.quotegenerator.databinding.ItemBotCommandsContainerBindingImpl;
import com.test.quotegenerator.databinding.ItemBotGifMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotGifMessageFullBindingImpl;
import com.test.quotegenerator.databinding.ItemBotImageMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotImageMessageFullBindingImpl;
import com.test.quotegenerator.databinding.ItemBotLinkBindingImpl;
import com.test.quotegenerator.databinding.ItemBotOnboardingBindingImpl;
import com.test.quotegenerator.databinding.ItemBotOnboardingCommandsBindingImpl;
import com.test.quotegenerator.databinding.ItemBotSequenceMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotTextMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemBotTypingBindingImpl;
import com.test.quotegenerator.databinding.ItemBotUserMessageBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCardImageTextViewBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCardImageViewBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCardTextViewBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCardViewBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCarouselBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandCarouselNoBtnBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandSkipBindingImpl;
import com.test.quotegenerator.databinding.ItemCommandViewBindingImpl;
import com.test.quotegenerator.databinding.ItemDailySuggestionBindingImpl;
import com.test.quotegenerator.databinding.ItemFacebookUserBindingImpl;
import com.test.quotegenerator.databinding.ItemFillProfileBindingImpl;
import com.test.quotegenerator.databinding.ItemFilterQuestionBindingImpl;
import com.test.quotegenerator.databinding.ItemFramePreviewBindingImpl;
import com.test.quotegenerator.databinding.ItemGifBindingImpl;
import com.test.quotegenerator.databinding.ItemGifSimpleBindingImpl;
import com.test.quotegenerator.databinding.ItemGuessImageBindingImpl;
import com.test.quotegenerator.databinding.ItemImageSimpleBindingImpl;
import com.test.quotegenerator.databinding.ItemIntentionBindingImpl;
import com.test.quotegenerator.databinding.ItemIntentionGridBindingImpl;
import com.test.quotegenerator.databinding.ItemKeyboardCategoryBindingImpl;
import com.test.quotegenerator.databinding.ItemKeyboardImageBindingImpl;
import com.test.quotegenerator.databinding.ItemMoodMenuBindingImpl;
import com.test.quotegenerator.databinding.ItemNotificationBindingImpl;
import com.test.quotegenerator.databinding.ItemPictureBindingImpl;
import com.test.quotegenerator.databinding.ItemPictureRecommendationBindingImpl;
import com.test.quotegenerator.databinding.ItemProfileQuestionBindingImpl;
import com.test.quotegenerator.databinding.ItemProfileSettingBindingImpl;
import com.test.quotegenerator.databinding.ItemQuizSelectableBindingImpl;
import com.test.quotegenerator.databinding.ItemQuoteRecommendationBindingImpl;
import com.test.quotegenerator.databinding.ItemRecipientBindingImpl;
import com.test.quotegenerator.databinding.ItemSideMenuIntentionBindingImpl;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBindingImpl;
import com.test.quotegenerator.databinding.ItemSimpleQuizBindingImpl;
import com.test.quotegenerator.databinding.ItemStickerImageBindingImpl;
import com.test.quotegenerator.databinding.ItemStickerPalsFillProfileBindingImpl;
import com.test.quotegenerator.databinding.ItemUserGridBindingImpl;
import com.test.quotegenerator.databinding.KeyboardViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Supplies bindings to the DataBinderMapper machinery when it is given a layout id and the
 * inflated root view or views. It keeps no instance fields: every lookup reads static tables, so
 * all instances answer the same way. To support a new layout, five edits must agree: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that its number selects, a
 * key in InnerLayoutIdLookup and an import.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a
   * resource id it does not hold, and getDataBinder treats any value not above zero as unknown.
   * The numbers must also stay dense and in this order, because getDataBinder derives the helper
   * method from (id - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYACTIVATEKEYBOARD = 1;

  private static final int LAYOUT_ACTIVITYADVERTSCREEN = 2;

  private static final int LAYOUT_ACTIVITYBOT = 3;

  private static final int LAYOUT_ACTIVITYEDITQUOTE = 4;

  private static final int LAYOUT_ACTIVITYFACEBOOKMESSENGERREPLY = 5;

  private static final int LAYOUT_ACTIVITYFAVORITES = 6;

  private static final int LAYOUT_ACTIVITYGAMEREGISTRATION = 7;

  private static final int LAYOUT_ACTIVITYGAMESTICKERS = 8;

  private static final int LAYOUT_ACTIVITYGIFCOMPOSER = 9;

  private static final int LAYOUT_ACTIVITYGIFPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYGIFSLIST = 11;

  private static final int LAYOUT_ACTIVITYINCOMINGNOTIFICATION = 12;

  private static final int LAYOUT_ACTIVITYINCOMINGUSER = 13;

  private static final int LAYOUT_ACTIVITYKEYBOARDONBOARDING = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMYERSBRIGGS = 16;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSMESSAGES = 17;

  private static final int LAYOUT_ACTIVITYPICKUSER = 18;

  private static final int LAYOUT_ACTIVITYPICTURESRECOMMENDATION = 19;

  private static final int LAYOUT_ACTIVITYPOPULARCONTENT = 20;

  private static final int LAYOUT_ACTIVITYPROFILEPICTURE = 21;

  private static final int LAYOUT_ACTIVITYQUESTIONS = 22;

  private static final int LAYOUT_ACTIVITYQUIZLIST = 23;

  private static final int LAYOUT_ACTIVITYRATING = 24;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 25;

  private static final int LAYOUT_ACTIVITYSEARCH = 26;

  private static final int LAYOUT_ACTIVITYSENDLOVESTICKER = 27;

  private static final int LAYOUT_ACTIVITYSENDMESSAGEPREVIEW = 28;

  private static final int LAYOUT_ACTIVITYSETTINGS = 29;

  private static final int LAYOUT_ACTIVITYSTICKERPALSFILTER = 30;

  private static final int LAYOUT_ACTIVITYSTICKERSCHOOSEUNLOCK = 31;

  private static final int LAYOUT_ACTIVITYSTICKERSGAMEPLAY = 32;

  private static final int LAYOUT_ACTIVITYSTICKERSIMAGES = 33;

  private static final int LAYOUT_ACTIVITYSTICKERSMAIN = 34;

  private static final int LAYOUT_ACTIVITYSTICKERSMOSTPOPULAR = 35;

  private static final int LAYOUT_ACTIVITYSUGGESTTEXT = 36;

  private static final int LAYOUT_ACTIVITYTEXTRECOMMENDATION = 37;

  private static final int LAYOUT_ACTIVITYTHANKYOU = 38;

  private static final int LAYOUT_ACTIVITYTRANSLATION = 39;

  private static final int LAYOUT_ACTIVITYUNLOCKUSERPROFILE = 40;

  /**
   * The constants follow the alphabetical order of the layout file names, with activity_ first,
   * then dialog_, fragment_ and item_. Only the numeric value matters to the code: it decides
   * which helper's switch must contain the case.
   */
  private static final int LAYOUT_DIALOGDEVELOPERMODE = 41;

  private static final int LAYOUT_DIALOGFACEBOOKLOGIN = 42;

  private static final int LAYOUT_DIALOGGAMEEND = 43;

  private static final int LAYOUT_DIALOGGENDERCHOOSE = 44;

  private static final int LAYOUT_DIALOGGIFPREVIEW = 45;

  private static final int LAYOUT_DIALOGHELPUS = 46;

  private static final int LAYOUT_DIALOGPURCHASEFULLVERSION = 47;

  private static final int LAYOUT_DIALOGSENDCHOOSER = 48;

  private static final int LAYOUT_DIALOGSHARESETTINGS = 49;

  /**
   * Value 50 is the last number of the first block, because (50 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 resolves this layout. If it were renumbered 51, it would be routed
   * to internalGetViewDataBinding1, which has no case for it, and getDataBinder would return null.
   */
  private static final int LAYOUT_DIALOGTHANKYOURATEUS = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. The case for this dialog therefore lives in
   * internalGetViewDataBinding1, apart from the other dialog layouts that are handled in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGUNLOCKCATEGORY = 51;

  private static final int LAYOUT_FRAGMENTASKHUGGY = 52;

  private static final int LAYOUT_FRAGMENTCHATBOT = 53;

  private static final int LAYOUT_FRAGMENTDAILYSUGESTIONSSWIPE = 54;

  private static final int LAYOUT_FRAGMENTDONATION = 55;

  private static final int LAYOUT_FRAGMENTKEYBOARDONBOARDING = 56;

  private static final int LAYOUT_FRAGMENTPROFILEINFO = 57;

  private static final int LAYOUT_FRAGMENTPROFILEPHOTO = 58;

  private static final int LAYOUT_FRAGMENTPROMO = 59;

  private static final int LAYOUT_FRAGMENTQUESTION = 60;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 61;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWONBOARDING = 62;

  private static final int LAYOUT_FRAGMENTSIDEMENU = 63;

  private static final int LAYOUT_FRAGMENTSTICKERPALS = 64;

  private static final int LAYOUT_FRAGMENTSUGGESTIONSSETTINGS = 65;

  private static final int LAYOUT_FRAGMENTTRANSLATIONCUSTOMLANGUAGE = 66;

  private static final int LAYOUT_FRAGMENTTRANSLATIONPREVIEW = 67;

  private static final int LAYOUT_FRAGMENTUSERPAGE = 68;

  private static final int LAYOUT_ITEMANIMATEDGIFPREVIEW = 69;

  private static final int LAYOUT_ITEMARROWANIMATION = 70;

  private static final int LAYOUT_ITEMBONUSCONTENT = 71;

  private static final int LAYOUT_ITEMBOTCARDMESSAGE = 72;

  private static final int LAYOUT_ITEMBOTCAROUSELCONTAINER = 73;

  private static final int LAYOUT_ITEMBOTCOMMANDS = 74;

  private static final int LAYOUT_ITEMBOTCOMMANDSCENTERED = 75;

  private static final int LAYOUT_ITEMBOTCOMMANDSCONTAINER = 76;

  private static final int LAYOUT_ITEMBOTGIFMESSAGE = 77;

  private static final int LAYOUT_ITEMBOTGIFMESSAGEFULL = 78;

  private static final int LAYOUT_ITEMBOTIMAGEMESSAGE = 79;

  private static final int LAYOUT_ITEMBOTIMAGEMESSAGEFULL = 80;

  private static final int LAYOUT_ITEMBOTLINK = 81;

  private static final int LAYOUT_ITEMBOTONBOARDING = 82;

  private static final int LAYOUT_ITEMBOTONBOARDINGCOMMANDS = 83;

  private static final int LAYOUT_ITEMBOTSEQUENCEMESSAGE = 84;

  private static final int LAYOUT_ITEMBOTTEXTMESSAGE = 85;

  private static final int LAYOUT_ITEMBOTTYPING = 86;

  private static final int LAYOUT_ITEMBOTUSERMESSAGE = 87;

  private static final int LAYOUT_ITEMCOMMANDCARDIMAGETEXTVIEW = 88;

  private static final int LAYOUT_ITEMCOMMANDCARDIMAGEVIEW = 89;

  private static final int LAYOUT_ITEMCOMMANDCARDTEXTVIEW = 90;

  private static final int LAYOUT_ITEMCOMMANDCARDVIEW = 91;

  private static final int LAYOUT_ITEMCOMMANDCAROUSEL = 92;

  private static final int LAYOUT_ITEMCOMMANDCAROUSELNOBTN = 93;

  private static final int LAYOUT_ITEMCOMMANDSKIP = 94;

  private static final int LAYOUT_ITEMCOMMANDVIEW = 95;

  private static final int LAYOUT_ITEMDAILYSUGGESTION = 96;

  private static final int LAYOUT_ITEMFACEBOOKUSER = 97;

  private static final int LAYOUT_ITEMFILLPROFILE = 98;

  private static final int LAYOUT_ITEMFILTERQUESTION = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 = 1. The next constant moves to the third
   * helper even though both are item layouts.
   */
  private static final int LAYOUT_ITEMFRAMEPREVIEW = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2 selects internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMGIF = 101;

  private static final int LAYOUT_ITEMGIFSIMPLE = 102;

  private static final int LAYOUT_ITEMGUESSIMAGE = 103;

  private static final int LAYOUT_ITEMIMAGESIMPLE = 104;

  private static final int LAYOUT_ITEMINTENTION = 105;

  private static final int LAYOUT_ITEMINTENTIONGRID = 106;

  private static final int LAYOUT_ITEMKEYBOARDCATEGORY = 107;

  private static final int LAYOUT_ITEMKEYBOARDIMAGE = 108;

  private static final int LAYOUT_ITEMMOODMENU = 109;

  private static final int LAYOUT_ITEMNOTIFICATION = 110;

  private static final int LAYOUT_ITEMPICTURE = 111;

  private static final int LAYOUT_ITEMPICTURERECOMMENDATION = 112;

  private static final int LAYOUT_ITEMPROFILEQUESTION = 113;

  private static final int LAYOUT_ITEMPROFILESETTING = 114;

  private static final int LAYOUT_ITEMQUIZSELECTABLE = 115;

  private static final int LAYOUT_ITEMQUOTERECOMMENDATION = 116;

  private static final int LAYOUT_ITEMRECIPIENT = 117;

  private static final int LAYOUT_ITEMSIDEMENUINTENTION = 118;

  private static final int LAYOUT_ITEMSIDEMENUPROMOTION = 119;

  private static final int LAYOUT_ITEMSIMPLEQUIZ = 120;

  private static final int LAYOUT_ITEMSTICKERIMAGE = 121;

  private static final int LAYOUT_ITEMSTICKERPALSFILLPROFILE = 122;

  private static final int LAYOUT_ITEMUSERGRID = 123;

  /**
   * 124 is both the highest number and the count of layouts, and the SparseIntArray and the
   * reverse HashMap are both sized with it. A new layout numbered 125 still gives (125 - 1) / 50 =
   * 2 and lands in internalGetViewDataBinding2. A block index of 3 first appears at 151, and
   * getDataBinder has no branch for it, so such a layout would come back as null.
   */
  private static final int LAYOUT_KEYBOARDVIEW = 124;

  /**
   * The key is the R.layout resource id and the value is the internal number above. SparseIntArray
   * keeps its keys sorted and finds them by binary search on primitive ints, so no Integer is
   * boxed. Its get returns 0 for an absent key, which is why 0 is never used as an internal
   * number. The initial capacity of 124 matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Runs once, when the class initializes, and so always before any getDataBinder call can read
    // the table. If a layout is left out here, getDataBinder returns null for it even when a
    // helper has a case for it. A duplicate resource key keeps only the value of the last put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_keyboard, LAYOUT_ACTIVITYACTIVATEKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advert_screen, LAYOUT_ACTIVITYADVERTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bot, LAYOUT_ACTIVITYBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_quote, LAYOUT_ACTIVITYEDITQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facebook_messenger_reply, LAYOUT_ACTIVITYFACEBOOKMESSENGERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_registration, LAYOUT_ACTIVITYGAMEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_stickers, LAYOUT_ACTIVITYGAMESTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gif_composer, LAYOUT_ACTIVITYGIFCOMPOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gif_preview, LAYOUT_ACTIVITYGIFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gifs_list, LAYOUT_ACTIVITYGIFSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoming_notification, LAYOUT_ACTIVITYINCOMINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoming_user, LAYOUT_ACTIVITYINCOMINGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyboard_onboarding, LAYOUT_ACTIVITYKEYBOARDONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myers_briggs, LAYOUT_ACTIVITYMYERSBRIGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications_messages, LAYOUT_ACTIVITYNOTIFICATIONSMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_user, LAYOUT_ACTIVITYPICKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pictures_recommendation, LAYOUT_ACTIVITYPICTURESRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popular_content, LAYOUT_ACTIVITYPOPULARCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_picture, LAYOUT_ACTIVITYPROFILEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions, LAYOUT_ACTIVITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz_list, LAYOUT_ACTIVITYQUIZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler_view, LAYOUT_ACTIVITYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_love_sticker, LAYOUT_ACTIVITYSENDLOVESTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_message_preview, LAYOUT_ACTIVITYSENDMESSAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker_pals_filter, LAYOUT_ACTIVITYSTICKERPALSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stickers_choose_unlock, LAYOUT_ACTIVITYSTICKERSCHOOSEUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stickers_game_play, LAYOUT_ACTIVITYSTICKERSGAMEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stickers_images, LAYOUT_ACTIVITYSTICKERSIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stickers_main, LAYOUT_ACTIVITYSTICKERSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stickers_most_popular, LAYOUT_ACTIVITYSTICKERSMOSTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest_text, LAYOUT_ACTIVITYSUGGESTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_recommendation, LAYOUT_ACTIVITYTEXTRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thank_you, LAYOUT_ACTIVITYTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translation, LAYOUT_ACTIVITYTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock_user_profile, LAYOUT_ACTIVITYUNLOCKUSERPROFILE);
    // Dialog layouts take the numbers 41 through 51, and the boundary between the first two blocks
    // falls inside them. dialog_thank_you_rate_us maps to 50 and dialog_unlock_category maps to
    // 51, so the two are built by different helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_developer_mode, LAYOUT_DIALOGDEVELOPERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_facebook_login, LAYOUT_DIALOGFACEBOOKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_end, LAYOUT_DIALOGGAMEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gender_choose, LAYOUT_DIALOGGENDERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gif_preview, LAYOUT_DIALOGGIFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help_us, LAYOUT_DIALOGHELPUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_full_version, LAYOUT_DIALOGPURCHASEFULLVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_chooser, LAYOUT_DIALOGSENDCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_settings, LAYOUT_DIALOGSHARESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_thank_you_rate_us, LAYOUT_DIALOGTHANKYOURATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_category, LAYOUT_DIALOGUNLOCKCATEGORY);
    // Fragment layouts continue from 52 to 68, all inside the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_huggy, LAYOUT_FRAGMENTASKHUGGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatbot, LAYOUT_FRAGMENTCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_sugestions_swipe, LAYOUT_FRAGMENTDAILYSUGESTIONSSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation, LAYOUT_FRAGMENTDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keyboard_onboarding, LAYOUT_FRAGMENTKEYBOARDONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_info, LAYOUT_FRAGMENTPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_photo, LAYOUT_FRAGMENTPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo, LAYOUT_FRAGMENTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view_onboarding, LAYOUT_FRAGMENTRECYCLERVIEWONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_side_menu, LAYOUT_FRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_pals, LAYOUT_FRAGMENTSTICKERPALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestions_settings, LAYOUT_FRAGMENTSUGGESTIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translation_custom_language, LAYOUT_FRAGMENTTRANSLATIONCUSTOMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translation_preview, LAYOUT_FRAGMENTTRANSLATIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_page, LAYOUT_FRAGMENTUSERPAGE);
    // Item layouts run from 69 to 123 and cross from the second block into the third at item_gif,
    // which is number 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_animated_gif_preview, LAYOUT_ITEMANIMATEDGIFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arrow_animation, LAYOUT_ITEMARROWANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_content, LAYOUT_ITEMBONUSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_card_message, LAYOUT_ITEMBOTCARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_carousel_container, LAYOUT_ITEMBOTCAROUSELCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_commands, LAYOUT_ITEMBOTCOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_commands_centered, LAYOUT_ITEMBOTCOMMANDSCENTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_commands_container, LAYOUT_ITEMBOTCOMMANDSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_gif_message, LAYOUT_ITEMBOTGIFMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_gif_message_full, LAYOUT_ITEMBOTGIFMESSAGEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_image_message, LAYOUT_ITEMBOTIMAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_image_message_full, LAYOUT_ITEMBOTIMAGEMESSAGEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_link, LAYOUT_ITEMBOTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_onboarding, LAYOUT_ITEMBOTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_onboarding_commands, LAYOUT_ITEMBOTONBOARDINGCOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_sequence_message, LAYOUT_ITEMBOTSEQUENCEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_text_message, LAYOUT_ITEMBOTTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_typing, LAYOUT_ITEMBOTTYPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_user_message, LAYOUT_ITEMBOTUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command_card_image_text_view, LAYOUT_ITEMCOMMANDCARDIMAGETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command_card_image_view, LAYOUT_ITEMCOMMANDCARDIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command_card_text_view, LAYOUT_ITEMCOMMANDCARDTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command_card_view, LAYOUT_ITEMCOMMANDCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command_carousel, LAYOUT_ITEMCOMMANDCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command_carousel_no_btn, LAYOUT_ITEMCOMMANDCAROUSELNOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command_skip, LAYOUT_ITEMCOMMANDSKIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command_view, LAYOUT_ITEMCOMMANDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_suggestion, LAYOUT_ITEMDAILYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_facebook_user, LAYOUT_ITEMFACEBOOKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fill_profile, LAYOUT_ITEMFILLPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_question, LAYOUT_ITEMFILTERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame_preview, LAYOUT_ITEMFRAMEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gif, LAYOUT_ITEMGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gif_simple, LAYOUT_ITEMGIFSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guess_image, LAYOUT_ITEMGUESSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_simple, LAYOUT_ITEMIMAGESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intention, LAYOUT_ITEMINTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intention_grid, LAYOUT_ITEMINTENTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyboard_category, LAYOUT_ITEMKEYBOARDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyboard_image, LAYOUT_ITEMKEYBOARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mood_menu, LAYOUT_ITEMMOODMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_recommendation, LAYOUT_ITEMPICTURERECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_question, LAYOUT_ITEMPROFILEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_setting, LAYOUT_ITEMPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz_selectable, LAYOUT_ITEMQUIZSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote_recommendation, LAYOUT_ITEMQUOTERECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipient, LAYOUT_ITEMRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_side_menu_intention, LAYOUT_ITEMSIDEMENUINTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_side_menu_promotion, LAYOUT_ITEMSIDEMENUPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_quiz, LAYOUT_ITEMSIMPLEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_image, LAYOUT_ITEMSTICKERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_pals_fill_profile, LAYOUT_ITEMSTICKERPALSFILLPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_grid, LAYOUT_ITEMUSERGRID);
    // keyboard_view is the only layout here without an activity_, dialog_, fragment_ or item_
    // prefix. Its value of 124 sorts last, so it is also the final case of
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view, LAYOUT_KEYBOARDVIEW);
  }

  /**
   * Builds the binding for internal numbers 1 through 50. internalId is the dense number, not the
   * resource id, and tag has already been checked for null by getDataBinder. Each case accepts
   * exactly one tag string. On a mismatch it throws IllegalArgumentException naming the layout and
   * the received tag, so a view from another layout is never wrapped by the wrong class. A number
   * outside 1..50 falls through the switch and yields null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case runs on into the next one. The trailing
    // return null is reached only for numbers that are not listed.
    switch(internalId) {
      // Example: R.layout.activity_activate_keyboard maps to 1, and (1 - 1) / 50 = 0, so
      // getDataBinder sends it here.
      case  LAYOUT_ACTIVITYACTIVATEKEYBOARD: {
        // The literal is on the left of equals, so a tag that is not a String, or one with
        // different text, compares false and leads to the exception below. It cannot cause a
        // ClassCastException or a NullPointerException.
        if ("layout/activity_activate_keyboard_0".equals(tag)) {
          // A new binding object is constructed on every call, and nothing in this class caches
          // it. Two calls for the same view yield two distinct instances.
          return new ActivityActivateKeyboardBindingImpl(component, view);
        }
        // The message includes the received tag, so a tag meant for another layout shows up in the
        // stack trace. String concatenation would print a null tag as "null", but getDataBinder
        // rejects null before this point.
        throw new IllegalArgumentException("The tag for activity_activate_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVERTSCREEN: {
        if ("layout/activity_advert_screen_0".equals(tag)) {
          return new ActivityAdvertScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advert_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOT: {
        if ("layout/activity_bot_0".equals(tag)) {
          return new ActivityBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITQUOTE: {
        if ("layout/activity_edit_quote_0".equals(tag)) {
          return new ActivityEditQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEBOOKMESSENGERREPLY: {
        if ("layout/activity_facebook_messenger_reply_0".equals(tag)) {
          return new ActivityFacebookMessengerReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facebook_messenger_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITES: {
        if ("layout/activity_favorites_0".equals(tag)) {
          return new ActivityFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEREGISTRATION: {
        if ("layout/activity_game_registration_0".equals(tag)) {
          return new ActivityGameRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMESTICKERS: {
        if ("layout/activity_game_stickers_0".equals(tag)) {
          return new ActivityGameStickersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_stickers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFCOMPOSER: {
        if ("layout/activity_gif_composer_0".equals(tag)) {
          return new ActivityGifComposerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gif_composer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFPREVIEW: {
        if ("layout/activity_gif_preview_0".equals(tag)) {
          return new ActivityGifPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gif_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFSLIST: {
        if ("layout/activity_gifs_list_0".equals(tag)) {
          return new ActivityGifsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gifs_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMINGNOTIFICATION: {
        if ("layout/activity_incoming_notification_0".equals(tag)) {
          return new ActivityIncomingNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoming_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMINGUSER: {
        if ("layout/activity_incoming_user_0".equals(tag)) {
          return new ActivityIncomingUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoming_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEYBOARDONBOARDING: {
        if ("layout/activity_keyboard_onboarding_0".equals(tag)) {
          return new ActivityKeyboardOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keyboard_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYERSBRIGGS: {
        if ("layout/activity_myers_briggs_0".equals(tag)) {
          return new ActivityMyersBriggsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myers_briggs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSMESSAGES: {
        if ("layout/activity_notifications_messages_0".equals(tag)) {
          return new ActivityNotificationsMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKUSER: {
        if ("layout/activity_pick_user_0".equals(tag)) {
          return new ActivityPickUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTURESRECOMMENDATION: {
        if ("layout/activity_pictures_recommendation_0".equals(tag)) {
          return new ActivityPicturesRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pictures_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPULARCONTENT: {
        if ("layout/activity_popular_content_0".equals(tag)) {
          return new ActivityPopularContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popular_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEPICTURE: {
        if ("layout/activity_profile_picture_0".equals(tag)) {
          return new ActivityProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONS: {
        if ("layout/activity_questions_0".equals(tag)) {
          return new ActivityQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIZLIST: {
        if ("layout/activity_quiz_list_0".equals(tag)) {
          return new ActivityQuizListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATING: {
        if ("layout/activity_rating_0".equals(tag)) {
          return new ActivityRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERVIEW: {
        if ("layout/activity_recycler_view_0".equals(tag)) {
          return new ActivityRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDLOVESTICKER: {
        if ("layout/activity_send_love_sticker_0".equals(tag)) {
          return new ActivitySendLoveStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_love_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDMESSAGEPREVIEW: {
        if ("layout/activity_send_message_preview_0".equals(tag)) {
          return new ActivitySendMessagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_message_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERPALSFILTER: {
        if ("layout/activity_sticker_pals_filter_0".equals(tag)) {
          return new ActivityStickerPalsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sticker_pals_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERSCHOOSEUNLOCK: {
        if ("layout/activity_stickers_choose_unlock_0".equals(tag)) {
          return new ActivityStickersChooseUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stickers_choose_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERSGAMEPLAY: {
        if ("layout/activity_stickers_game_play_0".equals(tag)) {
          return new ActivityStickersGamePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stickers_game_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERSIMAGES: {
        if ("layout/activity_stickers_images_0".equals(tag)) {
          return new ActivityStickersImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stickers_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERSMAIN: {
        if ("layout/activity_stickers_main_0".equals(tag)) {
          return new ActivityStickersMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stickers_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERSMOSTPOPULAR: {
        if ("layout/activity_stickers_most_popular_0".equals(tag)) {
          return new ActivityStickersMostPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stickers_most_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTTEXT: {
        if ("layout/activity_suggest_text_0".equals(tag)) {
          return new ActivitySuggestTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTRECOMMENDATION: {
        if ("layout/activity_text_recommendation_0".equals(tag)) {
          return new ActivityTextRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHANKYOU: {
        if ("layout/activity_thank_you_0".equals(tag)) {
          return new ActivityThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSLATION: {
        if ("layout/activity_translation_0".equals(tag)) {
          return new ActivityTranslationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNLOCKUSERPROFILE: {
        if ("layout/activity_unlock_user_profile_0".equals(tag)) {
          return new ActivityUnlockUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlock_user_profile is invalid. Received: " + tag);
      }
      // First dialog case. It is still in block 0, because 41 - 1 = 40 and 40 / 50 = 0.
      case  LAYOUT_DIALOGDEVELOPERMODE: {
        if ("layout/dialog_developer_mode_0".equals(tag)) {
          return new DialogDeveloperModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_developer_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFACEBOOKLOGIN: {
        if ("layout/dialog_facebook_login_0".equals(tag)) {
          return new DialogFacebookLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_facebook_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEEND: {
        if ("layout/dialog_game_end_0".equals(tag)) {
          return new DialogGameEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_end is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENDERCHOOSE: {
        if ("layout/dialog_gender_choose_0".equals(tag)) {
          return new DialogGenderChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gender_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFPREVIEW: {
        if ("layout/dialog_gif_preview_0".equals(tag)) {
          return new DialogGifPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gif_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHELPUS: {
        if ("layout/dialog_help_us_0".equals(tag)) {
          return new DialogHelpUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help_us is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPURCHASEFULLVERSION: {
        if ("layout/dialog_purchase_full_version_0".equals(tag)) {
          return new DialogPurchaseFullVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_purchase_full_version is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDCHOOSER: {
        if ("layout/dialog_send_chooser_0".equals(tag)) {
          return new DialogSendChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARESETTINGS: {
        if ("layout/dialog_share_settings_0".equals(tag)) {
          return new DialogShareSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_settings is invalid. Received: " + tag);
      }
      // Number 50, the last case this helper accepts. Any layout numbered above 50 must get its
      // case in internalGetViewDataBinding1 or internalGetViewDataBinding2 instead of here.
      case  LAYOUT_DIALOGTHANKYOURATEUS: {
        if ("layout/dialog_thank_you_rate_us_0".equals(tag)) {
          return new DialogThankYouRateUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_thank_you_rate_us is invalid. Received: " + tag);
      }
    }
    // Reached when internalId is 0, negative, or above 50. getDataBinder passes this null straight
    // back to its caller.
    return null;
  }

  /**
   * Follows the same contract as internalGetViewDataBinding0, for internal numbers 51 through 100:
   * it matches the tag, constructs the binding, or throws on a mismatch. Numbers outside that
   * range return null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The fifty case labels run from LAYOUT_DIALOGUNLOCKCATEGORY to LAYOUT_ITEMFRAMEPREVIEW, which
    // are exactly the numbers that getDataBinder routes here.
    switch(internalId) {
      // Example: number 51 gives (51 - 1) / 50 = 1, so this dialog is the first case of this
      // block, while the dialogs numbered 41 to 50 sit in the previous helper.
      case  LAYOUT_DIALOGUNLOCKCATEGORY: {
        if ("layout/dialog_unlock_category_0".equals(tag)) {
          return new DialogUnlockCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_category is invalid. Received: " + tag);
      }
      // The expected tag is the layout file name placed between "layout/" and "_0". Renaming the
      // layout means changing this literal, the error text and the matching InnerLayoutIdLookup
      // key together.
      case  LAYOUT_FRAGMENTASKHUGGY: {
        if ("layout/fragment_ask_huggy_0".equals(tag)) {
          return new FragmentAskHuggyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_huggy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATBOT: {
        if ("layout/fragment_chatbot_0".equals(tag)) {
          return new FragmentChatbotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatbot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYSUGESTIONSSWIPE: {
        if ("layout/fragment_daily_sugestions_swipe_0".equals(tag)) {
          return new FragmentDailySugestionsSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_sugestions_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATION: {
        if ("layout/fragment_donation_0".equals(tag)) {
          return new FragmentDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKEYBOARDONBOARDING: {
        if ("layout/fragment_keyboard_onboarding_0".equals(tag)) {
          return new FragmentKeyboardOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_keyboard_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEINFO: {
        if ("layout/fragment_profile_info_0".equals(tag)) {
          return new FragmentProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPHOTO: {
        if ("layout/fragment_profile_photo_0".equals(tag)) {
          return new FragmentProfilePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMO: {
        if ("layout/fragment_promo_0".equals(tag)) {
          return new FragmentPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          return new FragmentRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEWONBOARDING: {
        if ("layout/fragment_recycler_view_onboarding_0".equals(tag)) {
          return new FragmentRecyclerViewOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIDEMENU: {
        if ("layout/fragment_side_menu_0".equals(tag)) {
          return new FragmentSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERPALS: {
        if ("layout/fragment_sticker_pals_0".equals(tag)) {
          return new FragmentStickerPalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker_pals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGESTIONSSETTINGS: {
        if ("layout/fragment_suggestions_settings_0".equals(tag)) {
          return new FragmentSuggestionsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggestions_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSLATIONCUSTOMLANGUAGE: {
        if ("layout/fragment_translation_custom_language_0".equals(tag)) {
          return new FragmentTranslationCustomLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translation_custom_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSLATIONPREVIEW: {
        if ("layout/fragment_translation_preview_0".equals(tag)) {
          return new FragmentTranslationPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translation_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPAGE: {
        if ("layout/fragment_user_page_0".equals(tag)) {
          return new FragmentUserPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_page is invalid. Received: " + tag);
      }
      // Item layouts start here at 69. This helper holds 69 through 100, and the remaining items
      // continue in internalGetViewDataBinding2.
      case  LAYOUT_ITEMANIMATEDGIFPREVIEW: {
        if ("layout/item_animated_gif_preview_0".equals(tag)) {
          return new ItemAnimatedGifPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_animated_gif_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARROWANIMATION: {
        if ("layout/item_arrow_animation_0".equals(tag)) {
          return new ItemArrowAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_arrow_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBONUSCONTENT: {
        if ("layout/item_bonus_content_0".equals(tag)) {
          return new ItemBonusContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTCARDMESSAGE: {
        if ("layout/item_bot_card_message_0".equals(tag)) {
          return new ItemBotCardMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_card_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTCAROUSELCONTAINER: {
        if ("layout/item_bot_carousel_container_0".equals(tag)) {
          return new ItemBotCarouselContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_carousel_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTCOMMANDS: {
        if ("layout/item_bot_commands_0".equals(tag)) {
          return new ItemBotCommandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_commands is invalid. Received: " + tag);
      }
      // Tags are compared in full, so "layout/item_bot_commands_0" does not match the centered or
      // container variants. Each variant has its own number, case and binding class.
      case  LAYOUT_ITEMBOTCOMMANDSCENTERED: {
        if ("layout/item_bot_commands_centered_0".equals(tag)) {
          return new ItemBotCommandsCenteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_commands_centered is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTCOMMANDSCONTAINER: {
        if ("layout/item_bot_commands_container_0".equals(tag)) {
          return new ItemBotCommandsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_commands_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTGIFMESSAGE: {
        if ("layout/item_bot_gif_message_0".equals(tag)) {
          return new ItemBotGifMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_gif_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTGIFMESSAGEFULL: {
        if ("layout/item_bot_gif_message_full_0".equals(tag)) {
          return new ItemBotGifMessageFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_gif_message_full is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTIMAGEMESSAGE: {
        if ("layout/item_bot_image_message_0".equals(tag)) {
          return new ItemBotImageMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_image_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTIMAGEMESSAGEFULL: {
        if ("layout/item_bot_image_message_full_0".equals(tag)) {
          return new ItemBotImageMessageFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_image_message_full is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTLINK: {
        if ("layout/item_bot_link_0".equals(tag)) {
          return new ItemBotLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTONBOARDING: {
        if ("layout/item_bot_onboarding_0".equals(tag)) {
          return new ItemBotOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTONBOARDINGCOMMANDS: {
        if ("layout/item_bot_onboarding_commands_0".equals(tag)) {
          return new ItemBotOnboardingCommandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_onboarding_commands is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTSEQUENCEMESSAGE: {
        if ("layout/item_bot_sequence_message_0".equals(tag)) {
          return new ItemBotSequenceMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_sequence_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTEXTMESSAGE: {
        if ("layout/item_bot_text_message_0".equals(tag)) {
          return new ItemBotTextMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_text_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTYPING: {
        if ("layout/item_bot_typing_0".equals(tag)) {
          return new ItemBotTypingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_typing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTUSERMESSAGE: {
        if ("layout/item_bot_user_message_0".equals(tag)) {
          return new ItemBotUserMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bot_user_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMANDCARDIMAGETEXTVIEW: {
        if ("layout/item_command_card_image_text_view_0".equals(tag)) {
          return new ItemCommandCardImageTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_card_image_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMANDCARDIMAGEVIEW: {
        if ("layout/item_command_card_image_view_0".equals(tag)) {
          return new ItemCommandCardImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_card_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMANDCARDTEXTVIEW: {
        if ("layout/item_command_card_text_view_0".equals(tag)) {
          return new ItemCommandCardTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_card_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMANDCARDVIEW: {
        if ("layout/item_command_card_view_0".equals(tag)) {
          return new ItemCommandCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMANDCAROUSEL: {
        if ("layout/item_command_carousel_0".equals(tag)) {
          return new ItemCommandCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_carousel is invalid. Received: " + tag);
      }
      // item_command_carousel_no_btn is a separate layout with number 93 and its own binding
      // class. A tag belonging to item_command_carousel is rejected here with the exception.
      case  LAYOUT_ITEMCOMMANDCAROUSELNOBTN: {
        if ("layout/item_command_carousel_no_btn_0".equals(tag)) {
          return new ItemCommandCarouselNoBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_carousel_no_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMANDSKIP: {
        if ("layout/item_command_skip_0".equals(tag)) {
          return new ItemCommandSkipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_skip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMANDVIEW: {
        if ("layout/item_command_view_0".equals(tag)) {
          return new ItemCommandViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYSUGGESTION: {
        if ("layout/item_daily_suggestion_0".equals(tag)) {
          return new ItemDailySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACEBOOKUSER: {
        if ("layout/item_facebook_user_0".equals(tag)) {
          return new ItemFacebookUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_facebook_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILLPROFILE: {
        if ("layout/item_fill_profile_0".equals(tag)) {
          return new ItemFillProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fill_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERQUESTION: {
        if ("layout/item_filter_question_0".equals(tag)) {
          return new ItemFilterQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_question is invalid. Received: " + tag);
      }
      // Number 100 is the last this helper accepts, since (100 - 1) / 50 = 1. item_gif, at 101,
      // moves to internalGetViewDataBinding2.
      case  LAYOUT_ITEMFRAMEPREVIEW: {
        if ("layout/item_frame_preview_0".equals(tag)) {
          return new ItemFramePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frame_preview is invalid. Received: " + tag);
      }
    }
    // Returned for any number outside 51..100.
    return null;
  }

  /**
   * Handles the last 24 internal numbers, 101 through 124, so it is the only block with fewer than
   * fifty cases. The tag check and the exception behave exactly as in the other two helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder would also route numbers 125 to 150 here, so cases for layouts with those
    // numbers belong in this switch.
    switch(internalId) {
      // Example: item_gif is 101, and (101 - 1) / 50 = 2 selects this helper.
      case  LAYOUT_ITEMGIF: {
        if ("layout/item_gif_0".equals(tag)) {
          return new ItemGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFSIMPLE: {
        if ("layout/item_gif_simple_0".equals(tag)) {
          return new ItemGifSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gif_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUESSIMAGE: {
        if ("layout/item_guess_image_0".equals(tag)) {
          return new ItemGuessImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guess_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGESIMPLE: {
        if ("layout/item_image_simple_0".equals(tag)) {
          return new ItemImageSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTENTION: {
        if ("layout/item_intention_0".equals(tag)) {
          return new ItemIntentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intention is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTENTIONGRID: {
        if ("layout/item_intention_grid_0".equals(tag)) {
          return new ItemIntentionGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intention_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYBOARDCATEGORY: {
        if ("layout/item_keyboard_category_0".equals(tag)) {
          return new ItemKeyboardCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keyboard_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYBOARDIMAGE: {
        if ("layout/item_keyboard_image_0".equals(tag)) {
          return new ItemKeyboardImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_keyboard_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOODMENU: {
        if ("layout/item_mood_menu_0".equals(tag)) {
          return new ItemMoodMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mood_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICTURE: {
        if ("layout/item_picture_0".equals(tag)) {
          return new ItemPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICTURERECOMMENDATION: {
        if ("layout/item_picture_recommendation_0".equals(tag)) {
          return new ItemPictureRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEQUESTION: {
        if ("layout/item_profile_question_0".equals(tag)) {
          return new ItemProfileQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESETTING: {
        if ("layout/item_profile_setting_0".equals(tag)) {
          return new ItemProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUIZSELECTABLE: {
        if ("layout/item_quiz_selectable_0".equals(tag)) {
          return new ItemQuizSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUOTERECOMMENDATION: {
        if ("layout/item_quote_recommendation_0".equals(tag)) {
          return new ItemQuoteRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quote_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIPIENT: {
        if ("layout/item_recipient_0".equals(tag)) {
          return new ItemRecipientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recipient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIDEMENUINTENTION: {
        if ("layout/item_side_menu_intention_0".equals(tag)) {
          return new ItemSideMenuIntentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_side_menu_intention is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIDEMENUPROMOTION: {
        if ("layout/item_side_menu_promotion_0".equals(tag)) {
          return new ItemSideMenuPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_side_menu_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLEQUIZ: {
        if ("layout/item_simple_quiz_0".equals(tag)) {
          return new ItemSimpleQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERIMAGE: {
        if ("layout/item_sticker_image_0".equals(tag)) {
          return new ItemStickerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERPALSFILLPROFILE: {
        if ("layout/item_sticker_pals_fill_profile_0".equals(tag)) {
          return new ItemStickerPalsFillProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_pals_fill_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERGRID: {
        if ("layout/item_user_grid_0".equals(tag)) {
          return new ItemUserGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_grid is invalid. Received: " + tag);
      }
      // Number 124, the highest of all, gives (124 - 1) / 50 = 2.
      case  LAYOUT_KEYBOARDVIEW: {
        if ("layout/keyboard_view_0".equals(tag)) {
          return new KeyboardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for keyboard_view is invalid. Received: " + tag);
      }
    }
    // Reached for numbers outside 101..124.
    return null;
  }

  /**
   * Entry point for a layout whose root is a single view. The resource id is first translated into
   * its internal number, and an unknown id returns null without the view being touched. For a
   * known id, the tag must be non-null, and the block index then picks the helper that checks the
   * tag and constructs the binding. The outcome is a fresh binding, null, or an exception for a
   * missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put, for example for a layout that has
    // no entry in the static table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers start at 1, so a positive value means the layout is known. A value of 0
    // skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known, so views from unknown layouts are never
      // inspected and never cause an exception.
      final Object tag = view.getTag();
      // A missing tag on a known layout ends the call with a RuntimeException rather than null.
      // This keeps a mis-inflated view apart from a layout that simply has no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers in blocks of fifty: 1..50 give 0, 51..100 give 1, and
      // 101..124 give 2. For example, 75 gives 74 / 50 = 1. The subtraction keeps 50 in block 0;
      // without it, 50 / 50 would be 1, and number 50 would reach a helper with no case for it.
      switch ((localizedLayoutId - 1) / 50) {
        // The helpers receive the internal number, not layoutId, because their case labels are the
        // LAYOUT_ constants.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers internal numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers internal numbers 101 to 124, and would also cover 125 to 150 if they
        // existed.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for any id missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any block index that has no
    // branch above.
    return null;
  }

  /**
   * Variant for a layout whose content is several root views. It validates the array and the tag
   * of the first view just as the single-view method validates its view. Every branch of the block
   * switch returns null, though, so for every layout in this table the result is null once the tag
   * check passes.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; an unknown id falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of views[1] onward are never examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws here, even though every branch
      // after this returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The block index is computed as in the single-view method, but no case here calls a helper,
      // so no BindingImpl is ever constructed from a views array.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return null;
        }
        case 1: {
          return null;
        }
        case 2: {
          return null;
        }
      }
    }
    // Reached for unknown ids, and for block indexes without a case.
    return null;
  }

  /**
   * Reverse lookup from a view tag string, such as "layout/activity_bot_0", to its R.layout id.
   * The keys are the same literals the helper methods compare against, so any tag for which this
   * method finds an id is also accepted by the helper for that layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup, so it does not trigger
    // building the 124-entry map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block and fills the map, and later
    // calls reuse it. The value is a boxed Integer, or null when the tag is unknown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null would throw NullPointerException, so an unknown tag is turned into 0 here
    // instead. Android uses 0 as the null resource id, so it cannot be confused with a real
    // layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding variable id from InnerBrLookup: 0 yields "_all", 1
   * yields "viewModel", and any other id yields null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as is, including null, so callers must handle null for ids other than
    // 0 and 1.
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. Each call returns a new list holding
   * one new mapper from the data binding base adapters library, so a caller that changes the list
   * does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name as this one, and an
    // unqualified reference would resolve to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names. As a nested static class it is initialized on first use, in
   * convertBrIdToString, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The index is the variable id and the value is its name. The two puts below are the only
     * entries, so the capacity of 3 is only a size hint.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the map from tag to resource id used by getLayoutId. It is initialized on first
   * use, so code that never calls getLayoutId never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 124 entries, one per layout, so its key set equals the set of tag literals in the three
     * helpers. If an entry is missing here while its helper case exists, getLayoutId returns 0 for
     * a tag that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Each key is the exact string that the matching helper compares with the view tag. A typo
      // here would make getLayoutId return 0 while binding through getDataBinder still works.
      sKeys.put("layout/activity_activate_keyboard_0", R.layout.activity_activate_keyboard);
      sKeys.put("layout/activity_advert_screen_0", R.layout.activity_advert_screen);
      sKeys.put("layout/activity_bot_0", R.layout.activity_bot);
      sKeys.put("layout/activity_edit_quote_0", R.layout.activity_edit_quote);
      sKeys.put("layout/activity_facebook_messenger_reply_0", R.layout.activity_facebook_messenger_reply);
      sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
      sKeys.put("layout/activity_game_registration_0", R.layout.activity_game_registration);
      sKeys.put("layout/activity_game_stickers_0", R.layout.activity_game_stickers);
      sKeys.put("layout/activity_gif_composer_0", R.layout.activity_gif_composer);
      sKeys.put("layout/activity_gif_preview_0", R.layout.activity_gif_preview);
      sKeys.put("layout/activity_gifs_list_0", R.layout.activity_gifs_list);
      sKeys.put("layout/activity_incoming_notification_0", R.layout.activity_incoming_notification);
      sKeys.put("layout/activity_incoming_user_0", R.layout.activity_incoming_user);
      sKeys.put("layout/activity_keyboard_onboarding_0", R.layout.activity_keyboard_onboarding);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_myers_briggs_0", R.layout.activity_myers_briggs);
      sKeys.put("layout/activity_notifications_messages_0", R.layout.activity_notifications_messages);
      sKeys.put("layout/activity_pick_user_0", R.layout.activity_pick_user);
      sKeys.put("layout/activity_pictures_recommendation_0", R.layout.activity_pictures_recommendation);
      sKeys.put("layout/activity_popular_content_0", R.layout.activity_popular_content);
      sKeys.put("layout/activity_profile_picture_0", R.layout.activity_profile_picture);
      sKeys.put("layout/activity_questions_0", R.layout.activity_questions);
      sKeys.put("layout/activity_quiz_list_0", R.layout.activity_quiz_list);
      sKeys.put("layout/activity_rating_0", R.layout.activity_rating);
      sKeys.put("layout/activity_recycler_view_0", R.layout.activity_recycler_view);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_send_love_sticker_0", R.layout.activity_send_love_sticker);
      sKeys.put("layout/activity_send_message_preview_0", R.layout.activity_send_message_preview);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sticker_pals_filter_0", R.layout.activity_sticker_pals_filter);
      sKeys.put("layout/activity_stickers_choose_unlock_0", R.layout.activity_stickers_choose_unlock);
      sKeys.put("layout/activity_stickers_game_play_0", R.layout.activity_stickers_game_play);
      sKeys.put("layout/activity_stickers_images_0", R.layout.activity_stickers_images);
      sKeys.put("layout/activity_stickers_main_0", R.layout.activity_stickers_main);
      sKeys.put("layout/activity_stickers_most_popular_0", R.layout.activity_stickers_most_popular);
      sKeys.put("layout/activity_suggest_text_0", R.layout.activity_suggest_text);
      sKeys.put("layout/activity_text_recommendation_0", R.layout.activity_text_recommendation);
      sKeys.put("layout/activity_thank_you_0", R.layout.activity_thank_you);
      sKeys.put("layout/activity_translation_0", R.layout.activity_translation);
      sKeys.put("layout/activity_unlock_user_profile_0", R.layout.activity_unlock_user_profile);
      sKeys.put("layout/dialog_developer_mode_0", R.layout.dialog_developer_mode);
      sKeys.put("layout/dialog_facebook_login_0", R.layout.dialog_facebook_login);
      sKeys.put("layout/dialog_game_end_0", R.layout.dialog_game_end);
      sKeys.put("layout/dialog_gender_choose_0", R.layout.dialog_gender_choose);
      sKeys.put("layout/dialog_gif_preview_0", R.layout.dialog_gif_preview);
      sKeys.put("layout/dialog_help_us_0", R.layout.dialog_help_us);
      sKeys.put("layout/dialog_purchase_full_version_0", R.layout.dialog_purchase_full_version);
      sKeys.put("layout/dialog_send_chooser_0", R.layout.dialog_send_chooser);
      sKeys.put("layout/dialog_share_settings_0", R.layout.dialog_share_settings);
      sKeys.put("layout/dialog_thank_you_rate_us_0", R.layout.dialog_thank_you_rate_us);
      // HashMap finds keys by their string hash, so the order of these puts has no effect. This is
      // unlike the LAYOUT_ numbering, where order decides which helper handles a layout.
      sKeys.put("layout/dialog_unlock_category_0", R.layout.dialog_unlock_category);
      sKeys.put("layout/fragment_ask_huggy_0", R.layout.fragment_ask_huggy);
      sKeys.put("layout/fragment_chatbot_0", R.layout.fragment_chatbot);
      sKeys.put("layout/fragment_daily_sugestions_swipe_0", R.layout.fragment_daily_sugestions_swipe);
      sKeys.put("layout/fragment_donation_0", R.layout.fragment_donation);
      sKeys.put("layout/fragment_keyboard_onboarding_0", R.layout.fragment_keyboard_onboarding);
      sKeys.put("layout/fragment_profile_info_0", R.layout.fragment_profile_info);
      sKeys.put("layout/fragment_profile_photo_0", R.layout.fragment_profile_photo);
      sKeys.put("layout/fragment_promo_0", R.layout.fragment_promo);
      sKeys.put("layout/fragment_question_0", R.layout.fragment_question);
      sKeys.put("layout/fragment_recycler_view_0", R.layout.fragment_recycler_view);
      sKeys.put("layout/fragment_recycler_view_onboarding_0", R.layout.fragment_recycler_view_onboarding);
      sKeys.put("layout/fragment_side_menu_0", R.layout.fragment_side_menu);
      sKeys.put("layout/fragment_sticker_pals_0", R.layout.fragment_sticker_pals);
      sKeys.put("layout/fragment_suggestions_settings_0", R.layout.fragment_suggestions_settings);
      sKeys.put("layout/fragment_translation_custom_language_0", R.layout.fragment_translation_custom_language);
      sKeys.put("layout/fragment_translation_preview_0", R.layout.fragment_translation_preview);
      sKeys.put("layout/fragment_user_page_0", R.layout.fragment_user_page);
      sKeys.put("layout/item_animated_gif_preview_0", R.layout.item_animated_gif_preview);
      sKeys.put("layout/item_arrow_animation_0", R.layout.item_arrow_animation);
      sKeys.put("layout/item_bonus_content_0", R.layout.item_bonus_content);
      sKeys.put("layout/item_bot_card_message_0", R.layout.item_bot_card_message);
      sKeys.put("layout/item_bot_carousel_container_0", R.layout.item_bot_carousel_container);
      sKeys.put("layout/item_bot_commands_0", R.layout.item_bot_commands);
      sKeys.put("layout/item_bot_commands_centered_0", R.layout.item_bot_commands_centered);
      sKeys.put("layout/item_bot_commands_container_0", R.layout.item_bot_commands_container);
      sKeys.put("layout/item_bot_gif_message_0", R.layout.item_bot_gif_message);
      sKeys.put("layout/item_bot_gif_message_full_0", R.layout.item_bot_gif_message_full);
      sKeys.put("layout/item_bot_image_message_0", R.layout.item_bot_image_message);
      sKeys.put("layout/item_bot_image_message_full_0", R.layout.item_bot_image_message_full);
      sKeys.put("layout/item_bot_link_0", R.layout.item_bot_link);
      sKeys.put("layout/item_bot_onboarding_0", R.layout.item_bot_onboarding);
      sKeys.put("layout/item_bot_onboarding_commands_0", R.layout.item_bot_onboarding_commands);
      sKeys.put("layout/item_bot_sequence_message_0", R.layout.item_bot_sequence_message);
      sKeys.put("layout/item_bot_text_message_0", R.layout.item_bot_text_message);
      sKeys.put("layout/item_bot_typing_0", R.layout.item_bot_typing);
      sKeys.put("layout/item_bot_user_message_0", R.layout.item_bot_user_message);
      sKeys.put("layout/item_command_card_image_text_view_0", R.layout.item_command_card_image_text_view);
      sKeys.put("layout/item_command_card_image_view_0", R.layout.item_command_card_image_view);
      sKeys.put("layout/item_command_card_text_view_0", R.layout.item_command_card_text_view);
      sKeys.put("layout/item_command_card_view_0", R.layout.item_command_card_view);
      sKeys.put("layout/item_command_carousel_0", R.layout.item_command_carousel);
      sKeys.put("layout/item_command_carousel_no_btn_0", R.layout.item_command_carousel_no_btn);
      sKeys.put("layout/item_command_skip_0", R.layout.item_command_skip);
      sKeys.put("layout/item_command_view_0", R.layout.item_command_view);
      sKeys.put("layout/item_daily_suggestion_0", R.layout.item_daily_suggestion);
      sKeys.put("layout/item_facebook_user_0", R.layout.item_facebook_user);
      sKeys.put("layout/item_fill_profile_0", R.layout.item_fill_profile);
      sKeys.put("layout/item_filter_question_0", R.layout.item_filter_question);
      sKeys.put("layout/item_frame_preview_0", R.layout.item_frame_preview);
      sKeys.put("layout/item_gif_0", R.layout.item_gif);
      sKeys.put("layout/item_gif_simple_0", R.layout.item_gif_simple);
      sKeys.put("layout/item_guess_image_0", R.layout.item_guess_image);
      sKeys.put("layout/item_image_simple_0", R.layout.item_image_simple);
      sKeys.put("layout/item_intention_0", R.layout.item_intention);
      sKeys.put("layout/item_intention_grid_0", R.layout.item_intention_grid);
      sKeys.put("layout/item_keyboard_category_0", R.layout.item_keyboard_category);
      sKeys.put("layout/item_keyboard_image_0", R.layout.item_keyboard_image);
      sKeys.put("layout/item_mood_menu_0", R.layout.item_mood_menu);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_picture_0", R.layout.item_picture);
      sKeys.put("layout/item_picture_recommendation_0", R.layout.item_picture_recommendation);
      sKeys.put("layout/item_profile_question_0", R.layout.item_profile_question);
      sKeys.put("layout/item_profile_setting_0", R.layout.item_profile_setting);
      sKeys.put("layout/item_quiz_selectable_0", R.layout.item_quiz_selectable);
      sKeys.put("layout/item_quote_recommendation_0", R.layout.item_quote_recommendation);
      sKeys.put("layout/item_recipient_0", R.layout.item_recipient);
      sKeys.put("layout/item_side_menu_intention_0", R.layout.item_side_menu_intention);
      sKeys.put("layout/item_side_menu_promotion_0", R.layout.item_side_menu_promotion);
      sKeys.put("layout/item_simple_quiz_0", R.layout.item_simple_quiz);
      sKeys.put("layout/item_sticker_image_0", R.layout.item_sticker_image);
      sKeys.put("layout/item_sticker_pals_fill_profile_0", R.layout.item_sticker_pals_fill_profile);
      sKeys.put("layout/item_user_grid_0", R.layout.item_user_grid);
      // Last of the 124 puts. A new layout also needs a LAYOUT_ constant, a put into
      // INTERNAL_LAYOUT_ID_LOOKUP, an import and a case in the helper that its number selects.
      sKeys.put("layout/keyboard_view_0", R.layout.keyboard_view);
    }
  }
}
