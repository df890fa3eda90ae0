package app.collect;

import java.util.Set;

public abstract class CollectionChecks {
    public static boolean areDisjoint(Set left, Set right) {
        // A null set is treated as disjoint from anything.
        if (left == null || right == null) {
            return true;
        }

        // Iterate over the smaller set.
        if (left.size() > right.size()) {
            // Swap them, so 'left' is smaller.
            Set tmp = left;
            left = right;
            right = tmp;
        }

        // Lookups go into the larger set, so cost follows the smaller set's size; the swap changes
        // only local references.
        for (Object val : left) {
            if (right.contains(val)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }

        return obj;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     */
    public static <T> T checkNotNull(T obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }

        return obj;
    }
}
