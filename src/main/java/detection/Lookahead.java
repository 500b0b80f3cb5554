package detection;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Lookahead stream. Supports fully buffered byte buffers and underlying
 * InputStream.
 */
public interface Lookahead {

    /**
     * Reads ahead from a stream into a fixed buffer so reset() can replay the bytes already seen.
     * Lookahead never goes past buffer.length bytes.
     */
    class StreamLookahead implements Lookahead {

        /**
         * The stream to read / buffer data from
         */
        public final InputStream input;

        /**
         * The buffer used to hold the data read ahead from the stream
         */
        public final byte[] buffer;

        /**
         * The start of the readable / resettable section of the buffer
         */
        public final int start;

        /**
         * The current position in the buffer
         */
        public int pos;

        /**
         * The end of the readable / resettable section of the buffer
         */
        public int limit;

        /**
         * Creates a lookahead stream.
         *
         * @param input
         *            stream to read data from
         * @param buffer
         *            buffer to use for storing the read ahead data
         */
        public StreamLookahead(final InputStream input, final byte[] buffer) {
            this.input = input;
            this.buffer = buffer;
            this.start = 0;
            this.pos = 0;
            this.limit = 0;
        }

        /**
         * Reads the next byte from the lookahead stream.
         *
         * @return the next byte
         * @throws IOException
         *             if the byte can not be read
         */
        @Override
        public byte readByte() throws IOException {
            // Serves buffered bytes first and only asks the stream for more once pos reaches
            // limit.
            if (pos < limit || ensureAvailable()) {
                return buffer[pos++];
            } else {
                throw new EOFException(
                        "Failed auto-detect: could not read more than "
                         + pos + " bytes (max buffer size: " + buffer.length
                         + ")");
            }
        }

        /**
         * Ensures that the lookahead buffer contains at least one unread byte.
         *
         * @return true if more can be read, false otherwise
         * @throws IOException
         *             if data can not be read from the lookahead stream
         */
        @Override
        public boolean ensureAvailable() throws IOException {
            if (pos < limit) {
                return true;
            }
            if (input == null) {
                return false;
            }
            // At this point pos equals limit, so new bytes are appended right after the buffered
            // ones. For example, with a length-8 buffer and pos = limit = 5, at most 3 more bytes
            // can be read.
            final int free = buffer.length - pos;
            if (free < 1) {
                return false;
            }
            final int n = input.read(buffer, pos, free);
            // A read of -1 (end of stream) or 0 both count as nothing available.
            if (n <= 0) {
                return false;
            }
            limit += n;
            return true;
        }

        /**
         * Resets the lookahead stream back to the initial position.
         */
        public void reset() {
            // Only rewinds the position. Bytes between start and limit stay buffered and are read
            // again without touching the stream.
            pos = this.start;
        }

        /**
         * Creates a lookahead over an already filled section of a buffer,
         * without an underlying stream.
         */
        public StreamLookahead(final byte[] buffer, final int pos, final int length) {
            // With no stream, ensureAvailable returns false once limit is reached, so only the
            // given section is readable.
            this.input = null;
            this.buffer = buffer;
            this.start = pos;
            this.pos = pos;
            // For example, pos 4 and length 10 make bytes 4 to 13 readable.
            this.limit = pos + length;
        }
    }

    /**
     * Reads the next byte from the lookahead stream.
     *
     * @return the next byte
     * @throws IOException
     *             if the byte can not be read
     */
    byte readByte() throws IOException;

    /**
     * Ensures that the lookahead buffer contains at least one unread byte.
     *
     * @return true if more can be read, false otherwise
     * @throws IOException
     *             if data can not be read from the lookahead stream
     */
    boolean ensureAvailable() throws IOException;
}
