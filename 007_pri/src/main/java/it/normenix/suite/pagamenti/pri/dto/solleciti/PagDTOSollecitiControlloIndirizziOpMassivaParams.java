/*
 * Carries three values together: search criteria of type PagDTOSollecitiSearch, the Long
 * idConfigWkf and a PagDTOIndirizziDestConfig. Each setter stores the reference it receives and
 * each getter returns it unchanged, with no checks, defaults or copying, so every field stays null
 * until its setter runs.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import it.normenix.suite.core.pagamenti.lib.dto.PagDTOIndirizziDestConfig;

public class PagDTOSollecitiControlloIndirizziOpMassivaParams {

    private PagDTOSollecitiSearch searchParams;
    private Long idConfigWkf;
    private PagDTOIndirizziDestConfig confIndirizzi;

    public void setSearchParams(PagDTOSollecitiSearch searchParams) {
        this.searchParams = searchParams;
    }

    public PagDTOSollecitiSearch getSearchParams() {
        return searchParams;
    }

    public void setIdConfigWkf(Long idConfigWkf) {
        this.idConfigWkf = idConfigWkf;
    }

    public Long getIdConfigWkf() {
        return idConfigWkf;
    }

    public void setConfIndirizzi(PagDTOIndirizziDestConfig confIndirizzi) {
        this.confIndirizzi = confIndirizzi;
    }

    public PagDTOIndirizziDestConfig getConfIndirizzi() {
        return confIndirizzi;
    }
    
}
