/* Stand-in for the backend library it.saga.*: the annual report (conto annuale) of an entity for a year, as made. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACRelca extends CdtDACLogBaseClass {

    private Integer qtaAnno;
    private Integer qtaMese;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private Long idUtente;
    private Boolean flgSceltacedolini;

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public Long getIdUtente() {
        return idUtente;
    }

    public void setIdUtente(Long idUtente) {
        this.idUtente = idUtente;
    }

    public Boolean getFlgSceltacedolini() {
        return flgSceltacedolini;
    }

    public void setFlgSceltacedolini(Boolean flgSceltacedolini) {
        this.flgSceltacedolini = flgSceltacedolini;
    }
}
