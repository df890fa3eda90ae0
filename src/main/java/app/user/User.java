/*
 * Models a GraphQL user response as immutable value objects and converts it to and from the Apollo
 * ResponseReader and ResponseWriter API. UserMapper reads the top-level fields in the order of
 * User.fields. It hands the nested DeviceList and RatingList objects to their own mappers. Those
 * mappers read each list element and resolve its fragment by type name into a Device or Rating.
 * The marshallers walk the same tree the other way, writing each value against the same
 * ResponseField descriptor by index. Each class lazily caches hashCode and toString in volatile
 * fields.
 */
package app.user;

import app.collect.CollectionChecks;
import app.graphql.marshal.ApolloMarshallable;
import app.graphql.marshal.ResponseMapper;
import app.graphql.marshal.ResponseMarshaller;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import type.CustomType;

/**
 * Value object for one user. typename, userId and name are required and checked in the
 * constructor, while email, deviceList and ratingList may be null. It is built by UserMapper and
 * turned back into a response by marshaller().
 */
public class User implements ApolloMarshallable {

    /**
     * Descriptors for the six User fields, addressed by index in both marshaller() and
     * UserMapper.map. Reordering this array means updating every fields[n] use. The boolean
     * argument marks a field as optional: the first three are required and the last three
     * optional, which matches the constructor's null checks. Indexes 1 and 3 are custom scalars,
     * so they must stay CustomTypeField instances for the casts in marshal and map.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forCustomType("email", "email", null, true, CustomType.AWSEMAIL, Collections.emptyList()), ResponseField.forObject("DeviceList", "DeviceList", null, true, Collections.emptyList()), ResponseField.forObject("RatingList", "RatingList", null, true, Collections.emptyList())};

    /**
     * GraphQL type names this class represents; here only "User". The list is wrapped as
     * unmodifiable so callers cannot change it.
     */
    public static final List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList("User"));

    final String typename;
    final String userId;
    final String name;
    final String email;
    final app.user.User.DeviceList deviceList;
    final app.user.User.RatingList ratingList;

    /**
     * Built on the first toString call. Null means it has not been built yet.
     */
    private volatile String toStringCache;

    /**
     * Memoized hash, only meaningful once hashCodeMemoized is true. A separate flag is used
     * because 0 is a legitimate hash value and cannot serve as the "not computed" marker.
     */
    private volatile int hashCode;

    /**
     * Written after hashCode. Because both are volatile, a thread that sees this flag set also
     * sees the stored hash. Two threads racing on the first call just compute the same value from
     * the final fields.
     */
    private volatile boolean hashCodeMemoized;

    /**
     * Required arguments go through CollectionChecks.checkNotNull with a message naming the field.
     * The cast restores String from that call's return type. The optional email, deviceList and
     * ratingList are stored as given, null included.
     */
    public User(String typename, String userId, String name, String email, app.user.User.DeviceList deviceList, app.user.User.RatingList ratingList) {
        this.typename = (String) CollectionChecks.checkNotNull(typename, "__typename == null");
        this.userId = (String) CollectionChecks.checkNotNull(userId, "userId == null");
        this.name = (String) CollectionChecks.checkNotNull(name, "name == null");
        this.email = email;
        this.deviceList = deviceList;
        this.ratingList = ratingList;
    }

    @Override
    public ResponseMarshaller marshaller() {
        // The anonymous marshaller reads the enclosing User's fields when marshal runs, not when
        // marshaller() is called.
        return new ResponseMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(fields[0], User.this.typename);
                // userId is written through the ID custom-scalar descriptor. The cast only holds
                // because fields[1] was built with forCustomType.
                writer.writeCustom((ResponseField.CustomTypeField) fields[1], User.this.userId);
                writer.writeString(fields[2], User.this.name);
                // email may be null here, since fields[3] is declared optional.
                writer.writeCustom((ResponseField.CustomTypeField) fields[3], User.this.email);
                // An absent nested object is passed as a null marshaller rather than calling
                // marshaller() on null.
                writer.writeObject(fields[4], User.this.deviceList != null ? User.this.deviceList.marshaller() : null);
                writer.writeObject(fields[5], User.this.ratingList != null ? User.this.ratingList.marshaller() : null);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        // The identity check short-circuits comparing an object with itself.
        if (o == this) {
            return true;
        } else {
            if (o instanceof app.user.User) {
                app.user.User that = (app.user.User) o;
                // Required fields are compared with equals directly because the constructor keeps
                // them non-null. Optional fields use the null-safe pattern, where two nulls count
                // as equal.
                return this.typename.equals(that.typename) && this.userId.equals(that.userId) && this.name.equals(that.name) && (this.email == null ? that.email == null : this.email.equals(that.email)) && (this.deviceList == null ? that.deviceList == null : this.deviceList.equals(that.deviceList)) && (this.ratingList == null ? that.ratingList == null : this.ratingList.equals(that.ratingList));
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Only the first call computes the hash; later calls return the cached value.
        if (!this.hashCodeMemoized) {
            // Starting from 1, each field step multiplies by 1000003 and then XORs in that field's
            // hash, with null contributing 0. After the first field, for example, h equals 1000003
            // ^ typename.hashCode(). Overflow wraps silently. Field order changes the result, so
            // it must match between runs, but it need not match equals' order.
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.userId.hashCode();
            h *= 1000003;
            h ^= this.name.hashCode();
            h *= 1000003;
            h ^= this.email == null ? 0 : this.email.hashCode();
            h *= 1000003;
            h ^= this.deviceList == null ? 0 : this.deviceList.hashCode();
            h *= 1000003;
            h ^= this.ratingList == null ? 0 : this.ratingList.hashCode();
            this.hashCode = h;
            this.hashCodeMemoized = true;
        }

        return this.hashCode;
    }

    @Override
    public String toString() {
        // Concatenation never yields null, so the cache is filled at most once per thread race and
        // then reused.
        if (this.toStringCache == null) {
            // Nested objects contribute their own cached toString output. The labels DeviceList
            // and RatingList follow the response field names rather than the Java field names.
            this.toStringCache = "User{__typename=" + this.typename + ", userId=" + this.userId + ", name=" + this.name + ", email=" + this.email + ", DeviceList=" + this.deviceList + ", RatingList=" + this.ratingList + "}";
        }

        return this.toStringCache;
    }


    /**
     * The nested object under the DeviceList response field. It holds a required typename, an
     * optional list of DeviceItem elements and an optional nextToken string.
     */
    public static class DeviceList {

        /**
         * Descriptors by index: 0 is the required __typename, 1 is the optional items list and 2
         * is the optional nextToken. Both marshaller() and DeviceListMapper index into this array.
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, true, Collections.emptyList()), ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())};

        final String typename;
        final List<app.user.User.DeviceItem> items;
        final String nextToken;

        private volatile String toStringCache;

        private volatile int hashCode;

        private volatile boolean hashCodeMemoized;

        public DeviceList(String typename, List<app.user.User.DeviceItem> items, String nextToken) {
            // Only typename is checked. items and nextToken are optional and may be null.
            this.typename = (String) CollectionChecks.checkNotNull(typename, "__typename == null");
            this.items = items;
            this.nextToken = nextToken;

        }

        /**
         * Writes typename, items and nextToken in that order against DeviceList.fields.
         */
        public ResponseMarshaller marshaller() {
            return new ResponseMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(DeviceList.fields[0], DeviceList.this.typename);
                    // The ListWriter is called for each element of items and writes it as a nested
                    // object through that element's own marshaller.
                    writer.writeList(DeviceList.fields[1], DeviceList.this.items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter writer) {
                            // The cast assumes every element of items is a DeviceItem. Any other
                            // element type fails here with a ClassCastException.
                            writer.writeObject(((app.user.User.DeviceItem) item).marshaller());
                        }
                    });
                    writer.writeString(DeviceList.fields[2], DeviceList.this.nextToken);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof app.user.User.DeviceList) {
                    app.user.User.DeviceList that = (app.user.User.DeviceList) o;
                    // typename is non-null by construction. items is compared with List.equals, so
                    // two lists match only if they have equal elements in the same order.
                    return this.typename.equals(that.typename) && (this.items == null ? that.items == null : this.items.equals(that.items)) && (this.nextToken == null ? that.nextToken == null : this.nextToken.equals(that.nextToken));
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Same multiply-by-1000003-then-XOR scheme as User, over typename, items and
            // nextToken, with null fields contributing 0.
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.items == null ? 0 : this.items.hashCode();
                h *= 1000003;
                h ^= this.nextToken == null ? 0 : this.nextToken.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "DeviceList{__typename=" + this.typename + ", items=" + this.items + ", nextToken=" + this.nextToken + "}";
            }

            return this.toStringCache;
        }

        /**
         * Reads a DeviceList from a response. The unqualified fields inside this nested class
         * resolves to DeviceList.fields, not User.fields. Moving the mapper out of DeviceList
         * would silently switch which descriptor array it reads.
         */
        public static final class DeviceListMapper implements ResponseMapper<app.user.User.DeviceList> {

            /**
             * A single DeviceItemMapper is created per list mapper and reused for every element.
             */
            final app.user.User.DeviceItem.DeviceItemMapper itemMapper = new app.user.User.DeviceItem.DeviceItemMapper();
            public DeviceListMapper() {
            }

            @Override
            public app.user.User.DeviceList map(ResponseReader reader) {
                String typename = reader.readString(fields[0]);
                // Each list entry is read as a nested object and converted by itemMapper. Element
                // order in the response is kept in the resulting list.
                List<app.user.User.DeviceItem> items = reader.readList(fields[1], new ResponseReader.ListReader<app.user.User.DeviceItem>() {
                    @Override
                    public app.user.User.DeviceItem read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<app.user.User.DeviceItem>() {
                            @Override
                            public app.user.User.DeviceItem read(ResponseReader reader) {
                                return itemMapper.map(reader);
                            }

                        });
                    }
                });

                String nextToken = reader.readString(fields[2]);

                // Hands typename to the constructor's null check, while items and nextToken may be
                // null.
                return new app.user.User.DeviceList(typename, items, nextToken);
            }
        }
    }

    /**
     * One element of the devices list. It holds its typename and a DeviceItemFragments that
     * carries the actual Device. Both are required.
     */
    public static class DeviceItem {

        /**
         * Index 0 is the plain __typename string. Index 1 is a fragment descriptor with the type
         * condition "Device", which readConditional in DeviceItemMapper uses to pass a type name
         * to readFragments.
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Device"))};



        final String typename;
        private final app.user.User.DeviceItem.DeviceItemFragments fragments;
        private volatile String toStringCache;

        private volatile int hashCode;

        private volatile boolean hashCodeMemoized;

        public DeviceItem(String typename, app.user.User.DeviceItem.DeviceItemFragments fragments) {
            this.typename = (String) CollectionChecks.checkNotNull(typename, "__typename == null");
            // fragments is required, so equals, hashCode and the marshaller can call it without
            // null checks.
            this.fragments = (app.user.User.DeviceItem.DeviceItemFragments) CollectionChecks.checkNotNull(fragments, "fragments == null");
        }

        public ResponseMarshaller marshaller() {
            return new ResponseMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(DeviceItem.fields[0], DeviceItem.this.typename);
                    // The fragment writes its fields straight into the same writer, not as a
                    // nested object. The Device's fields therefore appear beside __typename at the
                    // same level.
                    DeviceItem.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof app.user.User.DeviceItem) {
                    app.user.User.DeviceItem that = (app.user.User.DeviceItem)o;
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // The label is "Item", not the class name DeviceItem.
                this.toStringCache = "Item{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.toStringCache;
        }

        /**
         * Wraps the one fragment this element can carry, a Device. The constructor requires it to
         * be non-null.
         */
        public static class DeviceItemFragments {

            final Device device;
            private volatile String toStringCache;

            private volatile int hashCode;

            private volatile boolean hashCodeMemoized;

            public DeviceItemFragments(Device device) {
                this.device = (Device) CollectionChecks.checkNotNull(device, "device == null");
            }

            /**
             * Delegates writing entirely to the Device's own marshaller, using the writer it is
             * given.
             */
            public ResponseMarshaller marshaller() {
                return new ResponseMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (DeviceItemFragments.this.device != null) {
                            DeviceItemFragments.this.device.marshaller().marshal(writer);
                        }

                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof app.user.User.DeviceItem.DeviceItemFragments) {
                        app.user.User.DeviceItem.DeviceItemFragments that = (app.user.User.DeviceItem.DeviceItemFragments)o;
                        return this.device.equals(that.device);
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // With one field the hash is (1 * 1000003) ^ device.hashCode(). For instance,
                    // a device hash of 0 gives 1000003.
                    h ^= this.device.hashCode();
                    this.hashCode = h;
                    this.hashCodeMemoized = true;
                }

                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{device=" + this.device + "}";
                }

                return this.toStringCache;
            }

            public static final class DeviceItemFragmentsMapper {

                final Device.DeviceMapper deviceMapper = new Device.DeviceMapper();

                public DeviceItemFragmentsMapper() {
                }

                /**
                 * Runs deviceMapper only when the given type name is listed in
                 * Device.POSSIBLE_TYPES. Otherwise device stays null. Either way, the result goes
                 * through the same null check the constructor applies.
                 */
                public app.user.User.DeviceItem.DeviceItemFragments readFragments(ResponseReader reader, String __typename) {
                    Device device = null;
                    if (Device.POSSIBLE_TYPES.contains(__typename)) {
                        device = this.deviceMapper.map(reader);
                    }
                    return new app.user.User.DeviceItem.DeviceItemFragments((Device) CollectionChecks.checkNotNull(device, "device == null"));
                }
            }
        }

        /**
         * Reads one DeviceItem. Here the unqualified fields resolves to DeviceItem.fields.
         */
        public static final class DeviceItemMapper implements ResponseMapper<app.user.User.DeviceItem> {
            /**
             * A single fragments mapper is reused across every element this mapper reads.
             */
            final app.user.User.DeviceItem.DeviceItemFragments.DeviceItemFragmentsMapper fragmentsMapper = new app.user.User.DeviceItem.DeviceItemFragments.DeviceItemFragmentsMapper();

            public DeviceItemMapper() {
            }

            @Override
            public app.user.User.DeviceItem map(ResponseReader reader) {
                // __typename is read before the conditional fragment. The fragment read is then
                // driven by the type name through fields[1].
                String __typename = reader.readString(fields[0]);
                // The ConditionalTypeReader receives the type name chosen by the reader and
                // forwards it to readFragments, which decides whether a Device is mapped.
                app.user.User.DeviceItem.DeviceItemFragments fragments = (app.user.User.DeviceItem.DeviceItemFragments)reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<app.user.User.DeviceItem.DeviceItemFragments>() {
                    @Override
                    public app.user.User.DeviceItem.DeviceItemFragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.readFragments(reader, conditionalType);
                    }
                });
                // Both values go through the constructor's null checks.
                return new app.user.User.DeviceItem(__typename, fragments);
            }
        }
    }


    /**
     * Counterpart of DeviceList for the RatingList response field: a required typename, an
     * optional list of RatingItem1 elements and an optional nextToken. Index 0 is __typename, 1 is
     * items and 2 is nextToken in RatingList.fields.
     */
    public static class RatingList {

        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, true, Collections.emptyList()), ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())};

        final String typename;
        final List<app.user.User.RatingItem1> items;
        final String nextToken;
        private volatile String toStringCache;

        private volatile int hashCode;

        private volatile boolean hashCodeMemoized;

        public RatingList(String typename, List<app.user.User.RatingItem1> items, String nextToken) {
            this.typename = (String) CollectionChecks.checkNotNull(typename, "__typename == null");
            this.items = items;
            this.nextToken = nextToken;
        }

        /**
         * Writes typename, then each RatingItem1 as a nested object through its own marshaller,
         * then nextToken.
         */
        public ResponseMarshaller marshaller() {
            return new ResponseMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RatingList.fields[0], RatingList.this.typename);
                    writer.writeList(RatingList.fields[1], RatingList.this.items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter writer) {
                            // The cast assumes every element of items is a RatingItem1.
                            writer.writeObject(((app.user.User.RatingItem1) item).marshaller());
                        }
                    });
                    writer.writeString(RatingList.fields[2], RatingList.this.nextToken);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof app.user.User.RatingList) {
                    app.user.User.RatingList that = (app.user.User.RatingList) o;
                    // items uses List.equals, so order and element equality both matter. Null
                    // lists only equal other null lists.
                    return this.typename.equals(that.typename) && (this.items == null ? that.items == null : this.items.equals(that.items)) && (this.nextToken == null ? that.nextToken == null : this.nextToken.equals(that.nextToken));
                } else {
                    return false;
                }
            }
        }
        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.items == null ? 0 : this.items.hashCode();
                h *= 1000003;
                h ^= this.nextToken == null ? 0 : this.nextToken.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "RatingList{__typename=" + this.typename + ", items=" + this.items + ", nextToken=" + this.nextToken + "}";
            }

            return this.toStringCache;
        }

        /**
         * Reads a RatingList. The unqualified fields here resolves to RatingList.fields.
         */
        public static final class RatingListMapper implements ResponseMapper<app.user.User.RatingList> {

            /**
             * The element mapper is the class RatingItem1.RatingItemMapper, despite the differing
             * name, and is shared across all items.
             */
            final app.user.User.RatingItem1.RatingItemMapper itemMapper = new app.user.User.RatingItem1.RatingItemMapper();
            public RatingListMapper() {
            }

            @Override
            public app.user.User.RatingList map(ResponseReader reader) {
                String typename = reader.readString(fields[0]);
                // Each entry is read as a nested object and mapped by itemMapper, keeping response
                // order.
                List<app.user.User.RatingItem1> items = reader.readList(fields[1], new ResponseReader.ListReader<app.user.User.RatingItem1>() {
                    @Override
                    public app.user.User.RatingItem1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<app.user.User.RatingItem1>() {
                            @Override
                            public app.user.User.RatingItem1 read(ResponseReader reader) {
                                return itemMapper.map(reader);
                            }
                        });
                    }
                });
                String nextToken = reader.readString(fields[2]);
                return new app.user.User.RatingList(typename, items, nextToken);
            }
        }
    }

    /**
     * One element of the ratings list, pairing its typename with a RatingItemFragments that
     * carries the Rating. Both are required.
     */
    public static class RatingItem1 {

        /**
         * Index 1 is a fragment descriptor with the type condition "Rating", used by
         * RatingItemMapper through readConditional.
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Rating"))};

        final String typename;
        private final RatingItem1.RatingItemFragments fragments;
        private volatile String toStringCache;

        private volatile int hashCode;

        private volatile boolean hashCodeMemoized;

        public RatingItem1(String typename, app.user.User.RatingItem1.RatingItemFragments fragments) {
            this.typename = (String) CollectionChecks.checkNotNull(typename, "__typename == null");
            this.fragments = (app.user.User.RatingItem1.RatingItemFragments) CollectionChecks.checkNotNull(fragments, "fragments == null");
        }

        public ResponseMarshaller marshaller() {
            return new ResponseMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RatingItem1.fields[0], RatingItem1.this.typename);
                    // The Rating's fields are written into the same writer at the same level as
                    // __typename, not wrapped in a nested object.
                    RatingItem1.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof RatingItem1) {
                    RatingItem1 that = (RatingItem1)o;
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // The label is "Item1", matching the class name without the Rating prefix.
                this.toStringCache = "Item1{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.toStringCache;
        }

        /**
         * Wraps the single Rating fragment, which the constructor requires to be non-null.
         */
        public static class RatingItemFragments {

            final Rating rating;
            private volatile String toStringCache;

            private volatile int hashCode;

            private volatile boolean hashCodeMemoized;

            public RatingItemFragments(Rating rating) {
                this.rating = (Rating) CollectionChecks.checkNotNull(rating, "rating == null");
            }

            /**
             * Delegates writing to the Rating's own marshaller with the writer it receives.
             */
            public ResponseMarshaller marshaller() {
                return new ResponseMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (RatingItem1.RatingItemFragments.this.rating != null) {
                            RatingItem1.RatingItemFragments.this.rating.marshaller().marshal(writer);
                        }

                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof RatingItemFragments) {
                        RatingItem1.RatingItemFragments that = (RatingItem1.RatingItemFragments)o;
                        return this.rating.equals(that.rating);
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // As with the device fragment: (1 * 1000003) ^ rating.hashCode().
                    h ^= this.rating.hashCode();
                    this.hashCode = h;
                    this.hashCodeMemoized = true;
                }

                return this.hashCode;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{rating=" + this.rating + "}";
                }

                return this.toStringCache;
            }

            public static final class RatingItemFragmentsMapper {

                final Rating.RatingMapper ratingMapper = new Rating.RatingMapper();
                public RatingItemFragmentsMapper() {
                }

                /**
                 * Maps a Rating only when the type name appears in Rating.POSSIBLE_TYPES.
                 * Otherwise rating stays null and is handed to the same null check the constructor
                 * uses.
                 */
                public RatingItem1.RatingItemFragments readFragments(ResponseReader reader, String __typename) {
                    Rating rating = null;
                    if (Rating.POSSIBLE_TYPES.contains(__typename)) {
                        rating = this.ratingMapper.map(reader);
                    }

                    return new RatingItem1.RatingItemFragments((Rating) CollectionChecks.checkNotNull(rating, "rating == null"));
                }
            }
        }

        /**
         * Reads one RatingItem1. The unqualified fields here is RatingItem1.fields.
         */
        public static final class RatingItemMapper implements ResponseMapper<app.user.User.RatingItem1> {
            final app.user.User.RatingItem1.RatingItemFragments.RatingItemFragmentsMapper fragmentsMapper = new app.user.User.RatingItem1.RatingItemFragments.RatingItemFragmentsMapper();
            public RatingItemMapper() {
            }

            @Override
            public app.user.User.RatingItem1 map(ResponseReader reader) {
                // __typename comes first. The conditional read at fields[1] then passes a type
                // name to readFragments, which picks whether to build a Rating.
                String __typename = reader.readString(fields[0]);
                app.user.User.RatingItem1.RatingItemFragments fragments = (app.user.User.RatingItem1.RatingItemFragments)reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<app.user.User.RatingItem1.RatingItemFragments>() {
                    @Override
                    public app.user.User.RatingItem1.RatingItemFragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.readFragments(reader, conditionalType);
                    }
                });
                return new app.user.User.RatingItem1(__typename, fragments);
            }
        }
    }

    /**
     * Entry point for reading a User. It reads fields[0] through fields[5] of User.fields in order
     * and builds a User. The two nested mappers are created once per UserMapper and reused on
     * every map call.
     */
    public static final class UserMapper implements ResponseMapper<app.user.User> {
        final app.user.User.DeviceList.DeviceListMapper deviceListMapper = new app.user.User.DeviceList.DeviceListMapper();
        final app.user.User.RatingList.RatingListMapper ratingListMapper = new app.user.User.RatingList.RatingListMapper();
        public UserMapper() {
        }

        @Override
        public app.user.User map(ResponseReader reader) {
            String typename = reader.readString(fields[0]);
            // The adapter registered for CustomType.ID must yield a String. The cast throws
            // ClassCastException if it returns another type.
            String userId = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
            String name = reader.readString(fields[2]);
            // The email adapter's value is cast to String in the same way. It may be null, since
            // the field is optional.
            String email = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[3]);
            // The nested object reader calls deviceListMapper, which reads DeviceList.fields
            // against the nested reader it is given.
            app.user.User.DeviceList deviceList = (app.user.User.DeviceList)reader.readObject(fields[4], new ResponseReader.ObjectReader<app.user.User.DeviceList>() {
                @Override
                public app.user.User.DeviceList read(ResponseReader reader) {
                    return deviceListMapper.map(reader);
                }
            });
            // Same pattern for ratings, using ratingListMapper and fields[5].
            app.user.User.RatingList ratingList = (app.user.User.RatingList)reader.readObject(fields[5], new ResponseReader.ObjectReader<app.user.User.RatingList>() {
                @Override
                public app.user.User.RatingList read(ResponseReader reader) {
                    return ratingListMapper.map(reader);
                }
            });

            // The constructor re-checks that typename, userId and name are non-null. The three
            // optional values are accepted even when null.
            return new app.user.User(typename, userId, name, email, deviceList, ratingList);
        }
    }
}
