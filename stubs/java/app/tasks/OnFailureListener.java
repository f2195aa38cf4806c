// Stand-in for the Play services Tasks API: OnFailureListener.
package app.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
