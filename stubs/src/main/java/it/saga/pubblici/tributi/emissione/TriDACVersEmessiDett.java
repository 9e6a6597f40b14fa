/* Stand-in for the backend library it.saga.*: a row of an F24 payment slip as issued. */
package it.saga.pubblici.tributi.emissione;

import it.saga.pubblici.pagamenti.esportazione.PagF24Row;

/** A row of an F24: tax code, year, amount, instalment flags, and the computed row it comes from. */
public class TriDACVersEmessiDett implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private PagF24Row f24Source;
    private Boolean flgAcconto;
    private Boolean flgSaldo;
    private Boolean flgRavvedimento;
    private Integer annoRif;
    private String codTributo;
    private Double detrazione;
    private Double importoDebito;
    private Integer numFabImu;
    private String rateazione;

    public PagF24Row getF24Source() {
        return f24Source;
    }

    public void setF24Source(PagF24Row f24Source) {
        this.f24Source = f24Source;
    }

    public Boolean getFlgAcconto() {
        return flgAcconto;
    }

    public void setFlgAcconto(Boolean flgAcconto) {
        this.flgAcconto = flgAcconto;
    }

    public Boolean getFlgSaldo() {
        return flgSaldo;
    }

    public void setFlgSaldo(Boolean flgSaldo) {
        this.flgSaldo = flgSaldo;
    }

    public Boolean getFlgRavvedimento() {
        return flgRavvedimento;
    }

    public void setFlgRavvedimento(Boolean flgRavvedimento) {
        this.flgRavvedimento = flgRavvedimento;
    }

    public Integer getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif) {
        this.annoRif = annoRif;
    }

    public String getCodTributo() {
        return codTributo;
    }

    public void setCodTributo(String codTributo) {
        this.codTributo = codTributo;
    }

    public Double getDetrazione() {
        return detrazione;
    }

    public void setDetrazione(Double detrazione) {
        this.detrazione = detrazione;
    }

    public Double getImportoDebito() {
        return importoDebito;
    }

    public void setImportoDebito(Double importoDebito) {
        this.importoDebito = importoDebito;
    }

    public Integer getNumFabImu() {
        return numFabImu;
    }

    public void setNumFabImu(Integer numFabImu) {
        this.numFabImu = numFabImu;
    }

    public String getRateazione() {
        return rateazione;
    }

    public void setRateazione(String rateazione) {
        this.rateazione = rateazione;
    }
}
