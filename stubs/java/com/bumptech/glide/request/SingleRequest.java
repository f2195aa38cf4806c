package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import app.stream.ByteBufferInputStream;
import app.stream.ErrorTrackingInputStream;
import app.stream.LengthLimitedInputStream;
import app.stream.LimitedInputStream;

import com.bumptech.glide.Glide;

import d2.c_2;

import decode.StreamDecoder;

import imaging.ImageOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Objects;

import target.LoadTarget;

import transcode.PictureTranscoder;

/**
 * Stand-in for Glide's SingleRequest: one load of model into target, as a d2.c_2 request. Begun
 * (i) on the main thread, it fetches the bytes at the model's URL on Glide's threads (or takes
 * them from the cache), decodes them, and back on the main thread sets the result on the
 * ImageView or hands it to the LoadTarget. No placeholder or error drawable is set by any
 * caller's options, so a view is emptied while it loads and stays empty when the load fails.
 * States: 0 new, 1 running, 2 paused, 3 cleared, 4 complete, 5 failed.
 */
public final class SingleRequest implements c_2 {
    public final Glide glide;
    public final Object model;
    public final Class transcodeClass;
    public final ImageOptions options;
    public final Object target;
    public int status;
    public Object resource;
    /** Raised by every begin, pause and clear, so a result of an older run is dropped. */
    public int generation;

    public SingleRequest(Glide glide, Object model, Class transcodeClass, ImageOptions options, Object target) {
        this.glide = glide;
        this.model = model;
        this.transcodeClass = transcodeClass;
        this.options = options;
        this.target = target;
    }

    @Override
    public void i() {
        // Glide throws IllegalArgumentException when a running request is begun again; here the
        // call returns and the running load goes on.
        if (status == 1) {
            return;
        }
        if (status == 4) {
            deliver();
            return;
        }
        status = 1;
        int run = ++generation;
        if (target instanceof ImageView) {
            ((ImageView) target).setImageDrawable(null);
        }
        // Glide waits for the target's size before it loads, downsamples to that size and keeps
        // decoded resources in a memory cache; this stub starts at once, decodes at full size and
        // caches only the fetched bytes.
        glide.executor.execute(() -> {
            Object result = null;
            Exception error = null;
            try {
                result = load();
            } catch (Exception e) {
                error = e;
            }
            Object loaded = result;
            Exception failure = error;
            glide.mainHandler.post(() -> finish(run, loaded, failure));
        });
    }

    private void finish(int run, Object result, Exception error) {
        if (run != generation || status != 1) {
            return;
        }
        if (error != null) {
            status = 5;
            Log.w("Glide", "Load failed for " + model, error);
            if (target instanceof ImageView) {
                ((ImageView) target).setImageDrawable(null);
            }
            return;
        }
        status = 4;
        resource = result;
        deliver();
    }

    private void deliver() {
        if (target instanceof ImageView) {
            if (resource instanceof Bitmap) {
                ((ImageView) target).setImageBitmap((Bitmap) resource);
            } else {
                ((ImageView) target).setImageDrawable((Drawable) resource);
            }
        } else {
            ((LoadTarget) target).onLoaded(resource);
        }
    }

    /** Runs on one of Glide's threads. */
    private Object load() throws IOException {
        // Glide fails a null model inside begin, on the calling thread; here the failure reaches
        // finish only after the trip through Glide's threads and the main handler.
        if (model == null) {
            throw new IOException("Received null model");
        }
        String url = model.toString();
        byte[] data = options.cacheData ? (byte[]) glide.v.get(url) : null;
        if (data == null) {
            data = fetch(url);
            if (options.cacheData) {
                glide.v.put(url, data);
            }
        }
        return decode(data);
    }

    private static byte[] fetch(String url) throws IOException {
        URL current = new URL(url);
        for (int redirects = 0; redirects < 5; redirects++) {
            HttpURLConnection connection = (HttpURLConnection) current.openConnection();
            connection.setConnectTimeout(2500);
            connection.setReadTimeout(2500);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(false);
            try {
                int code = connection.getResponseCode();
                if (code / 100 == 2) {
                    InputStream in = new LengthLimitedInputStream(connection.getInputStream(), connection.getContentLengthLong());
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[16384];
                    for (int count; (count = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, count);
                    }
                    return out.toByteArray();
                }
                String location = connection.getHeaderField("Location");
                if (code / 100 != 3 || location == null) {
                    throw new IOException("Http request failed with status code: " + code + " for " + url);
                }
                current = new URL(current, location);
            } finally {
                connection.disconnect();
            }
        }
        throw new IOException("Too many (> 5) redirects for " + url);
    }

    /**
     * A bitmap the platform can read; otherwise the first registered decoder's resource, through
     * its transcoder.
     */
    private Object decode(byte[] data) throws IOException {
        // BitmapFactory marks and resets its stream; LimitedInputStream keeps it within the mark,
        // and a read failure is rethrown instead of being taken for undecodable data.
        ErrorTrackingInputStream tracking = new ErrorTrackingInputStream();
        tracking.delegate = new ByteBufferInputStream(ByteBuffer.wrap(data));
        Bitmap bitmap = BitmapFactory.decodeStream(new LimitedInputStream(tracking));
        if (tracking.lastException != null) {
            throw tracking.lastException;
        }
        if (bitmap != null) {
            return transcodeClass == Bitmap.class ? bitmap : new BitmapDrawable(glide.context.getResources(), bitmap);
        }
        for (Object[] decoder : glide.y.decoders) {
            if (decoder[1] != InputStream.class) {
                continue;
            }
            Object decoded = ((StreamDecoder) decoder[3]).decode(new ByteBufferInputStream(ByteBuffer.wrap(data)));
            if (decoded == null) {
                continue;
            }
            for (Object[] transcoder : glide.y.transcoders) {
                if (((Class) transcoder[0]).isInstance(decoded)) {
                    decoded = ((PictureTranscoder) transcoder[2]).transcode(decoded);
                    break;
                }
            }
            if (transcodeClass == Bitmap.class && decoded instanceof Drawable) {
                Drawable drawable = (Drawable) decoded;
                Bitmap drawn = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                        Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, drawn.getWidth(), drawn.getHeight());
                drawable.draw(new Canvas(drawn));
                return drawn;
            }
            if (transcodeClass.isInstance(decoded)) {
                return decoded;
            }
        }
        throw new IOException("No decoder could read the " + data.length + " bytes of " + model);
    }

    @Override
    public void clear() {
        if (status == 3) {
            return;
        }
        status = 3;
        generation++;
        resource = null;
        if (target instanceof ImageView) {
            ((ImageView) target).setImageDrawable(null);
        } else {
            ((LoadTarget) target).onCleared(null);
        }
    }

    /** Stops a running load; begin starts it again. */
    @Override
    public void d() {
        if (status == 1) {
            status = 2;
            generation++;
        }
    }

    @Override
    public boolean isRunning() {
        return status == 1;
    }

    @Override
    public boolean k() {
        return status == 4;
    }

    @Override
    public boolean f() {
        return status == 3;
    }

    @Override
    public boolean e() {
        return status == 4;
    }

    /** The same model and options loading the same kind of result. */
    @Override
    public boolean l(c_2 other) {
        if (!(other instanceof SingleRequest)) {
            return false;
        }
        SingleRequest that = (SingleRequest) other;
        return Objects.equals(model, that.model) && transcodeClass == that.transcodeClass && options == that.options;
    }
}
