/* Stand-in for the backend library it.saga.*: a cancellation (G9 record) of a line of an F24 payment. */
package it.saga.pubblici.tributi.importTRI.f24;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class TriDACImpF24DettG9 extends CdtDACPkBaseClass<TriDACImpF24DettG9> {

    private Integer annoRif;
    private String codEnte;
    private String codTributo;
    private String codiceFiscale;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataBonifico;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRiscossione;
    private Double importoDebito;
    private String tipoOperazione;

    public Integer getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif) {
        this.annoRif = annoRif;
    }

    public String getCodEnte() {
        return codEnte;
    }

    public void setCodEnte(String codEnte) {
        this.codEnte = codEnte;
    }

    public String getCodTributo() {
        return codTributo;
    }

    public void setCodTributo(String codTributo) {
        this.codTributo = codTributo;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public Date getDataBonifico() {
        return dataBonifico;
    }

    public void setDataBonifico(Date dataBonifico) {
        this.dataBonifico = dataBonifico;
    }

    public Date getDataRiscossione() {
        return dataRiscossione;
    }

    public void setDataRiscossione(Date dataRiscossione) {
        this.dataRiscossione = dataRiscossione;
    }

    public Double getImportoDebito() {
        return importoDebito;
    }

    public void setImportoDebito(Double importoDebito) {
        this.importoDebito = importoDebito;
    }

    public String getTipoOperazione() {
        return tipoOperazione;
    }

    public void setTipoOperazione(String tipoOperazione) {
        this.tipoOperazione = tipoOperazione;
    }
}
