/*
 * Holds one record as a mutable bean on top of the inherited CdtDTOLogBase state, mixing
 * CdtDTOPkLite references, Date pairs, boxed codes and flags, and two lists. One list holds
 * PraDTORiferimentiCatastali items and the other holds further ApeDTORelCat objects, so instances
 * can nest into a tree. Every getter and setter reads or assigns its field directly, with no
 * validation, copying or cross-field checks.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class ApeDTORelCat extends CdtDTOLogBase{

	private CdtDTOPkLite conces;

	private CdtDTOPkLite ubicazione;

	private CdtDTOPkLite rifcat;

	private CdtDTOPkLite tabEseRelCat;

	private CdtDTOPkLite desurb;

	private CdtDTOPkLite vinurb;

	/**
	 * A boxed Integer, so it is null until set, and unboxing it while unset throws
	 * NullPointerException. No range is enforced, so values such as -5 or 250 are stored as given.
	 */
	private Integer percSovra;

	/**
	 * The flag is a free String, so any text is accepted and how it is compared is left to
	 * callers.
	 */
	private String flgPrincipale;

	private CdtDTOPkLite azona;

	private CdtDTOPkLite avincolo;

	/**
	 * Start and end dates are stored as given, and nothing checks that dataIni comes before
	 * dataFin. The Date objects are shared with the caller rather than copied.
	 */
	private Date dataIni;

	private Date dataFin;

	/**
	 * The Vincolo dates, tipzonVincolo and azonaVincolo are separate fields from dataIni, dataFin,
	 * tipzon and azona, so setting one group never changes the other.
	 */
	private Date dataIniVincolo;
	
	private Date dataFinVincolo;

	private Long tipzon;

	private Long tipzonVincolo;

	private Long piano;

	/**
	 * The Boolean flags here are boxed and can be null as well as true or false. A test such as if
	 * (dto.getVigente()) throws NullPointerException when the flag is unset, while
	 * Boolean.TRUE.equals(dto.getVigente()) treats null as false.
	 */
	private Boolean vigente;

	private List<PraDTORiferimentiCatastali> rifCatList;
	/**
	 * Holds child ApeDTORelCat beans. A list that contains this same bean, directly or further
	 * down the tree, would make any recursive walk over relCatList loop without end.
	 */
	private List<ApeDTORelCat> relCatList;

	private Boolean isZone;
	
	private String codVin;

	private Long tipvin;

	private CdtDTOPkLite azonaVincolo;

	private Long idPratica;
	

	

	public Long getIdPratica() {
		return idPratica;
	}



	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}



	public CdtDTOPkLite getAzonaVincolo() {
		return azonaVincolo;
	}



	public void setAzonaVincolo(CdtDTOPkLite azonaVincolo) {
		this.azonaVincolo = azonaVincolo;
	}



	public Long getTipvin() {
		return tipvin;
	}



	public void setTipvin(Long tipvin) {
		this.tipvin = tipvin;
	}



	public String getCodVin() {
		return codVin;
	}



	public void setCodVin(String codVin) {
		this.codVin = codVin;
	}



	public CdtDTOPkLite getConces() {
		return conces;
	}

	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}

	public CdtDTOPkLite getUbicazione() {
		return ubicazione;
	}

	public void setUbicazione(CdtDTOPkLite ubicazione) {
		this.ubicazione = ubicazione;
	}

	public CdtDTOPkLite getRifcat() {
		return rifcat;
	}

	public void setRifcat(CdtDTOPkLite rifcat) {
		this.rifcat = rifcat;
	}

	public CdtDTOPkLite getTabEseRelCat() {
		return tabEseRelCat;
	}

	public void setTabEseRelCat(CdtDTOPkLite tabEseRelCat) {
		this.tabEseRelCat = tabEseRelCat;
	}

	public CdtDTOPkLite getDesurb() {
		return desurb;
	}

	public void setDesurb(CdtDTOPkLite desurb) {
		this.desurb = desurb;
	}

	public CdtDTOPkLite getVinurb() {
		return vinurb;
	}

	public void setVinurb(CdtDTOPkLite vinurb) {
		this.vinurb = vinurb;
	}

	public Integer getPercSovra() {
		return percSovra;
	}

	public void setPercSovra(Integer percSovra) {
		this.percSovra = percSovra;
	}

	public String getFlgPrincipale() {
		return flgPrincipale;
	}

	public void setFlgPrincipale(String flgPrincipale) {
		this.flgPrincipale = flgPrincipale;
	}

	public CdtDTOPkLite getAzona() {
		return azona;
	}

	public void setAzona(CdtDTOPkLite azona) {
		this.azona = azona;
	}

	public CdtDTOPkLite getAvincolo() {
		return avincolo;
	}

	public void setAvincolo(CdtDTOPkLite avincolo) {
		this.avincolo = avincolo;
	}

	public Date getDataIni() {
		return dataIni;
	}

	public void setDataIni(Date dataIni) {
		this.dataIni = dataIni;
	}

	public Date getDataFin() {
		return dataFin;
	}

	public void setDataFin(Date dataFin) {
		this.dataFin = dataFin;
	}

	public Long getTipzon() {
		return tipzon;
	}

	public void setTipzon(Long tipzon) {
		this.tipzon = tipzon;
	}

	public Long getPiano() {
		return piano;
	}

	public void setPiano(Long piano) {
		this.piano = piano;
	}

	public Boolean getVigente() {
		return vigente;
	}

	public void setVigente(Boolean vigente) {
		this.vigente = vigente;
	}

	public Date getDataIniVincolo() {
		return dataIniVincolo;
	}

	public void setDataIniVincolo(Date dataIniVincolo) {
		this.dataIniVincolo = dataIniVincolo;
	}

	public Date getDataFinVincolo() {
		return dataFinVincolo;
	}

	public void setDataFinVincolo(Date dataFinVincolo) {
		this.dataFinVincolo = dataFinVincolo;
	}

	public List<PraDTORiferimentiCatastali> getRifCatList() {
		return rifCatList;
	}

	public void setRifCatList(List<PraDTORiferimentiCatastali> rifCatList) {
		this.rifCatList = rifCatList;
	}

	/**
	 * Because isZone is a boxed Boolean, bean tools read getIsZone and setIsZone as a property
	 * named isZone rather than zone.
	 */
	public Boolean getIsZone() {
		return isZone;
	}

	public void setIsZone(Boolean isZone) {
		this.isZone = isZone;
	}



	public Long getTipzonVincolo() {
		return tipzonVincolo;
	}



	public void setTipzonVincolo(Long tipzonVincolo) {
		this.tipzonVincolo = tipzonVincolo;
	}



	public List<ApeDTORelCat> getRelCatList() {
		return relCatList;
	}



	public void setRelCatList(List<ApeDTORelCat> relCatList) {
		this.relCatList = relCatList;
	}
	
	
	
	
}
