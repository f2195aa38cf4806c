// Stand-in for the Play services Tasks API: OnSuccessListener.
package app.tasks;

public interface OnSuccessListener {
    void onSuccess(Object object);
}
