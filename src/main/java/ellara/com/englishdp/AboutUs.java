/*
 * Inflates the about screen from its layout and, in onPause and onResume, reports the change to
 * the shared foreground flag in AppApplication, as the other activities do.
 */
package ellara.com.englishdp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.padmavati.vajatumho.R;

public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppApplication.markPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppApplication.markResumed();
    }
}
