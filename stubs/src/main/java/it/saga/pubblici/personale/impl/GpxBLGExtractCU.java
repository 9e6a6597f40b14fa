/* Stand-in for the backend library it.saga.*: the business object of the extraction of the single certifications (CU); a plain stand-in for the extraction's calculation from the payroll, which is not rebuilt. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.utils.GpxExtractCUParams;

import java.rmi.RemoteException;

/**
 * The CU's content (each person's part A and part B, from the year's pay slips) is computed by an
 * engine that is not rebuilt: an extraction leaves only the entity's year record (state "2",
 * normal), made when it is missing. The CU of one person is made and saved for real.
 */
public class GpxBLGExtractCU extends CdtBLGGenericDBOperation {

    private static final String COD_STATO_NORMALE = "2";

    public void extractCU(AutCFGUserSession session, GpxExtractCUParams params) throws SagaException, RemoteException {
        recordAnno(session, params.getIdEnte(), params.getAnno());
    }

    /** Gives the entity's year record of the parameters the state (e.g. "3" consolidated, "2" normal). */
    public void aggiornaStatoCu770fromParams(AutCFGUserSession session, GpxExtractCUParams params, String codStato) throws SagaException, RemoteException {
        executeHQL(session, "update GpxDACCu770 c set c.codStato = ? where c.enteaz.pkid = ? and c.qtaAnno = ?",
                new Object[] { codStato, (long) params.getIdEnte(), params.getAnno() });
    }

    /** The entity's year record, made in state "2" when it is missing. */
    protected void recordAnno(AutCFGUserSession session, int idEnte, Integer anno) throws SagaException, RemoteException {
        Object found = readCollection(session, "select c from GpxDACCu770 c where c.enteaz.pkid = ? and c.qtaAnno = ?",
                new Object[] { (long) idEnte, anno }).getFirstDAC();
        if (found == null) {
            GpxDACCu770 cu770 = new GpxDACCu770();
            cu770.setEnteaz(read(session, new GpxDACEnteaz(), (long) idEnte));
            cu770.setQtaAnno(anno);
            cu770.setCodStato(COD_STATO_NORMALE);
            cu770.setCodStato770(COD_STATO_NORMALE);
            save(session, cu770);
        }
    }

    /**
     * The person's CU (part A) in the year's record, saving the record first when it is new; a CU the
     * person has there already is given back as it is. The year 2021 has its own model, later years
     * the 2022 one.
     */
    public CdtDACLogBaseClass saveCuaForClientAnnoCorrente(AutCFGUserSession session, GpxDACCu770 cu770, Long idPersona, String appPrefix)
            throws SagaException, RemoteException {
        if (cu770.getPkid() == null) {
            cu770 = save(session, cu770);
        }
        GpxDACPersona persona = read(session, new GpxDACPersona(), idPersona);
        boolean model2021 = Integer.valueOf(2021).equals(cu770.getQtaAnno());
        String entity = model2021 ? "GpxDACCua2021" : "GpxDACCua2022";
        CdtDACLogBaseClass cua = readCollection(session, "select a from " + entity + " a where a.cu770.pkid = ? and a.persona.pkid = ?",
                new Object[] { cu770.getPkid(), idPersona }).getFirstDAC();
        if (cua != null) {
            return cua;
        }
        if (model2021) {
            GpxDACCua2021 made = new GpxDACCua2021();
            made.setCu770(cu770);
            made.setPersona(persona);
            return save(session, made);
        }
        GpxDACCua2022 made = new GpxDACCua2022();
        made.setCu770(cu770);
        made.setPersona(persona);
        return save(session, made);
    }
}
