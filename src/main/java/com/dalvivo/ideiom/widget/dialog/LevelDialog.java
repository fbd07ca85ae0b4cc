/*
 * Shows a bottom-anchored dialog listing the levels of one reward track (role, tree or house),
 * with the user's current level passed to the list adapter. The track name travels as a "type"
 * string argument from newInstance to setupViews. setupViews runs from onCreateView once the
 * binding exists, so it reads the logged-in user and the level list from DataRepository at that
 * moment. onStart then sets the window to screen width and full height with a transparent
 * background, so the layout draws its own frame.
 */
package com.dalvivo.ideiom.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.databinding.DialogLevelBinding;
import com.dalvivo.ideiom.ui.adapter.LevelInfoAdapter;
import com.dalvivo.ideiom.widget.LayoutDecoration;

import app.data.repository.DataRepository;
import app.reward.RewardType;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级概览
 */
public class LevelDialog extends DialogFragment {

    private DialogLevelBinding binding;
    private LevelInfoAdapter adapter;

    /**
     * Use this instead of the constructor so the type survives fragment recreation; type must be
     * the name of a RewardType constant, because setupViews passes it to RewardType.valueOf.
     */
    public static LevelDialog newInstance(String type) {
        LevelDialog instance = new LevelDialog();

        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        instance.setArguments(arguments);

        return instance;
    }

    private void setupViews() {
        String typeDefault = RewardType.role.name();
        // With no arguments or no "type" key, the track falls back to role.
        String typeName = getArguments() != null ? getArguments().getString("type", typeDefault) : typeDefault;

        // valueOf throws IllegalArgumentException for a string that names no constant, e.g. "Tree"
        // where the constant is tree.
        RewardType type = RewardType.valueOf(typeName);

        LoginUserBean loginUser = DataRepository.getInstance().getLoginUser();
        List beans = new ArrayList<>();

        // Stays 0, and the list stays empty, when no user is logged in; the adapter is still
        // created and attached, so the title and close button still work.
        int level = 0;
        if (loginUser != null) {
            // Any type other than tree and house, including role, takes the default branch.
            switch (type) {
                case tree -> {
                    level = loginUser.getLevelTree();
                    beans.addAll(DataRepository.getInstance().getTreeLevels());
                }
                case house -> {
                    level = loginUser.getLevelHouse();
                    beans.addAll(DataRepository.getInstance().getHouseLevels());
                }
                default -> {
                    level = loginUser.getLevelRole();
                    beans.addAll(DataRepository.getInstance().getRoleLevels());
                }
            }
        }

        // The adapter gets the type and current level at construction; the rows are supplied
        // afterwards through setList.
        adapter = new LevelInfoAdapter(type, level);

        binding.rvLevel.addItemDecoration(new LayoutDecoration(6f));
        binding.rvLevel.setAdapter(adapter);

        adapter.setList(beans);

        binding.ivClose.setOnClickListener(this::onCloseClick);
        // The title comes from the enum's label rather than user data, so it shows even with no
        // login.
        binding.tvLevel.setText(type.getLabel());
    }

    /**
     * dismissAllowingStateLoss lets the close tap work even after the host's state was saved,
     * though that dismissal is then not restored.
     */
    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NormalDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_level, container, false);

        setupViews();

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }

            // Done in onStart because the dialog's window exists by then: full screen width, full
            // height, pinned to the bottom.
            window.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
