/* Stand-in for AppLovin MAX (not rebuilt here): see stubs/standin/StandIn.java. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
