/*
 * Builds and queues one Volley request for live-feed data and hands the "data" array of the reply
 * to a FeedCallback. The constructor fixes id, type and action, and setListener must be called
 * before a reply is handled. Running the task calls doInBackground, which sends either a JSON POST
 * to one of three content paths (action 1) or a GET to the messages endpoint (any other action).
 * The request's listener classes are given this loader, and deliverData and parseResponse are the
 * two routes by which a JSON object or a raw string reaches onFeedLoaded.
 */
package ellara.com.englishdp.LiveFeed;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import ellara.com.englishdp.AppApplication;

public class FeedLoader extends AsyncTask
{
    private static String shayariBaseUrl = "https://content.example:8443/";
    private static String messagesBaseUrl = "https://messages.example:9443/";
    long            id                      =   0;
    int             action                  =   0;
    int             type                    =   0;
    Context             context             =   null;
    private FeedCallback        listener    =   null;

    public interface FeedCallback {
        public void onFeedLoaded(JSONArray array);
    }

    public FeedLoader(Context ctx, long _id, int _type, int action){
        context         =   ctx;
        id              =   _id;
        type            =   _type;
        this.action     =   action;
    }

    /**
     * Volley sends the request on its own threads, so this returns null as soon as the request is
     * queued. Any exception while building the request is printed and dropped.
     */
    @Override
    protected Object doInBackground(Object[] objects)
    {
        try
        {
            if (action == 1)
                fetchShayari();
            else
                fetchMessages();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return null;
    }

    void deliverData(JSONObject json){
        try
        {
            JSONArray array = (JSONArray)json.get("data");
            listener.onFeedLoaded(array);

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    private void fetchShayari(){
        try
        {
            JSONObject jsonObject = new JSONObject();
            // The id is sent as a JSON string, so id 42 posts {"id":"42"}.
            jsonObject.put("id",""+id);
            String url;
            // Type 1 and type 2 each pick their own path, and every other type uses the third.
            if(type == 1)
                url = shayariBaseUrl + "shayari/api/getshayari";
            else if(type == 2)
                url = shayariBaseUrl + "shayari/api/getsms";
            else
                url = shayariBaseUrl + "shayari/api/getstatus";
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,url,jsonObject,new ShayariResponseListener(this),new ShayariErrorListener(this));
            AppApplication.getRequestQueue().add(request);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * GET with the id appended to the path; FeedRequest adds the custom headers.
     */
    public void fetchMessages()
    {
        RequestQueue queue = AppApplication.getRequestQueue();
        String url  = messagesBaseUrl + "application-messages/api/v1/getmessages/" + id;
        StringRequest requestGet = new FeedRequest(this,Request.Method.GET,url,new MessagesResponseListener(this),new MessagesErrorListener(this));

        queue.add(requestGet);
    }

    /**
     * Expects a body like {"error":0,"data":[...]}. A nonzero error skips onFeedLoaded, and a
     * missing key or bad JSON throws into the catch, which prints it.
     */
    void parseResponse(String response)
    {
        try
        {
            JSONObject json = new JSONObject(response);
            int error = json.getInt("error");
            if(error == 0)
            {
                JSONArray array = json.getJSONArray("data");
                listener.onFeedLoaded(array);

            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void setListener(FeedCallback _listener)
    {
        listener       =   _listener;

    }

}
