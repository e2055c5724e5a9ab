/*
 * Answers whether the device runs at least Android S or T, counting a pre-release build whose
 * codename sorts at or after the target as that version. A static block queries four extension
 * versions once when the class loads, only on R or later, and keeps none of the results.
 */
package app.compat;

import android.os.Build;
import android.os.ext.SdkExtensions;

import checks.KotlinChecks;

import java.util.Locale;

public abstract class VersionCheck {
    static {
        int version = Build.VERSION.SDK_INT;
        ExtensionVersions extensions = ExtensionVersions.INSTANCE;
        if (version >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.R);
        }
        if (version >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.S);
        }
        if (version >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
        }
        if (version >= Build.VERSION_CODES.R) {
            extensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
        }
    }

    public static final boolean isCodenameAtLeast(String minCodename, String buildCodename) {
        // Release builds report the codename REL, so only preview builds can pass here; on release
        // builds the callers' SDK_INT checks alone decide.
        boolean isPreRelease = !KotlinChecks.areEqual("REL", buildCodename);
        if (!isPreRelease) {
            return false;
        }
        String upperCase = buildCodename.toUpperCase(Locale.ROOT);
        KotlinChecks.checkNotNullExpressionValue("this as java.lang.String).toUpperCase(Locale.ROOT)", upperCase);
        String upperCase2 = minCodename.toUpperCase(Locale.ROOT);
        KotlinChecks.checkNotNullExpressionValue("this as java.lang.String).toUpperCase(Locale.ROOT)", upperCase2);
        // This is plain lexicographic order after uppercasing in the root locale: build TIRAMISU
        // against minimum S gives a positive compareTo, so the result is true.
        return upperCase.compareTo(upperCase2) >= 0;
    }

    public static final boolean isAtLeastS() {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.S) {
            return true;
        }
        if (version < Build.VERSION_CODES.R) {
            return false;
        }
        String codename = Build.VERSION.CODENAME;
        KotlinChecks.checkNotNullExpressionValue("CODENAME", codename);
        return isCodenameAtLeast("S", codename);
    }

    public static final boolean isAtLeastT() {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        // Only an S_V2-level build, the level just below Tiramisu, reaches the codename test,
        // which uppercases Tiramisu before comparing.
        if (version < Build.VERSION_CODES.S_V2) {
            return false;
        }
        String codename = Build.VERSION.CODENAME;
        KotlinChecks.checkNotNullExpressionValue("CODENAME", codename);
        return isCodenameAtLeast("Tiramisu", codename);
    }
}
