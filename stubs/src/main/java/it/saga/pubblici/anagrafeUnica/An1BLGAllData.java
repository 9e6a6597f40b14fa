/* Stand-in for the backend library it.saga.*: the business object that reads, saves and deletes all the data of a subject of the single registry. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class An1BLGAllData extends CdtBLGPkBaseClass {

    /**
     * Saves the data of the subject: its details first (when changed), then the person (its name made from its data,
     * with the details linked and their pkid in idDettagli; a new person takes its pkid as its code hCod), then each contact to save, linked to
     * the person and its code. A save with errors among the messages the container brings saves nothing. Returns the
     * container with the objects as stored.
     */
    public An1AllDataContainer saveAll(AutCFGUserSession session, An1AllDataContainer soggetto) throws SagaException, RemoteException {
        if (soggetto.getMessages() == null) {
            soggetto.setMessages(new MsgDACContainer());
        }
        if (soggetto.getMessages().existsNewError()) {
            return soggetto;
        }
        An1DACAnagrafeUnica anagrafica = soggetto.getAnagrafica();
        MsgDACContainer messages = soggetto.getMessages();
        if (anagrafica.getDettagli() != null && soggetto.dettagliModified) {
            anagrafica.setDettagli(save(session, anagrafica.getDettagli()));
        }
        if (anagrafica.getDettagli() != null) {
            anagrafica.setIdDettagli(anagrafica.getDettagli().getPkid());
        }
        if (soggetto.anagraficaModified || anagrafica.getPkid() == null) {
            anagrafica.updateNominativo();
            anagrafica = save(session, anagrafica);
            if (anagrafica.getHCod() == null) {
                anagrafica.setHCod(anagrafica.getPkid());
                anagrafica.setUpdated();
                anagrafica = save(session, anagrafica);
            }
        }
        List<An1DACRecapiti> saved = new ArrayList<An1DACRecapiti>();
        for (An1DACRecapiti recapito : soggetto.getRecapitiToSave()) {
            recapito.setAnagUnica(anagrafica);
            recapito.setHCod(anagrafica.getHCod());
            saved.add(save(session, recapito));
        }
        soggetto.setAnagrafica(anagrafica);
        if (!saved.isEmpty()) {
            soggetto.setRecapiti(saved);
        }
        soggetto.getRecapitiToSave().clear();
        soggetto.setMessages(messages);
        return soggetto;
    }

    /** The data of the person of that pkid: the person and its contacts (the options are not used). */
    public An1AllDataContainer loadAllData(AutCFGUserSession session, Long pkid, Object options) throws SagaException, RemoteException {
        An1AllDataContainer soggetto = new An1AllDataContainer();
        soggetto.setAnagrafica(read(session, new An1DACAnagrafeUnica(), pkid));
        soggetto.setRecapiti(CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class).readRecapiti(session, pkid));
        return soggetto;
    }

    /** Deletes the contacts of the subject, then the person. */
    public An1AllDataContainer deleteAll(AutCFGUserSession session, An1AllDataContainer soggetto) throws SagaException, RemoteException {
        if (soggetto.getRecapiti() != null) {
            for (An1DACRecapiti recapito : soggetto.getRecapiti()) {
                delete(session, recapito);
            }
        }
        if (soggetto.getAnagrafica() != null) {
            delete(session, soggetto.getAnagrafica());
        }
        return soggetto;
    }
}
