// Stand-in for Realm Java's RealmConfiguration (io.realm:realm-android, whose native core does not
// load on the JVM): the members that the app calls, under their real names.
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final File directory;
    private final String name;
    private final long schemaVersion;

    private RealmConfiguration(File directory, String name, long schemaVersion) {
        this.directory = directory;
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public static class Builder {

        private String name = "default.realm";
        private long schemaVersion = 0;

        /**
         * Takes a null or empty name, which Realm rejects.
         */
        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        /**
         * Accepts a negative version, which Realm rejects with IllegalArgumentException.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(Realm.filesDir(), name, schemaVersion);
        }
    }
}
