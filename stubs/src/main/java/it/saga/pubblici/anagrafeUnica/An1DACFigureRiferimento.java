/* Stand-in for the backend library it.saga.*: a person of reference of a subject of the single registry (e.g. its legal representative), with the office held. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACHistoricBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** anagUnica holds the office (carica) for the subject soggettoRif, from dataIni until dataFin. */
@Entity
public class An1DACFigureRiferimento extends CdtDACHistoricBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica soggettoRif;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACCariche carica;
    /** Whether the reference has ceased: kept as 0/1, as the queries compare it. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgCessato;
    private Long id;
    private Integer ordine;
    private Long idSoggettoRif;
    private Long idCarica;
    private String des;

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

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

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

    /** Asks a read to load the linked objects too; the stand-in reads them when they are first used. */
    public void selAnagUnica() {
    }

    public void selCarica() {
    }

    public void selSoggettoRif() {
    }

    /** The entity as its callers show it: the name of the subject of reference and its office. */
    @Override
    public String toString() {
        return (soggettoRif == null ? "" : soggettoRif.getNominativo()) + (carica == null ? "" : " - " + carica.getDes());
    }
}
