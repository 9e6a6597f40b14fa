/* Stand-in for the backend library it.saga.*: what the anomalies of the cards are read by: periods or days, persons, entity, kinds of error, severities, quantities, justifications and errors. */
package it.saga.pubblici.presenzeassenze.utils;

import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class KrnVisAnomalieParams implements Serializable {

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
    private List lstTpRaplav;
    private OrgDACOrganigramma org;
    private Boolean flgFiglie;
    private Long idTpMeta;
    private List lstValTpMeta;
    private String codTipoerr;
    private String codSeverita;
    private String filtroQuantita;
    private Integer qta1;
    private Integer qta2;
    private Boolean flgNoGiustif;
    private List lstGiustif;
    private List lstErrori;
    private Long idGrpPers;
    private GpxDACTpmeta dacTpmetaInfoRiep;
    private Date dtaDa;
    private Date dtaA;

    public KrnVisAnomalieParams(List lstPeriodi, Long idAnagUnica, Integer numMatricola, String nome, String cognome, String codFiscale, Long idContratto, Long idEnte, Long idQuadratura, List lstTpRaplav, OrgDACOrganigramma org, Boolean flgFiglie, Long idTpMeta, List lstValTpMeta, String codTipoerr, String codSeverita, String filtroQuantita, Integer qta1, Integer qta2, Boolean flgNoGiustif, List lstGiustif, List lstErrori, Long idGrpPers, GpxDACTpmeta dacTpmetaInfoRiep, Date dtaDa, Date dtaA) {
        this.lstPeriodi = lstPeriodi;
        this.idAnagUnica = idAnagUnica;
        this.numMatricola = numMatricola;
        this.nome = nome;
        this.cognome = cognome;
        this.codFiscale = codFiscale;
        this.idContratto = idContratto;
        this.idEnte = idEnte;
        this.idQuadratura = idQuadratura;
        this.lstTpRaplav = lstTpRaplav;
        this.org = org;
        this.flgFiglie = flgFiglie;
        this.idTpMeta = idTpMeta;
        this.lstValTpMeta = lstValTpMeta;
        this.codTipoerr = codTipoerr;
        this.codSeverita = codSeverita;
        this.filtroQuantita = filtroQuantita;
        this.qta1 = qta1;
        this.qta2 = qta2;
        this.flgNoGiustif = flgNoGiustif;
        this.lstGiustif = lstGiustif;
        this.lstErrori = lstErrori;
        this.idGrpPers = idGrpPers;
        this.dacTpmetaInfoRiep = dacTpmetaInfoRiep;
        this.dtaDa = dtaDa;
        this.dtaA = dtaA;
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

    public Long getIdEnte() {
        return idEnte;
    }

    public List getLstTpRaplav() {
        return lstTpRaplav;
    }

    public String getCodTipoerr() {
        return codTipoerr;
    }

    public String getCodSeverita() {
        return codSeverita;
    }

    public String getFiltroQuantita() {
        return filtroQuantita;
    }

    public Integer getQta1() {
        return qta1;
    }

    public Integer getQta2() {
        return qta2;
    }

    public Boolean getFlgNoGiustif() {
        return flgNoGiustif;
    }

    public List getLstGiustif() {
        return lstGiustif;
    }

    public List getLstErrori() {
        return lstErrori;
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
