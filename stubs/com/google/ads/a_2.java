// Stand-in for the ad SDK's ad type.
package com.google.ads;

public interface a_2 {
}
