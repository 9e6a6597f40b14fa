/* Stand-in for the backend library it.saga.*: what the pay slips of a view are read by: the runs, the employee (identifier of the register entry, number, names, fiscal code), the pay group, contract, group of personnel, entity and page. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.personale.dac.GpxDACPaginazione;

import java.util.List;

/** A null filter, or -1 for the pay group and contract, reads all; the last flag of the callers is not read. */
public class GpxVisCedParams {

    private List<Long> lstElab;
    private Long idAnagUnica;
    private Integer matricola;
    private String nome;
    private String cognome;
    private String codFiscale;
    private Long idGrpPaga;
    private Long idContratto;
    private Long idGruppo;
    private Long idEnte;
    private GpxDACPaginazione paginazione;

    /** Empty, to be filled by its setters (the search of the runs of the pay slips' workbench). */
    public GpxVisCedParams() {
    }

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

    public void setLstElab(List<Long> lstElab) {
        this.lstElab = lstElab;
    }

    /** The identifier of the employee's register entry. */
    public void setPkid(Long idAnagUnica) {
        this.idAnagUnica = idAnagUnica;
    }

    public void setEdtMatricola(Integer matricola) {
        this.matricola = matricola;
    }

    public void setEdtNome(String nome) {
        this.nome = nome;
    }

    public void setEdtCognome(String cognome) {
        this.cognome = cognome;
    }

    public void setEdtCodFisc(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public void setIdGrpPaga(Long idGrpPaga) {
        this.idGrpPaga = idGrpPaga;
    }

    /** The contract, as the constructor's idContratto. */
    public void setIdEnteContr(Long idContratto) {
        this.idContratto = idContratto;
    }

    public void setIdGrppers(Long idGruppo) {
        this.idGruppo = idGruppo;
    }

    public void setIdEnteaz(Long idEnte) {
        this.idEnte = idEnte;
    }
}
