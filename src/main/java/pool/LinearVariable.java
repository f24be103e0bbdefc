/*
 * Variable of a linear system that keeps its current value, an id used for ordering, two nine-slot
 * float arrays and a growable list of LinearClient objects without duplicates. Clients are added
 * and removed one at a time. Setting a value or removing a client notifies every registered client
 * through the LinearSystem and then empties the list, and reset prepares the object for reuse.
 */
package pool;

import java.util.Arrays;

public final class LinearVariable implements Comparable {
    public int type;
    public LinearClient[] clients;
    public int clientCount;
    public boolean isSolved;
    public boolean updated;
    public int id;
    public float value;
    public int rowCount;
    public int marker;
    public int lastRowIndex;
    public final float[] rowValues;
    public final float[] tempValues;

    public LinearVariable(int type) {
        this.type = type;
        this.rowValues = new float[9];
        this.tempValues = new float[9];
        this.id = -1;
        this.marker = 0;
        this.lastRowIndex = -1;
        this.updated = false;
        this.clients = new LinearClient[16];
        this.clientCount = 0;
        this.rowCount = 0;
    }

    /**
     * Scans the clientCount entries and returns if client is already present. Otherwise it appends
     * the client, first doubling the array when it is full, for example from 16 to 32 slots on the
     * seventeenth client.
     */
    public final void addClient(LinearClient client) {
        int n = 0;
        while (true) {
            int clientCount = this.clientCount;
            if (n >= clientCount) {
                if (clientCount >= this.clients.length) {
                    this.clients = Arrays.copyOf(this.clients, this.clients.length * 2);
                }
                this.clients[this.clientCount] = client;
                ++this.clientCount;
                return;
            }
            if (this.clients[n] == client) {
                return;
            }
            ++n;
        }
    }

    /**
     * Removes the first matching entry by shifting later ones left; an absent client leaves the
     * list unchanged.
     */
    public final void removeClient(LinearClient e) {
        final int clientCount = this.clientCount;
        for (int i = 0; i < clientCount; ++i) {
            if (this.clients[i] != e) {
                continue;
            }
            for (int j = i; j < clientCount - 1; ++j) {
                this.clients[j] = this.clients[j + 1];
            }
            --this.clientCount;
            return;
        }
    }

    public final void reset() {
        this.type = 5;
        this.marker = 0;
        this.id = -1;
        this.lastRowIndex = -1;
        this.value = 0.0f;
        this.updated = false;
        // Entries up to clientCount are nulled before the count drops to 0, so reset drops its
        // references to clients.
        for (int i = 0; i < this.clientCount; ++i) {
            this.clients[i] = null;
        }
        this.clientCount = 0;
        this.rowCount = 0;
        this.isSolved = false;
        Arrays.fill(this.tempValues, 0.0f);
    }

    public final int compareTo(final Object o) {
        // Orders by ascending id: ids 3 and 7 give -4, so 3 sorts first.
        return this.id - ((LinearVariable)o).id;
    }

    public final void setValueAndNotify(final LinearSystem linearSystem, final float value) {
        this.value = value;
        this.updated = true;
        // The count is read before the loop, and the list is emptied only after every client has
        // been told of the new value.
        final int clientCount = this.clientCount;
        this.lastRowIndex = -1;
        for (int i = 0; i < clientCount; ++i) {
            this.clients[i].updateFromVariable(linearSystem, this, false);
        }
        this.clientCount = 0;
    }

    public final void notifyClientsRemoved(final LinearSystem linearSystem, final LinearClient linearClient) {
        for (int clientCount = this.clientCount, i = 0; i < clientCount; ++i) {
            this.clients[i].updateFromClient(linearSystem, linearClient, false);
        }
        this.clientCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }
}
