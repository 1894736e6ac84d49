/*
 * A StringRequest that keeps a reference to its FeedLoader and sends a fixed User-Agent and a JSON
 * Content-Type header.
 */
package ellara.com.englishdp.LiveFeed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class FeedRequest extends StringRequest {

    final FeedLoader owner;

    FeedRequest(FeedLoader loader, int method, String url, Response.Listener<String> success, Response.ErrorListener error)
    {
        super(method, url, success, error);
        owner = loader;
    }

    /**
     * A new map is built on each call, so these two entries are the whole header set for the
     * request.
     */
    @Override
    public Map<String, String> getHeaders()  {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("User-Agent", "user/YOUR_CLIENT_ID");
        headers.put("Content-Type", "Application/Json");

        return headers;

    }
}
