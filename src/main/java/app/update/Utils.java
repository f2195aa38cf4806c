/*
 * Static helpers for coroutines, resources, JSON and binary decoding, plus overridable defaults
 * for a Glide module base class that subclasses finish through setIdentifier. Helpers that can hit
 * checked exceptions route them through rethrowUnchecked, so callers see them without a throws
 * clause. The JSON parsers log failures through Logger2 and return what they parsed instead of
 * throwing. decodeWaveform reads a header, optionally inflates the payload, then walks
 * length-prefixed blocks and rebuilds value tables, delta-coded entries and parts from a bit
 * stream.
 */
package app.update;

import app.dispatch.ModelSlide;

import app.notifications.CacheHolder;

import app.sample.SampleSource;

import app.audio.AudioTrackInitException;

import app.bits.BitReader;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import app.tasks.Task;

import com.quatanix.ehr.R;
import com.quatanix.ehr.data.models.FmRadioInfoSlideModel;
import com.quatanix.ehr.data.models.FmRadioStationModel;
import com.quatanix.ehr.utils.glide_svg_cache.SvgModule;

import app.action.ActionEntry;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;
import java.util.zip.Inflater;

import util.AppUtils;

import app.bytes.ByteBuffer2;

import logging.Logger2;

import app.stats.Availability;

import app.wave.Waveform;

import app.feed.AudioFeedHost;

import app.coroutines.CancellableContinuation;

import coroutines.CoroutineUtils;

import app.executor.DirectExecutor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

import app.kotlin.ContextOperations;

import app.lifecycle.LifecycleTag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Utils {
   public static CacheHolder cache;
   public static Boolean cachedFlag;

   /**
    * A completed task yields its result at once, or rethrows its exception. Otherwise a
    * cancellable continuation is built on the intercepted continuation and a listener run on the
    * direct executor completes it when the task finishes.
    */
   public static final Object awaitTask(Task task, AudioTrackInitException continuation) {
      try {
         Object result;
         if (task.isComplete()) {
            Exception exception = task.getException();
            if (exception != null) {
               throw exception;
            }

            // Checked after the exception, so a failed task reports its failure rather than a
            // cancellation.
            if (task.canceled) {
               throw new CancellationException("Task " + task + " was cancelled normally.");
            }

            result = task.getResult();
         } else {
            CancellableContinuation cancellable = new CancellableContinuation(1, CoroutineUtils.intercepted(continuation));
            cancellable.initCancellability();
            task.addOnCompleteListener(DirectExecutor.INSTANCE, new com.bumptech.glide.f_2(cancellable));
            result = cancellable.getResult();
         }

         return result;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Adds in 64 bits and compares after narrowing: 2147483647 + 1 gives 2147483648, which narrows
    * to -2147483648, so it throws; 5 + 7 returns 12.
    */
   public static int checkedAdd2(int first, int second) {
      long sum = (long)first + (long)second;
      int result = (int)sum;
      if ((long)result != sum) {
         StringBuilder message = new StringBuilder("overflow: checkedAdd(");
         message.append(first);
         message.append(", ");
         message.append(second);
         message.append(")");
         throw new ArithmeticException(message.toString());
      } else {
         return result;
      }
   }

   /**
    * A null closeable does nothing. Without a cause, a failing close propagates. With a cause, the
    * close failure is handed to addSuppressed along with the cause and is not rethrown.
    */
   public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            if (cause == null) {
               closeable.close();
            } else {
               try {
                  closeable.close();
               } catch (Throwable closeException) {
                  kotlin.ExceptionsKt.addSuppressed(cause, closeException);
               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Only IOException from close is dropped; other exceptions still propagate.
    */
   public static void closeQuietly(AudioFeedHost host) {
      if (host != null) {
         try {
            host.close();
         } catch (IOException ignored) {
         }
      }
   }

   /**
    * Any failure while building the instrumented stream is rethrown unchecked.
    */
   public static io.sentry.instrumentation.file.f_2 wrapStream(FileOutputStream stream, File file) {
      try {
         return new io.sentry.instrumentation.file.f_2(io.sentry.instrumentation.file.f_2.a(file, false, stream));
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static Availability countAvailable(SampleSource source) {
      // One timestamp is taken before the loop so every index is tested against the same instant.
      long now = SystemClock.elapsedRealtime();
      int length = source.length();
      int available = 0;

      for (int index = 0; index < length; index++) {
         if (source.isAvailable(index, now)) {
            available++;
         }
      }

      return new Availability(length, available);
   }

   /**
    * Folds the high 32 bits into the low 32 by XOR, as Long.hashCode does: 0x100000001 gives 1 ^ 1
    * = 0.
    */
   public static int hashLong(long value) {
      return (int)(value ^ value >>> 32);
   }

   /**
    * A slide missing any of its five string fields is logged and skipped; an error fetching an
    * array element ends the loop but keeps slides already added.
    */
   public static ArrayList parseSlides(JSONArray array) {
      ArrayList slides = new ArrayList<>();

      try {
         for (int index = 0; index < array.length(); index++) {
            JSONObject object = array.getJSONObject(index);
            FmRadioInfoSlideModel slide;
            try {
               slide = new FmRadioInfoSlideModel(
                  object.getString("name"),
                  object.getString("image_url"),
                  object.getString("url"),
                  object.getString("description"),
                  object.getString("date")
               );
            } catch (JSONException e) {
               Logger2.handleException(e, true);
               slide = null;
            }

            if (slide != null) {
               slides.add(slide);
            }
         }
      } catch (JSONException e) {
         Logger2.handleException(e, true);
      }

      return slides;
   }

   /**
    * Malformed input returns null rather than throwing: a nonzero first byte, an unknown format
    * tag, a failed inflate, a block length outside its bounds, or any count or index out of range.
    */
   public static ArrayList decodeWaveform(ByteBuffer2 input) {
      ByteBuffer2 buffer = input;
      if (input.readByte() != 0) {
         return null;
      }

      input.skip(7);
      int format = input.readInt();
      // Only two format tags are accepted: one marks a compressed payload, the other data read
      // straight from the input.
      if (format == 1684433976) {
         // Compressed payload: inflate it into a fresh buffer first.
         buffer = new ByteBuffer2();
         // true selects raw deflate with no zlib header; end releases native memory even if
         // inflating throws.
         Inflater inflater = new Inflater(true);

         boolean inflated;
         try {
            inflated = AppUtils.inflateInto(input, buffer, inflater);
         } finally {
            inflater.end();
         }

         if (!inflated) {
            return null;
         }
      } else if (format != 1918990112) {
         return null;
      }

      ArrayList waveforms = new ArrayList<>();
      int position = buffer.position;
      int limit = buffer.limit;

      while (position < limit) {
         // Each block starts with its length, measured from the block's own start, so the length
         // field counts toward it.
         int blockEnd = buffer.readInt() + position;
         // A length of zero or less would never advance the loop, and one past the limit would
         // read beyond the data, so either fails the whole decode.
         if (blockEnd <= position || blockEnd > limit) {
            return null;
         }

         // Blocks with any other tag are skipped by jumping to their end.
         if (buffer.readInt() != 1835365224) {
            buffer.setPosition(blockEnd);
            position = blockEnd;
            continue;
         }

         int valueCount = buffer.readInt();
         Waveform waveform = null;
         parse: {
            // These caps keep a bad count from allocating huge arrays; entryCount, partCount and
            // each part length are bounded the same way.
            if (valueCount < 0 || valueCount > 10000) {
               break parse;
            }

            float[] values = new float[valueCount];
            for (int index = 0; index < valueCount; index++) {
               values[index] = Float.intBitsToFloat(buffer.readInt());
            }

            int entryCount = buffer.readInt();
            if (entryCount < 0 || entryCount > 32000) {
               break parse;
            }

            double log2 = Math.log(2.0);
            // Bits per index are ceil(log2(2 × valueCount)) because zigzag deltas span twice the
            // table range; 300 values give log2(600) ≈ 9.23, so 10 bits.
            int valueIndexBits = (int)Math.ceil(Math.log(valueCount * 2.0) / log2);
            byte[] data;
            BitReader reader = new BitReader((data = buffer.array).length, data);
            // The bit reader shares the buffer's backing array and starts at the byte right after
            // the entry count.
            reader.seek(buffer.position * 8);
            // Each entry holds five floats from the value table: the first three become positions
            // and the last two coordinates.
            float[] entries = new float[entryCount * 5];
            int[] previous = new int[5];
            int offset = 0;

            for (int entry = 0; entry < entryCount; entry++) {
               for (int component = 0; component < 5; component++) {
                  int encoded = reader.readBits(valueIndexBits);
                  // Zigzag-encoded delta from the previous index of this component.
                  int valueIndex = (encoded >> 1 ^ -(encoded & 1)) + previous[component];
                  // Example: encoded 5 decodes to -3 and encoded 4 to 2, each added to this
                  // component's last index; a result outside the value table fails the decode.
                  if (valueIndex >= valueCount || valueIndex < 0) {
                     break parse;
                  }

                  entries[offset] = values[valueIndex];
                  previous[component] = valueIndex;
                  offset++;
               }
            }

            // Align to the next byte boundary.
            reader.seek(reader.getPosition() + 7 & ~7);
            int partCount = reader.readBits(32);
            // Each part takes at least 48 bits of header inside this block.
            long remainingBits = (long)blockEnd * 8L - reader.getPosition();
            // Example: 960 bits left in the block allow at most 20 parts.
            if (partCount < 0 || partCount > remainingBits / 48L) {
               break parse;
            }

            ModelSlide[] parts = new ModelSlide[partCount];

            for (int part = 0; part < partCount; part++) {
               // The 8 + 8 + 32 header bits per part make up the 48-bit minimum used in the part
               // count check.
               int first = reader.readBits(8);
               int second = reader.readBits(8);
               int length = reader.readBits(32);
               if (length < 0 || length > 128000) {
                  break parse;
               }

               int entryIndexBits = (int)Math.ceil(Math.log(entryCount * 2.0) / log2);
               float[] positions = new float[length * 3];
               float[] coordinates = new float[length * 2];
               // Unlike the per-component value deltas, which carry across all entries, the entry
               // index restarts at 0 for each part.
               int entryIndex = 0;

               for (int index = 0; index < length; index++) {
                  int encoded = reader.readBits(entryIndexBits);
                  entryIndex = (encoded >> 1 ^ -(encoded & 1)) + entryIndex;
                  if (entryIndex < 0 || entryIndex >= entryCount) {
                     break parse;
                  }

                  int positionOffset = index * 3;
                  int entryOffset = entryIndex * 5;
                  positions[positionOffset] = entries[entryOffset];
                  positions[positionOffset + 1] = entries[entryOffset + 1];
                  positions[positionOffset + 2] = entries[entryOffset + 2];
                  int coordinateOffset = index * 2;
                  coordinates[coordinateOffset] = entries[entryOffset + 3];
                  coordinates[coordinateOffset + 1] = entries[entryOffset + 4];
               }

               parts[part] = new ModelSlide(first, positions, coordinates, second);
            }

            waveform = new Waveform(parts);
         }

         // One bad block fails the whole decode rather than being skipped.
         if (waveform == null) {
            return null;
         }

         waveforms.add(waveform);
         // Jumping to blockEnd discards any unread bits left in the block.
         buffer.setPosition(blockEnd);
         position = blockEnd;
      }

      return waveforms;
   }

   /**
    * A missing required field (id, name, logo_url, icon_url, colors or sources) is logged and the
    * method returns null; optional strings become null when absent or JSON null. Color and source
    * keys are copied in a fixed order and only when present.
    */
   public static FmRadioStationModel parseStation(JSONObject object) {
      FmRadioStationModel station = null;

      try {
         String id = object.getString("id");
         String name = object.getString("name");
         String description = object.has("description") && !object.isNull("description") ? object.getString("description") : null;
         String logoUrl = object.getString("logo_url");
         String iconUrl = object.getString("icon_url");
         String blockImageUrl = object.has("block_image_url") && !object.isNull("block_image_url")
            ? object.getString("block_image_url") : null;
         String compiledImageUrl = object.has("compiled_image_url") && !object.isNull("compiled_image_url")
            ? object.getString("compiled_image_url") : null;
         String programUrl = object.has("program_url") && !object.isNull("program_url") ? object.getString("program_url") : null;

         LinkedHashMap colorMap = new LinkedHashMap<>();
         JSONObject colors = object.getJSONObject("colors");
         if (colors.has("main")) {
            colorMap.put("main", colors.getString("main"));
         }

         if (colors.has("second")) {
            colorMap.put("second", colors.getString("second"));
         }

         if (colors.has("third")) {
            colorMap.put("third", colors.getString("third"));
         }

         LinkedHashMap sourceMap = new LinkedHashMap<>();
         JSONObject sources = object.getJSONObject("sources");
         if (sources.has("aac_url")) {
            sourceMap.put("aac_url", sources.getString("aac_url"));
         }

         if (sources.has("hls_url")) {
            sourceMap.put("hls_url", sources.getString("hls_url"));
         }

         if (sources.has("mp3_url")) {
            sourceMap.put("mp3_url", sources.getString("mp3_url"));
         }

         if (sources.has("ogg_url")) {
            sourceMap.put("ogg_url", sources.getString("ogg_url"));
         }

         station = new FmRadioStationModel(
            id, name, description, logoUrl, iconUrl, blockImageUrl, compiledImageUrl, programUrl, colorMap, sourceMap
         );
      } catch (JSONException e) {
         Logger2.handleException(e, true);
      }

      return station;
   }

   /**
    * Stations parseStation rejects are skipped; an error fetching an element stops the loop and
    * keeps the stations already added.
    */
   public static ArrayList<FmRadioStationModel> parseStations(JSONArray array) {
      ArrayList stations = new ArrayList<>();

      try {
         for (int index = 0; index < array.length(); index++) {
            FmRadioStationModel station = parseStation(array.getJSONObject(index));
            if (station != null) {
               stations.add(station);
            }
         }
      } catch (JSONException e) {
         Logger2.handleException(e, true);
      }

      return stations;
   }

   /**
    * Folds every element of context onto element with the plus operation; an empty context returns
    * element unchanged without folding.
    */
   public static CoroutineContext foldContext(CoroutineContext element, CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (context != EmptyCoroutineContext.INSTANCE) {
         element = context.fold(element, ContextOperations.PLUS_OPERATION);
      }

      return element;
   }

   public static final void setLifecycleTag(View view, LifecycleTag tag) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setTag(R.id.view_tree_lifecycle_owner, tag);
   }

   /**
    * Default hooks do nothing or accept everything; subclasses override the ones they need.
    */
   public void initialize() {
   }

   public boolean isSupported(ActionEntry entry) {
      return true;
   }

   /**
    * Returns false only for SvgModule and its subclasses.
    */
   public boolean parsesManifest() {
      return !((Object) this instanceof SvgModule);
   }

   public void registerComponents(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {
   }

   public abstract void setIdentifier(String identifier);

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves as itself whether checked
      // or not; the RuntimeException return type only lets callers write throw
      // rethrowUnchecked(...).
      throw (T) thrown;
   }
}
