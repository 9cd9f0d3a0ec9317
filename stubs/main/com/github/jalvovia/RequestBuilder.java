// Replacement for the request library com.github.jalvovia (no registry serves it): builds one request and
// sends it through OkHttp. The body is buffered and converted off the main thread; the callback is called on
// the main thread.
package com.github.jalvovia;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import net.ResponseCallback;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class RequestBuilder<T> {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String method;
    private Configuration configuration = new Configuration();
    private String url;
    private Converter<ResponseBody, T> converter;
    private Map<String, ?> params;
    private String body;

    RequestBuilder(String method) {
        this.method = method;
    }

    public RequestBuilder<T> configuration(Configuration configuration) {
        this.configuration = configuration;
        return this;
    }

    public RequestBuilder<T> url(String url) {
        this.url = url;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <R> RequestBuilder<R> converter(Converter<ResponseBody, R> converter) {
        RequestBuilder<R> builder = (RequestBuilder<R>) this;
        builder.converter = converter;
        return builder;
    }

    /** Form fields of a POST or PUT; null values are left out. */
    public RequestBuilder<T> params(Map<String, ?> params) {
        this.params = params;
        return this;
    }

    /** A JSON body of a POST or PUT, sent instead of form fields. */
    public RequestBuilder<T> body(String body) {
        this.body = body;
        return this;
    }

    public void enqueue(final ResponseCallback<T> callback) {
        Request.Builder request = new Request.Builder().url(url);
        if (configuration.headers != null) {
            for (Map.Entry<String, String> header : configuration.headers.entrySet()) {
                if (header.getValue() != null) request.header(header.getKey(), header.getValue());
            }
        }
        if (!"GET".equals(method)) {
            request.method(method, requestBody());
        }
        OkHttpClient timed = client.newBuilder()
                .connectTimeout(configuration.timeout, TimeUnit.SECONDS)
                .readTimeout(configuration.timeout, TimeUnit.SECONDS)
                .writeTimeout(configuration.timeout, TimeUnit.SECONDS)
                .build();
        timed.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                final byte[] bytes;
                try (ResponseBody rawBody = raw.body()) {
                    bytes = rawBody == null ? new byte[0] : rawBody.bytes();
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onError(e));
                    return;
                }
                MediaType type = raw.body() == null ? null : raw.body().contentType();
                okhttp3.Response buffered = raw.newBuilder().body(ResponseBody.create(type, bytes)).build();
                T converted = convert(type, bytes);
                final Response<ResponseBody> response;
                final T data;
                final T bizData;
                if (buffered.isSuccessful()) {
                    response = Response.success(ResponseBody.create(type, bytes), buffered);
                    data = converted;
                    bizData = null;
                } else {
                    response = Response.error(ResponseBody.create(type, bytes), buffered);
                    data = null;
                    bizData = converted;
                }
                mainHandler.post(() -> callback.onResponse(response, data, bizData));
            }
        });
    }

    private RequestBody requestBody() {
        if (body != null) {
            return RequestBody.create(JSON, body);
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> param : params.entrySet()) {
                if (param.getValue() != null) form.add(param.getKey(), param.getValue().toString());
            }
        }
        return form.build();
    }

    private T convert(MediaType type, byte[] bytes) {
        if (converter == null || bytes.length == 0) return null;
        try {
            return converter.convert(ResponseBody.create(type, bytes));
        } catch (Exception e) {
            Log.w("HttpRequest", "cannot convert the response of " + url, e);
            return null;
        }
    }
}
