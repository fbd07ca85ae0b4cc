/*
 * Tracks which of two rank tabs is selected, starting with the first. selectTab treats index 0 as
 * the first tab and any other index as the second.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

public class RankActivityViewModel extends IdBaseViewModel {

    public final MutableLiveData<Boolean> firstTabSelected = new MutableLiveData<>();


    public RankActivityViewModel() {
        firstTabSelected.setValue(true);
    }

    public void selectTab(int index) {
        firstTabSelected.setValue(index == 0);
    }
}
