package ellara.com.englishdp.LiveFeed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Only prints the error; the feed stays as it is.
 */
class MessagesErrorListener implements Response.ErrorListener {

    MessagesErrorListener(FeedLoader loader) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
