/* Stand-in for the backend library it.saga.*: what the absence statistics are read by: the kind of statistics, the days, persons, entity, kinds of relationship, justifications and their groups, and how the days are counted. */
package it.saga.pubblici.presenzeassenze.utils;

import it.saga.pubblici.organigramma.OrgDACOrganigramma;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class KrnVisStatisticheAssenzeParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tpStatistica;
    private Date dtaDaGiorno;
    private Date dtaAGiorno;
    private Long idAnagUnica;
    private Integer numMatricola;
    private String nome;
    private String cognome;
    private String codFiscale;
    private Long idEnteContr;
    private Long idEnte;
    private Long idQuadratura;
    private List lstCodTiporl;
    private OrgDACOrganigramma org;
    private Boolean flgFiglie;
    private Long idTpMeta;
    private List lstMetaval;
    private Long idTpgrgiust;
    private List lstValgrgiust;
    private List lstGiustif;
    private Boolean flgNoContaDovuto0;
    private Boolean flgRapportaFisso;
    private Integer qtaRapportaFisso;
    private Boolean flgRapportaFissoSeDovuto0;
    private Integer qtaRapportaFissoSeDovuto0;
    private Boolean flgAnchePersoneNoGiustif;
    private Boolean flgNoPersoneNoTurno;
    private Integer qtaLivUO;
    private Integer qtaNrMinimo;
    private Boolean flgNoSabati;
    private Boolean flgNoDomeniche;
    private Boolean flgNoFeste;

    public KrnVisStatisticheAssenzeParams(String tpStatistica, Date dtaDaGiorno, Date dtaAGiorno, Long idAnagUnica, Integer numMatricola,
            String nome, String cognome, String codFiscale, Long idEnteContr, Long idEnte, Long idQuadratura, List lstCodTiporl,
            OrgDACOrganigramma org, Boolean flgFiglie, Long idTpMeta, List lstMetaval, Long idTpgrgiust, List lstValgrgiust, List lstGiustif,
            Boolean flgNoContaDovuto0, Boolean flgRapportaFisso, Integer qtaRapportaFisso, Boolean flgRapportaFissoSeDovuto0,
            Integer qtaRapportaFissoSeDovuto0, Boolean flgAnchePersoneNoGiustif, Boolean flgNoPersoneNoTurno, Integer qtaLivUO,
            Integer qtaNrMinimo, Boolean flgNoSabati, Boolean flgNoDomeniche, Boolean flgNoFeste) {
        this.tpStatistica = tpStatistica;
        this.dtaDaGiorno = dtaDaGiorno;
        this.dtaAGiorno = dtaAGiorno;
        this.idAnagUnica = idAnagUnica;
        this.numMatricola = numMatricola;
        this.nome = nome;
        this.cognome = cognome;
        this.codFiscale = codFiscale;
        this.idEnteContr = idEnteContr;
        this.idEnte = idEnte;
        this.idQuadratura = idQuadratura;
        this.lstCodTiporl = lstCodTiporl;
        this.org = org;
        this.flgFiglie = flgFiglie;
        this.idTpMeta = idTpMeta;
        this.lstMetaval = lstMetaval;
        this.idTpgrgiust = idTpgrgiust;
        this.lstValgrgiust = lstValgrgiust;
        this.lstGiustif = lstGiustif;
        this.flgNoContaDovuto0 = flgNoContaDovuto0;
        this.flgRapportaFisso = flgRapportaFisso;
        this.qtaRapportaFisso = qtaRapportaFisso;
        this.flgRapportaFissoSeDovuto0 = flgRapportaFissoSeDovuto0;
        this.qtaRapportaFissoSeDovuto0 = qtaRapportaFissoSeDovuto0;
        this.flgAnchePersoneNoGiustif = flgAnchePersoneNoGiustif;
        this.flgNoPersoneNoTurno = flgNoPersoneNoTurno;
        this.qtaLivUO = qtaLivUO;
        this.qtaNrMinimo = qtaNrMinimo;
        this.flgNoSabati = flgNoSabati;
        this.flgNoDomeniche = flgNoDomeniche;
        this.flgNoFeste = flgNoFeste;
    }

    public String getTpStatistica() {
        return tpStatistica;
    }

    public Date getDtaDaGiorno() {
        return dtaDaGiorno;
    }

    public Date getDtaAGiorno() {
        return dtaAGiorno;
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

    public List getLstCodTiporl() {
        return lstCodTiporl;
    }

    public OrgDACOrganigramma getOrg() {
        return org;
    }

    public List getLstValgrgiust() {
        return lstValgrgiust;
    }

    public Long getIdTpgrgiust() {
        return idTpgrgiust;
    }

    public List getLstGiustif() {
        return lstGiustif;
    }

    public Boolean getFlgAnchePersoneNoGiustif() {
        return flgAnchePersoneNoGiustif;
    }

    public Integer getQtaNrMinimo() {
        return qtaNrMinimo;
    }

    public Boolean getFlgNoSabati() {
        return flgNoSabati;
    }

    public Boolean getFlgNoDomeniche() {
        return flgNoDomeniche;
    }

    public Boolean getFlgNoFeste() {
        return flgNoFeste;
    }
}
