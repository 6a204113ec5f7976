/*
 * Exercises DispatchRunnable, whose int action selects what run() does to the target object it was
 * built with, with the tests grouped by action number. Most tests rely on the MainActivity built
 * in setup, so that HomeFragment's static views (firstRow and the containers) exist. They then
 * call run() synchronously and, where the action posts work or animates, advance the main looper
 * with idle(). PopupHelper's static popup and dialog are shared across tests, so setup clears
 * them, and showingPopup() plants a visible popup for actions expected to dismiss it.
 */
package zennotec.launcher.orbitui.ui.customs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import appbar.ToolbarMenuHost;
import callbacks.ConnectionCallback;
import client.ApiClient;
import com.bumptech.glide.RequestManager;
import com.google.android.material.textfield.TextInputLayout;
import connection.ClientConnection;
import connection.ConnectionManager;
import connection.SignInSession;
import editor.TextStyleFragment;
import fragments.FragmentHolder;
import fragments.HomeFragment;
import fragments.SearchBarHolder;
import fragments.SearchFragment;
import fragments.SwipeFragment;
import rpc.RpcRequest;
import tasks.TaskSource;
import widget.HoverListView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zennotec.launcher.orbitui.R;
import zennotec.launcher.orbitui.ui.HomeAppsManager;
import zennotec.launcher.orbitui.ui.LockedAppsHolder;
import zennotec.launcher.orbitui.ui.MainActivity;
import zennotec.launcher.orbitui.ui.SettingsPage;
import zennotec.launcher.orbitui.ui.UiUtils;
import zennotec.launcher.orbitui.ui.dialer.DialerActivity;

// Each action run on the targets that the app builds, and the branches they rest on.
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private MainActivity home;

    @Before
    public void start() {
        // Without this, a popup or dialog left by an earlier test would still be visible to the
        // next one.
        PopupHelper.popupWindow = null;
        PopupHelper.dialog = null;
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * run() executes on the test thread; anything the action posts waits for idle().
     */
    static void run(int action, Object target) {
        new DispatchRunnable(action, target).run();
    }

    /**
     * Moves the main looper's clock forward and runs what falls due; FlashlightActionTest reuses
     * it.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(home);
    }

    private Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private PopupWindow showingPopup() {
        // Anchored to HomeFragment.firstRow, so it needs the MainActivity built in start().
        PopupHelper.popupWindow = new PopupWindow(new View(home), 10, 10);
        PopupHelper.popupWindow.showAsDropDown(HomeFragment.firstRow);
        return PopupHelper.popupWindow;
    }

    @Test
    public void action0ScalesTheButtonBack() {
        // The row is shrunk first so that action 0's return to full size can be seen.
        View button = HomeFragment.firstRow;
        button.setScaleX(0.5f);
        button.setScaleY(0.5f);
        run(0, new AppButtonProp(button));
        // The idle lets any posted or animated change finish before the check.
        idle(300);
        assertEquals(1f, button.getScaleX(), 0f);
        assertEquals(1f, button.getScaleY(), 0f);
    }

    @Test
    public void action1UnlocksTheTappedAppAndNeedsTheActivityToSave() {
        // APP_LOCKER holds a JSON array of locked entries; tapping row 0 removes "a", leaving
        // ["b"] in both the preference and the activity's list.
        prefs().edit().putString("APP_LOCKER", "[\"a\",\"b\"]").commit();
        LockedAppsActivity locked = Robolectric.buildActivity(LockedAppsActivity.class).setup().get();
        locked.listView.performItemClick(null, 0, 0);
        idle(10);
        assertEquals("[\"b\"]", prefs().getString("APP_LOCKER", null));
        assertEquals(Arrays.asList("b"), locked.lockedApps);

        // Without its activity reference nothing is saved, and the reload brings the entry back.
        locked.activity = null;
        // The holder names "b", yet both the stored array and the list still read ["b"]
        // afterwards.
        run(1, new LockedAppsHolder(locked.lockedApps, "b", locked));
        assertEquals("[\"b\"]", prefs().getString("APP_LOCKER", null));
        assertEquals(Arrays.asList("b"), locked.lockedApps);
    }

    @Test
    public void action2ClosesTheDialogAndSavesTheSelection() {
        Dialog dialog = new Dialog(home);
        dialog.show();
        // ResultHolder pairs the preference key with its value, here ICON_PACK = round.
        run(2, new DialogHolder(dialog, new ResultHolder("ICON_PACK", "round")));
        assertFalse(dialog.isShowing());
        assertEquals("round", prefs().getString("ICON_PACK", null));
    }

    @Test
    public void action3OpensAppDetailsOrFallsBackToTheAppList() {
        PopupWindow popup = showingPopup();
        // With no activity check, the details intent is simply recorded, carrying
        // "package:com.example.app".
        run(3, new AppInfoHolder("com.example.app", home));
        assertFalse(popup.isShowing());
        Intent details = nextStarted(home);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:com.example.app", details.getDataString());

        // checkActivities(true) makes startActivity throw ActivityNotFoundException for intents
        // nothing resolves. The details intent therefore now fails, and only the registered
        // MANAGE_APPLICATIONS_SETTINGS intent can be started.
        shadowOf(home.getApplication()).checkActivities(true);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "ManageApplications";
        Intent manage = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(manage, info);
        run(3, new AppInfoHolder("com.example.app", home));
        assertEquals(manage.getAction(), nextStarted(home).getAction());
    }

    @Test
    public void action4StartsTheUninstallOfThePackage() {
        LinearLayout item = new LinearLayout(home);
        item.setBackgroundColor(0xFFFF0000);
        PopupWindow popup = showingPopup();
        run(4, new UninstallHolder(item, home, "com.example.app"));
        // Colour 0 is fully transparent, so the item's red highlight is cleared.
        assertEquals(0, ((ColorDrawable) item.getBackground()).getColor());
        assertFalse(popup.isShowing());
        Intent started = nextStarted(home);
        assertEquals(UninstallOtherAppsActivity.class.getName(), started.getComponent().getClassName());

        // Building the activity from the recorded intent passes the package on; it then asks for
        // ACTION_DELETE on that package and finishes.
        UninstallOtherAppsActivity uninstall = Robolectric.buildActivity(UninstallOtherAppsActivity.class, started).setup().get();
        Intent delete = nextStarted(uninstall);
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.app", delete.getDataString());
        assertTrue(uninstall.isFinishing());
    }

    @Test
    public void actions5And6SaveTheOptionOnAndOff() {
        PopupWindow popup = showingPopup();
        run(5, new ToggleHolder("HIDE_LABELS"));
        assertFalse(popup.isShowing());
        // Defaults are the opposite of the expected value, so each check passes only if the action
        // wrote the preference.
        assertTrue(prefs().getBoolean("HIDE_LABELS", false));
        run(6, new ToggleHolder("HIDE_LABELS"));
        assertFalse(prefs().getBoolean("HIDE_LABELS", true));
    }

    @Test
    public void action7SavesTheChosenAppRefreshesAndClosesTheDialog() {
        PopupHelper.dialog = new Dialog(home);
        PopupHelper.dialog.show();
        HomeAppsManager.reset();
        // Slot 2 from the ContextHolder picks the key HOME_APP_2; the value joins package, class
        // and user handle with slashes.
        run(7, new UserHolder(new ContextHolder(home, 2), "com.example.app", "com.example.app.Main", Process.myUserHandle()));
        assertEquals("com.example.app/com.example.app.Main/" + Process.myUserHandle(), prefs().getString("HOME_APP_2", null));
        // apps was cleared by reset() above and is checked with no idle, so the refresh happens
        // during run().
        assertTrue(HomeAppsManager.apps != null);
        assertFalse(PopupHelper.dialog.isShowing());
    }

    @Test
    public void actions8And22ShowTheOptionsPopupOnALongClick() {
        SettingsPage settings = Robolectric.buildActivity(SettingsPage.class).setup().get();
        settings.findViewById(R.id.settingsItem).performLongClick();
        // The idle runs whatever the long click posted before the popup is checked.
        idle(10);
        assertTrue(PopupHelper.popupWindow.isShowing());
        assertSame(SettingsFragment.popupRoot, PopupHelper.popupWindow.getContentView());
        PopupHelper.dismissPopup();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The FragmentActivity stub is a plain platform Activity, so the fragment goes through the
        // platform fragment manager.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new SearchFragment()).commitNow();
        host.findViewById(R.id.searchItem).performLongClick();
        idle(10);
        assertTrue(PopupHelper.popupWindow.isShowing());
        assertSame(SearchFragment.popupRoot, PopupHelper.popupWindow.getContentView());
        // The third item is expected to be visible in the search variant of the popup.
        assertEquals(View.VISIBLE, SearchFragment.popupThirdItem.getVisibility());
    }

    @Test
    public void action24HidesTheSearchBar() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new SearchFragment()).commitNow();
        View searchBar = host.findViewById(R.id.searchBar);
        run(24, new SearchBarHolder(searchBar));
        assertEquals(View.GONE, searchBar.getVisibility());
    }

    @Test
    public void action9RegistersWithTheLifecycle() {
        RequestManager manager = new RequestManager();
        run(9, manager);
        // Action 9 adds the manager to its own lifecycle's listeners, exactly once.
        assertEquals(Arrays.asList(manager), manager.lifecycle.listeners);
    }

    @Test
    public void action11RebuildsTheMenu() {
        SettingsPage settings = Robolectric.buildActivity(SettingsPage.class).setup().get();
        ToolbarMenuHost host = new ToolbarMenuHost(settings, settings);
        host.getMenu().add("stale");
        run(11, host);
        // The stale item is gone afterwards, so action 11 leaves the menu empty for this host.
        assertEquals(0, host.getMenu().size());
    }

    @Test
    public void action12FailsTheRequestOnce() {
        RpcRequest request = new RpcRequest();
        run(12, request);
        assertEquals("TIMEOUT", request.failure.getMessage());
        java.io.IOException first = request.failure;
        // A second failure must not replace the first: the same IOException instance remains.
        run(12, request);
        assertSame(first, request.failure);
    }

    @Test
    public void action13ClicksTheEndIcon() {
        TextInputLayout layout = new TextInputLayout(home);
        // A one-element array, since a lambda can only capture effectively final locals.
        boolean[] clicked = {false};
        layout.endLayout.endIconView.setOnClickListener(v -> clicked[0] = true);
        run(13, layout);
        assertTrue(clicked[0]);
    }

    @Test
    public void action14ResumesTheConnection() {
        ClientConnection connection = new ClientConnection(new ApiClient());
        run(14, connection);
        assertTrue(connection.client.connected);
    }

    @Test
    public void action15DropsTheSignedOutClient() {
        ClientConnection connection = new ClientConnection(new ApiClient());
        // resume() connects the client first, so the test sees action 15 disconnect it.
        connection.resume();
        run(15, new ConnectionCallback(connection));
        assertFalse(connection.client.connected);
        // The reason starts with the client's fully qualified class name.
        assertEquals("client.ApiClient disconnecting because it was signed out.", connection.client.disconnectReason);
    }

    @Test
    public void action16HandsOnTheFailedStatus() {
        ConnectionCallback callback = new ConnectionCallback(new ClientConnection(new ApiClient()));
        run(16, new SignInSession(callback));
        // The failure reaching the callback is expected to carry code 4.
        assertEquals(4, callback.failure.code);
    }

    @Test(expected = NullPointerException.class)
    public void action17Throws() {
        // The two-argument constructor is run with these objects and must end in
        // NullPointerException.
        new DispatchRunnable(new ConnectionManager(), new TaskSource()).run();
    }

    @Test
    public void action18KeepsTheTypefaceOnTheInput() {
        SettingsPage settings = Robolectric.buildActivity(SettingsPage.class).setup().get();
        idle(10);
        TextStyleFragment fragment = (TextStyleFragment) settings.getFragmentManager().findFragmentById(R.id.textStyleContainer);
        // The fragment's typeface is on the input once the page is set up.
        assertSame(fragment.typeface, TextStyleFragment.textInput.getTypeface());
        TextStyleFragment.textInput.setTypeface(Typeface.MONOSPACE);
        TextStyleFragment.textInput.setText("hello");
        // setText restores the fragment's typeface over MONOSPACE without any idle, so this
        // happens inside the call.
        assertSame(fragment.typeface, TextStyleFragment.textInput.getTypeface());
    }

    @Test
    public void action19ClearsTheHoverTask() {
        HoverListView list = new HoverListView(home);
        list.hoverResetTask = () -> { };
        run(19, list);
        assertNull(list.hoverResetTask);
    }

    @Test
    public void action20AsksForTheSoftInputOnce() {
        SearchView.SearchAutoComplete input = new SearchView.SearchAutoComplete(home);
        home.setContentView(input);
        // setContentView attaches the field so the input method can target it; the pending flag is
        // set by hand.
        input.hasPendingShowSoftInputRequest = true;
        run(20, input);
        // Action 20 clears the pending flag, and the shadow input method reports the keyboard
        // shown.
        assertFalse(input.hasPendingShowSoftInputRequest);
        assertTrue(shadowOf((InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    @Test
    public void action21ShowsTheOverflowMenu() {
        Toolbar toolbar = new Toolbar(home);
        toolbar.getMenu().add("More");
        home.setContentView(toolbar);
        // The idles run work posted before and after the call.
        idle(10);
        run(21, toolbar);
        idle(10);
        assertTrue(toolbar.isOverflowMenuShowing());
    }

    @Test
    public void action23MovesThePagerOnlyForAChildFragment() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment parent = new Fragment();
        host.getFragmentManager().beginTransaction().add(parent, "parent").commitNow();
        Fragment holder = new Fragment();
        SwipeFragment swipe = new SwipeFragment();
        parent.getChildFragmentManager().beginTransaction().add(holder, "holder")
                .add(swipe, "android:switcher:2131363239:1").commitNow();
        View first = new View(host), second = new View(host);
        swipe.viewPager.addView(first);
        swipe.viewPager.addView(second);
        first.setVisibility(View.GONE);

        // Passed the top-level parent, the action changes nothing; passed holder, which shares a
        // manager with the swipe fragment, it shows the first page and hides the second.
        run(23, new FragmentHolder(parent));
        assertEquals(View.GONE, first.getVisibility());
        run(23, new FragmentHolder(holder));
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.GONE, second.getVisibility());
    }

    @Test
    public void action25ShowsAndTagsTheView() {
        View view = new View(home);
        view.setVisibility(View.GONE);
        run(25, view);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("HOME_APPS_STILL_TAG", view.getTag());
        // Run with a null target this must not throw, since the test has no other check here.
        run(25, null);
    }

    @Test
    public void action26OpensSettingsThenRestoresTheHomeLayout() {
        HomeFragment homeFragment = (HomeFragment) home.getFragmentManager().findFragmentById(android.R.id.content);
        // The home layout is displaced so that its restoration can be seen.
        HomeFragment.topContainer.setTranslationY(50);
        HomeFragment.centerContainer.setScaleX(0.5f);
        HomeFragment.firstRow.setAlpha(0.1f);
        HomeFragment.fifthRow.setAlpha(0.1f);
        UiUtils.setBackgroundDim(0.6f);
        run(26, new fragments.FlashlightHolder(homeFragment));
        assertEquals(SettingsPage.class.getName(), nextStarted(home).getComponent().getClassName());
        // At 900 ms the container still sits at 50, so nothing has moved yet. By 1400 ms
        // everything is back: top at 0, bottom at 3% of screen height, scale and first row at 1,
        // fifth row at 0.8, and dim at 0.
        idle(900);
        assertEquals(50f, HomeFragment.topContainer.getTranslationY(), 0f);
        idle(500);
        assertEquals(0f, HomeFragment.topContainer.getTranslationY(), 0f);
        assertEquals(HomeFragment.screenHeight * 3 / 100, HomeFragment.bottomContainer.getTranslationY(), 0f);
        assertEquals(1f, HomeFragment.centerContainer.getScaleX(), 0f);
        assertEquals(1f, HomeFragment.firstRow.getAlpha(), 0f);
        assertEquals(0.8f, HomeFragment.fifthRow.getAlpha(), 0f);
        assertEquals(0f, UiUtils.dimOverlay.getAlpha(), 0f);
    }

    @Test
    public void action27OpensTheDialer() {
        run(27, home);
        Intent started = nextStarted(home);
        assertEquals(DialerActivity.class.getName(), started.getComponent().getClassName());
        // DialerActivity, built from the recorded intent, forwards an ACTION_DIAL intent and
        // finishes.
        DialerActivity dialer = Robolectric.buildActivity(DialerActivity.class, started).setup().get();
        assertEquals(Intent.ACTION_DIAL, nextStarted(dialer).getAction());
        assertTrue(dialer.isFinishing());
    }
}
