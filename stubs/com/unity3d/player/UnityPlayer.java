// Stand-in for the Unity engine.
package com.unity3d.player;

import android.app.Activity;

/**
 * Only currentActivity here; the real UnityPlayer is also a FrameLayout view.
 */
public class UnityPlayer {
    public static Activity currentActivity;
}
