// Stand-in for the scroll ramp of androidx.core's AutoScrollHelper:
// the ramp goes from 0 to 1 over rampUp ms after start and back to 0 over duration ms after
// endTime; SwitchRunnable case 10 scrolls by it.
package app.autoscroll;

public class Fling {
    public long startTime;
    public long endTime = -1L;
    public long lastTime;
    public float progress;
    public int duration = 500;
    public int rampUp = 500;
    public float multiplier = 1f;

    public float interpolate(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (endTime < 0 || now < endTime) {
            return 0.5f * Math.min(1f, (now - startTime) / (float) rampUp);
        }
        float left = 1f - Math.min(1f, (now - endTime) / (float) duration);
        return (1f - progress) + progress * left;
    }
}
