// Stand-in for Firebase messaging's blocking token fetch, which TaskRunnable (kind 2)
// runs to settle a task source with its result.
package B4;

public interface u_2 {
    Object a() throws Exception;
}
