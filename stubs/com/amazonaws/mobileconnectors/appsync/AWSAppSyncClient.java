// Stand-in for com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient of aws-android-sdk-appsync,
// which no registry here serves. It keeps the called surface (builder, query, mutate) and does the
// real work of the client without a cache: each call POSTs {"query", "variables", "operationName"}
// as JSON to the configured AppSync URL, the variables written by the operation's own marshaller,
// and reads the reply's "data" through the operation's own ResponseFieldMapper.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AWSAppSyncClient {
    private static final Gson GSON = new Gson();
    private static final ExecutorService DISPATCHER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "appsync-call");
        t.setDaemon(true);
        return t;
    });

    private final String serverUrl;
    private final CognitoUserPoolsAuthProvider authProvider;

    private AWSAppSyncClient(Builder builder) {
        this.serverUrl = builder.serverUrl;
        this.authProvider = builder.authProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new Call<>(query);
    }

    /**
     * Sends the mutation at once, like a query; the library's client queues mutations and persists
     * them so they are retried when the device is offline.
     */
    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncMutationCall<T> mutate(Mutation<D, T, V> mutation) {
        return new Call<>(mutation);
    }

    public static final class Builder {
        private String serverUrl;
        private CognitoUserPoolsAuthProvider authProvider;

        Builder() {
        }

        /**
         * The context is ignored; the library's client needs it for its normalized cache and its
         * persisted mutation queue.
         */
        public Builder context(Context context) {
            return this;
        }

        /** Takes the URL from the configuration's AppSync section ("Default" entry, "ApiUrl"). */
        public Builder awsConfiguration(AWSConfiguration configuration) {
            // Reads only ApiUrl; the library's builder also takes the section's Region and
            // AuthMode from the configuration.
            this.serverUrl = configuration.optJsonObject("AppSync").optString("ApiUrl", null);
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder cognitoUserPoolsAuthProvider(CognitoUserPoolsAuthProvider provider) {
            this.authProvider = provider;
            return this;
        }

        public AWSAppSyncClient build() {
            if (serverUrl == null) {
                throw new IllegalStateException("No AppSync ApiUrl configured");
            }
            return new AWSAppSyncClient(this);
        }
    }

    private final class Call<D extends Operation.Data, T, V extends Operation.Variables>
            implements AppSyncQueryCall<T>, AppSyncMutationCall<T> {
        private final Operation<D, T, V> operation;

        Call(Operation<D, T, V> operation) {
            this.operation = operation;
        }

        /**
         * The fetcher is ignored, so every call goes to the network, whereas the library's client
         * uses it to choose between cache and network (for example CACHE_FIRST or NETWORK_ONLY).
         */
        @Override
        public AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher) {
            return this;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            DISPATCHER.execute(() -> {
                Response<T> response;
                try {
                    response = execute();
                } catch (ApolloException e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onResponse(response);
            });
        }

        private Response<T> execute() throws ApolloException {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("query", operation.queryDocument());
            body.put("variables", write(operation.variables().marshaller()));
            body.put("operationName", operation.name().name());
            String reply;
            try {
                reply = post(GSON.toJson(body));
            } catch (IOException e) {
                throw new ApolloException("Failed to execute http call", e);
            }
            try {
                Map<String, Object> json = GSON.fromJson(reply, new TypeToken<Map<String, Object>>() { }.getType());
                return toResponse(json);
            } catch (RuntimeException e) {
                throw new ApolloException("Failed to parse http response", e);
            }
        }

        @SuppressWarnings("unchecked")
        private Response<T> toResponse(Map<String, Object> json) {
            if (json == null) {
                throw new JsonParseException("empty reply");
            }
            Map<String, Object> data = (Map<String, Object>) json.get("data");
            List<Error> errors = new ArrayList<>();
            Object rawErrors = json.get("errors");
            if (rawErrors instanceof List) {
                for (Object item : (List<Object>) rawErrors) {
                    Map<String, Object> error = (Map<String, Object>) item;
                    List<Error.Location> locations = new ArrayList<>();
                    Object rawLocations = error.get("locations");
                    if (rawLocations instanceof List) {
                        for (Object l : (List<Object>) rawLocations) {
                            Map<String, Object> location = (Map<String, Object>) l;
                            locations.add(new Error.Location(((Number) location.get("line")).longValue(),
                                    ((Number) location.get("column")).longValue()));
                        }
                    }
                    Map<String, Object> attributes = new LinkedHashMap<>(error);
                    attributes.remove("message");
                    attributes.remove("locations");
                    errors.add(new Error((String) error.get("message"), locations, attributes));
                }
            }
            T wrapped = data == null ? null : operation.wrapData(operation.responseFieldMapper().map(new MapReader(data)));
            return Response.<T>builder(operation).data(wrapped).errors(errors).build();
        }

        private String post(String json) throws IOException, ApolloException {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            try {
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(30_000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setRequestProperty("Accept", "application/json");
                String token = authProvider == null ? null : authProvider.getLatestAuthToken();
                if (token != null) {
                    connection.setRequestProperty("Authorization", token);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    // A reply outside 200 to 299 gives a plain ApolloException here; Apollo's own
                    // network layer gives an ApolloHttpException that carries the status code.
                    throw new ApolloException("HTTP " + code + " " + connection.getResponseMessage());
                }
                try (InputStream in = connection.getInputStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } finally {
                connection.disconnect();
            }
        }
    }

    /** Runs an input marshaller into plain maps and lists, ready for JSON. */
    static Map<String, Object> write(InputFieldMarshaller marshaller) throws ApolloException {
        MapWriter writer = new MapWriter();
        try {
            marshaller.marshal(writer);
        } catch (IOException e) {
            throw new ApolloException("Failed to write the variables", e);
        }
        return writer.map;
    }

    private static final class MapWriter implements InputFieldWriter {
        final Map<String, Object> map = new LinkedHashMap<>();

        @Override public void writeString(String name, String value) { map.put(name, value); }
        @Override public void writeInt(String name, Integer value) { map.put(name, value); }
        @Override public void writeLong(String name, Long value) { map.put(name, value); }
        @Override public void writeDouble(String name, Double value) { map.put(name, value); }
        @Override public void writeBoolean(String name, Boolean value) { map.put(name, value); }
        @Override public void writeCustom(String name, ScalarType type, Object value) { map.put(name, value); }

        @Override
        public void writeObject(String name, InputFieldMarshaller marshaller) throws IOException {
            MapWriter nested = null;
            if (marshaller != null) {
                nested = new MapWriter();
                marshaller.marshal(nested);
            }
            map.put(name, nested == null ? null : nested.map);
        }

        @Override
        public void writeList(String name, ListWriter listWriter) throws IOException {
            List<Object> items = null;
            if (listWriter != null) {
                List<Object> list = new ArrayList<>();
                listWriter.write(new ListItemWriter() {
                    @Override public void writeString(String value) { list.add(value); }
                    @Override public void writeInt(Integer value) { list.add(value); }
                    @Override public void writeLong(Long value) { list.add(value); }
                    @Override public void writeDouble(Double value) { list.add(value); }
                    @Override public void writeBoolean(Boolean value) { list.add(value); }
                    @Override public void writeCustom(ScalarType type, Object value) { list.add(value); }

                    @Override
                    public void writeObject(InputFieldMarshaller marshaller) throws IOException {
                        MapWriter item = new MapWriter();
                        marshaller.marshal(item);
                        list.add(item.map);
                    }
                });
                items = list;
            }
            map.put(name, items);
        }
    }

    /** Reads one JSON object of the reply for the generated mappers. */
    private static final class MapReader implements ResponseReader {
        private final Map<String, Object> map;

        MapReader(Map<String, Object> map) {
            this.map = map;
        }

        private Object value(ResponseField field) {
            Object value = map.get(field.responseName());
            if (value == null && !field.optional()) {
                throw new NullPointerException("corrupted response: no value for " + field.responseName());
            }
            return value;
        }

        @Override public String readString(ResponseField field) { return (String) value(field); }
        @Override public Integer readInt(ResponseField field) { Number n = (Number) value(field); return n == null ? null : n.intValue(); }
        @Override public Long readLong(ResponseField field) { Number n = (Number) value(field); return n == null ? null : n.longValue(); }
        @Override public Double readDouble(ResponseField field) { Number n = (Number) value(field); return n == null ? null : n.doubleValue(); }
        @Override public Boolean readBoolean(ResponseField field) { return (Boolean) value(field); }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T readCustomType(ResponseField.CustomTypeField field) {
            return (T) scalar(value(field));
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T readObject(ResponseField field, ObjectReader<T> reader) {
            Object value = value(field);
            return value == null ? null : reader.read(new MapReader((Map<String, Object>) value));
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> List<T> readList(ResponseField field, ListReader<T> reader) {
            Object value = value(field);
            if (value == null) {
                return null;
            }
            List<T> result = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                result.add(item == null ? null : reader.read(new ItemReader(item)));
            }
            return Collections.unmodifiableList(result);
        }

        @Override
        public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> reader) {
            return reader.read((String) map.get("__typename"), this);
        }
    }

    private static final class ItemReader implements ResponseReader.ListItemReader {
        private final Object value;

        ItemReader(Object value) {
            this.value = value;
        }

        @Override public String readString() { return (String) value; }
        @Override public Integer readInt() { return ((Number) value).intValue(); }
        @Override public Long readLong() { return ((Number) value).longValue(); }
        @Override public Double readDouble() { return ((Number) value).doubleValue(); }
        @Override public Boolean readBoolean() { return (Boolean) value; }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T readCustomType(ScalarType scalarType) {
            return (T) scalar(value);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T readObject(ResponseReader.ObjectReader<T> reader) {
            return reader.read(new MapReader((Map<String, Object>) value));
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> List<T> readList(ResponseReader.ListReader<T> reader) {
            List<T> result = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                result.add(item == null ? null : reader.read(new ItemReader(item)));
            }
            return result;
        }
    }

    /** The schema's custom scalars (ID, AWSJSON, AWSEmail) all reach the app as strings. */
    private static Object scalar(Object value) {
        return value == null || value instanceof String ? value : GSON.toJson(value);
    }
}
