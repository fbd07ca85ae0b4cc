/*
 * Binds the main screen layout to a MainActivityViewModel and a MainActivity.MainClicks handler.
 * The constructor places the inflated views into the base class fields, creates fifteen numbered
 * click callbacks and calls invalidateAll, which schedules the first executeBindings pass. Each of
 * twelve LiveData fields of the view model owns one bit of mDirtyFlags. A LiveData change arrives
 * through onFieldChange and sets that bit, and executeBindings later reads and clears the flags
 * and pushes only the affected values into views. Clicks come back through onClick with the
 * callback number and go to the click handler or, for the music button, to the view model.
 */
package com.dalvivo.ideiom.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ui.shape.drawable.binding.adapter.ShapeBindingAdapter;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.MainGameLevelInfoBean;
import com.dalvivo.ideiom.generated.callback.OnClickListener;
import com.dalvivo.ideiom.ui.main.MainActivity;
import com.dalvivo.ideiom.ui.state.MainActivityViewModel;
import app.databinding.ImageBindingAdapter;
import com.dalvivo.ideiom.widget.StrokeTextView;

import pl.droidsonroids.gif.GifImageView;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Maps the ids of views that carry no binding expressions to slots 19 to 27 of the array
		// filled by mapBindings. The lower slots 0 to 18 hold the views that have bindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.vTopBg, 19);
		sViewsWithIds.put(R.id.vMidBg, 20);
		sViewsWithIds.put(R.id.vBottomBg, 21);
		sViewsWithIds.put(R.id.vTopInfo, 22);
		sViewsWithIds.put(R.id.vPoint, 23);
		sViewsWithIds.put(R.id.ivPoint, 24);
		sViewsWithIds.put(R.id.vStrength, 25);
		sViewsWithIds.put(R.id.ivStrength, 26);
		sViewsWithIds.put(R.id.vBottom, 27);
	}

	/**
	 * Each callback wraps this binding together with a number from 1 to 15 that onClick switches
	 * on. They are attached to views only during a full-invalidation pass of executeBindings.
	 */
	@Nullable
	private final View.OnClickListener mCallback1;
	@Nullable
	private final View.OnClickListener mCallback10;
	@Nullable
	private final View.OnClickListener mCallback11;
	@Nullable
	private final View.OnClickListener mCallback12;
	@Nullable
	private final View.OnClickListener mCallback13;
	@Nullable
	private final View.OnClickListener mCallback14;
	@Nullable
	private final View.OnClickListener mCallback15;
	@Nullable
	private final View.OnClickListener mCallback2;
	@Nullable
	private final View.OnClickListener mCallback3;
	@Nullable
	private final View.OnClickListener mCallback4;
	@Nullable
	private final View.OnClickListener mCallback5;
	@Nullable
	private final View.OnClickListener mCallback6;
	@Nullable
	private final View.OnClickListener mCallback7;
	@Nullable
	private final View.OnClickListener mCallback8;
	@Nullable
	private final View.OnClickListener mCallback9;
	/**
	 * One bit per pending change. Values 1 through 2048 are the twelve LiveData fields in the
	 * order of their registration ids 0 to 11. 4096 is the view model, 8192 the click handler and
	 * 16384 a full invalidation. The initial -1 is replaced by 16384 when the constructor calls
	 * invalidateAll. After construction, every read or write happens under synchronized(this).
	 */
	private long mDirtyFlags = -1;

	public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the root hierarchy to fill a 28-slot array, using sViewsWithIds for
		// the views without bindings. A null sIncludes means the layout has no included bindings.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
	}

	private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 12 is the number of observable local fields, matching registration ids 0 to 11 in
		// executeBindings and onFieldChange. The slot index for each cast must match the base
		// constructor's parameter order, or the wrong view lands in a field.
		super(bindingComponent, root, 12, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[13],
				(GifImageView) bindings[16], (AppCompatImageView) bindings[3], (GifImageView) bindings[15],
				(AppCompatImageView) bindings[10], (GifImageView) bindings[17], (AppCompatImageView) bindings[8],
				(AppCompatImageView) bindings[7], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[9],
				(AppCompatImageView) bindings[11], (AppCompatImageView) bindings[26], (GifImageView) bindings[12],
				(AppCompatImageView) bindings[18], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[14],
				(StrokeTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4],
				(ConstraintLayout) bindings[0], (ConstraintLayout) bindings[27], (View) bindings[21], (View) bindings[20],
				(View) bindings[23], (View) bindings[25], (View) bindings[19], (ConstraintLayout) bindings[22]);
		// Clearing the tags removes the markers that mapBindings read from the bound views.
		// setRootTag then records this binding on the root view.
		this.ivVit.setTag(null);
		this.ivDictionary.setTag(null);
		this.gifDraw.setTag(null);
		this.ivWithdrawal.setTag(null);
		this.gifRain.setTag(null);
		this.ivHouse.setTag(null);
		this.gifInvite.setTag(null);
		this.ivEntry.setTag(null);
		this.ivMusic.setTag(null);
		this.ivRank.setTag(null);
		this.ivLevel.setTag(null);
		this.gifTask.setTag(null);
		this.ivTree.setTag(null);
		this.ivAvatar.setTag(null);
		this.ivRole.setTag(null);
		this.tvTip.setTag(null);
		this.tvCoin.setTag(null);
		this.tvVit.setTag(null);
		this.clRoot.setTag(null);
		setRootTag(root);
		// The number passed here, not the view, decides which action onClick runs. The pairing in
		// executeBindings (for example, ivMusic gets callback 4) and the switch in onClick must
		// stay in step.
		this.mCallback5 = new OnClickListener(this, 5);
		this.mCallback1 = new OnClickListener(this, 1);
		this.mCallback13 = new OnClickListener(this, 13);
		this.mCallback8 = new OnClickListener(this, 8);
		this.mCallback6 = new OnClickListener(this, 6);
		this.mCallback14 = new OnClickListener(this, 14);
		this.mCallback2 = new OnClickListener(this, 2);
		this.mCallback9 = new OnClickListener(this, 9);
		this.mCallback7 = new OnClickListener(this, 7);
		this.mCallback3 = new OnClickListener(this, 3);
		this.mCallback15 = new OnClickListener(this, 15);
		this.mCallback10 = new OnClickListener(this, 10);
		this.mCallback4 = new OnClickListener(this, 4);
		this.mCallback12 = new OnClickListener(this, 12);
		this.mCallback11 = new OnClickListener(this, 11);
		// 16384 is part of every mask in executeBindings, so the first pass reads every value,
		// registers every LiveData and attaches the listeners.
		invalidateAll();
	}

	/**
	 * Reached through onFieldChange case 1 when the avatar LiveData changes. Only fieldId 0 sets
	 * bit 2 and returns true, which asks the framework to rebind. Any other fieldId returns false
	 * and leaves the flags untouched.
	 */
	private boolean onChangeAvatarUrl(MutableLiveData<String> avatarUrl, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 2;
		}
		return true;
	}

	/**
	 * Same pattern for registration id 5: sets bit 32, which drives tvCoin's text.
	 */
	private boolean onChangeCoinText(MutableLiveData<String> coinText, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 32;
		}
		return true;
	}

	/**
	 * Same pattern for registration id 9: sets bit 512, which drives tvVit's text.
	 */
	private boolean onChangeVitText(MutableLiveData<String> vitText, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 512;
		}
		return true;
	}

	/**
	 * Same pattern for registration id 7: sets bit 128, which drives tvTip's text.
	 */
	private boolean onChangeTipText(MutableLiveData<String> tipText, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 128;
		}
		return true;
	}

	/**
	 * Handles registration id 0, the countdownVisible LiveData. Bit 1 drives only tvTip's
	 * visibility, not its text.
	 */
	private boolean onChangeTipVisible(MutableLiveData<Boolean> countdownVisible, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		return true;
	}

	/**
	 * Registration id 10: sets bit 1024, which picks ivLevel's drawable.
	 */
	private boolean onChangeLevelInfo(MutableLiveData<MainGameLevelInfoBean> levelUpInfo, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1024;
		}
		return true;
	}

	/**
	 * Registration id 6: sets bit 64, which picks ivMusic's drawable.
	 */
	private boolean onChangeMusicOn(MutableLiveData<Boolean> musicEnabled, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 64;
		}
		return true;
	}

	/**
	 * Registration id 11: sets bit 2048, the highest field bit, which reloads ivRole's image.
	 */
	private boolean onChangeRoleImageUrl(MutableLiveData<String> roleImage, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 2048;
		}
		return true;
	}

	/**
	 * Registration id 3: sets bit 8, which reloads ivHouse's image.
	 */
	private boolean onChangeHouseImageUrl(MutableLiveData<String> houseImage, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 8;
		}
		return true;
	}

	/**
	 * Registration id 2: sets bit 4, which reloads ivTree's image.
	 */
	private boolean onChangeTreeImageUrl(MutableLiveData<String> treeImage, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 4;
		}
		return true;
	}

	/**
	 * Registration id 4: sets bit 16, which controls ivWithdrawal's visibility.
	 */
	private boolean onChangeWithdrawalVisible(MutableLiveData<Boolean> canWithdraw, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 16;
		}
		return true;
	}

	/**
	 * Registration id 8: sets bit 256, which controls gifInvite's visibility.
	 */
	private boolean onChangeInviteVisible(MutableLiveData<Boolean> canInvite, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 256;
		}
		return true;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Snapshotting and clearing under the lock means a change that arrives during this pass
		// sets fresh bits and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// The view model is read once into a local, so it cannot be swapped mid-pass. If it is
		// null, each LiveData below is null: strings become null, booleans false and drawables
		// take their false branch.
		MainActivityViewModel viewModel = this.viewModel;
		int tipVisibility;
		String avatarUrl;
		String treeImageUrl;
		int withdrawalVisibility;
		Drawable musicDrawable;
		String tipText;
		Drawable levelDrawable;
		String roleImageUrl;
		int inviteVisibility;
		String houseImageUrl;
		String coinText;
		String vitText;
		// 24575 covers bits 0 to 12 plus 16384, that is, everything except the click handler bit
		// 8192. A pass triggered only by setClickHandler skips every view-model read.
		if ((dirtyFlags & 24575) != 0) {
			// Each field mask is 16384 + 4096 + the field's own bit. Here 20481 = 16384 + 4096 +
			// 1, so the tip visibility is recomputed on a full invalidation, a new view model, or
			// a change of the id-0 LiveData.
			long tipVisibleDirty = dirtyFlags & 20481;
			if (tipVisibleDirty != 0) {
				LiveData<Boolean> tipVisibleData = viewModel != null ? viewModel.countdownVisible : null;
				// Registering under id 0 routes this LiveData's changes to onFieldChange case 0.
				// Passing null or a different LiveData replaces the earlier registration for that
				// id.
				updateLiveDataRegistration(0, tipVisibleData);
				// safeUnbox turns a null Boolean into false, so an unset value hides tvTip with
				// GONE.
				boolean tipVisible = ViewDataBinding.safeUnbox(tipVisibleData != null ? tipVisibleData.getValue() : null);
				if (tipVisibleDirty != 0) {
					dirtyFlags |= tipVisible ? 4194304 : 2097152;
				}
				tipVisibility = tipVisible ? View.VISIBLE : View.GONE;
			} else {
				// This 0 never reaches the view, because the setVisibility call below is guarded
				// by the same mask 20481.
				tipVisibility = 0;
			}
			// 20482 = 20480 + 2, the avatar bit of registration id 1.
			if ((dirtyFlags & 20482) != 0) {
				LiveData<String> avatarUrlData = viewModel != null ? viewModel.avatarUrl : null;
				updateLiveDataRegistration(1, avatarUrlData);
				if (avatarUrlData != null) {
					avatarUrl = avatarUrlData.getValue();
				} else {
					avatarUrl = null;
				}
			} else {
				avatarUrl = null;
			}
			// 20484 = 20480 + 4, the tree image bit of registration id 2.
			if ((dirtyFlags & 20484) != 0) {
				LiveData<String> treeImageUrlData = viewModel != null ? viewModel.treeImage : null;
				updateLiveDataRegistration(2, treeImageUrlData);
				if (treeImageUrlData != null) {
					treeImageUrl = treeImageUrlData.getValue();
				} else {
					treeImageUrl = null;
				}
			} else {
				treeImageUrl = null;
			}
			// 20488 = 20480 + 8, the house image bit of registration id 3.
			if ((dirtyFlags & 20488) != 0) {
				LiveData<String> houseImageUrlData = viewModel != null ? viewModel.houseImage : null;
				updateLiveDataRegistration(3, houseImageUrlData);
				if (houseImageUrlData != null) {
					houseImageUrl = houseImageUrlData.getValue();
				} else {
					houseImageUrl = null;
				}
			} else {
				houseImageUrl = null;
			}
			// 20496 = 20480 + 16. A canWithdraw value that is false or null hides ivWithdrawal
			// with GONE.
			long withdrawalVisibleDirty = dirtyFlags & 20496;
			if (withdrawalVisibleDirty != 0) {
				LiveData<Boolean> withdrawalVisibleData = viewModel != null ? viewModel.canWithdraw : null;
				updateLiveDataRegistration(4, withdrawalVisibleData);
				boolean withdrawalVisible = ViewDataBinding.safeUnbox(withdrawalVisibleData != null ? withdrawalVisibleData.getValue() : null);
				if (withdrawalVisibleDirty != 0) {
					dirtyFlags |= withdrawalVisible ? 262144 : 131072;
				}
				withdrawalVisibility = withdrawalVisible ? View.VISIBLE : View.GONE;
			} else {
				withdrawalVisibility = 0;
			}
			// 20512 = 20480 + 32, the coin text bit of registration id 5.
			if ((dirtyFlags & 20512) != 0) {
				LiveData<String> coinTextData = viewModel != null ? viewModel.coinText : null;
				updateLiveDataRegistration(5, coinTextData);
				if (coinTextData != null) {
					coinText = coinTextData.getValue();
				} else {
					coinText = null;
				}
			} else {
				coinText = null;
			}
			// 20544 = 20480 + 64. A musicEnabled value of true selects btn_yl; false or null
			// selects btn_yl_jy. Both are resolved from ivMusic's context.
			long musicOnDirty = dirtyFlags & 20544;
			if (musicOnDirty != 0) {
				LiveData<Boolean> musicOnData = viewModel != null ? viewModel.musicEnabled : null;
				updateLiveDataRegistration(6, musicOnData);
				boolean musicOn = ViewDataBinding.safeUnbox(musicOnData != null ? musicOnData.getValue() : null);
				if (musicOnDirty != 0) {
					dirtyFlags |= musicOn ? 16777216 : 8388608;
				}
				Context context;
				int musicDrawableRes;
				if (musicOn) {
					context = this.ivMusic.getContext();
					musicDrawableRes = R.drawable.btn_yl;
				} else {
					context = this.ivMusic.getContext();
					musicDrawableRes = R.drawable.btn_yl_jy;
				}
				musicDrawable = AppCompatResources.getDrawable(context, musicDrawableRes);
			} else {
				musicDrawable = null;
			}
			// 20608 = 20480 + 128, the tip text bit of registration id 7.
			if ((dirtyFlags & 20608) != 0) {
				LiveData<String> tipTextData = viewModel != null ? viewModel.tipText : null;
				updateLiveDataRegistration(7, tipTextData);
				if (tipTextData != null) {
					tipText = tipTextData.getValue();
				} else {
					tipText = null;
				}
			} else {
				tipText = null;
			}
			// 20736 = 20480 + 256. A canInvite value that is false or null hides gifInvite with
			// GONE.
			long inviteVisibleDirty = dirtyFlags & 20736;
			if (inviteVisibleDirty != 0) {
				LiveData<Boolean> inviteVisibleData = viewModel != null ? viewModel.canInvite : null;
				updateLiveDataRegistration(8, inviteVisibleData);
				boolean inviteVisible = ViewDataBinding.safeUnbox(inviteVisibleData != null ? inviteVisibleData.getValue() : null);
				if (inviteVisibleDirty != 0) {
					dirtyFlags |= inviteVisible ? 65536 : 32768;
				}
				inviteVisibility = inviteVisible ? View.VISIBLE : View.GONE;
			} else {
				inviteVisibility = 0;
			}
			// 20992 = 20480 + 512, the vit text bit of registration id 9.
			if ((dirtyFlags & 20992) != 0) {
				LiveData<String> vitTextData = viewModel != null ? viewModel.vitText : null;
				updateLiveDataRegistration(9, vitTextData);
				if (vitTextData != null) {
					vitText = vitTextData.getValue();
				} else {
					vitText = null;
				}
			} else {
				vitText = null;
			}
			// 21504 = 20480 + 1024. Only whether a value is present matters. Any non-null
			// MainGameLevelInfoBean selects game_btn_sj, while a null value or missing LiveData
			// selects game_btn_start. The bean's contents are not read.
			long levelInfoDirty = dirtyFlags & 21504;
			if (levelInfoDirty != 0) {
				LiveData<MainGameLevelInfoBean> levelInfoData = viewModel != null ? viewModel.levelUpInfo : null;
				updateLiveDataRegistration(10, levelInfoData);
				boolean hasLevelInfo = (levelInfoData != null ? levelInfoData.getValue() : null) != null;
				if (levelInfoDirty != 0) {
					dirtyFlags |= hasLevelInfo ? 1048576 : 524288;
				}
				levelDrawable = AppCompatResources.getDrawable(this.ivLevel.getContext(),
						hasLevelInfo ? R.drawable.game_btn_sj : R.drawable.game_btn_start);
			} else {
				levelDrawable = null;
			}
			// 22528 = 20480 + 2048, the role image bit of registration id 11.
			if ((dirtyFlags & 22528) != 0) {
				LiveData<String> roleImageUrlData = viewModel != null ? viewModel.roleImage : null;
				updateLiveDataRegistration(11, roleImageUrlData);
				if (roleImageUrlData != null) {
					roleImageUrl = roleImageUrlData.getValue();
				} else {
					roleImageUrl = null;
				}
			} else {
				roleImageUrl = null;
			}
		} else {
			// Reached when only bit 8192 is set. None of the guarded setters below match 8192
			// alone, so these defaults are never written to a view.
			inviteVisibility = 0;
			levelDrawable = null;
			roleImageUrl = null;
			tipVisibility = 0;
			avatarUrl = null;
			treeImageUrl = null;
			coinText = null;
			withdrawalVisibility = 0;
			houseImageUrl = null;
			musicDrawable = null;
			tipText = null;
			vitText = null;
		}
		// Only a full invalidation attaches listeners and applies the avatar shape. Every shape
		// argument is a constant, so applying it once is enough. A new click handler needs no
		// reattachment, because onClick reads clickHandler when the click happens.
		if ((dirtyFlags & 16384) != 0) {
			this.ivVit.setOnClickListener(this.mCallback3);
			this.ivDictionary.setOnClickListener(this.mCallback10);
			this.gifDraw.setOnClickListener(this.mCallback13);
			this.ivWithdrawal.setOnClickListener(this.mCallback2);
			this.gifRain.setOnClickListener(this.mCallback12);
			this.ivHouse.setOnClickListener(this.mCallback7);
			this.gifInvite.setOnClickListener(this.mCallback14);
			this.ivEntry.setOnClickListener(this.mCallback5);
			this.ivMusic.setOnClickListener(this.mCallback4);
			this.ivRank.setOnClickListener(this.mCallback6);
			this.ivLevel.setOnClickListener(this.mCallback8);
			this.gifTask.setOnClickListener(this.mCallback9);
			this.ivTree.setOnClickListener(this.mCallback15);
			this.ivAvatar.setOnClickListener(this.mCallback1);
			ShapeBindingAdapter.setShape(this.ivAvatar, 0, null, Integer.MIN_VALUE, 1.5F, 0.0F, 0.0F, 22.5F, 0.0F, 0.0F, 0.0F, 0.0F, null,
					null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
					null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
					0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
					0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
					0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
					null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
					null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
					0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
					0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
					0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
					null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
					null, null, null, null, null, null, null);
			this.ivRole.setOnClickListener(this.mCallback11);
		}
		if ((dirtyFlags & 20496) != 0) {
			this.ivWithdrawal.setVisibility(withdrawalVisibility);
		}
		if ((20488 & dirtyFlags) != 0) {
			// The house, tree and role images all go through loadLevelLogo with their URL strings,
			// which may be null when no view model or value is set.
			ImageBindingAdapter.loadLevelLogo(this.ivHouse, houseImageUrl);
		}
		if ((dirtyFlags & 20736) != 0) {
			this.gifInvite.setVisibility(inviteVisibility);
		}
		if ((dirtyFlags & 20544) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.ivMusic, musicDrawable);
		}
		if ((dirtyFlags & 21504) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.ivLevel, levelDrawable);
		}
		if ((20484 & dirtyFlags) != 0) {
			ImageBindingAdapter.loadLevelLogo(this.ivTree, treeImageUrl);
		}
		if ((20482 & dirtyFlags) != 0) {
			// The avatar uses its own loader, loadLoginUserAvatar, instead of loadLevelLogo.
			ImageBindingAdapter.loadLoginUserAvatar(this.ivAvatar, avatarUrl);
		}
		if ((dirtyFlags & 22528) != 0) {
			ImageBindingAdapter.loadLevelLogo(this.ivRole, roleImageUrl);
		}
		if ((dirtyFlags & 20608) != 0) {
			// Text and visibility of tvTip depend on different bits (128 and 1), so either can
			// update without the other.
			TextViewBindingAdapter.setText(this.tvTip, tipText);
		}
		if ((dirtyFlags & 20481) != 0) {
			this.tvTip.setVisibility(tipVisibility);
		}
		if ((dirtyFlags & 20512) != 0) {
			TextViewBindingAdapter.setText(this.tvCoin, coinText);
		}
		if ((dirtyFlags & 20992) != 0) {
			TextViewBindingAdapter.setText(this.tvVit, vitText);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// True between any flag being set and the start of the next executeBindings pass, which
		// resets the flags to 0.
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: 16384 alone already matches every mask in executeBindings,
			// so any other pending bits would add nothing. requestRebind schedules the pass
			// instead of running it here.
			this.mDirtyFlags = 16384;
		}
		requestRebind();
	}

	@Override
	public void onClick(int sourceId, View view) {
		// Each case reads its receiver at click time and does nothing if that receiver is null, so
		// clicks before a handler or view model is set are dropped. Numbers outside 1 to 15 reach
		// default and are ignored.
		boolean hasReceiver = false;
		switch (sourceId) {
			case 1:
				MainActivity.MainClicks clickHandler1 = this.clickHandler;
				if (clickHandler1 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					clickHandler1.openAccount();
					return;
				}
				return;
			case 2:
				MainActivity.MainClicks clickHandler2 = this.clickHandler;
				if (clickHandler2 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					clickHandler2.openWithdrawal();
					return;
				}
				return;
			case 3:
				MainActivity.MainClicks clickHandler3 = this.clickHandler;
				if (clickHandler3 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					clickHandler3.onVitClick();
					return;
				}
				return;
			case 4:
				// Callback 4, attached to ivMusic, is the only case routed to the view model
				// instead of clickHandler.
				MainActivityViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					viewModel.toggleMusic();
					return;
				}
				return;
			case 5:
				MainActivity.MainClicks clickHandler5 = this.clickHandler;
				if (clickHandler5 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					// Callback 5, attached to ivEntry, calls noop on the handler.
					clickHandler5.noop();
					return;
				}
				return;
			case 6:
				MainActivity.MainClicks clickHandler6 = this.clickHandler;
				if (clickHandler6 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					clickHandler6.openRank();
					return;
				}
				return;
			case 7:
				MainActivity.MainClicks clickHandler7 = this.clickHandler;
				if (clickHandler7 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					clickHandler7.openHouse();
					return;
				}
				return;
			case 8:
				MainActivity.MainClicks clickHandler8 = this.clickHandler;
				if (clickHandler8 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					clickHandler8.openLevel();
					return;
				}
				return;
			case 9:
				MainActivity.MainClicks clickHandler9 = this.clickHandler;
				if (clickHandler9 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					clickHandler9.openTask();
					return;
				}
				return;
			case 10:
				MainActivity.MainClicks clickHandler10 = this.clickHandler;
				if (clickHandler10 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					clickHandler10.openDictionary();
					return;
				}
				return;
			case 11:
				MainActivity.MainClicks clickHandler11 = this.clickHandler;
				if (clickHandler11 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					clickHandler11.openRole();
					return;
				}
				return;
			case 12:
				MainActivity.MainClicks clickHandler12 = this.clickHandler;
				if (clickHandler12 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					clickHandler12.openRainDialog();
					return;
				}
				return;
			case 13:
				MainActivity.MainClicks clickHandler13 = this.clickHandler;
				if (clickHandler13 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					clickHandler13.openDraw();
					return;
				}
				return;
			case 14:
				MainActivity.MainClicks clickHandler14 = this.clickHandler;
				if (clickHandler14 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					clickHandler14.openInvite();
					return;
				}
				return;
			case 15:
				MainActivity.MainClicks clickHandler15 = this.clickHandler;
				if (clickHandler15 != null) {
					hasReceiver = true;
				}
				if (hasReceiver) {
					clickHandler15.openTree();
					return;
				}
				return;
			default:
				return;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the registration id used in executeBindings: 0 tip visibility, 1 avatar,
		// 2 tree, 3 house, 4 withdrawal, 5 coin, 6 music, 7 tip text, 8 invite, 9 vit, 10 level
		// info, 11 role. An unknown id returns false, so no rebind is requested.
		switch (localFieldId) {
			case 0:
				return onChangeTipVisible((MutableLiveData) object, fieldId);
			case 1:
				return onChangeAvatarUrl((MutableLiveData) object, fieldId);
			case 2:
				return onChangeTreeImageUrl((MutableLiveData) object, fieldId);
			case 3:
				return onChangeHouseImageUrl((MutableLiveData) object, fieldId);
			case 4:
				return onChangeWithdrawalVisible((MutableLiveData) object, fieldId);
			case 5:
				return onChangeCoinText((MutableLiveData) object, fieldId);
			case 6:
				return onChangeMusicOn((MutableLiveData) object, fieldId);
			case 7:
				return onChangeTipText((MutableLiveData) object, fieldId);
			case 8:
				return onChangeInviteVisible((MutableLiveData) object, fieldId);
			case 9:
				return onChangeVitText((MutableLiveData) object, fieldId);
			case 10:
				return onChangeLevelInfo((MutableLiveData) object, fieldId);
			case 11:
				return onChangeRoleImageUrl((MutableLiveData) object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Variable id 14 is the view model and 1 is the click handler, the same ids the setters
		// pass to notifyPropertyChanged. Any other id returns false to tell the caller this layout
		// has no such variable.
		if (14 == variableId) {
			setViewModel((MainActivityViewModel) variable);
		} else if (1 != variableId) {
			return false;
		} else {
			setClickHandler((MainActivity.MainClicks) variable);
		}
		return true;
	}

	@Override
	public void setClickHandler(@Nullable MainActivity.MainClicks clickHandler) {
		// Bit 8192 is outside every mask in executeBindings, so the rebind requested here changes
		// no view. The new handler takes effect through onClick's lookup at click time.
		this.clickHandler = clickHandler;
		synchronized (this) {
			this.mDirtyFlags |= 8192;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable MainActivityViewModel viewModel) {
		// 4096 is part of every field mask, since 20480 = 16384 + 4096. The next pass therefore
		// rereads and re-registers all twelve LiveData fields of the new view model, replacing the
		// registrations for the old one.
		this.viewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 4096;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}
}
