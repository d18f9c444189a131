// Stand-in for the ad SDK's ad listener.
package com.google.ads;

public interface c_2 {
	void a(a_2 ad);
}
