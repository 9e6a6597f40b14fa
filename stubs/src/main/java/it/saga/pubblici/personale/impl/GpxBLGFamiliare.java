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

    /** The relations a relative may have to the person, by code, but the head of the family's (code 1), as combo elements of pkid and description. */
    public it.saga.library.controls.CtlComboBoxElement[] getRelazioni(AutCFGUserSession session) throws SagaException, RemoteException {
        List<it.saga.pubblici.anagrafe.AnaDACRelazioni> relazioni = this.<it.saga.pubblici.anagrafe.AnaDACRelazioni>readCollection(session,
                "select r from AnaDACRelazioni r where r.cod <> ? order by r.cod", new Object[] {1L}).getList();
        it.saga.library.controls.CtlComboBoxElement[] elementi = new it.saga.library.controls.CtlComboBoxElement[relazioni.size()];
        for (int i = 0; i < elementi.length; i++) {
            elementi[i] = new it.saga.library.controls.CtlComboBoxObject(relazioni.get(i).getPkid(), relazioni.get(i).getDes());
        }
        return elementi;
    }

    /** Saves the relatives as the person's (each by its CRUD: a relative marked deleted is deleted); true once done. */
    public Boolean salvaFamiliari(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACPersona persona, List<GpxDACFamiliare> familiari)
            throws SagaException, RemoteException {
        for (GpxDACFamiliare familiare : familiari) {
            familiare.setPersona(persona);
        }
        updateCollection(session, familiari);
        return Boolean.TRUE;
    }
}
