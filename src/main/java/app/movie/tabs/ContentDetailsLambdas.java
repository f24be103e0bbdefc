/*
 * Builds one shared static e1.b_2 value when the class loads.
 */
package app.movie.tabs;

public abstract class ContentDetailsLambdas {
    public static final e1.b_2 placeholder;

    static {
        hl.q_2 content = hl.q_2.p;
        Object lambdaFactory = e1.c_2.a;
        placeholder = new e1.b_2(-1910505528, content, false);
    }
}
