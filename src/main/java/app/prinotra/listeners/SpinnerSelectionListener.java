/*
 * Copies the country chosen in a spinner into LoginActivity.country (kind 0) or
 * RegistrationActivity.countryValue (any other kind). It clears that field to null when the
 * selection is lost.
 */
package app.prinotra.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.pelretec.prinotra.LoginActivity;
import com.pelretec.prinotra.RegistrationActivity;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final base.BaseActivity host;
    public final String[] items;
    public SpinnerSelectionListener(base.BaseActivity host, String[] items, int kind) {
        this.kind = kind;
        this.host = host;
        this.items = items;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                // position indexes items directly, so items must list the same entries in the same
                // order as the spinner's adapter. A shorter array throws
                // ArrayIndexOutOfBoundsException.
                String pos = this.items[position];
                ((LoginActivity)this.host).country = pos;
                return;
            default:
                String pos2 = this.items[position];
                ((RegistrationActivity)this.host).countryValue = pos2;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // A null country makes LoginClickListener reject the login with the fill-all-fields toast.
        switch (kind) {
            case 0:
                ((LoginActivity)this.host).country = null;
                return;
            default:
                ((RegistrationActivity)this.host).countryValue = null;
        }
    }
}
