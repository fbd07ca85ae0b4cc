package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import f.c.a.d.c0;
import f.c.a.d.j1;
import f.c.a.d.r0;

import g.a.a.p.b;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class SettingActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<String> cacheSize = new MutableLiveData<>();

    /**
     * j1.t0 is given the Runnable and 500. The Runnable shows "0K" and ends loading.
     */
    public void clearCache() {
        showLoading.setValue(true);
        j1.t0(new Runnable() {
            @Override
            public void run() {
                cacheSize.setValue("0K");
                showLoading.setValue(false);
            }
        }, 500);
    }

    public void loadCacheSize() {
        // The size is computed off the main thread. The try turns any exception into onError, so
        // the stream ends instead of throwing out of subscribe.
        final Disposable disposable = Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> emitter) throws Exception {
                try {
                    emitter.onNext(c0.a0(new File(r0.b())));
                    emitter.onComplete();
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new b<String>() {
                    @Override
                    public void onNext(String s) {
                        cacheSize.setValue(s);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        addDisposable(disposable);
    }
}
