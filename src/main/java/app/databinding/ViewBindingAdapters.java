/*
 * Static data-binding adapters that apply XML attribute values to views: text and icon state, tab
 * and pager switching, RecyclerView setup, the lucky-draw panel, and the placement of a highlight
 * overlay over the play grid. Several adapters set something up once and ignore later values,
 * checking first whether an adapter, layout manager or child already exists. Others look up
 * sibling views by id from a root or parent, so they rely on the layout containing those ids.
 * bindSelectedItem and bindRePosition share the same centring arithmetic to place an overlay view
 * over an item of the rvPlay grid.
 */
package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.tabs.TabLayout;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.DrawItemBean;
import com.dalvivo.ideiom.data.bean.LevelUpInfo;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.ui.adapter.MainGameAdapter;
import com.dalvivo.ideiom.ui.dictionary.DictionaryActivity;
import com.dalvivo.ideiom.widget.SideBar;
import com.dalvivo.ideiom.widget.lucky.LuckyPanelView;

import app.core.util.ScoreFormatter;
import app.data.repository.DataRepository;
import app.reward.RewardType;
import lib.lucky.app.widget.lottery.LuckyPlayListener;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewBindingAdapters {


    /**
     * Both listeners come from the one handler object; a null handler leaves any earlier listeners
     * in place.
     */
    @BindingAdapter(value = {"onEditTextListener"}, requireAll = false)
    public static void bindOnEditTextListener(AppCompatEditText editText, DictionaryActivity.SearchHandler handler) {
        if (handler != null) {
            editText.setOnFocusChangeListener(handler);
            editText.setOnEditorActionListener(handler);
        }
    }

    @BindingAdapter(value = {"prompt"}, requireAll = false)
    public static void bindPromptIcon(AppCompatImageView imageView, Integer prompt) {
        // A null prompt shows the same icon as 3; any value other than 1, 2 or 3, such as 0, a
        // negative number or 4, shows gk_icon_ts_0.
        if (prompt == null) {
            imageView.setImageResource(R.drawable.gk_icon_ts_3);
        } else {
            if (prompt == 3) {
                imageView.setImageResource(R.drawable.gk_icon_ts_3);
            } else if (prompt == 2) {
                imageView.setImageResource(R.drawable.gk_icon_ts_2);
            } else if (prompt == 1) {
                imageView.setImageResource(R.drawable.gk_icon_ts_1);
            } else {
                imageView.setImageResource(R.drawable.gk_icon_ts_0);
            }
        }
    }

    @BindingAdapter(value = {"selectListener"}, requireAll = false)
    public static void bindSideBarSelectListener(SideBar sideBar, SideBar.OnSelectListener onSelectListener) {
        if (onSelectListener != null) {
            sideBar.setOnSelectListener(onSelectListener);
        }
    }

    @BindingAdapter(value = {"selectedListener"}, requireAll = false)
    public static void bindTabSelectedListener(TabLayout tabLayout, TabLayout.OnTabSelectedListener onTabSelectedListener) {
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    @BindingAdapter(value = {"adView"}, requireAll = false)
    public static void bindAdView(FrameLayout root, View view) {
        // Old children are removed first so at most one ad view is attached; binding null simply
        // empties the container.
        if (root.getChildCount() > 0) {
            root.removeAllViews();
        }
        if (view != null) {
            root.addView(view);
        }
    }

    @BindingAdapter(value = {"cleanFocus"}, requireAll = false)
    public static void bindCleanFocus(AppCompatEditText editText, boolean cleanFocus) {
        // Only true acts: focus is dropped and the text emptied, while false leaves the field as
        // it is.
        if (cleanFocus) {
            editText.clearFocus();
            editText.setText("");
        }
    }

    /**
     * 显示是否已绑定的状态
     */
    @BindingAdapter(value = {"isBind"}, requireAll = false)
    public static void bindBindState(AppCompatTextView textView, boolean isBind) {
        if (isBind) {
            textView.setTextColor(Color.parseColor("#FF4C2800"));
            textView.setText(R.string.binder_done);
        } else {
            textView.setTextColor(Color.parseColor("#FFA85E0B"));
            textView.setText(R.string.binder_undone);
        }
    }

    @BindingAdapter(value = {"panelList", "playListener", "position"}, requireAll = false)
    public static void bindPanelList(FrameLayout container, List<DrawItemBean> drawItemBeanList, LuckyPlayListener playListener, Integer position) {
        LuckyPanelView panelView;
        // The panel is created only on the first binding and kept as child 0; later bindings cast
        // that child back, so the container must hold nothing else.
        if (container.getChildCount() == 0) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            );
            panelView = new LuckyPanelView(container.getContext());
            panelView.setLayoutParams(layoutParams);
            container.addView(panelView);
        } else {
            panelView = (LuckyPanelView) container.getChildAt(0);
        }

        if (playListener != null) {
            panelView.setOnPlayListener(playListener);
        }
        // The list is copied into a new ArrayList before handing it over, so the panel holds its
        // own list rather than the caller's.
        if (drawItemBeanList != null) {
            panelView.setAwardsList(new ArrayList<>(drawItemBeanList));
        }
        // Each non-null position starts a spin toward that index, so a rebinding that still
        // carries a position spins again; a null position only updates the listener and the
        // awards.
        if (position != null) {
            LuckyPanelView luckyPanel = (LuckyPanelView) container.getChildAt(0);
            if (luckyPanel != null) {
                luckyPanel.setTargetIndex(position);
                luckyPanel.startSpin();
            }
        }
    }

    @BindingAdapter(value = {"showAd"}, requireAll = false)
    public static void bindShowAd(FrameLayout container, boolean isShow) {
        // If bindPanelList has not yet created the panel, getChildAt(0) returns null and the flag
        // is dropped.
        LuckyPanelView luckyPanel = (LuckyPanelView) container.getChildAt(0);
        if (luckyPanel != null) {
            luckyPanel.setShowAd(isShow);
        }
    }

    @BindingAdapter(value = {"fragmentStateAdapter"}, requireAll = false)
    public static void bindFragmentStateAdapter(ViewPager2 viewPager2, FragmentStateAdapter stateAdapter) {
        // The adapter is installed only once, and later values are ignored. Swiping is turned off,
        // so pages change only through setCurrentItem calls made in code.
        if (viewPager2.getAdapter() == null) {
            viewPager2.setUserInputEnabled(false);
            viewPager2.setAdapter(stateAdapter);
        }
    }

    @BindingAdapter(value = {"levelList"}, requireAll = false)
    public static void bindLevelList(View root, boolean isLevel) {
        // The two tabs are selected in opposition, and the pager moves without smooth scrolling to
        // page 0 for the level list or page 1 for the coin list; before the pager has an adapter
        // the page switch is skipped.
        if (isLevel) {
            root.findViewById(R.id.tvLevelList).setSelected(true);
            root.findViewById(R.id.tvCoinList).setSelected(false);
        } else {
            root.findViewById(R.id.tvLevelList).setSelected(false);
            root.findViewById(R.id.tvCoinList).setSelected(true);
        }

        ViewPager2 viewPager2 = root.findViewById(R.id.vpRankList);
        if (viewPager2 != null) {
            if (viewPager2.getAdapter() != null) {
                viewPager2.setCurrentItem(
                        isLevel ? 0 : 1,
                        false
                );
            }
        }

        AppCompatTextView tvMineRankTitle = root.findViewById(R.id.tvMineRankTitle);
        AppCompatImageView ivMineAvatar = root.findViewById(R.id.ivMineAvatar);
        AppCompatTextView tvMineName = root.findViewById(R.id.tvMineName);
        AppCompatTextView tvMineLevelInfo = root.findViewById(R.id.tvMineLevelInfo);

        // The rank title is set to the same literal on every call. The rest of the row is filled
        // only when DataRepository has a logged-in user; otherwise the avatar, name and info keep
        // their previous content.
        tvMineRankTitle.setText("未上榜");

        LoginUserBean loginUserBean = DataRepository.getInstance().getLoginUser();

        if (loginUserBean != null) {
            ImageBindingAdapter.loadLoginUserAvatar(ivMineAvatar, loginUserBean.getAvatar());
            tvMineName.setText(loginUserBean.getNickname());
            // Level mode shows the user's level through the main_game_level_left_title format with
            // no drawable; coin mode shows the raw coin count with phb_icon_jb at the right end.
            if (isLevel) {
                tvMineLevelInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvMineLevelInfo.setText(String.format(StringUtils.getString(R.string.main_game_level_left_title), String.valueOf(loginUserBean.getLevel())));
            } else {
                tvMineLevelInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(tvMineLevelInfo.getContext(), R.drawable.phb_icon_jb), null);
                tvMineLevelInfo.setText(String.valueOf(loginUserBean.getCoin()));
            }
        }
    }

    @BindingAdapter(value = {"levelUpLeft"}, requireAll = false)
    public static void bindLevelUpLeft(AppCompatTextView textView, LevelUpInfo levelUpInfo) {
        // Nothing is written when the info or its reward type is null, so the text view keeps its
        // old content.
        if (levelUpInfo != null && levelUpInfo.getLevelType() != null) {
            RewardType rewardType = levelUpInfo.getLevelType();
            int levelUpNow = levelUpInfo.getLevelUpNow();
            SpanUtils spanUtils;
            // A levelUpNow of 0 produces a single span for the reward that can be taken now.
            // Otherwise, for example with levelUpNow 3, the text is built as 还差 + 3关 + the action
            // and label, with the first two segments coloured separately.
            if (levelUpNow == 0) {
                spanUtils = SpanUtils.with(textView);
                if (rewardType == RewardType.coin) {
                    spanUtils.append("可领取" + rewardType.getLabel());
                } else {
                    spanUtils.append("可升级" + rewardType.getLabel());
                }
            } else {
                spanUtils = SpanUtils
                        .with(textView)
                        .append("还差").setForegroundColor(Color.parseColor("#FF4A2700"))
                        .append(levelUpNow + "关").setForegroundColor(Color.parseColor("#FFED2716"));
                if (rewardType == RewardType.coin) {
                    spanUtils.append("领取" + rewardType.getLabel());
                } else {
                    spanUtils.append("升级" + rewardType.getLabel());
                }
            }
            // SpanUtils applies setForegroundColor to the most recently appended segment, so this
            // colours the final action-and-label segment; create() then sets the composed text on
            // textView.
            spanUtils.setForegroundColor(Color.parseColor("#FF4A2700")).create();
        }
    }

    @BindingAdapter(value = {"adapter", "layoutManager", "itemDecoration", "hasFixSize", "scrollListener"}, requireAll = false)
    public static void bindRecyclerAdapter(RecyclerView recyclerView,
                                           RecyclerView.Adapter adapter,
                                           RecyclerView.LayoutManager layoutManager,
                                           RecyclerView.ItemDecoration decoration,
                                           boolean hasFixSize,
                                           RecyclerView.OnScrollListener onScrollListener) {
        // The layout manager and the adapter are each installed only while absent, so rebinding
        // does not reset them. The decoration and the fixed-size flag are applied together with
        // the first adapter, so decorations are not stacked on rebinds.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
            if (decoration != null) {
                recyclerView.addItemDecoration(decoration);
            }
            recyclerView.setHasFixedSize(hasFixSize);
        }
        // Unlike the setup above, the scroll listener is added on every call that passes a
        // non-null value.
        if (onScrollListener != null) {
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    @BindingAdapter(value = {"nextItem"}, requireAll = false)
    public static void bindNextItem(RecyclerView recyclerView, Integer position) {
        // The guards skip null or negative positions and any layout manager or adapter of another
        // type, so the cast below holds.
        if (position == null) {
            return;
        }
        if (position < 0) {
            return;
        }
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        if (!(recyclerView.getAdapter() instanceof MainGameAdapter)) {
            return;
        }
        // findViewByPosition returns null for an item that is not currently laid out, and in that
        // case nothing is selected.
        View view = recyclerView.getLayoutManager().findViewByPosition(position);
        if (view != null) {
            ((MainGameAdapter) recyclerView.getAdapter()).selectItem(view, position, false);
        }
    }

    @BindingAdapter(value = {"scrollPosition"}, requireAll = false)
    public static void bindScrollPosition(RecyclerView recyclerView, Integer position) {
        if (position == null) {
            return;
        }
        if (position < 0) {
            return;
        }
        // With no adapter the scroll is skipped; otherwise the zero offset aligns the item at
        // position with the grid's start edge.
        if (recyclerView.getAdapter() == null) {
            return;
        }
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        ((GridLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    @BindingAdapter(value = {"selectedItem"}, requireAll = false)
    public static void bindSelectedItem(View view, View selectedView) {
        if (selectedView != null) {
            // The overlay's parent must be a ConstraintLayout that also contains rvPlay; the
            // coordinates below are offsets within that shared parent.
            ConstraintLayout root = (ConstraintLayout) view.getParent();
            RecyclerView rvPlay = root.findViewById(R.id.rvPlay);

            float startX = rvPlay.getX();
            float startY = rvPlay.getY();

            int measuredWidth = view.getWidth();
            int measuredHeight = view.getHeight();

            // Before the first layout the overlay has no size. It is sized to the item plus
            // SizeUtils.dp2px(2f). The computed values are used below because applyTo takes effect
            // only at the next layout.
            if (measuredWidth == 0 || measuredHeight == 0) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(root);
                measuredWidth = selectedView.getWidth() + SizeUtils.dp2px(2f);
                measuredHeight = selectedView.getHeight() + SizeUtils.dp2px(2f);
                constraintSet.constrainWidth(view.getId(), measuredWidth);
                constraintSet.constrainHeight(view.getId(), measuredHeight);
                constraintSet.applyTo(root);
            }
            int childWidth = selectedView.getWidth();
            int childHeight = selectedView.getHeight();

            // The overlay is centred on the item: with a 104x104 overlay over a 100x100 item at
            // x=20 inside rvPlay at x=10, the margin is 2, moveX is 18 and the overlay's x becomes
            // 28.
            float startMarginX = (measuredWidth - childWidth) / 2.0F;
            float startMarginY = (measuredHeight - childHeight) / 2.0F;

            float moveX = selectedView.getX() - startMarginX;
            float moveY = selectedView.getY() - startMarginY;

            view.setX(startX + moveX);
            view.setY(startY + moveY);
        }
    }

    @BindingAdapter(value = {"dayTask"}, requireAll = false)
    public static void bindDayTask(View root, boolean isDayTask) {
        // Same pattern as bindLevelList: tvDayTask and tvTask are selected in opposition, and
        // vpTasks moves to page 0 or 1, a step skipped until the pager has an adapter.
        if (isDayTask) {
            root.findViewById(R.id.tvDayTask).setSelected(true);
            root.findViewById(R.id.tvTask).setSelected(false);
        } else {
            root.findViewById(R.id.tvDayTask).setSelected(false);
            root.findViewById(R.id.tvTask).setSelected(true);
        }
        ViewPager2 vpTasks = root.findViewById(R.id.vpTasks);
        if (vpTasks != null) {
            if (vpTasks.getAdapter() != null) {
                vpTasks.setCurrentItem(isDayTask ? 0 : 1, false);
            }
        }
    }

    @BindingAdapter(value = {"coin"}, requireAll = false)
    public static void bindCoin(AppCompatTextView textView, int coin) {
        // The coin count and its ScoreFormatter.formatTenThousands form are written as two
        // differently coloured spans separated by ≈.
        SpanUtils.with(textView)
                .append(coin + " ≈ ").setForegroundColor(Color.parseColor("#FF4C2800"))
                .append(ScoreFormatter.formatTenThousands(coin) + "元").setForegroundColor(Color.parseColor("#FFFF6400"))
                .create();
    }

    @BindingAdapter(value = "webView", requireAll = false)
    public static void bindWebView(FrameLayout frameLayout, WebView webView) {
        // The container is emptied first so only the given WebView stays attached.
        frameLayout.removeAllViews();
        frameLayout.addView(webView);
    }

    @BindingAdapter(value = "rePosition", requireAll = false)
    public static void bindRePosition(View view, Integer position) {
        // A non-negative position shows the overlay and defers placement with post, so that the
        // grid and the overlay have been laid out and report real sizes; a null or negative
        // position hides the overlay with GONE.
        if (position != null && position >= 0) {
            view.setVisibility(View.VISIBLE);
            view.post(() -> {
                ConstraintLayout root = (ConstraintLayout) view.getParent();
                RecyclerView recyclerView = root.findViewById(R.id.rvPlay);
                if (recyclerView.getLayoutManager() != null) {
                    // Placement uses the same centring arithmetic as bindSelectedItem but reads
                    // the overlay's current size instead of resizing it, and does nothing if the
                    // target item is not laid out.
                    View target = recyclerView.getLayoutManager().findViewByPosition(position);
                    if (target != null) {
                        float startX = recyclerView.getX();
                        float startY = recyclerView.getY();

                        int selectImageWidth = view.getWidth();
                        int selectImageHeight = view.getHeight();

                        int targetWidth = target.getWidth();
                        int targetHeight = target.getHeight();


                        float startMarginX = (selectImageWidth - targetWidth) / 2.0F;
                        float startMarginY = (selectImageHeight - targetHeight) / 2.0F;

                        float moveX = target.getX() - startMarginX;
                        float moveY = target.getY() - startMarginY;

                        view.setX(startX + moveX);
                        view.setY(startY + moveY);
                    }
                }
            });
        } else {
            view.setVisibility(View.GONE);
        }
    }

}
