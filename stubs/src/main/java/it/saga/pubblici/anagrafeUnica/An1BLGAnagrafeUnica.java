/* Stand-in for the backend library it.saga.*: the business object of the single registry (persons and their contacts). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/** A person's contacts are those of its code (hCod); the residence is the one marked as such. */
public class An1BLGAnagrafeUnica extends CdtBLGPkBaseClass {

    /** The contacts of the person of that pkid, ceased ones too, in the order they were made; empty for an unknown person. */
    public List<An1DACRecapiti> readRecapiti(AutCFGUserSession session, Long idAn1) throws SagaException, RemoteException {
        return this.<An1DACRecapiti>readCollection(session,
                "select r from An1DACRecapiti r, An1DACAnagrafeUnica a where a.pkid = ? and r.hCod = a.hCod order by r.pkid",
                new Object[] { idAn1 }).getList();
    }

    /** The residence of the person of that pkid, or null; the date does not narrow the stand-in's read. */
    public An1DACRecapiti readRecapitoResidenza(AutCFGUserSession session, Long idAn1, Date data) throws SagaException, RemoteException {
        return this.<An1DACRecapiti>readCollection(session,
                "select r from An1DACRecapiti r, An1DACAnagrafeUnica a where a.pkid = ? and r.hCod = a.hCod and r.flgResidenza = true order by r.pkid",
                new Object[] { idAn1 }).getFirstDAC();
    }

    /**
     * Puts the non-resident in the family of the other person: it takes the family number of the other person's
     * non-resident data; when the other person has none (or no number), both get a new number, one more than the
     * highest in use. Returns the non-resident as saved.
     */
    public An1DACNonResidenti accorpaNonResidenteAdAltroPerCreareUnaFamiglia(AutCFGUserSession session, An1DACNonResidenti nonResidente,
            Long pkidAltraAnag) throws SagaException, RemoteException {
        An1DACNonResidenti altro = this.<An1DACNonResidenti>readCollection(session,
                "select n from An1DACNonResidenti n where n.anagUnica.pkid = ? and n.dataFin is null order by n.pkid",
                new Object[] { pkidAltraAnag }).getFirstDAC();
        Integer numero = altro == null ? null : altro.getNumFamiglia();
        if (numero == null) {
            Integer max = this.<Integer>readCollection(session, "select max(n.numFamiglia) from An1DACNonResidenti n", new Object[0]).getFirstDAC();
            numero = max == null ? 1 : max + 1;
            if (altro != null) {
                altro.setNumFamiglia(numero);
                save(session, altro);
            }
        }
        nonResidente.setNumFamiglia(numero);
        return save(session, nonResidente);
    }

    /**
     * The registry's business object hands back each object it reads with its (empty) messages, as its callers read
     * them; for a pkid that stands for nothing, the object it was given, whose messages hold the error.
     */
    @Override
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T read(AutCFGUserSession session, T dac, Long pkid)
            throws SagaException, RemoteException {
        T read = super.read(session, dac, pkid);
        if (read == null && pkid != null) {
            dac.setMessages(new it.saga.library.messages.MsgDACContainer(new it.saga.library.messages.MsgDACMessage(
                    it.saga.library.messages.MsgDACMessage.ERROR, An1BLGAnagrafeUnica.class, "recordNonTrovato")));
            return dac;
        }
        return withMessages(read);
    }

    /** The registry's business object hands back each object it saves with its (empty) messages, as its callers read them. */
    @Override
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac)
            throws SagaException, RemoteException {
        return withMessages(super.save(session, dac));
    }

    private static <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T withMessages(T dac) {
        if (dac != null && dac.getMessages() == null) {
            dac.setMessages(new it.saga.library.messages.MsgDACContainer());
        }
        return dac;
    }
}
