/*
 * Abstract factory that turns a controller and an argument builder into a result.
 */
package ap;

public abstract class b_2 {
    public abstract vo.c_2 a(c_2 controller, zb.b_2 argsBuilder);
}
