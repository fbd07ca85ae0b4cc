/*
 * Holds one splash ad View in LiveData. No code here sets it.
 */
package com.dalvivo.ideiom.ui.state;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

public class SplashAdActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<View> adView = new MutableLiveData<>();

}
