/*
 * Fakes cameras through Robolectric's CameraManager shadow and taps HomeFragment.flashlightIcon.
 * It checks the back camera's torch mode, the icon's colour filter, and the toast shown when no
 * usable camera exists. It also checks how an open popup or the CUSTOM_THEME preference change
 * what a tap does. tap() builds MainActivity on the first call only; a test that changes cameras
 * midway sets home to null so the next tap builds a fresh activity.
 */
package zennotec.launcher.orbitui.ui.customs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.PopupWindow;

import fragments.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import zennotec.launcher.orbitui.R;
import zennotec.launcher.orbitui.ui.MainActivity;
import zennotec.launcher.orbitui.ui.UiUtils;

// The default action: a tap on the home screen's flashlight icon toggles the torch.
@RunWith(RobolectricTestRunner.class)
public class FlashlightActionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CameraManager cameras = context.getSystemService(CameraManager.class);
    private HomeFragment home;

    @Before
    public void reset() {
        // PopupHelper's popup is static; clearing it stops one left by another test from
        // swallowing the first tap.
        PopupHelper.popupWindow = null;
    }

    private void addCamera(String id, boolean flash, int facing) {
        // The camera feature flag is set along with each camera, so the no-camera case is the one
        // where addCamera was never called.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(cameras).addCamera(id, characteristics);
    }

    private void tap() {
        if (home == null) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            home = (HomeFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        }
        HomeFragment.flashlightIcon.performClick();
        // Lets the work the click posts run before the checks.
        DispatchRunnableTest.idle(10);
    }

    @Test
    public void tapTogglesTheBackTorchAndTintsTheIcon() {
        addCamera("1", true, CameraCharacteristics.LENS_FACING_FRONT);
        // The front camera also has flash, but only the back camera "0" is expected to switch.
        addCamera("0", true, CameraCharacteristics.LENS_FACING_BACK);
        tap();
        // The dim set between taps is expected back at 0 once the torch goes off.
        UiUtils.setBackgroundDim(0.5f);
        assertTrue(home.torchOn);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // PorterDuffColorFilter compares by colour and mode, so a newly built filter can be
        // checked for equality.
        assertEquals(new PorterDuffColorFilter(context.getColor(R.color.active), PorterDuff.Mode.MULTIPLY),
                HomeFragment.flashlightIcon.getDrawable().getColorFilter());
        tap();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals(0f, UiUtils.dimOverlay.getAlpha(), 0f);
        assertEquals(new PorterDuffColorFilter(context.getColor(R.color.inactive), PorterDuff.Mode.MULTIPLY),
                HomeFragment.flashlightIcon.getDrawable().getColorFilter());
    }

    @Test
    public void noCameraOrNoBackFlashOnlyTellsTheUser() {
        tap();
        assertEquals("No camera available", ShadowToast.getTextOfLatestToast());
        home = null;
        // After the reset, the new activity sees a back camera without flash and a front one with
        // flash, which is still refused.
        addCamera("0", false, CameraCharacteristics.LENS_FACING_BACK);
        addCamera("1", true, CameraCharacteristics.LENS_FACING_FRONT);
        tap();
        assertEquals(context.getString(R.string.no_flash_camera), ShadowToast.getTextOfLatestToast());
        assertFalse(home.torchOn);
    }

    @Test
    public void aShowingPopupIsOnlyDismissed() {
        addCamera("0", true, CameraCharacteristics.LENS_FACING_BACK);
        tap();
        PopupHelper.popupWindow = new PopupWindow(new View(context), 10, 10);
        PopupHelper.popupWindow.showAsDropDown(HomeFragment.firstRow);
        // With a popup showing, this tap only dismisses it and the torch stays on.
        tap();
        assertFalse(PopupHelper.popupWindow.isShowing());
        assertTrue(home.torchOn);
    }

    @Test
    public void customThemeClearsTheTint() {
        addCamera("0", true, CameraCharacteristics.LENS_FACING_BACK);
        tap();
        assertNotNull(HomeFragment.flashlightIcon.getDrawable().getColorFilter());
        // With CUSTOM_THEME set, the next tap turns the torch off and leaves the icon with no
        // filter.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("CUSTOM_THEME", true).commit();
        tap();
        assertNull(HomeFragment.flashlightIcon.getDrawable().getColorFilter());
        assertFalse(home.torchOn);
    }
}
