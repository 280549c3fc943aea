// Stand-in for Realm Java's RealmQuery: only findAll, which the app calls.
package io.realm;

import java.util.List;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * A plain list, not Realm's live results.
     */
    public List<E> findAll() {
        return realm.findAll(clazz);
    }
}
