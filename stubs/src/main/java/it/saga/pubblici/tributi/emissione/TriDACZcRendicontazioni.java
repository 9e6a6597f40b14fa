/* Stand-in for the backend library it.saga.*: entity TriDACZcRendicontazioni, a payment reported by the collector, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi.emissione;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class TriDACZcRendicontazioni extends CdtDACLogBaseClass {

    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPagamento;
    private Double importoDelega;
    private String codiceSportello;
    private String canalePagamento;
    private String dataPagamentoTxt;
    private String importoDelegaTxt;
    private String codiceFiscalePartitaIVA;
    private String nomeFile;
    private String codiceContribuenteCliente;
    private String codiceDelegaCliente;
    private String codiceIdentificativoDelega;
    private String idDelega;
    private String codiceContratto;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACSpedizioni spedizione;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafica;

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    public Double getImportoDelega() {
        return importoDelega;
    }

    public void setImportoDelega(Double importoDelega) {
        this.importoDelega = importoDelega;
    }

    public String getCodiceSportello() {
        return codiceSportello;
    }

    public void setCodiceSportello(String codiceSportello) {
        this.codiceSportello = codiceSportello;
    }

    public String getCanalePagamento() {
        return canalePagamento;
    }

    public void setCanalePagamento(String canalePagamento) {
        this.canalePagamento = canalePagamento;
    }

    public String getDataPagamentoTxt() {
        return dataPagamentoTxt;
    }

    public void setDataPagamentoTxt(String dataPagamentoTxt) {
        this.dataPagamentoTxt = dataPagamentoTxt;
    }

    public String getImportoDelegaTxt() {
        return importoDelegaTxt;
    }

    public void setImportoDelegaTxt(String importoDelegaTxt) {
        this.importoDelegaTxt = importoDelegaTxt;
    }

    public String getCodiceFiscalePartitaIVA() {
        return codiceFiscalePartitaIVA;
    }

    public void setCodiceFiscalePartitaIVA(String codiceFiscalePartitaIVA) {
        this.codiceFiscalePartitaIVA = codiceFiscalePartitaIVA;
    }

    public String getNomeFile() {
        return nomeFile;
    }

    public void setNomeFile(String nomeFile) {
        this.nomeFile = nomeFile;
    }

    public String getCodiceContribuenteCliente() {
        return codiceContribuenteCliente;
    }

    public void setCodiceContribuenteCliente(String codiceContribuenteCliente) {
        this.codiceContribuenteCliente = codiceContribuenteCliente;
    }

    public String getCodiceDelegaCliente() {
        return codiceDelegaCliente;
    }

    public void setCodiceDelegaCliente(String codiceDelegaCliente) {
        this.codiceDelegaCliente = codiceDelegaCliente;
    }

    public String getCodiceIdentificativoDelega() {
        return codiceIdentificativoDelega;
    }

    public void setCodiceIdentificativoDelega(String codiceIdentificativoDelega) {
        this.codiceIdentificativoDelega = codiceIdentificativoDelega;
    }

    public String getIdDelega() {
        return idDelega;
    }

    public void setIdDelega(String idDelega) {
        this.idDelega = idDelega;
    }

    public String getCodiceContratto() {
        return codiceContratto;
    }

    public void setCodiceContratto(String codiceContratto) {
        this.codiceContratto = codiceContratto;
    }

    public TriDACSpedizioni getSpedizione() {
        return spedizione;
    }

    public void setSpedizione(TriDACSpedizioni spedizione) {
        this.spedizione = spedizione;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    /** The entity as its callers show it: its spedizione and anagrafica. */
    @Override
    public String toString() {
        return spedizione + " - " + anagrafica;
    }
}
