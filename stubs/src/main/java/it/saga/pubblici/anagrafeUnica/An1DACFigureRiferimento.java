/* Stand-in for the backend library it.saga.*: an entity of the single registry (FigureRiferimento). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACHistoricBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class An1DACFigureRiferimento extends CdtDACHistoricBaseClass {
    private Long id;
    private Integer ordine;
    private Long idSoggettoRif;
    private Long idCarica;
    private String des;
    private Boolean flgCessato;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica soggettoRif;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACCariche carica;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getOrdine() {
        return ordine;
    }

    public void setOrdine(Integer ordine) {
        this.ordine = ordine;
    }

    public Long getIdSoggettoRif() {
        return idSoggettoRif;
    }

    public void setIdSoggettoRif(Long idSoggettoRif) {
        this.idSoggettoRif = idSoggettoRif;
    }

    public Long getIdCarica() {
        return idCarica;
    }

    public void setIdCarica(Long idCarica) {
        this.idCarica = idCarica;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public An1DACAnagrafeUnica getSoggettoRif() {
        return soggettoRif;
    }

    public void setSoggettoRif(An1DACAnagrafeUnica soggettoRif) {
        this.soggettoRif = soggettoRif;
    }

    public An1DACCariche getCarica() {
        return carica;
    }

    public void setCarica(An1DACCariche carica) {
        this.carica = carica;
    }
}
