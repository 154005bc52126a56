package net.elsalin.superfastcharger;

import android.app.Activity;
import android.os.Bundle;

public class AdsActivity extends Activity {
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows only the adsactivity layout; no other setup happens here.
        setContentView(R.layout.adsactivity);

    }

}
