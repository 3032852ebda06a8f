// Stand-in for the Google Mobile Ads request, which no registry here serves. It carries nothing:
// the InterstitialAd stand-in has no ad network to send it to.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
