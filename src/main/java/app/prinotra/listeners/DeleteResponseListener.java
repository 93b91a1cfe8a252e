package app.prinotra.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelretec.prinotra.MainActivity;

public final class DeleteResponseListener implements c1.k_2, c1.j_2 {
    public final MainActivity activity;

    public DeleteResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void i(Object response) {
        MainActivity owner = activity;
        String text = (String) response;
        owner.loadingBar.setVisibility(View.GONE);
        Toast.makeText(owner,"Delete successful", Toast.LENGTH_SHORT).show();
        owner.fetchRecords();
    }

    @Override public void o(c1.l_2 error) {
        MainActivity owner = activity;
        owner.loadingBar.setVisibility(View.GONE);
        Log.e("Load Error", error.toString());
    }
}
