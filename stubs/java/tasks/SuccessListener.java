// Stand-in for the gms tasks OnSuccessListener: called with a task's result once it succeeds.
package tasks;

public interface SuccessListener {
    void applyRetention(Object result);
}
