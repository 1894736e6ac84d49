package ellara.com.englishdp.zoom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.padmavati.vajatumho.R;
import com.theartofdev.fastimageloader.target.TargetImageView;

import ellara.com.englishdp.AppApplication;

/**
 * Shows one image, with three buttons that zoom it to 1x, 2x or 3x.
 */
public class ZoomActivity extends AppCompatActivity {
    float firstOption = 1f, secondOption = 2f, thirdOption = 3f;
    TargetImageView imageView;

    /**
     * Opens the screen on the image at url, loaded with specKey; specKey2 (the alternate spec) only
     * rides along as an extra.
     */
    public static void start(Activity activity, String url, String specKey, String specKey2) {
        Intent intent = new Intent(activity, ZoomActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("specKey", specKey);
        intent.putExtra("specKey2", specKey2);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom);
        imageView = findViewById(R.id.zoomImageView);
        imageView.setPlaceholder(getResources().getDrawable(R.drawable.default_photo));
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            imageView.loadImage(url, getIntent().getStringExtra("specKey"));
        }
        findViewById(R.id.zoomFirstButton).setOnClickListener(new FirstZoomClickListener(this));
        findViewById(R.id.zoomSecondButton).setOnClickListener(new SecondZoomClickListener(this));
        findViewById(R.id.zoomThirdButton).setOnClickListener(new ThirdZoomClickListener(this));
    }

    /** Scales the image by the option's factor around its centre. */
    void onOptionClicked(float option) {
        imageView.setScaleX(option);
        imageView.setScaleY(option);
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
