/* Stand-in for the backend library it.saga.*: what the pay slips of a view are read by: the runs, the employee (identifier of the register entry, number, names, fiscal code), the pay group, contract, group of personnel, entity and page. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.personale.dac.GpxDACPaginazione;

import java.util.List;

/** A null filter, or -1 for the pay group and contract, reads all; the last flag of the callers is not read. */
public class GpxVisCedParams {

    private final List<Long> lstElab;
    private final Long idAnagUnica;
    private final Integer matricola;
    private final String nome;
    private final String cognome;
    private final String codFiscale;
    private final Long idGrpPaga;
    private final Long idContratto;
    private final Long idGruppo;
    private final Long idEnte;
    private final GpxDACPaginazione paginazione;

    public GpxVisCedParams(List<Long> lstElab, Long idAnagUnica, Integer matricola, String nome, String cognome, String codFiscale, Long idGrpPaga,
            Long idContratto, Long idGruppo, Long idEnte, GpxDACPaginazione paginazione, boolean flag) {
        this.lstElab = lstElab;
        this.idAnagUnica = idAnagUnica;
        this.matricola = matricola;
        this.nome = nome;
        this.cognome = cognome;
        this.codFiscale = codFiscale;
        this.idGrpPaga = idGrpPaga;
        this.idContratto = idContratto;
        this.idGruppo = idGruppo;
        this.idEnte = idEnte;
        this.paginazione = paginazione;
    }

    public List<Long> getLstElab() {
        return lstElab;
    }

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    public Integer getMatricola() {
        return matricola;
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

    public Long getIdGrpPaga() {
        return idGrpPaga;
    }

    public Long getIdContratto() {
        return idContratto;
    }

    public Long getIdGruppo() {
        return idGruppo;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public GpxDACPaginazione getPaginazione() {
        return paginazione;
    }
}
