// Stand-in for a media3 session task run for a connected controller.
package app.update;

public interface ControllerTask extends Runnable {
}
