/* Stand-in for the backend library it.saga.*: the business object of the residents. */
package it.saga.pubblici.anagrafe;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1PersoneDescriptor;

import java.rmi.RemoteException;
import java.util.Date;

public class AnaBLGPersone extends CdtBLGPkBaseClass {

    /** The resident that is the person of the single registry of that pkid, or null when the person is not a resident. */
    public An1PersoneDescriptor searchForPersonaDescriptorForAn1(AutCFGUserSession session, Long idAn1) throws SagaException, RemoteException {
        AnaDACPersone persona = resident(session, idAn1);
        return persona == null ? null : new An1PersoneDescriptor(persona.getPkid(), persona.getDataCancellazione() != null);
    }

    /** The day the person was struck off the registry of residents, or null. */
    public Date getDataCancAnaForAn1(AutCFGUserSession session, An1DACAnagrafeUnica an1) throws SagaException, RemoteException {
        AnaDACPersone persona = resident(session, an1.getPkid());
        return persona == null ? null : persona.getDataCancellazione();
    }

    /**
     * The family the person of the single registry (its pkid) belonged to on that day (today when none is given);
     * when it belonged to none, an empty family whose messages hold the error.
     */
    public AnaDACFamiglie readFamigliaAppartenenza(AutCFGUserSession session, Long idAn1, Date data) throws SagaException, RemoteException {
        Date day = data == null ? new Date() : data;
        AnaDACFamiglie famiglia = this.<AnaDACFamiglie>readCollection(session,
                "select fp.famiglia from AnaDACFamigliePersone fp where fp.persona.anagrafeUnica.pkid = ? and fp.flgCessato = 0"
                        + " and fp.dataIni <= ? and (fp.dataFin is null or fp.dataFin >= ?) order by fp.dataIni desc",
                new Object[] { idAn1, day, day }).getFirstDAC();
        if (famiglia == null) {
            famiglia = new AnaDACFamiglie();
            famiglia.setMessages(new MsgDACContainer(new MsgDACMessage(MsgDACMessage.ERROR, AnaBLGPersone.class, "famigliaNonTrovata")));
        } else if (famiglia.getMessages() == null) {
            famiglia.setMessages(new MsgDACContainer());
        }
        return famiglia;
    }

    /** The details of that kind (AnaDACPersoneCittadinanza, AnaDACPersoneStatoCivile, ...) of the resident of that pkid, the latest recorded first. */
    public it.saga.library.commonDataTypes.CdtDACList<?> loadDetailList(AutCFGUserSession session, Class<?> dettaglio, Long idPersona, Date data)
            throws SagaException, RemoteException {
        return readCollection(session, "select d from " + dettaglio.getSimpleName() + " d where d.persona.pkid = ? order by d.pkid desc",
                new Object[] { idPersona });
    }

    /** The resident that is the person of the single registry of the one given, or the one given, with no pkid, when the person is not a resident. */
    public AnaDACPersone searchForPersona(AutCFGUserSession session, AnaDACPersone persona) throws SagaException, RemoteException {
        AnaDACPersone trovata = persona.getAnagrafeUnica() == null ? null : resident(session, persona.getAnagrafeUnica().getPkid());
        AnaDACPersone result = trovata == null ? persona : trovata;
        if (result.getMessages() == null) {
            result.setMessages(new MsgDACContainer());
        }
        return result;
    }

    private AnaDACPersone resident(AutCFGUserSession session, Long idAn1) throws SagaException, RemoteException {
        return this.<AnaDACPersone>readCollection(session, "select p from AnaDACPersone p where p.anagrafeUnica.pkid = ? order by p.pkid",
                new Object[] { idAn1 }).getFirstDAC();
    }
}
