/* Stand-in for the backend library it.saga.*: an error (anomaly) that the attendance checks raise. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class KrnDACErrore extends CdtDACLogBaseClass {

    private Boolean flgNota;
    private String codAmbito;
    private String codTipoerr;
    private String codSeverita;
    private String noteErrore;
    private String desErrore;
    private String codErrore;

    public Boolean getFlgNota() {
        return flgNota;
    }

    public void setFlgNota(Boolean flgNota) {
        this.flgNota = flgNota;
    }

    public String getCodAmbito() {
        return codAmbito;
    }

    public void setCodAmbito(String codAmbito) {
        this.codAmbito = codAmbito;
    }

    public String getCodTipoerr() {
        return codTipoerr;
    }

    public void setCodTipoerr(String codTipoerr) {
        this.codTipoerr = codTipoerr;
    }

    public String getCodSeverita() {
        return codSeverita;
    }

    public void setCodSeverita(String codSeverita) {
        this.codSeverita = codSeverita;
    }

    public String getNoteErrore() {
        return noteErrore;
    }

    public void setNoteErrore(String noteErrore) {
        this.noteErrore = noteErrore;
    }

    public String getDesErrore() {
        return desErrore;
    }

    public void setDesErrore(String desErrore) {
        this.desErrore = desErrore;
    }

    public String getCodErrore() {
        return codErrore;
    }

    public void setCodErrore(String codErrore) {
        this.codErrore = codErrore;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codErrore;
    }
}
