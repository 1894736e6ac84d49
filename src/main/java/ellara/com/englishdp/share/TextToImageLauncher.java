/*
 * Opens the text-to-image screen with the message under the "msg" extra. Any exception is printed
 * and swallowed, so callers get no failure signal.
 */
package ellara.com.englishdp.share;

import android.content.Context;
import android.content.Intent;

import ellara.com.englishdp.TextToImage.Text_To_Image_Activity;

public class TextToImageLauncher {

    public static void openTextToImage(String msg, Context ctx) {

        try {
            Intent intent = new Intent(ctx, Text_To_Image_Activity.class);
            intent.putExtra("msg", msg);
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
