/*
 * Holds a web page's URL and title as LiveData. No code here sets them.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

public class WebViewModel extends IdBaseViewModel {

    public final MutableLiveData<String> url = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();

}
