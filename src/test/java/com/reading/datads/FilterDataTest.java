/*
 * Pins the value that ads.properties must hold for each ad setting, read through getSring so that
 * the file is loaded from beside FilterData. No Android class is involved, so this runs under
 * plain JUnit.
 */
package com.reading.datads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FilterDataTest {
    @Test
    public void eachAdKeyHasItsValueAndAnUnknownKeyIsEmpty() {
        assertEquals("ca-app-pub-3940256099942544~3347511713", FilterData.getSring("idapp"));
        assertEquals("ca-app-pub-3940256099942544/1033173712", FilterData.getSring("idapppopup"));
        assertEquals("ca-app-pub-3940256099942544/5224354917", FilterData.getSring("idappvideo"));
        assertEquals("ca-app-pub-3940256099942544/6300978111", FilterData.getSring("idappbanner"));
        assertEquals("1234567", FilterData.getSring("idunity"));
        assertEquals("applovin-sdk-key", FilterData.getSring("idapplovin"));
        assertEquals("video", FilterData.getSring("placepopup"));
        assertEquals("rewardedVideo", FilterData.getSring("placevideo"));
        assertEquals("false", FilterData.getSring("isFeedAdmob"));
        assertEquals("3", FilterData.getSring("countShowAdmobFeed"));
        // A key the file lacks gives the empty default, not null.
        assertEquals("", FilterData.getSring("idnothing"));
    }
}
