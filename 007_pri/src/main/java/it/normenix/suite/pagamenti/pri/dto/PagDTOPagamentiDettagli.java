/*
 * Carries one detail line of a payment as a plain mutable bean. It holds three references as
 * CdtDTOPkLite, four boxed amounts, a year, a numeric group id and a code string. Each setter only
 * stores its argument and each getter returns the stored value, with no checks, conversion or
 * derived fields, so any rule linking the amounts must be kept by whoever fills the object.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Adds the fields below to whatever CdtDTOLogBase declares; no constructor is defined, so
 * instances start with every field null.
 */
public class PagDTOPagamentiDettagli extends CdtDTOLogBase {
    private CdtDTOPkLite docDettaglio;
    private CdtDTOPkLite pagamentoRata;
    /**
     * The four amounts are boxed Double fields, so each is null until set and the getters return
     * null rather than zero; unboxing an unset amount into double arithmetic throws
     * NullPointerException.
     */
    private Double importo;
    private Double imponibile;
    private Double imposta;
    private Double sanzioniInteressi;
    /**
     * The year and, further down, the code string are stored as given, with no range or format
     * check.
     */
    private Integer annoImpostaF24;
    private Long idBilancioGroupPag;
    private String codTribF24;
    private CdtDTOPkLite bilancioDetEmesso;

    public void setDocDettaglio(CdtDTOPkLite docDettaglio){
        this.docDettaglio = docDettaglio;
    }

    public CdtDTOPkLite getDocDettaglio(){
        return this.docDettaglio;
    }

    public void setPagamentoRata(CdtDTOPkLite pagamentoRata){
        this.pagamentoRata = pagamentoRata;
    }

    public CdtDTOPkLite getPagamentoRata(){
        return this.pagamentoRata;
    }

    public void setImporto(Double importo){
        this.importo = importo;
    }

    public Double getImporto(){
        return this.importo;
    }

    public void setImponibile(Double imponibile){
        this.imponibile = imponibile;
    }

    public Double getImponibile(){
        return this.imponibile;
    }

    public void setImposta(Double imposta){
        this.imposta = imposta;
    }

    public Double getImposta(){
        return this.imposta;
    }

    public void setSanzioniInteressi(Double sanzioniInteressi){
        this.sanzioniInteressi = sanzioniInteressi;
    }

    public Double getSanzioniInteressi(){
        return this.sanzioniInteressi;
    }

    public void setAnnoImpostaF24(Integer annoImpostaF24){
        this.annoImpostaF24 = annoImpostaF24;
    }

    public Integer getAnnoImpostaF24(){
        return this.annoImpostaF24;
    }

    public void setIdBilancioGroupPag(Long idBilancioGroupPag){
        this.idBilancioGroupPag = idBilancioGroupPag;
    }

    public Long getIdBilancioGroupPag(){
        return this.idBilancioGroupPag;
    }

    public void setCodTribF24(String codTribF24){
        this.codTribF24 = codTribF24;
    }

    public String getCodTribF24(){
        return this.codTribF24;
    }

    public void setBilancioDetEmesso(CdtDTOPkLite bilancioDetEmesso){
        this.bilancioDetEmesso = bilancioDetEmesso;
    }

    public CdtDTOPkLite getBilancioDetEmesso(){
        return this.bilancioDetEmesso;
    }
}
