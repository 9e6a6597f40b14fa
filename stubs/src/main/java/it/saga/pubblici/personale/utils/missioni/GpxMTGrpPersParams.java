/* Stand-in for the backend library it.saga.*: the employees that a responsible or an office sees for the missions: each one's person, registry record and name, at the same index. */
package it.saga.pubblici.personale.utils.missioni;

import java.util.ArrayList;
import java.util.List;

public class GpxMTGrpPersParams {

    private final List<Long> ids = new ArrayList<>();
    private final List<Long> anagIds = new ArrayList<>();
    private final List<String> nominativi = new ArrayList<>();
    private boolean all;

    /** Adds an employee: its person, its registry record and its name. */
    public void add(Long id, Long anagId, String nominativo) {
        ids.add(id);
        anagIds.add(anagId);
        nominativi.add(nominativo);
    }

    public List<Long> getIds() {
        return ids;
    }

    public List<Long> getAnagIds() {
        return anagIds;
    }

    public List<String> getNominativi() {
        return nominativi;
    }

    /** Whether every employee is seen, so that the lists limit nothing. */
    public boolean getAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }
}
