/* Stand-in for the backend library it.saga.*: a change of pay of an earlier month in the pay data of an individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpsvarretr extends CdtDACLogBaseClass {

    private String codTplavorvar;
    private String codTpcontribvar;
    private String codQual3var;
    private String codQual2var;
    private String codQual1var;
    private String codMatricolavar;
    private Double impContributo;
    private String codCausale;
    private Double impAumdim;
    private String codMesevar;
    private Integer codAnnovar;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsdatiretr inpsdatiretr;

    public String getCodTplavorvar() {
        return codTplavorvar;
    }

    public void setCodTplavorvar(String codTplavorvar) {
        this.codTplavorvar = codTplavorvar;
    }

    public String getCodTpcontribvar() {
        return codTpcontribvar;
    }

    public void setCodTpcontribvar(String codTpcontribvar) {
        this.codTpcontribvar = codTpcontribvar;
    }

    public String getCodQual3var() {
        return codQual3var;
    }

    public void setCodQual3var(String codQual3var) {
        this.codQual3var = codQual3var;
    }

    public String getCodQual2var() {
        return codQual2var;
    }

    public void setCodQual2var(String codQual2var) {
        this.codQual2var = codQual2var;
    }

    public String getCodQual1var() {
        return codQual1var;
    }

    public void setCodQual1var(String codQual1var) {
        this.codQual1var = codQual1var;
    }

    public String getCodMatricolavar() {
        return codMatricolavar;
    }

    public void setCodMatricolavar(String codMatricolavar) {
        this.codMatricolavar = codMatricolavar;
    }

    public Double getImpContributo() {
        return impContributo;
    }

    public void setImpContributo(Double impContributo) {
        this.impContributo = impContributo;
    }

    public String getCodCausale() {
        return codCausale;
    }

    public void setCodCausale(String codCausale) {
        this.codCausale = codCausale;
    }

    public Double getImpAumdim() {
        return impAumdim;
    }

    public void setImpAumdim(Double impAumdim) {
        this.impAumdim = impAumdim;
    }

    public String getCodMesevar() {
        return codMesevar;
    }

    public void setCodMesevar(String codMesevar) {
        this.codMesevar = codMesevar;
    }

    public Integer getCodAnnovar() {
        return codAnnovar;
    }

    public void setCodAnnovar(Integer codAnnovar) {
        this.codAnnovar = codAnnovar;
    }

    public GpxDACInpsdatiretr getInpsdatiretr() {
        return inpsdatiretr;
    }

    public void setInpsdatiretr(GpxDACInpsdatiretr inpsdatiretr) {
        this.inpsdatiretr = inpsdatiretr;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTplavorvar;
    }
}
