/*
 * Acts as the parent of both child requests c and d and keeps their states in e and f, all under
 * lock a. Children report success through g and failure through a. A failure of c starts d, and a
 * failure of d is passed up to parent b, which may be null. c and d must be set before i runs.
 */
package d2;

/**
 * Runs request {@code c} first and starts request {@code d} only after {@code c} has failed.
 * States: 1 running, 2 paused, 3 cleared, 4 complete, 5 failed.
 */
public final class b_2 implements e, c_2 {
  public final Object a;
  public final e b;
  public volatile c_2 d;
  public volatile c_2 c;
  /**
   * e is the state of c and f is the state of d; both start at 3, cleared.
   */
  public int e = 3;
  public int f = 3;

  public b_2(Object a, e b) {
    this.a = a;
    this.b = b;
  }

  /**
   * Only c is started here; d starts only from a, after c has failed.
   */
  @Override
  public final void i() {
    synchronized (a) {
      if (e != 1) {
        e = 1;
        c.i();
      }
    }
  }

  @Override
  public final void d() {
    synchronized (a) {
      if (e == 1) {
        e = 2;
        c.d();
      }

      if (f == 1) {
        f = 2;
        d.d();
      }
    }
  }

  /**
   * c is always cleared, but d only when it is not cleared already.
   */
  @Override
  public final void clear() {
    synchronized (a) {
      e = 3;
      c.clear();

      if (f != 3) {
        f = 3;
        d.clear();
      }
    }
  }

  @Override
  public final boolean isRunning() {
    synchronized (a) {
      return e == 1 || f == 1;
    }
  }

  @Override
  public final boolean k() {
    synchronized (a) {
      return e == 4 || f == 4;
    }
  }

  @Override
  public final boolean f() {
    synchronized (a) {
      return e == 3 && f == 3;
    }
  }

  @Override
  public final boolean e() {
    synchronized (a) {
      return c.e() || d.e();
    }
  }

  @Override
  public final boolean b(c_2 request) {
    // Only c passes this check, so d is never the one reported to b.
    synchronized (a) {
      return (b == null || b.b(this)) && request.equals(c);
    }
  }

  @Override
  public final boolean c(c_2 request) {
    synchronized (a) {
      // Until the first request has failed only it may report; afterwards only the second
      // one may, once it has finished.
      return (b == null || b.c(this))
          && (e != 5 ? request.equals(c) : request.equals(d) && (f == 4 || f == 5));
    }
  }

  @Override
  public final boolean j(c_2 request) {
    synchronized (a) {
      return b == null || b.j(this);
    }
  }

  /**
   * Two b_2 objects match only when c matches c and d matches d, one pair at a time; no lock is
   * taken.
   */
  @Override
  public final boolean l(c_2 other) {
    if (!(other instanceof b_2)) {
      return false;
    }
    b_2
        that = (b_2) other;
    return this.c.l(that.c) && this.d.l(that.d);
  }

  @Override
  public final e h() {
    synchronized (a) {
      return b != null ? b.h() : this;
    }
  }

  /**
   * For example, if c fails, e becomes 5, f becomes 1 and d.i() runs, with no report to b. If d
   * fails later, f becomes 5 and only then is b told.
   */
  @Override
  public final void a(c_2 request) {
    synchronized (a) {
      if (request.equals(d)) {
        f = 5;
        if (b != null) {
          b.a(this);
        }
        return;
      }
      e = 5;
      if (f != 1) {
        f = 1;
        d.i();
      }
    }
  }

  @Override
  public final void g(c_2 request) {
    synchronized (a) {
      // A request that is neither c nor d changes no state but is still reported to b.
      if (request.equals(c)) {
        e = 4;
      } else if (request.equals(d)) {
        f = 4;
      }
      if (b != null) {
        b.g(this);
      }
    }
  }
}
