/* Stand-in for the backend library it.saga.*: the queries of the view of a pay slip (its pay items, contributions, taxations, deductions, fixed periods, log and the person's positions), as the view's connector runs them. */
package it.saga.pubblici.personale.utils;

import it.saga.library.messages.SagaException;

import java.util.ArrayList;
import java.util.Arrays;

public class GpxGetCedolino {

    /** The query in four pieces (select, from, where, order), or whole at index 0. */
    private static ArrayList pezzi(boolean diviso, String select, String from, String where, String order) {
        return diviso ? new ArrayList(Arrays.asList(select, from, where, order)) : new ArrayList(Arrays.asList(select + from + where + order));
    }

    /** The positions of a kind of information (its code) of the register entry's persons with their values and cost centres, latest first. */
    public ArrayList getCurriculumCdC(boolean diviso) throws SagaException {
        return pezzi(diviso, "select cur ", "from GpxDACCurriculum cur join fetch cur.tpmeta t join fetch cur.metaval m left join fetch m.cdc ",
                "where cur.persona.anagUnica.pkid = ? and t.codTpmeta = ? ", "order by cur.dtaInizio desc");
    }

    /** The positions of a person that overlap a span (its end, then its start), with their kinds and values. */
    public ArrayList getCurriculumData(boolean diviso) throws SagaException {
        return pezzi(diviso, "select cur ", "from GpxDACCurriculum cur join fetch cur.tpmeta left join fetch cur.metaval ",
                "where cur.persona.pkid = ? and cur.dtaInizio <= ? and cur.dtaFine >= ? ", "order by cur.dtaInizio, cur.pkid");
    }

    /** The pay items of a pay slip, by pay item. */
    public ArrayList getVoci(boolean diviso) throws SagaException {
        return pezzi(diviso, "select vox ", "from GpxDACVoxced vox left join fetch vox.voce v ", "where vox.cedolino.pkid = ? ", "order by v.numVoce, vox.pkid");
    }

    /** The pay items of the secondary line of a pay slip, by pay item. */
    public ArrayList getVocisec(boolean diviso) throws SagaException {
        return pezzi(diviso, "select vox ", "from GpxDACVoxcedsec vox left join fetch vox.voce v ", "where vox.cedolino.pkid = ? ", "order by v.numVoce, vox.pkid");
    }

    /** The contributions of a pay slip of a kind (D: the employee's), by institute and contribution. */
    public ArrayList getOneriContributi(boolean diviso) throws SagaException {
        return pezzi(diviso, "select soc ", "from GpxDACSocced soc ", "where soc.codTiposociale = ? and soc.cedolino.pkid = ? ",
                "order by soc.codIstituto, soc.codContributo, soc.pkid");
    }

    /** The taxations of a pay slip, by year and kind. */
    public ArrayList getTrattFisc(boolean diviso) throws SagaException {
        return pezzi(diviso, "select fis ", "from GpxDACFisced fis ", "where fis.cedolino.pkid = ? ", "order by fis.qtaAnno, fis.codTipotass, fis.pkid");
    }

    /** The deductions of the taxations of a pay slip; its from piece leaves out the keyword, which the caller puts in. */
    public ArrayList getDetrazFisc(boolean diviso) throws SagaException {
        return pezzi(diviso, "select det ", "GpxDACDetrdedced det join fetch det.fisced fis ", "where fis.cedolino.pkid = ? ",
                "order by det.codTpdetrded, det.codDetrded, det.pkid");
    }

    /** The pay items of a pay slip of an attribution (P: the progressive ones), by pay item. */
    public ArrayList getVociProgr(boolean diviso) throws SagaException {
        return pezzi(diviso, "select vox ", "from GpxDACVoxced vox left join fetch vox.voce v ", "where vox.codAttribuzione = ? and vox.cedolino.pkid = ? ",
                "order by v.numVoce, vox.pkid");
    }

    /** The fixed periods of a pay slip with their communicated relationship and its kind, by start. */
    public ArrayList getPerFix(boolean diviso) throws SagaException {
        return pezzi(diviso, "select perfix ", "from GpxDACPerfixced perfix left join fetch perfix.raplavcom r left join fetch r.tprlav ",
                "where perfix.cedolino.pkid = ? ", "order by perfix.dtaInizioper");
    }

    /** The log of a pay slip's calculation, by kind and line. */
    public ArrayList getLog(boolean diviso) throws SagaException {
        return pezzi(diviso, "select log ", "from GpxDACLogced log ", "where log.cedolino.pkid = ? ", "order by log.codTplog, log.pkid");
    }
}
