/*
 * Represents one document row in a grid: its pkid, anagrafica and spedizione references, number,
 * date, description and two totals. Every field is a nullable wrapper with a plain setter and
 * getter. The CdtDTOPkLite fields hold references to the objects the caller passes in, not copies.
 */
package it.normenix.suite.pagamenti.pri.dto.insoluti.assegnazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOAssegnazioneInsolutiGridDoc extends CdtDTOBase {
	/**
	 * pkid is a field declared in this class, with its own setter and getter.
	 */
	private Long pkid;
	private CdtDTOPkLite anagrafica;
	private Integer numDoc;
	private Date dataDoc;
	private String des;
	private CdtDTOPkLite spedizione;
	/**
	 * totEmesso and totDaPagare are set separately, and neither is derived from the other here.
	 */
	private Double totEmesso;
	private Double totDaPagare;
	
	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}
	
	public Long getPkid() {
		return pkid;
	}
	
	public void setAnagrafica(CdtDTOPkLite anagrafica) {
		this.anagrafica = anagrafica;
	}
	
	public CdtDTOPkLite getAnagrafica() {
		return anagrafica;
	}
	
	public void setDes(String des) {
		this.des = des;
	}
	
	public String getDes() {
		return des;
	}
	
	public void setTotEmesso(Double totEmesso) {
		this.totEmesso = totEmesso;
	}
	
	public Double getTotEmesso() {
		return totEmesso;
	}
	
	public void setTotDaPagare(Double totDaPagare) {
		this.totDaPagare = totDaPagare;
	}
	
	public Double getTotDaPagare() {
		return totDaPagare;
	}

	public void setNumDoc(Integer numDoc) {
		this.numDoc = numDoc;
	}
	
	public Integer getNumDoc() {
		return numDoc;
	}
	
	public void setDataDoc(Date dataDoc) {
		this.dataDoc = dataDoc;
	}
	
	public Date getDataDoc() {
		return dataDoc;
	}
	
	public void setSpedizione(CdtDTOPkLite spedizione) {
		this.spedizione = spedizione;
	}
	
	public CdtDTOPkLite getSpedizione() {
		return spedizione;
	}
}
