/* Stand-in for the backend library it.saga.*: the employees of a group of personnel, for the prints' queries; the group's rules stand in as every employee of the entity (see GpxBLGGrpPersonale). */
package it.saga.pubblici.personale.utils;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GpxUtilGrpPers {

    private GpxUtilGrpPers() {
    }

    /** The employees' ids of the group, in lists; a first id 0 stands for every employee of the entity, as every group does here. */
    public static List<List<Long>> caricaListaGrppers(AutCFGUserSession session, Long idEnteaz, Long idPersona, Long idGrppers, Boolean attivi,
            int tipo, java.util.Date data, boolean bilprev) throws SagaException {
        List<List<Long>> liste = new ArrayList<>();
        liste.add(new ArrayList<>(Collections.singletonList(0L)));
        return liste;
    }

    /** The clause that keeps the field among the lists' ids, one placeholder an id (none for every employee). */
    public static String whereGrppers(String campo, List<List<Long>> liste) {
        if (liste == null || liste.isEmpty() || liste.get(0).isEmpty() || liste.get(0).get(0).equals(0L)) {
            return "";
        }
        List<String> parti = new ArrayList<>();
        for (List<Long> ids : liste) {
            parti.add(campo + " in (" + String.join(", ", Collections.nCopies(ids.size(), "?")) + ")");
        }
        return " and (" + String.join(" or ", parti) + ")";
    }
}
