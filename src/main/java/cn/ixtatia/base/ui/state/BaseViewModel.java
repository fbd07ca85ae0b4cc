/*
 * Holds the five LiveData channels that the page's PageMessages observes, and a
 * CompositeDisposable that collects the view model's subscriptions until the view model is
 * cleared.
 */
package cn.ixtatia.base.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A page's view model: its requests end with it, and the messages it posts are shown by the page
 * (errors, successes and plain toasts as toasts, showLoading as the loading dialog).
 */
public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> successMessage = new MutableLiveData<>();
    public final MutableLiveData<String> loadingMessage = new MutableLiveData<>();
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each disposable added here is disposed in onCleared; clear keeps the container usable, so
     * one added afterwards is still tracked.
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Static and reads the application's resources through StringUtils, so a view model can fetch
     * texts without holding a Context.
     */
    public static String getString(int resId) {
        return StringUtils.getString(resId);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
