/*
 * Parent contract that b_2 implements for its children and calls on its own parent.
 */
package d2;

public interface e {

  boolean b(c_2 request);

  boolean c(c_2 request);

  boolean j(c_2 request);

  boolean e();

  void a(c_2 request);

  void g(c_2 request);

  e h();
}
