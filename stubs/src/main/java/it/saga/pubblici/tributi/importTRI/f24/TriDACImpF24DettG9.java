/* Stand-in for the backend library it.saga.*: a cancellation (G9 record) of a line of an F24 payment. */
package it.saga.pubblici.tributi.importTRI.f24;

import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class TriDACImpF24DettG9 extends CdtDACLogBaseClass {
    private Integer stato;
    private Integer progRipOrig;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRipOrig;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataBonificoOrig;
    private Double importoCredito;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataOperazione;
    private String tipoImposta;
    private String codEnteCom;
    private String originalLine;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACImpF24Test impF24Test;


    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selImpF24Test() {
    }

    /** Whether the date of the original transfer is known. */
    public boolean hasDataBonificoOrig() {
        return dataBonificoOrig != null;
    }


    private Integer annoRif;
    private Integer codEnte;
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

    public Integer getCodEnte() {
        return codEnte;
    }

    public void setCodEnte(Integer codEnte) {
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
    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public Integer getProgRipOrig() {
        return progRipOrig;
    }

    public void setProgRipOrig(Integer progRipOrig) {
        this.progRipOrig = progRipOrig;
    }

    public Date getDataRipOrig() {
        return dataRipOrig;
    }

    public void setDataRipOrig(Date dataRipOrig) {
        this.dataRipOrig = dataRipOrig;
    }

    public Date getDataBonificoOrig() {
        return dataBonificoOrig;
    }

    public void setDataBonificoOrig(Date dataBonificoOrig) {
        this.dataBonificoOrig = dataBonificoOrig;
    }

    public Double getImportoCredito() {
        return importoCredito;
    }

    public void setImportoCredito(Double importoCredito) {
        this.importoCredito = importoCredito;
    }

    public Date getDataOperazione() {
        return dataOperazione;
    }

    public void setDataOperazione(Date dataOperazione) {
        this.dataOperazione = dataOperazione;
    }

    public String getTipoImposta() {
        return tipoImposta;
    }

    public void setTipoImposta(String tipoImposta) {
        this.tipoImposta = tipoImposta;
    }

    public String getCodEnteCom() {
        return codEnteCom;
    }

    public void setCodEnteCom(String codEnteCom) {
        this.codEnteCom = codEnteCom;
    }

    public String getOriginalLine() {
        return originalLine;
    }

    public void setOriginalLine(String originalLine) {
        this.originalLine = originalLine;
    }

    public TriDACImpF24Test getImpF24Test() {
        return impF24Test;
    }

    public void setImpF24Test(TriDACImpF24Test impF24Test) {
        this.impF24Test = impF24Test;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codEnteCom;
    }
}
