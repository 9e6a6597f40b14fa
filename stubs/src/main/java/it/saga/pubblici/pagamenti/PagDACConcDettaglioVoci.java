/* Stand-in for the backend library it.saga.*: an amount collected (or discharged) on a roll of the compulsory collection, by tax code and year. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.Type;

/** An amount of a roll by tax code and year of reference; flgDiscarico marks a discharge. */
@Entity
public class PagDACConcDettaglioVoci extends CdtDACPkBaseClass<PagDACConcDettaglioVoci> {

    @ManyToOne
    private PagDACConcRuoli ruolo;
    @ManyToOne
    private PagDACCodiciTributo codiceTributo;
    private Integer annoRifImporto;
    private Double importo;
    /** Kept as a number (0, 1), as the queries compare it. */
    @Type(type = "numeric_boolean")
    private Boolean flgDiscarico;

    public PagDACConcRuoli getRuolo() {
        return ruolo;
    }

    public void setRuolo(PagDACConcRuoli ruolo) {
        this.ruolo = ruolo;
    }

    public PagDACCodiciTributo getCodiceTributo() {
        return codiceTributo;
    }

    public void setCodiceTributo(PagDACCodiciTributo codiceTributo) {
        this.codiceTributo = codiceTributo;
    }

    public Integer getAnnoRifImporto() {
        return annoRifImporto;
    }

    public void setAnnoRifImporto(Integer annoRifImporto) {
        this.annoRifImporto = annoRifImporto;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Boolean getFlgDiscarico() {
        return flgDiscarico;
    }

    public void setFlgDiscarico(Boolean flgDiscarico) {
        this.flgDiscarico = flgDiscarico;
    }
}
