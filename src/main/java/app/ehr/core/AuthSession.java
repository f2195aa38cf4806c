/*
 * Holds session state in loosely typed fields whose meaning depends on which constructor built the
 * object. getInstance lazily makes one shared instance with three empty lists. The Account
 * constructor stores an account with read-only scope sets. The executor constructor wires two
 * SessionCallback objects, a cache and a file-backed wrapper around the given executor.
 * enqueueOnce works only on objects from the executor constructor, because it casts token to a
 * SessionCallback and reaches an Executor2 through that callback's owner.
 */
package app.ehr.core;

import android.accounts.Account;

import app.task.Task;
import app.notifications.SessionCallback;
import app.cache.Cache;
import app.auth.DefaultOptions;
import app.request.Preconditions;
import app.executor.Executor2;
import app.token.TokenState;
import crashstore.TokenWrapper;
import storage.FileStore;
import app.collection.ScopeSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class AuthSession {
    public Object account;
    public Object scopes;
    public Object grantedScopes;
    public Object token;
    public Object helper;
    public Object cachedRef;
    public String accountName;
    public static volatile AuthSession instance;
    public AuthSession() {
    }
    /**
     * Synchronized so that concurrent first calls build only one instance; later calls return it
     * unchanged.
     */
    public static synchronized AuthSession getInstance() {
        if (instance == null) {
            AuthSession session = new AuthSession();
            session.scopes = new ArrayList();
            session.grantedScopes = new ArrayList();
            session.token = new ArrayList();
            instance = session;
        }
        return instance;
    }
    public AuthSession(Account account, ScopeSet scopes, String accountName, String token) {
        DefaultOptions options = DefaultOptions.INSTANCE;
        this.account = account;
        Set set;
        // A null scope set becomes an empty set, so scopes and grantedScopes are never null;
        // otherwise the caller's set is wrapped read-only rather than copied.
        if (scopes == null) {
            set = Collections.emptySet();
        } else {
            set = Collections.unmodifiableSet(scopes);
        }
        this.scopes = set;
        Map emptyMap = Collections.emptyMap();
        this.accountName = accountName;
        this.token = token;
        this.helper = options;
        // grantedScopes gets its own copy, so it stays fixed even if the caller later changes the
        // set that scopes wraps.
        HashSet set2 = new HashSet(set);
        Iterator it = emptyMap.values().iterator();
        if (it.hasNext()) {
            Preconditions.ensureType(it.next());
            throw null;
        }
        this.grantedScopes = Collections.unmodifiableSet(set2);
    }
    public void enqueueOnce(String str) {
        // Requires token to be a SessionCallback, as the executor constructor sets it.
        SessionCallback callback = (SessionCallback) this.token;
        synchronized (callback) {
            // If the state rejects the new string, nothing is scheduled. Otherwise the state is
            // marked, and the update and the mark both happen under the callback's lock.
            if (!((TokenState) ((AtomicMarkableReference) callback.state).getReference()).update(str)) {
                return;
            }
            AtomicMarkableReference<TokenState> atomicMarkable = (AtomicMarkableReference) callback.state;
            TokenState session = atomicMarkable.getReference();
            atomicMarkable.set(session, true);
        }
        Task task = new Task(16, callback);
        AtomicReference pending = (AtomicReference) callback.pending;
        // The task is handed to the executor only when compare-and-set finds pending null, so
        // repeated calls collapse into one scheduled task until pending is null again.
        do {
            if (pending.compareAndSet(null, task)) {
                ((Executor2) ((AuthSession) callback.owner).scopes).executor.execute(task);
                break;
            }
        } while (pending.get() == null);
    }
    public AuthSession(String accountName, FileStore authConfig, Executor2 executor) {
        // Both callbacks are built around this session and differ only in the boolean; token is
        // the one enqueueOnce uses.
        this.grantedScopes = new SessionCallback(this, false);
        this.token = new SessionCallback(this, true);
        this.helper = new Cache(8, false);
        this.cachedRef = new AtomicMarkableReference((Object) null, false);
        this.accountName = accountName;
        this.account = new TokenWrapper(authConfig);
        this.scopes = executor;
    }
}
