/* Stand-in for the backend library it.saga.*: a formula used by an act of civil status, which the act's parts point at. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiFormule extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    /** The formula's number in the act. */
    private Long numero;
    private String titolo;
    /** Whether the formula is an annotation made on the act. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgAnnotabile;
    /** The date the formula (annotation) was registered. */
    private Date dataReg;
    /** The variant of the formula's text. */
    private Long variante;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    public String getTitolo() {
        return titolo;
    }

    public void setTitolo(String titolo) {
        this.titolo = titolo;
    }

    public Boolean getFlgAnnotabile() {
        return flgAnnotabile;
    }

    public void setFlgAnnotabile(Boolean flgAnnotabile) {
        this.flgAnnotabile = flgAnnotabile;
    }

    public Date getDataReg() {
        return dataReg;
    }

    public void setDataReg(Date dataReg) {
        this.dataReg = dataReg;
    }

    public Long getVariante() {
        return variante;
    }

    public void setVariante(Long variante) {
        this.variante = variante;
    }
}
