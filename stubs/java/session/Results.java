// Stand-in for the media3 LibraryResult: a result code with an item (value type 2), a list of
// items (3) or nothing (1), and the params of the request it answers.
package session;

import android.os.SystemClock;
import android.text.TextUtils;

import J3.ImmutableArrayList;

import media.ItemModel;

import java.util.List;

import q1.g0_2;

public final class Results {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_ERROR_NOT_SUPPORTED = -6;

    public final int resultCode;
    public final long completionTimeMs;
    public final g0_2 params;
    public final Object sessionError;
    public final Object value;
    public final int valueType;

    public Results(int resultCode, long completionTimeMs, g0_2 params, Object sessionError, Object value, int valueType) {
        this.resultCode = resultCode;
        this.completionTimeMs = completionTimeMs;
        this.params = params;
        this.sessionError = sessionError;
        this.value = value;
        this.valueType = valueType;
    }

    /** A successful list of items. */
    public static Results of(List<ItemModel> items, g0_2 params) {
        for (ItemModel item : items) {
            validate(item);
        }
        return new Results(RESULT_SUCCESS, SystemClock.elapsedRealtime(), params, null, ImmutableArrayList.r(items), 3);
    }

    public static Results d(List<ItemModel> items, g0_2 params) {
        return of(items, params);
    }

    /** A browsable item needs an id and must say whether it is browsable and playable. */
    public static void validate(ItemModel item) {
        if (TextUtils.isEmpty(item.mediaId)) {
            throw new IllegalArgumentException("mediaId must not be empty");
        }
        if (item.d.isBrowsable == null || item.d.isPlayable == null) {
            throw new IllegalArgumentException("mediaMetadata must specify isBrowsable and isPlayable");
        }
    }
}
