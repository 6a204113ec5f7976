/*
 * Runs one job chosen by an integer action code against a target object that each branch casts to
 * its own expected type, so code and target must be paired correctly. The jobs span launcher UI
 * (animations, popups, locked apps, the flashlight), WorkManager constraint delegation, toolbar
 * menu rebuilding, RPC timeouts and client connection callbacks. Several branches read or dismiss
 * shared static state in PopupHelper, HomeFragment, SettingsFragment and SearchFragment. Codes 0
 * to 28 have their own branches, and any other code falls through to the flashlight toggle.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import appbar.PanelCallback;
import appbar.ToolbarMenuHost;

import zennotec.launcher.orbitui.themes.ThemeManager;
import zennotec.launcher.orbitui.ui.LockedAppsHolder;
import zennotec.launcher.orbitui.ui.SettingsPage;
import zennotec.launcher.orbitui.ui.UiUtils;
import zennotec.launcher.orbitui.ui.dialer.DialerActivity;

import callbacks.ConnectionCallback;

import client.ApiClient;

import com.bumptech.glide.RequestManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;

import connection.ClientConnection;
import connection.ConnectionManager;
import connection.SignInSession;

import editor.TextStyleFragment;

import fragments.FlashlightHolder;
import fragments.FragmentHolder;
import fragments.HomeFragment;
import fragments.SearchBarHolder;
import fragments.SearchFragment;
import fragments.SwipeFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import menus.MenuModel;

import org.json.JSONArray;

import parcel.DelayedAction;

import rpc.RpcRequest;

import runnables.ForwardingRunnable;

import status.ConnectionStatus;

import tasks.TaskSource;

import watchers.InputWatcher;

import widget.HoverListView;

import worker.FailureResult;
import worker.RetryResult;
import worker.WorkLogger;

import workerconstraints.ConstraintTracker;

import workerimpl.WorkRuntime;

import workermodel.WorkSpecRecord;

// Posted task that runs one of several actions, chosen by the action code, on the target object.
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Values outside 0 to 28 reach the default flashlight branch.
     */
    public final int action;
    /**
     * Cast inside each branch to the type that branch expects. A mismatched type throws
     * ClassCastException when the task runs.
     */
    public final Object target;

    public DispatchRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Restores the button to normal scale over 200 ms.
                AppButtonProp appButtonProp = (AppButtonProp) this.target;
                appButtonProp.button.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).start();
                return;
            case 1:
                LockedAppsHolder lockedAppsHolder = (LockedAppsHolder) this.target;
                // remove(Object) drops only the first matching entry and leaves the list unchanged
                // if the package is absent.
                ArrayList<String> arrayList = lockedAppsHolder.lockedApps;
                arrayList.remove(lockedAppsHolder.packageName);
                LockedAppsActivity lockedAppsActivity = lockedAppsHolder.activity;
                SharedPreferences sharedPreferences = null;
                // Preferences come from the activity's inner activity field. If that is null, the
                // list still shrinks in memory but nothing is saved, and the reload still runs.
                LockedAppsActivity lockedAppsActivity2 = lockedAppsActivity.activity;
                if (lockedAppsActivity2 != null) {
                    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(lockedAppsActivity2);
                }
                // The whole remaining list is stored as one JSON string, for example
                // ["a.b","c.d"], replacing the previous APP_LOCKER value.
                JSONArray jsonArray = new JSONArray(arrayList);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.remove("APP_LOCKER");
                    edit.putString("APP_LOCKER", jsonArray.toString());
                    edit.apply();
                }
                lockedAppsActivity.reloadList();
                return;
            case 2:
                DialogHolder dialogHolder = (DialogHolder) this.target;
                // The dialog is dismissed before the selection is applied.
                dialogHolder.dialog.dismiss();
                ResultHolder resultHolder = dialogHolder.result;
                PopupHelper.applySelection(resultHolder.owner, resultHolder.selection);
                return;
            case 3:
                AppInfoHolder appInfoHolder = (AppInfoHolder) this.target;
                // The shared popup is dismissed, if one exists, before the settings screen opens.
                PopupWindow popupWindow = PopupHelper.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + appInfoHolder.packageName));
                    appInfoHolder.activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    appInfoHolder.activity.startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
                    return;
                }
            case 4:
                UninstallHolder uninstallHolder = (UninstallHolder) this.target;
                // Clears the item's highlight and dismisses the popup before starting the
                // uninstall screen with the package name as an extra.
                uninstallHolder.itemLayout.setBackgroundColor(Color.TRANSPARENT);
                PopupHelper.dismissPopup();
                Context context = uninstallHolder.context;
                Intent intent2 = new Intent(context, UninstallOtherAppsActivity.class);
                intent2.putExtra("package_name", uninstallHolder.packageName);
                context.startActivity(intent2);
                return;
            case 5:
                // Codes 5 and 6 differ only in the boolean passed to applyOption: true here, false
                // in code 6.
                PopupWindow popupWindow2 = PopupHelper.popupWindow;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                }
                PopupHelper.applyOption(((ToggleHolder) this.target).target, true);
                return;
            case 6:
                PopupWindow popupWindow3 = PopupHelper.popupWindow;
                if (popupWindow3 != null) {
                    popupWindow3.dismiss();
                }
                PopupHelper.applyOption(((ToggleHolder) this.target).target, false);
                return;
            case 7:
                UserHolder userHolder = (UserHolder) this.target;
                ContextHolder contextHolder = userHolder.contextHolder;
                // The user number becomes a string by concatenation, so user 0 is passed as "0".
                UiUtils.applyAppSelection(contextHolder.context, userHolder.packageName, userHolder.activityName, "" + userHolder.user, true, contextHolder.index);
                AppsRefresher.refresh(contextHolder.context);
                Dialog dialog = PopupHelper.dialog;
                // The dialog is dismissed only if it is still showing. The selection and the
                // refresh happen either way.
                if (dialog != null && dialog.isShowing()) {
                    PopupHelper.dialog.dismiss();
                    return;
                }
                return;
            case 8:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                // The popup needs an attached activity, but the haptic press on the static anchor
                // view runs even when there is none.
                if (settingsFragment.getActivity() != null) {
                    PopupHelper.showOptions(settingsFragment.getActivity(), SettingsFragment.anchorView, SettingsFragment.popupIcon, SettingsFragment.popupTitle, SettingsFragment.popupRoot, SettingsFragment.popupFirstItem, SettingsFragment.popupSecondItem, SettingsFragment.popupThirdItem, false, false, false, null);
                }
                SettingsFragment.anchorView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                return;
            case 9:
                RequestManager requestManager = (RequestManager) this.target;
                // Registers the request manager as a listener on its own lifecycle.
                requestManager.lifecycle.addListener(requestManager);
                return;
            case 10:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // Checks run in order: class name, delegate creation, work spec lookup, then
                // constraints. Each failed check settles the future with a failure or a retry
                // result and stops.
                if (TextUtils.isEmpty(className)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    constraintTrackingWorker.future.set(new FailureResult());
                    return;
                }
                constraintTrackingWorker.delegate = constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.workerParameters);
                if (constraintTrackingWorker.delegate == null) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    constraintTrackingWorker.future.set(new FailureResult());
                    return;
                }
                WorkSpecRecord workSpec = WorkRuntime.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    constraintTrackingWorker.future.set(new FailureResult());
                    return;
                }
                // The tracker uses this worker as its callback and is loaded with just this
                // worker's own spec, so areAllMet judges only that spec.
                ConstraintTracker tracker = new ConstraintTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                tracker.replace(Collections.singletonList(workSpec));
                if (!tracker.areAllMet(constraintTrackingWorker.getId().toString())) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                    constraintTrackingWorker.future.set(new RetryResult());
                    return;
                }
                WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "Constraints met for delegate " + className);
                try {
                    ListenableFuture startWork = constraintTrackingWorker.delegate.startWork();
                    // The delegate's result is passed on by a ForwardingRunnable that runs on the
                    // background executor once startWork's future completes.
                    startWork.addListener(new ForwardingRunnable(constraintTrackingWorker, startWork, 17, false), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable th) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "Delegated worker " + className + " threw exception in startWork.", new Throwable[]{th});
                    // If startWork throws, areConstraintsUnmet is read under the lock. A set flag
                    // gives a retry, and a clear one gives a failure.
                    synchronized (constraintTrackingWorker.lock) {
                        if (constraintTrackingWorker.areConstraintsUnmet) {
                            WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "Constraints were unmet, Retrying.");
                            constraintTrackingWorker.future.set(new RetryResult());
                            return;
                        } else {
                            constraintTrackingWorker.future.set(new FailureResult());
                            return;
                        }
                    }
                }
            case 11:
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                PanelCallback panelCallback = menuHost.callback;
                Menu menu = menuHost.getMenu();
                // Only a MenuModel can pause its item-change dispatch. Other Menu types are
                // rebuilt without pausing.
                MenuModel menuModel = menu instanceof MenuModel ? (MenuModel) menu : null;
                if (menuModel != null) {
                    menuModel.stopDispatchingItemsChanged();
                }
                try {
                    // The menu is cleared before the callbacks refill it, so old items never mix
                    // with new ones.
                    menu.clear();
                    // If either the create or the prepare callback for the options panel declines,
                    // the menu is left empty rather than partly filled.
                    if (!panelCallback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) || !panelCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear();
                        return;
                    }
                    return;
                } finally {
                    if (menuModel != null) {
                        menuModel.startDispatchingItemsChanged();
                    }
                }
            case 12:
                // The request is failed with a TIMEOUT IOException. The warning is logged only
                // when tryFail returns true, so a request that has already finished logs nothing.
                if (((RpcRequest) this.target).tryFail(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 13:
                View view = ((TextInputLayout) this.target).endLayout.endIconView;
                // After the click, jumpDrawablesToCurrentState skips any pressed-state animation
                // so the icon shows its final state at once.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 14:
                ((ClientConnection) this.target).resume();
                return;
            case 15:
                ApiClient apiClient = ((ClientConnection) ((ConnectionCallback) this.target).connection).client;
                // The disconnect reason is the client's class name followed by " disconnecting
                // because it was signed out."
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 16:
                ((SignInSession) this.target).callbacks.onFailure(new ConnectionStatus(4, null, null));
                return;
            case 17:
                throw null;
            case 18:
                TextStyleFragment textStyleFragment = (TextStyleFragment) ((FragmentReference) this.target).fragment;
                // Work is done only while the fragment is added. The typeface goes on the static
                // text input, and a new InputWatcher is attached on each run.
                if (textStyleFragment.isAdded()) {
                    TextStyleFragment.textInput.setTypeface(textStyleFragment.typeface);
                    TextStyleFragment.textInput.addTextChangedListener(new InputWatcher(3, textStyleFragment));
                    return;
                }
                return;
            case 19:
                HoverListView hoverListView = (HoverListView) this.target;
                // The pending hover task reference is cleared before the drawable state is
                // refreshed.
                hoverListView.hoverResetTask = null;
                hoverListView.drawableStateChanged();
                return;
            case 20:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is shown only when a request is pending. The flag is then cleared
                // so a later post of this task shows nothing.
                if (searchAutoComplete.hasPendingShowSoftInputRequest) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.hasPendingShowSoftInputRequest = false;
                    return;
                }
                return;
            case 21:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 22:
                SearchFragment searchFragment = (SearchFragment) this.target;
                // Unlike code 8, both the haptic press and the popup are skipped when no activity
                // is attached.
                if (searchFragment.getActivity() != null) {
                    SearchFragment.anchorView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    PopupHelper.showOptions(searchFragment.getActivity(), SearchFragment.anchorView, SearchFragment.popupIcon, SearchFragment.popupTitle, SearchFragment.popupRoot, SearchFragment.popupFirstItem, SearchFragment.popupSecondItem, SearchFragment.popupThirdItem, false, false, false, null);
                    return;
                }
                return;
            case 23:
                Fragment holderFragment = ((FragmentHolder) this.target).fragment;
                if (holderFragment.getParentFragment() != null) {
                    // The pager fragment is looked up by its fixed tag. Any missing link, whether
                    // parent, fragment type or pager, ends the task silently.
                    Fragment switcherFragment = holderFragment.getParentFragmentManager().findFragmentByTag("android:switcher:2131363239:1");
                    if (switcherFragment instanceof SwipeFragment) {
                        ViewPager2 viewPager2 = ((SwipeFragment) switcherFragment).viewPager;
                        if (viewPager2 != null) {
                            // Scrolls smoothly back to the first page.
                            viewPager2.setCurrentItem(0, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 24:
                ((SearchBarHolder) this.target).searchBar.setVisibility(View.GONE);
                return;
            case 25:
                View view2 = (View) this.target;
                // A null target is tolerated here. Otherwise the view is made visible and tagged
                // with the marker string.
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    view2.setTag("HOME_APPS_STILL_TAG");
                    return;
                }
                return;
            case 26:
                FlashlightHolder flashlightHolder = (FlashlightHolder) this.target;
                // Opens the settings page, then posts a DelayedAction one second later on a
                // Handler bound to the current thread's looper.
                flashlightHolder.homeFragment.startActivity(new Intent(flashlightHolder.homeFragment.context, SettingsPage.class));
                new Handler().postDelayed(new DelayedAction(10), 1000L);
                return;
            case 27:
                ((FragmentActivity) this.target).startActivity(new Intent((FragmentActivity) this.target, DialerActivity.class));
                return;
            case 28:
                // Returns the home screen to its resting layout over 300 ms, with the fifth row at
                // 0.8 alpha rather than fully opaque. The bottom offset is 3% of screen height in
                // integer math, for example 2000 px gives 60.
                HomeFragment.topContainer.animate().translationY(0.0f).setDuration(300L);
                HomeFragment.bottomContainer.animate().translationY(HomeFragment.screenHeight * 3 / 100).setDuration(300L);
                HomeFragment.centerContainer.animate().scaleX(1.0f).setDuration(300L);
                HomeFragment.centerContainer.animate().scaleY(1.0f).setDuration(300L);
                HomeFragment.firstRow.animate().alpha(1.0f).setDuration(300L);
                HomeFragment.secondRow.animate().alpha(1.0f).setDuration(300L);
                HomeFragment.thirdRow.animate().alpha(1.0f).setDuration(300L);
                HomeFragment.fourthRow.animate().alpha(1.0f).setDuration(300L);
                HomeFragment.fifthRow.animate().alpha(0.8f).setDuration(300L);
                HomeFragment.sixthRow.animate().alpha(1.0f).setDuration(300L);
                UiUtils.setBackgroundDim(0.0f);
                return;
            default:
                // The background dim is cleared before any check, so it resets even when no torch
                // change follows.
                UiUtils.setBackgroundDim(0.0f);
                HomeFragment homeFragment = ((FlashlightHolder) this.target).homeFragment;
                if (homeFragment.camera == null) {
                    Toast.makeText(homeFragment.context, "No camera available", Toast.LENGTH_SHORT).show();
                    return;
                }
                PopupWindow popupWindow4 = PopupHelper.popupWindow;
                // A showing popup is only dismissed. The torch is not toggled on this run.
                if (popupWindow4 != null && popupWindow4.isShowing()) {
                    PopupHelper.popupWindow.dismiss();
                    return;
                }
                CameraManager cameraManager = (CameraManager) homeFragment.context.getSystemService("camera");
                try {
                    // This picks the first camera that reports a flash and faces back. Cameras that
                    // lack either key are skipped.
                    String[] cameraIdList = cameraManager.getCameraIdList();
                    int length = cameraIdList.length;
                    String cameraId = null;
                    int index = 0;
                    while (true) {
                        if (index < length) {
                            String candidateId = cameraIdList[index];
                            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(candidateId);
                            Boolean bool = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                            Integer num = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                            if (bool != null && bool.booleanValue() && num != null && num.intValue() == CameraCharacteristics.LENS_FACING_BACK) {
                                cameraId = candidateId;
                                break;
                            }
                            index++;
                        } else {
                            break;
                        }
                    }
                    if (cameraId == null) {
                        Context context2 = homeFragment.context;
                        // No rear camera with a flash was found, so a long toast is shown.
                        Toast.makeText(context2, context2.getString(2131952702), Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {
                        // The torch is switched before the flag flips, so a throw from
                        // setTorchMode leaves torchOn unchanged.
                        cameraManager.setTorchMode(cameraId, !homeFragment.torchOn);
                        homeFragment.torchOn = !homeFragment.torchOn;
                        // Without an icon the torch has still been toggled, and only the tint
                        // update is skipped.
                        if (HomeFragment.flashlightIcon == null) {
                            return;
                        }
                        // A custom theme removes tinting from both the view and its drawable
                        // instead of applying colours.
                        if (ThemeManager.getInstance(homeFragment.context).isCustomThemeActive()) {
                            HomeFragment.flashlightIcon.clearColorFilter();
                            Drawable drawable = HomeFragment.flashlightIcon.getDrawable();
                            if (drawable != null) {
                                drawable.clearColorFilter();
                                return;
                            }
                            return;
                        }
                        Drawable drawable2 = HomeFragment.flashlightIcon.getDrawable();
                        if (drawable2 != null) {
                            // Mutating first keeps the tint from affecting other users of the same
                            // drawable. The multiply colour reflects the new torch state.
                            Drawable mutate = drawable2.mutate();
                            HomeFragment.flashlightIcon.setImageDrawable(mutate);
                            mutate.setColorFilter(homeFragment.torchOn ? UiUtils.getActiveColor(homeFragment.context) : UiUtils.getInactiveColor(homeFragment.context), PorterDuff.Mode.MULTIPLY);
                            return;
                        }
                        return;
                    } catch (CameraAccessException | IllegalArgumentException e) {
                        e.printStackTrace();
                        Toast.makeText(homeFragment.context, "Unable to toggle flashlight", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    Toast.makeText(homeFragment.context, "Camera access error", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    /**
     * Builds the task with action 17 and the task source as its target.
     */
    public DispatchRunnable(ConnectionManager connectionManager, TaskSource taskSource) {
        this.action = 17;
        this.target = taskSource;
    }
}
