/*
 * Generic contract for writing one value to a stream and reading one back.
 */
package com.flurry.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer<T> {
    void serialize(OutputStream outputStream, T t) throws IOException;

    T deserialize(InputStream inputStream) throws IOException;
}
