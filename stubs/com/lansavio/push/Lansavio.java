/*
 * Stand-in for the Lansavio push service's SDK, which no registry serves. It only keeps the
 * context that the app hands it; no push message is ever delivered.
 */
package com.lansavio.push;

import android.content.Context;

public class Lansavio {

    private static final Lansavio instance = new Lansavio();

    Context context;

    public static Lansavio sharedInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }
}
