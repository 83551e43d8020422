/*
 * Tests the NetworkStateEvent serializer's exact byte layout and its reading of several records
 * back from one shared stream.
 */
package com.flurry.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class NetworkStateEventTest {
    private final Serializer<NetworkStateEvent> serializer = new NetworkStateEvent.NetworkStateEventSerializer();

    private static NetworkStateEvent event(byte[] payload) {
        NetworkStateEvent event = new NetworkStateEvent();
        event.payload = payload;
        return event;
    }

    @Test
    public void serializeWritesLengthPayloadAndZero() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serializer.serialize(out, event(new byte[] {7, 8, 9}));
        // Expected layout: two length bytes (0, 3), the payload, then two zero bytes; serializing
        // null afterwards adds nothing, so the size stays 7.
        assertArrayEquals(new byte[] {0, 3, 7, 8, 9, 0, 0}, out.toByteArray());
        serializer.serialize(out, null);
        assertEquals(7, out.size());
    }

    @Test
    public void deserializeReadsRecordsInOrder() throws Exception {
        // A 40000-byte payload needs both length bytes, and setting its last byte lets the
        // comparison catch a short read.
        byte[] large = new byte[40000];
        large[39999] = 5;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serializer.serialize(out, event(new byte[] {1}));
        serializer.serialize(out, event(new byte[0]));
        serializer.serialize(out, event(large));
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertArrayEquals(new byte[] {1}, serializer.deserialize(in).payload);
        // A zero-length payload reads back as null, yet its bytes are consumed, so the next record
        // still lines up.
        assertNull(serializer.deserialize(in));
        assertArrayEquals(large, serializer.deserialize(in).payload);
        // Nothing is left, so every record's trailing bytes were read too.
        assertEquals(0, in.available());
        assertNull(serializer.deserialize(null));
    }
}
