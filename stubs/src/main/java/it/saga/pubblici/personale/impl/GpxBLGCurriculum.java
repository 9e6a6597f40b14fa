/* Stand-in for the backend library it.saga.*: the business object of the curricula of the personnel records. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class GpxBLGCurriculum extends CdtBLGGenericDBOperation {

    /**
     * The economic categories of the person on that date: the values of its LEVEL curriculum
     * entries in force then (begun on or before it, not ended before it), latest begun first.
     */
    public List selCategEcon(AutCFGUserSession session, Long idPersona, Date data) throws SagaException, RemoteException {
        return readCollection(session, "select c.metaval.pkid from GpxDACCurriculum c where c.persona.pkid = ? "
                + "and c.tpmeta.codTpmeta = 'LIVELLO' and c.dtaInizio <= ? and (c.dtaFine is null or c.dtaFine >= ?) "
                + "order by c.dtaInizio desc", new Object[] { idPersona, data, data }).getList();
    }
}
