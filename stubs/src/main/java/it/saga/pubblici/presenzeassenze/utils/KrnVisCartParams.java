/* Stand-in for the backend library it.saga.*: what the attendance cards are read by (periods, persons, entity, states). */
package it.saga.pubblici.presenzeassenze.utils;

import it.saga.pubblici.organigramma.OrgDACOrganigramma;

import java.util.List;

/**
 * The periods are "month year" strings ("3 2024"); the other filters are left null when they do not apply. With
 * findAllRL (the default) every relationship that runs in the periods is read, with or without a card.
 */
public class KrnVisCartParams {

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
    private List lstStato;
    private List lstStatoEscl;
    private Boolean flgVidimati;
    private Boolean findAllRL = Boolean.TRUE;
    private String codStato;
    private OrgDACOrganigramma org;
    private Boolean flgFiglie;
    private Long idGrpPers;

    public KrnVisCartParams() {
    }

    public KrnVisCartParams(List lstPeriodi, Long idAnagUnica, Integer numMatricola, String nome, String cognome, String codFiscale,
            Long idContratto, Long idEnte, Long idQuadratura, List lstTpRaplav) {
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
    }

    /** lstStato: the states a card must be in; lstStatoEscl: those it must not be in. */
    public KrnVisCartParams(List lstPeriodi, Long idAnagUnica, Integer numMatricola, String nome, String cognome, String codFiscale,
            Long idContratto, Long idEnte, Long idQuadratura, List lstTpRaplav, List lstStato, List lstStatoEscl, Boolean flgVidimati,
            Boolean findAllRL) {
        this(lstPeriodi, idAnagUnica, numMatricola, nome, cognome, codFiscale, idContratto, idEnte, idQuadratura, lstTpRaplav);
        this.lstStato = lstStato;
        this.lstStatoEscl = lstStatoEscl;
        this.flgVidimati = flgVidimati;
        this.findAllRL = findAllRL;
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

    public List getLstTpRaplav() {
        return lstTpRaplav;
    }

    public List getLstStato() {
        return lstStato;
    }

    public List getLstStatoEscl() {
        return lstStatoEscl;
    }

    public Boolean getFlgVidimati() {
        return flgVidimati;
    }

    public Boolean getFindAllRL() {
        return findAllRL;
    }

    public void setFindAllRL(Boolean findAllRL) {
        this.findAllRL = findAllRL;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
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

    public Long getIdGrpPers() {
        return idGrpPers;
    }

    public void setIdGrpPers(Long idGrpPers) {
        this.idGrpPers = idGrpPers;
    }
}
