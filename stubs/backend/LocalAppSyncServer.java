// Stand-in for the app's AWS AppSync GraphQL backend (its schema and DynamoDB resolvers), which
// cannot be had here: a small GraphQL server (graphql-java on the JDK's HttpServer, 127.0.0.1)
// with the schema the app's 33 operation documents imply and resolvers over tables it keeps in
// memory (saved to a JSON file when one is given). Upserts by key, deletes, lists by key and the
// nested connection lists work as the app relies on them; nothing is canned.
// The caller's identity comes from the Authorization header: the sign-in stand-in's id token
// ("standin.<sub>"). It is used only to find the data deleteUser removes.
package backend;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphqlErrorException;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class LocalAppSyncServer {
    static final String SCHEMA = """
        scalar AWSJSON
        scalar AWSEmail

        type Schedule {
          scheduleId: ID!
          scheduleName: String!
          sleepTimeHour: Int
          sleepTimeMin: Int
          sleepTimeUnit: String
          upTimeHour: Int
          upTimeMin: Int
          upTimeUnit: String
          temperature: Int
          temperatureUnit: String
          bleDays: String!
          warmAwake: Boolean!
          bedTimeReminder: Boolean!
          isActive: Boolean
          bedTimeInSec: String
          upTimeInSec: String
          type: String
          scheduleStorageId: Int
          storageId: String!
          daysInArray: AWSJSON!
          scheduleDsn: String
          deviceOrigionalName: String!
          AdvanceScheduleList: AdvanceScheduleConnection
        }
        type AdvanceSchedule {
          advanceScheduleId: ID!
          scheduleId: ID!
          hour: Int!
          min: Int!
          temp: Int!
          tempUnit: String!
          timeUnit: String!
          prefixDate: String!
          timeInSec: String
        }
        type Device {
          deviceId: ID!
          userId: ID!
          macId: String!
          deviceOrigionalName: String!
          DeviceDetailsList: DeviceDetailsConnection
          DeviceDataList: DeviceDataConnection
          ScheduleList: ScheduleConnection
        }
        type DeviceData { deviceOrigionalName: String! deviceUpdatedName: String! }
        type DeviceDetails { deviceDetailsId: ID! deviceId: ID! deviceName: String power: Int temperature: Int tempUnit: String }
        type DeviceLog { logId: ID! deviceId: ID! logEntry: String! description: String! timeStamp: String! }
        type User { userId: ID! name: String! email: AWSEmail DeviceList: DeviceConnection RatingList: RatingConnection }
        type Rating { ratingId: ID! userId: ID! ratingCount: Int! ratingTime: String! }
        type DeleteUserResponse { userId: String! }

        type ScheduleConnection { items: [Schedule] nextToken: String }
        type AdvanceScheduleConnection { items: [AdvanceSchedule] nextToken: String }
        type DeviceConnection { items: [Device] nextToken: String }
        type DeviceDataConnection { items: [DeviceData] nextToken: String }
        type DeviceDetailsConnection { items: [DeviceDetails] nextToken: String }
        type UserConnection { items: [User] nextToken: String }
        type RatingConnection { items: [Rating] nextToken: String }
        type BatchAdvanceSchedule { SyncAdvanceScheduleTable: [AdvanceSchedule] }
        type BatchDeviceLog { SyncDeviceLogTable: [DeviceLog] }

        input CreateScheduleInput {
          scheduleId: ID! scheduleName: String! sleepTimeHour: Int sleepTimeMin: Int sleepTimeUnit: String
          upTimeHour: Int upTimeMin: Int upTimeUnit: String temperature: Int temperatureUnit: String
          bleDays: String! warmAwake: Boolean! bedTimeReminder: Boolean! isActive: Boolean
          bedTimeInSec: String upTimeInSec: String type: String scheduleStorageId: Int storageId: String!
          daysInArray: AWSJSON! scheduleDsn: String deviceOrigionalName: String!
        }
        input UpdateScheduleInput { scheduleId: ID! deviceOrigionalName: String! scheduleName: String isActive: Boolean }
        input DeleteScheduleInput { scheduleId: ID! }
        input CreateAdvanceScheduleInput {
          advanceScheduleId: ID! scheduleId: ID! hour: Int! min: Int! temp: Int! tempUnit: String!
          timeUnit: String! prefixDate: String! timeInSec: String
        }
        input UpdateAdvanceScheduleInput {
          advanceScheduleId: ID! scheduleId: ID! hour: Int min: Int temp: Int tempUnit: String
          timeUnit: String prefixDate: String timeInSec: String
        }
        input DeleteAdvanceScheduleInput { advanceScheduleId: ID! }
        input CreateDeviceInput { deviceId: ID! userId: ID! macId: String! deviceOrigionalName: String! }
        input UpdateDeviceInput { deviceId: ID! userId: ID! macId: String deviceOrigionalName: String }
        input DeleteDeviceInput { deviceId: ID! }
        input CreateDeviceDataInput { deviceOrigionalName: String! deviceUpdatedName: String! }
        input UpdateDeviceDataInput { deviceOrigionalName: String! deviceUpdatedName: String }
        input DeleteDeviceDataInput { deviceOrigionalName: String! }
        input CreateDeviceDetailsInput { deviceDetailsId: ID deviceId: ID! deviceName: String power: Int temperature: Int tempUnit: String }
        input UpdateDeviceDetailsInput { deviceDetailsId: ID! deviceId: ID deviceName: String power: Int temperature: Int tempUnit: String }
        input DeleteDeviceDetailsInput { deviceDetailsId: ID! }
        input CreateDeviceLogInput { logId: ID deviceId: ID! logEntry: String! description: String! timeStamp: String! }
        input UpdateDeviceLogInput { logId: ID! deviceId: ID logEntry: String description: String timeStamp: String }
        input DeleteDeviceLogInput { logId: ID! }
        input CreateUserInput { userId: ID! name: String! email: AWSEmail }
        input UpdateUserInput { userId: ID! name: String email: AWSEmail }
        input DeleteUserInput { username: String! }
        input CreateRatingInput { ratingId: ID userId: ID! ratingCount: Int! ratingTime: String! }
        input UpdateRatingInput { ratingId: ID! userId: ID ratingCount: Int ratingTime: String }
        input TableStringFilterInput { eq: String ne: String contains: String beginsWith: String }
        input TableUserFilterInput { userId: TableStringFilterInput name: TableStringFilterInput email: TableStringFilterInput }

        type Query {
          listSchedules(deviceOrigionalName: String!): ScheduleConnection
          getSchedule(scheduleId: ID!, deviceOrigionalName: String!): Schedule
          queryDeviceOrigionalNameScheduleIdIndex(scheduleId: ID!, first: Int, after: String): ScheduleConnection
          getAdvanceSchedule(advanceScheduleId: ID!, scheduleId: ID!): AdvanceSchedule
          listDevices(userId: ID!): DeviceConnection
          getDevice(deviceId: ID!, userId: ID!): Device
          getDeviceByAddress(deviceOrigionalName: String!, userId: ID!): DeviceConnection
          queryDeviceIdUserIdIndex(deviceId: ID!, first: Int, after: String): DeviceConnection
          getUser(userId: ID!): User
          listUsers(userId: ID!, filter: TableUserFilterInput, limit: Int, nextToken: String): UserConnection
          getRating(ratingTime: String!, userId: ID!): RatingConnection
        }
        type Mutation {
          createSchedule(input: CreateScheduleInput!): Schedule
          updateSchedule(input: UpdateScheduleInput!): Schedule
          deleteSchedule(input: DeleteScheduleInput!): Schedule
          createAdvanceSchedule(input: CreateAdvanceScheduleInput!): AdvanceSchedule
          createBatchAdvanceSchedule(tempSchedules: [CreateAdvanceScheduleInput!]): BatchAdvanceSchedule
          updateAdvanceSchedule(input: UpdateAdvanceScheduleInput!): AdvanceSchedule
          deleteAdvanceSchedule(advanceScheduleIds: [DeleteAdvanceScheduleInput!]): [AdvanceSchedule]
          createDevice(input: CreateDeviceInput!): Device
          updateDevice(input: UpdateDeviceInput!): Device
          deleteDevice(input: DeleteDeviceInput!): Device
          createDeviceData(input: CreateDeviceDataInput!): DeviceData
          updateDeviceData(input: UpdateDeviceDataInput!): DeviceData
          deleteDeviceData(input: DeleteDeviceDataInput!): DeviceData
          createDeviceDetails(input: CreateDeviceDetailsInput!): DeviceDetails
          updateDeviceDetails(input: UpdateDeviceDetailsInput!): DeviceDetails
          deleteDeviceDetails(input: DeleteDeviceDetailsInput!): DeviceDetails
          createDeviceLog(input: CreateDeviceLogInput!): DeviceLog
          createBatchDeviceLog(tempDeviceLog: [CreateDeviceLogInput!]): BatchDeviceLog
          updateDeviceLog(input: UpdateDeviceLogInput!): DeviceLog
          deleteDeviceLog(input: DeleteDeviceLogInput!): DeviceLog
          createUser(input: CreateUserInput!): User
          updateUser(input: UpdateUserInput!): User
          deleteUser(input: DeleteUserInput!): DeleteUserResponse
          createRating(input: CreateRatingInput!): Rating
          updateRating(input: UpdateRatingInput!): Rating
        }
        """;

    private static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static LocalAppSyncServer running;

    /** One table: rows by their key fields, kept in the order they were first written. */
    private final class Table {
        final String name;
        final String[] keys;

        Table(String name, String... keys) {
            this.name = name;
            this.keys = keys;
            tables.putIfAbsent(name, new LinkedHashMap<>());
        }

        Map<String, Map<String, Object>> rows() {
            return tables.get(name);
        }

        String key(Map<String, Object> values) {
            StringBuilder key = new StringBuilder();
            for (String k : keys) {
                key.append(values.get(k)).append('\u0000');
            }
            return key.toString();
        }

        Map<String, Object> get(Map<String, Object> keyValues) {
            Map<String, Object> row = rows().get(key(keyValues));
            return row == null ? null : new LinkedHashMap<>(row);
        }

        /** Writes the input over the row with the same key, or adds it; returns the stored row. */
        Map<String, Object> put(Map<String, Object> input) {
            Map<String, Object> row = rows().computeIfAbsent(key(input), k -> new LinkedHashMap<>());
            row.putAll(input);
            changed = true;
            return new LinkedHashMap<>(row);
        }

        /** Like put, but only for a row that exists (a failed condition otherwise, as in DynamoDB). */
        Map<String, Object> update(Map<String, Object> input) {
            if (!rows().containsKey(key(input))) {
                throw GraphqlErrorException.newErrorException()
                        .message("The conditional request failed: no " + name + " with that key").build();
            }
            return put(input);
        }

        List<Map<String, Object>> where(Predicate<Map<String, Object>> test) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> row : rows().values()) {
                if (test.test(row)) {
                    found.add(new LinkedHashMap<>(row));
                }
            }
            return found;
        }

        List<Map<String, Object>> where(String field, Object value) {
            return where(row -> value != null && value.equals(row.get(field)));
        }

        List<Map<String, Object>> delete(Predicate<Map<String, Object>> test) {
            List<Map<String, Object>> gone = where(test);
            changed |= rows().values().removeIf(test);
            return gone;
        }

        List<Map<String, Object>> delete(String field, Object value) {
            return delete(row -> value != null && value.equals(row.get(field)));
        }
    }

    private final Map<String, Map<String, Map<String, Object>>> tables;
    private final File storeFile;
    /** Whether a request wrote to the tables since they were last saved. */
    private boolean changed;
    private final HttpServer http;
    private final GraphQL graphQL;
    private final Table schedules;
    private final Table advanceSchedules;
    private final Table devices;
    private final Table deviceData;
    private final Table deviceDetails;
    private final Table deviceLogs;
    private final Table users;
    private final Table ratings;

    private LocalAppSyncServer(int port, File storeFile) throws IOException {
        this.storeFile = storeFile;
        this.tables = load(storeFile);
        schedules = new Table("Schedule", "scheduleId");
        advanceSchedules = new Table("AdvanceSchedule", "advanceScheduleId", "scheduleId");
        devices = new Table("Device", "deviceId", "userId");
        deviceData = new Table("DeviceData", "deviceOrigionalName");
        deviceDetails = new Table("DeviceDetails", "deviceDetailsId");
        deviceLogs = new Table("DeviceLog", "logId");
        users = new Table("User", "userId");
        ratings = new Table("Rating", "ratingId");
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(SCHEMA), wiring())).build();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-appsync");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the port (0 picks a free one); storeFile may be null. */
    public static LocalAppSyncServer start(int port, File storeFile) throws IOException {
        return new LocalAppSyncServer(port, storeFile);
    }

    /**
     * Starts, once per process, the server that res/raw/awsconfiguration.json points at (the port
     * of its AppSync ApiUrl), keeping its data in the app's files directory.
     */
    public static synchronized LocalAppSyncServer ensureStarted(Context context) throws IOException {
        if (running == null) {
            String url = new AWSConfiguration(context).optJsonObject("AppSync").optString("ApiUrl");
            running = start(URI.create(url).getPort(), new File(context.getFilesDir(), "local-appsync.json"));
        }
        return running;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/graphql";
    }

    public void stop() {
        http.stop(0);
        synchronized (LocalAppSyncServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    private static Map<String, Map<String, Map<String, Object>>> load(File file) throws IOException {
        if (file != null && file.isFile()) {
            Map<String, Map<String, Map<String, Object>>> saved = GSON.fromJson(
                    new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                    new TypeToken<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Object>>>>() { }.getType());
            if (saved != null) {
                return saved;
            }
        }
        return new LinkedHashMap<>();
    }

    private void save() throws IOException {
        if (storeFile != null) {
            Files.write(storeFile.toPath(), GSON.toJson(tables).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Map<String, Object> reply;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            reply = Collections.singletonMap("errors", List.of(Collections.singletonMap("message", "POST a GraphQL request")));
        } else {
            Map<String, Object> request;
            try (InputStream in = exchange.getRequestBody()) {
                request = GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                        new TypeToken<Map<String, Object>>() { }.getType());
            } catch (RuntimeException e) {
                request = null;
            }
            if (request == null || !(request.get("query") instanceof String)) {
                status = 400;
                reply = Collections.singletonMap("errors", List.of(Collections.singletonMap("message", "No query in the request")));
            } else {
                reply = execute(request, identity(exchange.getRequestHeaders().getFirst("Authorization")));
            }
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> execute(Map<String, Object> request, String identity) throws IOException {
        Object variables = request.get("variables");
        ExecutionInput input = ExecutionInput.newExecutionInput()
                .query((String) request.get("query"))
                .operationName((String) request.get("operationName"))
                .variables(variables instanceof Map ? (Map<String, Object>) variables : Collections.emptyMap())
                .graphQLContext(identity == null ? Collections.emptyMap() : Collections.singletonMap("identity", identity))
                .build();
        ExecutionResult result;
        synchronized (tables) {
            result = graphQL.execute(input);
            if (changed) {
                save();
                changed = false;
            }
        }
        return result.toSpecification();
    }

    /** The user id ("sub") in the request's id token, or null. */
    static String identity(String token) {
        if (token == null) {
            return null;
        }
        if (token.startsWith("standin.")) {
            return token.substring("standin.".length());
        }
        return null;
    }

    private static Map<String, Object> connection(List<Map<String, Object>> items, Integer limit, String after) {
        int from = after == null ? 0 : Integer.parseInt(after);
        int to = limit == null ? items.size() : Math.min(items.size(), from + limit);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", new ArrayList<>(items.subList(Math.min(from, items.size()), to)));
        page.put("nextToken", to < items.size() ? String.valueOf(to) : null);
        return page;
    }

    private static Map<String, Object> connection(List<Map<String, Object>> items) {
        return connection(items, null, null);
    }

    private static Map<String, Object> input(DataFetchingEnvironment env) {
        return new LinkedHashMap<>(env.<Map<String, Object>>getArgument("input"));
    }

    private static Map<String, Object> withId(Map<String, Object> input, String idField) {
        input.putIfAbsent(idField, UUID.randomUUID().toString());
        return input;
    }

    private static Map<String, Object> source(DataFetchingEnvironment env) {
        return env.getSource();
    }

    private static Map<String, Object> first(List<Map<String, Object>> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean matches(Map<String, Object> filter, Object value) {
        if (filter == null) {
            return true;
        }
        String text = value == null ? null : value.toString();
        return (filter.get("eq") == null || filter.get("eq").equals(text))
                && (filter.get("ne") == null || !filter.get("ne").equals(text))
                && (filter.get("contains") == null || (text != null && text.contains((String) filter.get("contains"))))
                && (filter.get("beginsWith") == null || (text != null && text.startsWith((String) filter.get("beginsWith"))));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> batch(DataFetchingEnvironment env, String argument, Table table, String idField) {
        List<Map<String, Object>> stored = new ArrayList<>();
        List<Map<String, Object>> items = env.getArgument(argument);
        if (items != null) {
            for (Map<String, Object> item : items) {
                Map<String, Object> row = new LinkedHashMap<>(item);
                stored.add(table.put(idField == null ? row : withId(row, idField)));
            }
        }
        return stored;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private RuntimeWiring wiring() {
        Map<String, DataFetcher> query = new LinkedHashMap<>();
        query.put("listSchedules", env -> connection(schedules.where("deviceOrigionalName", env.getArgument("deviceOrigionalName"))));
        query.put("getSchedule", env -> {
            Map<String, Object> row = schedules.get(env.getArguments());
            return row != null && row.get("deviceOrigionalName").equals(env.getArgument("deviceOrigionalName")) ? row : null;
        });
        query.put("queryDeviceOrigionalNameScheduleIdIndex", env -> connection(
                schedules.where("scheduleId", env.getArgument("scheduleId")), env.getArgument("first"), env.getArgument("after")));
        query.put("getAdvanceSchedule", env -> advanceSchedules.get(env.getArguments()));
        query.put("listDevices", env -> connection(devices.where("userId", env.getArgument("userId"))));
        query.put("getDevice", env -> devices.get(env.getArguments()));
        query.put("getDeviceByAddress", env -> connection(devices.where(row ->
                row.get("userId").equals(env.getArgument("userId"))
                        && row.get("deviceOrigionalName").equals(env.getArgument("deviceOrigionalName")))));
        query.put("queryDeviceIdUserIdIndex", env -> connection(
                devices.where("deviceId", env.getArgument("deviceId")), env.getArgument("first"), env.getArgument("after")));
        query.put("getUser", env -> users.get(env.getArguments()));
        query.put("listUsers", env -> {
            Map<String, Map<String, Object>> filter = env.getArgument("filter");
            return connection(users.where(row -> row.get("userId").equals(env.getArgument("userId"))
                    && (filter == null || (matches(filter.get("userId"), row.get("userId"))
                    && matches(filter.get("name"), row.get("name")) && matches(filter.get("email"), row.get("email"))))),
                    env.getArgument("limit"), env.getArgument("nextToken"));
        });
        query.put("getRating", env -> connection(ratings.where(row -> row.get("userId").equals(env.getArgument("userId"))
                && row.get("ratingTime").equals(env.getArgument("ratingTime")))));

        Map<String, DataFetcher> mutation = new LinkedHashMap<>();
        mutation.put("createSchedule", env -> schedules.put(input(env)));
        mutation.put("updateSchedule", env -> schedules.update(input(env)));
        mutation.put("deleteSchedule", env -> first(schedules.delete("scheduleId", input(env).get("scheduleId"))));
        mutation.put("createAdvanceSchedule", env -> advanceSchedules.put(input(env)));
        mutation.put("createBatchAdvanceSchedule", env -> Collections.singletonMap("SyncAdvanceScheduleTable",
                batch(env, "tempSchedules", advanceSchedules, null)));
        mutation.put("updateAdvanceSchedule", env -> advanceSchedules.update(input(env)));
        mutation.put("deleteAdvanceSchedule", env -> {
            List<Map<String, Object>> gone = new ArrayList<>();
            List<Map<String, Object>> ids = env.getArgument("advanceScheduleIds");
            for (Map<String, Object> id : ids == null ? List.<Map<String, Object>>of() : ids) {
                gone.addAll(advanceSchedules.delete("advanceScheduleId", id.get("advanceScheduleId")));
            }
            return gone;
        });
        mutation.put("createDevice", env -> devices.put(input(env)));
        mutation.put("updateDevice", env -> devices.update(input(env)));
        mutation.put("deleteDevice", env -> first(devices.delete("deviceId", input(env).get("deviceId"))));
        mutation.put("createDeviceData", env -> deviceData.put(input(env)));
        mutation.put("updateDeviceData", env -> deviceData.update(input(env)));
        mutation.put("deleteDeviceData", env -> first(deviceData.delete("deviceOrigionalName", input(env).get("deviceOrigionalName"))));
        mutation.put("createDeviceDetails", env -> deviceDetails.put(withId(input(env), "deviceDetailsId")));
        mutation.put("updateDeviceDetails", env -> deviceDetails.update(input(env)));
        mutation.put("deleteDeviceDetails", env -> first(deviceDetails.delete("deviceDetailsId", input(env).get("deviceDetailsId"))));
        mutation.put("createDeviceLog", env -> deviceLogs.put(withId(input(env), "logId")));
        mutation.put("createBatchDeviceLog", env -> Collections.singletonMap("SyncDeviceLogTable",
                batch(env, "tempDeviceLog", deviceLogs, "logId")));
        mutation.put("updateDeviceLog", env -> deviceLogs.update(input(env)));
        mutation.put("deleteDeviceLog", env -> first(deviceLogs.delete("logId", input(env).get("logId"))));
        mutation.put("createUser", env -> users.put(input(env)));
        mutation.put("updateUser", env -> users.update(input(env)));
        mutation.put("deleteUser", env -> {
            String username = (String) input(env).get("username");
            Set<Object> ids = new HashSet<>();
            String identity = env.getGraphQlContext().get("identity");
            if (identity != null) {
                ids.add(identity);
            }
            for (Map<String, Object> user : users.where("email", username)) {
                ids.add(user.get("userId"));
            }
            devices.delete(row -> ids.contains(row.get("userId")));
            ratings.delete(row -> ids.contains(row.get("userId")));
            users.delete(row -> ids.contains(row.get("userId")));
            return Collections.singletonMap("userId", identity != null ? identity : username);
        });
        mutation.put("createRating", env -> ratings.put(withId(input(env), "ratingId")));
        mutation.put("updateRating", env -> ratings.update(input(env)));

        return RuntimeWiring.newRuntimeWiring()
                .scalar(stringScalar("AWSJSON", false))
                .scalar(stringScalar("AWSEmail", true))
                .type("Query", builder -> builder.dataFetchers(query))
                .type("Mutation", builder -> builder.dataFetchers(mutation))
                .type("Schedule", builder -> builder.dataFetcher("AdvanceScheduleList",
                        env -> connection(advanceSchedules.where("scheduleId", source(env).get("scheduleId")))))
                .type("Device", builder -> builder
                        .dataFetcher("DeviceDetailsList", env -> connection(deviceDetails.where("deviceId", source(env).get("deviceId"))))
                        .dataFetcher("DeviceDataList", env -> connection(deviceData.where("deviceOrigionalName", source(env).get("deviceOrigionalName"))))
                        .dataFetcher("ScheduleList", env -> connection(schedules.where("deviceOrigionalName", source(env).get("deviceOrigionalName")))))
                .type("User", builder -> builder
                        .dataFetcher("DeviceList", env -> connection(devices.where("userId", source(env).get("userId"))))
                        .dataFetcher("RatingList", env -> connection(ratings.where("userId", source(env).get("userId")))))
                .build();
    }

    /** AWSJSON travels as a JSON-encoded string; AWSEmail as a string with an "@". */
    private static GraphQLScalarType stringScalar(String name, boolean email) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, String>() {
            private String check(Object value) {
                String text = value instanceof String ? (String) value : GSON.toJson(value);
                if (email && !text.contains("@")) {
                    throw new CoercingParseLiteralException("Not an e-mail address: " + text);
                }
                return text;
            }

            @Override
            public String serialize(Object value) {
                return check(value);
            }

            @Override
            public Object parseValue(Object input) {
                return check(input);
            }

            @Override
            public Object parseLiteral(Object input) {
                if (!(input instanceof StringValue)) {
                    throw new CoercingParseLiteralException("Expected a string for " + name);
                }
                return check(((StringValue) input).getValue());
            }
        }).build();
    }
}
