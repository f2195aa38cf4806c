// Stand-in for androidx.activity.result.ActivityResultCallback: e(result) receives the parsed
// result of a launch.
package androidx.activity.result;

public interface b_2 {
    void e(Object result);
}
