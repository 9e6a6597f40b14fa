/* Stand-in for the backend library it.saga.*: utilities of the tax apps. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

public final class TriUtil {

    private TriUtil() {
    }

    /** The object as text (e.g. a query handed to a report as a parameter): its serialized form in Base64. */
    public static String encodeObject(Object object) throws SagaException {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream(); ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
            out.flush();
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            throw new SagaException(e);
        }
    }

    /** The object that encodeObject made the text of. */
    public static Object decodeObject(String text) throws SagaException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            throw new SagaException(e);
        }
    }

    /** The pkid of the school service, as configured (tri, SERVIZIO_ANNI); null when it is not. */
    public static Long getIdServiziScolastici(AutCFGUserSession session) throws SagaException {
        Object id = session.get(4, "tri", "SERVIZIO_ANNI");
        return id == null ? null : Long.valueOf(id.toString());
    }

    /** The business object of the general parameters and of the statements that the callers write in SQL. */
    public static TriBLGUtil getBLGUtil() throws SagaException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(TriBLGUtil.class);
    }

    /**
     * Records a failed delivery (mancata notifica) of the reminder, of the kind of insertion and file
     * given: the event, its date, the registered letter and the note, on the service of the
     * recipient of that pkid when the reminder's document has one for it.
     */
    public static void regMancataNotificaSollecito(AutCFGUserSession session, it.saga.pubblici.pagamenti.PagDACSolleciti sollecito, Integer tipoInserimento,
            String nomeFile, String desMancatoRecapito, java.util.Date dataEvento, String numRaccomandata, String note, Long idDestinatario)
            throws SagaException {
        try {
            it.saga.library.commonDataTypes.CdtBLGGenericDBOperation blg = it.saga.library.commonDataTypes.CdtBeanBuilder
                    .getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class);
            it.saga.pubblici.tributi.provvedimenti.TriDACImportNotificheSenzaAppPrefixERelProvv mancata = new it.saga.pubblici.tributi.provvedimenti.TriDACImportNotificheSenzaAppPrefixERelProvv();
            mancata.setAppPrefix(sollecito.getAppPrefix());
            mancata.setSollecito(sollecito);
            if (idDestinatario != null && sollecito.getDocumentoSollecito() != null) {
                mancata.setDocNotifica(blg.<it.saga.pubblici.pagamenti.PagDACDocNotifiche>readCollection(session,
                        "select n from PagDACDocNotifiche n where n.docContabile.pkid = ? and n.anaDestinatario.pkid = ?",
                        sollecito.getDocumentoSollecito().getPkid(), idDestinatario).getFirstDAC());
            }
            mancata.setTipoInserimento(tipoInserimento);
            mancata.setNomeFile(nomeFile);
            mancata.setDesMancatoRecapito(desMancatoRecapito);
            mancata.setDataEvento(dataEvento);
            mancata.setNumRaccomandata(numRaccomandata);
            mancata.setNote(note);
            blg.save(session, mancata);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The application of that prefix as a combo's only item, with its description among the applications that take payments (its prefix when it is not one of them). */
    public static it.saga.library.controls.CtlComboBoxStringItem[] getItemsComboApplications(String appPrefix) {
        try {
            for (it.saga.library.controls.CtlComboBoxStringItem item : it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.pagamenti.PagBLG.class).getItemsComboApplications(null)) {
                if (appPrefix != null && appPrefix.equals(item.getValue())) {
                    return new it.saga.library.controls.CtlComboBoxStringItem[]{item};
                }
            }
            return new it.saga.library.controls.CtlComboBoxStringItem[]{new it.saga.library.controls.CtlComboBoxStringItem(appPrefix, appPrefix)};
        } catch (SagaException | java.rmi.RemoteException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
