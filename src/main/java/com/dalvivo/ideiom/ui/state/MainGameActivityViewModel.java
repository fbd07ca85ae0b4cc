/*
 * Runs one idiom board level. loadGrid posts an empty 10x10 board from a background thread, then
 * on the main thread calls loadLevel. loadLevel fetches the level, stores it in currentLevel and
 * calls prepareLevelData. buildLevelData turns the level's words into 100 cells plus a shuffled
 * pool of the words still to be placed, and fills positionIdioms and idiomList, which selection
 * and word lookups later read. The screen then drives play through selectNextPosition,
 * pickRandomWord, useHint and checkLevelComplete; the last submits the result once every shown
 * cell is done.
 */
package com.dalvivo.ideiom.ui.state;

import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.GamePromptBean;
import com.dalvivo.ideiom.data.bean.IdiomBean;
import com.dalvivo.ideiom.data.bean.MainGameDataBean;
import com.dalvivo.ideiom.data.bean.MainGameItemBeam;
import com.dalvivo.ideiom.data.bean.MainGameLevelBean;
import com.dalvivo.ideiom.data.bean.MainGameResultBean;
import com.dalvivo.ideiom.data.bean.WordBean;

import app.data.repository.DataRepository;
import app.http.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 成语闯关页的 ViewModel：棋盘、字池、关卡结果和提示。
 *
 * 先铺一张空棋盘，再拉关卡数据填充。
 */
public class MainGameActivityViewModel extends IdBaseViewModel {

    /** 关卡标题 */
    public final MutableLiveData<String> levelTitle = new MutableLiveData<>();
    /** 棋盘 100 格的 beans */
    public final MutableLiveData<List<MainGameItemBeam>> gameItems = new MutableLiveData<>();
    /** 底部单词池选项 */
    public final MutableLiveData<List<WordBean>> wordItems = new MutableLiveData<>();
    /** 聚焦的控件 */
    public final MutableLiveData<View> focusView = new MutableLiveData<>();
    /** 当前选中的待填位置 */
    public final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    /** 随机选中的提示位置 */
    public final MutableLiveData<Integer> hintPosition = new MutableLiveData<>();
    /** 通关结果 */
    public final MutableLiveData<MainGameResultBean> resultData = new MutableLiveData<>();
    /** 仓库 hasWithdrawChip 的状态 */
    public final MutableLiveData<Boolean> canUseHint = new MutableLiveData<>();
    /** 关卡加载失败标志 */
    public final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>();
    /** 剩余提示次数 */
    public final MutableLiveData<Integer> promptCount = new MutableLiveData<>();

    // 涉及待填格子的成语列表，下标供 positionIdioms 引用
    public List<IdiomBean> idiomList = new ArrayList<>();
    // 待填格子位置 -> 成语在 idiomList 中的下标列表
    public SparseArray<List<Integer>> positionIdioms = new SparseArray<>();
    /** 关卡 ID */
    public int levelId = 0;
    /** showRe 为 1 时为 true，棋盘构建完后会随机挑一个提示位置 */
    public boolean showResult = false;
    /** 提示请求结束后复位为 false */
    public boolean promptLoading = false;

    /**
     * Kept from the last successful loadLevel so prepareLevelData can rebuild the board. It stays
     * null until then, and prepareLevelData does nothing while it is null.
     */
    private MainGameLevelBean currentLevel = null;

    /**
     * 收到关卡数据后的核心构造逻辑。
     *
     * 把 bean 里的格子状态、成语等转成 UI 适用的 beans 列表。
     */
    private MainGameDataBean buildLevelData(MainGameLevelBean bean) throws Throwable {
        // If the level has no word list, no cell or pool list is set on the result, but the idiom
        // index below is still rebuilt.
        MainGameDataBean dataBean = new MainGameDataBean();
        if (bean.getWord() != null) {
            List<MainGameItemBeam> itemList = createEmptyGrid();
            List<WordBean> wordList = new ArrayList<>();
            // 逐个字放到对应格子
            for (WordBean word : bean.getWord()) {
                // Positions index the row-major grid from createEmptyGrid, so position 23 is x 3,
                // y 2. Any position of 100 or more is skipped.
                int index = word.getWordPosition();
                if (index < itemList.size()) {
                    itemList.get(index).setShowWord(true);
                    // Any status other than 0, not just 1, makes the cell a blank with status 1
                    // and sends the word to the pool.
                    if (word.getStatus() == 0) {
                        // 格子直接显示该字
                        itemList.get(index).setStatus(0);
                        itemList.get(index).setWord(word);
                    } else { // 待填格子，字放进底部字池
                        itemList.get(index).setStatus(1);
                        word.setShow(true);
                        wordList.add(word);
                    }
                }
            }
            dataBean.setGameItemList(itemList); // 准备好 100 个 beans
            Collections.shuffle(wordList); // 打乱字池顺序供底部展示
            dataBean.setWordItemList(wordList);
        }
        // Only the position map is reset. idiomList keeps earlier entries, so an idiom found again
        // by indexOf reuses its old index and new ones are appended.
        positionIdioms.clear();
        // 为待填格子建立 位置 -> 成语下标 的索引
        if (bean.getIdiom() != null) {
            for (IdiomBean idiom : bean.getIdiom()) {
                List<WordBean> words = idiom.getWord();
                if (words == null) continue;
                for (WordBean word : words) {
                    // Only words with status 1 create entries, so fixed letters are not indexed.
                    // For example, position 12 shared by the idioms at idiomList indexes 0 and 1
                    // maps to [0, 1].
                    if (word.getStatus() == 1) {
                        int index = word.getWordPosition();
                        List<Integer> idiomIds;
                        if (positionIdioms.indexOfKey(index) >= 0) {
                            idiomIds = positionIdioms.get(index);
                        } else {
                            idiomIds = new ArrayList<>();
                            positionIdioms.put(index, idiomIds);
                        }
                        // indexOf relies on IdiomBean equality. With no match, the idiom is
                        // appended and its index is the new size minus one.
                        int id = idiomList.indexOf(idiom);
                        if (id < 0) {
                            idiomList.add(idiom);
                            id = idiomList.size() - 1;
                        }
                        idiomIds.add(id);
                    }
                }
            }
        }
        return dataBean;
    }

    /** 提交通关结果到服务端 */
    private void submitResult() {
        // showLoading is raised here and lowered in onFailure and onSuccess alike.
        showLoading.setValue(true);
        addDisposable(DataRepository.getInstance().getMainGameResult(new BaseObserver<MainGameResultBean>() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void onFailure(String code, String message) {
                errorMessage.setValue(message);
                showLoading.setValue(false);
            }

            @Override
            public void onSuccess(MainGameResultBean data) {
                showLoading.setValue(false);
                // 返回里带了用户信息就同步到仓库
                if (data.getMy() != null) {
                    // The returned user data is synced before resultData is set, so observers of
                    // the result read updated repository values.
                    DataRepository.getInstance().updateUserInfo(data.getMy());
                }
                resultData.setValue(data);
            }
        }));
    }

    /** 检查棋盘是否填完了所有格子，满足则提交结果 */
    public void checkLevelComplete(List<MainGameItemBeam> items) {
        // Only cells with showWord count, and any one of them with a status other than 0 or 4
        // stops the scan. A board with no shown cells, including an empty list, is treated as
        // complete and submits.
        boolean complete = true;
        for (MainGameItemBeam item : items) {
            if (!item.isShowWord()) continue;
            if (item.getStatus() == 0 || item.getStatus() == 4) continue; // 状态 0 和 4 视为已完成
            complete = false;
            break;
        }
        if (complete) {
            submitResult();
        }
    }

    /** 查指定位置是否已填字 */
    public boolean hasWord(int position) {
        // position must lie within the grid list; a null grid gives false.
        return gameItems.getValue() != null && gameItems.getValue().get(position).getWord() != null;
    }

    /** 取指定位置关联的各成语的字列表 */
    public List<List<WordBean>> getWordsAt(int position) {
        if (positionIdioms == null) return null;
        List<List<WordBean>> result = new ArrayList<>();
        for (Integer idiomIndex : positionIdioms.get(position)) {
            // Indexes past the end of idiomList are skipped. The result follows the order of the
            // index list, one word list per idiom.
            if (idiomIndex >= idiomList.size()) continue;
            result.add(idiomList.get(idiomIndex).getWord());
        }
        return result;
    }

    /** 发射一份空盘面 */
    private void emitGrid(FlowableEmitter<List<MainGameItemBeam>> emitter) throws Throwable {
        emitter.onNext(createEmptyGrid());
        emitter.onComplete();
    }

    /** 生成一个 10x10 空格数组，位置 X/Y 由循环填出 */
    private List<MainGameItemBeam> createEmptyGrid() {
        List<MainGameItemBeam> list = new ArrayList<>();
        // Rows are the outer loop, so item y*10+x holds cell (x, y); for example, index 57 is x 7,
        // y 5.
        for (int y = 0; y < 10; y++) {
            for (int x = 0; x < 10; x++) {
                MainGameItemBeam bean = new MainGameItemBeam();
                bean.setX(x);
                bean.setY(y);
                bean.setShowWord(false);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 入口 1：先铺一张空盘面，再拉关卡数据。
     */
    public void loadGrid() {
        // Only one board is emitted. It is built on an io thread and delivered on the main thread,
        // where gameItems.setValue is allowed.
        addDisposable(Flowable.create(this::emitGrid, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<List<MainGameItemBeam>>() {
                    @Override
                    public void onNext(List<MainGameItemBeam> items) {
                        gameItems.setValue(items);
                        // 空盘面显示后再拉关卡数据
                        loadLevel();
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
        canUseHint.setValue(DataRepository.getInstance().hasWithdrawChip());
    }

    /**
     * 入口 2：从服务端拉当前关卡，成功后更新标题、提示次数并构建棋盘数据。
     */
    public void loadLevel() {
        addDisposable(DataRepository.getInstance().getMainGameLevel(new BaseObserver<MainGameLevelBean>() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void onFailure(String code, String message) {
                // Both the error text and loadFailed are set, so the screen can show a message and
                // also react to the failed load.
                errorMessage.setValue(message);
                loadFailed.setValue(true);
            }

            @Override
            public void onSuccess(MainGameLevelBean data) {
                if (data == null) return;
                // The id is narrowed to int before formatting; for example, id 12 reaches the
                // title string as "12".
                levelId = (int) data.getId();
                levelTitle.setValue(String.format(getString(R.string.main_game_level_title), String.valueOf(levelId)));
                showResult = data.getShowRe() == 1;
                currentLevel = data;
                promptCount.setValue(data.getPrompt());
                // currentLevel is set first because prepareLevelData reads that field, not the
                // response.
                prepareLevelData();
            }
        }));
    }

    /** 准备关卡数据：word bean 异步转换，转换完后发射 UI 层用的 beans */
    public void prepareLevelData() {
        if (currentLevel == null) return;
        // buildLevelData fills positionIdioms and idiomList on an io thread before onNext runs on
        // the main thread, so the selection below reads the rebuilt index.
        addDisposable(Flowable.just(currentLevel)
                .map(this::buildLevelData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<MainGameDataBean>() {
                    @Override
                    public void onNext(MainGameDataBean bean) {
                        gameItems.setValue(bean.getGameItemList());
                        wordItems.setValue(bean.getWordItemList());
                        // 默认首个可填位置
                        if (positionIdioms.size() > 0) {
                            // SparseArray keeps keys sorted, so keyAt(0) is the smallest blank
                            // position.
                            selectedPosition.setValue(positionIdioms.keyAt(0));
                        }
                        // The hint is picked after wordItems is set, because pickRandomWord reads
                        // the new pool.
                        if (showResult) {
                            pickRandomWord();
                        }
                    }

                    // A failure in buildLevelData ends here; nothing is posted, and the previous
                    // board stays.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /** 本地提示次数先减一，再向服务端提交一次提示请求 */
    public void useHint() {
        // A null count skips the decrement, but the request is still sent. For example, 3 becomes
        // 2 before any reply, and neither callback changes the local value again.
        if (this.promptCount.getValue() != null) {
            this.promptCount.setValue(this.promptCount.getValue() - 1);
        }
        addDisposable(DataRepository.getInstance().getGamePrompt(new BaseObserver<GamePromptBean>() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void onFailure(String code, String message) {
                // promptLoading is cleared on failure and on success alike. The GamePromptBean
                // body is not used.
                promptLoading = false;
                errorMessage.setValue(message);
            }

            @Override
            public void onSuccess(GamePromptBean data) {
                promptLoading = false;
            }
        }));
    }

    /**
     * 切换当前选中的空格。
     *
     * 算法：先取给定位置的下一个可填位置；若没有或已填字，就从头找第一个未填的位置。
     */
    public void selectNextPosition(int position) {
        if (positionIdioms.size() > 0) {
            int nextPosition = -1;
            // indexOfKey finds the position among the sorted keys. Example with keys 3, 7 and 12:
            // from 7 the next is 12. If 12 already has a word, the scan from the start takes the
            // first of 3, 7 and 12 without one.
            int index = positionIdioms.indexOfKey(position);
            if (index + 1 < positionIdioms.size())
                // 先挑当前位置的下一个可填位置
                nextPosition = positionIdioms.keyAt(index + 1);
            if (nextPosition < 0 || hasWord(nextPosition)) {
                // 下一个不存在或已有字，就从头扫第一个未填的
                for (int i = 0; i < positionIdioms.size(); i++) {
                    int key = positionIdioms.keyAt(i);
                    if (!hasWord(key)) {
                        // If every key has a word, nextPosition keeps its earlier value. A value
                        // of -1 leaves the selection unchanged, while a next key that already has
                        // a word is still selected below.
                        nextPosition = key;
                        break;
                    }
                }
            }
            // -1 表示没找到，保持当前选中
            if (nextPosition >= 0) {
                selectedPosition.setValue(nextPosition);
            }
        }
    }

    /** 从字池随机挑一个字，把它的位置作为提示位置 */
    public void pickRandomWord() {
        // An empty pool gives no hint, because Random.nextInt throws for a bound of 0.
        if (wordItems.getValue() != null && !wordItems.getValue().isEmpty()) {
            // The pool was shuffled in buildLevelData, and a new Random picks the index. The hint
            // is the chosen word's board position, not its pool index.
            int index = new Random().nextInt(wordItems.getValue().size());
            WordBean bean = wordItems.getValue().get(index);
            hintPosition.setValue(bean.getWordPosition());
        }
    }
}
