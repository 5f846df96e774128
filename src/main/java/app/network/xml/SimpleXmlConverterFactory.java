/*
 * Supplies Retrofit with Simple XML converters for request and response bodies, but only for plain
 * Class types. Both converters share the one Persister passed in, and responses are always read in
 * strict mode because the only constructor sets strict to true.
 */
package app.network.xml;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.simpleframework.xml.core.Persister;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * A {@linkplain Converter.Factory converter} which uses Simple XML.
 */
@Deprecated
public final class SimpleXmlConverterFactory extends Converter.Factory {

    public final Persister persister;
    public final boolean strict;
    public SimpleXmlConverterFactory(Persister persister) {
        this.persister = persister;
        this.strict = true;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // A null return tells Retrofit this factory can't handle the type, so Retrofit tries the
        // next registered factory, and that is where parameterized types such as List<Foo> go.
        if (!(type instanceof Class<?>)) {
            return null;
        }
        return new XmlRequestBodyConverter<>(persister);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            Retrofit retrofit) {
        if (!(type instanceof Class<?>)) {
            return null;
        }
        Class<?> c = (Class<?>) type;
        return new SimpleXmlResponseBodyConverter<>(c, persister, strict);
    }
}
