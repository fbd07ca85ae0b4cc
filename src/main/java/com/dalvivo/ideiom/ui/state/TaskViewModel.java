/*
 * Holds one enabled flag for tasks. It is true from construction, and setTaskEnabled overwrites it
 * with whatever value it is given.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

public class TaskViewModel extends IdBaseViewModel {

    public final MutableLiveData<Boolean> taskEnabled = new MutableLiveData<>();


    public TaskViewModel() {
        taskEnabled.setValue(true);
    }

    public void setTaskEnabled(final boolean enabled) {
        this.taskEnabled.setValue(enabled);
    }
}
