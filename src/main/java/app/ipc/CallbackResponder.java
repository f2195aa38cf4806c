/*
 * Copies a finished Volley request onto its ResponseBase and runs it, resetting response, error
 * and errorMessage each time so nothing from an earlier run remains. Error text is built in two
 * steps: errorKey maps the Volley error class to a key, and text looks that key up through
 * Localizer for the stored context.
 */
package app.ipc;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import app.data.ContextHolder;
import app.dispatch.Localizer;
import app.ehr.core.ResponseBase;
import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands a finished request to its task on the main thread. The success listener sets result (the
 * body), the error path sets error; run() turns the body into the task's response, or the error
 * into the task's error and a localized errorMessage (one of RequestManager.errorKeys()), and runs
 * the task. A null response tells the task that the request failed.
 */
public final class CallbackResponder implements Runnable {
    public static final String TAG = "EHR | CallbackResponder";

    public final ResponseBase task;
    public final Context context;
    public String result;
    public VolleyError error;
    // Set by the token refresh's own failure: its task reads the raw error, no message is needed.
    public boolean done;

    public CallbackResponder(ResponseBase task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void run() {
        ResponseBase task = this.task;
        task.response = null;
        task.error = error;
        task.errorMessage = null;
        // A body that comes with an error set is ignored and the error wins; an unparseable body
        // leaves response null while error may still be null.
        if (result != null && error == null) {
            try {
                task.response = new JSONObject(result);
            } catch (JSONException e) {
                Logger2.logException(e, true);
                task.errorMessage = text("network_error_unparseable");
            }
        } else if (!done) {
            // A null error matches none of the instanceof checks and gives network_error_generic.
            task.errorMessage = text(errorKey(error));
        }
        // The task runs on success and failure alike, so it must check response before reading it.
        task.run();
    }

    // Volley's error classes name what went wrong; NoConnectionError is a NetworkError and
    // AuthFailureError, ServerError are checked before their common parent.
    public static String errorKey(VolleyError error) {
        if (error instanceof NoConnectionError) {
            return "network_error_no_connection";
        }
        if (error instanceof TimeoutError) {
            return "network_error_request_timed_out";
        }
        if (error instanceof AuthFailureError) {
            return "network_error_authentication";
        }
        if (error instanceof ServerError) {
            return "network_error_server";
        }
        if (error instanceof NetworkError) {
            return "network_error_during_request";
        }
        // Volley's ParseError and a JSONException in run share this same key.
        if (error instanceof ParseError) {
            return "network_error_unparseable";
        }
        return "network_error_generic";
    }

    String text(String key) {
        // A new Localizer is made on every call from the application context, and forContext then
        // combines it with the original context before translate looks up the key.
        Localizer languages = Localizer.create(new ContextHolder(context.getApplicationContext(), 1));
        return Localizer.forContext(context, languages).translate(key);
    }
}
