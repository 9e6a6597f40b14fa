/* Stand-in for the backend library it.saga.*: the business object of the relatives of the persons of the personnel records, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGFamiliare extends CdtBLGGenericDBOperation {

    /** The relatives of the person of that entry of the single register, with their own entries, by name. */
    public GpxDACFamiliare[] leggiTuttiFamiliari(AutCFGUserSession session, Long idAnagUnica) throws SagaException, RemoteException {
        List<GpxDACFamiliare> familiari = this.<GpxDACFamiliare>readCollection(session, "select f from GpxDACFamiliare f join fetch f.an1Fam a"
                + " where f.persona.anagUnica.pkid = ? order by a.nominativo", new Object[] {idAnagUnica}).getList();
        return familiari.toArray(new GpxDACFamiliare[0]);
    }
}
