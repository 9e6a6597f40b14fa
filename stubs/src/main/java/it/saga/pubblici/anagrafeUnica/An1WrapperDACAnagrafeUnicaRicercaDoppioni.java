/* Stand-in for the backend library it.saga.*: the search of the persons that stand in the single registry more than once. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACQuery;

import java.util.ArrayList;
import java.util.List;

public final class An1WrapperDACAnagrafeUnicaRicercaDoppioni {

    private An1WrapperDACAnagrafeUnicaRicercaDoppioni() {
    }

    /**
     * The persons (a) that another person shares surname, name and date of birth with, as rows (person, pkid, user
     * who made it), by surname and name; similar names (checkNomiSimili) compare them without case and outer blanks.
     * Each filter is a clause on a with its value ("a.cognome >= ?", "Rossi").
     */
    public static CdtDACQuery getQuery(List<Object> filters, boolean checkNomiSimili) {
        String nomi = checkNomiSimili
                ? "upper(trim(b.cognome)) = upper(trim(a.cognome)) and upper(trim(b.nome)) = upper(trim(a.nome))"
                : "b.cognome = a.cognome and b.nome = a.nome";
        StringBuilder where = new StringBuilder("exists (select b.pkid from An1DACAnagrafeUnica b where b.pkid <> a.pkid and " + nomi
                + " and (b.dataNascita = a.dataNascita or (b.dataNascita is null and a.dataNascita is null)))");
        List<Object> params = new ArrayList<Object>();
        for (Object filter : filters) {
            Object[] clause = (Object[]) filter;
            where.append(" and ").append(clause[0]);
            params.add(clause[1]);
        }
        return new CdtDACQuery().select("a, a.pkid, a.desUtenteIns").from("An1DACAnagrafeUnica a").where(where.toString())
                .orderBy("a.cognome, a.nome, a.pkid").withParams(params.toArray());
    }
}
