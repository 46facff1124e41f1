/*
 * Static helpers that build small read-only lists, maps and sets. Empty and single-element inputs
 * get the JDK empty or singleton forms. Anything larger is filled into a collection from
 * newArrayMap or newArraySet, which choose a compact array-backed collection up to a size
 * threshold and a hash-based one beyond it; that collection is then wrapped read-only.
 */
package app.util.collect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CollectionFactory {
    @SafeVarargs
    @SuppressWarnings("varargs")
    public static <T> List<T> listOf(@NonNull T... values) {
        switch (values.length) {
            case 0:
                return emptyList();
            case 1:
                return singletonList(values[0]);
            default:
                return Collections.unmodifiableList(Arrays.asList(values));
        }
    }

    @NonNull
    public static <K, V> Map<K, V> mapOf(@NonNull K key1, @Nullable V value1, @NonNull K key2, @Nullable V value2, @NonNull K key3, @Nullable V value3) {
        Map<K, V> map = newArrayMap(3, false);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        return Collections.unmodifiableMap(map);
    }

    @NonNull
    public static <K, V> Map<K, V> mapOf(@NonNull K[] keys, @NonNull V[] values) {
        int keysLength = keys.length;
        int valuesLength = values.length;
        // For example, 2 keys and 3 values throw with a message ending in 2 != 3.
        if (keysLength != valuesLength) {
            throw new IllegalArgumentException("Key and values array lengths not equal: " + keysLength + " != " + valuesLength);
        }
        switch (keysLength) {
            case 0:
                return Collections.emptyMap();
            case 1:
                return Collections.singletonMap(keys[0], values[0]);
            default:
                Map<K, V> map = newArrayMap(keysLength, false);
                for (int i = 0; i < keys.length; i++) {
                    map.put(keys[i], values[i]);
                }
                return Collections.unmodifiableMap(map);
        }
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static <T> List<T> singletonList(T value) {
        return Collections.singletonList(value);
    }

    // Small collections use the compact array-backed map, larger ones a HashMap filled to capacity.
    @NonNull
    private static <K, V> Map<K, V> newArrayMap(int size, boolean identityHashCode) {
        // For example, 300 entries exceed 256 and get a HashMap with load factor 1, while 256 or
        // fewer get an ArrayMap sized exactly.
        if (size > 256) {
            return new HashMap<K, V>(size, 1F);
        }
        return new ArrayMap<K, V>(size);
    }

    @NonNull
    private static <E> Set<E> newArraySet(int size, boolean identityHashCode) {
        // The identity flag picks a lower threshold of 128 with load factor 0.75; every caller in
        // this class passes false, which gives 256 and 1.
        float loadFactor = (identityHashCode == true) ? 0.75F : 1;
        int threshold = (identityHashCode == true) ? 128 : 256;
        if (size > threshold) {
            return new HashSet<E>(size, loadFactor);
        }
        return new ArraySet<E>(size);
    }

    @NonNull
    public static <E> Set<E> setOf(@NonNull E e0, @NonNull E e1, @NonNull E e2) {
        // Duplicates collapse, so setOf(x, x, y) has two elements.
        final Set<E> set = newArraySet(3, false);
        set.add(e0);
        set.add(e1);
        set.add(e2);
        return Collections.unmodifiableSet(set);
    }

    @NonNull
    @SuppressWarnings("varargs")
    public static <E> Set<E> setOf(@NonNull E... elements) {
        // Sizes 0 to 4 get dedicated branches, and size 3 reuses the three-argument overload.
        // Beyond 4 the whole array is added at once; for example, 300 elements exceed 256 and land
        // in a HashSet.
        switch (elements.length) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(elements[0]);
            case 2: {
                E first = elements[0];
                E second = elements[1];
                final Set<E> pair = newArraySet(2, false);
                pair.add(first);
                pair.add(second);
                return Collections.unmodifiableSet(pair);
            }
            case 3:
                return setOf(elements[0], elements[1], elements[2]);
            case 4: {
                E first = elements[0];
                E second = elements[1];
                E third = elements[2];
                E fourth = elements[3];
                final Set<E> quad = newArraySet(4, false);
                quad.add(first);
                quad.add(second);
                quad.add(third);
                quad.add(fourth);
                return Collections.unmodifiableSet(quad);
            }
            default:
                final Set<E> set = newArraySet(elements.length, false);
                Collections.addAll(set, elements);
                return Collections.unmodifiableSet(set);
        }
    }
}
