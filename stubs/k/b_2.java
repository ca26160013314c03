// Stands in for Retrofit's Call under a short name: one OkHttp request whose JSON answer Gson reads into T.
package k;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class b_2<T> {
    final Call call;
    final Gson gson;
    final Type type;
    final Executor callbackExecutor;

    b_2(Call call, Gson gson, Type type, Executor callbackExecutor) {
        this.call = call;
        this.gson = gson;
        this.type = type;
        this.callbackExecutor = callbackExecutor;
    }

    /** Sends the request in the background; the callback runs on the callback executor (main looper). */
    public void a(final d_2<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, final IOException e) {
                callbackExecutor.execute(() -> callback.a(b_2.this, e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                T body = null;
                try (ResponseBody raw = response.body()) {
                    if (response.isSuccessful()) {
                        body = gson.fromJson(raw.charStream(), type);
                    }
                } catch (RuntimeException e) {
                    onFailure(c, new IOException(e));
                    return;
                }
                final u<T> result = new u<>(body);
                callbackExecutor.execute(() -> callback.a(b_2.this, result));
            }
        });
    }
}
