// Stand-in for the ad service.
package com.facebook.ads;

/**
 * Empty, unlike the real Ad interface, which declares loadAd and destroy.
 */
public interface Ad {
}
