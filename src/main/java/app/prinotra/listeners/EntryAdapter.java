/*
 * List adapter that shows MainActivity's entries, each a map with id, name, email and password
 * keys. notifyDataSetChanged takes a snapshot of the activity's dataList into rows, and getCount,
 * getItem and getView read only that snapshot, so the list changes only when notify is called.
 * getView reuses row views through an EntryHolder kept as the view's tag and rebinds its texts on
 * every call. It also wires copy and edit actions to the entry the row currently shows.
 */
package app.prinotra.listeners;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelretec.prinotra.MainActivity;
import com.pelretec.prinotra.R;
import com.pelretec.prinotra.UpdateActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class EntryAdapter extends BaseAdapter {
    public final MainActivity activity;
    // The rows shown: a copy of activity.dataList taken at each notifyDataSetChanged(), so the list
    // stays consistent while fetchRecords() has cleared dataList and the answer is on its way.
    public ArrayList<HashMap<String, String>> rows = new ArrayList<>();

    public EntryAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The copy is made before the base notification, so the redraw that notification triggers
        // already reads the new rows.
        rows = new ArrayList<>(activity.dataList);
        super.notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return rows.size();
    }

    @Override
    public final Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions, so they do not stay with an entry when the data changes.
        return position;
    }

    @Override
    public final View getView(int position, View row, ViewGroup parent) {
        EntryHolder holder;
        if (row == null) {
            row = LayoutInflater.from(activity).inflate(R.layout.entry_row, parent, false);
            holder = new EntryHolder();
            holder.adapter = this;
            holder.nameView = row.findViewById(R.id.entryName);
            holder.emailView = row.findViewById(R.id.entryEmail);
            holder.passwordView = row.findViewById(R.id.entryPassword);
            holder.copyButton = row.findViewById(R.id.btnCopy);
            holder.deleteButton = row.findViewById(R.id.btnDelete);
            holder.editButton = row.findViewById(R.id.btnEdit);
            // The delete listener is set once per new row and gets the holder rather than an
            // entry. The copy and edit listeners below are replaced on every bind because they
            // capture the entry itself.
            holder.deleteButton.setOnClickListener(new ButtonClickListener(2, holder));
            row.setTag(holder);
        } else {
            holder = (EntryHolder) row.getTag();
        }
        HashMap<String, String> entry = rows.get(position);
        // Every field is rebound on each call, because a reused row still holds the previous
        // entry's values.
        holder.entryId = entry.get("id");
        holder.nameView.setText(entry.get("name"));
        holder.emailView.setText(entry.get("email"));
        holder.passwordView.setText(entry.get("password"));
        holder.copyButton.setOnClickListener(new MenuActionClickListener(1, this, entry.get("password")));
        holder.editButton.setOnClickListener(view -> {
            Intent intent = new Intent(activity, UpdateActivity.class);
            // The edit screen receives all four values under the same keys the map uses, and a key
            // missing from the map is sent as null.
            for (String key : new String[] {"id", "name", "email", "password"}) {
                intent.putExtra(key, entry.get(key));
            }
            activity.startActivity(intent);
        });
        return row;
    }
}
