package app.dispatch;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;

/**
 * Loads media from a URI and feeds it to the extractor of the owning {@link StreamHost}.
 */
public final class ExtractingLoadable implements E0.n_2 {

    /**
     * Whether the load loop should break.
     */
    public volatile boolean loadCanceled;

    /**
     * The time the extractor is seeked to before the first read.
     */
    public long seekTimeUs;

    /**
     * Output for ICY metadata samples, if the stream carries them.
     */
    public H0.G trackOutput;

    public boolean released;

    /**
     * The owning stream.
     */
    public final StreamHost period;

    /**
     * The uri to load the data from.
     */
    public final Uri uri;

    /**
     * The data source for reading the data being loaded.
     */
    public final o0.B_2 dataSource;

    /**
     * The extractor to extract the loaded data.
     */
    public final ProgressiveExtractor extractor;

    /**
     * The output the extractor is initialized with.
     */
    public final H0.p_2 listener;

    /**
     * The condition variable loading blocks on between reads.
     */
    public final H0.J_2 loadCondition;

    /**
     * Holds the read position from which each load attempt starts.
     */
    public final H0.r_2 positionHolderFinal;

    /**
     * Whether the extractor must be seeked before reading.
     */
    public boolean pendingSeek;

    /**
     * The loadable ID.
     */
    public final long loadId;

    /**
     * The data spec for providing access to the data being loaded.
     */
    public o0.m_2 dataSpec;

    /**
     * Creates the loadable.
     *
     * @param period The owning {@link StreamHost}.
     * @param uri The {@link Uri} from which the media stream is loaded.
     * @param dataSource The data source from which the media stream is loaded.
     * @param extractor The {@link ProgressiveExtractor} to extract data using.
     * @param listener The output the extractor is initialized with.
     * @param loadCondition The condition variable loading blocks on between reads.
     */
    public ExtractingLoadable(StreamHost period, Uri uri, o0.h dataSource, ProgressiveExtractor extractor, H0.p_2 listener, H0.J_2 loadCondition) {
        this.period = period;
        this.uri = uri;
        this.dataSource = new o0.B_2(dataSource);
        this.extractor = extractor;
        this.listener = listener;
        this.loadCondition = loadCondition;
        this.positionHolderFinal = new H0.r_2();
        this.pendingSeek = true;
        // Ids come from a shared counter, so every loadable built in the process gets a distinct
        // one.
        this.loadId = LoadInfo.nextId.getAndIncrement();
        this.dataSpec = buildDataSpec(0L);
    }

    /**
     * Loads and extracts until the input ends or the load is canceled.
     */
    @Override
    public void a() throws IOException {
        // 0 continues reading; 1 means the extractor set a new read position in positionHolderFinal.
        int result = 0;
        while (result == 0 && !loadCanceled) {
            try {
                // Each attempt starts at the position kept in positionHolderFinal, which the
                // finally block below updates.
                long position = positionHolderFinal.a;
                o0.m_2 spec = dataSpec = buildDataSpec(position);
                long length = dataSource.c(spec);
                if (loadCanceled) {
                    break;
                }
                // -1 means the length is unknown. Otherwise it becomes an absolute end: position
                // 1000 plus length 5000 gives 6000.
                if (length != -1L) {
                    length += position;
                    StreamHost period = this.period;
                    period.handler.post(new PrepareTask(period, 0));
                }

                // ICY headers are read from the opened source each attempt, so a retry can change
                // them.
                period.icyHeaders = U0.b_2.a(dataSource.v.b());
                o0.h input = this.dataSource;
                U0.b_2 icyHeaders = period.icyHeaders;
                int metadataInterval;
                // With a metadata interval, reads go through IcyDataSource, and ICY samples go to
                // a separate track output.
                if (icyHeaders != null && (metadataInterval = icyHeaders.A) != -1) {
                    input = new IcyDataSource(this.dataSource, metadataInterval, this);
                    H0.G output = period.prepareTrackOutput(new TrackId(0, true));
                    this.trackOutput = output;
                    output.b(StreamHost.icyFormat);
                }

                extractor.init(input, uri, dataSource.v.b(), position, length, listener);
                if (period.icyHeaders != null) {
                    H0.n_2 current = (H0.n_2) extractor.currentExtractor;
                    if (current != null) {
                        H0.n_2 underlying = current.b();
                        if (underlying instanceof a1.d_2) {
                            ((a1.d_2) underlying).r = true;
                        }
                    }
                }

                // The seek happens only on the first attempt; later attempts resume from
                // positionHolderFinal.
                if (pendingSeek) {
                    ((H0.n_2) extractor.currentExtractor).e(position, seekTimeUs);
                    pendingSeek = false;
                }

                while (result == 0 && !loadCanceled) {
                    try {
                        // Blocks until the condition opens. An interrupt is surfaced as
                        // InterruptedIOException so callers see an IOException.
                        loadCondition.a();
                    } catch (InterruptedException e) {
                        throw new InterruptedIOException();
                    }
                    H0.n_2 current = (H0.n_2) extractor.currentExtractor;
                    H0.k_2 extractorInput = (H0.k_2) extractor.input;
                    result = current.f(extractorInput, positionHolderFinal);
                    long newPosition = extractor.getCurrentInputPosition();
                    // Fires after more than continueLoadingIntervalBytes since the last report.
                    // With an interval of 1000 from position 5000, it fires past 6000, then counts
                    // from the new position.
                    if (newPosition > position + period.continueLoadingIntervalBytes) {
                        position = newPosition;
                        loadCondition.b();
                        period.handler.post(period.continueLoadingRunnable);
                    }
                }
            } finally {
                // Result 1 means the extractor put a new position in the holder. It is kept, and
                // result is reset to 0 so the outer loop reopens there. Otherwise the current
                // input position is saved unless it is -1.
                if (result == 1) {
                    result = 0;
                } else if (extractor.getCurrentInputPosition() != -1L) {
                    positionHolderFinal.a = extractor.getCurrentInputPosition();
                }
                // Runs after every attempt, including one that threw.
                D3.b_2.e(dataSource);
            }
        }
    }

    /**
     * Cancels the load.
     */
    @Override
    public void b() {
        // Volatile, so the loading thread sees it; it is checked after opening and on every inner
        // loop pass.
        loadCanceled = true;
    }

    /**
     * Builds a data spec to load the data at a given {@code position}.
     *
     * @param position The absolute position of the data to load.
     * @return The data spec.
     */
    public o0.m_2 buildDataSpec(long position) {
        Collections.emptyMap();
        String cacheKey = period.cacheKey;
        Map headers = StreamHost.headers;
        Uri uri = this.uri;
        m0.b_2.m(uri, "The uri must be set.");
        // Length -1 reads from position to the end, and cacheKey is carried in the spec.
        return new o0.m_2(uri, 0L, 1, null, headers, position, -1L, cacheKey, 6, null);
    }
}
