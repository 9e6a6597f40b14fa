/* Stand-in for the backend library it.saga.*: the business object of the groups of personnel; a plain stand-in for the group rules, which nothing here holds. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A group of personnel is made by the backend's rules over the employees of an entity; those rules
 * are in no file of the suite. So every employee is in view: the answer is {true, []}, "all of the
 * entity's employees", whatever the group, and the callers then add no restriction.
 */
public class GpxBLGGrpPersonale extends CdtBLGGenericDBOperation {

    /** {Boolean all employees, List<List<Long>> the persons' pkids in blocks when not all}. */
    public Object[] leggiPersoneXGrppersNext(AutCFGUserSession session, Long idEnte, String tipo, Date data, Long idGrppers,
            Boolean flgAttivi, Integer livello, Long idPersona, boolean flgBp) throws SagaException, RemoteException {
        return new Object[] { Boolean.TRUE, new ArrayList<List<Long>>() };
    }
}
