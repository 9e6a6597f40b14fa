/* Stand-in for the backend library it.saga.*: the business object of the pension funds, their categories and the periods of their rules. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACFondipensreg;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGFondiPens extends CdtBLGGenericDBOperation {

    /** The periods of the rules of that category, from the earliest start. */
    public GpxDACFondipensreg[] leggiFondiPensRegXFondipenscat(AutCFGUserSession session, GpxDACFondipenscat fondipenscat) throws SagaException, RemoteException {
        List<GpxDACFondipensreg> righe = readCollection(session, "select r from GpxDACFondipensreg r where r.fondipenscat.pkid = ? order by r.dtaInizio, r.pkid",
                new Object[] { fondipenscat.getPkid() }).getList();
        return righe.toArray(new GpxDACFondipensreg[0]);
    }
}
