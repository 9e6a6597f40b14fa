/* Stand-in for the backend library it.saga.*: the data of the registration form (model 69) of a contract at the revenue agency. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** The data of the registration form (model 69) of a contract at the revenue agency. */
@Entity
public class CttDACModelli69AdE extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACContratti contratto;
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACUffici ufficioAdEDAC;
    /** The same office, under the name that other queries give it: read only, over the column of ufficioAdEDAC. */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ufficioAdEDAC_pkid", insertable = false, updatable = false)
    private CttDACUffici ufficioAdE;
    /** The kind of contract whose default data these are (no contract). */
    @ManyToOne(fetch = FetchType.LAZY)
    private CttDACTipiContratto tipoContratto;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAdE;
    private String numeroAdE;
    private String serieAdE;
    private Integer adempimento;
    private String tipologiaAtto;
    private String delegatoCodFiscale;
    private String delegatoCognome;
    private String delegatoNome;
    private String richRegPFCodFiscale;
    private String note;

    public CttDACContratti getContratto() {
        return contratto;
    }

    public void setContratto(CttDACContratti contratto) {
        this.contratto = contratto;
    }

    public CttDACUffici getUfficioAdEDAC() {
        return ufficioAdEDAC;
    }

    public void setUfficioAdEDAC(CttDACUffici ufficioAdEDAC) {
        this.ufficioAdEDAC = ufficioAdEDAC;
    }

    public Date getDataAdE() {
        return dataAdE;
    }

    public void setDataAdE(Date dataAdE) {
        this.dataAdE = dataAdE;
    }

    public String getNumeroAdE() {
        return numeroAdE;
    }

    public void setNumeroAdE(String numeroAdE) {
        this.numeroAdE = numeroAdE;
    }

    public String getSerieAdE() {
        return serieAdE;
    }

    public void setSerieAdE(String serieAdE) {
        this.serieAdE = serieAdE;
    }

    public Integer getAdempimento() {
        return adempimento;
    }

    public void setAdempimento(Integer adempimento) {
        this.adempimento = adempimento;
    }

    public String getTipologiaAtto() {
        return tipologiaAtto;
    }

    public void setTipologiaAtto(String tipologiaAtto) {
        this.tipologiaAtto = tipologiaAtto;
    }

    public String getDelegatoCodFiscale() {
        return delegatoCodFiscale;
    }

    public void setDelegatoCodFiscale(String delegatoCodFiscale) {
        this.delegatoCodFiscale = delegatoCodFiscale;
    }

    public String getDelegatoCognome() {
        return delegatoCognome;
    }

    public void setDelegatoCognome(String delegatoCognome) {
        this.delegatoCognome = delegatoCognome;
    }

    public String getDelegatoNome() {
        return delegatoNome;
    }

    public void setDelegatoNome(String delegatoNome) {
        this.delegatoNome = delegatoNome;
    }

    public String getRichRegPFCodFiscale() {
        return richRegPFCodFiscale;
    }

    public void setRichRegPFCodFiscale(String richRegPFCodFiscale) {
        this.richRegPFCodFiscale = richRegPFCodFiscale;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public CttDACTipiContratto getTipoContratto() {
        return tipoContratto;
    }

    public void setTipoContratto(CttDACTipiContratto tipoContratto) {
        this.tipoContratto = tipoContratto;
    }

    /** The entity as its callers show it: its contratto and ufficioAdEDAC. */
    @Override
    public String toString() {
        return contratto + " - " + ufficioAdEDAC;
    }
}
