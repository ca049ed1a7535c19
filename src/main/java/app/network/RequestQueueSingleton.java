/*
 * Holds one Volley RequestQueue per application context. Every request goes through a HurlStack
 * whose rewriter can send https URLs to the server named by pilot.server. getInstance replaces the
 * holder when it sees a different application context, cancelling and stopping the old queue
 * first. addToRequestQueue adds to whichever queue this instance owns, so a caller still holding a
 * replaced instance adds to a stopped queue.
 */
package app.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue. While the system property pilot.server is set (say
 * http://127.0.0.1:8080), https://HOST/PATH is fetched from pilot.server/HOST/PATH instead.
 */
public final class RequestQueueSingleton {
    private static RequestQueueSingleton instance;

    public final Context context;
    public final RequestQueue requestQueue;

    private RequestQueueSingleton(Context context) {
        this.context = context;
        // The rewriter is asked on every request, so setting or clearing pilot.server takes effect
        // without building a new queue.
        this.requestQueue = Volley.newRequestQueue(context, new HurlStack(new PilotServerRewriter()));
    }

    /**
     * A new application, as each test's, gets a new queue; the old one is stopped and its requests
     * cancelled, so none of them is delivered to the new one.
     */
    public static synchronized RequestQueueSingleton getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Compared by identity with the application context, not the context passed in, so all
        // activities of one application share a queue.
        if (instance == null || instance.context != app) {
            if (instance != null) {
                // The predicate accepts every request, so all pending ones are cancelled before
                // the queue stops.
                instance.requestQueue.cancelAll(request -> true);
                instance.requestQueue.stop();
            }
            instance = new RequestQueueSingleton(app);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    /** Turns https://HOST/PATH into pilot.server/HOST/PATH while pilot.server is set. */
    public static final class PilotServerRewriter implements HurlStack.UrlRewriter {
        @Override
        public String rewriteUrl(String originalUrl) {
            // Read on every call; a null property means no redirect.
            String server = System.getProperty("pilot.server");
            if (server == null || !originalUrl.startsWith("https://")) {
                return originalUrl;
            }
            return server + "/" + originalUrl.substring("https://".length());
        }
    }
}
