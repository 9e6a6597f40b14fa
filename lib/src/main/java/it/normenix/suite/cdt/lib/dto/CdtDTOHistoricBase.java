package it.normenix.suite.cdt.lib.dto;

import java.util.Date;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A DTO with a period of validity: from dataIni, until dataFin (open when null). */
public class CdtDTOHistoricBase extends CdtDTOLogBase {

    private Date dataIni;
    private Date dataFin;
    /** The code that the versions of one object share (each version is a row with its own period). */
    private Long hCod;
    /** The start of the previous version, and why this version was made (and the previous one). */
    private Date dataIniPrec;
    private String motivoVariazione;
    private String motivoVariazionePrec;

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    @JsonProperty("hCod")
    public Long getHCod() {
        return hCod;
    }

    @JsonProperty("hCod")
    public void setHCod(Long hCod) {
        this.hCod = hCod;
    }

    /** The same as getHCod, under the name some callers use. */
    @JsonIgnore
    public Long getHcod() {
        return hCod;
    }

    @JsonIgnore
    public void setHcod(Long hCod) {
        this.hCod = hCod;
    }

    public Date getDataIniPrec() {
        return dataIniPrec;
    }

    public void setDataIniPrec(Date dataIniPrec) {
        this.dataIniPrec = dataIniPrec;
    }

    public String getMotivoVariazione() {
        return motivoVariazione;
    }

    public void setMotivoVariazione(String motivoVariazione) {
        this.motivoVariazione = motivoVariazione;
    }

    public String getMotivoVariazionePrec() {
        return motivoVariazionePrec;
    }

    public void setMotivoVariazionePrec(String motivoVariazionePrec) {
        this.motivoVariazionePrec = motivoVariazionePrec;
    }
}
