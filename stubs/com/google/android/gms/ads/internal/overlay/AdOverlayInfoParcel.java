// Stand-in for Play services ads (AdOverlayInfoParcel): an ad service is not rebuilt; this only holds what the parcel gives.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcelable;

import launch.LaunchInfoParcel;
import options.OptionsParcel;
import parcel.TypedParcelCreator;
import versions.AppVersionParcel;

/**
 * Stores each constructor argument unchanged in a final field; unlike the Play services class, it
 * has no parcel-writing method, so an instance cannot be written back into a parcel.
 */
public final class AdOverlayInfoParcel {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(17);

    public final LaunchInfoParcel launchInfo;
    public final IBinder source;
    public final IBinder sourceLink;
    public final IBinder appName;
    public final IBinder intent;
    public final String isNew;
    public final boolean BR_listenerBinder;
    public final String HW_listenerBinder;
    public final IBinder listenerBinder;
    public final int versionName;
    public final int packageName;
    public final String BR_intent;
    public final AppVersionParcel appVersion;
    public final String BR_onlineLink;
    public final OptionsParcel options;
    public final IBinder BR_source;
    public final String HW_appName;
    public final String BR_sourceLink;
    public final String backgroundTheme;
    public final IBinder versionCodePlus;
    public final IBinder preBootUpdateControllerBinder;
    public final IBinder updateEngineCallbackStub;
    public final boolean asyncNewlyInstalledPermsCheck;
    public final long fetchAppInfoPeriodMs;

    public AdOverlayInfoParcel(LaunchInfoParcel launchInfo, IBinder source, IBinder sourceLink, IBinder appName, IBinder intent, String isNew, boolean BR_listenerBinder, String HW_listenerBinder, IBinder listenerBinder, int versionName, int packageName, String BR_intent, AppVersionParcel appVersion, String BR_onlineLink, OptionsParcel options, IBinder BR_source, String HW_appName, String BR_sourceLink, String backgroundTheme, IBinder versionCodePlus, IBinder preBootUpdateControllerBinder, IBinder updateEngineCallbackStub, boolean asyncNewlyInstalledPermsCheck, long fetchAppInfoPeriodMs) {
        this.launchInfo = launchInfo;
        this.source = source;
        this.sourceLink = sourceLink;
        this.appName = appName;
        this.intent = intent;
        this.isNew = isNew;
        this.BR_listenerBinder = BR_listenerBinder;
        this.HW_listenerBinder = HW_listenerBinder;
        this.listenerBinder = listenerBinder;
        this.versionName = versionName;
        this.packageName = packageName;
        this.BR_intent = BR_intent;
        this.appVersion = appVersion;
        this.BR_onlineLink = BR_onlineLink;
        this.options = options;
        this.BR_source = BR_source;
        this.HW_appName = HW_appName;
        this.BR_sourceLink = BR_sourceLink;
        this.backgroundTheme = backgroundTheme;
        this.versionCodePlus = versionCodePlus;
        this.preBootUpdateControllerBinder = preBootUpdateControllerBinder;
        this.updateEngineCallbackStub = updateEngineCallbackStub;
        this.asyncNewlyInstalledPermsCheck = asyncNewlyInstalledPermsCheck;
        this.fetchAppInfoPeriodMs = fetchAppInfoPeriodMs;
    }
}
