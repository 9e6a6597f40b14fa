/* Stand-in for the backend library it.saga.*: a lot of payments and documents handed to the budget (lotto di bilancio). */
package it.saga.pubblici.pagamenti.bilancio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;

/** A lot of payments and documents handed to the budget (lotto di bilancio). */
@Entity
public class PagDACBilancioLotti extends CdtDACLogBaseClass {

    private String des;
    private Date dataConsolidamento;
    private String appPrefix;
    private Integer flgTipo;
    private String numProvvisorio;
    private Boolean flgFittizio;
    private Boolean flgBloccato;
    private Integer provenienza;
    /** The F24 G5 detail that the batch balances, as the search filters it. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24DettG5 f24G5;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Date getDataConsolidamento() {
        return dataConsolidamento;
    }

    public void setDataConsolidamento(Date dataConsolidamento) {
        this.dataConsolidamento = dataConsolidamento;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getFlgTipo() {
        return flgTipo;
    }

    public void setFlgTipo(Integer flgTipo) {
        this.flgTipo = flgTipo;
    }

    public String getNumProvvisorio() {
        return numProvvisorio;
    }

    public void setNumProvvisorio(String numProvvisorio) {
        this.numProvvisorio = numProvvisorio;
    }

    public Boolean getFlgFittizio() {
        return flgFittizio;
    }

    public void setFlgFittizio(Boolean flgFittizio) {
        this.flgFittizio = flgFittizio;
    }

    public Boolean getFlgBloccato() {
        return flgBloccato;
    }

    public void setFlgBloccato(Boolean flgBloccato) {
        this.flgBloccato = flgBloccato;
    }

    public Integer getProvenienza() {
        return provenienza;
    }

    public void setProvenienza(Integer provenienza) {
        this.provenienza = provenienza;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selF24G5() {
    }

    public void selDocumentoContab() {
    }

    public void selTipologiaAtto() {
    }

    public void selSospeso() {
    }

    @Override
    public String toString() {
        return des;
    }
}
