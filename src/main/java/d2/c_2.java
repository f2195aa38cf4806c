/*
 * Request contract that b_2 implements and also uses for its two children.
 */
package d2;

public interface c_2 {
  void i();

  void clear();

  void d();

  boolean isRunning();

  boolean k();

  boolean f();

  boolean e();

  boolean l(c_2 other);
}
