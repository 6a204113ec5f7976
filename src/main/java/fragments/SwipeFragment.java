/*
 * Inflates the swipe layout and keeps its ViewPager2 in an instance field. No adapter is set here,
 * so the pager shows nothing until one is set.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import zennotec.launcher.orbitui.R;

// The swipeable pages of the home screen.
public class SwipeFragment extends Fragment {
    public ViewPager2 viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swipe, container, false);
        viewPager = view.findViewById(R.id.viewPager);
        return view;
    }
}
