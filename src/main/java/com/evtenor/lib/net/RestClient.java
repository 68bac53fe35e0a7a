package com.evtenor.lib.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evtenor.lib.app.ConfigKeys;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.net.callback.IError;
import com.evtenor.lib.net.callback.IFailure;
import com.evtenor.lib.net.callback.ISuccess;
import com.evtenor.lib.ui.loader.EvtenorLoader;
import com.google.gson.Gson;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One REST request, built with {@link #builder()} and sent with post(), postRaw() or upload().
 * Every reply with an HTTP 2xx status goes to success with its raw body (the caller reads the
 * reply code itself), any other status goes to error(status, message), and a request that gets
 * no reply goes to failure. Callbacks run on the main thread. A loader given with loader(...) is
 * shown while the request runs.
 */
public final class RestClient {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private static String sHost;
    private static ArrayList<Interceptor> sInterceptors;
    private static RestService sService;

    private final String mUrl;
    private final WeakHashMap<String, Object> mParams;
    private final ArrayList<String> mKeys;
    private final Context mLoader;
    private final File mFile;
    private final String mFileName;
    private final ISuccess mSuccess;
    private final IError mError;
    private final IFailure mFailure;

    private RestClient(Builder builder) {
        mUrl = builder.mUrl;
        mParams = builder.mParams;
        mKeys = builder.mKeys;
        mLoader = builder.mLoader;
        mFile = builder.mFile;
        mFileName = builder.mFileName;
        mSuccess = builder.mSuccess;
        mError = builder.mError;
        mFailure = builder.mFailure;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The service on the configured API host, with the configured interceptors. It is built again
     * when the host or the interceptor list has changed since the last call.
     */
    public static synchronized RestService getRestService() {
        final String host = EvteNor.getConfiguration(ConfigKeys.API_HOST);
        final ArrayList<Interceptor> interceptors = EvteNor.getConfiguration(ConfigKeys.INTERCEPTORS);
        final ArrayList<Interceptor> current = interceptors == null ? new ArrayList<>() : new ArrayList<>(interceptors);
        if (sService == null || !host.equals(sHost) || !current.equals(sInterceptors)) {
            final OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS);
            for (Interceptor interceptor : current) {
                client.addInterceptor(interceptor);
            }
            // Retrofit's own choice of callback thread depends on the VM; the main looper is set here.
            final Handler handler = new Handler(Looper.getMainLooper());
            final Executor mainExecutor = handler::post;
            sService = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client.build())
                    .callbackExecutor(mainExecutor)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
                    .create(RestService.class);
            sHost = host;
            sInterceptors = current;
        }
        return sService;
    }

    /**
     * Form-encoded POST of the params.
     */
    public void post() {
        final WeakHashMap<String, Object> fields = new WeakHashMap<>();
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            if (entry.getValue() != null) {
                fields.put(entry.getKey(), entry.getValue());
            }
        }
        request(getRestService().post(mUrl, fields));
    }

    /**
     * POST of the params as one JSON object; params with a null value are left out.
     */
    public void postRaw() {
        final RequestBody body = RequestBody.create(GSON.toJson(mParams), JSON);
        request(getRestService().postRaw(mUrl, body));
    }

    /**
     * Multipart POST: each param as a form field and the file as a part named by fileName(...).
     */
    public void upload() {
        final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            if (entry.getValue() != null) {
                body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (mFile != null) {
            final String type = URLConnection.guessContentTypeFromName(mFile.getName());
            final RequestBody file = RequestBody.create(mFile,
                    MediaType.parse(type != null ? type : "application/octet-stream"));
            body.addFormDataPart(mFileName != null ? mFileName : "file", mFile.getName(), file);
        }
        request(getRestService().upload(mUrl, body.build()));
    }

    private void request(Call<String> call) {
        if (mLoader != null) {
            EvtenorLoader.showLoading(mLoader);
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                stopLoading();
                if (response.isSuccessful()) {
                    if (mSuccess != null) {
                        mSuccess.onSuccess(response.body());
                    }
                } else if (mError != null) {
                    mError.onError(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopLoading();
                if (mFailure != null) {
                    mFailure.onFailure();
                }
            }
        });
    }

    private void stopLoading() {
        if (mLoader != null) {
            EvtenorLoader.stopLoading();
        }
    }

    public static final class Builder {

        private String mUrl;
        private final WeakHashMap<String, Object> mParams = new WeakHashMap<>();
        private final ArrayList<String> mKeys = new ArrayList<>();
        private Context mLoader;
        private File mFile;
        private String mFileName;
        private ISuccess mSuccess;
        private IError mError;
        private IFailure mFailure;

        private Builder() {
        }

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder params(String key, Object value) {
            mKeys.add(key);
            mParams.put(key, value);
            return this;
        }

        /**
         * Shows the loader on this context while the request runs; null shows none.
         */
        public Builder loader(Context context) {
            mLoader = context;
            return this;
        }

        public Builder file(File file) {
            mFile = file;
            return this;
        }

        public Builder fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public Builder success(ISuccess success) {
            mSuccess = success;
            return this;
        }

        public Builder error(IError error) {
            mError = error;
            return this;
        }

        public Builder failure(IFailure failure) {
            mFailure = failure;
            return this;
        }

        public RestClient build() {
            return new RestClient(this);
        }
    }
}
