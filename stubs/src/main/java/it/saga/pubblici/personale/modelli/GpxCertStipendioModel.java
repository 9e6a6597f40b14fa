/*
 * Stand-in for the backend library it.saga.*: the data of the salary certificate of a working
 * relationship. The salary amounts are the payroll engine's, which is not rebuilt (plain stand-in):
 * the certificate carries the relationship's own data, read from the database.
 */
package it.saga.pubblici.personale.modelli;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.localization.LocLanguage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GpxCertStipendioModel {

    private Long idRaplav;
    private Date dtaRif;
    private LocLanguage lang;
    private final Map<String, Object> dati = new LinkedHashMap<String, Object>();

    public GpxCertStipendioModel() {
    }

    public GpxCertStipendioModel(Long idRaplav, Date dtaRif, boolean stampa, LocLanguage lang) {
        this.idRaplav = idRaplav;
        this.dtaRif = dtaRif;
        this.lang = lang;
    }

    /** Reads the relationship's data; the problems found, by level (WARNING, INFO), or null when there is none. */
    public HashMap<String, String> init(AutCFGUserSession session) throws SagaException, RemoteException {
        GpxDACRaplav raplav = idRaplav == null ? null : CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(session, new GpxDACRaplav(), idRaplav);
        if (raplav == null) {
            HashMap<String, String> problemi = new HashMap<String, String>();
            problemi.put("WARNING", "Rapporto di lavoro " + idRaplav + " non trovato");
            return problemi;
        }
        dati.put("matricola", raplav.getNumMatricola());
        dati.put("dipendente", raplav.getPersona() == null ? null : raplav.getPersona().getAnagUnica() == null ? null : raplav.getPersona().getAnagUnica().getNominativo());
        dati.put("dtaInizio", raplav.getDtaInizio());
        dati.put("dtaFine", raplav.getDtaFine());
        dati.put("dtaRif", dtaRif);
        dati.put("lingua", lang == null ? null : lang.getKey());
        return null;
    }

    /** The certificate's data, by name, as init read them. */
    public Map<String, Object> getDati() {
        return dati;
    }

    public void clear() {
        dati.clear();
    }

    /** The first model stored for this certificate; the stand-in's models are not kept by entity, so idEnte narrows nothing. */
    public DocDACModelli getDefaultModel(AutCFGUserSession session, Long idEnte) throws SagaException {
        List<DocDACModelli> modelli = DocDACModelli.readModelli(this);
        return modelli.isEmpty() ? null : modelli.get(0);
    }
}
