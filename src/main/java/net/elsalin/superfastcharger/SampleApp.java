/*
 * Application subclass that, at each process start, registers the Bootstrap default icon fonts,
 * initializes the Lansavio push singleton with this application, then builds the Flurry analytics
 * agent with logging enabled.
 */
package net.elsalin.superfastcharger;

import android.app.Application;

import com.beardedhen.androidbootstrap.TypefaceProvider;
import com.flurry.android.FlurryAgent;
import com.lansavio.push.Lansavio;

public class SampleApp extends Application {
	@Override
	public void onCreate() {
		super.onCreate();

		// register the default icon sets
		TypefaceProvider.registerDefaultIconSets();

		Lansavio.sharedInstance().init(this);

		// configure Flurry
		FlurryAgent.Builder builder = new FlurryAgent.Builder().withLogEnabled(true);
		builder.build(this, "YOUR_FLURRY_API_KEY");

	}
}
