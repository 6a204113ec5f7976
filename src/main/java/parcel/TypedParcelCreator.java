/*
 * Rebuilds objects from an android.os.Parcel for twenty-nine numbered kinds of Parcelable plus a
 * fallback kind. One creator instance serves one kind, which is chosen by an int fixed at
 * construction. Most kinds read a tagged block: readHeader yields an end position, and a loop then
 * reads one header int per field, dispatches on its low 16 bits, hands the whole header to a
 * ParcelReader helper and passes unlisted ids to skipUnknown, before finishHeader is called and a
 * constructor receives the collected values. The remaining kinds read a fixed sequence of values
 * or defer to the target type's own Parcel constructor or factory. newArray switches on the same
 * kind numbers, so the two switches must stay in step.
 */
package parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.BackStackRecordState;
import androidx.fragment.app.BackStackState;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.FragmentState;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.versionedparcelable.ParcelImpl;

import zennotec.launcher.orbitui.ui.customs.ParcelReader;

import badge.BadgeSavedState;

import binders.BinderFlagParcel;
import binders.BinderPairParcel;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.Month;

import grid.GridSavedState;

import items.RequestedItem;

import launch.LaunchInfoParcel;

import links.UrlTagParcel;

import options.OptionsParcel;

import panels.PanelData;

import results.ActivityResultParcel;
import results.ListResultParcel;
import results.ResponseParcel;

import state.IntSavedState;

import types.TypeParcel;

import versions.AppVersionParcel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Parcelable.Creator shared by several parcel types; {@code kind} selects which type is read
 * and which array type is created.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Public and final, so the kind cannot change after construction; it picks the branch in both
     * createFromParcel and newArray. Values 0 through 28 each have their own branch, and any other
     * value, negative ones included, falls to the default branch, which builds a Month and
     * allocates Month arrays.
     */
    public final int kind;

    /**
     * Stores the selector without checking its range. An out-of-range number does not fail here;
     * it makes this instance read two ints into a Month and allocate Month arrays.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object starting at the parcel's current position. The type returned depends only
     * on kind, not on anything in the data, so a parcel written for one kind and read with another
     * is misread here rather than rejected. Each case is wrapped in its own block, which lets
     * names such as endPos and fieldHeader be declared again in every branch.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // Kind 0 builds PlaybackInfo from a tagged block. readHeader returns the position
                // where this object's block ends, and the loop below reads fields until
                // dataPosition reaches it. Each value starts at zero, false or null and keeps that
                // value when its field id never appears.
                int endPos = ParcelReader.readHeader(parcel);
                long downloadSize = 0;
                long latestSizeBytes = 0;
                long torSize = 0;
                String appName = null, latestVersion = null;
                TimedEntry savedAtUpdate = null;
                String currentVersion = null;
                MediaEntry versionHistoryLink = null;
                MediaEntry versionHistoryOge = null;
                MediaEntry playbackInfoLink = null;
                boolean isParentalControlsSupported = false;
                // The loop stops as soon as the position is at or past endPos. Each listed id is
                // read by a ParcelReader helper, and any other id is passed to skipUnknown with
                // its full header. If an id appears twice, the later value replaces the earlier
                // one, because each case simply reassigns its variable.
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    // The (char) cast keeps only the low 16 bits of the header as the field id.
                    // For example, the header 0x00080003 (524291) becomes 3 and selects
                    // latestVersion. The upper bits play no part in the switch, but they stay in
                    // fieldHeader, which is passed whole to the reader.
                    switch ((char) fieldHeader) {
                        case 2:
                            appName = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            latestVersion = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 4:
                            // The nested value is read through TimedEntry.CREATOR. TimedEntry is
                            // the type that kind 5 of this class builds, so the field layout read
                            // there is the one expected inside id 4 here.
                            savedAtUpdate = (TimedEntry) ParcelReader.readParcelable(parcel, fieldHeader, TimedEntry.CREATOR);
                            break;
                        case 5:
                            latestSizeBytes = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        case 6:
                            isParentalControlsSupported = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 7:
                            currentVersion = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 8:
                            // Ids 8, 10 and 12 each hold a MediaEntry read through the same
                            // CREATOR. Only the id tells them apart, so renumbering any of them
                            // changes which constructor argument receives the value. MediaEntry is
                            // the type kind 3 builds.
                            versionHistoryLink = (MediaEntry) ParcelReader.readParcelable(parcel, fieldHeader, MediaEntry.CREATOR);
                            break;
                        case 9:
                            torSize = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        case 10:
                            versionHistoryOge = (MediaEntry) ParcelReader.readParcelable(parcel, fieldHeader, MediaEntry.CREATOR);
                            break;
                        case 11:
                            downloadSize = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        case 12:
                            playbackInfoLink = (MediaEntry) ParcelReader.readParcelable(parcel, fieldHeader, MediaEntry.CREATOR);
                            break;
                        // Ids 1 and any id above 12 reach this branch, so a block written with
                        // extra fields still yields a PlaybackInfo from the ids listed above.
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                // Called only after the loop has ended, with the same endPos that readHeader
                // returned.
                ParcelReader.finishHeader(parcel, endPos);
                // The constructor arguments follow the field ids 2 through 12 in ascending order,
                // so a new field should be added to both the switch and this call in matching
                // position.
                return new PlaybackInfo(appName, latestVersion, savedAtUpdate, latestSizeBytes, isParentalControlsSupported, currentVersion, versionHistoryLink, torSize, versionHistoryOge, downloadSize, playbackInfoLink);
            }
            case 1: {
                // Kind 1 builds a BundleWrapper from a block whose only recognised field is id 1.
                // Every other id is skipped, and if id 1 is absent the wrapper receives a null
                // bundle.
                int endPos = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    // The test uses the same low-16-bit id as the switch statements elsewhere. A
                    // repeated id 1 replaces the bundle read earlier.
                    if ((char) fieldHeader != 1) {
                        ParcelReader.skipUnknown(parcel, fieldHeader);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                return new BundleWrapper(bundle);
            }
            case 2: {
                // Kind 2 mirrors kind 1, but its bundle is expected at id 2, and an id 1 field
                // here is skipped. The two layouts are therefore not interchangeable, even though
                // both carry a single Bundle.
                int endPos = ParcelReader.readHeader(parcel);
                Bundle inner = null;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    if ((char) fieldHeader != 2) {
                        ParcelReader.skipUnknown(parcel, fieldHeader);
                    } else {
                        inner = ParcelReader.readBundle(parcel, fieldHeader);
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                // Any id other than 2 leaves inner null, and NestedBundle receives null in that
                // case.
                return new NestedBundle(inner);
            }
            case 3: {
                // Kind 3 builds MediaEntry. The nested NestedBundle at id 3 uses the layout that
                // kind 2 reads, and uploadDate stays 0 when id 5 is absent.
                int endPos = ParcelReader.readHeader(parcel);
                long uploadDate = 0;
                String urlString = null, filesize = null;
                NestedBundle innerBundle = null;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 2:
                            urlString = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            // The nested value is read through NestedBundle.CREATOR, so its
                            // contents follow that type's own layout rather than the fields of
                            // this block.
                            innerBundle = (NestedBundle) ParcelReader.readParcelable(parcel, fieldHeader, NestedBundle.CREATOR);
                            break;
                        case 4:
                            filesize = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 5:
                            uploadDate = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                // The constructor arguments follow ids 2, 3, 4 and 5 in order. Id 1 has no case
                // here and is skipped.
                return new MediaEntry(urlString, innerBundle, filesize, uploadDate);
            }
            case 4: {
                // Kind 4 builds CountedEntry from three fields: a string at id 1, a long at id 2
                // and an int at id 3.
                int endPos = ParcelReader.readHeader(parcel);
                long fetchedAt = 0;
                int count = 0;
                String url = null;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            url = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 2:
                            fetchedAt = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        case 3:
                            count = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                // The constructor takes count first, although count is id 3. Argument order here
                // does not follow id order: count, url and fetchedAt come from ids 3, 1 and 2.
                return new CountedEntry(count, url, fetchedAt);
            }
            case 5: {
                // Kind 5 builds TimedEntry. installSize, stars and totalScore are boxed so that
                // each can be null. A null is stored when the field is absent, and also when the
                // field is present with a payload size of 0.
                int endPos = ParcelReader.readHeader(parcel);
                int downloads = 0;
                String downloadsInMillion = null;
                Long installSize = null;
                Float stars = null;
                String updatedDate = null;
                String version = null;
                Double totalScore = null;
                long cacheTimestamp = 0;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            downloads = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        case 2:
                            downloadsInMillion = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            cacheTimestamp = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        case 4:
                            // readSize yields the field's payload size taken from the header. A
                            // size of 0 means null. Any other size is passed to checkSize with the
                            // expected width of 8 before one long is read. For example, size 8
                            // with a long of 5000 gives installSize = 5000L.
                            int installSizeSize = ParcelReader.readSize(parcel, fieldHeader);
                            if (installSizeSize == 0) {
                                installSize = null;
                                break;
                            } else {
                                ParcelReader.checkSize(parcel, installSizeSize, 8);
                                installSize = Long.valueOf(parcel.readLong());
                                break;
                            }
                        case 5:
                            // The same null-or-value scheme as id 4, with an expected width of 4
                            // for one float.
                            int starsSize = ParcelReader.readSize(parcel, fieldHeader);
                            if (starsSize == 0) {
                                stars = null;
                                break;
                            } else {
                                ParcelReader.checkSize(parcel, starsSize, 4);
                                stars = Float.valueOf(parcel.readFloat());
                                break;
                            }
                        case 6:
                            updatedDate = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 7:
                            version = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 8:
                            // The same scheme again, with an expected width of 8 for one double
                            // boxed as a Double.
                            int totalScoreSize = ParcelReader.readSize(parcel, fieldHeader);
                            if (totalScoreSize == 0) {
                                totalScore = null;
                                break;
                            } else {
                                ParcelReader.checkSize(parcel, totalScoreSize, 8);
                                totalScore = Double.valueOf(parcel.readDouble());
                                break;
                            }
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                // The constructor arguments follow ids 1 through 8 in order. The three boxed
                // values reach the constructor as null whenever they were absent or written with
                // size 0.
                return new TimedEntry(downloads, downloadsInMillion, cacheTimestamp, installSize, stars, updatedDate, version, totalScore);
            }
            case 6: {
                // Kind 6 builds LargeEntry from the largest block in this creator, with 32
                // constructor arguments. Several defaults are not zero or null, and they apply
                // whenever their id is missing.
                int endPos = ParcelReader.readHeader(parcel);
                long totalReviews = 0;
                long timesVersions = 0;
                long fetchedAt = 0;
                long timeUpdated = 0;
                long originalSize = 0;
                long apkPatchSize = 0;
                long patchSize = 0;
                // testedGms (id 9) and hasAugmentedReality (id 16) default to true, so leaving
                // either id out reads as true rather than false.
                boolean testedGms = true;
                boolean hasAugmentedReality = true;
                boolean hasObb = false;
                int minSdk = 0;
                boolean hasPrice = false;
                boolean feedItem = false;
                int minTargetSdk = 0;
                // When id 11 is absent, minTVApi holds Integer.MIN_VALUE widened to a long,
                // -2147483648, rather than 0.
                long minTVApi = Integer.MIN_VALUE;
                // These four strings default to "" while the other strings default to null, so
                // absence shows up as two different values depending on the field.
                String testedGmsVersion = "";
                String permissions = "";
                String storeCategories = "";
                String extraInfo = "";
                String latestVersionDateTime = null, packageName = null, currentVersion = null, latestVersion = null, latestVersionSize = null;
                String categoryName = null, installerName = null, downloadsText = null, privacyLabels = null, releaseNotes = null;
                java.util.ArrayList<String> topDevelopers = null;
                Boolean isPrivateApp = null;
                // baseAppVersionCode is 100 unless id 30 supplies another value.
                int baseAppVersionCode = 100;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    // Ids 1, 17, 20 and 33, and every id above 36, have no case and reach
                    // skipUnknown.
                    switch ((char) fieldHeader) {
                        case 2:
                            latestVersionDateTime = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            packageName = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 4:
                            currentVersion = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 5:
                            latestVersion = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 6:
                            timesVersions = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        case 7:
                            totalReviews = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        case 8:
                            latestVersionSize = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 9:
                            testedGms = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 10:
                            hasObb = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 11:
                            minTVApi = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        case 12:
                            categoryName = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 13:
                            fetchedAt = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        case 14:
                            originalSize = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        case 15:
                            minSdk = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        case 16:
                            hasAugmentedReality = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 18:
                            hasPrice = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 19:
                            installerName = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 21:
                            // Id 21 is a three-state Boolean. Payload size 0 gives null. Otherwise
                            // the size is checked against 4 and one int is read.
                            int isPrivateAppSize = ParcelReader.readSize(parcel, fieldHeader);
                            if (isPrivateAppSize == 0) {
                                isPrivateApp = null;
                                break;
                            } else {
                                ParcelReader.checkSize(parcel, isPrivateAppSize, 4);
                                // Any nonzero int counts as true. For example, 1 or 2 gives TRUE
                                // and 0 gives FALSE.
                                isPrivateApp = parcel.readInt() != 0;
                                break;
                            }
                        case 22:
                            timeUpdated = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        case 23:
                            // Id 23 holds a list of strings. It stays null, rather than becoming
                            // an empty list, when the id is absent.
                            topDevelopers = ParcelReader.readStringList(parcel, fieldHeader);
                            break;
                        case 24:
                            downloadsText = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 25:
                            testedGmsVersion = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 26:
                            permissions = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 27:
                            privacyLabels = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 28:
                            feedItem = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 29:
                            apkPatchSize = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        case 30:
                            baseAppVersionCode = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        case 31:
                            storeCategories = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 32:
                            minTargetSdk = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        case 34:
                            patchSize = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        case 35:
                            releaseNotes = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 36:
                            extraInfo = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                // The constructor arguments follow the handled ids in ascending order, from 2 to
                // 36, skipping the unhandled ids. Inserting a field means placing it at the
                // matching position in this call.
                return new LargeEntry(latestVersionDateTime, packageName, currentVersion, latestVersion, timesVersions, totalReviews, latestVersionSize, testedGms, hasObb, minTVApi, categoryName, fetchedAt, originalSize, minSdk, hasAugmentedReality, hasPrice, installerName, isPrivateApp, timeUpdated, topDevelopers, downloadsText, testedGmsVersion, permissions, privacyLabels, feedItem, apkPatchSize, baseAppVersionCode, storeCategories, minTargetSdk, patchSize, releaseNotes, extraInfo);
            }
            case 7: {
                // Kind 7 builds ActivityResultParcel from two ints and an Intent at ids 1, 2 and
                // 3. The constructor uses that same order.
                int endPos = ParcelReader.readHeader(parcel);
                int requestCode = 0, resultCode = 0;
                Intent data = null;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            requestCode = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        case 2:
                            resultCode = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        case 3:
                            // The Intent is read through Intent.CREATOR. When id 3 is absent, data
                            // stays null and is passed on as null.
                            data = (Intent) ParcelReader.readParcelable(parcel, fieldHeader, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                return new ActivityResultParcel(requestCode, resultCode, data);
            }
            case 8: {
                // Kind 8 builds ListResultParcel from a string list at id 1 and a string at id 2.
                int endPos = ParcelReader.readHeader(parcel);
                java.util.ArrayList<String> perms = null;
                String section = null;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            perms = ParcelReader.readStringList(parcel, fieldHeader);
                            break;
                        case 2:
                            section = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                // The constructor takes section (id 2) before perms (id 1), which is the reverse
                // of id order.
                return new ListResultParcel(section, perms);
            }
            case 9: {
                // Kind 9 builds ResponseParcel from an int at id 1, a RequestedItem at id 2 and a
                // PanelData at id 3. The constructor follows that order.
                int endPos = ParcelReader.readHeader(parcel);
                RequestedItem requestedAppItem = null;
                int compat = 0;
                PanelData panelData = null;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            compat = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        case 2:
                            // Both nested values are read through the CREATOR of their own types,
                            // so their internal layout is defined by those types and not in this
                            // file.
                            requestedAppItem = (RequestedItem) ParcelReader.readParcelable(parcel, fieldHeader, RequestedItem.CREATOR);
                            break;
                        case 3:
                            panelData = (PanelData) ParcelReader.readParcelable(parcel, fieldHeader, PanelData.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                return new ResponseParcel(compat, requestedAppItem, panelData);
            }
            case 10: {
                // Kind 10 has no header loop here. The ParcelImpl constructor consumes its own
                // data from the parcel at the current position.
                return new ParcelImpl(parcel);
            }
            case 11: {
                // Kind 11 builds BinderFlagParcel from a boolean at id 1 and a binder at id 2. The
                // binder stays null when id 2 is absent.
                int endPos = ParcelReader.readHeader(parcel);
                android.os.IBinder service = null;
                boolean isNew = false;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            isNew = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 2:
                            service = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                return new BinderFlagParcel(isNew, service);
            }
            case 12: {
                // Kind 12 adds a second binder. connection (id 2) and service (id 3) have the same
                // type and are told apart only by id, so swapping ids on the writing side swaps
                // them silently here.
                int endPos = ParcelReader.readHeader(parcel);
                boolean isNew = false;
                android.os.IBinder connection = null;
                android.os.IBinder service = null;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            isNew = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 2:
                            connection = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        case 3:
                            service = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                return new BinderPairParcel(isNew, connection, service);
            }
            case 13: {
                // Kind 13 builds BadgeSavedState from a plain sequence with no header, end
                // position or ids. Every value is read in a fixed order, so the reads must match
                // the writer one for one. A missing or extra value shifts every later read, and
                // nothing here can skip it.
                BadgeSavedState badgeState$State = new BadgeSavedState(0);
                badgeState$State.alpha = 255;
                badgeState$State.count = -2;
                badgeState$State.maxLength = -2;
                badgeState$State.maxCount = -2;
                badgeState$State.visible = Boolean.TRUE;
                // The first value in the sequence is the int resId.
                badgeState$State.resId = parcel.readInt();
                // The style and color values are boxed Integers read with readSerializable, which
                // lets a null written by the sender come back as null. Casting null to Integer
                // succeeds.
                badgeState$State.backgroundColor = (Integer) parcel.readSerializable();
                badgeState$State.textColor = (Integer) parcel.readSerializable();
                badgeState$State.backgroundStyle = (Integer) parcel.readSerializable();
                badgeState$State.textStyle = (Integer) parcel.readSerializable();
                badgeState$State.labelBackgroundStyle = (Integer) parcel.readSerializable();
                badgeState$State.labelTextStyle = (Integer) parcel.readSerializable();
                badgeState$State.labelShapeStyle = (Integer) parcel.readSerializable();
                // alpha, count, maxLength and maxCount are then read as raw ints, in that order,
                // with the text string between alpha and count.
                badgeState$State.alpha = parcel.readInt();
                badgeState$State.text = parcel.readString();
                badgeState$State.count = parcel.readInt();
                badgeState$State.maxLength = parcel.readInt();
                badgeState$State.maxCount = parcel.readInt();
                // Two strings follow maxCount: contentLabel first, then countLabel.
                badgeState$State.contentLabel = parcel.readString();
                badgeState$State.countLabel = parcel.readString();
                // gravity is a raw int, and it comes before the run of boxed padding, offset and
                // inset values.
                badgeState$State.gravity = parcel.readInt();
                // Eleven boxed Integers are read in a row, from padding through verticalInset.
                // Their order is the only thing that identifies them.
                badgeState$State.padding = (Integer) parcel.readSerializable();
                badgeState$State.horizontalOffset = (Integer) parcel.readSerializable();
                badgeState$State.verticalOffset = (Integer) parcel.readSerializable();
                badgeState$State.labelHorizontalOffset = (Integer) parcel.readSerializable();
                badgeState$State.labelVerticalOffset = (Integer) parcel.readSerializable();
                badgeState$State.extraHorizontalOffset = (Integer) parcel.readSerializable();
                badgeState$State.extraVerticalOffset = (Integer) parcel.readSerializable();
                badgeState$State.largeFontVerticalOffset = (Integer) parcel.readSerializable();
                badgeState$State.horizontalInset = (Integer) parcel.readSerializable();
                badgeState$State.verticalInset = (Integer) parcel.readSerializable();
                // The sequence ends with three serializable values: the visible Boolean, a Locale
                // and the autoAdjust Boolean.
                badgeState$State.visible = (Boolean) parcel.readSerializable();
                badgeState$State.locale = (Locale) parcel.readSerializable();
                badgeState$State.autoAdjust = (Boolean) parcel.readSerializable();
                return badgeState$State;
            }
            case 14: {
                // Kind 14 builds OptionsParcel. Every field has a primitive or String type, so an
                // absent id leaves false, 0, 0.0f or null.
                int endPos = ParcelReader.readHeader(parcel);
                int width = 0;
                boolean ignoreGalleryPermission = false;
                boolean hasForegroundServiceType = false;
                String userAgentString = null;
                boolean enableBackupOnInstall = false;
                float backupPercentageSystemApps = 0.0f;
                boolean neverShowActiveNotification = false;
                boolean neverShowQueuedNotification = false;
                boolean neverShowUpdateAvailableNotification = false;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 2:
                            ignoreGalleryPermission = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 3:
                            hasForegroundServiceType = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 4:
                            userAgentString = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 5:
                            enableBackupOnInstall = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 6:
                            // Id 6 is a fixed-width float. checkFixedSize is given the expected
                            // width of 4 before readFloat. Unlike the floats in kind 5, there is
                            // no null case, and when the id is absent the value stays 0.0f.
                            ParcelReader.checkFixedSize(parcel, fieldHeader, 4);
                            backupPercentageSystemApps = parcel.readFloat();
                            break;
                        case 7:
                            width = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        case 8:
                            neverShowActiveNotification = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 9:
                            neverShowQueuedNotification = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 10:
                            neverShowUpdateAvailableNotification = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                // width is id 7 but is passed sixth, after backupPercentageSystemApps. The other
                // arguments follow ids 2 to 6 and then 8 to 10.
                return new OptionsParcel(ignoreGalleryPermission, hasForegroundServiceType, userAgentString, enableBackupOnInstall, backupPercentageSystemApps, width, neverShowActiveNotification, neverShowQueuedNotification, neverShowUpdateAvailableNotification);
            }
            case 15: {
                // Kind 15 builds UrlTagParcel from three strings at ids 1, 2 and 3. The
                // constructor takes them in that order.
                int endPos = ParcelReader.readHeader(parcel);
                String originalUrl = null, url = null, tag = null;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            originalUrl = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 2:
                            url = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            tag = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                return new UrlTagParcel(originalUrl, url, tag);
            }
            case 16: {
                // Kind 16 builds LaunchInfoParcel from seven strings, an Intent, a binder and a
                // boolean at ids 2 through 11.
                int endPos = ParcelReader.readHeader(parcel);
                boolean isNew = false;
                String versionCode = null, versionName = null, onlineLink = null, source = null;
                String sourceLink = null, appName = null, packageName = null;
                Intent intent = null;
                android.os.IBinder listenerBinder = null;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 2:
                            versionCode = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            versionName = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 4:
                            onlineLink = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 5:
                            source = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 6:
                            sourceLink = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 7:
                            appName = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 8:
                            packageName = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 9:
                            intent = (Intent) ParcelReader.readParcelable(parcel, fieldHeader, Intent.CREATOR);
                            break;
                        case 10:
                            listenerBinder = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        case 11:
                            isNew = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                // The arguments follow ids 2 through 11 in ascending order, which is why isNew,
                // read from id 11, comes last.
                return new LaunchInfoParcel(versionCode, versionName, onlineLink, source, sourceLink, appName, packageName, intent, listenerBinder, isNew);
            }
            case 17: {
                // Kind 17 builds AdOverlayInfoParcel. Several local names do not match their
                // types: isNew is a String, source and intent are binders, and versionName and
                // packageName are ints. When editing, track each value by its id and its reader,
                // not by its name.
                int endPos = ParcelReader.readHeader(parcel);
                boolean BR_listenerBinder = false;
                int versionName = 0, packageName = 0;
                LaunchInfoParcel launchInfo = null;
                android.os.IBinder source = null, sourceLink = null, appName = null, intent = null, listenerBinder = null;
                String isNew = null;
                String HW_listenerBinder = null;
                String BR_intent = null;
                AppVersionParcel appVersion = null;
                String BR_onlineLink = null;
                OptionsParcel options = null;
                android.os.IBinder BR_source = null;
                String HW_appName = null, BR_sourceLink = null, backgroundTheme = null;
                android.os.IBinder versionCodePlus = null, preBootUpdateControllerBinder = null;
                android.os.IBinder updateEngineCallbackStub = null;
                boolean asyncNewlyInstalledPermsCheck = false;
                long fetchAppInfoPeriodMs = 0;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    // Ids 1 and 15, ids 20 through 23, and every id above 30 have no case and
                    // reach skipUnknown.
                    switch ((char) fieldHeader) {
                        case 2:
                            // The nested LaunchInfoParcel is read through its CREATOR.
                            // LaunchInfoParcel is also the type that kind 16 builds.
                            launchInfo = (LaunchInfoParcel) ParcelReader.readParcelable(parcel, fieldHeader, LaunchInfoParcel.CREATOR);
                            break;
                        case 3:
                            source = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        case 4:
                            sourceLink = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        case 5:
                            appName = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        case 6:
                            intent = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        case 7:
                            isNew = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 8:
                            BR_listenerBinder = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 9:
                            HW_listenerBinder = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 10:
                            listenerBinder = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        case 11:
                            versionName = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        case 12:
                            packageName = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        case 13:
                            BR_intent = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 14:
                            // AppVersionParcel and OptionsParcel, at ids 14 and 17, are also built
                            // by kinds 19 and 14 of this class.
                            appVersion = (AppVersionParcel) ParcelReader.readParcelable(parcel, fieldHeader, AppVersionParcel.CREATOR);
                            break;
                        case 16:
                            BR_onlineLink = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 17:
                            options = (OptionsParcel) ParcelReader.readParcelable(parcel, fieldHeader, OptionsParcel.CREATOR);
                            break;
                        case 18:
                            BR_source = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        case 19:
                            HW_appName = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 24:
                            BR_sourceLink = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 25:
                            backgroundTheme = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 26:
                            versionCodePlus = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        case 27:
                            preBootUpdateControllerBinder = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        case 28:
                            // Id 26, id 27 and this id 28 are three more binders. Each stays null
                            // when its id is absent.
                            updateEngineCallbackStub = ParcelReader.readBinder(parcel, fieldHeader);
                            break;
                        case 29:
                            asyncNewlyInstalledPermsCheck = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 30:
                            // fetchAppInfoPeriodMs is the only long in this block and stays 0 when
                            // id 30 is absent.
                            fetchAppInfoPeriodMs = ParcelReader.readLong(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                // The 24 arguments follow the handled ids in ascending order, from 2 to 30. A new
                // field therefore belongs at the position its id implies.
                return new AdOverlayInfoParcel(launchInfo, source, sourceLink, appName, intent, isNew, BR_listenerBinder, HW_listenerBinder, listenerBinder, versionName, packageName, BR_intent, appVersion, BR_onlineLink, options, BR_source, HW_appName, BR_sourceLink, backgroundTheme, versionCodePlus, preBootUpdateControllerBinder, updateEngineCallbackStub, asyncNewlyInstalledPermsCheck, fetchAppInfoPeriodMs);
            }
            case 18: {
                // Kind 18 builds TypeParcel from a string at id 1 and an int at id 2. The
                // constructor uses that same order.
                int endPos = ParcelReader.readHeader(parcel);
                int coreType = 0;
                String subType = null;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            subType = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 2:
                            coreType = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                return new TypeParcel(subType, coreType);
            }
            case 19: {
                // Kind 19 builds AppVersionParcel. The string at id 2 comes first, followed by two
                // ints and two booleans at ids 3 to 6.
                int endPos = ParcelReader.readHeader(parcel);
                int appVersion = 0, appVersionCode = 0;
                boolean installationSourceWarning = false;
                boolean shouldAskToUnInstallManuallyIfDowngrade = false;
                String forceInstallPackageInfoData = null;
                while (parcel.dataPosition() < endPos) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 2:
                            forceInstallPackageInfoData = ParcelReader.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            appVersion = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        case 4:
                            appVersionCode = ParcelReader.readInt(parcel, fieldHeader);
                            break;
                        case 5:
                            installationSourceWarning = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        case 6:
                            shouldAskToUnInstallManuallyIfDowngrade = ParcelReader.readBoolean(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipUnknown(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, endPos);
                // The constructor arguments follow ids 2 through 6 in order.
                return new AppVersionParcel(forceInstallPackageInfoData, appVersion, appVersionCode, installationSourceWarning, shouldAskToUnInstallManuallyIfDowngrade);
            }
            case 20: {
                // Kind 20: the GridSavedState constructor reads its own leading data first, then
                // one extra value is read with readValue. That value is cast to Integer, so a null
                // written by the sender yields a null savedPosition.
                GridSavedState saveableVerticalGridView$SavedState = new GridSavedState(parcel);
                saveableVerticalGridView$SavedState.savedPosition = (Integer) parcel.readValue(GridSavedState.class.getClassLoader());
                return saveableVerticalGridView$SavedState;
            }
            case 21: {
                // Kind 21 follows the same pattern as kind 20, but the trailing value is a raw
                // int, so it cannot be null.
                IntSavedState baseSavedState = new IntSavedState(parcel);
                baseSavedState.value = parcel.readInt();
                return baseSavedState;
            }
            case 22: {
                // Kinds 22, 23 and 26 defer entirely to the AndroidX fragment classes' Parcel
                // constructors, which read their own layouts.
                return new BackStackRecordState(parcel);
            }
            case 23: {
                return new BackStackState(parcel);
            }
            case 24: {
                // Kind 24 reads the who string first and then requestCode as an int, which is the
                // order the writer must use.
                LaunchedFragmentInfo launchedFragmentInfo = new LaunchedFragmentInfo();
                launchedFragmentInfo.who = parcel.readString();
                launchedFragmentInfo.requestCode = parcel.readInt();
                return launchedFragmentInfo;
            }
            case 25: {
                // Kind 25 reads a fixed sequence of eight values with no tags: two string lists,
                // an array of BackStackRecordState, an int, a string, another string list and two
                // typed lists.
                FragmentManagerState fragmentManagerState = new FragmentManagerState();
                fragmentManagerState.primaryNavActiveWho = null;
                fragmentManagerState.backStackStateKeys = new ArrayList<String>();
                fragmentManagerState.backStackStates = new ArrayList<BackStackState>();
                fragmentManagerState.active = parcel.createStringArrayList();
                fragmentManagerState.added = parcel.createStringArrayList();
                // createTypedArray produces an array, whereas the later createTypedArrayList calls
                // produce lists. The element type here is the one kind 22 builds.
                fragmentManagerState.backStack = parcel.createTypedArray(BackStackRecordState.CREATOR);
                // backStackIndex, an int, is read before primaryNavActiveWho, a string. Swapping
                // these two reads would misalign every value after them.
                fragmentManagerState.backStackIndex = parcel.readInt();
                fragmentManagerState.primaryNavActiveWho = parcel.readString();
                fragmentManagerState.backStackStateKeys = parcel.createStringArrayList();
                fragmentManagerState.backStackStates = parcel.createTypedArrayList(BackStackState.CREATOR);
                // The list elements use LaunchedFragmentInfo.CREATOR, so each element follows the
                // two-value layout of kind 24.
                fragmentManagerState.launchedFragments = parcel.createTypedArrayList(LaunchedFragmentInfo.CREATOR);
                return fragmentManagerState;
            }
            case 26: {
                // Kind 26 hands the whole read to FragmentState's Parcel constructor.
                return new FragmentState(parcel);
            }
            case 27: {
                // Three values of one type are read, then one of another type, then an int. The
                // constructor takes validator before openAt, which differs from the read order, so
                // keep both orders in mind when editing.
                Month start = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month end = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month openAt = (Month) parcel.readParcelable(Month.class.getClassLoader());
                DateValidatorPointForward validator = (DateValidatorPointForward) parcel.readParcelable(DateValidatorPointForward.class.getClassLoader());
                // The int comes last in the stream, after the validator, and is passed as the
                // final constructor argument.
                int firstDayOfWeek = parcel.readInt();
                return new CalendarConstraints(start, end, validator, openAt, firstDayOfWeek);
            }
            case 28: {
                // Kind 28 is a single long passed to the validator's constructor.
                return new DateValidatorPointForward(parcel.readLong());
            }
            default: {
                // Any kind outside 0 to 28 lands here. Java evaluates arguments left to right, so
                // the first int read from the parcel becomes the first argument to Month.create.
                return Month.create(parcel.readInt(), parcel.readInt());
            }
        }
    }

    /**
     * Allocates an empty array whose element type matches what createFromParcel returns for the
     * same kind. A size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Each case number must name the same class as the matching case in createFromParcel, so
        // any kind added there needs an entry here too.
        switch (this.kind) {
            case 0:
                return new PlaybackInfo[size];
            case 1:
                return new BundleWrapper[size];
            case 2:
                return new NestedBundle[size];
            case 3:
                return new MediaEntry[size];
            case 4:
                return new CountedEntry[size];
            case 5:
                return new TimedEntry[size];
            case 6:
                return new LargeEntry[size];
            case 7:
                return new ActivityResultParcel[size];
            case 8:
                return new ListResultParcel[size];
            case 9:
                return new ResponseParcel[size];
            case 10:
                // Kinds 10 and 22 to 26 produce arrays of AndroidX types, matching the branches
                // that call those types' own Parcel constructors.
                return new ParcelImpl[size];
            case 11:
                return new BinderFlagParcel[size];
            case 12:
                return new BinderPairParcel[size];
            case 13:
                return new BadgeSavedState[size];
            case 14:
                return new OptionsParcel[size];
            case 15:
                return new UrlTagParcel[size];
            case 16:
                return new LaunchInfoParcel[size];
            case 17:
                return new AdOverlayInfoParcel[size];
            case 18:
                return new TypeParcel[size];
            case 19:
                return new AppVersionParcel[size];
            case 20:
                return new GridSavedState[size];
            case 21:
                return new IntSavedState[size];
            case 22:
                return new BackStackRecordState[size];
            case 23:
                return new BackStackState[size];
            case 24:
                return new LaunchedFragmentInfo[size];
            case 25:
                return new FragmentManagerState[size];
            case 26:
                return new FragmentState[size];
            case 27:
                return new CalendarConstraints[size];
            case 28:
                return new DateValidatorPointForward[size];
            default:
                // This default pairs with the Month branch of createFromParcel, so any unlisted
                // kind yields Month arrays.
                return new Month[size];
        }
    }
}
