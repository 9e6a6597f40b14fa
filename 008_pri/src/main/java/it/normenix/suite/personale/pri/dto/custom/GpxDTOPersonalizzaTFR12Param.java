/*
 * Parameter object whose constructor puts every Boolean flag at FALSE and txtMetaInfo at an empty
 * string, so reads right after construction give defined values. idEnte, anno, the two day
 * quantities and dtaPrintAssSezA stay null until set. Setters store what they get without checks,
 * so any of these defaults can be overwritten with null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTOPersonalizzaTFR12Param extends CdtDTOLogBase {

	private Long idEnte;
	/**
	 * desEnte and sede start as empty strings from their initializers; the constructor assigns
	 * desEnte again but leaves sede to this initializer alone.
	 */
	private String desEnte = "";
	private String sede = "";
	private Long anno;
	
	/**
	 * Double wrappers stay null until set, so arithmetic on a getter's result unboxes and throws
	 * NullPointerException if no value was stored.
	 */
	private Double qtaGgAssenze;
	private Double qtaGgCalcolo;
	private Boolean flgVisOSxFull;
	private Boolean flgVisPTinOre;
	private Boolean flgGgAssenzeCalc;
	private Boolean flgVisGgEffettivi;
	private Boolean flgMetaInfo;
	private String txtMetaInfo;
	private Boolean flgAccorpaRapLav;
	private Boolean flgCalc13maMesi;
	private Boolean flgCalc13maRateiInt;
	/**
	 * Date is mutable and is kept by reference, so changing the caller's Date later also changes
	 * what getDtaPrintAssSezA returns.
	 */
	private Date dtaPrintAssSezA;

	/**
	 * Runs after the field initializers, so the desEnte assignment repeats the same value, while
	 * the flag assignments replace the null a Boolean field would otherwise hold. Example: on a
	 * new instance getFlgMetaInfo().booleanValue() yields false instead of throwing.
	 */
	public GpxDTOPersonalizzaTFR12Param() { 
		this.desEnte = ""; 
		this.flgVisOSxFull = Boolean.FALSE;
		this.flgVisPTinOre = Boolean.FALSE;
		this.flgGgAssenzeCalc = Boolean.FALSE;
		this.flgVisGgEffettivi = Boolean.FALSE;
		this.flgMetaInfo = Boolean.FALSE;
		this.txtMetaInfo = "";
		this.flgAccorpaRapLav = Boolean.FALSE;
		this.flgCalc13maMesi = Boolean.FALSE;
		this.flgCalc13maRateiInt = Boolean.FALSE;
	}
	
	public void setIdEnte(Long idEnte){
		this.idEnte = idEnte;
	}

	public Long getIdEnte(){
		return this.idEnte;
	}

	public void setDesEnte(String desEnte){
		this.desEnte = desEnte;
	}

	public String getDesEnte(){
		return this.desEnte;
	}

	public void setSede(String sede){
		this.sede = sede;
	}

	public String getSede(){
		return this.sede;
	}

	public void setAnno(Long anno){
		this.anno = anno;
	}

	public Long getAnno(){
		return this.anno;
	}

	public void setFlgVisOSxFull(Boolean flgVisOSxFull){
		this.flgVisOSxFull = flgVisOSxFull;
	}

	public Boolean getFlgVisOSxFull(){
		return this.flgVisOSxFull;
	}

	public void setFlgVisPTinOre(Boolean flgVisPTinOre){
		this.flgVisPTinOre = flgVisPTinOre;
	}

	public Boolean getFlgVisPTinOre(){
		return this.flgVisPTinOre;
	}

	public void setFlgGgAssenzeCalc(Boolean flgGgAssenzeCalc){
		this.flgGgAssenzeCalc = flgGgAssenzeCalc;
	}

	public Boolean getFlgGgAssenzeCalc(){
		return this.flgGgAssenzeCalc;
	}

	public void setFlgVisGgEffettivi(Boolean flgVisGgEffettivi){
		this.flgVisGgEffettivi = flgVisGgEffettivi;
	}

	public Boolean getFlgVisGgEffettivi(){
		return this.flgVisGgEffettivi;
	}

	public void setFlgMetaInfo(Boolean flgMetaInfo){
		this.flgMetaInfo = flgMetaInfo;
	}

	public Boolean getFlgMetaInfo(){
		return this.flgMetaInfo;
	}

	public void setFlgAccorpaRapLav(Boolean flgAccorpaRapLav){
		this.flgAccorpaRapLav = flgAccorpaRapLav;
	}

	public Boolean getFlgAccorpaRapLav(){
		return this.flgAccorpaRapLav;
	}

	public void setFlgCalc13maMesi(Boolean flgCalc13maMesi){
		this.flgCalc13maMesi = flgCalc13maMesi;
	}

	public Boolean getFlgCalc13maMesi(){
		return this.flgCalc13maMesi;
	}

	/**
	 * txtMetaInfo is set independently of flgMetaInfo; nothing in this class ties the text to the
	 * flag.
	 */
	public void setTxtMetaInfo(String txtMetaInfo){
		this.txtMetaInfo = txtMetaInfo;
	}

	public String getTxtMetaInfo(){
		return this.txtMetaInfo;
	}

	public void setQtaGgAssenze(Double qtaGgAssenze){
		this.qtaGgAssenze = qtaGgAssenze;
	}

	public Double getQtaGgAssenze(){
		return this.qtaGgAssenze;
	}

	public void setQtaGgCalcolo(Double qtaGgCalcolo){
		this.qtaGgCalcolo = qtaGgCalcolo;
	}

	public Double getQtaGgCalcolo(){
		return this.qtaGgCalcolo;
	}

	public void setFlgCalc13maRateiInt(Boolean flgCalc13maRateiInt){
		this.flgCalc13maRateiInt = flgCalc13maRateiInt;
	}

	public Boolean getFlgCalc13maRateiInt(){
		return this.flgCalc13maRateiInt;
	}
	public void setDtaPrintAssSezA(Date dtaPrintAssSezA){
		this.dtaPrintAssSezA = dtaPrintAssSezA;
	}

	public Date getDtaPrintAssSezA(){
		return this.dtaPrintAssSezA;
	}
	
}
