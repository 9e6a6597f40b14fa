/*
 * Plain bean carrying an entry's codes, its two texts and a Boolean flag, all stored and returned
 * as given with no validation.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class KrnDTOErrore extends CdtDTOLogBase {
    
    

    /**
     * Boxed Boolean, so null, true and false are all possible; nothing ties it to whether
     * noteErrore holds text.
     */
    private Boolean flgNota; 

    private String codAmbito; 

    private String codTipoerr; 

    /**
     * Kept as a free String with no set of allowed codes enforced here, so any value, including
     * null or empty, is accepted.
     */
    private String codSeverita; 

    private String noteErrore; 

    private String desErrore;

    private String codErrore; 

    
    public void setFlgNota(Boolean flgNota) {
        this.flgNota = flgNota;
    }
    
    public Boolean getFlgNota() {
        return flgNota;
    }
    
    public void setCodAmbito(String codAmbito) {
        this.codAmbito = codAmbito;
    }
    
    public String getCodAmbito() {
        return codAmbito;
    }
    
    public void setCodTipoerr(String codTipoerr) {
        this.codTipoerr = codTipoerr;
    }
    
    public String getCodTipoerr() {
        return codTipoerr;
    }
    
    public void setCodSeverita(String codSeverita) {
        this.codSeverita = codSeverita;
    }
    
    public String getCodSeverita() {
        return codSeverita;
    }
    
    public void setNoteErrore(String noteErrore) {
        this.noteErrore = noteErrore;
    }
    
    public String getNoteErrore() {
        return noteErrore;
    }
    
    public void setDesErrore(String desErrore) {
        this.desErrore = desErrore;
    }
    
    public String getDesErrore() {
        return desErrore;
    }
    
    public void setCodErrore(String codErrore) {
        this.codErrore = codErrore;
    }
    
    public String getCodErrore() {
        return codErrore;
    }
    

    
    
}
