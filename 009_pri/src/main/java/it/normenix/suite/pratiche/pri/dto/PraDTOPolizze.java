/*
 * Holds one polizza record as a mutable bean extending CdtDTOLogBase, with getters and setters
 * that read and write each field directly. Links to other records travel as CdtDTOPkLite
 * references (pratica, praticaDocumento, conces). The related PraDTOPolizzeSvincoli entries travel
 * as a list in svincoliList. No field gets a default, so every field, the list included, is null
 * until set.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class PraDTOPolizze extends CdtDTOLogBase{
	
	/**
	 * The amount is a Double, so it can be null and must be checked before any arithmetic that
	 * unboxes it.
	 */
	private Double impgar;
	private String istitu;
	private String istind;
	private String istcom;
	private String polnum;
	/**
	 * Both dates are stored as the Date references passed in, and nothing here checks their order.
	 */
	private Date poldat;
	private String poltip;
	private Date polsca;
	private String codFiscale;
	private String partIva;
 
	private CdtDTOPkLite pratica;
	private CdtDTOPkLite praticaDocumento;
	private CdtDTOPkLite conces;
	
	/**
	 * The setter keeps the list object it receives and the getter returns that same object, so
	 * adding to the returned list changes this DTO. The field starts null, not as an empty list,
	 * so callers must check for null before iterating.
	 */
	private List<PraDTOPolizzeSvincoli> svincoliList;
	
	
	public PraDTOPolizze() {
		super();
	}
	
	public Double getImpgar() {
		return impgar;
	}

	public void setImpgar(Double impgar) {
		this.impgar = impgar;
	}

	public String getIstitu() {
		return istitu;
	}

	public void setIstitu(String istitu) {
		this.istitu = istitu;
	}

	public String getIstind() {
		return istind;
	}

	public void setIstind(String istind) {
		this.istind = istind;
	}

	public String getIstcom() {
		return istcom;
	}

	public void setIstcom(String istcom) {
		this.istcom = istcom;
	}

	public String getPolnum() {
		return polnum;
	}

	public void setPolnum(String polnum) {
		this.polnum = polnum;
	}

	public Date getPoldat() {
		return poldat;
	}

	public void setPoldat(Date poldat) {
		this.poldat = poldat;
	}

	public String getPoltip() {
		return poltip;
	}

	public void setPoltip(String poltip) {
		this.poltip = poltip;
	}

	public Date getPolsca() {
		return polsca;
	}

	public void setPolsca(Date polsca) {
		this.polsca = polsca;
	}

	public String getCodFiscale() {
		return codFiscale;
	}

	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}

	public String getPartIva() {
		return partIva;
	}

	public void setPartIva(String partIva) {
		this.partIva = partIva;
	}

	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	public CdtDTOPkLite getPraticaDocumento() {
		return praticaDocumento;
	}

	public void setPraticaDocumento(CdtDTOPkLite praticaDocumento) {
		this.praticaDocumento = praticaDocumento;
	}
	
	public List<PraDTOPolizzeSvincoli> getSvincoliList() {
		return svincoliList;
	}

	public void setSvincoliList(List<PraDTOPolizzeSvincoli> svincoliList) {
		this.svincoliList = svincoliList;
	}

	public CdtDTOPkLite getConces() {
		return conces;
	}

	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}


}
