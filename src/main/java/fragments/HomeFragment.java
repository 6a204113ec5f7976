/*
 * Inflates the home layout and publishes its containers, six rows and flashlight icon through
 * static fields, which each call overwrites. It also hands the dim overlay to UiUtils, and
 * setBackgroundDim has no effect until that happens. The camera service is looked up only when the
 * device reports a camera. Tapping the flashlight icon posts a DispatchRunnable of kind 29 with a
 * FlashlightHolder wrapping this fragment.
 */
package fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import zennotec.launcher.orbitui.R;
import zennotec.launcher.orbitui.ui.UiUtils;
import zennotec.launcher.orbitui.ui.customs.ArcLayout;
import zennotec.launcher.orbitui.ui.customs.DispatchRunnable;

// The home screen: top bar with the flashlight, the arc of six rows, the bottom bar and a dim overlay.
public class HomeFragment extends Fragment {
    public static View topContainer, bottomContainer;
    public static ArcLayout centerContainer;
    public static View firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow;
    public static ImageView flashlightIcon;
    public static int screenHeight;

    public Context context;
    public CameraManager camera;
    public boolean torchOn = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        context = getActivity();
        // camera stays null on devices without any camera, so code that uses it must check for
        // null first.
        camera = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                ? (CameraManager) context.getSystemService(Context.CAMERA_SERVICE) : null;
        // Reset on every view creation, so a recreated view starts with the torch recorded as off.
        torchOn = false;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        topContainer = view.findViewById(R.id.topContainer);
        bottomContainer = view.findViewById(R.id.bottomContainer);
        centerContainer = view.findViewById(R.id.centerContainer);
        firstRow = view.findViewById(R.id.firstRow);
        secondRow = view.findViewById(R.id.secondRow);
        thirdRow = view.findViewById(R.id.thirdRow);
        fourthRow = view.findViewById(R.id.fourthRow);
        fifthRow = view.findViewById(R.id.fifthRow);
        sixthRow = view.findViewById(R.id.sixthRow);
        flashlightIcon = view.findViewById(R.id.flashlightIcon);
        // Posting runs the dispatch on the UI thread after the click event has returned.
        flashlightIcon.setOnClickListener(icon -> icon.post(new DispatchRunnable(29, new FlashlightHolder(this))));
        UiUtils.dimOverlay = view.findViewById(R.id.dimOverlay);
        return view;
    }
}
