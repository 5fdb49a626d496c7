package com.fenrobex.common.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that disposes its own subscription once the stream completes or fails, so callers only
 * write onNext.
 */
public abstract class SelfDestructObserver<T> implements Observer<T> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    private void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
