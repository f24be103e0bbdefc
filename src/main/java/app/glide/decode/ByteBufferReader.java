/*
 * Reads big-endian integers from a ByteBuffer for image header parsing, consuming bytes from the
 * buffer's current position. Each read or skip therefore moves the position that later calls and
 * the parser handed to parseImageType will see.
 */
package app.glide.decode;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import parsing.ByteSource;
import parsing.EndOfDataException;

public final class ByteBufferReader implements ImageTypeReader, ByteSource {
    public final ByteBuffer buffer;

    public ByteBufferReader(int type, ByteBuffer byteBuffer) {
        // Only type 1 forces big-endian order; any other type keeps the buffer's existing order.
        if (type != 1) {
            this.buffer = byteBuffer;
        } else {
            this.buffer = byteBuffer;
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
        }
    }

    @Override
    public final int readUnsignedShort() throws EndOfDataException {
        // Java evaluates the left operand first, so the first byte becomes the high byte: bytes
        // 0x01 0x02 give 258.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override
    public final short readUnsignedByte() throws EndOfDataException {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.remaining() >= 1) {
            int value = byteBuffer.get();
            // Masking turns a signed byte such as -1 into 255.
            return (short) (value & 255);
        }
        throw new EndOfDataException();
    }

    @Override
    public final ImageHeaderParser.ImageType parseImageType(FilterValue parser) throws IOException {
        return parser.getBufferType(this.buffer);
    }

    @Override
    public final long skip(long n) {
        ByteBuffer byteBuffer = this.buffer;
        // Skips at most what remains and returns the count actually skipped, so it can be less
        // than n.
        int count = (int) Math.min(byteBuffer.remaining(), n);
        ((Buffer) byteBuffer).position(byteBuffer.position() + count);
        return count;
    }
}
