package app.graphql.marshal;

/**
 * Writes input fields to their encoded form.
 */
public interface InputFieldWriter {

    /**
     * Callback interface to write a List field
     */
    interface ListWriter {
        void write(ListItemWriter itemWriter);
    }

    interface ListItemWriter {
        void writeItem(ObjectMarshaller listItem);
    }

    void writeInt(String fieldName, Integer value);

    void writeString(String fieldName, String value);

    void writeBoolean(String fieldName, Boolean value);

    void writeObject(String fieldName, ObjectMarshaller marshaller);

    /**
     * The list content comes from the callback, which gets an item writer and writes each element
     * as an object.
     */
    void writeList(String fieldName, ListWriter listWriter);
}
