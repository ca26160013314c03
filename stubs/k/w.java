// Stands in for Retrofit under a short name: a(Class) builds a proxy of a service interface whose methods
// carry @l_2 (POST path), @i_2 (headers) and a @k.b.a_2 body; each call is one JSON POST through OkHttp.
package k;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class w {
    final h.I client;
    final h.D baseUrl;
    final Executor callbackExecutor;
    Gson gson;

    public w(h.I client, h.D baseUrl, List converters, List adapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.callbackExecutor = callbackExecutor;
        for (Object factory : converters) {
            if (factory instanceof k.a.a.a_2) {
                gson = ((k.a.a.a_2) factory).a.a;
            }
        }
    }

    /** Builds the service. */
    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) ->
                method.getDeclaringClass() == Object.class ? method.invoke(this, args) : call(method, args));
    }

    b_2<Object> call(Method method, Object[] args) {
        Request.Builder request = new Request.Builder().url(baseUrl.a.resolve(method.getAnnotation(k.b.l_2.class).value()));
        MediaType type = MediaType.get("application/json; charset=UTF-8");
        k.b.i_2 headers = method.getAnnotation(k.b.i_2.class);
        for (String header : headers == null ? new String[0] : headers.value()) {
            int colon = header.indexOf(':');
            String name = header.substring(0, colon).trim();
            String value = header.substring(colon + 1).trim();
            if (name.equalsIgnoreCase("Content-Type")) {
                type = MediaType.get(value);
            } else {
                request.addHeader(name, value);
            }
        }
        Object body = null;
        Annotation[][] params = method.getParameterAnnotations();
        for (int i = 0; i < params.length; i++) {
            for (Annotation annotation : params[i]) {
                if (annotation instanceof k.b.a_2) {
                    body = args[i];
                }
            }
        }
        request.post(RequestBody.create(type, gson.toJson(body)));
        Type result = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new b_2<>(client.a.newCall(request.build()), gson, result, callbackExecutor);
    }
}
