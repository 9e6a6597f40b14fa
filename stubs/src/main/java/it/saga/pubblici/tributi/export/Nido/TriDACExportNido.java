/* Stand-in for the backend library it.saga.*: entity TriDACExportNido, an export of the nursery fees (for the tax return), with its files, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi.export.Nido;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.territorio.TerDACComuni;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class TriDACExportNido extends CdtDACLogBaseClass {

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selDetails() {
    }

    public void selComDomFisc() {
    }

    public void selComNas() {
    }

    public void selFileExp() {
    }

    public void selFileImp() {
    }

    public void sel4ToString() {
    }


    private String des;
    private String nomeFile;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataExport;
    private String protTelematico;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRicevuta;
    private String numRicevuta;
    private Integer tipoInvio;
    private String protDaSostituire;
    private Boolean flgExportTroncato;
    private Integer numRecord;
    private Integer esito;
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument fileExp;
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument fileImp;
    private String codFiscObbligato;
    private String denominazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comDomFisc;
    private String cognome;
    private String nome;
    private String sesso;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataNas;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comNas;
    private Integer tipoSoggetto;
    private Integer annoRif;
    private String codFiscIntermediario;
    private String tipoImpegno;
    private String email;
    private Integer tipoFlusso;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACExportNido exportPrec;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getNomeFile() {
        return nomeFile;
    }

    public void setNomeFile(String nomeFile) {
        this.nomeFile = nomeFile;
    }

    public Date getDataExport() {
        return dataExport;
    }

    public void setDataExport(Date dataExport) {
        this.dataExport = dataExport;
    }

    public String getProtTelematico() {
        return protTelematico;
    }

    public void setProtTelematico(String protTelematico) {
        this.protTelematico = protTelematico;
    }

    public Date getDataRicevuta() {
        return dataRicevuta;
    }

    public void setDataRicevuta(Date dataRicevuta) {
        this.dataRicevuta = dataRicevuta;
    }

    public String getNumRicevuta() {
        return numRicevuta;
    }

    public void setNumRicevuta(String numRicevuta) {
        this.numRicevuta = numRicevuta;
    }

    public Integer getTipoInvio() {
        return tipoInvio;
    }

    public void setTipoInvio(Integer tipoInvio) {
        this.tipoInvio = tipoInvio;
    }

    public String getProtDaSostituire() {
        return protDaSostituire;
    }

    public void setProtDaSostituire(String protDaSostituire) {
        this.protDaSostituire = protDaSostituire;
    }

    public Boolean getFlgExportTroncato() {
        return flgExportTroncato;
    }

    public void setFlgExportTroncato(Boolean flgExportTroncato) {
        this.flgExportTroncato = flgExportTroncato;
    }

    public Integer getNumRecord() {
        return numRecord;
    }

    public void setNumRecord(Integer numRecord) {
        this.numRecord = numRecord;
    }

    public Integer getEsito() {
        return esito;
    }

    public void setEsito(Integer esito) {
        this.esito = esito;
    }

    public RepDACDocument getFileExp() {
        return fileExp;
    }

    public void setFileExp(RepDACDocument fileExp) {
        this.fileExp = fileExp;
    }

    public RepDACDocument getFileImp() {
        return fileImp;
    }

    public void setFileImp(RepDACDocument fileImp) {
        this.fileImp = fileImp;
    }

    public String getCodFiscObbligato() {
        return codFiscObbligato;
    }

    public void setCodFiscObbligato(String codFiscObbligato) {
        this.codFiscObbligato = codFiscObbligato;
    }

    public String getDenominazione() {
        return denominazione;
    }

    public void setDenominazione(String denominazione) {
        this.denominazione = denominazione;
    }

    public TerDACComuni getComDomFisc() {
        return comDomFisc;
    }

    public void setComDomFisc(TerDACComuni comDomFisc) {
        this.comDomFisc = comDomFisc;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getSesso() {
        return sesso;
    }

    public void setSesso(String sesso) {
        this.sesso = sesso;
    }

    public Date getDataNas() {
        return dataNas;
    }

    public void setDataNas(Date dataNas) {
        this.dataNas = dataNas;
    }

    public TerDACComuni getComNas() {
        return comNas;
    }

    public void setComNas(TerDACComuni comNas) {
        this.comNas = comNas;
    }

    public Integer getTipoSoggetto() {
        return tipoSoggetto;
    }

    public void setTipoSoggetto(Integer tipoSoggetto) {
        this.tipoSoggetto = tipoSoggetto;
    }

    public Integer getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif) {
        this.annoRif = annoRif;
    }

    public String getCodFiscIntermediario() {
        return codFiscIntermediario;
    }

    public void setCodFiscIntermediario(String codFiscIntermediario) {
        this.codFiscIntermediario = codFiscIntermediario;
    }

    public String getTipoImpegno() {
        return tipoImpegno;
    }

    public void setTipoImpegno(String tipoImpegno) {
        this.tipoImpegno = tipoImpegno;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getTipoFlusso() {
        return tipoFlusso;
    }

    public void setTipoFlusso(Integer tipoFlusso) {
        this.tipoFlusso = tipoFlusso;
    }

    public TriDACExportNido getExportPrec() {
        return exportPrec;
    }

    public void setExportPrec(TriDACExportNido exportPrec) {
        this.exportPrec = exportPrec;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return cognome + " " + nome;
    }
}
