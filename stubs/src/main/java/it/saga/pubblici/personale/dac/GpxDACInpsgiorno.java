/* Stand-in for the backend library it.saga.*: a day of the pay data of an individual UNIEMENS return, with its kind of cover. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpsgiorno extends CdtDACLogBaseClass {

    private String codTipocoperturag;
    private Boolean flgLavorato;
    private Integer qtaPrggiorno;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsdatiretr inpsdatiretr;

    public String getCodTipocoperturag() {
        return codTipocoperturag;
    }

    public void setCodTipocoperturag(String codTipocoperturag) {
        this.codTipocoperturag = codTipocoperturag;
    }

    public Boolean getFlgLavorato() {
        return flgLavorato;
    }

    public void setFlgLavorato(Boolean flgLavorato) {
        this.flgLavorato = flgLavorato;
    }

    public Integer getQtaPrggiorno() {
        return qtaPrggiorno;
    }

    public void setQtaPrggiorno(Integer qtaPrggiorno) {
        this.qtaPrggiorno = qtaPrggiorno;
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
        return codTipocoperturag;
    }
}
