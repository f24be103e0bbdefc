/*
 * Pairs a string id with a node; the id is passed to r_2.s before it is stored.
 */
package cytelin;

import ai.r_2;

public final class IdNodePair {
    public final String nodeId;
    public final bb.c_2 node;

    public IdNodePair(bb.c_2 node, String id) {
        r_2.s(id, "id");
        this.nodeId = id;
        this.node = node;
    }
}
