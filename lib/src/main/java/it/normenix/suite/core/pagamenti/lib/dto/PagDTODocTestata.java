/*
 * Holds the head of a payment document for the client as a plain bean: code and description, the
 * registration, document and protocol dates, the application prefix, three totals, a
 * not-collectable flag, and the anagrafica and causale references, plus the year, the number and
 * the date of the unpaid-instalment association. It also defines OpzioneAttiva, the values that
 * PagWARUtils.calcolaOpzioneAttivaDocumento returns for a document.
 */
package it.normenix.suite.core.pagamenti.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** The head of an accounting document. */
public class PagDTODocTestata extends CdtDTOPkBase {

    /** Which payment option of a document is offered by default: none, a reduced one (tipoOpzione 1), the full one. */
    public enum OpzioneAttiva {
        /**
         * PagWARUtils returns NESSUNA when no default option exists, RIDOTTA when the lowest-pkid
         * default option has tipoOpzione 1, and INTERA otherwise, including a null tipoOpzione,
         * which coalesce turns into 0.
         */
        NESSUNA, RIDOTTA, INTERA
    }

    private Long cod;
    private String des;
    /**
     * The Date fields store and return the caller's own object, so changing a Date after it is set
     * also changes this DTO.
     */
    private Date dataReg;
    private Date dataDoc;
    private Date dataProtocollo;
    private String appPrefix;
    /**
     * The three totals are independent fields: nothing here keeps totDaPagare equal to totEmesso
     * minus totPagato, so 100 issued and 40 paid show 60 only if the producer sets it.
     */
    private Double totEmesso;
    private Double totPagato;
    private Double totDaPagare;
    /**
     * nonEsigibile is a primitive, so it defaults to false and can never be null, unlike the boxed
     * fields around it.
     */
    private boolean nonEsigibile;
    /**
     * anagrafica and causale hold only light CdtDTOPkLite references, not the full objects.
     */
    private CdtDTOPkLite anagrafica;
    private CdtDTOPkLite causale;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Date getDataReg() {
        return dataReg;
    }

    public void setDataReg(Date dataReg) {
        this.dataReg = dataReg;
    }

    public Date getDataDoc() {
        return dataDoc;
    }

    public void setDataDoc(Date dataDoc) {
        this.dataDoc = dataDoc;
    }

    public Date getDataProtocollo() {
        return dataProtocollo;
    }

    public void setDataProtocollo(Date dataProtocollo) {
        this.dataProtocollo = dataProtocollo;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Double getTotEmesso() {
        return totEmesso;
    }

    public void setTotEmesso(Double totEmesso) {
        this.totEmesso = totEmesso;
    }

    public Double getTotPagato() {
        return totPagato;
    }

    public void setTotPagato(Double totPagato) {
        this.totPagato = totPagato;
    }

    public Double getTotDaPagare() {
        return totDaPagare;
    }

    public void setTotDaPagare(Double totDaPagare) {
        this.totDaPagare = totDaPagare;
    }

    public boolean isNonEsigibile() {
        return nonEsigibile;
    }

    public void setNonEsigibile(boolean nonEsigibile) {
        this.nonEsigibile = nonEsigibile;
    }

    public CdtDTOPkLite getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(CdtDTOPkLite anagrafica) {
        this.anagrafica = anagrafica;
    }

    public CdtDTOPkLite getCausale() {
        return causale;
    }

    public void setCausale(CdtDTOPkLite causale) {
        this.causale = causale;
    }

    /** The document's year and number, and when unpaid instalments were last associated to it. */
    private Integer anno;
    private Integer numDoc;
    private Date dataAssociazioneInsoluti;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Integer getNumDoc() {
        return numDoc;
    }

    public void setNumDoc(Integer numDoc) {
        this.numDoc = numDoc;
    }

    public Date getDataAssociazioneInsoluti() {
        return dataAssociazioneInsoluti;
    }

    public void setDataAssociazioneInsoluti(Date dataAssociazioneInsoluti) {
        this.dataAssociazioneInsoluti = dataAssociazioneInsoluti;
    }
}
