/*
 * Inflates a text input and publishes it through a static field. Once the view exists, it posts a
 * DispatchRunnable of kind 18 carrying a FragmentReference to this fragment.
 */
package editor;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import zennotec.launcher.orbitui.R;
import zennotec.launcher.orbitui.ui.customs.DispatchRunnable;
import zennotec.launcher.orbitui.ui.customs.FragmentReference;

// Edits text in the chosen typeface.
public class TextStyleFragment extends Fragment {
    /**
     * Static so InputWatcher can reach it. Each onCreateView overwrites it with the newest
     * fragment's input.
     */
    public static EditText textInput;
    public Typeface typeface = Typeface.create("serif", Typeface.NORMAL);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_style, container, false);
        textInput = view.findViewById(R.id.textInput);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.post(new DispatchRunnable(18, new FragmentReference(this)));
    }
}
