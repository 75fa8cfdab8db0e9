// Stand-in for the Google Mobile Ads SDK's AdView: a placeholder banner showing the request's keywords.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.YELLOW);
    }

    public void loadAd(AdRequest adRequest) {
        setText(TextUtils.join(", ", adRequest.keywords));
    }
}
