/* Stand-in for the backend library it.saga.*: the search of the concessions by their protocols (the condition it adds to a search of ApeDACConces). */
package it.saga.pubblici.praticheEdilizie.control.editor;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.ExpCriteria;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ApeWCNSearchProtocollo {

    private ApeWCNSearchProtocollo() {
    }

    /**
     * The condition on a concession ({alias}) whose protocol (idNprot) has a number between the
     * bounds, of that year and dated between the dates given; null when no bound is given.
     */
    public static ExpCriteria getCriteria(AutCFGUserSession session, String appPrefix, boolean soloPrincipale, boolean tutti, List<String> origini,
            Object params, Long numDa, Long numA, Long anno, Date dataDa, Date dataA) {
        StringBuilder hql = new StringBuilder("1 = 1");
        List<Object> valori = new ArrayList<>();
        if (numDa != null) {
            hql.append(" and {alias}.idNprot.numProt >= ?");
            valori.add(numDa);
        }
        if (numA != null) {
            hql.append(" and {alias}.idNprot.numProt <= ?");
            valori.add(numA);
        }
        if (anno != null) {
            hql.append(" and {alias}.idNprot.anno = ?");
            valori.add(anno.intValue());
        }
        if (dataDa != null) {
            hql.append(" and {alias}.idNprot.dataProt >= ?");
            valori.add(dataDa);
        }
        if (dataA != null) {
            hql.append(" and {alias}.idNprot.dataProt <= ?");
            valori.add(dataA);
        }
        return valori.isEmpty() ? null : new ExpCriteria(hql.toString(), valori);
    }
}
