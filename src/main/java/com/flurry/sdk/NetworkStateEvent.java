/*
 * Defines an event that carries a byte payload and a connection type, plus a serializer that
 * writes the payload to a stream and reads it back. The stream holds a length-prefixed block
 * followed by a two-byte zero. Only the payload goes through the stream; connectionType is neither
 * written nor read.
 */
package com.flurry.sdk;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NetworkStateEvent extends BaseEvent {
    public byte[] payload;
    public NetworkMonitor.ConnectionType connectionType;

    public NetworkStateEvent() {
        super("com.flurry.android.sdk.NetworkStateEvent");
    }

    public static final class NetworkStateEventSerializer implements Serializer<NetworkStateEvent> {
        @Override
        public final void serialize(OutputStream outputStream, NetworkStateEvent networkStateEvent) throws IOException {
            // A null stream or event writes nothing at all.
            if (outputStream == null || networkStateEvent == null) {
                return;
            }
            final DataOutputStream dataOutputStream = new DataOutputStream(outputStream) {
            };
            // The length goes out as a big-endian two-byte prefix, so a 3-byte payload is written
            // as 00 03, then the three bytes, then 00 00.
            dataOutputStream.writeShort(networkStateEvent.payload.length);
            dataOutputStream.write(networkStateEvent.payload);
            dataOutputStream.writeShort(0);
            dataOutputStream.flush();
        }

        @Override
        public final NetworkStateEvent deserialize(InputStream inputStream) throws IOException {
            if (inputStream == null) {
                return null;
            }
            final DataInputStream dataInputStream = new DataInputStream(inputStream) {
            };
            // The length is read as unsigned, so the prefix covers 0 to 65535 instead of going
            // negative past 32767.
            int length = dataInputStream.readUnsignedShort();
            NetworkStateEvent networkStateEvent = null;
            // A zero length returns null.
            if (length != 0) {
                networkStateEvent = new NetworkStateEvent();
                networkStateEvent.payload = new byte[length];
                // readFully blocks until all of the bytes arrive, and it throws EOFException if
                // the stream ends first.
                dataInputStream.readFully(networkStateEvent.payload);
            }
            // trailing field written as 0, ignored on read
            dataInputStream.readUnsignedShort();
            return networkStateEvent;
        }
    }
}
