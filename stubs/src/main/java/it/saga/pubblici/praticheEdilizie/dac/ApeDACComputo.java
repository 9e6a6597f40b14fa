/* Stand-in for the backend library it.saga.*: entity ApeDACComputo, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACComputo extends CdtDACLogBaseClass {

    private Long idComputo;
    private Long numord;
    private String descr;
    private Double numero;
    private Double larghezza;
    private Double lunghezza;
    private Double altezza;
    private Double quantita;
    private Double prezzoun;
    private Double totale;

    public Long getIdComputo() {
        return idComputo;
    }

    public void setIdComputo(Long idComputo) {
        this.idComputo = idComputo;
    }

    public Long getNumord() {
        return numord;
    }

    public void setNumord(Long numord) {
        this.numord = numord;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public Double getNumero() {
        return numero;
    }

    public void setNumero(Double numero) {
        this.numero = numero;
    }

    public Double getLarghezza() {
        return larghezza;
    }

    public void setLarghezza(Double larghezza) {
        this.larghezza = larghezza;
    }

    public Double getLunghezza() {
        return lunghezza;
    }

    public void setLunghezza(Double lunghezza) {
        this.lunghezza = lunghezza;
    }

    public Double getAltezza() {
        return altezza;
    }

    public void setAltezza(Double altezza) {
        this.altezza = altezza;
    }

    public Double getQuantita() {
        return quantita;
    }

    public void setQuantita(Double quantita) {
        this.quantita = quantita;
    }

    public Double getPrezzoun() {
        return prezzoun;
    }

    public void setPrezzoun(Double prezzoun) {
        this.prezzoun = prezzoun;
    }

    public Double getTotale() {
        return totale;
    }

    public void setTotale(Double totale) {
        this.totale = totale;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return descr;
    }
}
