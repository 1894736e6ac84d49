package ellara.com.englishdp.TextToImage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.padmavati.vajatumho.R;

import ellara.com.englishdp.AppApplication;
import ellara.com.englishdp.share.ShareTarget;
import ellara.com.englishdp.util.PermissionHelper;

/**
 * Shows the "msg" extra in an editable box; Share draws the box as an image and shares it.
 */
public class Text_To_Image_Activity extends AppCompatActivity implements View.OnClickListener {
    EditText messageEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_to_image);
        messageEdit = findViewById(R.id.textImageEdit);
        messageEdit.setText(getIntent().getStringExtra("msg"));
        findViewById(R.id.textImageShareButton).setOnClickListener(this);
    }

    /**
     * Draws the text box at its current size onto a bitmap and shares it; does nothing without
     * the storage permission.
     */
    @Override
    public void onClick(View v) {
        if (PermissionHelper.hasPermission(this)) {
            Bitmap bitmap = Bitmap.createBitmap(messageEdit.getWidth(), messageEdit.getHeight(),
                    Bitmap.Config.ARGB_8888);
            messageEdit.draw(new Canvas(bitmap));
            ShareTarget.shareBitmap(this, bitmap, ShareTarget.SHARE);
        }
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
