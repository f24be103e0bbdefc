/*
 * Index-based contract that i_2 walks by calling d(), then g() or e() for each index.
 */
package ql;

import java.util.List;

public interface g_2 {
    boolean b();

    int c(String name);

    int d();

    String e(int index);

    List f(int index);

    g_2 g(int index);

    List getAnnotations();

    m_2 getKind();

    String h();

    boolean i(int index);

    boolean isInline();
}
