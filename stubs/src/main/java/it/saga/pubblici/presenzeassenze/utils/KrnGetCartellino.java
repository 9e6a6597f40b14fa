/* Stand-in for the backend library it.saga.*: the queries of the curriculum that the card's heading shows. */
package it.saga.pubblici.presenzeassenze.utils;

import java.util.ArrayList;

/** Each query is given as the first element of the list; the flag (the history too) does not change the stand-in's queries. */
public class KrnGetCartellino {

    /** The person's curriculum of a kind of meta value with a cost centre, the latest first; parameters: the person's registry entry, the kind. */
    public ArrayList getCurriculumCdC(boolean storico) {
        ArrayList query = new ArrayList();
        query.add("select c from GpxDACCurriculum c join fetch c.metaval m join fetch m.cdc join fetch c.tpmeta t"
                + " where c.persona.anagUnica.pkid = ? and t.codTpmeta = ? order by c.dtaInizio desc");
        return query;
    }

    /** The person's curriculum that overlaps a span; parameters: the person, the span's end, its start. */
    public ArrayList getCurriculumData(boolean storico) {
        ArrayList query = new ArrayList();
        query.add("select c from GpxDACCurriculum c join fetch c.metaval join fetch c.tpmeta where c.persona.pkid = ? and c.dtaInizio <= ? and c.dtaFine >= ?"
                + " order by c.dtaInizio");
        return query;
    }
}
