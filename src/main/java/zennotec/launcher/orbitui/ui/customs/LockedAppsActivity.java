/*
 * Builds its whole screen in code. onCreate makes a ListView whose ArrayAdapter shares the
 * lockedApps list, then reloadList refills that list from the stored JSON and tells the adapter. A
 * tapped row is not handled here: it is posted as a DispatchRunnable with action 1, carrying the
 * list, the tapped name and this activity.
 */
package zennotec.launcher.orbitui.ui.customs;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;

import zennotec.launcher.orbitui.ui.LockedAppsHolder;

import java.util.ArrayList;

// Lists the locked apps kept as a JSON array under APP_LOCKER; a tap unlocks the app.
public class LockedAppsActivity extends Activity {
    public LockedAppsActivity activity;
    /**
     * The adapter uses this list as its backing data, and it is refilled in place, so the adapter
     * always sees the current names.
     */
    public final ArrayList<String> lockedApps = new ArrayList<>();
    public ListView listView;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lockedApps);
        listView.setAdapter(adapter);
        // position indexes lockedApps because the adapter shows that same list; posting lets the
        // dispatch run after the click handler returns.
        listView.setOnItemClickListener((parent, view, position, id) ->
                listView.post(new DispatchRunnable(1, new LockedAppsHolder(lockedApps, lockedApps.get(position), this))));
        setContentView(listView);
        // Must come after the adapter is created, because reloadList ends by notifying it.
        reloadList();
    }

    public void reloadList() {
        // Cleared first so a second reload does not append duplicates.
        lockedApps.clear();
        try {
            // A missing key reads as "[]", which leaves the list empty.
            JSONArray array = new JSONArray(PreferenceManager.getDefaultSharedPreferences(this).getString("APP_LOCKER", "[]"));
            for (int i = 0; i < array.length(); i++) {
                lockedApps.add(array.getString(i));
            }
        } catch (JSONException e) {
            // On bad JSON the list keeps whatever was added before the error, possibly nothing,
            // and the adapter is still notified below.
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }
}
