/* Stand-in for the Facebook Audience Network SDK: no network, no ad content. */
package com.facebook.ads;

public interface Ad {
}
