package z0;

import android.view.View;
import android.widget.Toast;

import com.pelretec.prinotra.MainActivity;

public final class j_2 implements c1.j_2 {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 4: pbinsert.php failed. */
    @Override
    public void o(c1.l_2 error) {
        switch (kind) {
            case 4: {
                MainActivity activity = (MainActivity) target;
                activity.loadingBar.setVisibility(View.GONE);
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
