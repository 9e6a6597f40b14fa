/* Stand-in for the backend library it.saga.*: what the summary of the group ceilings is read by: day, entity, contract, squaring, group, ceilings, heads of the groups. */
package it.saga.pubblici.presenzeassenze.utils;

import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class KrnVisTettigrpParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date dtaElab;
    private Long idEnte;
    private Long idEnteContr;
    private Long idQuadratura;
    private Long idGrpPers;
    private List lstAccumpa;
    private List<Long> lstIdResponsabili;
    private Boolean flgAutorizzati;
    private Boolean flgDettaglioDip;
    private Boolean flgStampa;
    private GpxDACTpmeta dacTpmetaInfoRiep;

    public Date getDtaElab() {
        return dtaElab;
    }

    public void setDtaElab(Date dtaElab) {
        this.dtaElab = dtaElab;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }

    public Long getIdEnteContr() {
        return idEnteContr;
    }

    public void setIdEnteContr(Long idEnteContr) {
        this.idEnteContr = idEnteContr;
    }

    public Long getIdQuadratura() {
        return idQuadratura;
    }

    public void setIdQuadratura(Long idQuadratura) {
        this.idQuadratura = idQuadratura;
    }

    public Long getIdGrpPers() {
        return idGrpPers;
    }

    public void setIdGrpPers(Long idGrpPers) {
        this.idGrpPers = idGrpPers;
    }

    public List getLstAccumpa() {
        return lstAccumpa;
    }

    public void setLstAccumpa(List lstAccumpa) {
        this.lstAccumpa = lstAccumpa;
    }

    public List<Long> getLstIdResponsabili() {
        return lstIdResponsabili;
    }

    public void setLstIdResponsabili(List<Long> lstIdResponsabili) {
        this.lstIdResponsabili = lstIdResponsabili;
    }

    public Boolean getFlgAutorizzati() {
        return flgAutorizzati;
    }

    public void setFlgAutorizzati(Boolean flgAutorizzati) {
        this.flgAutorizzati = flgAutorizzati;
    }

    public Boolean getFlgDettaglioDip() {
        return flgDettaglioDip;
    }

    public void setFlgDettaglioDip(Boolean flgDettaglioDip) {
        this.flgDettaglioDip = flgDettaglioDip;
    }

    public Boolean getFlgStampa() {
        return flgStampa;
    }

    public void setFlgStampa(Boolean flgStampa) {
        this.flgStampa = flgStampa;
    }

    public GpxDACTpmeta getDacTpmetaInfoRiep() {
        return dacTpmetaInfoRiep;
    }

    public void setDacTpmetaInfoRiep(GpxDACTpmeta dacTpmetaInfoRiep) {
        this.dacTpmetaInfoRiep = dacTpmetaInfoRiep;
    }
}
