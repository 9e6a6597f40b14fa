/* Stand-in for the backend library it.saga.*: the sending by e-mail of one print of a mailing. */
package it.saga.pubblici.pagamenti.actions.postalizzazione.singolo;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.messages.SagaException;
import it.saga.library.messages.email.MsgDACEmail;
import it.saga.library.messages.email.MsgDACEmailAccounts;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.pagamenti.destinatari.PagDACStampeDestinatari;
import it.saga.pubblici.tributi.TriDACConfigWkfGestDoc;

import java.util.ArrayList;
import java.util.List;

/** Makes the e-mail of a print (the user edits and sends it; nothing is sent here). */
public final class PagACTInviaEmailSingolaClient {

    private PagACTInviaEmailSingolaClient() {
    }

    /**
     * The e-mail of the print to its recipient: to the recipient's certified address (PEC) when the
     * workflow's account is a PEC one, else to a plain one (a certified one when it has none); with
     * the signed document of the print if there is one, else the plain one, or both unless they go as
     * one attachment.
     */
    public static MsgDACEmail buildEmail(AutCFGUserSession session, TriDACConfigWkfGestDoc conf, PagDACStampeDestinatari stampa, DocDACDocumenti elementoDoc,
            Boolean allegatoUnico) throws SagaException {
        try {
            boolean pec = conf.getEmailAccount() != null && conf.getEmailAccount().getAccountType() == MsgDACEmailAccounts.AccountType.PEC;
            it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica destinatario = stampa.getDestinatario() != null ? stampa.getDestinatario() : stampa.getAnagrafica();
            List<Object[]> indirizzi = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<Object[]>readCollection(session,
                    "select e.email, e.flgPec from An1DACEmailView e where e.anagrafica.pkid = ? and e.email is not null order by e.pkid",
                    destinatario == null ? null : destinatario.getPkid()).getList();
            String indirizzo = null;
            for (Object[] riga : indirizzi) {
                if (indirizzo == null || pec == Boolean.TRUE.equals(riga[1])) {
                    indirizzo = (String) riga[0];
                    if (pec == Boolean.TRUE.equals(riga[1])) {
                        break;
                    }
                }
            }
            MsgDACEmail email = new MsgDACEmail();
            email.setSender(conf.getEmailAccount() == null ? null : conf.getEmailAccount().getDes());
            email.setRecipient(indirizzo);
            email.setSubject("Invio documento" + (elementoDoc != null && elementoDoc.getNomeTipoElemento() != null ? " " + elementoDoc.getNomeTipoElemento() : "")
                    + " n. " + stampa.getIdOggettoStampa());
            email.setText("In allegato il documento che La riguarda.");
            List<RepDACDocument> allegati = new ArrayList<>();
            if (stampa.getRepDocumentFirmato() != null) {
                allegati.add(stampa.getRepDocumentFirmato());
            }
            if (stampa.getRepDocument() != null && (allegati.isEmpty() || !Boolean.TRUE.equals(allegatoUnico))) {
                allegati.add(stampa.getRepDocument());
            }
            email.setAttachments(allegati.toArray(new RepDACDocument[0]));
            return email;
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
