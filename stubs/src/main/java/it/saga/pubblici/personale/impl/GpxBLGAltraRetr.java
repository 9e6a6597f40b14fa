/* Stand-in for the backend library it.saga.*: the business object of the other employment incomes of a person and of their pay items. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACFiscaltra;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACSocaltra;
import it.saga.pubblici.personale.dac.GpxDACVocaltra;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GpxBLGAltraRetr extends CdtBLGGenericDBOperation {

    /** The pay items of that other income, in the order they were saved. */
    public GpxDACVocaltra[] leggiVocAltra(AutCFGUserSession session, GpxDACAltraretr altraretr) throws SagaException, RemoteException {
        List<GpxDACVocaltra> voci = readCollection(session, "select v from GpxDACVocaltra v where v.altraretr.pkid = ? order by v.pkid",
                new Object[] { altraretr.getPkid() }).getList();
        return voci.toArray(new GpxDACVocaltra[0]);
    }

    /** The tax rows of that other income, in the order they were saved. */
    public GpxDACFiscaltra[] leggiFiscAltra(AutCFGUserSession session, GpxDACAltraretr altraretr) throws SagaException, RemoteException {
        List<GpxDACFiscaltra> righe = readCollection(session, "select f from GpxDACFiscaltra f where f.altraretr.pkid = ? order by f.pkid",
                new Object[] { altraretr.getPkid() }).getList();
        return righe.toArray(new GpxDACFiscaltra[0]);
    }

    /** The social security rows of that other income, in the order they were saved. */
    public GpxDACSocaltra[] leggiSocAltra(AutCFGUserSession session, GpxDACAltraretr altraretr) throws SagaException, RemoteException {
        List<GpxDACSocaltra> righe = readCollection(session, "select s from GpxDACSocaltra s where s.altraretr.pkid = ? order by s.pkid",
                new Object[] { altraretr.getPkid() }).getList();
        return righe.toArray(new GpxDACSocaltra[0]);
    }

    /** The person's other incomes, latest year first. */
    public GpxDACAltraretr[] leggiAnniPersona(AutCFGUserSession session, GpxDACPersona persona) throws SagaException, RemoteException {
        List<GpxDACAltraretr> anni = readCollection(session, "select a from GpxDACAltraretr a where a.persona.pkid = ? order by a.qtaAnno desc, a.pkid",
                new Object[] { persona.getPkid() }).getList();
        return anni.toArray(new GpxDACAltraretr[0]);
    }

    /**
     * Saves an other income with the tax, social security and pay item rows it carries (each by its CRUD, 3 removes
     * it), in one transaction. Any other record is saved as it is.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof GpxDACAltraretr) {
            GpxDACAltraretr altraretr = (GpxDACAltraretr) dac;
            List<CdtDACPkBaseClass<?>> righe = new ArrayList<CdtDACPkBaseClass<?>>();
            if (altraretr.getListaFiscAltra() != null) {
                for (GpxDACFiscaltra riga : altraretr.getListaFiscAltra()) {
                    riga.setAltraretr(altraretr);
                }
                righe.addAll(Arrays.asList(altraretr.getListaFiscAltra()));
            }
            if (altraretr.getListaSocAltra() != null) {
                for (GpxDACSocaltra riga : altraretr.getListaSocAltra()) {
                    riga.setAltraretr(altraretr);
                }
                righe.addAll(Arrays.asList(altraretr.getListaSocAltra()));
            }
            if (altraretr.getListaVocAltra() != null) {
                for (GpxDACVocaltra riga : altraretr.getListaVocAltra()) {
                    riga.setAltraretr(altraretr);
                }
                righe.addAll(Arrays.asList(altraretr.getListaVocAltra()));
            }
            altraretr.addDACsToSave(righe);
        }
        return super.save(session, dac);
    }

    /** Deletes an other income with its rows; any other record as it is. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof GpxDACAltraretr) {
            GpxDACAltraretr altraretr = (GpxDACAltraretr) dac;
            for (CdtDACPkBaseClass<?> riga : leggiFiscAltra(session, altraretr)) {
                super.delete(session, riga);
            }
            for (CdtDACPkBaseClass<?> riga : leggiSocAltra(session, altraretr)) {
                super.delete(session, riga);
            }
            for (CdtDACPkBaseClass<?> riga : leggiVocAltra(session, altraretr)) {
                super.delete(session, riga);
            }
        }
        return super.delete(session, dac);
    }
}
