// Stand-in for Material's calendar view (plain): its button O0 and I().
package com.google.android.material.datepicker;

import android.widget.Button;

public final class MaterialCalendar {
    public Button O0;

    public void I() {
    }
}
