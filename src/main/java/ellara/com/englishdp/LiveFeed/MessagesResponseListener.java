/*
 * Volley calls onResponse with the raw response string; this listener only forwards it, so all
 * parsing lives in FeedLoader.
 */
package ellara.com.englishdp.LiveFeed;

import com.android.volley.Response;

/**
 * Hands the response to the loader's parseResponse.
 */
class MessagesResponseListener implements Response.Listener<String> {
    final FeedLoader owner;

    MessagesResponseListener(FeedLoader loader) {
        owner = loader;
    }

    @Override
    public void onResponse(String response) {
        owner.parseResponse(response);
    }
}
