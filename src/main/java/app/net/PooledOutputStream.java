package app.net;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A ByteArrayOutputStream whose backing arrays are taken from, and returned to, the supplied
 * ByteArrayPool. When the buffer has to grow, a larger array is drawn from the pool and the old
 * one is returned to it.
 *
 * <p> When {@code close} or {@code finalize} is called, the backing array is returned to the pool.
 * {@code close} also clears the stream's reference to that array, so the stream must not be used
 * afterwards.
 */
public class PooledOutputStream extends ByteArrayOutputStream {

    /* The pool to talk to */
    private final ByteArrayPool mPool;

    /**
     * Constructs a new PooledOutputStream using the given pool
     * @param pool to get buffers from
     * @param size initial size of the underlying byte array, at least 256
     */
    public PooledOutputStream(ByteArrayPool pool, int size) {
        super();
        mPool = pool;
        // Requests below 256 are raised to 256, so a size of 100 asks the pool for 256 bytes.
        this.buf = mPool.getBuf(Math.max(size, 256));
    }

    /**
     * Ensures that we have a large enough buffer for the given size.
     */
    private void ensureCapacity(int growby) {
        if (count + growby <= buf.length) {
            // fast path
            return;
        }
        // Asks for double the needed size to cut regrowth: count 300 plus growby 50 requests 700
        // bytes.
        byte[] newbuf = mPool.getBuf((count + growby) * 2);
        System.arraycopy(buf, 0, newbuf, 0, count);
        // The old array goes back to the pool only after its bytes are copied out.
        mPool.returnBuf(buf);
        buf = newbuf;
    }

    /**
     * Marks the end of the stream and releases the backing array to the pool.
     */
    @Override
    public void close() throws IOException {
        mPool.returnBuf(buf);
        buf = null; // any future access to ByteArrayOutputStream will throw
        super.close();
    }

    /**
     * Releases the backing array to the pool.
     */
    @Override
    public void finalize() {
        mPool.returnBuf(buf);
    }

    /* Overridden write methods.  These ensure that we try a single growth before delegating
     * to the base class. */

    /**
     * Writes to this stream.
     * @see java.io.ByteArrayOutputStream#write(byte[], int, int)
     */
    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        // Growing here first means the base write finds room and never allocates an array outside
        // the pool.
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    /**
     * Writes to this stream.
     * @see java.io.ByteArrayOutputStream#write(int)
     */
    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }

}
