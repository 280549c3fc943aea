// Stand-in for Realm Java (io.realm:realm-android), whose native core does not load on the JVM.
// The called members, under their real names. Objects are kept as JSON in one file per
// configuration, together with the schema version that wrote it; opening the file under another
// schema version throws RealmMigrationNeededException, as Realm does.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Realm implements java.io.Closeable {

    private static final Gson GSON = new Gson();
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final JsonObject objects;

    private Realm(RealmConfiguration configuration, JsonObject objects) {
        this.configuration = configuration;
        this.objects = objects;
    }

    /**
     * Sets no default configuration, unlike Realm, so getDefaultInstance throws until one is set.
     */
    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
    }

    static synchronized File filesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    /**
     * Each call reads the file into a new, separate copy, unlike Realm's shared instances; a write
     * saves only that copy, replacing what another instance wrote.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        File file = new File(configuration.getPath());
        if (!file.exists()) {
            Realm realm = new Realm(configuration, new JsonObject());
            realm.write();
            return realm;
        }
        JsonObject stored = JsonParser.parseString(read(file)).getAsJsonObject();
        long version = stored.get("schemaVersion").getAsLong();
        if (version != configuration.getSchemaVersion()) {
            throw new RealmMigrationNeededException(configuration.getPath(),
                    "Migration is required due to the following errors:\n- Schema version " + version
                            + " does not match " + configuration.getSchemaVersion() + ".");
        }
        return new Realm(configuration, stored.getAsJsonObject("objects"));
    }

    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        return new File(configuration.getPath()).delete();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * If execute throws, nothing is rolled back: the changes stay in memory, unlike Realm, which
     * cancels the transaction.
     */
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
        write();
    }

    /**
     * Works outside a transaction, which Realm forbids, and is saved only by a later write.
     */
    public void insert(java.util.Collection<?> items) {
        for (Object item : items) {
            JsonArray stored = table(item.getClass());
            stored.add(GSON.toJsonTree(item));
        }
    }

    public void delete(Class<?> clazz) {
        objects.remove(clazz.getName());
    }

    @Override
    public void close() {
    }

    <E> List<E> findAll(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        JsonElement stored = objects.get(clazz.getName());
        if (stored != null) {
            for (JsonElement element : stored.getAsJsonArray()) {
                result.add(GSON.fromJson(element, clazz));
            }
        }
        return result;
    }

    private JsonArray table(Class<?> clazz) {
        if (!objects.has(clazz.getName())) {
            objects.add(clazz.getName(), new JsonArray());
        }
        return objects.getAsJsonArray(clazz.getName());
    }

    private synchronized void write() {
        JsonObject stored = new JsonObject();
        stored.addProperty("schemaVersion", configuration.getSchemaVersion());
        stored.add("objects", objects);
        try {
            File file = new File(configuration.getPath());
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), stored.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
