package com.test.quotegenerator.io;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.utils.Logger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Retrofit callback that hands the body to onDataLoaded, or null when the request fails or the
 * answer is not a success. The optional loading flag is set while the request runs.
 */
public abstract class Callback<T> implements retrofit2.Callback<T> {

    private final Activity activity;
    private final ObservableBoolean isDataLoading;

    public Callback(Activity activity) {
        this(activity, null);
    }

    /**
     * The flag goes true here, not when the request starts, so create the callback just before
     * enqueueing it. One that is never used leaves the flag true.
     */
    public Callback(Activity activity, ObservableBoolean isDataLoading) {
        this.activity = activity;
        this.isDataLoading = isDataLoading;
        if (isDataLoading != null) {
            isDataLoading.set(true);
        }
    }

    public abstract void onDataLoaded(@Nullable T data);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Cleared before onDataLoaded, so the handler can start another request that sets it
        // again.
        if (isDataLoading != null) {
            isDataLoading.set(false);
        }
        if (!response.isSuccessful()) {
            Logger.e("Request failed: " + response.code() + " " + call.request().url());
        }
        // A successful answer with an empty body also yields null; onDataLoaded cannot tell that
        // from a failure.
        onDataLoaded(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (isDataLoading != null) {
            isDataLoading.set(false);
        }
        // The activity may be null; it is only left out of the log line.
        Logger.e("Request failed: " + call.request().url() + (activity == null ? "" : " in " + activity.getLocalClassName()), t);
        onDataLoaded(null);
    }
}
