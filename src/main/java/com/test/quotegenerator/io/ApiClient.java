/*
 * Builds Retrofit service proxies that all share one OkHttp client, so every service goes through
 * the same interceptor and the same optional disk cache. On each request the interceptor reads the
 * server system property. When the property holds a URL, it rewrites the request onto that server
 * with the original host added as an extra path segment; otherwise the request passes through
 * unchanged. ConfigService, VotingService and GiffyService are built when the singleton is
 * constructed, and the others are built by their getters on first use. Response callbacks are
 * posted to the main looper, and clearData empties the shared cache.
 */
package com.test.quotegenerator.io;

import android.os.Handler;
import android.os.Looper;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.service.BotService;
import com.test.quotegenerator.io.service.ConfigService;
import com.test.quotegenerator.io.service.CoreApiService;
import com.test.quotegenerator.io.service.CountryService;
import com.test.quotegenerator.io.service.GiffyService;
import com.test.quotegenerator.io.service.MessagingService;
import com.test.quotegenerator.io.service.PictureService;
import com.test.quotegenerator.io.service.PopularService;
import com.test.quotegenerator.io.service.QuestionsService;
import com.test.quotegenerator.io.service.SearchService;
import com.test.quotegenerator.io.service.StaticApiService;
import com.test.quotegenerator.io.service.SuggestionsService;
import com.test.quotegenerator.io.service.VotingService;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on one OkHttp client with a response cache. When the system
 * property "quotegenerator.server" holds a base URL, every request goes there instead, with the
 * original host as the first path segment. The services whose base URL reads AppConfiguration are
 * built when first asked for.
 */
public class ApiClient {

    /**
     * Read on every request, not once at construction, so setting or clearing the property affects
     * the next request without rebuilding the client.
     */
    public static final String SERVER_PROPERTY = "quotegenerator.server";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the response cache may hold on disk.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static ApiClient instance;
    /**
     * Static and guarded by the class lock in getCountryService, but built through getInstance, so
     * it still uses the shared client.
     */
    private static CountryService countryService;

    /**
     * Built in the constructor and final, so callers can read them without taking any lock.
     */
    public final ConfigService configService;
    public final VotingService votingService;
    public final GiffyService giffyService;

    private final OkHttpClient client;
    /**
     * Null until the matching getter first runs; each getter is synchronized on the instance, so
     * each service is built at most once.
     */
    private BotService botService;
    private CoreApiService coreApiService;
    private MessagingService messagingService;
    private PictureService pictureService;
    private PopularService popularService;
    private QuestionsService questionsService;
    private SearchService searchService;
    private StaticApiService staticApiService;
    private SuggestionsService suggestionsService;

    private ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // When the property is absent or empty, serverUrl returns null and the request goes
            // out untouched.
            HttpUrl server = serverUrl();
            if (server == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url();
            // Example: with host H, path /v1/texts and query lang=fr, the request goes to the
            // server's URL, then the segments H, v1 and texts, then ?lang=fr.
            HttpUrl.Builder redirected = server.newBuilder().addPathSegment(url.host());
            // Segments are copied in encoded form, so existing percent-escapes are not escaped a
            // second time.
            for (String segment : url.encodedPathSegments()) {
                redirected.addEncodedPathSegment(segment);
            }
            // A request without a query gives null here, and the rewritten URL then has no query
            // either.
            redirected.encodedQuery(url.encodedQuery());
            // Only the URL changes; the method, headers and body come from the original request.
            return chain.proceed(request.newBuilder().url(redirected.build()).build());
        });
        // Without a cache directory the client has no cache, and clearData then does nothing.
        if (AppConfiguration.getHttpCacheDirectory() != null) {
            builder.cache(new Cache(AppConfiguration.getHttpCacheDirectory(), CACHE_SIZE));
        }
        // Must be assigned before the create calls below, because create hands this client to
        // every Retrofit instance.
        client = builder.build();
        configService = create(ConfigService.BASE_URL, ConfigService.class);
        votingService = create(VotingService.BASE_URL, VotingService.class);
        giffyService = create(GiffyService.BASE_URL, GiffyService.class);
    }

    /**
     * Synchronized on the class, so concurrent first callers still build only one client and one
     * set of eager services.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Uses the same class lock as getInstance; the nested call is allowed because Java locks are
     * reentrant.
     */
    public static synchronized CountryService getCountryService() {
        if (countryService == null) {
            countryService = getInstance().create(CountryService.BASE_URL, CountryService.class);
        }
        return countryService;
    }

    /**
     * Drops the cached responses, so texts in a newly chosen language are fetched again.
     */
    public static synchronized void clearData() {
        // Does nothing when no instance exists yet or when it was built without a cache; the
        // service objects themselves stay in place.
        if (instance != null && instance.client.cache() != null) {
            try {
                instance.client.cache().evictAll();
            } catch (IOException ignored) {
                // the next responses replace what could not be removed
            }
        }
    }

    private static HttpUrl serverUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        // A non-empty value that is not a valid http or https URL makes HttpUrl.get throw
        // IllegalArgumentException, from inside the interceptor, on each request.
        return server == null || server.isEmpty() ? null : HttpUrl.get(server);
    }

    private <T> T create(String baseUrl, Class<T> service) {
        // Callbacks therefore run on the main thread, so Callback can update views and its
        // ObservableBoolean directly.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit rejects a base URL whose path does not end in '/', so every BASE_URL must end
        // with one.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    /**
     * The service getters share the instance lock, which is separate from the class lock used by
     * the static methods.
     */
    public synchronized BotService getBotService() {
        if (botService == null) {
            botService = create(BotService.BASE_URL, BotService.class);
        }
        return botService;
    }

    public synchronized CoreApiService getCoreApiService() {
        if (coreApiService == null) {
            coreApiService = create(CoreApiService.BASE_URL, CoreApiService.class);
        }
        return coreApiService;
    }

    public synchronized MessagingService getMessagingService() {
        if (messagingService == null) {
            messagingService = create(MessagingService.BASE_URL, MessagingService.class);
        }
        return messagingService;
    }

    public synchronized PictureService getPictureService() {
        if (pictureService == null) {
            pictureService = create(PictureService.BASE_URL, PictureService.class);
        }
        return pictureService;
    }

    public synchronized PopularService getPopularService() {
        if (popularService == null) {
            popularService = create(PopularService.BASE_URL, PopularService.class);
        }
        return popularService;
    }

    public synchronized QuestionsService getQuestionsService() {
        if (questionsService == null) {
            questionsService = create(QuestionsService.BASE_URL, QuestionsService.class);
        }
        return questionsService;
    }

    public synchronized SearchService getSearchService() {
        if (searchService == null) {
            searchService = create(SearchService.BASE_URL, SearchService.class);
        }
        return searchService;
    }

    public synchronized StaticApiService getStaticApiService() {
        if (staticApiService == null) {
            staticApiService = create(StaticApiService.BASE_URL, StaticApiService.class);
        }
        return staticApiService;
    }

    public synchronized SuggestionsService getSuggestionsService() {
        if (suggestionsService == null) {
            suggestionsService = create(SuggestionsService.BASE_URL, SuggestionsService.class);
        }
        return suggestionsService;
    }
}
