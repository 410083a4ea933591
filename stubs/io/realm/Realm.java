// Stand-in for Realm (io.realm; its native library cannot load here); see README, "Stand-ins".
// A small in-memory store: each named configuration keeps, per record class, the objects made
// with createObject, for the life of the process. The record's primary key is its "id" field.
// Only the members the app calls.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm {
    private static final Map<String, Realm> OPEN = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private boolean inTransaction;

    private Realm() {
    }

    public static void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    /**
     * One shared instance per name serves every thread, unlike Realm, whose instances are confined
     * to the thread that opened them.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Realm realm = OPEN.get(configuration.name);
        if (realm == null) {
            realm = new Realm();
            OPEN.put(configuration.name, realm);
        }
        return realm;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    /**
     * Unlike Realm, which throws RealmPrimaryKeyConstraintException for a key already stored, this
     * stub adds a second record with the same id, and a non-numeric key such as a String fails the
     * Number cast.
     */
    public <E> E createObject(Class<E> clazz, Object primaryKeyValue) {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            Field id = clazz.getDeclaredField("id");
            id.setAccessible(true);
            Number key = (Number) primaryKeyValue;
            id.set(object, id.getType() == int.class || id.getType() == Integer.class ? (Object) key.intValue() : (Object) key.longValue());
            table(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " is not part of the schema", e);
        }
    }

    List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }
}
