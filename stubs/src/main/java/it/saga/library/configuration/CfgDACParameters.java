/* Stand-in for the backend library it.saga.*: the parameters of the entity (the local administration) that runs the suite. */
package it.saga.library.configuration;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

import javax.persistence.Entity;

/** One row: the entity's own data, such as its tax code. */
@Entity
public class CfgDACParameters extends CdtDACPkBaseClass<CfgDACParameters> {

    private String codFiscale;

    /** The stored parameters, or empty ones when none are stored. */
    public CfgDACParameters readParameters(AutCFGUserSession session) throws SagaException, RemoteException {
        CfgDACParameters stored = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)
                .readFirstElement(session, "select p from CfgDACParameters p order by p.pkid");
        return stored == null ? new CfgDACParameters() : stored;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }
}
