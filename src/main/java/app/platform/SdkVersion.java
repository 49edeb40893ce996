/*
 * Offers one shared instance whose getSdkInt reads SdkIntSource again on each call.
 */
package app.platform;

import sdk.SdkIntSource;

public final class SdkVersion {
    public static final SdkVersion instance = new SdkVersion();

    public final int getSdkInt() {
        return SdkIntSource.value();
    }
}
