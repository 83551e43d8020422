/*
 * Writes each command-line argument's UTF-8 bytes as one NetworkStateEvent record into a single
 * memory buffer, then reads back that many records in order and prints each.
 */
import com.flurry.sdk.NetworkStateEvent;
import com.flurry.sdk.Serializer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class Example {
    public static void main(String[] args) throws Exception {
        Serializer<NetworkStateEvent> serializer = new NetworkStateEvent.NetworkStateEventSerializer();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String arg : args) {
            NetworkStateEvent event = new NetworkStateEvent();
            event.payload = arg.getBytes("UTF-8");
            serializer.serialize(out, event);
        }
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        // Reads exactly args.length records; an empty argument reads back as null and prints as no
        // event.
        for (int i = 0; i < args.length; i++) {
            NetworkStateEvent event = serializer.deserialize(in);
            System.out.println(event == null ? "no event" : new String(event.payload, "UTF-8"));
        }
    }
}
