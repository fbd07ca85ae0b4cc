package com.dalvivo.ideiom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.LevelUpInfo;
import com.dalvivo.ideiom.ui.adapter.MainGameResultAdapter;
import com.dalvivo.ideiom.ui.game.MainGameResultActivity;
import com.dalvivo.ideiom.ui.state.MainGameResultActivityViewModel;
import com.dalvivo.ideiom.widget.StrokeTextView;

import app.databinding.ImageBindingAdapter;
import app.databinding.ViewBindingAdapters;
import app.ui.click.ItemClickListener;

public class ActivityMainGameResultBindingImpl extends ActivityMainGameResultBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones. The constructor's invalidateAll call then replaces it with 0x20000
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout2;
    @Nullable
    private final View.OnClickListener mClickCallbackA;
    @Nullable
    private final View.OnClickListener mClickCallbackH;
    @Nullable
    private final View.OnClickListener mClickCallbackC;
    @Nullable
    private final View.OnClickListener mClickCallbackB;
    @Nullable
    private final View.OnClickListener mClickCallbackE;

    public ActivityMainGameResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 25 must equal the length of the bindings array: 17 tagged views plus 8 id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private boolean onTitleChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks this slot dirty. Returning
        // true tells the base class a rebind is needed. The same pattern holds for every
        // on…Changed method below.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is slot 1, which executeBindings reads as viewModel.avatar.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x800 is slot 11, read as viewModel.vitText.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChanged(MutableLiveData<View> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x400 is slot 10, read as viewModel.headerView.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onBadgeTextChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x100 is slot 8, read as viewModel.coinText.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x200 is slot 9, read as viewModel.subtitle.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 is slot 4, read as viewModel.featureIcon.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onLeftTextChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 is slot 2, read as viewModel.featureTitle.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onRightTextChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 is slot 3, read as viewModel.nextIcon.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onScoreChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 is slot 6, read as viewModel.levelTitleSmall.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 is slot 5, read as viewModel.levelTitle.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onLevelChanged(MutableLiveData<LevelUpInfo> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1000 is slot 12, read as viewModel.levelUpInfo.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onPrimaryVisibilityChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is slot 0, read as viewModel.countdownActive.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryVisibilityChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x80 is slot 7, read as viewModel.canWithdraw.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        MainGameResultActivity.MainGameResultClickHandler actionListener;
        switch (sourceId) {
            case 1:
                actionListener = this.actionListener;
                if (!(actionListener == null)) {
                    actionListener.openAccount();
                    return;
                }
                return;
            case 2:
                actionListener = this.actionListener;
                if (!(actionListener == null)) {
                    actionListener.openWithdrawal();
                    return;
                }
                return;
            case 3:
                actionListener = this.actionListener;
                if (!(actionListener == null)) {
                    actionListener.openVitDialog();
                    return;
                }
                return;
            case 4:
                actionListener = this.actionListener;
                if (!(actionListener == null)) {
                    actionListener.closeResult();
                    return;
                }
                return;
            case 5:
                actionListener = this.actionListener;
                if (!(actionListener == null)) {
                    actionListener.continueGame();
                    return;
                }
                return;
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the same lock the change handlers use. A change that arrives
        // during this pass then sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainGameResultActivityViewModel viewModel = this.viewModel;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        MainGameResultAdapter resultAdapter = this.resultAdapter;
        String viewModelTime;
        String viewModelTitle;
        String viewModelScore;
        String viewModelBadgeUrl;
        String viewModelFrameUrl;
        int shareVisibility;
        String viewModelRank;
        LevelUpInfo viewModelLevelUpInfo;
        int scoreVisibility;
        String viewModelWord;
        String viewModelAvatarUrl;
        View viewModelAdView;
        String viewModelTip;
        // Bits 0x1–0x1000 are the thirteen LiveData slots, 0x2000 is viewModel and 0x20000 is a
        // full invalidate. 0x4000, 0x8000 and 0x10000 are left out because they feed nothing in
        // this block. Each field below uses the same three-part mask: for example 0x22001 = full
        // invalidate | viewModel | slot 0.
        if ((dirtyFlags & 0x23FFFL) != 0) {
            long scoreVisibleFlags = dirtyFlags & 0x22001L;
            if (scoreVisibleFlags != 0) {
                LiveData<Boolean> scoreVisible;
                if (viewModel != null) {
                    scoreVisible = viewModel.countdownActive;
                } else {
                    scoreVisible = null;
                }
                // Re-registering slot 0 on every viewModel change moves the observer to the new
                // viewModel's LiveData. With a null viewModel the slot is registered with null.
                updateLiveDataRegistration(0, scoreVisible);
                // A null viewModel, a null LiveData or a null value all unbox to false, so the
                // score text becomes GONE (8) rather than VISIBLE (0).
                boolean visible = ViewDataBinding.safeUnbox(scoreVisible != null ? scoreVisible.getValue() : null);
                if (scoreVisibleFlags != 0) {
                    dirtyFlags |= visible ? 0x200000L : 0x100000L;
                }
                if (!visible) {
                    scoreVisibility = 8;
                } else {
                    scoreVisibility = 0;
                }
            } else {
                scoreVisibility = 0;
            }
            if ((dirtyFlags & 0x22002L) != 0) {
                LiveData<String> avatarUrl;
                if (viewModel != null) {
                    avatarUrl = viewModel.avatar;
                } else {
                    avatarUrl = null;
                }
                updateLiveDataRegistration(1, avatarUrl);
                if (avatarUrl != null) {
                    viewModelAvatarUrl = avatarUrl.getValue();
                } else {
                    viewModelAvatarUrl = null;
                }
            } else {
                viewModelAvatarUrl = null;
            }

            if ((dirtyFlags & 0x22004L) != 0) {
                LiveData<String> time;
                if (viewModel != null) {
                    time = viewModel.featureTitle;
                } else {
                    time = null;
                }
                updateLiveDataRegistration(2, time);
                if (time != null) {
                    viewModelTime = time.getValue();
                } else {
                    viewModelTime = null;
                }
            } else {
                viewModelTime = null;
            }

            if ((dirtyFlags & 0x22008L) != 0) {
                LiveData<String> badgeUrl;
                if (viewModel != null) {
                    badgeUrl = viewModel.nextIcon;
                } else {
                    badgeUrl = null;
                }
                updateLiveDataRegistration(3, badgeUrl);
                if (badgeUrl != null) {
                    viewModelBadgeUrl = badgeUrl.getValue();
                } else {
                    viewModelBadgeUrl = null;
                }
            } else {
                viewModelBadgeUrl = null;
            }

            if ((dirtyFlags & 0x22010L) != 0) {
                LiveData<String> frameUrl;
                if (viewModel != null) {
                    frameUrl = viewModel.featureIcon;
                } else {
                    frameUrl = null;
                }
                updateLiveDataRegistration(4, frameUrl);
                if (frameUrl != null) {
                    viewModelFrameUrl = frameUrl.getValue();
                } else {
                    viewModelFrameUrl = null;
                }
            } else {
                viewModelFrameUrl = null;
            }
            if ((dirtyFlags & 0x22020L) != 0) {
                LiveData<String> title;
                if (viewModel != null) {
                    title = viewModel.levelTitle;
                } else {
                    title = null;
                }
                updateLiveDataRegistration(5, title);
                if (title != null) {
                    viewModelTitle = title.getValue();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x22040L) != 0) {
                LiveData<String> word;
                if (viewModel != null) {
                    word = viewModel.levelTitleSmall;
                } else {
                    word = null;
                }
                updateLiveDataRegistration(6, word);
                if (word != null) {
                    viewModelWord = word.getValue();
                } else {
                    viewModelWord = null;
                }
            } else {
                viewModelWord = null;
            }
            long shareVisibleFlags = dirtyFlags & 0x22080L;
            if (shareVisibleFlags != 0) {
                LiveData<Boolean> shareVisible;
                if (viewModel != null) {
                    shareVisible = viewModel.canWithdraw;
                } else {
                    shareVisible = null;
                }
                updateLiveDataRegistration(7, shareVisible);
                // Same null rule as scoreVisible: a missing value hides the share button.
                boolean visible = ViewDataBinding.safeUnbox(shareVisible != null ? shareVisible.getValue() : null);
                if (shareVisibleFlags != 0) {
                    dirtyFlags |= visible ? 0x80000L : 0x40000L;
                }
                if (!visible) {
                    shareVisibility = 8;
                } else {
                    shareVisibility = 0;
                }
            } else {
                shareVisibility = 0;
            }
            if ((dirtyFlags & 0x22100L) != 0) {
                LiveData<String> rank;
                if (viewModel != null) {
                    rank = viewModel.coinText;
                } else {
                    rank = null;
                }
                updateLiveDataRegistration(8, rank);
                if (rank != null) {
                    viewModelRank = rank.getValue();
                } else {
                    viewModelRank = null;
                }
            } else {
                viewModelRank = null;
            }
            if ((dirtyFlags & 0x22200L) != 0) {
                LiveData<String> score;
                if (viewModel != null) {
                    score = viewModel.subtitle;
                } else {
                    score = null;
                }
                updateLiveDataRegistration(9, score);
                if (score != null) {
                    viewModelScore = score.getValue();
                } else {
                    viewModelScore = null;
                }
            } else {
                viewModelScore = null;
            }
            if ((dirtyFlags & 0x22400L) != 0) {
                LiveData<View> adView;
                if (viewModel != null) {
                    adView = viewModel.headerView;
                } else {
                    adView = null;
                }
                updateLiveDataRegistration(10, adView);
                if (adView != null) {
                    viewModelAdView = adView.getValue();
                } else {
                    viewModelAdView = null;
                }
            } else {
                viewModelAdView = null;
            }
            if ((dirtyFlags & 0x22800L) != 0) {
                LiveData<String> tip;
                if (viewModel != null) {
                    tip = viewModel.vitText;
                } else {
                    tip = null;
                }
                updateLiveDataRegistration(11, tip);
                if (tip != null) {
                    viewModelTip = tip.getValue();
                } else {
                    viewModelTip = null;
                }
            } else {
                viewModelTip = null;
            }

            if ((dirtyFlags & 0x23000L) != 0) {
                LiveData<LevelUpInfo> levelUpInfo;
                if (viewModel != null) {
                    levelUpInfo = viewModel.levelUpInfo;
                } else {
                    levelUpInfo = null;
                }
                updateLiveDataRegistration(12, levelUpInfo);
                if (levelUpInfo != null) {
                    viewModelLevelUpInfo = levelUpInfo.getValue();
                } else {
                    viewModelLevelUpInfo = null;
                }
            } else {
                viewModelLevelUpInfo = null;
            }
        } else {
            // Placeholders only. Each view write below is guarded by a mask that includes one of
            // the bits tested above, so none of these defaults reach a view.
            scoreVisibility = 0;
            viewModelWord = null;
            viewModelScore = null;
            shareVisibility = 0;
            viewModelAvatarUrl = null;
            viewModelAdView = null;
            viewModelTip = null;
            viewModelTime = null;
            viewModelLevelUpInfo = null;
            viewModelTitle = null;
            viewModelRank = null;
            viewModelFrameUrl = null;
            viewModelBadgeUrl = null;
        }
        // Click listeners and the two styling calls take only constant arguments, so they run once
        // per full invalidate, not on data changes.
        if ((dirtyFlags & 0x20000L) != 0) {
            closeButton.setOnClickListener(mClickCallbackA);
            shareButton.setOnClickListener(mClickCallbackB);
            hintImage.setOnClickListener(mClickCallbackC);
            medalImage.setOnClickListener(mClickCallbackE);
            nextButton.setOnClickListener(mClickCallbackH);
            ui.shape.drawable.binding.adapter.ShapeBindingAdapter.setShape(nextButton, 0, null, Integer.MIN_VALUE, 1.5F, 0.0F, 0.0F, 22.5F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, null, null, null, null);
            ui.shape.drawable.binding.adapter.ShapeBindingAdapter.setShape(this.container, 0, 855638016, 0, 0.0F, 0.0F, 0.0F, 6.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x22080L) != 0) {
            shareButton.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x22002L) != 0) {
            ImageBindingAdapter.loadLoginUserAvatar(nextButton, viewModelAvatarUrl);
        }
        // The list adapter and decoration are plain variables, not LiveData. Their bits (0x10000
        // and 0x8000) plus the full invalidate bit trigger a rebind of resultList, and a viewModel
        // change does not.
        if ((dirtyFlags & 0x38000L) != 0) {
            ViewBindingAdapters.bindRecyclerAdapter(resultList, resultAdapter, null, itemDecoration, false, null);
        }

        if ((dirtyFlags & 0x22200L) != 0) {
            TextViewBindingAdapter.setText(scoreText, viewModelScore);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            scoreText.setVisibility(scoreVisibility);
        }
        if ((dirtyFlags & 0x22020L) != 0) {
            TextViewBindingAdapter.setText(titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x22004L) != 0) {
            TextViewBindingAdapter.setText(timeText, viewModelTime);
        }
        if ((dirtyFlags & 0x22040L) != 0) {
            TextViewBindingAdapter.setText(wordText, viewModelWord);
        }
        if ((dirtyFlags & 0x23000L) != 0) {
            ViewBindingAdapters.bindLevelUpLeft(countText, viewModelLevelUpInfo);
        }
        if ((dirtyFlags & 0x22100L) != 0) {
            TextViewBindingAdapter.setText(rankText, viewModelRank);
        }
        if ((dirtyFlags & 0x22800L) != 0) {
            TextViewBindingAdapter.setText(tipText, viewModelTip);
        }

        if ((dirtyFlags & 0x22400L) != 0) {
            ViewBindingAdapters.bindAdView(container, viewModelAdView);
        }
        if ((dirtyFlags & 0x22010L) != 0) {
            ImageBindingAdapter.loadLevelUpLogo(frameImage, viewModelFrameUrl);
        }
        if ((dirtyFlags & 0x22008L) != 0) {
            ImageBindingAdapter.loadLevelUpLogo(badgeImage, viewModelBadgeUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports any set bit, including 0x4000, even though no view reads that bit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Every mask in executeBindings includes 0x20000, so
            // this one bit alone makes the next pass refresh every view and re-register every
            // LiveData slot.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public void setActionListener(@Nullable MainGameResultActivity.MainGameResultClickHandler actionListener) {
        this.actionListener = actionListener;
        // Bit 0x4000 appears in no mask in executeBindings. The click callbacks read
        // actionListener when the click happens, so a new handler takes effect without any view
        // being rebound.
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setResultAdapter(@Nullable MainGameResultAdapter resultAdapter) {
        this.resultAdapter = resultAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainGameResultActivityViewModel viewModel) {
        // Bit 0x2000 is part of every LiveData mask, so replacing the viewModel re-reads and
        // re-registers all thirteen slots.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration (0–12), not the
        // bit. Slot n always maps to bit 1 << n; for example, slot 10 sets 0x400, which refreshes
        // adView. The handler names do not decide which view refreshes; the bit does.
        switch (localFieldId) {
            case 0:
                return onPrimaryVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onLeftTextChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onRightTextChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onCountChanged((MutableLiveData<String>) object, fieldId);
            case 6:
                return onScoreChanged((MutableLiveData<String>) object, fieldId);
            case 7:
                return onSecondaryVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onBadgeTextChanged((MutableLiveData<String>) object, fieldId);
            case 9:
                return onHintChanged((MutableLiveData<String>) object, fieldId);
            case 10:
                return onIconChanged((MutableLiveData<View>) object, fieldId);
            case 11:
                return onLabelChanged((MutableLiveData<String>) object, fieldId);
            case 12:
                return onLevelChanged((MutableLiveData<LevelUpInfo>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (14 == variableId) {
            setViewModel((MainGameResultActivityViewModel) variable);
        } else if (1 == variableId) {
            setActionListener((MainGameResultActivity.MainGameResultClickHandler) variable);
        } else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (4 == variableId) {
            setResultAdapter((MainGameResultAdapter) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    private ActivityMainGameResultBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 13 is the number of LiveData slots (0–12) that onFieldChange and
        // updateLiveDataRegistration use. The bindings indices must match the layout's tag order
        // from mapBindings; indices 17–24 are the id-only views listed in sViewsWithIds.
        super(bindingComponent, view, 13, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[7], (StrokeTextView) bindings[5], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (FrameLayout) bindings[16],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[9], (View) bindings[22],
                (View) bindings[17], (View) bindings[23], (ConstraintLayout) bindings[21], (View) bindings[19]);
        // mapBindings finds bound views by their tag. Clearing the tags afterwards leaves them
        // free for other uses.
        closeButton.setTag(null);
        shareButton.setTag(null);
        hintImage.setTag(null);
        medalImage.setTag(null);
        nextButton.setTag(null);
        rootLayout2 = (FrameLayout) bindings[0];
        rootLayout2.setTag(null);
        resultList.setTag(null);
        scoreText.setTag(null);
        titleText.setTag(null);
        timeText.setTag(null);
        wordText.setTag(null);
        countText.setTag(null);
        rankText.setTag(null);
        tipText.setTag(null);
        container.setTag(null);
        frameImage.setTag(null);
        badgeImage.setTag(null);
        setRootTag(view);
        // The number passed to each listener is the id that onItemClick switches on. Changing it
        // here changes which handler method a view triggers.
        mClickCallbackA = new ItemClickListener(this, 3);
        mClickCallbackH = new ItemClickListener(this, 1);
        mClickCallbackC = new ItemClickListener(this, 4);
        mClickCallbackB = new ItemClickListener(this, 2);
        mClickCallbackE = new ItemClickListener(this, 5);
        // Runs after every field is set, because it asks for a rebind that reads those fields.
        invalidateAll();
    }

    static {
        sIncludes = null;
        // These views have ids but no binding expressions. They get slots 17–24 of the 25-entry
        // bindings array, after the 17 tagged views at 0–16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vPoint, 17);
        sViewsWithIds.put(R.id.ivPoint, 18);
        sViewsWithIds.put(R.id.vStrength, 19);
        sViewsWithIds.put(R.id.ivStrength, 20);
        sViewsWithIds.put(R.id.vResult, 21);
        sViewsWithIds.put(R.id.vLevelsBg, 22);
        sViewsWithIds.put(R.id.vProgress, 23);
        sViewsWithIds.put(R.id.ivLevel, 24);
    }
}
