/*
 * Exposes a version string that the constructor sets once to a fixed literal.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

public class AboutUsViewModel extends IdBaseViewModel {

    public final MutableLiveData<String> version = new MutableLiveData<>();

    public AboutUsViewModel() {
        version.setValue("v1.0.0");
    }
}
