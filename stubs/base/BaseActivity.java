// Stand-in for AppCompatActivity with AndroidX's activity-result registry, on the framework's
// requestPermissions / startActivityForResult (the request code is the callback's index).
package base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

public class BaseActivity extends Activity {
    public final ArrayList<ActivityResultCallback> callbacks = new ArrayList<>();

    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        callbacks.add(callback);
        return new ActivityResultLauncher(this, contract, callbacks.size() - 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        callbacks.get(requestCode).onActivityResult(
                grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The callback gets only the result code and the result Intent is dropped, unlike
        // AndroidX's StartActivityForResult, which delivers an ActivityResult with both.
        callbacks.get(requestCode).onActivityResult(resultCode);
    }
}
