/*
 * Robolectric tests that run UmengEvent against the Umeng SDK and check the results through the
 * SDK's static fields and the captured Android log. Each test first sets UmengEvent's static
 * settings and calls initApplication. It then supplies or clears the activity context and sends
 * events. Between steps it clears ShadowLog so each assertion sees only the latest call's output.
 */
package org.garlebex.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** UmengEvent on the real Umeng SDK, whose statics persist between tests. */
@RunWith(RobolectricTestRunner.class)
public class UmengEventTest {

    @Before
    public void startApplication() {
        // The settings are static, so they must be set before initApplication for UMConfigure to
        // receive them.
        UmengEvent.app_key = "key";
        UmengEvent.channel = "test";
        UmengEvent.isShowLog = true;
        UmengEvent.initApplication(RuntimeEnvironment.getApplication());
    }

    /**
     * Joins every message under the tag, one per line, so contains() can match any single entry.
     */
    private static String logged(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) text.append(item.msg).append('\n');
        return text.toString();
    }

    private static void initActivity() {
        // setup() takes the activity through create, start and resume, giving a live context.
        UmengEvent.initActivity(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void initApplicationHandsTheSettingsToTheSdk() {
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("key", UMConfigure.sAppkey);
        assertEquals("test", UMConfigure.sChannel);
        assertTrue(UMConfigure.isDebugLog());
    }

    @Test
    public void initActivityGivesEventsTheirContext() {
        // Passing null clears any context left by an earlier test.
        UmengEvent.initActivity(null);
        ShadowLog.clear();
        UmengEvent.setEvent("start", "{\"lap\":1}");
        assertTrue(logged("MobclickAgent").contains("context is null"));
        initActivity();
        ShadowLog.clear();
        UmengEvent.setEvent("start", "{\"lap\":1}");
        assertFalse(logged("MobclickAgent").contains("context is null"));
    }

    @Test
    public void setEventSendsJsonValuesAsText() {
        initActivity();
        ShadowLog.clear();
        UmengEvent.setEvent("race", "{\"level\":3,\"car\":{\"id\":7}}");
        // Nested objects stay as JSON text: car becomes {"id":7}, while level shows as 3.
        assertTrue(logged("UMENG_EVENT").contains("eventInfo:{level=3, car={\"id\":7}}"));
        assertFalse(logged("MobclickAgent").contains("illegal type"));
        ShadowLog.clear();
        UmengEvent.setEvent("race", "not json");
        // Text that is not JSON yields an empty map rather than an error.
        assertTrue(logged("UMENG_EVENT").contains("eventInfo:{}"));
        assertFalse(logged("UMLog").isEmpty()); // the SDK took it, and warns that the map is empty
    }
}
