/*
 * Activity that shows nothing and closes itself as soon as it is created.
 */
package net.elsalin.superfastcharger;

import android.app.Activity;
import android.os.Bundle;

public class RefreshScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing inside onCreate ends the activity before any layout is set.
        finish();
    }
}
