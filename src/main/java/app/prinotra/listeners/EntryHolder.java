/*
 * Plain holder with no behaviour. EntryAdapter fills it once for each new row view and refreshes
 * entryId and the texts every time the row is bound.
 */
package app.prinotra.listeners;

import android.widget.Button;
import android.widget.TextView;

/** The views of one entry row (kept as the row's tag) and the entry it shows. */
public final class EntryHolder {
    public Object adapter;
    public Object entryId;
    public TextView nameView, emailView, passwordView;
    public Button copyButton, deleteButton, editButton;
}
