package app.main;

import checks.KotlinChecks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.sidkyoussef.billsplitpro.MainActivity;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int initMarker = MainActivity.CLASS_INIT_FLAG;
        // Throws only if the status is null; the status is otherwise not inspected.
        KotlinChecks.checkNotNullParameter("it", initializationStatus);
    }
}
