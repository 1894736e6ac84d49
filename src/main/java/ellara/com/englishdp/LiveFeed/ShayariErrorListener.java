package ellara.com.englishdp.LiveFeed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Only prints the error; the feed stays as it is.
 */
class ShayariErrorListener implements Response.ErrorListener {

    ShayariErrorListener(FeedLoader loader) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
