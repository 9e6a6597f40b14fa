/* Stand-in for the backend library it.saga.*: entity GpxDACBilprev, a forecast budget of the personnel costs of an entity, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class GpxDACBilprev extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private Integer qtaAnnoprev;
    private Integer qtaAnno;
    private Boolean flgDettmese;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaRifcalcolo;
    private Integer qtaMeseini;
    private String codStato;
    private Boolean flgDataRif;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public Integer getQtaAnnoprev() {
        return qtaAnnoprev;
    }

    public void setQtaAnnoprev(Integer qtaAnnoprev) {
        this.qtaAnnoprev = qtaAnnoprev;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Boolean getFlgDettmese() {
        return flgDettmese;
    }

    public void setFlgDettmese(Boolean flgDettmese) {
        this.flgDettmese = flgDettmese;
    }

    public Date getDtaRifcalcolo() {
        return dtaRifcalcolo;
    }

    public void setDtaRifcalcolo(Date dtaRifcalcolo) {
        this.dtaRifcalcolo = dtaRifcalcolo;
    }

    public Integer getQtaMeseini() {
        return qtaMeseini;
    }

    public void setQtaMeseini(Integer qtaMeseini) {
        this.qtaMeseini = qtaMeseini;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public Boolean getFlgDataRif() {
        return flgDataRif;
    }

    public void setFlgDataRif(Boolean flgDataRif) {
        this.flgDataRif = flgDataRif;
    }

    /** Asks a read to load the entity too; the stand-in reads it when it is first used. */
    public void selEnteaz() {
    }

    /** The entity as its callers show it: its year. */
    @Override
    public String toString() {
        return String.valueOf(qtaAnno);
    }
}
