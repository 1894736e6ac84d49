package ellara.com.englishdp.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ellara.com.englishdp.AppApplication;

/**
 * Like FeedLoader, only queues a Volley request from the background thread. The image URLs of the
 * "data" array reach the listener on the main thread, where Volley delivers; errors are printed.
 */
public class CategoryLoadTask extends AsyncTask<Void, Void, Void>
        implements Response.Listener<JSONObject>, Response.ErrorListener {

    private static String url = "https://content.example:8443/shayari/api/getimages";
    Context context;
    long offset;
    int tagId;
    int catId;
    private OnLoadListener listener;

    public interface OnLoadListener {
        void onItemsLoaded(List<Object> items);
    }

    public CategoryLoadTask(Context context, long offset, int tagId, int catId) {
        this.context = context;
        this.offset = offset;
        this.tagId = tagId;
        this.catId = catId;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            JSONObject body = new JSONObject();
            body.put("offset", offset);
            body.put("tagid", tagId);
            body.put("catid", catId);
            AppApplication.getRequestQueue().add(
                    new JsonObjectRequest(Request.Method.POST, url, body, this, this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /** A missing "data" array or no listener throws inside the try and nothing is delivered. */
    @Override
    public void onResponse(JSONObject json) {
        try {
            JSONArray array = json.getJSONArray("data");
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getString(i));
            }
            listener.onItemsLoaded(items);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
