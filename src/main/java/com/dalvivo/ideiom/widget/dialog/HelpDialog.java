/*
 * Shows one of four fixed help texts (withdrawal rules, inviting friends, game help, lucky wheel),
 * chosen by an int type that newInstance stores in the fragment arguments. onCreate sets the
 * untitled style, and onCreateView inflates the layout and fills the title and content through
 * initContent. onStart makes the window full screen width, bottom-aligned, transparent and not
 * cancelable by back or outside touch. The two click targets wired in initContent dismiss it.
 */
package com.dalvivo.ideiom.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.databinding.DialogHelpBinding;

import com.blankj.utilcode.util.ScreenUtils;

public class HelpDialog extends DialogFragment implements View.OnClickListener {

    private DialogHelpBinding binding;

    /**
     * The type goes under the "type" key so the framework restores it with the fragment. 2, 3 and
     * 4 pick their own texts, and any other value shows the withdrawal text.
     */
    public static HelpDialog newInstance(int type) {
        HelpDialog dialog = new HelpDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initContent must run after this inflate because it writes straight into the binding's
        // views.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_help, container, false);
        initContent();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window == null) return;
            // This is done in onStart, after the dialog window exists. Width is the whole screen
            // width and height matches the parent.
            window.setLayout(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            // A transparent window background lets only the layout's own drawing show around the
            // content.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);
    }

    private void initContent() {
        // Without arguments nothing is filled in and no click listener is attached.
        if (getArguments() != null) {
            // These defaults stay for type 1 and for every value the branches below don't match,
            // so newInstance(7) shows this same withdrawal text.
            String title = "提现说明";
            String content = "1、提现必须微信号实名认证，否则红包无法到账\n" +
                    "2、每日提现总额受微信限制，若当日限额已满，请次日申请\n" +
                    "3、部分额度需要满足一定的连续签到天数方可申请\n" +
                    "4、提现申请将在1-3个工作日内审核到账，周末不处理请耐心等待，若有疑问可添加客服QQ:12345678\n" +
                    "5、新人专享只可享受一次\n" +
                    "6、提现请先检查您的微信账号是否正常，出现以下3种情况则会导致提现失败：\n" +
                    "（1）微信账号存在风险  （2）微信账号未获得实名认证  （3）微信账号被冻结";
            // A missing key reads as 1, which keeps the default withdrawal text.
            int type = getArguments().getInt("type", 1);
            if (type == 2) {
                title = "邀请好友";
                content = "累计邀请好友8名最高可获得15元，好友邀请不限次数\n" +
                        "当日完成当日即自动打款至您的微信，请确保您的微信账号是正常状态并已绑定微信微信账号。\n" +
                        "每日好友邀请奖励总额有限";
            } else if (type == 3) {
                title = "游戏帮助";
                content = "1、点击将字填入空白，点击填上的字可以将他取下来哦\n" +
                        "2、点击其他空白的格子可以切换填字的成语\n" +
                        "3、完成所有的成语即可闯关成功";
            } else if (type == 4) {
                title = "转盘抽奖";
                content = "每日可以获得20次免费抽奖机会\n" +
                        "当用户体力值达到上限，多余的体力值将无法获取\n" +
                        "如果系统检测到用户通过非正常手段恶意获取金币、体力等奖品有权收回账号金币或体力，并有权对作弊账号封禁。";
            }
            binding.tvTitle.setText(title);
            binding.tvContent.setText(content);

            // The close icon and the hint text share this listener, so tapping either one closes
            // the dialog.
            binding.ivClose.setOnClickListener(this);
            binding.tvContentHint.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // onClick ignores which view was tapped. The state-loss variant avoids the exception
        // thrown when dismissing after the host's state is saved.
        dismissAllowingStateLoss();
    }
}
