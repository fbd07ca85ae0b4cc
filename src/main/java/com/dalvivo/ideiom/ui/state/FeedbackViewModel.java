/*
 * Checks and sends the feedback text, blocking duplicate submits and reporting the result through
 * the message LiveData and submitted.
 */
package com.dalvivo.ideiom.ui.state;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.data.repository.DataRepository;
import app.http.BaseObserver;

public class FeedbackViewModel extends IdBaseViewModel {

    public final MutableLiveData<String> content = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitted = new MutableLiveData<>();
    /**
     * Set while a request is in flight, so repeated taps send only one feedback; both result
     * callbacks clear it.
     */
    private boolean submitting = false;

    public void submit() {
        if (submitting) {
            return;
        }
        // Empty or null content posts an error and sends nothing, but whitespace-only text passes
        // this check.
        if (TextUtils.isEmpty(content.getValue())) {
            errorMessage.setValue("反馈内容为空！");
            return;
        }
        submitting = true;
        showLoading.setValue(true);
        addDisposable(DataRepository.getInstance().sendFeedback(content.getValue(), new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                submitting = false;
                showLoading.setValue(false);
                successMessage.setValue("感谢您的反馈！");
                // submitted becomes true only on success.
                submitted.setValue(true);
            }

            @Override
            public void onFailure(String code, String message) {
                submitting = false;
                showLoading.setValue(false);
                errorMessage.setValue(message);
            }

            @Override
            public void hideLoading() {

            }
        }));
    }
}
