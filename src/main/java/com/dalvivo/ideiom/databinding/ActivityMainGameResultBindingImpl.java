/*
 * Keeps the views of a game result screen in step with a view model's thirteen LiveData fields, a
 * click handler, a list adapter and an item decoration. Each source owns a bit in mDirtyFlags:
 * LiveData changes arrive through onFieldChange, which routes them to per-field handlers that set
 * bits 0x1 to 0x1000. The setters set bits 0x2000 to 0x10000, and invalidateAll sets 0x20000.
 * executeBindings takes and clears the bits, re-registers observers and pushes values only to the
 * views whose masks match. The five button listeners share one ItemClickListener dispatch that
 * forwards to the click handler.
 */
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

/**
 * Implementing ItemClickCallback lets all five click listeners call back into one method, which
 * tells them apart by the integer id each listener was built with.
 */
public class ActivityMainGameResultBindingImpl extends ActivityMainGameResultBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Stays null because this layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array at slots 17 to 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x1000 match LiveData slots 0 to 12; 0x2000 is viewModel, 0x4000 actionListener,
     * 0x8000 itemDecoration, 0x10000 resultAdapter, and 0x20000 asks for a full rebind. It starts
     * with every bit set, and the constructor's invalidateAll then replaces that with 0x20000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root FrameLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Each callback field holds an ItemClickListener that reports a fixed id (1 to 5) to
     * onItemClick; the constructor creates them and the full-rebind pass attaches them.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated view tree and fills a 25-slot array with the tagged views and
     * the views listed in sViewsWithIds.
     */
    public ActivityMainGameResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Every on...Changed handler follows this pattern: only fieldId 0, the id a LiveData change
     * arrives with, is handled, and returning true tells the base class that a rebind is needed.
     * Other ids return false and leave the flags as they were.
     */
    private boolean onAvatarChanged(MutableLiveData<String> avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is slot 1, which executeBindings reads as viewModel.avatar.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onVitTextChanged(MutableLiveData<String> vitText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x800 is slot 11, read as viewModel.vitText.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderViewChanged(MutableLiveData<View> headerView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x400 is slot 10, read as viewModel.headerView.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onCoinTextChanged(MutableLiveData<String> coinText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x100 is slot 8, read as viewModel.coinText.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(MutableLiveData<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x200 is slot 9, read as viewModel.subtitle.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onFeatureIconChanged(MutableLiveData<String> featureIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 is slot 4, read as viewModel.featureIcon.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onFeatureTitleChanged(MutableLiveData<String> featureTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 is slot 2, read as viewModel.featureTitle.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNextIconChanged(MutableLiveData<String> nextIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 is slot 3, read as viewModel.nextIcon.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLevelTitleSmallChanged(MutableLiveData<String> levelTitleSmall, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 is slot 6, read as viewModel.levelTitleSmall.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onLevelTitleChanged(MutableLiveData<String> levelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 is slot 5, read as viewModel.levelTitle.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onLevelUpInfoChanged(MutableLiveData<LevelUpInfo> levelUpInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1000 is slot 12, read as viewModel.levelUpInfo.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountdownActiveChanged(MutableLiveData<Boolean> countdownActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is slot 0, read as viewModel.countdownActive.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCanWithdrawChanged(MutableLiveData<Boolean> canWithdraw, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x80 is slot 7, read as viewModel.canWithdraw.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 1 to 5 come from the listeners on the avatar, withdrawal, vit-add, home and next views,
     * in that order, as the constructor and the full-rebind pass set them up.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        MainGameResultActivity.MainGameResultClickHandler actionListener;
        switch (sourceId) {
            case 1:
                // The handler is read at click time, not captured earlier, so a handler set after
                // binding takes effect at once and needs no rebind.
                actionListener = this.actionListener;
                // When no handler is set, the click is dropped without error.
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
            // Any id outside 1 to 5 falls through and does nothing.
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals once, so a setter running on another thread cannot change
        // them halfway through the pass.
        MainGameResultActivityViewModel viewModel = this.viewModel;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        MainGameResultAdapter resultAdapter = this.resultAdapter;
        String viewModelFeatureTitle;
        String viewModelLevelTitle;
        String viewModelSubtitle;
        String viewModelNextIcon;
        String viewModelFeatureIcon;
        int withdrawalVisibility;
        String viewModelCoinText;
        LevelUpInfo viewModelLevelUpInfo;
        int countdownVisibility;
        String viewModelLevelTitleSmall;
        String viewModelAvatarUrl;
        View viewModelAdView;
        String viewModelVitText;
        // 0x23FFF covers the full-rebind bit and bits 0 to 13. For example, when countdownActive
        // changes, only 0x1 is set: this test passes, only the 0x22001 block reads a value, and
        // only countdownText.setVisibility runs later.
        if ((dirtyFlags & 0x23FFFL) != 0) {
            // 0x22001 combines full rebind (0x20000), a new view model (0x2000) and slot 0. Every
            // per-slot mask below is built the same way from its own slot bit.
            long countdownActiveFlags = dirtyFlags & 0x22001L;
            if (countdownActiveFlags != 0) {
                LiveData<Boolean> countdownActive;
                // A null view model yields a null LiveData, which the registration call below
                // treats as unobserving the slot.
                if (viewModel != null) {
                    countdownActive = viewModel.countdownActive;
                } else {
                    countdownActive = null;
                }
                // Registers this binding as the observer of slot 0, replacing any LiveData held
                // there earlier, so later changes come back through onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, countdownActive);
                // A null viewModel, a null LiveData or a null value all unbox to false, so the
                // countdown text becomes GONE (8) rather than VISIBLE (0).
                boolean visible = ViewDataBinding.safeUnbox(countdownActive != null ? countdownActive.getValue() : null);
                if (countdownActiveFlags != 0) {
                    dirtyFlags |= visible ? 0x200000L : 0x100000L;
                }
                if (!visible) {
                    countdownVisibility = View.GONE;
                } else {
                    countdownVisibility = View.VISIBLE;
                }
            } else {
                // This default is not applied, because the visibility write checks the same
                // 0x22001 mask.
                countdownVisibility = 0;
            }
            // Same pattern for slot 1: a new view model or a full rebind re-registers the avatar
            // LiveData, and the value stays null if the LiveData or the view model is missing.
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

            // Slots 2 to 6 below repeat the slot 1 steps for featureTitle, nextIcon, featureIcon,
            // levelTitle and levelTitleSmall, each with its own slot bit in the mask.
            if ((dirtyFlags & 0x22004L) != 0) {
                LiveData<String> featureTitle;
                if (viewModel != null) {
                    featureTitle = viewModel.featureTitle;
                } else {
                    featureTitle = null;
                }
                updateLiveDataRegistration(2, featureTitle);
                if (featureTitle != null) {
                    viewModelFeatureTitle = featureTitle.getValue();
                } else {
                    viewModelFeatureTitle = null;
                }
            } else {
                viewModelFeatureTitle = null;
            }

            if ((dirtyFlags & 0x22008L) != 0) {
                LiveData<String> nextIcon;
                if (viewModel != null) {
                    nextIcon = viewModel.nextIcon;
                } else {
                    nextIcon = null;
                }
                updateLiveDataRegistration(3, nextIcon);
                if (nextIcon != null) {
                    viewModelNextIcon = nextIcon.getValue();
                } else {
                    viewModelNextIcon = null;
                }
            } else {
                viewModelNextIcon = null;
            }

            if ((dirtyFlags & 0x22010L) != 0) {
                LiveData<String> featureIcon;
                if (viewModel != null) {
                    featureIcon = viewModel.featureIcon;
                } else {
                    featureIcon = null;
                }
                updateLiveDataRegistration(4, featureIcon);
                if (featureIcon != null) {
                    viewModelFeatureIcon = featureIcon.getValue();
                } else {
                    viewModelFeatureIcon = null;
                }
            } else {
                viewModelFeatureIcon = null;
            }
            if ((dirtyFlags & 0x22020L) != 0) {
                LiveData<String> levelTitle;
                if (viewModel != null) {
                    levelTitle = viewModel.levelTitle;
                } else {
                    levelTitle = null;
                }
                updateLiveDataRegistration(5, levelTitle);
                if (levelTitle != null) {
                    viewModelLevelTitle = levelTitle.getValue();
                } else {
                    viewModelLevelTitle = null;
                }
            } else {
                viewModelLevelTitle = null;
            }
            if ((dirtyFlags & 0x22040L) != 0) {
                LiveData<String> levelTitleSmall;
                if (viewModel != null) {
                    levelTitleSmall = viewModel.levelTitleSmall;
                } else {
                    levelTitleSmall = null;
                }
                updateLiveDataRegistration(6, levelTitleSmall);
                if (levelTitleSmall != null) {
                    viewModelLevelTitleSmall = levelTitleSmall.getValue();
                } else {
                    viewModelLevelTitleSmall = null;
                }
            } else {
                viewModelLevelTitleSmall = null;
            }
            // Slot 7 is computed in the same way as slot 0, and the result is written only to
            // withdrawalButton.
            long canWithdrawFlags = dirtyFlags & 0x22080L;
            if (canWithdrawFlags != 0) {
                LiveData<Boolean> canWithdraw;
                if (viewModel != null) {
                    canWithdraw = viewModel.canWithdraw;
                } else {
                    canWithdraw = null;
                }
                updateLiveDataRegistration(7, canWithdraw);
                // Same null rule as countdownActive: a missing value hides the withdrawal button.
                boolean visible = ViewDataBinding.safeUnbox(canWithdraw != null ? canWithdraw.getValue() : null);
                if (canWithdrawFlags != 0) {
                    dirtyFlags |= visible ? 0x80000L : 0x40000L;
                }
                if (!visible) {
                    withdrawalVisibility = View.GONE;
                } else {
                    withdrawalVisibility = View.VISIBLE;
                }
            } else {
                withdrawalVisibility = 0;
            }
            // Slots 8 to 11 repeat the string pattern for coinText, subtitle, headerView and
            // vitText. headerView holds a View, not a String.
            if ((dirtyFlags & 0x22100L) != 0) {
                LiveData<String> coinTextData;
                if (viewModel != null) {
                    coinTextData = viewModel.coinText;
                } else {
                    coinTextData = null;
                }
                updateLiveDataRegistration(8, coinTextData);
                if (coinTextData != null) {
                    viewModelCoinText = coinTextData.getValue();
                } else {
                    viewModelCoinText = null;
                }
            } else {
                viewModelCoinText = null;
            }
            if ((dirtyFlags & 0x22200L) != 0) {
                LiveData<String> subtitle;
                if (viewModel != null) {
                    subtitle = viewModel.subtitle;
                } else {
                    subtitle = null;
                }
                updateLiveDataRegistration(9, subtitle);
                if (subtitle != null) {
                    viewModelSubtitle = subtitle.getValue();
                } else {
                    viewModelSubtitle = null;
                }
            } else {
                viewModelSubtitle = null;
            }
            // The LiveData read here is viewModel.headerView. Its View value is later handed to
            // bindAdView for the container.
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
                LiveData<String> vitTextData;
                if (viewModel != null) {
                    vitTextData = viewModel.vitText;
                } else {
                    vitTextData = null;
                }
                updateLiveDataRegistration(11, vitTextData);
                if (vitTextData != null) {
                    viewModelVitText = vitTextData.getValue();
                } else {
                    viewModelVitText = null;
                }
            } else {
                viewModelVitText = null;
            }

            // 0x23000 is full rebind, new view model, and slot 12 (0x1000) for levelUpInfo.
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
            // When no LiveData-related bit is set, the locals only need defaults to satisfy
            // definite assignment. No write below will use them, because each write is gated by a
            // mask inside 0x23FFF.
            countdownVisibility = 0;
            viewModelLevelTitleSmall = null;
            viewModelSubtitle = null;
            withdrawalVisibility = 0;
            viewModelAvatarUrl = null;
            viewModelAdView = null;
            viewModelVitText = null;
            viewModelFeatureTitle = null;
            viewModelLevelUpInfo = null;
            viewModelLevelTitle = null;
            viewModelCoinText = null;
            viewModelFeatureIcon = null;
            viewModelNextIcon = null;
        }
        // Only invalidateAll sets 0x20000, so listeners and shapes are applied once per full
        // rebind and never for an ordinary LiveData change.
        if ((dirtyFlags & 0x20000L) != 0) {
            vitAddButton.setOnClickListener(mCallback3);
            withdrawalButton.setOnClickListener(mCallback2);
            homeButton.setOnClickListener(mCallback4);
            nextButton.setOnClickListener(mCallback5);
            avatarImage.setOnClickListener(mCallback1);
            // Gives avatarImage a fixed shape through the project's shape adapter. All arguments
            // are constants, so the result is the same on every full rebind.
            ui.shape.drawable.binding.adapter.ShapeBindingAdapter.setShape(avatarImage, 0, null, Integer.MIN_VALUE, 1.5F, 0.0F, 0.0F, 22.5F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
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
            // Gives the container view a fixed shape in the same way, also with constant arguments
            // only.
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
        // GONE unless canWithdraw holds true.
        if ((dirtyFlags & 0x22080L) != 0) {
            withdrawalButton.setVisibility(withdrawalVisibility);
        }
        if ((dirtyFlags & 0x22002L) != 0) {
            // The URL may be null when the view model or its value is missing; it is passed to the
            // loader unchanged.
            ImageBindingAdapter.loadLoginUserAvatar(avatarImage, viewModelAvatarUrl);
        }
        // 0x38000 is full rebind, resultAdapter (0x10000) or itemDecoration (0x8000). A new view
        // model does not reach this call, because the list does not depend on it.
        if ((dirtyFlags & 0x38000L) != 0) {
            ViewBindingAdapters.bindRecyclerAdapter(resultList, resultAdapter, null, itemDecoration, false, null);
        }

        // The subtitle text goes into countdownText, the same view whose visibility slot 0
        // controls below.
        if ((dirtyFlags & 0x22200L) != 0) {
            TextViewBindingAdapter.setText(countdownText, viewModelSubtitle);
        }
        // Setting subtitle text does not make countdownText visible; only countdownActive decides
        // that.
        if ((dirtyFlags & 0x22001L) != 0) {
            countdownText.setVisibility(countdownVisibility);
        }
        if ((dirtyFlags & 0x22020L) != 0) {
            TextViewBindingAdapter.setText(titleText, viewModelLevelTitle);
        }
        if ((dirtyFlags & 0x22004L) != 0) {
            TextViewBindingAdapter.setText(featureLevelText, viewModelFeatureTitle);
        }
        if ((dirtyFlags & 0x22040L) != 0) {
            TextViewBindingAdapter.setText(nextLevelText, viewModelLevelTitleSmall);
        }
        // The whole LevelUpInfo object, possibly null, is handed to bindLevelUpLeft to fill
        // progressText.
        if ((dirtyFlags & 0x23000L) != 0) {
            ViewBindingAdapters.bindLevelUpLeft(progressText, viewModelLevelUpInfo);
        }
        if ((dirtyFlags & 0x22100L) != 0) {
            TextViewBindingAdapter.setText(coinText, viewModelCoinText);
        }
        if ((dirtyFlags & 0x22800L) != 0) {
            TextViewBindingAdapter.setText(vitText, viewModelVitText);
        }

        // The header View from the view model is passed to bindAdView together with the container;
        // a null View is passed through as well.
        if ((dirtyFlags & 0x22400L) != 0) {
            ViewBindingAdapters.bindAdView(container, viewModelAdView);
        }
        if ((dirtyFlags & 0x22010L) != 0) {
            // featureLevelImage and nextLevelImage use the same loader, but each is gated by its
            // own slot mask (0x10 and 0x8).
            ImageBindingAdapter.loadLevelUpLogo(featureLevelImage, viewModelFeatureIcon);
        }
        if ((dirtyFlags & 0x22008L) != 0) {
            ImageBindingAdapter.loadLevelUpLogo(nextLevelImage, viewModelNextIcon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public void setActionListener(@Nullable MainGameResultActivity.MainGameResultClickHandler actionListener) {
        this.actionListener = actionListener;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Ids 1, 4, 5 and 14 passed to notifyPropertyChanged in the setters are the same ids that
        // setVariable dispatches on.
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
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCountdownActiveChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onAvatarChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onFeatureTitleChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onNextIconChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onFeatureIconChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onLevelTitleChanged((MutableLiveData<String>) object, fieldId);
            case 6:
                return onLevelTitleSmallChanged((MutableLiveData<String>) object, fieldId);
            case 7:
                return onCanWithdrawChanged((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onCoinTextChanged((MutableLiveData<String>) object, fieldId);
            case 9:
                return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
            case 10:
                return onHeaderViewChanged((MutableLiveData<View>) object, fieldId);
            case 11:
                return onVitTextChanged((MutableLiveData<String>) object, fieldId);
            case 12:
                return onLevelUpInfoChanged((MutableLiveData<LevelUpInfo>) object, fieldId);
            // An unknown slot returns false, so no rebind is requested.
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

    /**
     * 13 is the number of LiveData slots (0 to 12) this binding observes. The casts must follow
     * the parameter order of the superclass constructor, which stores them in its view fields.
     */
    private ActivityMainGameResultBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 13, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[7], (StrokeTextView) bindings[5], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (FrameLayout) bindings[16],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[9], (View) bindings[22],
                (View) bindings[17], (View) bindings[23], (ConstraintLayout) bindings[21], (View) bindings[19]);
        // Clears the tags that mapBindings used to find each bound view, now that they are held in
        // fields.
        vitAddButton.setTag(null);
        withdrawalButton.setTag(null);
        homeButton.setTag(null);
        nextButton.setTag(null);
        avatarImage.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        resultList.setTag(null);
        countdownText.setTag(null);
        titleText.setTag(null);
        featureLevelText.setTag(null);
        nextLevelText.setTag(null);
        progressText.setTag(null);
        coinText.setTag(null);
        vitText.setTag(null);
        container.setTag(null);
        featureLevelImage.setTag(null);
        nextLevelImage.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Each listener's id must match the switch in onItemClick: 1 avatar, 2 withdrawal, 3 vit
        // add, 4 home, 5 next.
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback5 = new ItemClickListener(this, 5);
        // Called last, after every view and callback field is set, so the first executeBindings
        // does a full pass with all fields ready.
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Index 0 is the root and 1 to 16 are views with binding expressions, so views that have
        // only an id take indices 17 to 24, inside the 25-slot array.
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
