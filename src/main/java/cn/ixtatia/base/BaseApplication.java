/*
 * Application base class that also serves as a ViewModelStoreOwner, so ViewModels can be scoped to
 * the whole process.
 */
package cn.ixtatia.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDexApplication;

public abstract class BaseApplication extends MultiDexApplication implements ViewModelStoreOwner {
    private ViewModelStore viewModelStore;

    @Override
    @NonNull
    public ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, so getViewModelStore returns null if it is called before onCreate
        // runs.
        this.viewModelStore = new ViewModelStore();
    }
}
