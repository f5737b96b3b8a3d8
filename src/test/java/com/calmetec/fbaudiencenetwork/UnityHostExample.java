/*
 * Runs the load, idle and show sequence a host would run and prints the results, with ShadowLog
 * echoing the stub's log to standard output. The placement comes from the placement system
 * property; without it the empty ID makes the stub report an error.
 */
package com.calmetec.fbaudiencenetwork;

import static com.calmetec.fbaudiencenetwork.FbAudienceNetwork.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(FbAudienceNetwork.class).setup();
        LoadInterstitialAd(System.getProperty("placement", ""));
        ShadowLooper.idleMainLooper();
        System.out.println("IsAdAvailable " + IsAdAvailable());
        ShowInterstitialAd();
        System.out.println("GetAuthor " + GetAuthor());
    }
}
