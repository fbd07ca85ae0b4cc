/*
 * Backs an idiom dictionary. loadSections reads an asset JSON map of letters to idioms and turns
 * it into a flat list of header and idiom entries. search filters that list, scrollToLetter finds
 * a header's position, and loadMeaning looks up one idiom in the local database. Work runs on the
 * io scheduler and results are set on the main thread. search and loadMeaning each use a boolean
 * flag so only one of each runs at a time, and their subscribers clear the flags.
 */
package com.dalvivo.ideiom.ui.state;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.data.bean.IdiomMeanBean;
import com.dalvivo.ideiom.data.bean.IdiomSection;
import com.dalvivo.ideiom.data.local.AppDatabase;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DictionaryActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<List<IdiomSection>> sections = new MutableLiveData<>();
    public final MutableLiveData<List<IdiomSection>> searchResults = new MutableLiveData<>();
    public final MutableLiveData<IdiomMeanBean> meaning = new MutableLiveData<>();
    public final MutableLiveData<Boolean> searchMode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clearFocus = new MutableLiveData<>();
    public final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
    /**
     * True while a search is in flight; search calls made in the meantime are ignored rather than
     * queued.
     */
    private boolean searchRunning;
    /**
     * Number of seconds loadMeaning waits for the first database emission before it times out.
     */
    static final long LOOKUP_TIMEOUT_SECONDS = 3;
    private boolean meaningRunning;

    public DictionaryActivityViewModel() {
        searchMode.setValue(false);
        searchRunning = false;
        meaningRunning = false;
    }

    public void search(String key) {
        // Search needs the list from loadSections, so before that list arrives the call does
        // nothing.
        if (sections.getValue() == null) {
            return;
        }
        if (searchRunning) {
            return;
        }
        searchRunning = true;
        addDisposable(Flowable.just(key).map(query -> filterSections(query)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSubscriber<List<IdiomSection>>() {
            @Override
            public void onNext(List<IdiomSection> idiomSections) {
                searchResults.setValue(idiomSections);
                searchRunning = false;
            }

            @Override
            public void onError(Throwable t) {
                searchRunning = false;
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * Keeps non-header entries whose text contains key, and always excludes headers, so searching
     * "A" never returns the A header itself. An empty key matches every idiom, because any string
     * contains the empty string.
     */
    private List<IdiomSection> filterSections(String key) throws Throwable {
        List<IdiomSection> list = new ArrayList<>();
        for (IdiomSection section : sections.getValue()) {
            if (section.isHeader()) {
                continue;
            }
            String text = section.getText();
            if (!text.contains(key) && !TextUtils.equals(key, text)) {
                continue;
            }
            list.add(section);
        }
        return list;
    }

    public void loadSections() {
        // DROP backpressure discards emissions the subscriber has not requested; buildSections
        // emits only once.
        addDisposable(Flowable.<List<IdiomSection>>create(emitter -> buildSections(emitter), BackpressureStrategy.DROP).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSubscriber<List<IdiomSection>>() {
            @Override
            public void onNext(List<IdiomSection> idiomSections) {
                sections.setValue(idiomSections);
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    private void buildSections(FlowableEmitter<List<IdiomSection>> emitter) throws Throwable {
        try {
            String json = ResourceUtils.readAssets2String("idiom_simple.json");
            Map<String, List<String>> map = GsonUtils.fromJson(json, new TypeToken<Map<String, List<String>>>() {
            }.getType());
            List<IdiomSection> sectionsValue = new ArrayList<>();
            // one header per initial letter, followed by its idioms
            for (char letter = 'A'; letter <= 'Z'; letter++) {
                String key = String.valueOf(letter);
                // Letters are walked from A to Z, so the output is ordered by letter whatever
                // order the JSON map has. Keys other than the single capitals A to Z are never
                // read, and a letter missing from the map gets no header.
                if (map.containsKey(key)) {
                    sectionsValue.add(new IdiomSection(key, true));
                    List<String> idioms = map.get(key);
                    // A letter present with a null list still gets its header but no entries.
                    if (idioms != null) {
                        for (String idiom : idioms) {
                            sectionsValue.add(new IdiomSection(idiom, false));
                        }
                    }
                }
            }
            emitter.onNext(sectionsValue);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
            emitter.onComplete();
        }
    }

    /**
     * A second lookup made while one is pending is dropped. The table query emits nothing when
     * no row matches, so a lookup that gets no answer in time ends through onError.
     */
    public void loadMeaning(String idiom) {
        if (meaningRunning) {
            return;
        }
        meaningRunning = true;
        showLoading.setValue(true);
        // take(1) ends the stream after the first emission. The flag and the loading indicator are
        // cleared either on that result or on any error, including the timeout.
        addDisposable(AppDatabase.getInstance().getIdiomDao().findMeanByName(idiom).take(1).timeout(LOOKUP_TIMEOUT_SECONDS, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSubscriber<IdiomMeanBean>() {
            @Override
            public void onNext(IdiomMeanBean idiomMeanBean) {
                meaningRunning = false;
                showLoading.setValue(false);
                meaning.setValue(idiomMeanBean);
            }

            @Override
            public void onError(Throwable t) {
                meaningRunning = false;
                showLoading.setValue(false);
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    public void scrollToLetter(String letter) {
        if (sections.getValue() == null) {
            return;
        }
        // Finds a header by building a header entry for the letter and passing it to indexOf, so
        // the match depends on IdiomSection.equals. A letter with no match leaves scrollPosition
        // unchanged.
        IdiomSection section = new IdiomSection(letter, true);
        int pos = sections.getValue().indexOf(section);
        if (pos >= 0) {
            scrollPosition.setValue(pos);
        }
    }
}
