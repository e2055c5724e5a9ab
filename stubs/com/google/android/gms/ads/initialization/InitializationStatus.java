// Stand-in for the ads SDK's initialisation status, which is not served here; the app reads nothing from it.
package com.google.android.gms.ads.initialization;

/**
 * Empty in this stub, unlike the SDK's status, which exposes per-adapter statuses.
 */
public final class InitializationStatus {
}
