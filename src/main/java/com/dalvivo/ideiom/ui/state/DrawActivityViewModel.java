/*
 * Drives a prize wheel. The constructor builds eight fixed prize cells, and loadDraws fetches the
 * list of draw chances. draw decides whether a chance can be spent, drawPrize asks the server for
 * the result and credits it to the cached login user, and selectItem finds the wheel cell matching
 * the prize type. totalVit counts all chances and usedVit counts those already spent. The first
 * chance whose status is not 1 becomes currentDraw, and the drawing flag serializes draws across
 * these calls.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import cn.ixtatia.base.ui.state.BaseViewModel;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.DrawBean;
import com.dalvivo.ideiom.data.bean.DrawItemBean;
import com.dalvivo.ideiom.data.bean.DrawSelectionBean;
import com.dalvivo.ideiom.data.bean.LoginUserBean;

import app.data.repository.DataRepository;
import app.http.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class DrawActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<List<DrawItemBean>> drawItems = new MutableLiveData<>();
    public final MutableLiveData<String> vitText = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public final MutableLiveData<Boolean> needAd = new MutableLiveData<>();

    public final MutableLiveData<Integer> coinCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> vitCount = new MutableLiveData<>();

    private DrawBean currentDraw = null;
    private int totalVit = 0;
    private int usedVit = 0;
    private boolean drawing = false;
    public DrawSelectionBean lastSelection = null;

    public DrawItemBean selectedItem = null;

    /**
     * Cells are listed in wheel slot order but are matched to prizes by their type number, not by
     * position. Types 7 and 8 are two cells that share the same label and icon.
     */
    public DrawActivityViewModel() {
        List<DrawItemBean> list = new ArrayList<>();
        list.add(new DrawItemBean("1～2体力", R.drawable.icon_tl_s, 1));
        list.add(new DrawItemBean("25～55金币", R.drawable.icon_jb_s, 4));
        list.add(new DrawItemBean("3～4体力", R.drawable.icon_tl_m, 2));
        list.add(new DrawItemBean("再接再厉", R.drawable.icon_zjzl, 7));

        list.add(new DrawItemBean("5～6体力", R.drawable.icon_tl_l, 3));
        list.add(new DrawItemBean("105～150金币", R.drawable.icon_jb_l, 6));
        list.add(new DrawItemBean("再接再厉", R.drawable.icon_zjzl, 8));
        list.add(new DrawItemBean("65～95金币", R.drawable.icon_jb_draw_m, 5));
        drawItems.setValue(list);

        loadUserStats();
    }

    /**
     * Formats remaining chances over the total; for example, 8 chances with 3 used fill the
     * R.string.vit pattern with 5 and 8.
     */
    private void updateVitText() {
        vitText.setValue(String.format(BaseViewModel.getString(R.string.vit), totalVit - usedVit, totalVit));
    }

    public void loadUserStats() {
        LoginUserBean bean = DataRepository.getInstance().getLoginUser();
        if (bean != null) {
            // Coin and vit come from the cached user. drawPrize updates that cache without calling
            // this method, so these values refresh only when loadUserStats runs again.
            coinCount.setValue(bean.getCoin());
            vitCount.setValue(bean.getVit());
        }
    }

    public void loadDraws() {
        addDisposable(DataRepository.getInstance().getDraws(new BaseObserver<List<DrawBean>>() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void onSuccess(List<DrawBean> drawBeans) {
                if (drawBeans != null) {
                    // For example, statuses [1,1,0,0] give totalVit 4 and usedVit 2, and the third
                    // entry becomes currentDraw.
                    totalVit = drawBeans.size();
                    usedVit = 0;
                    // The scan stops at the first status other than 1, so later entries are not
                    // counted. If every status is 1, usedVit equals totalVit and currentDraw is
                    // not replaced.
                    for (DrawBean bean : drawBeans) {
                        int status = bean.getStatus();
                        if (status != 1) {
                            currentDraw = bean;
                            needAd.setValue(bean.getNeedAd() == 1);
                            break;
                        } else {
                            usedVit++;
                        }
                    }
                    updateVitText();
                    // A load, or a failed request, clears drawing and allows the next draw.
                    drawing = false;
                }
            }

            @Override
            public void onFailure(String code, String message) {
                drawing = false;
                errorMessage.setValue(message);
            }
        }));
    }

    /**
     * One draw at a time: drawing stays true until loadDraws succeeds again or a request fails. A
     * draw that needs an ad posts progress value 7 instead of drawing at once.
     */
    public void draw() {
        if (drawing) {
            return;
        }
        drawing = true;
        // currentDraw is checked first because drawPrize reads its step number.
        if (currentDraw == null) {
            showDrawEmpty();
        } else if (usedVit >= totalVit) {
            showDrawEmpty();
        } else {
            if (currentDraw.getNeedAd() == 1) {
                progressValue.setValue(7);
            } else {
                drawPrize();
            }
        }
    }

    public void reload() {
        loadDraws();
    }

    /**
     * selectedIndex is the 0-based slot of the prize, the cell the wheel stops on.
     */
    private void selectItem() {
        if (lastSelection == null) {
            return;
        }
        if (drawItems.getValue() == null) {
            return;
        }
        // pos starts at -1 and is incremented before the check, so it equals the 0-based index of
        // the current item. When no type matches, selectedIndex is not set.
        int pos = -1;
        for (DrawItemBean item : drawItems.getValue()) {
            pos++;
            if (item.getType() == lastSelection.getType()) {
                selectedItem = item;
                selectedIndex.setValue(pos);
                break;
            }
        }
    }

    private void showDrawEmpty() {
        errorMessage.setValue(BaseViewModel.getString(R.string.draw_empty));
    }

    public void drawPrize() {
        // Requests the result for the current draw's step number, so currentDraw must be non-null;
        // draw checks this before calling.
        addDisposable(DataRepository.getInstance().getDrawSelection(currentDraw.getStepNum(), new BaseObserver<DrawSelectionBean>() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void onSuccess(DrawSelectionBean drawSelectionBean) {
                if (drawSelectionBean != null) {
                    lastSelection = drawSelectionBean;
                    // types 1-3 grant vitality, 4-6 grant coins
                    if (drawSelectionBean.getType() == 1
                            || drawSelectionBean.getType() == 2
                            || drawSelectionBean.getType() == 3) {
                        // A reward is added to the cached login user, so vit 3 plus a value of 2
                        // becomes 5. Types outside 1 to 6 credit nothing but still select their
                        // cell.
                        int vit = DataRepository.getInstance().getLoginUser().getVit() + drawSelectionBean.getValue();
                        DataRepository.getInstance().getLoginUser().setVit(vit);
                    } else if (drawSelectionBean.getType() == 4
                            || drawSelectionBean.getType() == 5
                            || drawSelectionBean.getType() == 6) {
                        int coin = DataRepository.getInstance().getLoginUser().getCoin() + drawSelectionBean.getValue();
                        DataRepository.getInstance().getLoginUser().setCoin(coin);
                    }
                    selectItem();
                } else {
                    showDrawEmpty();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                drawing = false;
                errorMessage.setValue(message);
            }
        }));
    }
}
