/*
 * Extends the grid pagination parameters with filter criteria for rateizzazioni. These are exact
 * values such as appPrefix, numero, anagrafica, stato and idComune; paired da/ad bounds for anno,
 * codice and the request and acceptance dates; and two enum selectors. Each accessor is a direct
 * store or read, so a filter left null is simply unset, and whoever builds the query decides how
 * each value applies.
 */
package it.normenix.suite.pagamenti.pri.dto.rateizzazioni;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.saga.pubblici.pagamenti.PagSituazioneDocumento;

import java.util.Date;

public class PagDTORateizzazioniSearch extends CtlGridDTOPaginationParams {

	private String appPrefix; 
	private Integer numero;
	private Integer daAnno;
	/**
	 * Each da/ad pair is stored independently, and nothing checks that the lower bound precedes
	 * the upper. A reversed pair such as daCodice 50 with adCodice 10 is kept exactly as given.
	 */
	private Integer adAnno;
	private Integer daCodice;
	private Integer adCodice;
	private CdtDTOPkLite anagrafica;
	private Integer stato; 
	private Date daDataRichiesta;
	private Date adDataRichiesta;
	private Date daDataAccettazione;
	private Date adDataAccettazione;
	private Long idComune;
	/**
	 * tipoRicNotifica starts null on a new instance, which is a different value from TUTTE, so
	 * code reading it must handle null as well as the four constants.
	 */
	private TipoRicNotifica tipoRicNotifica;
	/**
	 * statoPagamento takes the StatoPagamento enum nested in PagSituazioneDocumento, so its
	 * possible values are defined there.
	 */
	private PagSituazioneDocumento.StatoPagamento statoPagamento;
	
    /**
     * Its four constants are the only non-null values tipoRicNotifica can hold. Outside this class
     * it is referred to as PagDTORateizzazioniSearch.TipoRicNotifica.
     */
    public static enum TipoRicNotifica { TUTTE, NOTIFICATE, NON_NOTIFICATE, CON_MANCATA_NOTIFICA }
    
    public void setAppPrefix(String appPrefix) { this.appPrefix = appPrefix; }
    public String getAppPrefix() { return this.appPrefix; }

    public void setNumero(Integer numero) { this.numero = numero; }
    public Integer getNumero() { return this.numero; }

    public void setDaAnno(Integer daAnno) { this.daAnno = daAnno; }
    public Integer getDaAnno() { return this.daAnno; }

    public void setAdAnno(Integer adAnno) { this.adAnno = adAnno; }
    public Integer getAdAnno() { return this.adAnno; }
    
    public void setAnagrafica(CdtDTOPkLite anagrafica) { this.anagrafica = anagrafica; }
    public CdtDTOPkLite getAnagrafica() { return this.anagrafica; }

    public void setStato(Integer stato) { this.stato = stato; }
    public Integer getStato() { return this.stato; }

    public void setDaDataRichiesta(Date daDataRichiesta) { this.daDataRichiesta = daDataRichiesta; }
    public Date getDaDataRichiesta() { return this.daDataRichiesta; }

    public void setAdDataRichiesta(Date adDataRichiesta) { this.adDataRichiesta = adDataRichiesta; }
    public Date getAdDataRichiesta() { return this.adDataRichiesta; }

    public void setDaDataAccettazione(Date daDataAccettazione) { this.daDataAccettazione = daDataAccettazione; }
    public Date getDaDataAccettazione() { return this.daDataAccettazione; }

    public void setAdDataAccettazione(Date adDataAccettazione) { this.adDataAccettazione = adDataAccettazione; }
    public Date getAdDataAccettazione() { return this.adDataAccettazione; }

    public void setIdComune(Long idComune) { this.idComune = idComune; }
    public Long getIdComune() { return this.idComune; }
    
    public void setTipoRicNotifica(TipoRicNotifica tipoRicNotifica) { this.tipoRicNotifica = tipoRicNotifica; }
    public TipoRicNotifica getTipoRicNotifica() { return this.tipoRicNotifica; }
    
    public void setDaCodice(Integer daCodice) {
    	this.daCodice = daCodice;
    }
    
    public Integer getDaCodice() {
    	return this.daCodice;
    }
    
    public void setAdCodice(Integer adCodice) {
    	this.adCodice = adCodice;
    }
    
    public Integer getAdCodice() {
    	return this.adCodice;
    }
    
    public void setStatoPagamento(PagSituazioneDocumento.StatoPagamento statoPagamento) {
    	this.statoPagamento = statoPagamento;
    }
    
    public PagSituazioneDocumento.StatoPagamento getStatoPagamento() {
    	return this.statoPagamento;
    }
}
