package it.normenix.suite.pagamenti.extra.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

/**
 * <h1>PaxDTOSelezioniDocumenti</h1>
 * Classe per la gestione della selezione dei documenti mediante la
 * query specificata indicando i parametri in ingresso.
 *
 */
public class PaxDTOSelezioniDocumenti extends CdtDTOBase {
	
	// nominativo
	private CdtDTOPkLite nominativo;
	
	// ufficio
	private CdtDTOPkLite ufficio;
	
	// numero da
	private Long codiceDa;
	
	// numero a
	private Long codiceA;
	
	// data di registrazione da
	private Date dataRegDa;
	
	// data di registrazione a
	private Date dataRegA;
	
	// data del documento da
	private Date dataDocDa;
	
	// data del documento a
	private Date dataDocA;
	
	// data di protocollo da
	private Date dataProDa;
	
	// data di protocollo a
	private Date dataProA;
	
	// tipologia dei documenti
	private List<Long> causaliPkid;
	
	// spedizioni dei documenti
	private List<Long> spedizioniPkid;
	
	// solo i documenti con IUV
	private Boolean flgSoloConIuv;
	
	// solo i documenti senza eventi di pubblicazione
	private Boolean flgSenzaEventiPub;
	
	// solo x tipi pag pagopa
	private Boolean flgSoloTipoPagPagoPa;
	
	// application prefix
	private String appPrefix; 
	
	// solo i documenti con residuo da pagare
	private Boolean flgSoloConResiduoDaPagare;
	
	// solo i documenti con codice fiscale
	private Boolean flgSoloConCf;
	
	// solo i documenti con Codice Ocr
	private Boolean flgSoloConOcr;
	
	// flag filtra su spedizioni
	private Boolean flgFiltraSpedizioni;
	
	// lista id documenti testata
	private List<Long> listaIdDocTestata;
			
	// lista ufficiappartenenza
	private List<Long> listaIdUfficiAppartenenza;
			
	/**
	 * Leaves every filter null; values are set only through the setters.
	 */
	public PaxDTOSelezioniDocumenti() {
		super();
	}
	
	/**
	 * Stored by reference with no null check; null is accepted here, as in every other setter of
	 * this class.
	 */
	public void setNominativo(CdtDTOPkLite nominativo) {
		this.nominativo = nominativo;
	}
	
	public CdtDTOPkLite getNominativo() {
		return nominativo;
	}
	
	public void setUfficio(CdtDTOPkLite ufficio) {
		this.ufficio = ufficio;
	}
	
	public CdtDTOPkLite getUfficio() {
		return ufficio;
	}
	
	/**
	 * Forms a from/to range with codiceA; neither setter checks the order of the two bounds, and
	 * either may be null.
	 */
	public void setCodiceDa(Long codiceDa) {
		this.codiceDa = codiceDa;
	}
	
	public Long getCodiceDa() {
		return codiceDa;
	}
	
	public void setCodiceA(Long codiceA) {
		this.codiceA = codiceA;
	}
	
	public Long getCodiceA() {
		return codiceA;
	}
	
	/**
	 * Each Date pair works as a from/to range like the numeric codes. Date is mutable and kept by
	 * reference, so changing it afterwards also changes this filter.
	 */
	public void setDataRegDa(Date dataRegDa) {
		this.dataRegDa = dataRegDa;
	}
	
	public Date getDataRegDa() {
		return dataRegDa;
	}
	
	public void setDataRegA(Date dataRegA) {
		this.dataRegA = dataRegA;
	}
	
	public Date getDataRegA() {
		return dataRegA;
	}
	
	public void setDataDocDa(Date dataDocDa) {
		this.dataDocDa = dataDocDa;
	}
	
	public Date getDataDocDa() {
		return dataDocDa;
	}
	
	public void setDataDocA(Date dataDocA) {
		this.dataDocA = dataDocA;
	}
	
	public Date getDataDocA() {
		return dataDocA;
	}
	
	public void setDataProDa(Date dataProDa) {
		this.dataProDa = dataProDa;
	}
	
	public Date getDataProDa() {
		return dataProDa;
	}
	
	public void setDataProA(Date dataProA) {
		this.dataProA = dataProA;
	}
	
	public Date getDataProA() {
		return dataProA;
	}
	
	/**
	 * Lists are kept by reference, not copied: changes the caller makes later show up here, and a
	 * null list stays distinct from an empty one.
	 */
	public void setCausaliPkid(List<Long> causaliPkid) {
		this.causaliPkid = causaliPkid;
	}
	
	public List<Long> getCausaliPkid() {
		return causaliPkid;
	}
	
	public void setSpedizioniPkid(List<Long> spedizioniPkid) {
		this.spedizioniPkid = spedizioniPkid;
	}
	
	public List<Long> getSpedizioniPkid() {
		return spedizioniPkid;
	}
	
	/**
	 * Flags are Boolean wrappers and start null, so each has three states; unboxing one to boolean
	 * without a null check throws NullPointerException.
	 */
	public void setFlgSoloConIuv(Boolean flgSoloConIuv) {
		this.flgSoloConIuv = flgSoloConIuv;
	}
	
	public Boolean getFlgSoloConIuv() {
		return flgSoloConIuv;
	}
	
	public void setFlgSenzaEventiPub(Boolean flgSenzaEventiPub) {
		this.flgSenzaEventiPub = flgSenzaEventiPub;
	}
	
	public Boolean getFlgSenzaEventiPub() {
		return flgSenzaEventiPub;
	}
	
	public void setFlgSoloTipoPagPagoPa(Boolean flgSoloTipoPagPagoPa) {
		this.flgSoloTipoPagPagoPa = flgSoloTipoPagPagoPa;
	}
	
	public Boolean getFlgSoloTipoPagPagoPa() {
		return flgSoloTipoPagPagoPa;
	}
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	
	public String getAppPrefix() {
		return appPrefix;
	}
	
	public void setFlgSoloConResiduoDaPagare(Boolean flgSoloConResiduoDaPagare) {
		this.flgSoloConResiduoDaPagare = flgSoloConResiduoDaPagare;
	}
	
	public Boolean getFlgSoloConResiduoDaPagare() {
		return flgSoloConResiduoDaPagare;
	}
	
	public void setFlgSoloConCf(Boolean flgSoloConCf) {
		this.flgSoloConCf = flgSoloConCf;
	}
	
	public Boolean getFlgSoloConCf() {
		return flgSoloConCf;
	}

	public void setFlgSoloConOcr(Boolean flgSoloConOcr) {
		this.flgSoloConOcr = flgSoloConOcr;
	}
	
	public Boolean getFlgSoloConOcr() {
		return flgSoloConOcr;
	}

	public void setFlgFiltraSpedizioni(Boolean flgFiltraSpedizioni) {
		this.flgFiltraSpedizioni = flgFiltraSpedizioni;
	}
	
	public Boolean getFlgFiltraSpedizioni() {
		return flgFiltraSpedizioni;
	}
	
	/**
	 * Same reference rule as the other lists; duplicates are kept as given, since no set or check
	 * is applied.
	 */
	public void setListaIdDocTestata(List<Long> listaIdDocTestata) {
		this.listaIdDocTestata = listaIdDocTestata;
	}
	
	public List<Long> getListaIdDocTestata() {
		return listaIdDocTestata;
	}
	
	public void setListaIdUfficiAppartenenza(List<Long> listaIdUfficiAppartenenza) {
		this.listaIdUfficiAppartenenza = listaIdUfficiAppartenenza;
	}
	
	public List<Long> getListaIdUfficiAppartenenza() {
		return listaIdUfficiAppartenenza;
	}

}
