package com.test.quotegenerator.listeners;

import com.test.quotegenerator.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that hands each result to onResult; an error arrives as onResult(null), the
 * callers' failure signal.
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    public abstract void onResult(T result);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger.e("Request failed", e);
        // RxJava 2 never emits null, so a null result always means the request failed.
        onResult(null);
    }

    @Override
    public void onComplete() {
    }
}
