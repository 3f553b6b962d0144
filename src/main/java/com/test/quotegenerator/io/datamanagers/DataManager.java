/*
 * Wraps the app's blocking network calls in RxJava Observables and keeps a little process-wide
 * state for quizzes, survey vote totals and the category menu. Each request method runs its calls
 * on a new background thread and delivers its result on the Android main thread. Most methods
 * catch every exception, log it and either emit a fallback value or complete without emitting, so
 * a subscriber has to handle an empty stream. Survey votes are written by vote under keys that
 * getSurveyResult later reads back through getCounterResult. requestStickersMenuItems fills the
 * shared category list that getCategoryItems returns.
 */
package com.test.quotegenerator.io.datamanagers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotInfo;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.chatbot.model.BotSequence.Step;
import com.test.quotegenerator.chatbot.model.ChatMessage.BotMessage;
import com.test.quotegenerator.chatbot.model.ChatMessage.VoteMessage;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.DataLoader;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.ConfigResponse;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.DailySuggestionItem;
import com.test.quotegenerator.io.model.GifIdsResponse;
import com.test.quotegenerator.io.model.Location;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.Promotions;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.io.model.ThemeResponse.Theme;
import com.test.quotegenerator.io.model.VotingCounter;
import com.test.quotegenerator.io.model.VotingCounters;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.requests.Condition;
import com.test.quotegenerator.io.model.requests.FragmentRequest;
import com.test.quotegenerator.io.model.requests.Result;
import com.test.quotegenerator.io.model.requests.UserProperty;
import com.test.quotegenerator.io.model.texts.PopularTexts;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.io.model.texts.QuoteLanguageComparator;
import com.test.quotegenerator.io.model.texts.QuoteShareComparator;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.UtilsMessages;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Every member is static, so the quiz fields, countVotes and categoryItems are shared by all
 * callers in the process and last until the process ends.
 */
public class DataManager {
    /**
     * Suffix added to "card-" plus an image id to name the like counter; DISLIKES names the
     * matching dislike counter, and requestLikesCounter reads both.
     */
    public static final String LIKES = "-like-yes";
    public static final String DISLIKES = "-like-no";
    /**
     * Prefixes for survey counter keys, shaped as prefix + message id + "-" + answer id. The
     * country, gender and maturity keys also end in "-" plus that user value. vote writes these
     * keys and getCounterResult rebuilds the same strings to read them, so the two must stay in
     * step.
     */
    private static final String SURVEY = "survey-";
    private static final String SURVEY_COUNTRY = "surveyPerCountry-";
    private static final String SURVEY_PER_GENDER = "surveyPerGender-";
    private static final String SURVEY_PER_MATURITY = "surveyPerMaturity-";
    /**
     * Intention ids whose quiz has been passed, in first-pass order; a list, so
     * isQuizIntentionPassed searches it linearly.
     */
    private static List<String> quizIntentionsPassed = new ArrayList<>();
    /**
     * Set by saveQuizPassed on the first pass of any intention and cleared only by
     * resetQuizPassed.
     */
    private static boolean quizPassed;
    /**
     * Last answer id per intention id; a later answer for the same intention replaces the earlier
     * one.
     */
    private static HashMap<String, String> quizAnswers = new HashMap<>();
    /**
     * Scratch total written by each getCounterResult call; getSurveyResult reads it right after
     * its first call, before later calls overwrite it.
     */
    private static int countVotes;
    /**
     * Full category list from the latest requestStickersMenuItems run, including locked bonus
     * items; the list is replaced, not cleared, so a reference obtained earlier keeps the older
     * contents.
     */
    private static List<MoodMenuItem> categoryItems = new ArrayList<>();

    public static boolean isQuizPassed() {
        return quizPassed;
    }

    /**
     * Clears only the flag; the passed intentions and stored answers stay, so an already passed
     * intention will not set the flag again.
     */
    public static void resetQuizPassed() {
        quizPassed = false;
    }

    /**
     * Sends one user property to the local analytics helper, posts it to the bot service, then
     * logs it to Firebase as a select-content event, a "Set" + name event and a user property.
     * Emits true when no step threw and false otherwise; it always completes. Because the post
     * comes first, a failed post skips all the Firebase logging.
     */
    public static Observable<Boolean> postUserProperty( final UserProperty property ) {
        return Observable.<Boolean>create( emitter -> {
            try {
                AnalyticsHelper.sendEvent( property.propertyName, property.propertyValue );
                ApiClient.getInstance().getBotService()
                        .postUserProperty( property ).execute();
                // firebase analytics
                Bundle event = new Bundle();
                event.putString( FirebaseAnalytics.Param.ITEM_ID, property.propertyValue );
                event.putString( FirebaseAnalytics.Param.CONTENT_TYPE, property.propertyName );
                QuoteGeneratorApplication.getFirebaseAnalytics()
                        .logEvent( FirebaseAnalytics.Event.SELECT_CONTENT, event );
                QuoteGeneratorApplication.getFirebaseAnalytics()
                        .logEvent( "Set" + property.propertyName, new Bundle() );
                QuoteGeneratorApplication.getFirebaseAnalytics().setUserProperty(
                        property.propertyName, property.propertyValue );
                // True only means nothing threw; the body or status of the post response is never
                // inspected.
                emitter.onNext( true );
            } catch( Exception e ) {
                emitter.onNext( false );
            }
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Fetches the country, ad placements, bot info, picture base URL and app promotions and stores
     * each in AppConfiguration or PrefManager. Calls run in the order written inside two
     * independent try blocks, and it always emits true, so callers cannot tell whether anything
     * loaded.
     */
    public static Observable<Boolean> loadRemoteConfiguration( final Context context ) {
        return Observable.<Boolean>create( emitter -> {
            try {
                Location location =
                        ApiClient.getCountryService().getLocationInformation().execute().body();
                // A null location body throws here, and the catch then skips the placements, bot
                // info and picture URL as well, leaving their earlier values in AppConfiguration.
                PrefManager.instance().setUserCountry( location.getCountry() );
                AnalyticsHelper
                        .sendEvent( "App", "Country", location.getCountry(), Resources.getSystem()
                                .getConfiguration().locale.getLanguage() );
                AdvertPlacements placements = ApiClient.getInstance().configService.
                        getAdPlacements( AppConfiguration.getApplicationName() ).execute().body();
                // A null body leaves the previously configured value in place instead of
                // overwriting it with null.
                if( placements != null ) {
                    AppConfiguration.setAdvertPlacements( placements );
                }
                BotInfo botInfo = ApiClient.getInstance().configService.
                        getBotInfo( AppConfiguration.getApplicationName() ).execute().body();
                if( botInfo != null ) {
                    AppConfiguration.setBotInfo( botInfo );
                }
                ConfigResponse picturesUrlConfig =
                        ApiClient.getInstance().configService.getUrlConfig().execute().body();
                if( picturesUrlConfig != null ) {
                    AppConfiguration.setPictureBaseUrl( picturesUrlConfig.getUrl() );
                }
            } catch( Exception e ) {
                Logger.e( "Load config error", e );
            }

            // A second try, so promotions still load when any step of the first block has failed.
            try {
                Promotions promotions = ApiClient.getInstance().configService
                        .getAppPromotions( AppConfiguration.getApplicationName() ).execute().body();
                if( promotions != null ) {
                    AppConfiguration.setPromotions( promotions );
                }
            } catch( Exception e ) {
                Logger.e( "Load promotions error", e );
            }

            emitter.onNext( true );
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Adds one vote for the chosen option to four counters at once: overall, per country, per
     * gender and per maturity. Emits true if the call did not throw, false and a log line if it
     * did, then completes.
     */
    public static Observable<Boolean> vote( final BotSequence message, final BotSequence vote ) {
        return Observable.<Boolean>create( emitter -> {
            try {
                final String answer = vote.getId();
                List<String> votes = new ArrayList<>();
                // Example: message id "q1" and answer "yes" with country "FR" give "survey-q1-yes"
                // and "surveyPerCountry-q1-yes-FR", the same keys getCounterResult builds when
                // reading results.
                votes.add( SURVEY + message.getId() + "-" + answer );
                votes.add( SURVEY_COUNTRY + message.getId() + "-" + answer + "-" +
                        PrefManager.instance().getUserCountry() );
                votes.add( SURVEY_PER_GENDER + message.getId() + "-" + answer + "-" +
                        PrefManager.instance().getGenderString() );
                votes.add( SURVEY_PER_MATURITY + message.getId() + "-" + answer + "-" +
                        PrefManager.instance().getUserMaturity() );
                // All four keys go out in one request together with the device id and Facebook id.
                ApiClient.getInstance().votingService.vote( new VotingCounters( votes ),
                        AppConfiguration.getDeviceId(), PrefManager.instance().getFacebookId() )
                        .execute();
                emitter.onNext( true );
            } catch( Exception e ) {
                emitter.onNext( false );
                Logger.e( e.toString() );
            }
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Loads the bot sequence a link points to, first checking the link's condition on the server
     * for this session. It emits the sequence on success and signals an error when the condition
     * is false, when the fragment body is null or when any call throws.
     */
    public static Observable<BotSequence> loadLinkedFragment( final String sessionId,
            BotSequence message, BotSequence.LinksToFragment fragment ) {
        return Observable.<BotSequence>create( emitter -> {
            try {
                // Tags take precedence; the fragment path is used only when the link has no tags.
                FragmentRequest request = fragment.getTags() != null
                        ? new FragmentRequest( sessionId, message.getId(), fragment.getTags() )
                        : new FragmentRequest( sessionId, message.getId(),
                                fragment.getFragmentPath() );
                String condition = fragment.getCondition();
                // No condition means the fragment is loaded without a check; a null result body
                // throws and ends in the catch, reaching onError.
                if( condition != null ) {
                    Result result = ApiClient.getInstance().getBotService()
                            .evaluateCondition( new Condition( sessionId, condition ) ).execute().body();
                    if( !result.result ) {
                        // The early return skips the trailing onComplete; in the other error paths
                        // onComplete is still called, and the emitter ignores it once an error has
                        // been sent.
                        emitter.onError( new Throwable() );
                        return;
                    }
                }
                BotSequence fragmentSequence = ApiClient.getInstance().getBotService().getFragment( request )
                        .execute().body();
                if( fragmentSequence != null ) {
                    emitter.onNext( fragmentSequence );
                } else {
                    emitter.onError( new Throwable() );
                }
            } catch( Exception e ) {
                emitter.onError( e );
                Logger.e( e.toString() );
            }
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Builds a bot message card from a prototype: the text comes from the prototype's
     * realizations, and the image is either the step's default image or a random popular image.
     * There is no try block, so an exception here, such as a null body or an empty list, reaches
     * the subscriber through onError.
     */
    public static Observable<BotMessage> loadImageCardFromPrototype(
            final Step step ) {
        return Observable.<BotMessage>create( emitter -> {
            String prototypeId = step.getParameters().getPrototypeId();
            BotMessage message = new BotMessage();
            List<Quote> quotesFromPrototype =
                    ApiClient.getInstance().getCoreApiService().getQuotesFromRealizations(
                            AppConfiguration.getAppAreaId(), prototypeId ).execute().body();
            // Keeps only quotes that match the user's selected gender before a quote is chosen.
            quotesFromPrototype = UtilsMessages.filterQuotes( quotesFromPrototype,
                    PrefManager.instance().getSelectedGender(), false );
            // Sorting by language puts the preferred realization first, and only index 0 is used;
            // an empty list after filtering throws.
            Collections.sort( quotesFromPrototype, new QuoteLanguageComparator() );
            Quote quoteFromPrototype = quotesFromPrototype.get( 0 );
            message.setPrototypeId( quoteFromPrototype.getPrototypeId() );
            message.setTextId( quoteFromPrototype.getTextId() );
            message.setContent( quoteFromPrototype.getContent() );
            // A configured default image skips both popular-image requests.
            if( step.getParameters().getDefaultImage() != null ) {
                message.setImageLink( step.getParameters().getDefaultImage().getImagePath() );
            } else {
                List<PopularImages> popularImages = ApiClient.getInstance().getPopularService()
                        .getPopularImagesForText( quoteFromPrototype.getPrototypeId() ).execute()
                        .body();
                // Falls back from images popular for this exact text to images popular for the
                // quote's intention.
                if( popularImages == null || popularImages.size() == 0 ) {
                    popularImages = ApiClient.getInstance().getPopularService()
                            .getPopularImages( quoteFromPrototype.getIntentionId() ).execute()
                            .body();
                }
                // Only the first popular-images group is used, and one of its images is picked
                // uniformly at random.
                List<PopularImages.Image> images = popularImages.get( 0 ).getImages();
                message.setImageLink(
                        images.get( new Random().nextInt( images.size() ) ).getImageLink() );
            }
            emitter.onNext( message );
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Emits the share of likes for an image as a whole percentage. When there are no votes at all,
     * or a call fails, it completes without emitting anything.
     */
    public static Observable<Integer> requestLikesCounter( final String imageId ) {
        return Observable.<Integer>create( emitter -> {
            try {
                VotingCounter votesForImageLikes = ApiClient.getInstance().votingService.getVotes(
                        "card-" + imageId + LIKES ).execute().body();
                VotingCounter votesForImageDisLikes = ApiClient.getInstance().votingService.getVotes(
                        "card-" + imageId + DISLIKES ).execute().body();
                int allVotes = votesForImageLikes.getValue() + votesForImageDisLikes.getValue();
                if( allVotes > 0 ) {
                    // Float division truncated toward zero; 3 likes and 1 dislike give 3 * 100 / 4
                    // = 75, and 1 like and 2 dislikes give 33.
                    emitter.onNext( (int) ( votesForImageLikes.getValue() * 100f / allVotes ) );
                }
            } catch( Exception e ) {
                Logger.e( e.toString() );
            }
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Merges the bonus area's intentions and the bonus themes into one shuffled list. A null body
     * or any other failure is logged and the stream completes without emitting.
     */
    public static Observable<List<MoodMenuItem>> requestBonusContent() {
        return Observable.<List<MoodMenuItem>>create( emitter -> {
            try {
                List<MoodMenuItem> menuItems = new ArrayList<>();
                List<Intention> bonusIntentions = ApiClient.getInstance().getCoreApiService()
                        .getIntentions( AppConfiguration.getAppAreaBonus() ).execute().body();
                for( Intention intention : bonusIntentions ) {
                    menuItems.add( new MoodMenuItem( intention ) );
                }
                ThemeResponse bonusThemesResponse =
                        ApiClient.getInstance().getStaticApiService().getBonusThemes().execute()
                                .body();
                for( Theme theme : bonusThemesResponse.getThemes() ) {
                    menuItems.add( new MoodMenuItem( theme ) );
                }
                Collections.shuffle( menuItems );
                emitter.onNext( menuItems );
            } catch( Exception e ) {
                Logger.e( e.toString() );
            }
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Builds the daily suggestions list: for each recipient the user enabled, a header item
     * followed by up to five suggestions. After that comes a general header, shown only when
     * earlier items exist, and up to five general suggestions. Any failure discards the whole list
     * and completes without emitting.
     */
    public static Observable<List<DailySuggestionItem>> requestDailySuggestions(
            final Context context ) {
        return Observable.<List<DailySuggestionItem>>create( emitter -> {
            try {
                List<DailySuggestionItem> items = new ArrayList<>();
                List<DailySuggestion> suggestionsList;
                if( PrefManager.instance().isDailySweetheart() ) {
                    items.add( new DailySuggestionItem( context.getString( R.string.ideas_for ) +
                            " " + context.getString( R.string.recipient_sweetheart ) ) );
                    // Gender 0 selects the "SweetheartM" category; any other value selects
                    // "SweetheartF".
                    String category = PrefManager.instance().getSelectedGender() == 0
                            ? "SweetheartM" : "SweetheartF";
                    suggestionsList = ApiClient.getInstance().getSuggestionsService()
                            .getDailySuggestions( category, AppConfiguration.getDeviceId() )
                            .execute()
                            .body();
                    items.addAll( getSublist( suggestionsList ) );
                }
                if( PrefManager.instance().isDailyFriend() ) {
                    items.add( new DailySuggestionItem( context.getString( R.string.ideas_for ) +
                            " " + context.getString( R.string.recipient_friend ) ) );
                    suggestionsList = ApiClient.getInstance().getSuggestionsService()
                            .getDailySuggestions( "CloseFriends", AppConfiguration.getDeviceId() )
                            .execute()
                            .body();
                    items.addAll( getSublist( suggestionsList ) );
                }
                if( PrefManager.instance().isDailyMother() ) {
                    items.add( new DailySuggestionItem( context.getString( R.string.ideas_for ) +
                            " " + context.getString( R.string.recipient_mother ) ) );
                    suggestionsList = ApiClient.getInstance().getSuggestionsService()
                            .getDailySuggestions( "Mother", AppConfiguration.getDeviceId() )
                            .execute()
                            .body();
                    items.addAll( getSublist( suggestionsList ) );
                }
                if( PrefManager.instance().isDailyFacebookFriend() ) {
                    items.add( new DailySuggestionItem( context.getString( R.string.ideas_for ) +
                            " " + context.getString( R.string.recipient_facebook_friends ) ) );
                    suggestionsList = ApiClient.getInstance().getSuggestionsService()
                            .getDailySuggestions( "OtherFriends", AppConfiguration.getDeviceId() )
                            .execute()
                            .body();
                    items.addAll( getSublist( suggestionsList ) );
                }
                // The general header is added only when recipient sections exist; without them the
                // list starts directly with the general suggestions.
                if( items.size() > 0 ) {
                    items.add(
                            new DailySuggestionItem( context.getString( R.string.daily_suggestions )
                            ) );
                }
                // The version argument is random from 0 to 9, so repeated calls may request
                // different versions of the general list.
                suggestionsList = ApiClient.getInstance().getSuggestionsService()
                        .getDailySuggestionsWithVersion( AppConfiguration.getDeviceId(),
                                new Random().nextInt( 10 ) ).execute().body();
                items.addAll( getSublist( suggestionsList ) );
                emitter.onNext( items );
            } catch( Exception e ) {
                Logger.e( e.toString() );
            }
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Wraps at most the first five suggestions, keeping their order; a list of three yields three
     * items, an empty list yields none, and a null list throws into the caller's catch.
     */
    public static List<DailySuggestionItem> getSublist(
            List<DailySuggestion> suggestionList ) {
        List<DailySuggestionItem> items = new ArrayList<>();
        for( int i = 0; i < Math.min( suggestionList.size(), 5 ); i++ ) {
            items.add( new DailySuggestionItem( suggestionList.get( i ) ) );
        }
        return items;
    }

    /**
     * Turns the GIF ids stored under the given path into URLs by inserting each id into a fixed
     * template, keeping the server's order. A failure or a null body completes without emitting.
     */
    public static Observable<List<String>> requestTrendingGifs( final String headerName ) {
        return Observable.<List<String>>create( emitter -> {
            try {
                List<String> gifsUrls = new ArrayList<>();
                GifIdsResponse gifIdsResponse = ApiClient.getInstance().configService
                        .getGiffsByPath( headerName ).execute().body();
                for( String id : gifIdsResponse.getAll() ) {
                    gifsUrls.add( String.format( "https://media.giphy.com/media/%s/200.gif", id ) );
                }
                emitter.onNext( gifsUrls );
            } catch( Exception e ) {
                Logger.e( "Gifs loading error", e );
            }
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Same as the path-based overload, but takes its ids from the trending list.
     */
    public static Observable<List<String>> requestTrendingGifs() {
        return Observable.<List<String>>create( emitter -> {
            try {
                List<String> gifsUrls = new ArrayList<>();
                GifIdsResponse gifIdsResponse = ApiClient.getInstance().configService
                        .getTrendingGifIds().execute().body();
                for( String id : gifIdsResponse.getAll() ) {
                    gifsUrls.add( String.format( "https://media.giphy.com/media/%s/200.gif", id ) );
                }
                emitter.onNext( gifsUrls );
            } catch( Exception e ) {
                Logger.e( "Gifs loading error", e );
            }
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Returns popular texts for an intention, sorted by the share comparator and filtered by
     * gender, as long as popular texts were not already shown for it and at least five remain.
     * Otherwise it returns up to 30 random gender-matched quotes for the intention.
     */
    public static Observable<List<Quote>> requestPopularTextsForIntention(
            final String intentionId ) {
        return Observable.<List<Quote>>create( emitter -> {
            try {
                List<Quote> popularTexts = null;
                // Once popular texts have been shown for this intention, the popular request is
                // skipped and the random fallback below is always taken.
                if( !PrefManager.instance().isPopularWasShown( intentionId ) ) {
                    List<PopularTexts> responses = ApiClient.getInstance().getPopularService()
                            .getPopularTexts( AppConfiguration.getAppAreaId(), intentionId )

                            .execute().body();

                    if( responses != null && responses.size() > 0 ) {
                        List<Quote> responseTexts = responses.get( 0 ).getTexts();
                        // The popular list is sorted before filtering, so the filtered list keeps
                        // the comparator's order.
                        Collections.sort( responseTexts, new QuoteShareComparator() );
                        popularTexts = UtilsMessages.filterQuotes( responseTexts,
                                PrefManager.instance().getSelectedGender() );
                    }
                }
                // Fewer than five popular texts are thrown away rather than topped up; with three
                // popular texts, the result is built only from the random selection.
                if( popularTexts == null || popularTexts.size() < 5 ) {
                    List<Quote> allTexts = ApiClient.getInstance().getCoreApiService()
                            .getQuotes( AppConfiguration.getAppAreaId(), intentionId ).execute()
                            .body();
                    allTexts = UtilsMessages.filterQuotes(
                            allTexts, PrefManager.instance().getSelectedGender() );
                    Collections.shuffle( allTexts );
                    popularTexts = new ArrayList<>();
                    // Takes the first 30 of the shuffled list, or all of them when fewer exist.
                    for( int i = 0; i < Math.min( allTexts.size(), 30 ); i++ ) {
                        popularTexts.add( allTexts.get( i ) );
                    }
                }
                emitter.onNext( popularTexts );
            } catch( Exception e ) {
                Logger.e( e.toString() );
            }
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Collects texts for a picture: texts popular for that image, then, if fewer than ten, up to
     * ten more chosen by weight from a fixed intention id. Both fetched lists are saved locally
     * before filtering. The result is shuffled except on the first action for this picture, which
     * keeps the popular order.
     */
    public static Observable<List<Quote>> loadPopularTexts( final String pictureId ) {
        return Observable.<List<Quote>>create( emitter -> {
            try {
                List<Quote> popularTexts = new ArrayList<>();

                List<PopularTexts> responses = ApiClient.getInstance().getPopularService()
                        .getPopularTextsForImage( AppConfiguration.getAppAreaId(), pictureId )
                        .execute().body();

                // A null or empty response leaves the list empty, so the weighted fallback below
                // always runs.
                if( responses != null && responses.size() > 0 ) {
                    List<Quote> responseTexts = responses.get( 0 ).getTexts();
                    DataLoader.instance().saveQuotes( responseTexts );
                    popularTexts.addAll( UtilsMessages.filterPopularTexts(
                            UtilsMessages.filterQuotes( responseTexts,
                                    PrefManager.instance().getSelectedGender() ) ) );
                }

                // Fallback picks are added on top of the popular texts; with 4 popular texts and
                // enough quotes, the result holds 4 + 10 = 14 texts.
                if( popularTexts.size() < 10 ) {
                    List<Quote> quotes = ApiClient.getInstance().getCoreApiService().
                            getQuotes( AppConfiguration.getAppAreaId(),
                                    "2E2986" ).execute().body();
                    DataLoader.instance().saveQuotes( quotes );
                    quotes = UtilsMessages.filterQuotes( quotes,
                            PrefManager.instance().getSelectedGender() );

                    // tempQuotes starts as a copy of quotes and both lose the same index on every
                    // pass, so an index returned for tempQuotes always points at the same quote in
                    // quotes and no quote is picked twice.
                    List<Quote> tempQuotes = new ArrayList<>();
                    tempQuotes.addAll( quotes );
                    // The count is fixed before the loop; with 7 quotes available it runs 7 times
                    // and empties both lists.
                    for( int i = 0, count = Math.min( 10, quotes.size() ); i < count; i++ ) {
                        int index = UtilsMessages.getRandomIndexBasedOnWeight( tempQuotes );
                        popularTexts.add( quotes.get( index ) );
                        tempQuotes.remove( index );
                        quotes.remove( index );
                    }
                }
                // Shuffling is skipped on the first action for this picture, so the popular texts
                // keep the server's order there.
                if( !PrefManager.instance().isFirstTimeAction( pictureId ) ) {
                    Collections.shuffle( popularTexts );
                }
                emitter.onNext( popularTexts );
            } catch( Exception e ) {
                Logger.e( e.toString() );
            }
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Picks up to ten quotes for an intention by weighted random draw without repetition, after
     * saving all fetched quotes locally and filtering them by gender. A null body or other failure
     * is logged and completes without emitting.
     */
    public static Observable<List<Quote>> loadPopularTextsForIntention( final String intentionId ) {
        return Observable.<List<Quote>>create( emitter -> {
            try {
                List<Quote> popularTexts = new ArrayList<>();

                List<Quote> quotes = ApiClient.getInstance().getCoreApiService()
                        .getQuotes( AppConfiguration.getAppAreaId(), intentionId ).execute().body();
                DataLoader.instance().saveQuotes( quotes );
                quotes = UtilsMessages.filterQuotes( quotes,
                        PrefManager.instance().getSelectedGender() );

                List<Quote> tempQuotes = new ArrayList<>();
                tempQuotes.addAll( quotes );
                // Same paired-list draw as in loadPopularTexts: each pass picks from tempQuotes
                // and removes that index from both lists.
                for( int i = 0, count = Math.min( 10, quotes.size() ); i < count; i++ ) {
                    int index = UtilsMessages.getRandomIndexBasedOnWeight( tempQuotes );
                    popularTexts.add( quotes.get( index ) );
                    tempQuotes.remove( index );
                    quotes.remove( index );
                }
                emitter.onNext( popularTexts );
            } catch( Exception e ) {
                Logger.e( e.toString() );
            }
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Holds nothing until requestStickersMenuItems has completed once; it returns the shared list
     * itself, not a copy.
     */
    public static List<MoodMenuItem> getCategoryItems() {
        return categoryItems;
    }

    /**
     * Builds the mood menu and, alongside it, the full category list. The order is: themes before,
     * with the favourite emoji theme moved to the front; bonus intentions and bonus themes, shown
     * in the menu only when unlocked but always added to the category list; area intentions;
     * themes after. Finally the favourite intention is moved to position 1. The category list is
     * published to categoryItems and the menu is emitted. There is no catch, so any exception
     * reaches onError and categoryItems keeps its previous value.
     */
    public static Observable<List<MoodMenuItem>> requestStickersMenuItems() {
        return Observable.<List<MoodMenuItem>>create( emitter -> {
            List<MoodMenuItem> showedMoodMenuItems = new ArrayList<>();
            List<MoodMenuItem> categoryMenuItems = new ArrayList<>();
            ThemeResponse moodMenuThemes = ApiClient.getInstance().getStaticApiService()
                    .getThemesBefore().execute().body();
            String chosenTheme =
                    PrefManager.instance().getUserAnswer( "ppFavouriteEmojiThemeI" );
            // If several themes match, the last match wins; with no match, index stays 0, so the
            // first theme is removed and put back at the front, and the order does not change.
            if( chosenTheme != null ) {
                int index = 0;
                for( int i = 0; i < moodMenuThemes.getThemes().size(); i++ ) {
                    if( moodMenuThemes.getThemes().get( i ).getPath().equals(
                            PrefManager.instance()
                                    .getUserAnswer( "ppFavouriteEmojiThemeI" ) ) ) {
                        index = i;
                    }
                }
                Theme theme = moodMenuThemes.getThemes().get( index );
                moodMenuThemes.getThemes().remove( index );
                moodMenuThemes.getThemes().add( 0, theme );
            }
            for( Theme theme : moodMenuThemes.getThemes() ) {
                showedMoodMenuItems.add( new MoodMenuItem( theme ) );
                categoryMenuItems.add( new MoodMenuItem( theme ) );
            }
            List<Intention> bonusIntentions = ApiClient.getInstance().getCoreApiService()
                    .getIntentions( AppConfiguration.getAppAreaBonus() ).execute().body();

            // Null bodies for the bonus and area lists are skipped, but a null body for themes
            // before or themes after throws.
            if( bonusIntentions != null ) {
                for( Intention intention : bonusIntentions ) {
                    if( PrefManager.instance().isIntentionUnlocked( intention.getIntentionId() ) ) {
                        showedMoodMenuItems.add( new MoodMenuItem( intention ) );
                    }
                    categoryMenuItems.add( new MoodMenuItem( intention ) );
                }
            }
            ThemeResponse bonusThemesResponse =
                    ApiClient.getInstance().getStaticApiService().getBonusThemes().execute()
                            .body();
            if( bonusThemesResponse != null ) {
                for( Theme theme : bonusThemesResponse.getThemes() ) {
                    if( PrefManager.instance().isIntentionUnlocked( theme.getPath() ) ) {
                        showedMoodMenuItems.add( new MoodMenuItem( theme ) );
                    }
                    categoryMenuItems.add( new MoodMenuItem( theme ) );
                }
            }

            List<Intention> intentionList = ApiClient.getInstance().getCoreApiService()
                    .getIntentions( AppConfiguration.getAppAreaId() ).execute().body();
            if( intentionList != null ) {
                for( Intention intention : intentionList ) {
                    showedMoodMenuItems.add( new MoodMenuItem( intention ) );
                    categoryMenuItems.add( new MoodMenuItem( intention ) );
                }
            }

            moodMenuThemes = ApiClient.getInstance().getStaticApiService()
                    .getThemesAfter().execute().body();
            for( Theme theme : moodMenuThemes.getThemes() ) {
                showedMoodMenuItems.add( new MoodMenuItem( theme ) );
                categoryMenuItems.add( new MoodMenuItem( theme ) );
            }
            // Moves the favourite item to position 1, just behind the first item. With no match,
            // the order stays.
            if( PrefManager.instance()
                    .getUserAnswer( "ppFavouriteIntentionI" ) != null ) {
                // Matches by item id across themes and intentions alike; if several items match,
                // the last one wins.
                int index = -1;
                for( int i = 0; i < showedMoodMenuItems.size(); i++ ) {
                    if( showedMoodMenuItems.get( i ).getId().equals(
                            PrefManager.instance()
                                    .getUserAnswer( "ppFavouriteIntentionI" ) ) ) {
                        index = i;
                    }
                }
                if( index >= 0 ) {
                    MoodMenuItem item = showedMoodMenuItems.get( index );
                    showedMoodMenuItems.remove( index );
                    showedMoodMenuItems.add( 1, item );
                }
            }
            // Assigned only after both lists are complete, so getCategoryItems never sees a partly
            // built list from this run.
            categoryItems = categoryMenuItems;
            emitter.onNext( showedMoodMenuItems );
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Returns a category list in its own order: themes before, themes after, unlocked bonus
     * themes, area intentions, then unlocked bonus intentions. Unlike the sticker menu, it leaves
     * locked bonus items out and does not touch categoryItems. Any failure is logged and completes
     * without emitting.
     */
    public static Observable<List<MoodMenuItem>> requestPickCategoryItems() {
        return Observable.<List<MoodMenuItem>>create( emitter -> {
            try {
                List<MoodMenuItem> categoryMenuItems = new ArrayList<>();
                ThemeResponse moodMenuThemes = ApiClient.getInstance().getStaticApiService()
                        .getThemesBefore().execute().body();
                for( Theme theme : moodMenuThemes.getThemes() ) {
                    categoryMenuItems.add( new MoodMenuItem( theme ) );
                }
                moodMenuThemes = ApiClient.getInstance().getStaticApiService()
                        .getThemesAfter().execute().body();
                for( Theme theme : moodMenuThemes.getThemes() ) {
                    categoryMenuItems.add( new MoodMenuItem( theme ) );
                }

                ThemeResponse bonusThemesResponse =
                        ApiClient.getInstance().getStaticApiService().getBonusThemes().execute()
                                .body();
                if( bonusThemesResponse != null ) {
                    for( Theme theme : bonusThemesResponse.getThemes() ) {
                        if( PrefManager.instance().isIntentionUnlocked( theme.getPath() ) ) {
                            categoryMenuItems.add( new MoodMenuItem( theme ) );
                        }
                    }
                }

                List<Intention> intentionList = ApiClient.getInstance().getCoreApiService()
                        .getIntentions( AppConfiguration.getAppAreaId() ).execute().body();
                if( intentionList != null ) {
                    for( Intention intention : intentionList ) {
                        categoryMenuItems.add( new MoodMenuItem( intention ) );
                    }
                }
                List<Intention> bonusIntentions = ApiClient.getInstance().getCoreApiService()
                        .getIntentions( AppConfiguration.getAppAreaBonus() ).execute().body();
                if( bonusIntentions != null ) {
                    for( Intention intention : bonusIntentions ) {
                        if( PrefManager.instance()
                                .isIntentionUnlocked( intention.getIntentionId() ) ) {
                            categoryMenuItems.add( new MoodMenuItem( intention ) );
                        }
                    }
                }
                emitter.onNext( categoryMenuItems );
            } catch( Exception e ) {
                Logger.e( e.toString() );
            }
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Always records the answer, overwriting an earlier one for the intention; the passed flag is
     * set and the intention is added to the list only on its first pass.
     */
    public static void saveQuizPassed( String intentionId, String answerId ) {
        quizAnswers.put( intentionId, answerId );
        if( !isQuizIntentionPassed( intentionId ) ) {
            quizPassed = true;
            quizIntentionsPassed.add( intentionId );
        }
    }

    public static String getQuizAnswer( String intentionId ) {
        return quizAnswers.get( intentionId );
    }

    /**
     * Linear scan with equals, so a null intentionId matches nothing and returns false.
     */
    public static boolean isQuizIntentionPassed( String intentionId ) {
        for( String intention : quizIntentionsPassed ) {
            if( intention.equals( intentionId ) ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the survey counters for the chosen option and returns a VoteMessage with the overall
     * percentage, total votes and per-country, per-gender and per-maturity percentages. Each of
     * the four getCounterResult calls makes two blocking requests, eight in all. There is no
     * catch, so a failed request reaches onError.
     */
    public static Observable<VoteMessage> getSurveyResult( BotSequence bot,
            BotSequence selectedOption ) {
        return Observable.<VoteMessage>create( emitter -> {
            final String answer = selectedOption.getId();

            Integer percent = getCounterResult( SURVEY, bot, answer, "" );
            // Captured right after the overall call because each later getCounterResult call
            // overwrites countVotes with its own breakdown total.
            int totalVotes = countVotes;

            Integer percentCountry =
                    getCounterResult( SURVEY_COUNTRY, bot, answer, "-" +
                            PrefManager.instance().getUserCountry() );
            Integer percentGender =
                    getCounterResult( SURVEY_PER_GENDER, bot, answer, "-" +
                            PrefManager.instance().getGenderString() );
            Integer percentMaturity =
                    getCounterResult( SURVEY_PER_MATURITY, bot, answer, "-" +
                            PrefManager.instance().getUserMaturity() );

            // totalVotes is the overall count only; when it is 0, percent holds the random
            // placeholder from getCounterResult.
            VoteMessage message = new VoteMessage( bot, selectedOption, percent, totalVotes );
            message.setPercentCountry( percentCountry );
            message.setPercentGender( percentGender );
            message.setPercentMaturity( percentMaturity );
            emitter.onNext( message );
            emitter.onComplete();
        } ).subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() );
    }

    /**
     * Compares the counters of the message's first two commands under the given prefix and suffix
     * and returns the chosen answer's share as a truncated percentage. It also stores the two
     * counters' sum in countVotes as a side result.
     */
    private static Integer getCounterResult( String type, BotSequence message, String answer,
            String suffix ) throws IOException {
        // Only commands 0 and 1 are read, so the message needs at least two commands, and a third
        // option would never be counted.
        String counterFirstAnswer =
                type + message.getId() + "-" + message.getCommands().get( 0 ).getId() + suffix;
        String counterSecondAnswer =
                type + message.getId() + "-" + message.getCommands().get( 1 ).getId() + suffix;
        VotingCounter votesForFirstAnswer =
                ApiClient.getInstance().votingService.getVotes( counterFirstAnswer ).execute()
                        .body();
        VotingCounter votesForSecondAnswer =
                ApiClient.getInstance().votingService.getVotes( counterSecondAnswer ).execute()
                        .body();
        // A null counter body throws a NullPointerException here, before countVotes is updated.
        countVotes = votesForFirstAnswer.getValue() + votesForSecondAnswer.getValue();
        // random placeholder percentage between 40 and 59 when nobody has voted yet
        Integer percent = new Random().nextInt( 20 ) + 40;
        if( countVotes > 0 ) {
            // Any answer that is not the first command's id is scored with the second counter; for
            // example, 30 and 10 votes give 75 for the first answer and 25 for any other.
            if( message.getCommands().get( 0 ).getId().equals( answer ) ) {
                percent = (int) ( votesForFirstAnswer.getValue() * 100f / countVotes );
            } else {
                percent = (int) ( votesForSecondAnswer.getValue() * 100f / countVotes );
            }
        }
        return percent;
    }
}
