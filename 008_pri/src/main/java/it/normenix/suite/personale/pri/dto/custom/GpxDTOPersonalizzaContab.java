/*
 * Carries the settings of an accounting customization between layers as plain mutable state, with
 * no logic beyond getters and setters. Besides the value fields it holds five dacInfo fields whose
 * names echo five of the value fields, but nothing in the class links the two sets, so setting one
 * never changes the other. It also holds two CdtDTOPkLite lists named after contcausE and
 * contcausS, an untyped list and a MsgDTOContainer. Setters store what they receive without checks
 * or copies.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxDTOPersonalizzaContab extends CdtDTOLogBase {

	/**
	 * enteaz and idContab are the only value fields with no dacInfo counterpart; like every
	 * wrapper field here they stay null until set.
	 */
	private Long enteaz;
	
	private String contOggetto;
	private Long contcausE;
	private Long contcausS;
	private Date dtaDoc;
	private Boolean flgContSostBenDip;
	private Long idContab;
 

	 /**
	  * Untyped list: any element type can be stored and readers must cast what they take out. It
	  * starts empty rather than null.
	  */
	 private List listaRiscontSelected = new ArrayList();

	 /**
	  * Both combo lists start empty, so a fresh instance can be iterated without a null check;
	  * their setters still accept null and replace the list outright.
	  */
	 private List<CdtDTOPkLite> comboContcausE = new ArrayList<CdtDTOPkLite>();
	 private List<CdtDTOPkLite> comboContcausS = new ArrayList<CdtDTOPkLite>();

	 private Long dacInfoContOgg;
	private Long dacInfoContCaE;
	private Long dacInfoContCaS;
	/**
	 * dacInfoContDtaDoc is a Long while dtaDoc is a Date, so the two values are not
	 * interchangeable.
	 */
	private Long dacInfoContDtaDoc;
	/**
	 * Boolean wrappers default to null, not false, so unboxing this or flgContSostBenDip before a
	 * setter runs throws NullPointerException.
	 */
	private Boolean dacInfoContSostBenDip;
	private MsgDTOContainer container;
	
	
	public void setEnteaz(Long enteaz){
		this.enteaz = enteaz;
	}

	public Long getEnteaz(){
		return this.enteaz;
	}

	public void setContOggetto(String contOggetto){
		this.contOggetto = contOggetto;
	}

	public String getContOggetto(){
		return this.contOggetto;
	}

	public void setContcausE(Long contcausE){
		this.contcausE = contcausE;
	}

	public Long getContcausE(){
		return this.contcausE;
	}

	public void setContcausS(Long contcausS){
		this.contcausS = contcausS;
	}

	public Long getContcausS(){
		return this.contcausS;
	}

	public void setDtaDoc(Date dtaDoc){
		this.dtaDoc = dtaDoc;
	}

	public Date getDtaDoc(){
		return this.dtaDoc;
	}

	public void setFlgContSostBenDip(Boolean flgContSostBenDip){
		this.flgContSostBenDip = flgContSostBenDip;
	}

	public Boolean getFlgContSostBenDip(){
		return this.flgContSostBenDip;
	}

	public void setIdContab(Long idContab){
		this.idContab = idContab;
	}

	public Long getIdContab(){
		return this.idContab;
	}


	/**
	 * Keeps the caller's list object itself, so later additions by either side are seen by both.
	 */
	public void setListaRiscontSelected(List listaRiscontSelected){
		this.listaRiscontSelected = listaRiscontSelected;
	}

	public List getListaRiscontSelected(){
		return this.listaRiscontSelected;
	}


	public void setComboContcausE(List<CdtDTOPkLite> comboContcausE){
		this.comboContcausE = comboContcausE;
	}

	public List<CdtDTOPkLite> getComboContcausE(){
		return this.comboContcausE;
	}

	public void setComboContcausS(List<CdtDTOPkLite> comboContcausS){
		this.comboContcausS = comboContcausS;
	}

	public List<CdtDTOPkLite> getComboContcausS(){
		return this.comboContcausS;
	}


	public void setDacInfoContOgg(Long dacInfoContOgg){
		this.dacInfoContOgg = dacInfoContOgg;
	}

	public Long getDacInfoContOgg(){
		return this.dacInfoContOgg;
	}

	public void setDacInfoContCaE(Long dacInfoContCaE){
		this.dacInfoContCaE = dacInfoContCaE;
	}

	public Long getDacInfoContCaE(){
		return this.dacInfoContCaE;
	}

	public void setDacInfoContCaS(Long dacInfoContCaS){
		this.dacInfoContCaS = dacInfoContCaS;
	}

	public Long getDacInfoContCaS(){
		return this.dacInfoContCaS;
	}

	public void setDacInfoContDtaDoc(Long dacInfoContDtaDoc){
		this.dacInfoContDtaDoc = dacInfoContDtaDoc;
	}

	public Long getDacInfoContDtaDoc(){
		return this.dacInfoContDtaDoc;
	}

	public void setDacInfoContSostBenDip(Boolean dacInfoContSostBenDip){
		this.dacInfoContSostBenDip = dacInfoContSostBenDip;
	}

	public Boolean getDacInfoContSostBenDip(){
		return this.dacInfoContSostBenDip;
	}


	/**
	 * Holds the given container by reference; null is accepted and replaces any earlier container.
	 */
	public void setContainer(MsgDTOContainer container){
		this.container = container;
	}

	public MsgDTOContainer getContainer(){
		return this.container;
	}

	
}
