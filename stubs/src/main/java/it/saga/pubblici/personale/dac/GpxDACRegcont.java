/* Stand-in for the backend library it.saga.*: entity GpxDACRegcont, a rule of calculation of a contribution (regcont), of the entity ("E") or the employee ("D") by its social kind, with its fixed amount, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class GpxDACRegcont extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACSettore settore;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpregcontr tpregcontr;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtainizio;
    private String desSearch;
    private Boolean flgContribqtaf;
    private Double impContribf;
    private String codTiposociale;
    private String codUmscontf;

    public GpxDACSettore getSettore() {
        return settore;
    }

    public void setSettore(GpxDACSettore settore) {
        this.settore = settore;
    }

    public GpxDACTpregcontr getTpregcontr() {
        return tpregcontr;
    }

    public void setTpregcontr(GpxDACTpregcontr tpregcontr) {
        this.tpregcontr = tpregcontr;
    }

    public Date getDtainizio() {
        return dtainizio;
    }

    public void setDtainizio(Date dtainizio) {
        this.dtainizio = dtainizio;
    }

    public String getDesSearch() {
        return desSearch;
    }

    public void setDesSearch(String desSearch) {
        this.desSearch = desSearch;
    }

    public Boolean getFlgContribqtaf() {
        return flgContribqtaf;
    }

    public void setFlgContribqtaf(Boolean flgContribqtaf) {
        this.flgContribqtaf = flgContribqtaf;
    }

    public Double getImpContribf() {
        return impContribf;
    }

    public void setImpContribf(Double impContribf) {
        this.impContribf = impContribf;
    }

    public String getCodTiposociale() {
        return codTiposociale;
    }

    public void setCodTiposociale(String codTiposociale) {
        this.codTiposociale = codTiposociale;
    }

    public String getCodUmscontf() {
        return codUmscontf;
    }

    public void setCodUmscontf(String codUmscontf) {
        this.codUmscontf = codUmscontf;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desSearch;
    }
}
