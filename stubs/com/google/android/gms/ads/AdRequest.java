// Stand-in for the Google Mobile Ads SDK's AdRequest: it only holds the request's keywords.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    final List<String> keywords = new ArrayList<>();

    public static class Builder {
        private final AdRequest adRequest = new AdRequest();

        public Builder addKeyword(String keyword) {
            adRequest.keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return adRequest;
        }
    }
}
