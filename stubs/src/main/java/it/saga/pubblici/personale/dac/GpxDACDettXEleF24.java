/* Stand-in for the backend library it.saga.*: entity GpxDACDettXEleF24, the part of a row of an F24 form that one item of the payroll gives (its kind, year of reference, tax code, amounts due and in credit), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDettXEleF24 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACModf24dett modf24dett;
    private String tipo;
    private String annoRif;
    private String codEnte;
    private Boolean flgSospeso;
    private String codTributo;
    private String descrizione;
    private String tipoRL;
    private Double debito;
    private Double credito;

    public GpxDACModf24dett getModf24dett() {
        return modf24dett;
    }

    public void setModf24dett(GpxDACModf24dett modf24dett) {
        this.modf24dett = modf24dett;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(String annoRif) {
        this.annoRif = annoRif;
    }

    public String getCodEnte() {
        return codEnte;
    }

    public void setCodEnte(String codEnte) {
        this.codEnte = codEnte;
    }

    public Boolean getFlgSospeso() {
        return flgSospeso;
    }

    public void setFlgSospeso(Boolean flgSospeso) {
        this.flgSospeso = flgSospeso;
    }

    public String getCodTributo() {
        return codTributo;
    }

    public void setCodTributo(String codTributo) {
        this.codTributo = codTributo;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getTipoRL() {
        return tipoRL;
    }

    public void setTipoRL(String tipoRL) {
        this.tipoRL = tipoRL;
    }

    public Double getDebito() {
        return debito;
    }

    public void setDebito(Double debito) {
        this.debito = debito;
    }

    public Double getCredito() {
        return credito;
    }

    public void setCredito(Double credito) {
        this.credito = credito;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return descrizione;
    }
}

