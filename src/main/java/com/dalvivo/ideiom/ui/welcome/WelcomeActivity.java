/*
 * Runs the startup chain from the agreement check to the device id, then login, then the main
 * screen. Each step is driven by a LiveData observer registered in initViewModel. The firstOpen
 * value decides whether to show the agreement dialog or go straight to the device check. A
 * non-empty device id starts login, and a non-null user opens MainActivity. A failure sets
 * errorMessage instead of moving on, so the chain halts at that step.
 */
package com.dalvivo.ideiom.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.ixtatia.base.ui.page.BaseActivity;

import app.data.repository.DataRepository;
import com.dalvivo.ideiom.App;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.LoginUserBean;
import com.dalvivo.ideiom.ui.main.MainActivity;
import com.dalvivo.ideiom.ui.state.WelcomeActivityViewModel;
import com.dalvivo.ideiom.widget.dialog.FirstAgreeDialog;

import com.blankj.utilcode.util.BarUtils;
import lib.mvvm.base.ui.page.BindingConfig;

public class WelcomeActivity extends BaseActivity<WelcomeActivityViewModel> {

    @Override
    public BindingConfig createBindingConfig() {
        return new BindingConfig(R.layout.activity_welcome, 14, viewModel);
    }


    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(WelcomeActivityViewModel.class);
        viewModel.firstOpen.observe(this, firstOpen -> onFirstOpen(firstOpen));
        viewModel.deviceId.observe(this, deviceId -> onDeviceInfo(deviceId));
        viewModel.userInfo.observe(this, user -> onLoginResult(user));

    }

    private void onFirstOpen(Boolean firstOpen){
        // A null value is treated like true, so an unknown first-open state still shows the
        // agreement.
        if(firstOpen == null || firstOpen){
            showAgreeDialog();
        }else {
            viewModel.checkDeviceId();
        }
    }

    private void onDeviceInfo(String deviceId){
        if(TextUtils.isEmpty(deviceId)){
            // An empty or null device id stops the chain here; login is not attempted.
            viewModel.errorMessage.setValue(getString(R.string.device_info_error));
        }else{
            viewModel.login();
        }
    }

    private void onLoginResult(LoginUserBean user){
        if(user == null){
            viewModel.errorMessage.setValue(getString(R.string.device_login_error));
        }else {
            navigateToMain();
        }
    }
    private void onAgreed(){
        // The flag is saved before initialisation so the dialog is not offered on later launches.
        // The agreed path then joins the same device check that a returning user takes.
        DataRepository.getInstance().setFirstOpen(false);
        App.getInstance().initAfterAgreement();
        viewModel.checkDeviceId();
    }

    private void showAgreeDialog(){
        FirstAgreeDialog.newInstance()
                .setListener(() -> onAgreed())
                .show(getSupportFragmentManager(), "agree");
    }

    public void navigateToMain(){
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and drops anything above it;
        // the finish below also removes this screen from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation bar while the welcome screen is shown.
        BarUtils.setNavBarVisibility(this, false);
    }
}
