/* Stand-in for the backend library it.saga.*: what the summary of the ceilings is read by: day, persons, entity, contract, squaring, kinds of relationship, ceilings, group, summary infos and how quantities print. */
package it.saga.pubblici.presenzeassenze.utils;

import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class KrnVisTettiParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date dtaElab;
    private Long idAnagUnica;
    private Integer numMatricola;
    private String nome;
    private String cognome;
    private String codFiscale;
    private Long idEnteContr;
    private Long idEnte;
    private Long idQuadratura;
    private List lstTpRapLav;
    private OrgDACOrganigramma org;
    private Boolean flgFiglie;
    private Long idTpMeta;
    private List lstMetaval;
    private List lstAccumpa;
    private Boolean flgAutorizzati;
    private Long idGrpPers;
    private GpxDACTpmeta dacTpmetaInfoRiep;
    private Boolean flgEscludiGruppi;
    private Boolean flgStampa;
    private GpxDACTpmeta dacTpmetaInfoRiep2;
    private GpxDACTpmeta dacTpmetaInfoRiep3;
    private Boolean flgFormatoQta;

    /** Parameters to fill by their setters. */
    public KrnVisTettiParams() {
    }

    public KrnVisTettiParams(Date dtaElab, Long idAnagUnica, Integer numMatricola, String nome, String cognome, String codFiscale, Long idEnteContr, Long idEnte, Long idQuadratura, List lstTpRapLav, OrgDACOrganigramma org, Boolean flgFiglie, Long idTpMeta, List lstMetaval, List lstAccumpa, Boolean flgAutorizzati, Long idGrpPers, GpxDACTpmeta dacTpmetaInfoRiep, Boolean flgEscludiGruppi, Boolean flgStampa, GpxDACTpmeta dacTpmetaInfoRiep2, GpxDACTpmeta dacTpmetaInfoRiep3, Boolean flgFormatoQta) {
        this.dtaElab = dtaElab;
        this.idAnagUnica = idAnagUnica;
        this.numMatricola = numMatricola;
        this.nome = nome;
        this.cognome = cognome;
        this.codFiscale = codFiscale;
        this.idEnteContr = idEnteContr;
        this.idEnte = idEnte;
        this.idQuadratura = idQuadratura;
        this.lstTpRapLav = lstTpRapLav;
        this.org = org;
        this.flgFiglie = flgFiglie;
        this.idTpMeta = idTpMeta;
        this.lstMetaval = lstMetaval;
        this.lstAccumpa = lstAccumpa;
        this.flgAutorizzati = flgAutorizzati;
        this.idGrpPers = idGrpPers;
        this.dacTpmetaInfoRiep = dacTpmetaInfoRiep;
        this.flgEscludiGruppi = flgEscludiGruppi;
        this.flgStampa = flgStampa;
        this.dacTpmetaInfoRiep2 = dacTpmetaInfoRiep2;
        this.dacTpmetaInfoRiep3 = dacTpmetaInfoRiep3;
        this.flgFormatoQta = flgFormatoQta;
    }

    public Date getDtaElab() {
        return dtaElab;
    }

    public void setDtaElab(Date dtaElab) {
        this.dtaElab = dtaElab;
    }

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    public void setIdAnagUnica(Long idAnagUnica) {
        this.idAnagUnica = idAnagUnica;
    }

    public Integer getNumMatricola() {
        return numMatricola;
    }

    public void setNumMatricola(Integer numMatricola) {
        this.numMatricola = numMatricola;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    /** The fiscal code as the form's field gives it. */
    public void setEdtCodFisc(String edtCodFisc) {
        this.codFiscale = edtCodFisc;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public Long getIdEnteContr() {
        return idEnteContr;
    }

    public void setIdEnteContr(Long idEnteContr) {
        this.idEnteContr = idEnteContr;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }

    public Long getIdQuadratura() {
        return idQuadratura;
    }

    public void setIdQuadratura(Long idQuadratura) {
        this.idQuadratura = idQuadratura;
    }

    public List getLstTpRapLav() {
        return lstTpRapLav;
    }

    public void setLstTpRapLav(List lstTpRapLav) {
        this.lstTpRapLav = lstTpRapLav;
    }

    public OrgDACOrganigramma getOrg() {
        return org;
    }

    public void setOrg(OrgDACOrganigramma org) {
        this.org = org;
    }

    public Boolean getFlgFiglie() {
        return flgFiglie;
    }

    public void setFlgFiglie(Boolean flgFiglie) {
        this.flgFiglie = flgFiglie;
    }

    public Long getIdTpMeta() {
        return idTpMeta;
    }

    public void setIdTpMeta(Long idTpMeta) {
        this.idTpMeta = idTpMeta;
    }

    public List getLstMetaval() {
        return lstMetaval;
    }

    public void setLstMetaval(List lstMetaval) {
        this.lstMetaval = lstMetaval;
    }

    public List getLstAccumpa() {
        return lstAccumpa;
    }

    public void setLstAccumpa(List lstAccumpa) {
        this.lstAccumpa = lstAccumpa;
    }

    public Boolean getFlgAutorizzati() {
        return flgAutorizzati;
    }

    public void setFlgAutorizzati(Boolean flgAutorizzati) {
        this.flgAutorizzati = flgAutorizzati;
    }

    public Long getIdGrpPers() {
        return idGrpPers;
    }

    public void setIdGrpPers(Long idGrpPers) {
        this.idGrpPers = idGrpPers;
    }

    public GpxDACTpmeta getDacTpmetaInfoRiep() {
        return dacTpmetaInfoRiep;
    }

    public void setDacTpmetaInfoRiep(GpxDACTpmeta dacTpmetaInfoRiep) {
        this.dacTpmetaInfoRiep = dacTpmetaInfoRiep;
    }

    public Boolean getFlgEscludiGruppi() {
        return flgEscludiGruppi;
    }

    public void setFlgEscludiGruppi(Boolean flgEscludiGruppi) {
        this.flgEscludiGruppi = flgEscludiGruppi;
    }

    public Boolean getFlgStampa() {
        return flgStampa;
    }

    public void setFlgStampa(Boolean flgStampa) {
        this.flgStampa = flgStampa;
    }

    public GpxDACTpmeta getDacTpmetaInfoRiep2() {
        return dacTpmetaInfoRiep2;
    }

    public void setDacTpmetaInfoRiep2(GpxDACTpmeta dacTpmetaInfoRiep2) {
        this.dacTpmetaInfoRiep2 = dacTpmetaInfoRiep2;
    }

    public GpxDACTpmeta getDacTpmetaInfoRiep3() {
        return dacTpmetaInfoRiep3;
    }

    public void setDacTpmetaInfoRiep3(GpxDACTpmeta dacTpmetaInfoRiep3) {
        this.dacTpmetaInfoRiep3 = dacTpmetaInfoRiep3;
    }

    public Boolean getFlgFormatoQta() {
        return flgFormatoQta;
    }

    public void setFlgFormatoQta(Boolean flgFormatoQta) {
        this.flgFormatoQta = flgFormatoQta;
    }
}
