/* Stand-in for the backend library it.saga.*: the business object of the extraction of the 770 returns; a plain stand-in for the calculation of the return's sections from the payroll, which is not rebuilt. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.utils.GpxExtract770Params;

import java.rmi.RemoteException;

/**
 * The sections' content is computed by an engine that is not rebuilt: an extraction (operation 1) leaves only the
 * entity's year record, made when it is missing; a deletion (operation 2) removes the year's sections and record;
 * the calculations of the SX and SS parts say they are not held.
 */
public class GpxBLGExtract770 extends GpxBLGExtractCU {

    private static final String NO_ENGINE = "the calculation of the 770 sections from the payroll is the backend's engine, which this stand-in does not hold";

    public void extract770(AutCFGUserSession session, GpxExtract770Params params) throws SagaException, RemoteException {
        if (params.getOperType() == 1) {
            recordAnno(session, params.getIdEnte(), params.getAnno());
            return;
        }
        Object[] key = new Object[] { params.getIdEnte().longValue(), params.getAnno() };
        String anno = "(select c.pkid from GpxDACCu770 c where c.enteaz.pkid = ? and c.qtaAnno = ?)";
        // the sections of the year, those of an intermediary's first
        for (String sezione : new String[] { "GpxDACCu770stsv", "GpxDAC770sf", "GpxDAC770sf2022", "GpxDAC770interm", "GpxDAC770di", "GpxDAC770sh",
                "GpxDACCu770ss", "GpxDACCu770sy", "GpxDACCu770sx", "GpxDACCu770sx2018" }) {
            executeHQL(session, "delete from " + sezione + " s where s.cu770.pkid in " + anno, key);
        }
        executeHQL(session, "delete from GpxDACCu770 c where c.enteaz.pkid = ? and c.qtaAnno = ?", key);
    }

    public boolean calcolaSX(AutCFGUserSession session, GpxDACCu770 cu770) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    public boolean calcolaSS(AutCFGUserSession session, GpxDACCu770 cu770) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }
}
