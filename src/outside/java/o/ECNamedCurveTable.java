/*
 * Reads an entry stream through an AesEntryDecoder, which is built from a salt sized by the
 * entry's extra data record and a 2-byte verifier; finishEntry then checks a stored 10-byte MAC.
 * The read overloads work in 16-byte units: small requests pass through a 16-byte read-ahead
 * buffer, and larger ones go straight into the caller's array, rounded down to a multiple of 16.
 * Per-call progress lives in fields shared by read and drainBuffer, so calls on one instance must
 * not overlap.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

class ECNamedCurveTable extends DomainParameters {
    private byte[] singleByte = new byte[1];
    /**
     * Read-ahead buffer. bufferPos is the next unserved byte and bufferLength is the count still
     * unserved, and their sum never exceeds 16.
     */
    private byte[] buffer = new byte[16];
    private int bufferPos = 0;
    private int bufferLength = 0;
    private int remaining = 0;
    /**
     * remaining, offset and total describe the current read call: the bytes still wanted, the next
     * write position in the caller's array, and the bytes delivered so far.
     */
    private int offset = 0;
    private int total = 0;
    private int chunk = 0;
    private int lastRead = 0;

    @Override
    protected EntryDecoder createDecoder(KeyInfoSource localFileHeader, char[] password, boolean isRaw) throws IOException {
        return createAesDecoder(localFileHeader, password, isRaw);
    }

    public ECNamedCurveTable(EntryStream in, KeyInfoSource newEntry, char[] password, int bufferSize, boolean close)
            throws IOException {
        super(in, newEntry, password, bufferSize, close);
    }

    protected AesEntryDecoder createAesDecoder(
            KeyInfoSource newEntry, char[] password, boolean close) throws IOException {
        // The raw reads must stay in this order: first the salt bytes (half the key length), then the 2
        // verifier bytes read in the last argument.
        X962NamedCurves winzipaesExtraField = newEntry.getExtraDataRecord();
        // Throws IOException before any raw read when the record or its key strength is missing.
        byte[] authenticationBytes = readExtraData(newEntry);
        return new AesEntryDecoder(
                winzipaesExtraField,
                password,
                authenticationBytes,
                readVerifier(),
                close);
    }

    @Override
    public int read() throws IOException {
        if (read(singleByte) == -1) {
            return -1;
        }
        // Masking to 0–255 keeps a data byte of 0xff from reading as the -1 end-of-stream value.
        return singleByte[0] & 0xff;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        remaining = len;
        this.offset = off;
        total = 0;

        // Serve what is left over in the buffer first
        if (bufferLength != 0) {
            drainBuffer(b, off);
            if (total == len) {
                return total;
            }
        }

        // Requests smaller than 16 bytes are filled through the buffer
        if (remaining < 16) {
            lastRead = super.read(buffer, 0, buffer.length);
            bufferPos = 0;
            // At end of stream, returns the bytes already served from leftover buffer content, or
            // -1 if there were none.
            if (lastRead == -1) {
                bufferLength = 0;
                if (total > 0) {
                    return total;
                }
                return -1;
            }
            bufferLength = lastRead;

            drainBuffer(b, this.offset);
            if (total == len) {
                return total;
            }
        }

        // Read the rest directly, rounded down to a multiple of 16
        int bytesRead = super.read(b, this.offset, remaining - remaining % 16);
        if (bytesRead == -1) {
            if (total > 0) {
                return total;
            }
            return -1;
        }
        return bytesRead + this.total;
    }

    private void drainBuffer(byte[] b, int off) {
        // Copies the lesser of what is wanted and what is buffered. For example, 5 buffered and 3
        // wanted copies 3 and leaves 2 for the next call.
        chunk = (remaining < bufferLength) ? remaining : bufferLength;
        System.arraycopy(buffer, bufferPos, b, off, chunk);
        advanceBufferPos(chunk);
        consumeBuffer(chunk);
        total += chunk;
        remaining -= chunk;
        offset += chunk;
    }

    @Override
    protected void finishEntry(InputStream inputStream, int inputLen) throws IOException {
        verifyMac(readMac(inputStream), inputLen);
    }

    private void verifyMac(byte[] macBytes, int inputLen) throws IOException {
        byte[] calculatedHmac = ((AesEntryDecoder) getDecoder()).calculateMac(inputLen);
        // Compares only the first 10 bytes of the computed MAC, matching the 10 bytes that readMac
        // takes from the stream.
        byte[] truncatedCalculatedHmac = new byte[10];
        System.arraycopy(calculatedHmac, 0, truncatedCalculatedHmac, 0, 10);
        if (!Arrays.equals(macBytes, truncatedCalculatedHmac)) {
            throw new IOException("Reached end of data for this " +
                    "entry, but aes verification failed");
        }
    }

    protected byte[] readMac(InputStream in) throws IOException {
        byte[] storedMac = new byte[10];
        if (StreamUtils.read(in, storedMac) != 10) {
            throw new DHPublicKey(
                    "Invalid AES Mac bytes. Could not read sufficient data");
        }
        return storedMac;
    }

    private byte[] readExtraData(KeyInfoSource localFileHeader) throws IOException {
        if (localFileHeader.getExtraDataRecord() == null) {
            throw new IOException("invalid aes extra data record");
        }
        X962NamedCurves aesExtraDataRecord = localFileHeader.getExtraDataRecord();

        if (aesExtraDataRecord.getKeyStrength() == null) {
            throw new IOException("Invalid aes key strength in aes extra data record");
        }

        // The salt is half as long as the key for every AES key strength.
        byte[] aesKeyBytes = new byte[aesExtraDataRecord.getKeyStrength().getKeyByteLength() / 2];
        readRaw(aesKeyBytes);
        return aesKeyBytes;
    }

    private byte[] readVerifier() throws IOException {
        byte[] verifier = new byte[2];
        readRaw(verifier);
        return verifier;
    }

    private void advanceBufferPos(int unreadCount) {
        bufferPos += unreadCount;
        // Position plus unserved length stays within 16, so a position of 16 means the buffer is
        // empty; the clamp to 15 changes no byte served, and the next refill resets the position
        // to 0.
        if (bufferPos >= 15) {
            bufferPos = 15;
        }
    }

    private void consumeBuffer(int unreadCount) {
        bufferLength -= unreadCount;
        if (bufferLength <= 0) {
            bufferLength = 0;
        }
    }
}
