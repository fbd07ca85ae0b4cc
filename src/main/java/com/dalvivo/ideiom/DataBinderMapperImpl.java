/*
 * Maps Android layout resource ids to view-binding objects for the app's data binding, and
 * converts between tag strings, layout ids and binding-variable names. A call to getDataBinder
 * turns the layout id into a small index through layoutIdToIndex, switches on that index, checks
 * the root view's tag string, and builds the matching binding class for that layout. getLayoutId
 * works the other way, turning a tag string into a layout id through InnerLayoutIdLookup.
 * convertBrIdToString turns a numeric variable id into its name through InnerBrLookup. The lookup
 * tables are static, filled once when their class is loaded, and only read afterwards.
 */
package com.dalvivo.ideiom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.databinding.ActivityAboutBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityAccountBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityBinderBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityDictionaryBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityDrawBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityFeedbackBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityInviteBindingBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityInviteBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityInviteRewardBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityMainBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityMainGameBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityMainGameResultBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityNewWordBindingImpl;
import com.dalvivo.ideiom.databinding.ActivitySettingBindingImpl;
import com.dalvivo.ideiom.databinding.ActivitySplashBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityWalletBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityWebBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityWelcomeBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityWithdrawalBindingImpl;
import com.dalvivo.ideiom.databinding.ActivityWithdrawalRecordBindingImpl;
import com.dalvivo.ideiom.databinding.ActivtyRankBindingImpl;
import com.dalvivo.ideiom.databinding.DialogGiftBindingImpl;
import com.dalvivo.ideiom.databinding.DialogHelpBindingImpl;
import com.dalvivo.ideiom.databinding.DialogHintBindingImpl;
import com.dalvivo.ideiom.databinding.DialogIdiomDetailBindingImpl;
import com.dalvivo.ideiom.databinding.DialogInviteBindingImpl;
import com.dalvivo.ideiom.databinding.DialogLevelBindingImpl;
import com.dalvivo.ideiom.databinding.DialogLevelUpBindingImpl;
import com.dalvivo.ideiom.databinding.DialogOpenBindingImpl;
import com.dalvivo.ideiom.databinding.DialogPhoneBinderBindingImpl;
import com.dalvivo.ideiom.databinding.DialogRainTipsBindingImpl;
import com.dalvivo.ideiom.databinding.DialogRedRainBindingImpl;
import com.dalvivo.ideiom.databinding.DialogRegBindingImpl;
import com.dalvivo.ideiom.databinding.DialogSignBindingImpl;
import com.dalvivo.ideiom.databinding.DialogUserAgreeBindingImpl;
import com.dalvivo.ideiom.databinding.FragmentBaseListBindingImpl;
import com.dalvivo.ideiom.databinding.FrasgmentTaskBindingImpl;
import com.dalvivo.ideiom.databinding.ItemDayTaskBindingImpl;
import com.dalvivo.ideiom.databinding.ItemDictionaryKeyBindingImpl;
import com.dalvivo.ideiom.databinding.ItemIdiomDetailBindingImpl;
import com.dalvivo.ideiom.databinding.ItemIdiomDictionaryBindingImpl;
import com.dalvivo.ideiom.databinding.ItemInviteUserBindingImpl;
import com.dalvivo.ideiom.databinding.ItemLevelInfoBindingImpl;
import com.dalvivo.ideiom.databinding.ItemMainGameBindingImpl;
import com.dalvivo.ideiom.databinding.ItemMainGameResultIdiomBindingImpl;
import com.dalvivo.ideiom.databinding.ItemMainGameWordBindingImpl;
import com.dalvivo.ideiom.databinding.ItemNewWordBindingImpl;
import com.dalvivo.ideiom.databinding.ItemRankBindingImpl;
import com.dalvivo.ideiom.databinding.ItemRewardBindingImpl;
import com.dalvivo.ideiom.databinding.ItemTaskBindingImpl;
import com.dalvivo.ideiom.databinding.ItemTaskHeaderBindingImpl;
import com.dalvivo.ideiom.databinding.ItemWalletRecordBindingImpl;
import com.dalvivo.ideiom.databinding.ItemWithdrawalOptionBindingImpl;
import com.dalvivo.ideiom.databinding.ItemWithdrawalRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding library's lookups for this module's layouts, and lists four other
 * mappers through collectDependencies; all of its state is in static read-only tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense indexes 1 through 54, one per bound layout, used as switch labels in getDataBinder; 0 is
   * left unused because SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not
   * one of ours".
   */
  private static final int layoutActivityAbout = 1;
  private static final int layoutActivityAccount = 2;
  private static final int layoutActivityBinder = 3;
  private static final int layoutActivityDictionary = 4;
  private static final int layoutActivityDraw = 5;
  private static final int layoutActivityFeedback = 6;
  private static final int layoutActivityInvite = 7;
  private static final int layoutActivityInviteBinding = 8;
  private static final int layoutActivityInviteReward = 9;
  private static final int layoutActivityMain = 10;
  private static final int layoutActivityMainGame = 11;
  private static final int layoutActivityMainGameResult = 12;
  private static final int layoutActivityNewWord = 13;
  private static final int layoutActivitySetting = 14;
  private static final int layoutActivitySplash = 15;
  private static final int layoutActivityWallet = 16;
  private static final int layoutActivityWeb = 17;
  private static final int layoutActivityWelcome = 18;
  private static final int layoutActivityWithdrawal = 19;
  private static final int layoutActivityWithdrawalRecord = 20;
  private static final int layoutActivtyRank = 21;
  private static final int layoutDialogGift = 22;
  private static final int layoutDialogHelp = 23;
  private static final int layoutDialogHint = 24;
  private static final int layoutDialogIdiomDetail = 25;
  private static final int layoutDialogInvite = 26;
  private static final int layoutDialogLevel = 27;
  private static final int layoutDialogLevelUp = 28;
  private static final int layoutDialogOpen = 29;
  private static final int layoutDialogPhoneBinder = 30;
  private static final int layoutDialogRainTips = 31;
  private static final int layoutDialogRedRain = 32;
  private static final int layoutDialogReg = 33;
  private static final int layoutDialogSign = 34;
  private static final int layoutDialogUserAgree = 35;
  private static final int layoutFragmentBaseList = 36;
  private static final int layoutFrasgmentTask = 37;
  private static final int layoutItemDayTask = 38;
  private static final int layoutItemDictionaryKey = 39;
  private static final int layoutItemIdiomDetail = 40;
  private static final int layoutItemIdiomDictionary = 41;
  private static final int layoutItemInviteUser = 42;
  private static final int layoutItemLevelInfo = 43;
  private static final int layoutItemMainGame = 44;
  private static final int layoutItemMainGameResultIdiom = 45;
  private static final int layoutItemMainGameWord = 46;
  private static final int layoutItemNewWord = 47;
  private static final int layoutItemRank = 48;
  private static final int layoutItemReward = 49;
  private static final int layoutItemTask = 50;
  private static final int layoutItemTaskHeader = 51;
  private static final int layoutItemWalletRecord = 52;
  private static final int layoutItemWithdrawalOption = 53;
  private static final int layoutItemWithdrawalRecord = 54;
  /**
   * Maps a resource id from R.layout, which is a large int chosen by the resource build, to the
   * small index above so that getDataBinder can switch on it; it is written only in the static
   * block below.
   */
  private static final SparseIntArray layoutIdToIndex;
  static {
    // The argument is only an initial capacity, and it matches the 54 entries put below, so the
    // array does not have to grow while it is being filled.
    layoutIdToIndex = new SparseIntArray(54);
    // Each put pairs one layout resource with its index constant; a layout left out here is
    // treated as unknown by getDataBinder, which then returns null even though a case for it
    // exists in the switch.
    layoutIdToIndex.put(R.layout.activity_about, layoutActivityAbout);
    layoutIdToIndex.put(R.layout.activity_account, layoutActivityAccount);
    layoutIdToIndex.put(R.layout.activity_binder, layoutActivityBinder);
    layoutIdToIndex.put(R.layout.activity_dictionary, layoutActivityDictionary);
    layoutIdToIndex.put(R.layout.activity_draw, layoutActivityDraw);
    layoutIdToIndex.put(R.layout.activity_feedback, layoutActivityFeedback);
    layoutIdToIndex.put(R.layout.activity_invite, layoutActivityInvite);
    layoutIdToIndex.put(R.layout.activity_invite_binding, layoutActivityInviteBinding);
    layoutIdToIndex.put(R.layout.activity_invite_reward, layoutActivityInviteReward);
    layoutIdToIndex.put(R.layout.activity_main, layoutActivityMain);
    layoutIdToIndex.put(R.layout.activity_main_game, layoutActivityMainGame);
    layoutIdToIndex.put(R.layout.activity_main_game_result, layoutActivityMainGameResult);
    layoutIdToIndex.put(R.layout.activity_new_word, layoutActivityNewWord);
    layoutIdToIndex.put(R.layout.activity_setting, layoutActivitySetting);
    layoutIdToIndex.put(R.layout.activity_splash, layoutActivitySplash);
    layoutIdToIndex.put(R.layout.activity_wallet, layoutActivityWallet);
    layoutIdToIndex.put(R.layout.activity_web, layoutActivityWeb);
    layoutIdToIndex.put(R.layout.activity_welcome, layoutActivityWelcome);
    layoutIdToIndex.put(R.layout.activity_withdrawal, layoutActivityWithdrawal);
    layoutIdToIndex.put(R.layout.activity_withdrawal_record, layoutActivityWithdrawalRecord);
    layoutIdToIndex.put(R.layout.activty_rank, layoutActivtyRank);
    layoutIdToIndex.put(R.layout.dialog_gift, layoutDialogGift);
    layoutIdToIndex.put(R.layout.dialog_help, layoutDialogHelp);
    layoutIdToIndex.put(R.layout.dialog_hint, layoutDialogHint);
    layoutIdToIndex.put(R.layout.dialog_idiom_detail, layoutDialogIdiomDetail);
    layoutIdToIndex.put(R.layout.dialog_invite, layoutDialogInvite);
    layoutIdToIndex.put(R.layout.dialog_level, layoutDialogLevel);
    layoutIdToIndex.put(R.layout.dialog_level_up, layoutDialogLevelUp);
    layoutIdToIndex.put(R.layout.dialog_open, layoutDialogOpen);
    layoutIdToIndex.put(R.layout.dialog_phone_binder, layoutDialogPhoneBinder);
    layoutIdToIndex.put(R.layout.dialog_rain_tips, layoutDialogRainTips);
    layoutIdToIndex.put(R.layout.dialog_red_rain, layoutDialogRedRain);
    layoutIdToIndex.put(R.layout.dialog_reg, layoutDialogReg);
    layoutIdToIndex.put(R.layout.dialog_sign, layoutDialogSign);
    layoutIdToIndex.put(R.layout.dialog_user_agree, layoutDialogUserAgree);
    layoutIdToIndex.put(R.layout.fragment_base_list, layoutFragmentBaseList);
    // The resource name, the index constant and the binding class all use the spelling frasgment,
    // and the tag string in getDataBinder and InnerLayoutIdLookup uses it too, so a rename has to
    // change every one of them together.
    layoutIdToIndex.put(R.layout.frasgment_task, layoutFrasgmentTask);
    layoutIdToIndex.put(R.layout.item_day_task, layoutItemDayTask);
    layoutIdToIndex.put(R.layout.item_dictionary_key, layoutItemDictionaryKey);
    layoutIdToIndex.put(R.layout.item_idiom_detail, layoutItemIdiomDetail);
    layoutIdToIndex.put(R.layout.item_idiom_dictionary, layoutItemIdiomDictionary);
    layoutIdToIndex.put(R.layout.item_invite_user, layoutItemInviteUser);
    layoutIdToIndex.put(R.layout.item_level_info, layoutItemLevelInfo);
    layoutIdToIndex.put(R.layout.item_main_game, layoutItemMainGame);
    layoutIdToIndex.put(R.layout.item_main_game_result_idiom, layoutItemMainGameResultIdiom);
    layoutIdToIndex.put(R.layout.item_main_game_word, layoutItemMainGameWord);
    layoutIdToIndex.put(R.layout.item_new_word, layoutItemNewWord);
    layoutIdToIndex.put(R.layout.item_rank, layoutItemRank);
    layoutIdToIndex.put(R.layout.item_reward, layoutItemReward);
    layoutIdToIndex.put(R.layout.item_task, layoutItemTask);
    layoutIdToIndex.put(R.layout.item_task_header, layoutItemTaskHeader);
    layoutIdToIndex.put(R.layout.item_wallet_record, layoutItemWalletRecord);
    layoutIdToIndex.put(R.layout.item_withdrawal_option, layoutItemWithdrawalOption);
    // The last of the 54 entries; a new bound layout needs a new constant above, an entry here, a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup, or one of the lookups will
    // miss it.
    layoutIdToIndex.put(R.layout.item_withdrawal_record, layoutItemWithdrawalRecord);
  }

  /**
   * Returns the other mappers the data binding runtime also consults, so that layouts bound in
   * library modules can be resolved as well as this module's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are made on every call; the capacity of 4 matches the
    // four adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base-adapters mapper comes from the data binding library itself; the next three
    // come from other modules on the classpath.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.ixtatia.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view, or returns null when layoutId is not in
   * layoutIdToIndex so that another mapper can handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put into the table the lookup yields 0; for example a layout from a
    // dependency module gives 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Every index stored in the table is 1 or more, so a positive value means the layout is one of
    // the 54 handled below.
    if(localizedLayoutId > 0) {
      // The root view's tag holds a string of the form layout/<name>_0, which is what the equality
      // checks in each case compare against.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error here, not a miss: it throws instead of
      // returning null, so no other mapper is tried for it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds its binding only when the tag string matches exactly and throws
      // otherwise, so control never falls through to the next case or to the final return.
      switch(localizedLayoutId) {
        // For example, inflating R.layout.activity_about gives index 1, which lands here; a tag
        // equal to layout/activity_about_0 yields an ActivityAboutBindingImpl built from the
        // component and the view.
        case  layoutActivityAbout: {
          // The constant string is the receiver of equals, so a tag that is not a String, such as
          // an Integer, simply fails the match and reaches the throw.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A tag that is set but differs, for example one naming another layout or ending in a
          // suffix other than _0, ends up here, and the message shows the tag that was received.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  layoutActivityAccount: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  layoutActivityBinder: {
          if ("layout/activity_binder_0".equals(tag)) {
            return new ActivityBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binder is invalid. Received: " + tag);
        }
        case  layoutActivityDictionary: {
          if ("layout/activity_dictionary_0".equals(tag)) {
            return new ActivityDictionaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dictionary is invalid. Received: " + tag);
        }
        case  layoutActivityDraw: {
          if ("layout/activity_draw_0".equals(tag)) {
            return new ActivityDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw is invalid. Received: " + tag);
        }
        case  layoutActivityFeedback: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  layoutActivityInvite: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        // The layout activity_invite_binding maps to ActivityInviteBindingBindingImpl, which is a
        // different class from the ActivityInviteBindingImpl built in the case above for
        // activity_invite; the two must not be swapped.
        case  layoutActivityInviteBinding: {
          if ("layout/activity_invite_binding_0".equals(tag)) {
            return new ActivityInviteBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_binding is invalid. Received: " + tag);
        }
        case  layoutActivityInviteReward: {
          if ("layout/activity_invite_reward_0".equals(tag)) {
            return new ActivityInviteRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_reward is invalid. Received: " + tag);
        }
        case  layoutActivityMain: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  layoutActivityMainGame: {
          if ("layout/activity_main_game_0".equals(tag)) {
            return new ActivityMainGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_game is invalid. Received: " + tag);
        }
        case  layoutActivityMainGameResult: {
          if ("layout/activity_main_game_result_0".equals(tag)) {
            return new ActivityMainGameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_game_result is invalid. Received: " + tag);
        }
        case  layoutActivityNewWord: {
          if ("layout/activity_new_word_0".equals(tag)) {
            return new ActivityNewWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_word is invalid. Received: " + tag);
        }
        case  layoutActivitySetting: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  layoutActivitySplash: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  layoutActivityWallet: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  layoutActivityWeb: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  layoutActivityWelcome: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  layoutActivityWithdrawal: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case  layoutActivityWithdrawalRecord: {
          if ("layout/activity_withdrawal_record_0".equals(tag)) {
            return new ActivityWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
        }
        // The constant, the resource, the tag and the class all use the spelling Activty here, so
        // these lookups only match when every one of them uses that same spelling.
        case  layoutActivtyRank: {
          if ("layout/activty_rank_0".equals(tag)) {
            return new ActivtyRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_rank is invalid. Received: " + tag);
        }
        case  layoutDialogGift: {
          if ("layout/dialog_gift_0".equals(tag)) {
            return new DialogGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
        }
        case  layoutDialogHelp: {
          if ("layout/dialog_help_0".equals(tag)) {
            return new DialogHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
        }
        case  layoutDialogHint: {
          if ("layout/dialog_hint_0".equals(tag)) {
            return new DialogHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
        }
        case  layoutDialogIdiomDetail: {
          if ("layout/dialog_idiom_detail_0".equals(tag)) {
            return new DialogIdiomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_idiom_detail is invalid. Received: " + tag);
        }
        case  layoutDialogInvite: {
          if ("layout/dialog_invite_0".equals(tag)) {
            return new DialogInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite is invalid. Received: " + tag);
        }
        case  layoutDialogLevel: {
          if ("layout/dialog_level_0".equals(tag)) {
            return new DialogLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_level is invalid. Received: " + tag);
        }
        case  layoutDialogLevelUp: {
          if ("layout/dialog_level_up_0".equals(tag)) {
            return new DialogLevelUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_level_up is invalid. Received: " + tag);
        }
        case  layoutDialogOpen: {
          if ("layout/dialog_open_0".equals(tag)) {
            return new DialogOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open is invalid. Received: " + tag);
        }
        case  layoutDialogPhoneBinder: {
          if ("layout/dialog_phone_binder_0".equals(tag)) {
            return new DialogPhoneBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_binder is invalid. Received: " + tag);
        }
        case  layoutDialogRainTips: {
          if ("layout/dialog_rain_tips_0".equals(tag)) {
            return new DialogRainTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rain_tips is invalid. Received: " + tag);
        }
        case  layoutDialogRedRain: {
          if ("layout/dialog_red_rain_0".equals(tag)) {
            return new DialogRedRainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_rain is invalid. Received: " + tag);
        }
        case  layoutDialogReg: {
          if ("layout/dialog_reg_0".equals(tag)) {
            return new DialogRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reg is invalid. Received: " + tag);
        }
        case  layoutDialogSign: {
          if ("layout/dialog_sign_0".equals(tag)) {
            return new DialogSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
        }
        case  layoutDialogUserAgree: {
          if ("layout/dialog_user_agree_0".equals(tag)) {
            return new DialogUserAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_agree is invalid. Received: " + tag);
        }
        // Fragment and item layouts go through the same path as activity layouts; only the
        // resource id and the tag string tell the cases apart.
        case  layoutFragmentBaseList: {
          if ("layout/fragment_base_list_0".equals(tag)) {
            return new FragmentBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
        }
        // Index 37 reaches this case; the tag it expects, layout/frasgment_task_0, must match both
        // the resource name and the key in InnerLayoutIdLookup.
        case  layoutFrasgmentTask: {
          if ("layout/frasgment_task_0".equals(tag)) {
            return new FrasgmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frasgment_task is invalid. Received: " + tag);
        }
        case  layoutItemDayTask: {
          if ("layout/item_day_task_0".equals(tag)) {
            return new ItemDayTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_task is invalid. Received: " + tag);
        }
        case  layoutItemDictionaryKey: {
          if ("layout/item_dictionary_key_0".equals(tag)) {
            return new ItemDictionaryKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dictionary_key is invalid. Received: " + tag);
        }
        case  layoutItemIdiomDetail: {
          if ("layout/item_idiom_detail_0".equals(tag)) {
            return new ItemIdiomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_idiom_detail is invalid. Received: " + tag);
        }
        case  layoutItemIdiomDictionary: {
          if ("layout/item_idiom_dictionary_0".equals(tag)) {
            return new ItemIdiomDictionaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_idiom_dictionary is invalid. Received: " + tag);
        }
        case  layoutItemInviteUser: {
          if ("layout/item_invite_user_0".equals(tag)) {
            return new ItemInviteUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_user is invalid. Received: " + tag);
        }
        case  layoutItemLevelInfo: {
          if ("layout/item_level_info_0".equals(tag)) {
            return new ItemLevelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_level_info is invalid. Received: " + tag);
        }
        case  layoutItemMainGame: {
          if ("layout/item_main_game_0".equals(tag)) {
            return new ItemMainGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_game is invalid. Received: " + tag);
        }
        case  layoutItemMainGameResultIdiom: {
          if ("layout/item_main_game_result_idiom_0".equals(tag)) {
            return new ItemMainGameResultIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_game_result_idiom is invalid. Received: " + tag);
        }
        case  layoutItemMainGameWord: {
          if ("layout/item_main_game_word_0".equals(tag)) {
            return new ItemMainGameWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_game_word is invalid. Received: " + tag);
        }
        case  layoutItemNewWord: {
          if ("layout/item_new_word_0".equals(tag)) {
            return new ItemNewWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_word is invalid. Received: " + tag);
        }
        case  layoutItemRank: {
          if ("layout/item_rank_0".equals(tag)) {
            return new ItemRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
        }
        case  layoutItemReward: {
          if ("layout/item_reward_0".equals(tag)) {
            return new ItemRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
        }
        // item_task and item_task_header are separate layouts with separate indexes, 50 and 51,
        // and separate tag strings, so a match on one never selects the other.
        case  layoutItemTask: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  layoutItemTaskHeader: {
          if ("layout/item_task_header_0".equals(tag)) {
            return new ItemTaskHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_header is invalid. Received: " + tag);
        }
        case  layoutItemWalletRecord: {
          if ("layout/item_wallet_record_0".equals(tag)) {
            return new ItemWalletRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_record is invalid. Received: " + tag);
        }
        case  layoutItemWithdrawalOption: {
          if ("layout/item_withdrawal_option_0".equals(tag)) {
            return new ItemWithdrawalOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_option is invalid. Received: " + tag);
        }
        // The highest index, 54; an index outside 1 through 54 cannot come out of layoutIdToIndex,
        // so the switch has no default branch.
        case  layoutItemWithdrawalRecord: {
          if ("layout/item_withdrawal_record_0".equals(tag)) {
            return new ItemWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table; the null result tells the caller this mapper
    // has no binding for that id.
    return null;
  }

  /**
   * Overload for a layout whose content is a list of root views; it runs the same table lookup and
   * null-tag check as the single-view version, but none of its paths builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null before any lookup is
    // made.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, an id missing from the table gives 0 and goes straight to
    // the final return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // The only outcome other than null: a known layout whose first view has no tag throws a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that does not throw ends here, so callers get null for all 54 known layouts as
    // well as for unknown ones.
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder, turning a tag string into its R.layout id,
   * with 0 standing for no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would still be a legal HashMap key, but it is answered with 0 directly, which
    // gives the same result as any other unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, layout/dialog_sign_0 gives R.layout.dialog_sign, while layout/dialog_sign_1 or
    // a plain layout name is not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer into the int return value would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup; ids 0 through 16 give a name, for example 14 gives vm and 2
   * gives adapter, while any other id gives null because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the names of the binding variables, keyed by their numeric ids, for convertBrIdToString;
   * the map is public, so other code can read it directly.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 17 matches the keys 0 through 16 that are put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is the name _all; the other ids follow in alphabetical order of their names, so an
      // added name may shift the ids of the names after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "actions");
      sKeys.put(2, "adapter");
      sKeys.put(3, "finish");
      sKeys.put(4, "idiomAdapter");
      sKeys.put(5, "idiomItemDecoration");
      sKeys.put(6, "itemDecoration");
      sKeys.put(7, "layoutManager");
      sKeys.put(8, "onSelectListener");
      sKeys.put(9, "pagerAdapter");
      sKeys.put(10, "playListener");
      sKeys.put(11, "scrollerListener");
      sKeys.put(12, "searchResultAdapter");
      sKeys.put(13, "tabSelectedListener");
      sKeys.put(14, "vm");
      sKeys.put(15, "webView");
      sKeys.put(16, "wordAdapter");
    }

    /**
     * The private constructor means this class is never instantiated; it exists only to hold the
     * static map, which is filled when the class is first used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps tag strings to layout resource ids for getLayoutId; its keys must be the same strings
   * that getDataBinder compares against, and its values the same R.layout ids that layoutIdToIndex
   * holds, or the two directions will disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The argument is a starting size, not a limit: HashMap rounds 54 up to 64 buckets and grows
     * once the entries pass 48, so all 54 entries still fit and lookups keep working.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key is layout/ plus the resource name plus _0, which is the same form getDataBinder
      // checks for; a key that differs here makes getLayoutId return 0 for a tag that
      // getDataBinder accepts.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_binder_0", R.layout.activity_binder);
      sKeys.put("layout/activity_dictionary_0", R.layout.activity_dictionary);
      sKeys.put("layout/activity_draw_0", R.layout.activity_draw);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_invite_binding_0", R.layout.activity_invite_binding);
      sKeys.put("layout/activity_invite_reward_0", R.layout.activity_invite_reward);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_game_0", R.layout.activity_main_game);
      sKeys.put("layout/activity_main_game_result_0", R.layout.activity_main_game_result);
      sKeys.put("layout/activity_new_word_0", R.layout.activity_new_word);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      sKeys.put("layout/activity_withdrawal_record_0", R.layout.activity_withdrawal_record);
      // This key uses the spelling activty, the same as the resource, so a tag using any other
      // spelling gets 0 from getLayoutId.
      sKeys.put("layout/activty_rank_0", R.layout.activty_rank);
      sKeys.put("layout/dialog_gift_0", R.layout.dialog_gift);
      sKeys.put("layout/dialog_help_0", R.layout.dialog_help);
      sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
      sKeys.put("layout/dialog_idiom_detail_0", R.layout.dialog_idiom_detail);
      sKeys.put("layout/dialog_invite_0", R.layout.dialog_invite);
      sKeys.put("layout/dialog_level_0", R.layout.dialog_level);
      sKeys.put("layout/dialog_level_up_0", R.layout.dialog_level_up);
      sKeys.put("layout/dialog_open_0", R.layout.dialog_open);
      sKeys.put("layout/dialog_phone_binder_0", R.layout.dialog_phone_binder);
      sKeys.put("layout/dialog_rain_tips_0", R.layout.dialog_rain_tips);
      sKeys.put("layout/dialog_red_rain_0", R.layout.dialog_red_rain);
      sKeys.put("layout/dialog_reg_0", R.layout.dialog_reg);
      sKeys.put("layout/dialog_sign_0", R.layout.dialog_sign);
      sKeys.put("layout/dialog_user_agree_0", R.layout.dialog_user_agree);
      sKeys.put("layout/fragment_base_list_0", R.layout.fragment_base_list);
      sKeys.put("layout/frasgment_task_0", R.layout.frasgment_task);
      sKeys.put("layout/item_day_task_0", R.layout.item_day_task);
      sKeys.put("layout/item_dictionary_key_0", R.layout.item_dictionary_key);
      sKeys.put("layout/item_idiom_detail_0", R.layout.item_idiom_detail);
      sKeys.put("layout/item_idiom_dictionary_0", R.layout.item_idiom_dictionary);
      sKeys.put("layout/item_invite_user_0", R.layout.item_invite_user);
      sKeys.put("layout/item_level_info_0", R.layout.item_level_info);
      sKeys.put("layout/item_main_game_0", R.layout.item_main_game);
      sKeys.put("layout/item_main_game_result_idiom_0", R.layout.item_main_game_result_idiom);
      sKeys.put("layout/item_main_game_word_0", R.layout.item_main_game_word);
      sKeys.put("layout/item_new_word_0", R.layout.item_new_word);
      sKeys.put("layout/item_rank_0", R.layout.item_rank);
      sKeys.put("layout/item_reward_0", R.layout.item_reward);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_task_header_0", R.layout.item_task_header);
      sKeys.put("layout/item_wallet_record_0", R.layout.item_wallet_record);
      sKeys.put("layout/item_withdrawal_option_0", R.layout.item_withdrawal_option);
      // The 54th entry, matching the count in layoutIdToIndex; each layout listed there has
      // exactly one tag key here.
      sKeys.put("layout/item_withdrawal_record_0", R.layout.item_withdrawal_record);
    }

    /**
     * Private for the same reason as the one in InnerBrLookup: the class is only a holder for the
     * static map and is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
