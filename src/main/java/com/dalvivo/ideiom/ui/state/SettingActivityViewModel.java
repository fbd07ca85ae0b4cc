/*
 * Reports and clears the size of the app's internal cache directory. loadCacheSize measures the
 * directory on the io scheduler and publishes the result on the main thread. clearCache raises
 * showLoading, waits 500 ms on the UI thread, deletes the directory's contents and then starts a
 * new measurement.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.io.File;

public class SettingActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<String> cacheSize = new MutableLiveData<>();

    /**
     * After 500 ms the cache that loadCacheSize measures is deleted, the size is measured again and
     * loading ends.
     */
    public void clearCache() {
        showLoading.setValue(true);
        // The deletion itself runs on the UI thread, not a background thread. showLoading goes
        // false as soon as loadCacheSize subscribes, before the new size arrives, because the
        // measurement is asynchronous.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // Deletes the contents of the cache directory. The same path is then measured by
                // loadCacheSize.
                FileUtils.deleteAllInDir(PathUtils.getInternalAppCachePath());
                loadCacheSize();
                showLoading.setValue(false);
            }
        }, 500);
    }

    public void loadCacheSize() {
        addDisposable(Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> emitter) throws Exception {
                try {
                    // The size comes back from FileUtils.getSize as a String, which is published
                    // without change. Any exception is sent to onError instead of being thrown.
                    emitter.onNext(FileUtils.getSize(new File(PathUtils.getInternalAppCachePath())));
                    emitter.onComplete();
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String size) {
                        cacheSize.setValue(size);
                    }

                    // A failed measurement is ignored, and cacheSize keeps its last value.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
