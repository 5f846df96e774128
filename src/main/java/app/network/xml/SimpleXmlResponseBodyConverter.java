/*
 * Turns an HTTP response body into an instance of one fixed class by parsing the body's character
 * stream with Simple XML, using the strict flag it was built with, and closes the body whatever
 * the outcome.
 */
package app.network.xml;

import retrofit2.Converter;

import java.io.IOException;

import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.NodeBuilder;

import okhttp3.ResponseBody;

public final class SimpleXmlResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Class<T> type;
    public final Persister persister;
    public final boolean strict;

    public SimpleXmlResponseBodyConverter(Class<T> type, Persister persister, boolean strict) {
        this.type = type;
        this.persister = persister;
        this.strict = strict;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // In strict mode every element and attribute in the XML must map onto the target
            // class, or the read fails.
            T read = persister.read(type, NodeBuilder.read(value.charStream()), strict);
            if (read == null) {
                throw new IllegalStateException("Could not deserialize body as " + type);
            }
            return read;
        } catch (RuntimeException | IOException e) {
            // Rethrow runtime and I/O failures unchanged.
            throw e;
        } catch (Exception e) {
            // Persister.read throws Exception. Wrap anything that isn't a RuntimeException.
            throw new RuntimeException(e);
        } finally {
            // This runs on success and on every exception path, so the response is released even
            // when parsing throws.
            value.close();
        }
    }
}
