/* Stand-in for the backend library it.saga.*: a justification event of a card that no longer matches the period of the personnel file it was loaded from, with both. */
package it.saga.pubblici.presenzeassenze.dac;

import java.io.Serializable;
import java.util.Date;

public class KrnDACWrapperCtrlGiustif implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idEnte;
    private String codEnte;
    private Long idRaplav;
    private String nominativo;
    private String codGiustifEg;
    private String desGiustifEg;
    private Date dtaGiustif;
    private Date dtaOrainizio;
    private Date dtaOrafine;
    private String codGiustifFasc;
    private String desGiustifFasc;
    private Date dtaInizioper;
    private Date dtaFineper;
    private Date dtaOrainiper;
    private Date dtaOrafinper;

    public Long getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }

    public String getCodEnte() {
        return codEnte;
    }

    public void setCodEnte(String codEnte) {
        this.codEnte = codEnte;
    }

    public Long getIdRaplav() {
        return idRaplav;
    }

    public void setIdRaplav(Long idRaplav) {
        this.idRaplav = idRaplav;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getCodGiustifEg() {
        return codGiustifEg;
    }

    public void setCodGiustifEg(String codGiustifEg) {
        this.codGiustifEg = codGiustifEg;
    }

    public String getDesGiustifEg() {
        return desGiustifEg;
    }

    public void setDesGiustifEg(String desGiustifEg) {
        this.desGiustifEg = desGiustifEg;
    }

    public Date getDtaGiustif() {
        return dtaGiustif;
    }

    public void setDtaGiustif(Date dtaGiustif) {
        this.dtaGiustif = dtaGiustif;
    }

    public Date getDtaOrainizio() {
        return dtaOrainizio;
    }

    public void setDtaOrainizio(Date dtaOrainizio) {
        this.dtaOrainizio = dtaOrainizio;
    }

    public Date getDtaOrafine() {
        return dtaOrafine;
    }

    public void setDtaOrafine(Date dtaOrafine) {
        this.dtaOrafine = dtaOrafine;
    }

    public String getCodGiustifFasc() {
        return codGiustifFasc;
    }

    public void setCodGiustifFasc(String codGiustifFasc) {
        this.codGiustifFasc = codGiustifFasc;
    }

    public String getDesGiustifFasc() {
        return desGiustifFasc;
    }

    public void setDesGiustifFasc(String desGiustifFasc) {
        this.desGiustifFasc = desGiustifFasc;
    }

    public Date getDtaInizioper() {
        return dtaInizioper;
    }

    public void setDtaInizioper(Date dtaInizioper) {
        this.dtaInizioper = dtaInizioper;
    }

    public Date getDtaFineper() {
        return dtaFineper;
    }

    public void setDtaFineper(Date dtaFineper) {
        this.dtaFineper = dtaFineper;
    }

    public Date getDtaOrainiper() {
        return dtaOrainiper;
    }

    public void setDtaOrainiper(Date dtaOrainiper) {
        this.dtaOrainiper = dtaOrainiper;
    }

    public Date getDtaOrafinper() {
        return dtaOrafinper;
    }

    public void setDtaOrafinper(Date dtaOrafinper) {
        this.dtaOrafinper = dtaOrafinper;
    }
}
