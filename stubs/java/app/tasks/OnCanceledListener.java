// Stand-in for the Play services Tasks API: OnCanceledListener.
package app.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
