/* Stand-in for the backend library it.saga.*: the birth data of an act of civil status: still birth, twin, legitimacy and the hospital. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiNascita extends StcDACAttiVariabileBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgNatoMorto;
    private Boolean flgGemello;
    private Boolean flgLegittimo;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACOspedali ospedale;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public Boolean getFlgNatoMorto() {
        return flgNatoMorto;
    }

    public void setFlgNatoMorto(Boolean flgNatoMorto) {
        this.flgNatoMorto = flgNatoMorto;
    }

    public Boolean getFlgGemello() {
        return flgGemello;
    }

    public void setFlgGemello(Boolean flgGemello) {
        this.flgGemello = flgGemello;
    }

    public Boolean getFlgLegittimo() {
        return flgLegittimo;
    }

    public void setFlgLegittimo(Boolean flgLegittimo) {
        this.flgLegittimo = flgLegittimo;
    }

    public StcDACOspedali getOspedale() {
        return ospedale;
    }

    public void setOspedale(StcDACOspedali ospedale) {
        this.ospedale = ospedale;
    }
}
