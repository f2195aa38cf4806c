/*
 * Base for runnables that read a request's outcome: its error, its error message or its JSON
 * response.
 */
package app.ehr.core;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class ResponseBase implements Runnable {
    public VolleyError error;
    public String errorMessage;
    public JSONObject response;
}
