/*
 * Drives a phone-binding form. sendCode checks the number, asks the repository to send an SMS code
 * and, once the server accepts, starts a 60-second countdown that sets counting and relabels the
 * button with the seconds left. bindPhone checks the number and then the code, submits both, and
 * on success sets bindSuccess and posts true on the "phone_bind" LiveEventBus channel. The
 * counting flag is what stops sendCode from requesting another code while the countdown runs.
 */
package com.dalvivo.ideiom.ui.state;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.ixtatia.base.ui.state.BaseViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvivo.ideiom.R;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.data.repository.DataRepository;
import app.http.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscription;

public class PhoneBindViewModel extends IdBaseViewModel {

    public final MutableLiveData<String> phone = new MutableLiveData<>();
    public final MutableLiveData<String> code = new MutableLiveData<>();
    public final MutableLiveData<Boolean> counting = new MutableLiveData<>();
    public final MutableLiveData<String> buttonText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> bindSuccess = new MutableLiveData<>();

    /**
     * Both the number of ticks taken and the figure shown in the first countdown label.
     */
    private final int countdownSeconds = 60;
    private final String sendCodeText;
    private final String countDownText;

    public PhoneBindViewModel() {
        sendCodeText = BaseViewModel.getString(R.string.login_send_code);
        countDownText = BaseViewModel.getString(R.string.login_count_down);
        buttonText.setValue(sendCodeText);
        counting.setValue(false);
    }

    /**
     * Flowable.interval emits 0, 1, 2 and so on, so tick 0 maps to 59 and the last of 60 ticks,
     * 59, maps to 0. The 59 equals countdownSeconds minus one.
     */
    private Long toRemainingSeconds(Long tick) throws Throwable {
        return 59 - tick;
    }

    /**
     * Runs on subscription, so counting is true a full second before the first tick arrives.
     */
    private void onCountdownStart(Subscription s) throws Throwable {
        counting.setValue(true);
    }

    /**
     * Runs when take(countdownSeconds) completes, right after the zero tick. It repeats that
     * tick's reset.
     */
    private void onCountdownFinished() throws Throwable {
        counting.setValue(false);
        buttonText.setValue(sendCodeText);
    }

    /**
     * The zero tick is the last one and restores the send label. Every other tick shows the
     * seconds left, for example 59 for tick 0.
     */
    private void onCountdownTick(Long remain) throws Throwable {
        if (remain == 0) {
            counting.setValue(false);
            buttonText.setValue(sendCodeText);
        } else {
            buttonText.setValue(String.format(countDownText, remain));
        }
    }

    /**
     * 倒计时()
     */
    private void runCountdown() {
        // The label shows 60 at once because interval's first tick comes a second later. After
        // that it counts 59 down to 1 and then returns to the send text.
        buttonText.setValue(String.format(countDownText, countdownSeconds));
        addDisposable(Flowable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(countdownSeconds)
                .map(this::toRemainingSeconds)
                .doOnSubscribe(this::onCountdownStart)
                .doOnComplete(this::onCountdownFinished)
                .subscribe(this::onCountdownTick));
    }

    /**
     * TextUtils.isEmpty treats both a null and an empty code as missing. On a server failure the
     * server's own message is toasted.
     */
    public void bindPhone() {
        // The phone is checked by isMobileExact before the code is checked, so when both are wrong only the
        // phone toast shows.
        if (!RegexUtils.isMobileExact(phone.getValue())) {
            ToastUtils.showShort(BaseViewModel.getString(R.string.login_mobile_error));
            return;
        }
        if (TextUtils.isEmpty(code.getValue())) {
            ToastUtils.showShort(BaseViewModel.getString(R.string.login_code_error));
            return;
        }
        addDisposable(DataRepository.getInstance().postPhoneVerify(phone.getValue(), code.getValue(), new BaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                // bindSuccess is only ever set to true here. A failure leaves it unchanged.
                bindSuccess.setValue(true);
                ToastUtils.showShort(BaseViewModel.getString(R.string.binder_success));
                LiveEventBus.get("phone_bind").post(true);
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void hideLoading() {

            }
        }));
    }

    /**
     * counting is unboxed here. The constructor sets it to false, so it is never null. The
     * countdown starts only after the server accepts the request, so a failed send leaves the
     * button ready to try again.
     */
    public void sendCode() {
        if (counting.getValue()) {
            return;
        }
        if (!RegexUtils.isMobileExact(phone.getValue())) {
            ToastUtils.showShort(BaseViewModel.getString(R.string.login_mobile_error));
            return;
        }
        addDisposable(DataRepository.getInstance().sendSmsCode(phone.getValue(), new BaseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                runCountdown();
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void hideLoading() {

            }
        }));
    }
}
