package com.dalvivo.ideiom;

import com.blankj.utilcode.util.DeviceUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The emulated phone's root state. DeviceUtils.isDeviceRooted looks for an su binary on the file
 * system, and under Robolectric that is the host's (where /usr/bin/su exists), not the phone's.
 */
@Implements(DeviceUtils.class)
public class ShadowDeviceUtils {
    public static boolean rooted;

    @Implementation
    protected static boolean isDeviceRooted() {
        return rooted;
    }
}
