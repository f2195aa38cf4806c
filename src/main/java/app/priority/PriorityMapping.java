/*
 * Keeps a two-way table between Priority constants and small ints. The static block fills the
 * HashMap first and builds the SparseArray from it, so both directions always agree. toValue and
 * fromValue each look up one side and throw when no pairing exists.
 */
package app.priority;

import android.util.SparseArray;

import app.text.StringUtil;
import app.transport.Priority;

import java.util.HashMap;

public abstract class PriorityMapping {
  public static final SparseArray<Priority> valueToPriority = new SparseArray<>();
  public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();

  static {
    priorityToValue.put(Priority.DEFAULT, 0);
    priorityToValue.put(Priority.VERY_LOW, 1);
    priorityToValue.put(Priority.HIGHEST, 2);
    for (Priority priority : priorityToValue.keySet()) {
      valueToPriority.append(priorityToValue.get(priority), priority);
    }
  }

  public static int toValue(Priority priority) {
    Integer value = priorityToValue.get(priority);
    if (value == null) {
      throw new IllegalStateException(
          "PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  /**
   * Any int other than the three keys stored above (0, 1 and 2) throws IllegalArgumentException
   * rather than returning null.
   */
  public static Priority fromValue(int value) {
    Priority priority = valueToPriority.get(value);
    if (priority == null) {
      throw new IllegalArgumentException(StringUtil.concat(value, "Unknown Priority for value "));
    }
    return priority;
  }
}
