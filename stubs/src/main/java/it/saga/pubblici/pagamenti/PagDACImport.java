/* Stand-in for the backend library it.saga.*: an import of payments (a flow): how many records it read, imported and discarded, and their totals. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class PagDACImport extends CdtDACLogBaseClass {

    private String des;
    private Integer tipo;
    private Integer numRecord;
    private Integer numRecordImportati;
    private Integer numRecordAnomali;
    private Integer numRecordScartati;
    private Integer numRecordScartatiOcr;
    private Double totaleImportato;
    private Double totaleAnomalie;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getNumRecord() {
        return numRecord;
    }

    public void setNumRecord(Integer numRecord) {
        this.numRecord = numRecord;
    }

    public Integer getNumRecordImportati() {
        return numRecordImportati;
    }

    public void setNumRecordImportati(Integer numRecordImportati) {
        this.numRecordImportati = numRecordImportati;
    }

    public Integer getNumRecordAnomali() {
        return numRecordAnomali;
    }

    public void setNumRecordAnomali(Integer numRecordAnomali) {
        this.numRecordAnomali = numRecordAnomali;
    }

    public Integer getNumRecordScartati() {
        return numRecordScartati;
    }

    public void setNumRecordScartati(Integer numRecordScartati) {
        this.numRecordScartati = numRecordScartati;
    }

    public Integer getNumRecordScartatiOcr() {
        return numRecordScartatiOcr;
    }

    public void setNumRecordScartatiOcr(Integer numRecordScartatiOcr) {
        this.numRecordScartatiOcr = numRecordScartatiOcr;
    }

    public Double getTotaleImportato() {
        return totaleImportato;
    }

    public void setTotaleImportato(Double totaleImportato) {
        this.totaleImportato = totaleImportato;
    }

    public Double getTotaleAnomalie() {
        return totaleAnomalie;
    }

    public void setTotaleAnomalie(Double totaleAnomalie) {
        this.totaleAnomalie = totaleAnomalie;
    }

    @Override
    public String toString() {
        return des;
    }

    private String nomeFile;
    private String note;
    @ManyToOne
    private PagDACTipoFonteDati tipoFonteDati;
    @ManyToOne
    private PagDACTipiPag tipoPag;
    private String pathImmagini;
    @ManyToOne
    private PagDACBancheFiliali bancaBeneficiario;
    private Boolean flgImportazioneDifferita;

    public String getNomeFile() {
        return nomeFile;
    }

    public void setNomeFile(String nomeFile) {
        this.nomeFile = nomeFile;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public PagDACTipoFonteDati getTipoFonteDati() {
        return tipoFonteDati;
    }

    public void setTipoFonteDati(PagDACTipoFonteDati tipoFonteDati) {
        this.tipoFonteDati = tipoFonteDati;
    }

    public PagDACTipiPag getTipoPag() {
        return tipoPag;
    }

    public void setTipoPag(PagDACTipiPag tipoPag) {
        this.tipoPag = tipoPag;
    }

    public String getPathImmagini() {
        return pathImmagini;
    }

    public void setPathImmagini(String pathImmagini) {
        this.pathImmagini = pathImmagini;
    }

    public PagDACBancheFiliali getBancaBeneficiario() {
        return bancaBeneficiario;
    }

    public void setBancaBeneficiario(PagDACBancheFiliali bancaBeneficiario) {
        this.bancaBeneficiario = bancaBeneficiario;
    }

    public Boolean getFlgImportazioneDifferita() {
        return flgImportazioneDifferita;
    }

    public void setFlgImportazioneDifferita(Boolean flgImportazioneDifferita) {
        this.flgImportazioneDifferita = flgImportazioneDifferita;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selTipoFonteDati() {
    }

    public void selTipoPag() {
    }

    public void selBancaBeneficiario() {
    }

    private Long cod;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }
}
