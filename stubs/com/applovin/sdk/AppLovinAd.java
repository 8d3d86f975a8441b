// Stand-in for an AppLovin ad: the project reads none of its members.
package com.applovin.sdk;

public class AppLovinAd {
}
