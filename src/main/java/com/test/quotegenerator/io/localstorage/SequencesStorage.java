/*
 * Keeps one process-wide instance that stores and reads BotSequence objects by id through a
 * SequencesDatabase. It also fetches a sequence from the network in two steps: first a fragments
 * map from the config service, then the sequence named by that map's entry for the id.
 * createInstance must run before instance(), which otherwise returns null.
 */
package com.test.quotegenerator.io.localstorage;

import android.content.Context;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.ApiClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SequencesStorage {

    private static SequencesStorage instance;
    private SequencesDatabase sequencesDatabase;

    private SequencesStorage(Context context) {
        sequencesDatabase = new SequencesDatabase(context);
    }

    /**
     * Each call replaces the shared instance with a new one over a fresh SequencesDatabase.
     */
    public static void createInstance(Context context){
        instance = new SequencesStorage(context);
    }

    public static SequencesStorage instance() {
        return instance;
    }

    public void saveSequence(BotSequence botSequence, String id) {
        sequencesDatabase.saveSequence(botSequence, id);
    }

    public BotSequence getSequence(String id) {
        return sequencesDatabase.getSequence(id);
    }

    public Observable<BotSequence> loadFragmentById(String id) {
        // Both requests run synchronously on a new thread, and the result is delivered on the main
        // thread. An id that is absent from the map, or mapped to null, ends the stream with an
        // error instead of a value.
        return Observable.<BotSequence>create(emitter -> {
            HashMap<String, String> fragmentsMap = ApiClient.getInstance().configService.getFragments().execute().body();
            if (fragmentsMap.get(id) != null) {
                emitter.onNext(ApiClient.getInstance().configService.getBotSequence(fragmentsMap.get(id)).execute().body());
            } else {
                emitter.onError(new Throwable());
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
