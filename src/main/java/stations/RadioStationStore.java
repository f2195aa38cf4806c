/*
 * Keeps three process-wide stores and hands one out by kind. store() makes all three together,
 * brings each store's aliased list fields back to a single list, and points the combined store at
 * the FM and online lists. Screens may assign to any name of a list, but the other names see that
 * assignment only after the next factory call. execute builds and queues the Volley request for
 * the store's stations and routes the answer to the given task.
 */
package stations;

import android.content.Context;

import app.ehr.core.NetworkLogger;
import app.ehr.core.RequestManager;
import app.ehr.core.ResponseBase;
import app.ipc.CallbackResponder;
import app.network.OnlineRadioErrorListener;
import app.network.FmRadioErrorListener;
import app.network.FmRadioFetcher;
import app.network.FmRadioRequest;
import app.network.FmRadioSuccessListener;
import app.network.OnlineRadioFetcher;
import app.network.OnlineRadioRequest;
import app.network.OnlineRadioSuccessListener;
import logging.Logger2;

import java.util.ArrayList;

/**
 * The radio stations, in two process-wide stores picked by kind: KIND_FM (FM stations and their
 * info slides, GET /api/fm-radio) and KIND_ONLINE (online stations by category and their info
 * slides, GET /api/online-radio). getInstance gives KIND_BOTH, a view of both lists at once.
 *
 * The screens read one list under several names (stations, fmStations and items of the FM store;
 * categories, stationsByCategories, onlineCategories and items of the online store). sync() gives
 * every name of a list the value that was last assigned to any of them; every factory runs it.
 */
public final class RadioStationStore {
    public static final int KIND_FM = 0;
    public static final int KIND_ONLINE = 1;
    public static final int KIND_BOTH = 2;

    public static RadioStationStore fm;
    public static RadioStationStore online;
    public static RadioStationStore both;

    public final int kind;
    public final Context context;
    public final RequestManager requestManager;

    // FM store
    public ArrayList<com.quatanix.ehr.data.models.FmRadioStationModel> stations = new ArrayList();
    /**
     * Starts as the same list object as stations. sync relies on the names sharing one object
     * until one of them is reassigned.
     */
    public ArrayList fmStations = stations;
    // online store
    public ArrayList categories = new ArrayList();
    /**
     * Both names start as the same object as categories.
     */
    public ArrayList stationsByCategories = categories;
    public ArrayList onlineCategories = categories;
    // both: the store's main list
    public ArrayList items;
    /**
     * Not aliased, so sync never touches it.
     */
    public ArrayList infoSlides = new ArrayList();

    public RadioStationStore(int kind, Context context, RequestManager requestManager) {
        this.kind = kind;
        this.context = context;
        this.requestManager = requestManager;
        this.items = kind == KIND_ONLINE ? categories : stations;
    }

    /**
     * Synchronized, so two threads cannot each create a set of stores; the three are always
     * replaced together.
     */
    static synchronized RadioStationStore store(int kind, Context context, RequestManager requestManager) {
        Context application = context.getApplicationContext();
        // A new application (a new process) starts with new stores.
        if (fm == null || fm.context != application) {
            fm = new RadioStationStore(KIND_FM, application, requestManager);
            online = new RadioStationStore(KIND_ONLINE, application, requestManager);
            both = new RadioStationStore(KIND_BOTH, application, requestManager);
        }
        // Syncing first lets the combined store pick up lists reassigned through any name of the
        // FM or online store.
        fm.sync();
        online.sync();
        // The combined store's list names are overwritten on every call, so a list replaced only
        // through the combined store does not last past the next factory call.
        both.stations = both.fmStations = fm.stations;
        both.categories = both.stationsByCategories = both.onlineCategories = online.categories;
        both.items = fm.stations;
        return kind == KIND_FM ? fm : kind == KIND_ONLINE ? online : both;
    }

    // The name whose value differs from the others is the one assigned last.
    public void sync() {
        // If only fmStations was reassigned, last returns it and stations and items follow it. If
        // all three still match, stations is kept.
        if (kind == KIND_FM) {
            stations = fmStations = items = last(stations, fmStations, items);
        } else if (kind == KIND_ONLINE) {
            // If two names were reassigned to different lists, only one survives: the first in
            // this argument order that no other name shares.
            categories = stationsByCategories = onlineCategories = items = last(categories, stationsByCategories, onlineCategories, items);
        }
    }

    /**
     * For each argument, counts how many arguments are the same object (identity, not equals). The
     * first argument held by no other is returned; otherwise the first argument is. For (A, B, B),
     * A wins; for (A, A, A), A is returned.
     */
    public static ArrayList last(ArrayList... names) {
        for (ArrayList name : names) {
            int same = 0;
            for (ArrayList other : names) {
                same += other == name ? 1 : 0;
            }
            if (same == 1) {
                return name;
            }
        }
        return names[0];
    }

    /**
     * The factories differ only in the kind they pass. These four return the FM store.
     */
    public static RadioStationStore create(Context context, RequestManager requestManager) {
        return store(KIND_FM, context, requestManager);
    }

    public static RadioStationStore createPrimary(Context context, RequestManager requestManager) {
        return store(KIND_FM, context, requestManager);
    }

    public static RadioStationStore createFmStore(Context context, RequestManager requestManager) {
        return store(KIND_FM, context, requestManager);
    }

    public static RadioStationStore forFmRadio(Context context, RequestManager requestManager) {
        return store(KIND_FM, context, requestManager);
    }

    /**
     * These five return the online store.
     */
    public static RadioStationStore createAlternate(Context context, RequestManager requestManager) {
        return store(KIND_ONLINE, context, requestManager);
    }

    public static RadioStationStore createSecondary(Context context, RequestManager requestManager) {
        return store(KIND_ONLINE, context, requestManager);
    }

    public static RadioStationStore createOnlineStore(Context context, RequestManager requestManager) {
        return store(KIND_ONLINE, context, requestManager);
    }

    public static RadioStationStore createFallback(Context context, RequestManager requestManager) {
        return store(KIND_ONLINE, context, requestManager);
    }

    public static RadioStationStore forOnlineRadio(Context context, RequestManager requestManager) {
        return store(KIND_ONLINE, context, requestManager);
    }

    /**
     * Returns the combined store, whose lists alias those of the other two.
     */
    public static RadioStationStore getInstance(Context context, RequestManager requestManager) {
        return store(KIND_BOTH, context, requestManager);
    }

    /**
     * Requests this store's stations; the answer goes to the task. The FM store asks for the FM
     * stations, the online store for the stations by category.
     */
    public void execute(ResponseBase task) {
        // Each call builds a new fetcher and request, so two calls send two requests. The combined
        // store takes the else branch and asks for FM stations.
        if (kind == KIND_ONLINE) {
            OnlineRadioFetcher fetcher = new OnlineRadioFetcher(context, requestManager);
            OnlineRadioRequest request = fetcher.request = new OnlineRadioRequest(fetcher, new OnlineRadioSuccessListener(fetcher), new OnlineRadioErrorListener(fetcher));
            request.setRetryPolicy(RequestManager.retryPolicy());
            fetcher.request.setTag("OnlineRadioRemoteDataSource");
            // The responder is attached before the request is queued, so an answer always finds
            // the task.
            fetcher.response = new CallbackResponder(task, context);
            Logger2.log("Executing query: " + fetcher.request.getUrl(), OnlineRadioFetcher.TAG);
            requestManager.addRequest(fetcher.request);
            NetworkLogger.getInstance(context);
            NetworkLogger.logRequest(fetcher.request, null);
        } else {
            FmRadioFetcher fetcher = new FmRadioFetcher(context, requestManager);
            FmRadioRequest request = fetcher.request = new FmRadioRequest(fetcher, new FmRadioSuccessListener(fetcher), new FmRadioErrorListener(fetcher));
            request.setRetryPolicy(RequestManager.retryPolicy());
            fetcher.request.setTag("FmRadioRemoteDataSource");
            fetcher.response = new CallbackResponder(task, context);
            Logger2.log("Executing query: " + fetcher.request.getUrl(), FmRadioFetcher.TAG);
            requestManager.addRequest(fetcher.request);
            NetworkLogger.getInstance(context);
            NetworkLogger.logRequest(fetcher.request, null);
        }
    }

    /**
     * schedule, loadFmStations and loadCategories only call execute. The list loaded follows the
     * store's kind, not the method name, so loadCategories on the FM store asks for FM stations.
     */
    public void schedule(ResponseBase task) {
        execute(task);
    }

    public void loadFmStations(ResponseBase task) {
        execute(task);
    }

    public void loadCategories(ResponseBase task) {
        execute(task);
    }
}
