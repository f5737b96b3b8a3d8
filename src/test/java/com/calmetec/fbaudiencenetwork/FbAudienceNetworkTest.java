/*
 * Exercises FbAudienceNetwork's static Unity-facing calls under Robolectric. The stub
 * InterstitialAd answers loads on the main looper, so tests idle that looper before checking
 * IsAdAvailable, and they check showing and destroying through the lines the stub logs under the
 * InterstitialAd tag.
 */
package com.calmetec.fbaudiencenetwork;

import static com.calmetec.fbaudiencenetwork.FbAudienceNetwork.*;
import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FbAudienceNetworkTest {
    /**
     * Setting up a fresh activity for each test runs onCreate, which the start test expects to set
     * the static instance.
     */
    ActivityController<FbAudienceNetwork> unity = Robolectric.buildActivity(FbAudienceNetwork.class).setup();

    static String adLog() {
        // Joins every line logged under the stub's tag, so an empty log reads as "[]".
        return ShadowLog.getLogsForTag("InterstitialAd").toString();
    }

    @Test
    public void start() {
        assertSame(unity.get(), instance);
        assertSame(instance, GetUnityActivity());
        assertEquals("sample_dev", GetAuthor());
    }

    @Test
    public void loadAndShow() {
        LoadInterstitialAd("1_2");
        assertFalse(IsAdAvailable());
        // The load answer is only posted, so no ad is available until the looper runs it.
        ShadowLooper.idleMainLooper();
        assertTrue(IsAdAvailable());
        ShowInterstitialAd();
        assertTrue(adLog().contains("showing ad 1_2"));
        assertFalse(IsAdAvailable());
    }

    @Test
    public void noAdUntilItsLoadAnswers() {
        LoadInterstitialAd("");
        ShadowLooper.idleMainLooper();
        assertFalse(IsAdAvailable());
        ShowInterstitialAd();
        assertEquals("[]", adLog());
        LoadInterstitialAd("1_2");
        ShadowLooper.idleMainLooper();
        // A new load right after a successful one leaves no ad available until it answers.
        LoadInterstitialAd("3_4");
        assertFalse(IsAdAvailable());
        // With the static instance cleared, IsAdAvailable gives false instead of throwing.
        instance = null;
        assertFalse(IsAdAvailable());
        assertNull(instance);
    }

    @Test
    public void destroyDestroysTheAd() {
        LoadInterstitialAd("1_2");
        unity.destroy();
        assertTrue(adLog().contains("destroyed ad 1_2"));
    }
}
