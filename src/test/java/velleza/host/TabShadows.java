package velleza.host;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host side (tests and the start): empty shadows in place of Robolectric's TabHost, TabSpec,
 * ActivityGroup and TabActivity fakes, so the framework's own tab code runs and starts each tab's
 * activity. Registered for every test in robolectric.properties.
 */
public final class TabShadows {

    private TabShadows() {
    }

    /**
     * Extends ShadowViewGroup so Robolectric's view-group shadow calls still work on a TabHost.
     */
    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }

    /**
     * Group and Tabs extend ShadowActivity, so shadowOf() still works on tab activities; Start
     * relies on this for getNextStartedActivity().
     */
    @Implements(ActivityGroup.class)
    public static class Group extends ShadowActivity {
    }

    @Implements(TabActivity.class)
    public static class Tabs extends ShadowActivity {
    }

    /** The real TabHost asks this hidden class about each tab's intent: no intent is a sandbox one. */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class Sandbox {
        /**
         * With false, TabHost starts each tab's activity in the ordinary way.
         */
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
