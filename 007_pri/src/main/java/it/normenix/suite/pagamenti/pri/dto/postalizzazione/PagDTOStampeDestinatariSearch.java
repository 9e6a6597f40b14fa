/*
 * Holds the search criteria for the print recipient grid: the shipment, registry, recipient,
 * discard type and publication type fields that the grid row also has, plus workflow main and sub
 * instance ids, a test address id and an array of anomaly types. Because it extends
 * CtlGridDTOPaginationParams, one object carries both these filters and the grid's paging
 * parameters. Every field starts as null and changes only through its setter.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class PagDTOStampeDestinatariSearch extends CtlGridDTOPaginationParams
{
	
    private CdtDTOPkLite spedizione;
    private CdtDTOPkLite anagrafica;
    private CdtDTOPkLite destinatario;
    private Integer tipoScarto;
    private Integer tipoPubblicazione;
    private Long idWkfMainInstance;
    private Long idWkfSubInstance;
    private Long idIndirizziTest;
    /**
     * setTipiAnomalia keeps the caller's array and getTipiAnomalia returns that same array.
     * Writing into it from either side therefore changes these criteria, and a null or empty array
     * is stored unchanged.
     */
    private Integer[] tipiAnomalia;
    
    public void setSpedizione(CdtDTOPkLite spedizione) {
        this.spedizione = spedizione;
    }

    public CdtDTOPkLite getSpedizione() {
        return spedizione;
    }

    public void setAnagrafica(CdtDTOPkLite anagrafica) {
        this.anagrafica = anagrafica;
    }

    public CdtDTOPkLite getAnagrafica() {
        return anagrafica;
    }

    public void setDestinatario(CdtDTOPkLite destinatario) {
        this.destinatario = destinatario;
    }

    public CdtDTOPkLite getDestinatario() {
        return destinatario;
    }

    public void setTipoScarto(Integer tipoScarto) {
        this.tipoScarto = tipoScarto;
    }

    public Integer getTipoScarto() {
        return tipoScarto;
    }

    public void setTipoPubblicazione(Integer tipoPubblicazione) {
        this.tipoPubblicazione = tipoPubblicazione;
    }

    public Integer getTipoPubblicazione() {
        return tipoPubblicazione;
    }

    public void setIdWkfMainInstance(Long idWkfMainInstance)
    {
        this.idWkfMainInstance = idWkfMainInstance;
    }

    public Long getIdWkfMainInstance()
    {
        return idWkfMainInstance;
    }

    public void setIdWkfSubInstance(Long idWkfSubInstance)
    {
        this.idWkfSubInstance = idWkfSubInstance;
    }

    public Long getIdWkfSubInstance()
    {
        return idWkfSubInstance;
    }

    public void setIdIndirizziTest(Long idIndirizziTest)
    {
        this.idIndirizziTest = idIndirizziTest;
    }

    public Long getIdIndirizziTest()
    {
        return idIndirizziTest;
    }

    public void setTipiAnomalia(Integer[] tipiAnomalia)
    {
        this.tipiAnomalia = tipiAnomalia;
    }

    public Integer[] getTipiAnomalia()
    {
        return tipiAnomalia;
    }
    
}
