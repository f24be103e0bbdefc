/*
 * Abstract base whose c() and f() report the concrete subtype by instanceof checks; d, g, b and a
 * default to doing nothing or returning false.
 */
package ap;

import parse.delimiter.k_2;
import parse.delimiter.n_2;

public abstract class a {
    public abstract vo.a h(c_2 controller);

    public abstract yo.a e();

    public boolean c() {
        return this instanceof uo.b_2;
    }

    public boolean f() {
        return this instanceof n_2;
    }

    public void d() {
    }

    public void g(k_2 res) {
    }

    public boolean b(yo.a item) {
        return false;
    }

    public void a(CharSequence charSequence) {
    }
}
