// Stand-in for Realm Java's RealmObject, the base of the stored models. Objects read from the
// stand-in are detached copies, which Realm reports as valid.
package io.realm;

public abstract class RealmObject {

    public final boolean isValid() {
        return true;
    }
}
