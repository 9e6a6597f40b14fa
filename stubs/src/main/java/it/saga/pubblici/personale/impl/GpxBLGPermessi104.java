/* Stand-in for the backend library it.saga.*: the business object of the permits of law 104 (a person's permits and their days), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersl104;
import it.saga.pubblici.personale.dac.GpxDACPersl104dett;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGPermessi104 extends CdtBLGGenericDBOperation {

    /** Every permit of the person, on any of its employment relationships, from the earliest. */
    public GpxDACPersl104[] leggiTuttiPermessi(AutCFGUserSession session, GpxDACPersona persona) throws SagaException, RemoteException {
        List<GpxDACPersl104> permessi = readCollection(session, "select p from GpxDACPersl104 p join fetch p.raplav where p.raplav.persona.pkid = ? order by p.dtaInizio, p.pkid",
                persona == null ? null : persona.getPkid()).getList();
        return permessi.toArray(new GpxDACPersl104[0]);
    }

    /** The days of the permit, in date order, the page from skip that take asks for (all of them without take). */
    public List<GpxDACPersl104dett> leggiPagePermessiDett(AutCFGUserSession session, Long idPersl104, Integer skip, Integer take) throws SagaException, RemoteException {
        return select(new CdtSelectParams<GpxDACPersl104dett>(session, "select d from GpxDACPersl104dett d where d.persl104.pkid = ? order by d.dtaPermesso, d.pkid", idPersl104)
                .setSkipTake(skip, take)).getList();
    }
}
