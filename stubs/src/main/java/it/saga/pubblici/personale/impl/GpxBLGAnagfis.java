/* Stand-in for the backend library it.saga.*: the business object of the persons' fiscal data, with the generic database operations; the mass update of the presumed IRPEF taxable amounts takes them from the earlier years' pay slips through the backend's payroll engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAnagfis;
import it.saga.pubblici.personale.dac.GpxDACFisccom;
import it.saga.pubblici.personale.dac.GpxDACFisccomdet;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTassloc;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGAnagfis extends CdtBLGGenericDBOperation {

    /** The mass update of the entity's presumed IRPEF taxable amounts for the year: it says it is not held instead of answering. */
    public void updMassivoImpIrpef(AutCFGUserSession session, Long idEnte, Integer anno, boolean flgAnnoPrecedente, boolean flgAnnoPrecedenteMeno1,
            boolean flgImponibilePresunto, Double percentuale) throws SagaException, RemoteException {
        throw new SagaException("the mass update of the presumed IRPEF taxable amounts takes them from the pay slips through the backend's payroll engine, which this stand-in does not hold");
    }

    /** The person's fiscal data, one a year, from the latest year. */
    public GpxDACAnagfis[] leggiAnniPersona(AutCFGUserSession session, GpxDACPersona persona) throws SagaException, RemoteException {
        List<GpxDACAnagfis> anni = this.<GpxDACAnagfis>readCollection(session, "select a from GpxDACAnagfis a where a.persona.pkid = ? order by a.qtaAnno desc",
                new Object[] {persona.getPkid()}).getList();
        return anni.toArray(new GpxDACAnagfis[0]);
    }

    /** The data of the fiscal communications of the fiscal data, by kind; only the kinds listed when the list is not empty. */
    public List<GpxDACFisccomdet> leggiComunicazioniFiscali(AutCFGUserSession session, GpxDACAnagfis anagfis, List<String> tipi) throws SagaException, RemoteException {
        List<GpxDACFisccomdet> righe = this.<GpxDACFisccomdet>readCollection(session,
                "select d from GpxDACFisccomdet d join fetch d.fisccom f where f.anagfis.pkid = ? order by d.codTipodet, d.pkid", new Object[] {anagfis.getPkid()}).getList();
        if (tipi != null && !tipi.isEmpty()) {
            righe.removeIf(d -> !tipi.contains(d.getCodTipodet()));
        }
        return righe;
    }

    /** The taxations, as combo box elements (pkid, description), by description. */
    public CtlComboBoxElement[] getTassloc(AutCFGUserSession session) throws SagaException, RemoteException {
        List<CtlComboBoxElement> elementi = new ArrayList<>();
        List<GpxDACTassloc> tassazioni = this.<GpxDACTassloc>readCollection(session, "select t from GpxDACTassloc t order by t.desTassloc, t.pkid", new Object[] {}).getList();
        for (GpxDACTassloc t : tassazioni) {
            elementi.add(new CtlComboBoxItem(t.getPkid(), t.getDesTassloc()));
        }
        return elementi.toArray(new CtlComboBoxElement[0]);
    }

    /**
     * Saves the data of the communication, each by its CRUD (3 deletes it), pointing at it. The flag (whether the
     * business object's own checks run first) does not change the stand-in's save.
     */
    public void saveGridComfis(AutCFGUserSession session, GpxDACFisccom fisccom, List<GpxDACFisccomdet> righe, boolean checks) throws SagaException, RemoteException {
        for (GpxDACFisccomdet riga : righe) {
            riga.setFisccom(fisccom);
            save(session, riga);
        }
    }

    /**
     * Deletes the data listed, then the communication (when given) with the data left of it. The flag does not change
     * the stand-in's delete.
     */
    public void deleteComfis(AutCFGUserSession session, GpxDACFisccom fisccom, List<GpxDACFisccomdet> righe, boolean checks) throws SagaException, RemoteException {
        for (GpxDACFisccomdet riga : righe) {
            delete(session, riga);
        }
        if (fisccom != null && fisccom.getPkid() != null) {
            executeHQL(session, "delete from GpxDACFisccomdet d where d.fisccom.pkid = ?", new Object[] {fisccom.getPkid()});
            delete(session, fisccom);
        }
    }
}
