/*
 * Holds the filter values for a paged grid search, together with the paging parameters it inherits
 * from CtlGridDTOPaginationParams. Each criterion is a private field with a plain setter and
 * getter, and there is no validation, defaulting or cross-field check. A caller fills in only the
 * criteria it needs and passes the whole object on. Every field is a reference type, so any
 * criterion left unset reads back as null.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.saga.pubblici.pagamenti.PagSituazioneDocumento;

import java.util.Date;
import java.util.List;

/**
 * Because the class extends CtlGridDTOPaginationParams, one instance carries both the filters
 * declared here and the paging state of that base class, and code expecting the base type can
 * receive it directly.
 */
public class PagDTOSollecitiSearch extends CtlGridDTOPaginationParams
{
	/**
	 * Stored and returned as the same List reference the caller passed, so changes made to that
	 * list afterwards are visible through getSelectedColumns.
	 */
	private List<String> selectedColumns;
	private String appPrefix;
	private Long idComune;
	private Integer tipoSollecito;
	private CdtDTOPkLite macroServizio;
	private CdtDTOPkLite anagrafica;
	private CdtDTOPkLite spedizione;
	/**
	 * The boxed Boolean flags here and below have three states: null when never set, plus true and
	 * false, which a primitive boolean field could not tell apart.
	 */
	private Boolean includiSottospedizioni;
	/**
	 * The paired Da and A bounds, here and for the dates and years below, are stored
	 * independently. Nothing checks that the lower bound is not above the upper one, and either
	 * may be null while the other is set.
	 */
	private Integer numSollecitoDa;
	private Integer numSollecitoA;
	/**
	 * Date is mutable and is kept by reference, so the caller's object and this field are the same
	 * instance.
	 */
	private Date dataSollecitoDa;
	private Date dataSollecitoA;
	private Integer annoImpostaDa;
	private Integer annoImpostaA;
	private Integer statoNotifica;
	private String numNotifica;
	private CdtDTOPkLite esitoNotifica;
	private Integer tipoEmail;
	private Integer tipoPubblicazione;
	/**
	 * Holds a constant of the nested StatoPagamento enum of PagSituazioneDocumento, or null when
	 * unset.
	 */
	private PagSituazioneDocumento.StatoPagamento statoPagamento;
	private Boolean pagamentoTardivo;
	private Boolean scaduto;
	private Boolean esigibile;
	private Boolean docSuccessivo;
	private Boolean rateizzato;
	private Boolean annullato;
	private Boolean sospeso;
	private Boolean coattivo;
	/**
	 * Both motive fields use CdtDTOPkLite like macroServizio, anagrafica, spedizione and
	 * esitoNotifica. motivoSospensione has the same name and type as the single field of
	 * PagDTOSollecitiSospendiParams.
	 */
	private CdtDTOPkLite motivoInesigibilita;
	private CdtDTOPkLite motivoSospensione;

	public void setAppPrefix(String appPrefix)
	{
		this.appPrefix = appPrefix;
	}
	
	public String getAppPrefix()
	{
		return appPrefix;
	}

	public void setMacroServizio(CdtDTOPkLite macroServizio)
	{
		this.macroServizio = macroServizio;
	}
	
	public CdtDTOPkLite getMacroServizio()
	{
		return macroServizio;
	}

	public void setAnagrafica(CdtDTOPkLite anagrafica)
	{
		this.anagrafica = anagrafica;
	}
	
	public CdtDTOPkLite getAnagrafica()
	{
		return anagrafica;
	}

	public void setSpedizione(CdtDTOPkLite spedizione)
	{
		this.spedizione = spedizione;
	}
	
	public CdtDTOPkLite getSpedizione()
	{
		return spedizione;
	}
	
	public void setIncludiSottospedizioni(Boolean includiSottospedizioni)
	{
		this.includiSottospedizioni = includiSottospedizioni;
	}
	
	public Boolean getIncludiSottospedizioni()
	{
		return includiSottospedizioni;
	}
		
	public void setNumSollecitoDa(Integer numSollecitoDa)
	{
		this.numSollecitoDa = numSollecitoDa;
	}
	
	public Integer getNumSollecitoDa()
	{
		return numSollecitoDa;
	}
	
	public void setNumSollecitoA(Integer numSollecitoA)
	{
		this.numSollecitoA = numSollecitoA;
	}
	
	public Integer getNumSollecitoA()
	{
		return numSollecitoA;
	}

	public void setDataSollecitoDa(Date dataSollecitoDa)
	{
		this.dataSollecitoDa = dataSollecitoDa;
	}
	
	public Date getDataSollecitoDa()
	{
		return dataSollecitoDa;
	}
	
	public void setDataSollecitoA(Date dataSollecitoA)
	{
		this.dataSollecitoA = dataSollecitoA;
	}
	
	public Date getDataSollecitoA()
	{
		return dataSollecitoA;
	}

	public void setNumNotifica(String numNotifica)
	{
		this.numNotifica = numNotifica;
	}
	
	public String getNumNotifica()
	{
		return numNotifica;
	}
	
	public void setTipoEmail(Integer tipoEmail)
	{
		this.tipoEmail = tipoEmail;
	}
	
	public Integer getTipoEmail()
	{
		return tipoEmail;
	}
	
	public void setTipoPubblicazione(Integer tipoPubblicazione)
	{
		this.tipoPubblicazione = tipoPubblicazione;
	}
	
	public Integer getTipoPubblicazione()
	{
		return tipoPubblicazione;
	}
	
	public void setStatoPagamento(PagSituazioneDocumento.StatoPagamento statoPagamento)
	{
		this.statoPagamento = statoPagamento;
	}
	
	public PagSituazioneDocumento.StatoPagamento getStatoPagamento()
	{
		return statoPagamento;
	}
	
	public void setPagamentoTardivo(Boolean pagamentoTardivo)
	{
		this.pagamentoTardivo = pagamentoTardivo;
	}
	
	public Boolean getPagamentoTardivo()
	{
		return pagamentoTardivo;
	}
	
	public void setScaduto(Boolean scaduto)
	{
		this.scaduto = scaduto;
	}
	
	public Boolean getScaduto()
	{
		return scaduto;
	}
	
	public void setEsigibile(Boolean esigibile)
	{
		this.esigibile = esigibile;
	}
	
	public Boolean getEsigibile()
	{
		return esigibile;
	}

	public void setDocSuccessivo(Boolean docSuccessivo)
	{
		this.docSuccessivo = docSuccessivo;
	}
	
	public Boolean getDocSuccessivo()
	{
		return docSuccessivo;
	}
	
	public void setRateizzato(Boolean rateizzato)
	{
		this.rateizzato = rateizzato;
	}
	
	public Boolean getRateizzato()
	{
		return rateizzato;
	}

	public void setEsitoNotifica(CdtDTOPkLite esitoNotifica)
	{
		this.esitoNotifica = esitoNotifica;
	}
	
	public CdtDTOPkLite getEsitoNotifica()
	{
		return esitoNotifica;
	}

	public void setTipoSollecito(Integer tipoSollecito)
	{
		this.tipoSollecito = tipoSollecito;
	}
	
	public Integer getTipoSollecito()
	{
		return tipoSollecito;
	}

	/**
	 * Assigns the reference without copying it, so passing null stores null rather than an empty
	 * list.
	 */
	public void setSelectedColumns(List<String> selectedColumns)
	{
		this.selectedColumns = selectedColumns;
	}
	
	public List<String> getSelectedColumns()
	{
		return selectedColumns;
	}

	/**
	 * idComune is a boxed Long, so it stays null until set, and no default identifier is ever
	 * assigned.
	 */
	public void setIdComune(Long idComune)
	{
		this.idComune = idComune;
	}
	
	public Long getIdComune()
	{
		return idComune;
	}

	public void setAnnoImpostaDa(Integer annoImpostaDa)
	{
		this.annoImpostaDa = annoImpostaDa;
	}
	
	public Integer getAnnoImpostaDa()
	{
		return annoImpostaDa;
	}
	
	public void setAnnoImpostaA(Integer annoImpostaA)
	{
		this.annoImpostaA = annoImpostaA;
	}
	
	public Integer getAnnoImpostaA()
	{
		return annoImpostaA;
	}

	public void setAnnullato(Boolean annullato)
	{
		this.annullato = annullato;
	}
	
	public Boolean getAnnullato()
	{
		return annullato;
	}

	public void setCoattivo(Boolean coattivo)
	{
		this.coattivo = coattivo;
	}
	
	public Boolean getCoattivo()
	{
		return coattivo;
	}

	public void setStatoNotifica(Integer statoNotifica)
	{
		this.statoNotifica = statoNotifica;
	}
	
	public Integer getStatoNotifica()
	{
		return statoNotifica;
	}
	
	public void setMotivoInesigibilita(CdtDTOPkLite motivoInesigibilita)
	{
		this.motivoInesigibilita = motivoInesigibilita;
	}
	
	public CdtDTOPkLite getMotivoInesigibilita()
	{
		return motivoInesigibilita;
	}

	public void setMotivoSospensione(CdtDTOPkLite motivoSospensione)
	{
		this.motivoSospensione = motivoSospensione;
	}
	
	public CdtDTOPkLite getMotivoSospensione()
	{
		return motivoSospensione;
	}
	
	public void setSospeso(Boolean sospeso)
	{
		this.sospeso = sospeso;
	}
	
	public Boolean getSospeso()
	{
		return sospeso;
	}
}
