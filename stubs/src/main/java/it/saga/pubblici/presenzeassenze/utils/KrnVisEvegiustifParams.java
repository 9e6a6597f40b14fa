/* Stand-in for the backend library it.saga.*: what the justification events are read by: periods or days, persons, entity, kinds of relationship, justifications and their groups, zero quantities and notes. */
package it.saga.pubblici.presenzeassenze.utils;

import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class KrnVisEvegiustifParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private List lstPeriodi;
    private Long idAnagUnica;
    private Integer numMatricola;
    private String nome;
    private String cognome;
    private String codFiscale;
    private Long idContratto;
    private Long idEnte;
    private Long idQuadratura;
    private List lstCodTiporl;
    private OrgDACOrganigramma org;
    private Boolean flgFiglie;
    private Long idTpMeta;
    private List lstMetaval;
    private List lstGiustif;
    private Long idTpgrgiust;
    private List lstValgrgiust;
    private Boolean flgQtazero;
    private Boolean flgSoloConNote;
    private Long idGrpPers;
    private GpxDACTpmeta tpmetaInfoRiep;
    private Date dtaDa;
    private Date dtaA;
    private String elecmbValidita;

    /** flgQtazero: the events of no quantity too; flgSoloConNote: only those with a note. */
    public KrnVisEvegiustifParams(List lstPeriodi, Long idAnagUnica, Integer numMatricola, String nome, String cognome, String codFiscale, Long idContratto, Long idEnte, Long idQuadratura, List lstCodTiporl, OrgDACOrganigramma org, Boolean flgFiglie, Long idTpMeta, List lstMetaval, List lstGiustif, Long idTpgrgiust, List lstValgrgiust, Boolean flgQtazero, Boolean flgSoloConNote, Long idGrpPers, GpxDACTpmeta tpmetaInfoRiep, Date dtaDa, Date dtaA, String elecmbValidita) {
        this.lstPeriodi = lstPeriodi;
        this.idAnagUnica = idAnagUnica;
        this.numMatricola = numMatricola;
        this.nome = nome;
        this.cognome = cognome;
        this.codFiscale = codFiscale;
        this.idContratto = idContratto;
        this.idEnte = idEnte;
        this.idQuadratura = idQuadratura;
        this.lstCodTiporl = lstCodTiporl;
        this.org = org;
        this.flgFiglie = flgFiglie;
        this.idTpMeta = idTpMeta;
        this.lstMetaval = lstMetaval;
        this.lstGiustif = lstGiustif;
        this.idTpgrgiust = idTpgrgiust;
        this.lstValgrgiust = lstValgrgiust;
        this.flgQtazero = flgQtazero;
        this.flgSoloConNote = flgSoloConNote;
        this.idGrpPers = idGrpPers;
        this.tpmetaInfoRiep = tpmetaInfoRiep;
        this.dtaDa = dtaDa;
        this.dtaA = dtaA;
        this.elecmbValidita = elecmbValidita;
    }

    public List getLstPeriodi() {
        return lstPeriodi;
    }

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    public Integer getNumMatricola() {
        return numMatricola;
    }

    public String getNome() {
        return nome;
    }

    public String getCognome() {
        return cognome;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public Long getIdContratto() {
        return idContratto;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public Long getIdQuadratura() {
        return idQuadratura;
    }

    public List getLstCodTiporl() {
        return lstCodTiporl;
    }

    public OrgDACOrganigramma getOrg() {
        return org;
    }

    public Boolean getFlgFiglie() {
        return flgFiglie;
    }

    public Long getIdTpMeta() {
        return idTpMeta;
    }

    public List getLstMetaval() {
        return lstMetaval;
    }

    public List getLstGiustif() {
        return lstGiustif;
    }

    public Long getIdTpgrgiust() {
        return idTpgrgiust;
    }

    public List getLstValgrgiust() {
        return lstValgrgiust;
    }

    public Boolean getFlgQtazero() {
        return flgQtazero;
    }

    public Boolean getFlgSoloConNote() {
        return flgSoloConNote;
    }

    public Long getIdGrpPers() {
        return idGrpPers;
    }

    public void setIdGrpPers(Long idGrpPers) {
        this.idGrpPers = idGrpPers;
    }

    public GpxDACTpmeta getTpmetaInfoRiep() {
        return tpmetaInfoRiep;
    }

    public Date getDtaDa() {
        return dtaDa;
    }

    public Date getDtaA() {
        return dtaA;
    }

    public String getElecmbValidita() {
        return elecmbValidita;
    }

}
