// Stand-in for the ad SDK's ad request: carries nothing.
package com.google.ads;

public class d_2 {
}
