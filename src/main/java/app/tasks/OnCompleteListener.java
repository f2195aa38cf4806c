/*
 * Callback interface that receives a task once it completes.
 */
package app.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
