/*
 * Shows one feed message full screen with copy, share and send buttons, a colored background and a
 * banner ad. The text comes from the "msg" extra or, when that is absent, from LiveFeedDatabase by
 * the id and type extras. Leaving by back or home first calls showInterstitialAd. The pause and
 * resume hooks keep the banner and AppApplication in step with the activity.
 */
package ellara.com.englishdp.LiveFeed;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.padmavati.vajatumho.R;

import ellara.com.englishdp.AppApplication;

public class FullMessageActivity extends AppCompatActivity{

    Button copyButton, whatsAppButton, shareButton;
    private RelativeLayout middleContainer;
    String message = null;
    TextView messageTextView;
    private TextView titleTextView;
    AdView adView;

    @Override
    public void onBackPressed() {
        AppApplication.instance.showInterstitialAd();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_message);
        try {
            messageTextView = findViewById(R.id.messageTextView);
            titleTextView = findViewById(R.id.titleTextView);
            middleContainer = findViewById(R.id.middleContainer);
            copyButton = findViewById(R.id.msgCopyButton);
            whatsAppButton = findViewById(R.id.msgWhatsAppButton);
            shareButton = findViewById(R.id.msgShareButton);

            // When the launcher leaves an extra out, the defaults are id 0, type 1 and pos 0.
            // LiveFeedAdapter's row click sends id, type and pos but no msg, so that path always
            // reads the database.
            long id = getIntent().getLongExtra("id", 0);
            int type = getIntent().getIntExtra("type", 1);
            message = getIntent().getStringExtra("msg");
            int pos = getIntent().getIntExtra("pos", 0);
            if (message == null)
                message = LiveFeedDatabase.getMessage(id, type);
            // If no text is found, the views keep their layout text and the background is left
            // unchanged.
            if (message != null) {
                messageTextView.setText(message);
                titleTextView.setText(message);

                if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP) {
                    // This uses the same parity rule as the list, so the row at position 3 opens
                    // on back_2 and matches its row color.
                    if ((pos % 2) == 0) {
                        this.middleContainer.setBackgroundResource(R.color.back_1);
                    }
                    else {
                        this.middleContainer.setBackgroundResource(R.color.back_2);
                    }
                }
            }

            copyButton.setOnClickListener(new FullMessageCopyListener(this));

            whatsAppButton.setOnClickListener(new FullMessageWhatsAppListener(this));

            shareButton.setOnClickListener(new FullMessageShareListener(this));

    } catch (Exception e) {
        // A failure in view setup is printed and skipped, so the banner below still loads.
        e.printStackTrace();
    }


    // Without a network, adView stays null, and onPause, onResume and onDestroy skip it.
    if (AppApplication.isNetworkAvailable()) {
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

            this.adView.setAdListener(new FullMessageAdListener(this, adRequest));
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is returned even after finishing, so other menu handling still
        // runs.
        if (item.getItemId() == android.R.id.home) {
            AppApplication.instance.showInterstitialAd();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {

        // The banner is paused before super.onPause and resumed after super.onResume, so the two
        // calls mirror each other around the activity callback.
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
        // markPaused and markResumed report each pause and resume of this screen to
        // AppApplication.
        AppApplication.markPaused();

    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.adView != null) {
            this.adView.resume();
        }
        AppApplication.markResumed();
    }

}
