/*
 * Holds the data of one model 69 registration form of a contract as a plain bean. The contract and
 * an office are references. The registration date, number, series and year sit in separate fields,
 * and the delegate and the requesting person are kept as flat strings. Setters store values as
 * given, so nothing ties annoAdE to the year of dataAdE or codUfficioAdE to ufficioAdEDAC.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** The registration form (model 69) of a contract. */
public class CttDTOModello69AdE extends CdtDTOLogBase {

    private CdtDTOPkLite contratto;
    /**
     * The office as a CdtDTOPkLite reference; codUfficioAdE below holds an office code as a
     * String, and the two are set independently.
     */
    private CdtDTOPkLite ufficioAdEDAC;
    /**
     * Returned as the same mutable Date object, not a copy.
     */
    private Date dataAdE;
    /**
     * numeroAdE and serieAdE are Strings, so they keep any letters or leading zeros as given.
     */
    private String numeroAdE;
    private String serieAdE;
    /**
     * adempimento is an Integer code, and null means not set.
     */
    private Integer adempimento;
    private String tipologiaAtto;
    /**
     * The delegate's tax code, surname and name are three separate strings, and this class
     * requires none of them.
     */
    private String delegatoCodFiscale;
    private String delegatoCognome;
    private String delegatoNome;
    private String richRegPFCodFiscale;
    private String note;
    private String codUfficioAdE;
    /**
     * An Integer kept apart from dataAdE, so a year with no date, or a date with no year, can both
     * be stored.
     */
    private Integer annoAdE;

    public CdtDTOPkLite getContratto() {
        return contratto;
    }

    public void setContratto(CdtDTOPkLite contratto) {
        this.contratto = contratto;
    }

    public CdtDTOPkLite getUfficioAdEDAC() {
        return ufficioAdEDAC;
    }

    public void setUfficioAdEDAC(CdtDTOPkLite ufficioAdEDAC) {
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

    public String getCodUfficioAdE() {
        return codUfficioAdE;
    }

    public void setCodUfficioAdE(String codUfficioAdE) {
        this.codUfficioAdE = codUfficioAdE;
    }

    public Integer getAnnoAdE() {
        return annoAdE;
    }

    public void setAnnoAdE(Integer annoAdE) {
        this.annoAdE = annoAdE;
    }
}
