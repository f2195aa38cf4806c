// Stand-in for the Crashlytics controller: g the core whose user metadata it updates.
package a4;

public final class r_2 {
    public final m_2 g;

    public r_2(m_2 core) {
        this.g = core;
    }
}
