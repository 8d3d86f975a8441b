/*
 * Unity placement kinds; showUni maps each to its placement name.
 */
package com.d.x.z.s;

public enum uniType {
    video,

    rewardedVideo,
}
