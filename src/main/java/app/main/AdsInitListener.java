/*
 * Receives the ads SDK's initialization-complete callback, checks the status argument for null and
 * does nothing else.
 */
package app.main;

import checks.KotlinChecks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        KotlinChecks.checkNotNullParameter("it", initializationStatus);
    }
}
