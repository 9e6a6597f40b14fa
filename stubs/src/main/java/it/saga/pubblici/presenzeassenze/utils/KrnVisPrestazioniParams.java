/* Stand-in for the backend library it.saga.*: what the services of days (GIO) or of periods are read by: periods or days, persons, entity, kinds of relationship, justifications and groups, calculated unlike confirmed, of no quantity. */
package it.saga.pubblici.presenzeassenze.utils;

import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class KrnVisPrestazioniParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tpPrest;
    private List lstPeriodi;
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
    private Long idTpgrgiust;
    private List lstValgrgiust;
    private List lstGiustif;
    private Boolean flgCalcDivConf;
    private String selConf;
    private Boolean flgPrestQta0;
    private Long idGrpPers;
    private GpxDACTpmeta dacTpmetaInfoRiep;
    private Date dtaDa;
    private Date dtaA;

    public KrnVisPrestazioniParams(String tpPrest, List lstPeriodi, Long idAnagUnica, Integer numMatricola, String nome, String cognome,
            String codFiscale, Long idEnteContr, Long idEnte, Long idQuadratura, List lstTpRapLav, OrgDACOrganigramma org,
            Boolean flgFiglie, Long idTpMeta, List lstMetaval, Long idTpgrgiust, List lstValgrgiust, List lstGiustif,
            Boolean flgCalcDivConf, String selConf, Boolean flgPrestQta0, Long idGrpPers, GpxDACTpmeta dacTpmetaInfoRiep, Date dtaDa,
            Date dtaA) {
        this.tpPrest = tpPrest;
        this.lstPeriodi = lstPeriodi;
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
        this.idTpgrgiust = idTpgrgiust;
        this.lstValgrgiust = lstValgrgiust;
        this.lstGiustif = lstGiustif;
        this.flgCalcDivConf = flgCalcDivConf;
        this.selConf = selConf;
        this.flgPrestQta0 = flgPrestQta0;
        this.idGrpPers = idGrpPers;
        this.dacTpmetaInfoRiep = dacTpmetaInfoRiep;
        this.dtaDa = dtaDa;
        this.dtaA = dtaA;
    }

    public String getTpPrest() {
        return tpPrest;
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

    public Long getIdEnteContr() {
        return idEnteContr;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public Long getIdQuadratura() {
        return idQuadratura;
    }

    public List getLstTpRapLav() {
        return lstTpRapLav;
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

    public Long getIdTpgrgiust() {
        return idTpgrgiust;
    }

    public List getLstValgrgiust() {
        return lstValgrgiust;
    }

    public List getLstGiustif() {
        return lstGiustif;
    }

    public Boolean getFlgCalcDivConf() {
        return flgCalcDivConf;
    }

    public String getSelConf() {
        return selConf;
    }

    public Boolean getFlgPrestQta0() {
        return flgPrestQta0;
    }

    public Long getIdGrpPers() {
        return idGrpPers;
    }

    public GpxDACTpmeta getDacTpmetaInfoRiep() {
        return dacTpmetaInfoRiep;
    }

    public Date getDtaDa() {
        return dtaDa;
    }

    public Date getDtaA() {
        return dtaA;
    }

}
