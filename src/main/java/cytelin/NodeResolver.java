/*
 * Finds the g2.m_2 node behind a Modifier.Node. A direct g2.m_2 is returned unless it is a
 * BackwardsCompatNode whose reflected flag is not 4. A g2.i_2 is unwrapped through a reflected
 * field and then resolved again. Reflection errors are swallowed and read as a missing value, so
 * in those cases the result is simply null.
 */
package cytelin;

import java.lang.reflect.Field;

public final class NodeResolver {
    public final NodeStore viewCache;
    public final NodeCache nodeCache;

    public NodeResolver(DelegatingLogger logger, NodeStore viewCache, NodeCache nodeCache) {
        this.viewCache = viewCache;
        this.nodeCache = nodeCache;
    }

    public static g2.m_2 resolveNode(androidx.compose.ui.Modifier.Node node) {
        g2.m_2 result = null;
        if(node instanceof g2.m_2) {
            g2.h_2 delegatable = (g2.m_2)node;
            // a BackwardsCompatNode only counts when its reflected Integer field equals 4
            if(ai.r_2.i(delegatable.getNode().getClass().getSimpleName(), "BackwardsCompatNode")) {
                androidx.compose.ui.Modifier.Node wrapped = delegatable.getNode();
                Integer flag;
                try {
                    Field field = (Field)LazyProviders.lazyReflectField.getValue();
                    Object value = field == null ? null : field.get(wrapped);
                    // Example: a field value of 4 keeps the node, while 2, a non-Integer value, a
                    // null Field handle or a thrown exception all end in null.
                    if(!(value instanceof Integer)) {
                        value = null;
                    }
                    flag = (Integer)value;
                }
                catch(Throwable unused) {
                    flag = null;
                }
                if(flag == null || flag.intValue() != 4) {
                    node = null;
                }
            }
            result = (g2.m_2)node;
        }
        else if(node instanceof g2.i_2) {
            g2.i_2 delegating = (g2.i_2)node;
            androidx.compose.ui.Modifier.Node delegate;
            try {
                Field field = (Field)LazyProviders.lazyTypeface.getValue();
                Object value = field == null ? null : field.get(delegating);
                // Any value that is not a Modifier.Node, including null, stops the unwrapping with
                // a null result.
                if(!(value instanceof androidx.compose.ui.Modifier.Node)) {
                    value = null;
                }
                delegate = (androidx.compose.ui.Modifier.Node)value;
            }
            catch(Throwable unused) {
                delegate = null;
            }
            if(delegate != null) {
                // The recursion follows chains of delegating nodes, one level per call.
                result = NodeResolver.resolveNode(delegate);
            }
        }
        return result;
    }
}
