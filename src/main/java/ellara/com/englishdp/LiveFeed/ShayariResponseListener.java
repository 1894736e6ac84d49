/*
 * Volley hands this listener the response as a JSONObject, which goes straight to the loader's
 * deliverData with no parsing step here.
 */
package ellara.com.englishdp.LiveFeed;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Hands the response to the loader's deliverData.
 */
class ShayariResponseListener implements Response.Listener<JSONObject> {
    final FeedLoader owner;

    ShayariResponseListener(FeedLoader loader) {
        owner = loader;
    }

    @Override
    public void onResponse(JSONObject response) {
        owner.deliverData(response);
    }
}
