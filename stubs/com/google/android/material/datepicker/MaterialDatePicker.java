// Stand-in for Material's date picker dialog (plain): input mode n0, I(mode) switches it.
package com.google.android.material.datepicker;

public final class MaterialDatePicker {
    public int n0;

    public void I(int mode) {
        n0 = mode;
    }
}
