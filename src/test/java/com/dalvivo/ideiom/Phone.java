/*
 * Makes the Robolectric device pass as a real phone that is rooted or not, as chosen. A shadow
 * answers DeviceUtils.isDeviceRooted from a static flag, and setUp registers a dialer activity
 * that resolves a dial intent for tel URIs.
 */
package com.dalvivo.ideiom;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.DeviceUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone that Robolectric emulates, as the start's device checks see it. A phone has a dialer
 * (DeviceUtils.isEmulator takes a device without one for an emulator), and it has an su binary only
 * when rooted: DeviceUtils.isDeviceRooted looks at the file system, which under Robolectric is the
 * host's (where /usr/bin/su exists), so the root state is answered here.
 */
public final class Phone {
    private Phone() {
    }

    @Implements(DeviceUtils.class)
    public static class RootCheck {
        /**
         * The flag is static, so the value from setUp holds for every later check until setUp runs
         * again.
         */
        static boolean rooted;

        @Implementation
        protected static boolean isDeviceRooted() {
            return rooted;
        }
    }

    /** Needs the test class's @Config(shadows = Phone.RootCheck.class, instrumentedPackages = "com.blankj.utilcode.util"). */
    public static void setUp(boolean rooted) throws IntentFilter.MalformedMimeTypeException {
        RootCheck.rooted = rooted;
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialerActivity");
        // The IfNotPresent call keeps repeated setUp calls from adding a second dialer; the filter
        // is what makes that activity resolve ACTION_DIAL for tel.
        shadowOf(packageManager).addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        shadowOf(packageManager).addIntentFilterForActivity(dialer, filter);
    }
}
