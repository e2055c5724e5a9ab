/*
 * Single shared instance that forwards extension version lookups to the platform's SdkExtensions.
 */
package app.compat;

import android.os.ext.SdkExtensions;

public final class ExtensionVersions {
    public static final ExtensionVersions INSTANCE = new ExtensionVersions();

    private ExtensionVersions() {
    }

    public int getExtensionVersion(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
