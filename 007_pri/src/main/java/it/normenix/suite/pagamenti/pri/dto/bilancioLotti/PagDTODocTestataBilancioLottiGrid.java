/*
 * Standalone grid-row bean with no superclass, so unlike the CdtDTOLogBase beans it declares its
 * own pkid. It holds codes, a date, text, a total and three references. Each accessor stores or
 * returns its field unchanged, and every field stays null until set.
 */
package it.normenix.suite.pagamenti.pri.dto.bilancioLotti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

public class PagDTODocTestataBilancioLottiGrid {

	/**
	 * Boxed Long; it is null until set, because the class has no constructor arguments or
	 * defaults.
	 */
	private Long pkid;
	private Long cod;
	private Date dataDoc;
	/**
	 * Held as CdtDTOStaticIdLite, a different reference type from the CdtDTOPkLite used for
	 * causale and spedizione.
	 */
	private CdtDTOStaticIdLite anagrafica;
	private String des;
	/**
	 * Boxed Double; any code that sums this field across rows must skip or replace nulls before
	 * unboxing.
	 */
	private Double totEmesso;
	private CdtDTOPkLite causale;
	private CdtDTOPkLite spedizione;
	private String appPrefix;



	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}
	public Long getPkid() {
		return this.pkid;
	}

	public void setCod(Long cod) {
		this.cod = cod;
	}
	public Long getCod() {
		return this.cod;
	}

	public void setDataDoc(Date dataDoc) {
		this.dataDoc = dataDoc;
	}
	public Date getDataDoc() {
		return this.dataDoc;
	}

	public void setAnagrafica(CdtDTOStaticIdLite anagrafica) {
		this.anagrafica = anagrafica;
	}
	public CdtDTOStaticIdLite getAnagrafica() {
		return this.anagrafica;
	}

	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return this.des;
	}

	public void setTotEmesso(Double totEmesso) {
		this.totEmesso = totEmesso;
	}
	public Double getTotEmesso() {
		return this.totEmesso;
	}

	public void setCausale(CdtDTOPkLite causale) {
		this.causale = causale;
	}
	public CdtDTOPkLite getCausale() {
		return this.causale;
	}

	public void setSpedizione(CdtDTOPkLite spedizione) {
		this.spedizione = spedizione;
	}

	public CdtDTOPkLite getSpedizione() {
		return this.spedizione;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return this.appPrefix;
	}
	
}
