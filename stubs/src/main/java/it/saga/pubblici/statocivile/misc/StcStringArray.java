/* Stand-in for the backend library it.saga.*: a list of names of relations to read with an entity, each relation's own under its name. */
package it.saga.pubblici.statocivile.misc;

import java.util.ArrayList;
import java.util.List;

public class StcStringArray {

    private final List<String> names = new ArrayList<>();

    /** Adds the relation and, under it (relation.name), the relations read with it. */
    public void add(String relation, String[] autoSels) {
        names.add(relation);
        if (autoSels != null) {
            for (String name : autoSels) {
                names.add(relation + "." + name);
            }
        }
    }

    public String[] toArray() {
        return names.toArray(new String[0]);
    }
}
