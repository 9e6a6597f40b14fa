/* Stand-in for the backend library it.saga.*: the parameters of the entity (the local administration) that runs the suite. */
package it.saga.library.configuration;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

/** One row: the entity's own data, such as its tax code. */
@Entity
public class CfgDACParameters extends CdtDACPkBaseClass<CfgDACParameters> {

    private String codFiscale;

    /** The other municipalities of the installation, besides the one it is installed in now. */
    @OneToMany(fetch = FetchType.EAGER)
    @JoinColumn(name = "parametri_pkid")
    private List<CfgDACComuni> altriComuni = new ArrayList<>();

    /** The stored parameters, or empty ones when none are stored; a failure of the read is one of the session's. */
    public CfgDACParameters readParameters(AutCFGUserSession session) throws it.saga.library.authentication.AutEXCSessionException {
        try {
            CfgDACParameters stored = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)
                    .readFirstElement(session, "select p from CfgDACParameters p order by p.pkid");
            return stored == null ? new CfgDACParameters() : stored;
        } catch (RemoteException | SagaException e) {
            throw new it.saga.library.authentication.AutEXCSessionException(e);
        }
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public List<CfgDACComuni> getAltriComuni() {
        return altriComuni;
    }

    public void setAltriComuni(List<CfgDACComuni> altriComuni) {
        this.altriComuni = altriComuni;
    }

    /** The entity's VAT number. */
    private String iva;

    public String getIva() {
        return iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    /** Checks the parameters (validate) and tells whether their messages hold an error. */
    public boolean checkForErrors() {
        return checkForErrors(null);
    }
}
