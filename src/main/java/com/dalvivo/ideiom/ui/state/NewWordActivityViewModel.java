/*
 * Reads saved new-word idioms and single idiom meanings from the local database on the io
 * scheduler and publishes them on the main thread. loadNewWords keeps its subscription open, so
 * each list the query emits replaces newWordList. loadMeaning takes a single result, and its
 * loading flag lets only one lookup run at a time while showLoading is raised.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.data.bean.IdiomMeanBean;
import com.dalvivo.ideiom.data.bean.IdiomNewBean;
import com.dalvivo.ideiom.data.local.AppDatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewWordActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<List<IdiomNewBean>> newWordList = new MutableLiveData<>();
    public final MutableLiveData<IdiomMeanBean> idiomMean = new MutableLiveData<>();

    /**
     * True from the start of loadMeaning until its onNext or onError runs. While true, further
     * calls return at once without querying.
     */
    private boolean loading = false;

    public void loadNewWords() {
        addDisposable(AppDatabase.getInstance()
                .getIdiomDao()
                .getAllNewIdioms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<IdiomNewBean>>() {
                    // Errors and completion are ignored, so the published list keeps its last
                    // value.
                    @Override
                    public void onNext(List<IdiomNewBean> data) {
                        newWordList.setValue(data);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void loadMeaning(final String idiom) {
        if (loading) {
            return;
        }
        loading = true;
        showLoading.setValue(true);
        // The timeout uses DictionaryActivityViewModel.LOOKUP_TIMEOUT_SECONDS. Without it a name
        // with no row would leave loading true and turn away every later call.
        addDisposable(AppDatabase.getInstance()
                .getIdiomDao()
                .findMeanByName(idiom)
                // The query emits nothing when no row matches: such a lookup ends through onError.
                .take(1)
                .timeout(DictionaryActivityViewModel.LOOKUP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<IdiomMeanBean>() {
                    @Override
                    public void onNext(IdiomMeanBean data) {
                        loading = false;
                        showLoading.setValue(false);
                        idiomMean.setValue(data);
                    }

                    // Clears both flags but leaves idiomMean as it was, so the previous meaning
                    // stays on screen.
                    @Override
                    public void onError(Throwable t) {
                        loading = false;
                        showLoading.setValue(false);
                    }

                    // Nothing to do here: take(1) completes only after onNext, which has already
                    // cleared the flags.
                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
