/*
 * Reads a table stored in a ByteBuffer. __assign must run first: it records the table position,
 * finds the vtable by subtracting the int stored there, and reads the vtable size from the
 * vtable's first short. A null buffer zeroes all three offsets.
 */
package app.buffer.table;

import java.nio.ByteBuffer;

import app.shared.SharedHelpers;

public abstract class FlatTableBase {
   public ByteBuffer buffer;
   public int tableOffset;
   public int vtableOffset;
   public int vtableSize;

   public FlatTableBase() {
      // Creates the shared helper instance on first use.
      if (SharedHelpers.primaryInstance == null) {
         SharedHelpers.primaryInstance = new SharedHelpers();
      }
   }

   public final int offset(int index) {
      // index is a byte offset into the vtable. For example, with vtableSize 8, index 4 reads the
      // short at vtableOffset + 4, while index 8 returns 0.
      return index < this.vtableSize ? (this.buffer.getShort(this.vtableOffset + index)) : 0;
   }

   public final void __assign(int position, ByteBuffer byteBuffer) {
      this.buffer = byteBuffer;
      if (byteBuffer != null) {
         this.tableOffset = position;
         this.vtableOffset = this.tableOffset - byteBuffer.getInt(position);
         this.vtableSize = this.buffer.getShort(this.vtableOffset);
      } else {
         this.tableOffset = 0;
         this.vtableOffset = 0;
         this.vtableSize = 0;
      }
   }
}
