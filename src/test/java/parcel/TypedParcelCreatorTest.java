/*
 * Writes parcels by hand into one shared Parcel and decodes them with each kind's creator. Tagged
 * kinds are built with small helpers that follow ParcelReader's header format, so a test can write
 * fields in any order, repeat or omit them, or give a wrong size on purpose. Sequential kinds are
 * written with plain Parcel calls in exactly the order the creator reads them. Most cases first
 * empty the parcel with setDataSize(0), and read always rewinds to position 0 before decoding. The
 * last test checks that the kind number given to TypedParcelCreator picks the component class of
 * newArray's result.
 */
package parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.View;

import androidx.fragment.app.BackStackRecordState;
import androidx.fragment.app.BackStackState;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.FragmentState;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.versionedparcelable.ParcelImpl;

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

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zennotec.launcher.orbitui.ui.customs.ParcelReader;

@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    /**
     * Every helper appends at the current position, so the order of helper calls is the byte order
     * of the parcel.
     */
    private final Parcel p = Parcel.obtain();

    // Writer for the tagged layout: a header with size 0xFFFF and the size patched in afterwards.
    private int begin(int id) {
        // The 0xFFFF high half makes readSize take the size from the next int, which is the
        // placeholder written after it.
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        // Returns where the payload starts; end finds the placeholder in the four bytes just
        // before it.
        return p.dataPosition();
    }

    /**
     * Patches the placeholder with the bytes written since begin: if begin returned 8 and the
     * position is now 20, it stores 12. Nested fields must be ended inner first, so each outer
     * size already includes the inner bytes.
     */
    private void end(int start) {
        int now = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(now - start);
        // Returns to the end of the data so the next field follows the payload instead of
        // overwriting it.
        p.setDataPosition(now);
    }

    /**
     * Opens an object: the object header id with a patched size, which readHeader turns into the
     * end position.
     */
    private int object() {
        return begin(ParcelReader.OBJECT_HEADER);
    }

    /**
     * Fixed-size int field with its size inline: i(3, 7) writes 0x00040003 then 7, with no size
     * int in between.
     */
    private void i(int id, int v) {
        p.writeInt(4 << 16 | id);
        p.writeInt(v);
    }

    /**
     * The same for an 8-byte long, with 8 in the header's high half.
     */
    private void l(int id, long v) {
        p.writeInt(8 << 16 | id);
        p.writeLong(v);
    }

    /**
     * Strings go through begin and end because their byte length, padding included, is known only
     * after writing.
     */
    private void s(int id, String v) {
        int f = begin(id);
        p.writeString(v);
        end(f);
    }

    /**
     * Wrapped like a string; the assertSame checks below expect the read to give back this very
     * Binder.
     */
    private void binder(int id, IBinder v) {
        int f = begin(id);
        p.writeStrongBinder(v);
        end(f);
    }

    private Object read(Parcelable.Creator creator) {
        // Rewinds because writing leaves the position at the end of the data.
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    /**
     * Only a ParseException passes; any other exception propagates and fails the test, and a
     * normal return reaches fail.
     */
    private void assertThrows(Parcelable.Creator creator) {
        try {
            read(creator);
            fail("expected a ParseException");
        } catch (ParcelReader.ParseException expected) {
        }
    }

    @Test
    public void taggedFieldsInAnyOrderLastWinsUnknownSkippedAbsentDefaulted() {
        int o = object();
        // Field 3 is written twice, first 1 and later 7, and the creator must keep 7; id 9 isn't
        // one of CountedEntry's and is skipped by its size.
        i(3, 1);
        s(9, "unknown");
        s(1, "https://example.org");
        l(2, 1234L);
        i(3, 7);
        end(o);
        CountedEntry entry = (CountedEntry) read(CountedEntry.CREATOR);
        assertEquals(7, entry.count);
        assertEquals("https://example.org", entry.url);
        assertEquals(1234L, entry.fetchedAt);

        // Empties the parcel so the next object is the only data in it.
        p.setDataSize(0);
        // An object with no fields: its size is patched to 0, so every LargeEntry field keeps its
        // default.
        end(object());
        LargeEntry empty = (LargeEntry) read(LargeEntry.CREATOR);
        assertTrue(empty.testedGms);
        assertTrue(empty.hasAugmentedReality);
        assertEquals(Integer.MIN_VALUE, empty.minTVApi);
        assertEquals(100, empty.baseAppVersionCode);
        assertEquals("", empty.testedGmsVersion);
        assertEquals("", empty.permissions);
        assertEquals("", empty.storeCategories);
        assertEquals("", empty.extraInfo);
        assertNull(empty.packageName);
        assertNull(empty.isPrivateApp);
        assertNull(empty.topDevelopers);
        assertFalse(empty.hasObb);
    }

    @Test
    public void nullableBoxedFieldsAndSizeChecks() {
        int o = object();
        // A bare header, id 4 with 0 in the high half: a zero-size field stands for null, so
        // installSize stays null.
        p.writeInt(4);
        // Float field 5 is written by hand because there is no float helper: header 0x00040005,
        // then the value.
        p.writeInt(4 << 16 | 5);
        p.writeFloat(4.5f);
        // Id 8 with size 0 again, leaving totalScore null.
        p.writeInt(8);
        end(o);
        TimedEntry timed = (TimedEntry) read(TimedEntry.CREATOR);
        assertNull(timed.installSize);
        assertEquals(4.5f, timed.stars, 0f);
        assertNull(timed.totalScore);

        p.setDataSize(0);
        o = object();
        // Given real sizes, the same two ids read as boxed values: 8 bytes for the long at 4 and
        // for the double at 8.
        l(4, 99L);
        p.writeInt(8 << 16 | 8);
        p.writeDouble(3.25);
        end(o);
        timed = (TimedEntry) read(TimedEntry.CREATOR);
        assertEquals(Long.valueOf(99L), timed.installSize);
        assertEquals(3.25, timed.totalScore, 0);

        p.setDataSize(0);
        o = object();
        // Field 4 with a 4-byte size where 8 are expected must fail rather than be read short.
        i(4, 1);
        end(o);
        assertThrows(TimedEntry.CREATOR);

        p.setDataSize(0);
        o = object();
        // Any nonzero int counts as true, so 2 gives true.
        i(21, 2);
        end(o);
        assertTrue(((LargeEntry) read(LargeEntry.CREATOR)).isPrivateApp);
        p.setDataSize(0);
        o = object();
        // Size 0 leaves the boxed Boolean null rather than false.
        p.writeInt(21);
        end(o);
        assertNull(((LargeEntry) read(LargeEntry.CREATOR)).isPrivateApp);
        p.setDataSize(0);
        o = object();
        // An 8-byte payload for a 4-byte boolean field fails the size check.
        l(21, 1L);
        end(o);
        assertThrows(LargeEntry.CREATOR);

        // The object claims 4 bytes but its one field takes 8: the read runs past the end.
        p.setDataSize(0);
        // No 0xFFFF high half, so 4 is the object size itself and no size int follows: the object
        // ends at 8, while the field after it ends at 12.
        p.writeInt(4 << 16 | ParcelReader.OBJECT_HEADER);
        i(3, 5);
        assertThrows(CountedEntry.CREATOR);
    }

    @Test
    public void nestedObjectsAreReadThroughTheirCreators() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Written layout: object{2 "App", 4 {object{1 42}}, 8 {object{2 url, 3 {object{2 bundle}},
        // 5 77}}, 9 3}, where each nested object sits inside a field wrapper.
        int o = object();
        s(2, "App");
        int f = begin(4);
        int inner = object();
        i(1, 42);
        // Innermost first: the inner object's size is patched before its wrapping field's, so the
        // field size covers the whole inner object with its header.
        end(inner);
        end(f);
        f = begin(8);
        inner = object();
        s(2, "https://media");
        int g = begin(3);
        int nested = object();
        int b = begin(2);
        p.writeBundle(bundle);
        end(b);
        end(nested);
        end(g);
        // Field 5 comes after nested field 3 in the same inner object, so reading field 3 must
        // stop exactly at its end for field 5 to be found.
        l(5, 77L);
        end(inner);
        end(f);
        // Back at the outer level once both wrappers are closed, so torSize belongs to the outer
        // object.
        l(9, 3L);
        end(o);
        PlaybackInfo info = (PlaybackInfo) read(PlaybackInfo.CREATOR);
        assertEquals("App", info.appName);
        assertEquals(42, info.savedAtUpdate.downloads);
        assertEquals("https://media", info.versionHistoryLink.urlString);
        assertEquals("v", info.versionHistoryLink.innerBundle.inner.getString("k"));
        assertEquals(77L, info.versionHistoryLink.uploadDate);
        assertEquals(3L, info.torSize);
        // No field is written for playbackInfoLink, so it keeps null.
        assertNull(info.playbackInfoLink);
    }

    @Test
    public void everyOtherTaggedKindReadsItsFields() {
        IBinder token = new Binder();
        Intent intent = new Intent("open");
        int o = object();
        i(1, 3);
        i(2, -1);
        int f = begin(3);
        // The Intent writes itself inside a field wrapper, and the creator must rebuild it from
        // that payload.
        intent.writeToParcel(p, 0);
        end(f);
        end(o);
        ActivityResultParcel result = (ActivityResultParcel) read(ActivityResultParcel.CREATOR);
        assertEquals(3, result.requestCode);
        assertEquals("open", result.data.getAction());

        p.setDataSize(0);
        o = object();
        f = begin(1);
        // A string list payload is wrapped like any other variable-size field.
        p.writeStringList(Arrays.asList("a", "b"));
        end(f);
        s(2, "perms");
        end(o);
        ListResultParcel list = (ListResultParcel) read(ListResultParcel.CREATOR);
        assertEquals(Arrays.asList("a", "b"), list.perms);
        assertEquals("perms", list.section);

        p.setDataSize(0);
        o = object();
        f = begin(2);
        // Field 2 wraps only the int 123; the creator must still produce a RequestedItem from it,
        // and with no panelData field written, that field stays null.
        p.writeInt(123);
        end(f);
        i(1, 9);
        end(o);
        ResponseParcel response = (ResponseParcel) read(ResponseParcel.CREATOR);
        assertTrue(response.requestedAppItem instanceof RequestedItem);
        assertEquals(9, response.compat);
        assertNull(response.panelData);

        p.setDataSize(0);
        o = object();
        // Int 1 for field 1 reads as isNew true.
        i(1, 1);
        binder(2, token);
        end(o);
        BinderFlagParcel flag = (BinderFlagParcel) read(BinderFlagParcel.CREATOR);
        assertTrue(flag.isNew);
        assertSame(token, flag.service);
        // Rewinds by hand and decodes the same bytes with another creator, which must find the
        // same binder as its connection.
        p.setDataPosition(0);
        BinderPairParcel pair = (BinderPairParcel) BinderPairParcel.CREATOR.createFromParcel(p);
        assertSame(token, pair.connection);

        p.setDataSize(0);
        o = object();
        // Float field 6 by hand, header 0x00040006.
        p.writeInt(4 << 16 | 6);
        p.writeFloat(0.5f);
        i(7, 640);
        i(10, 1);
        end(o);
        OptionsParcel options = (OptionsParcel) read(OptionsParcel.CREATOR);
        assertEquals(0.5f, options.backupPercentageSystemApps, 0f);
        assertEquals(640, options.width);
        assertTrue(options.neverShowUpdateAvailableNotification);

        p.setDataSize(0);
        o = object();
        // Ids in descending order, 3 before 2; originalUrl has no field and stays null.
        s(3, "tag");
        s(2, "url");
        end(o);
        UrlTagParcel url = (UrlTagParcel) read(UrlTagParcel.CREATOR);
        assertEquals("url", url.url);
        assertEquals("tag", url.tag);
        assertNull(url.originalUrl);

        p.setDataSize(0);
        o = object();
        // Out of order again: 8, then 11, then 10.
        s(8, "pkg");
        i(11, 1);
        binder(10, token);
        end(o);
        LaunchInfoParcel launch = (LaunchInfoParcel) read(LaunchInfoParcel.CREATOR);
        assertEquals("pkg", launch.packageName);
        assertTrue(launch.isNew);
        assertSame(token, launch.listenerBinder);

        p.setDataSize(0);
        o = object();
        f = begin(2);
        // Field 2 wraps a whole object whose field 7 must arrive as launchInfo.appName.
        int inner = object();
        s(7, "Name");
        end(inner);
        end(f);
        i(11, 5);
        i(29, 1);
        l(30, 60000L);
        end(o);
        AdOverlayInfoParcel overlay = (AdOverlayInfoParcel) read(AdOverlayInfoParcel.CREATOR);
        assertEquals("Name", overlay.launchInfo.appName);
        assertEquals(5, overlay.versionName);
        assertTrue(overlay.asyncNewlyInstalledPermsCheck);
        assertEquals(60000L, overlay.fetchAppInfoPeriodMs);

        p.setDataSize(0);
        o = object();
        s(1, "sub");
        i(2, 4);
        end(o);
        TypeParcel type = (TypeParcel) read(TypeParcel.CREATOR);
        assertEquals("sub", type.subType);
        assertEquals(4, type.coreType);

        p.setDataSize(0);
        o = object();
        s(2, "data");
        i(4, 12);
        i(6, 1);
        end(o);
        AppVersionParcel version = (AppVersionParcel) read(AppVersionParcel.CREATOR);
        assertEquals("data", version.forceInstallPackageInfoData);
        assertEquals(12, version.appVersionCode);
        assertTrue(version.shouldAskToUnInstallManuallyIfDowngrade);

        Bundle bundle = new Bundle();
        bundle.putInt("n", 1);
        // One layout for two creators, a bundle in a wrapped field: id 1 for BundleWrapper and id
        // 2 for NestedBundle.
        for (int id = 1; id <= 2; id++) {
            p.setDataSize(0);
            o = object();
            f = begin(id);
            p.writeBundle(bundle);
            end(f);
            end(o);
            Bundle read = id == 1 ? ((BundleWrapper) read(BundleWrapper.CREATOR)).bundle
                    : ((NestedBundle) read(NestedBundle.CREATOR)).inner;
            assertEquals(1, read.getInt("n"));
        }
        // Not emptied: rewinding and writing a bare bundle overwrites from the start, and
        // ParcelImpl reads it with no tagged header.
        p.setDataPosition(0);
        p.writeBundle(bundle);
        assertEquals(1, ((ParcelImpl) read(ParcelImpl.CREATOR)).bundle.getInt("n"));
    }

    @Test
    public void sequentialKindsReadInWriterOrder() {
        // This kind has no headers: each value must line up with the creator's read order, and one
        // read too many or too few shifts everything after it.
        p.writeInt(7);
        // Nullable ints go through writeSerializable so that null can be written; this value must
        // come back unchanged as backgroundColor, and the six nulls after it include textColor.
        p.writeSerializable(0xFF0000);
        for (int n = 0; n < 6; n++) p.writeSerializable(null);
        // 128 is read as alpha and "9+" as text.
        p.writeInt(128);
        p.writeString("9+");
        // 12 and 2 are read but not asserted; 99 is maxCount.
        p.writeInt(12);
        p.writeInt(2);
        p.writeInt(99);
        // Of these two strings, only the null second one is checked, as countLabel.
        p.writeString("badge");
        p.writeString(null);
        p.writeInt(5);
        // Ten nullable ints where only the fifth holds a value, 8, which is expected as
        // labelVerticalOffset.
        for (int n = 0; n < 10; n++) p.writeSerializable(n == 4 ? 8 : null);
        p.writeSerializable(null);
        // locale and autoAdjust are the last reads, so their asserts confirm nothing before them
        // was shifted.
        p.writeSerializable(Locale.FRANCE);
        p.writeSerializable(false);
        BadgeSavedState badge = (BadgeSavedState) read(BadgeSavedState.CREATOR);
        assertEquals(7, badge.resId);
        assertEquals(Integer.valueOf(0xFF0000), badge.backgroundColor);
        assertNull(badge.textColor);
        assertEquals(128, badge.alpha);
        assertEquals("9+", badge.text);
        assertEquals(99, badge.maxCount);
        assertNull(badge.countLabel);
        assertEquals(5, badge.gravity);
        assertEquals(Integer.valueOf(8), badge.labelVerticalOffset);
        assertNull(badge.visible);
        assertEquals(Locale.FRANCE, badge.locale);
        assertFalse(badge.autoAdjust);

        p.setDataSize(0);
        // The superclass state comes first, written by View.BaseSavedState around the empty state,
        // then GridSavedState's own value via writeValue.
        new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(p, 0);
        p.writeValue(6);
        GridSavedState grid = (GridSavedState) read(GridSavedState.CREATOR);
        assertEquals(Integer.valueOf(6), grid.savedPosition);
        p.setDataSize(0);
        // Round trip: the decoded state writes itself and must decode to the same position.
        grid.writeToParcel(p, 0);
        assertEquals(Integer.valueOf(6), ((GridSavedState) read(GridSavedState.CREATOR)).savedPosition);
        p.setDataSize(0);
        new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(p, 0);
        // IntSavedState follows the same superclass state with a plain int rather than writeValue.
        p.writeInt(-3);
        IntSavedState state = (IntSavedState) read(IntSavedState.CREATOR);
        assertEquals(-3, state.value);
        p.setDataSize(0);
        state.writeToParcel(p, 0);
        assertEquals(-3, ((IntSavedState) read(IntSavedState.CREATOR)).value);

        p.setDataSize(0);
        // FragmentManagerState in writer order, starting with the active and the added string
        // lists.
        p.writeStringList(Arrays.asList("active"));
        p.writeStringList(Arrays.asList("w1", "w2"));
        // Count 2, then a presence int per entry: 1 followed by "first", and 0 for an absent
        // second entry, which reads back as null.
        p.writeInt(2);
        p.writeInt(1);
        p.writeString("first");
        p.writeInt(0);
        // 4 is read as backStackIndex and "top" becomes primaryNavActiveWho.
        p.writeInt(4);
        p.writeString("top");
        // The state keys, then the same count-and-presence scheme for the back stack states and
        // for the launched fragments, whose entry carries who and requestCode 3.
        p.writeStringList(Arrays.asList("key"));
        p.writeInt(1);
        p.writeInt(1);
        p.writeString("launched");
        p.writeInt(1);
        p.writeInt(1);
        p.writeString("entry");
        p.writeInt(3);
        FragmentManagerState managerState = (FragmentManagerState) read(FragmentManagerState.CREATOR);
        assertEquals(Arrays.asList("active"), managerState.active);
        assertEquals(Arrays.asList("w1", "w2"), managerState.added);
        assertEquals("first", managerState.backStack[0].value);
        assertNull(managerState.backStack[1]);
        assertEquals(4, managerState.backStackIndex);
        assertEquals("top", managerState.primaryNavActiveWho);
        assertEquals(Arrays.asList("key"), managerState.backStackStateKeys);
        assertEquals("launched", managerState.backStackStates.get(0).value);
        assertEquals("entry", managerState.launchedFragments.get(0).who);
        assertEquals(3, managerState.launchedFragments.get(0).requestCode);
        // Overwrites from the start without emptying; FragmentState reads just one string.
        p.setDataPosition(0);
        p.writeString("state");
        assertEquals("state", ((FragmentState) read(FragmentState.CREATOR)).value);

        p.setDataSize(0);
        // CalendarConstraints reads three Month parcelables as start, end and openAt, then the
        // validator, then the first day of the week; months come back as the zero-based values
        // passed in.
        p.writeParcelable(new Month(2026, 0), 0);
        p.writeParcelable(new Month(2026, 11), 0);
        p.writeParcelable(new Month(2026, 5), 0);
        p.writeParcelable(new DateValidatorPointForward(1000L), 0);
        p.writeInt(2);
        CalendarConstraints constraints = (CalendarConstraints) read(CalendarConstraints.CREATOR);
        assertEquals(0, constraints.start.month);
        assertEquals(11, constraints.end.month);
        assertEquals(5, constraints.openAt.month);
        assertEquals(1000L, constraints.validator.point);
        assertEquals(2, constraints.firstDayOfWeek);
    }

    @Test
    public void newArrayGivesEachKindsClass() {
        // The index in this array is the kind number, so its order must match TypedParcelCreator's
        // kinds one for one.
        Class<?>[] classes = {PlaybackInfo.class, BundleWrapper.class, NestedBundle.class, MediaEntry.class,
                CountedEntry.class, TimedEntry.class, LargeEntry.class, ActivityResultParcel.class,
                ListResultParcel.class, ResponseParcel.class, ParcelImpl.class, BinderFlagParcel.class,
                BinderPairParcel.class, BadgeSavedState.class, OptionsParcel.class, UrlTagParcel.class,
                LaunchInfoParcel.class, AdOverlayInfoParcel.class, TypeParcel.class, AppVersionParcel.class,
                GridSavedState.class, IntSavedState.class, BackStackRecordState.class,
                BackStackState.class, LaunchedFragmentInfo.class, FragmentManagerState.class, FragmentState.class,
                CalendarConstraints.class, DateValidatorPointForward.class, Month.class};
        for (int kind = 0; kind < classes.length; kind++) {
            // Must return an array typed to the kind's class with the requested length, not a
            // plain Object array.
            Object[] array = new TypedParcelCreator(kind).newArray(2);
            assertEquals(2, array.length);
            assertEquals(classes[kind], array.getClass().getComponentType());
        }
        // An out-of-range kind such as -1 gives Month arrays, the same class as the last kind.
        assertEquals(Month.class, new TypedParcelCreator(-1).newArray(0).getClass().getComponentType());
        // PanelData's own CREATOR must give an empty array equal to a typed empty PanelData array.
        assertArrayEquals(new PanelData[0], (Object[]) PanelData.CREATOR.newArray(0));
    }
}
