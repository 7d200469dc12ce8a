/*
 * Turns a stream of server response envelopes into a stream of their payloads, running the request
 * on the io scheduler and delivering results on the Android main thread. A response with code 0
 * passes its data on; any other code cancels the request and becomes an ApiException. That
 * exception is how callers such as the purchase flow learn the server's error code and message.
 */
package com.garvemex.fastglobal.network;

import com.garvemex.fastglobal.base.BaseResponseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    // Unwraps the response; data reaches onNext even when null, so the observer is called directly.
    public static <T> ObservableTransformer<BaseResponseBean<T>, T> applySchedulers() {
        return upstream -> new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                // Each subscription subscribes to upstream anew with these schedulers, so the
                // wrapper adds no caching or sharing between observers.
                upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Unwrap<>(observer));
            }
        };
    }

    private static final class Unwrap<T> implements Observer<BaseResponseBean<T>> {
        private final Observer<? super T> downstream;
        private Disposable upstream;
        /**
         * Set on the first terminal event; after that every later event is dropped, so downstream
         * sees at most one onError or onComplete.
         */
        private boolean done;

        Unwrap(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(BaseResponseBean<T> response) {
            if (done) {
                return;
            }
            if (response.getCode() == 0) {
                downstream.onNext(response.getData());
            } else {
                done = true;
                // Disposing stops further responses, and the done flag keeps any already in flight
                // from reaching downstream after the error.
                upstream.dispose();
                downstream.onError(new ApiException(response.getCode(), response.getMsg()));
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!done) {
                done = true;
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
