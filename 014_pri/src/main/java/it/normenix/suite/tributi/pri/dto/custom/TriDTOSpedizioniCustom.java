/*
 * Carries the data for one record named spedizione, adding its own fields to the paging fields
 * inherited from TriDTOPaginazione. It has no behaviour of its own. Each field is private, starts
 * as null and is reached only through its matching getter and setter, which store and return the
 * value as given, with no check or conversion. Six fields are typed CdtDTOPkLite; the rest are
 * boxed numbers, Strings and java.util.Date values. No field is derived from another, so callers
 * must keep related values consistent themselves.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class TriDTOSpedizioniCustom extends TriDTOPaginazione {

	/**
	 * Boxed Long, so null stands for a value that was never set. This holds for every Long and
	 * Integer field here: unboxing one without a null check throws NullPointerException.
	 */
	private Long masterId;
	private Long cod;
	private String des;
	/**
	 * Date is mutable and the setter stores the caller's own instance. Changing that Date
	 * afterwards therefore also changes what getDataRif returns. The same holds for every Date
	 * field in this class.
	 */
	private Date dataRif;
	private Date dataChiusura;
	private String appPrefix;
	/**
	 * Kept as a String, unlike the Long idProtocollo, so leading zeros or non-digit characters
	 * passed to the setter are kept exactly as given.
	 */
	private String numProtocollo;
	private Date dataProtocollo;
	private Long idProtocollo;
	/**
	 * Nothing here limits the range of this or any other Integer field, or checks it against the
	 * other fields.
	 */
	private Integer numSpedizione;
	private Integer tipoSpedizione;
	private Integer annoFinanziario;
	private String applicazione;
	private String codiceTrasco;
	private String nomefile;	
	/**
	 * The six CdtDTOPkLite fields from here down are held by reference, as the Date fields are,
	 * and each may be null independently of the others.
	 */
	private CdtDTOPkLite padre;
	private CdtDTOPkLite radice;
	private CdtDTOPkLite respSpedizione;
	private CdtDTOPkLite dirigente;
	private CdtDTOPkLite funzionario;
	private CdtDTOPkLite ruoloCoattivo;
	/**
	 * The fields from tipoAtto through dataMandato are independent: the class does not require
	 * them to be set together or in any order.
	 */
	private Integer tipoAtto;
	private String codSettore;
	private Integer numAtto;
	private Integer annoAtto;
	private Date dataAtto;
	private Integer numMandato;
	private Date dataMandato;
	
	/**
	 * Plain setter with no validation and no copy; every accessor pair below follows the same
	 * pattern.
	 */
	public void setMasterId(Long masterId) {
		this.masterId = masterId;
	}
	public Long getMasterId() {
		return masterId;
	}
	
	public void setCod(Long cod) {
		this.cod = cod;
	}
	public Long getCod() {
		return cod;
	}
	
	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return des;
	}
	
	public void setDataRif(Date dataRif) {
		this.dataRif = dataRif;
	}
	public Date getDataRif() {
		return dataRif;
	}
	
	public void setDataChiusura(Date dataChiusura) {
		this.dataChiusura = dataChiusura;
	}
	public Date getDataChiusura() {
		return dataChiusura;
	}
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	
	public void setNumProtocollo(String numProtocollo) {
		this.numProtocollo = numProtocollo;
	}
	public String getNumProtocollo() {
		return numProtocollo;
	}
	
	public void setDataProtocollo(Date dataProtocollo) {
		this.dataProtocollo = dataProtocollo;
	}
	public Date getDataProtocollo() {
		return dataProtocollo;
	}
	
	public void setIdProtocollo(Long idProtocollo) {
		this.idProtocollo = idProtocollo;
	}
	public Long getIdProtocollo() {
		return idProtocollo;
	}
	
	public void setNumSpedizione(Integer numSpedizione) {
		this.numSpedizione = numSpedizione;
	}
	public Integer getNumSpedizione() {
		return numSpedizione;
	}
	
	public void setTipoSpedizione(Integer tipoSpedizione) {
		this.tipoSpedizione = tipoSpedizione;
	}
	public Integer getTipoSpedizione() {
		return tipoSpedizione;
	}
	
	public void setAnnoFinanziario(Integer annoFinanziario) {
		this.annoFinanziario = annoFinanziario;
	}
	public Integer getAnnoFinanziario() {
		return annoFinanziario;
	}
	
	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}
	public String getApplicazione() {
		return applicazione;
	}
	
	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}
	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	
	public void setNomefile(String nomefile) {
		this.nomefile = nomefile;
	}
	public String getNomefile() {
		return nomefile;
	}

	public void setPadre(CdtDTOPkLite padre) {
		this.padre = padre;
	}
	public CdtDTOPkLite getPadre() {
		return padre;
	}
	public void setRadice(CdtDTOPkLite radice) {
		this.radice = radice;
	}
	public CdtDTOPkLite getRadice() {
		return radice;
	}

	public void setRespSpedizione(CdtDTOPkLite respSpedizione) {
		this.respSpedizione = respSpedizione;
	}
	public CdtDTOPkLite getRespSpedizione() {
		return respSpedizione;
	}

	public void setDirigente(CdtDTOPkLite dirigente) {
		this.dirigente = dirigente;
	}
	public CdtDTOPkLite getDirigente() {
		return dirigente;
	}
	public void setFunzionario(CdtDTOPkLite funzionario) {
		this.funzionario = funzionario;
	}
	public CdtDTOPkLite getFunzionario() {
		return funzionario;
	}
	public void setRuoloCoattivo(CdtDTOPkLite ruoloCoattivo) {
		this.ruoloCoattivo = ruoloCoattivo;
	}
	public CdtDTOPkLite getRuoloCoattivo() {
		return ruoloCoattivo;
	}
	public void setTipoAtto(Integer tipoAtto) {
		this.tipoAtto = tipoAtto;
	}
	public Integer getTipoAtto() {
		return tipoAtto;
	}
	public void setCodSettore(String codSettore) {
		this.codSettore = codSettore;
	}
	public String getCodSettore() {
		return codSettore;
	}
	public void setNumAtto(Integer numAtto) {
		this.numAtto = numAtto;
	}
	public Integer getNumAtto() {
		return numAtto;
	}
	public void setAnnoAtto(Integer annoAtto) {
		this.annoAtto = annoAtto;
	}
	public Integer getAnnoAtto() {
		return annoAtto;
	}
	public void setDataAtto(Date dataAtto) {
		this.dataAtto = dataAtto;
	}
	public Date getDataAtto() {
		return dataAtto;
	}
	public void setNumMandato(Integer numMandato) {
		this.numMandato = numMandato;
	}
	public Integer getNumMandato() {
		return numMandato;
	}
	public void setDataMandato(Date dataMandato) {
		this.dataMandato = dataMandato;
	}
	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates the result alters this
	 * object's state.
	 */
	public Date getDataMandato() {
		return dataMandato;
	}

}
