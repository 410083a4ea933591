// Stand-in for Realm's query (io.realm; not loadable here); see README, "Stand-ins".
// Filters the in-memory records of one class by field values.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm.table(clazz));
        for (Object record : realm.table(clazz)) {
            boolean matches = true;
            for (Object[] condition : conditions) {
                Object value = read(record, (String) condition[0]);
                Object wanted = condition[1];
                if (value instanceof Number && wanted instanceof Number) {
                    matches &= ((Number) value).longValue() == ((Number) wanted).longValue();
                } else {
                    matches &= Objects.equals(value, wanted);
                }
            }
            if (matches) {
                results.add((E) record);
            }
        }
        return results;
    }

    /** The largest value of a numeric field, or null when no record matches. */
    public Number max(String fieldName) {
        Number max = null;
        for (E record : findAll()) {
            Number value = (Number) read(record, fieldName);
            // Comparing by longValue keeps the first of two fractions with the same integer part
            // (1.2 beats a later 1.7), unlike Realm's exact maximum.
            if (value != null && (max == null || value.longValue() > max.longValue())) {
                max = value;
            }
        }
        return max;
    }

    private static Object read(Object record, String fieldName) {
        try {
            Field field = record.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(record);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
        }
    }
}
