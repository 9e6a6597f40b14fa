/*
 * Holds one flat record of values as plain properties with no behavior. Each setter stores its
 * argument in the matching private field, and each getter returns that field unchanged, with no
 * validation, defaults or conversion. Every field has an object type, so any of them is null until
 * set. The class adds these properties to whatever CdtDTOLogBase provides, and callers may fill
 * them in any order.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOWrapperVoxcom extends CdtDTOLogBase{
	
	/**
	 * These three hold CdtDTOPkLite objects by reference, and the setters neither copy nor check
	 * them. If a caller later changes such an object, that change shows in what this record
	 * returns.
	 */
	private CdtDTOPkLite elab;
	private CdtDTOPkLite voce;
	private CdtDTOPkLite raplav;
	
	private String codEnte;
	private String desEnte;
	private String codContratto;
	private String desContratto;
	private String codGrppaga;
	private String desGrppaga;
	/**
	 * Integer fields start as null. Reading one into an int, as in int a = getAnnoElab(), throws
	 * NullPointerException until the setter has been called.
	 */
	private Integer annoElab;
	private Integer progElab;
	private String desElab;
	private Integer qtaMese;
	private Integer qtaAnno;
	
	private Integer numMatricola;
	private String nominativo;
	/**
	 * Date objects are mutable and are kept by reference. Calling setTime on the Date passed to
	 * setDtaNascita, or on the one getDtaNascita returns, changes the value held here.
	 */
	private Date dtaNascita;
	
	private Integer numVoce;
	private String desVoce;
	private Date dtaInizio;
	private Date dtaFine;
	private Integer qtaMeseAl;
	/**
	 * These Doubles are binary floating point, so sums built from them can carry rounding error.
	 * For example, 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
	 */
	private Double qtaVox;
	private Double impDbvox;
	private Double impVox;
	private String desVoxagg;
	/**
	 * The Boolean flags have three states: true, false, and null when never set. A test such as if
	 * (getFlgSospesa()) throws NullPointerException on null, while
	 * Boolean.TRUE.equals(getFlgSospesa()) treats null as false.
	 */
	private Boolean flgSospesa;
	private Boolean flgVoxElab;
	private Boolean flgCassa;
	private Boolean flgComtassa;
	private String desTipotass;
	
	private String desProposta;
	private String desComunicazione;
	private String desOrigine;
	/**
	 * Like the other Double fields, this stays null until set and is returned as the same boxed
	 * object that was stored.
	 */
	private Double imp730orig;
	private String desDebito;
	private String desFondopenscat;
	private String desEvento;
	private Boolean flgContabilizza;
	private String desVoce730;
	
	/**
	 * Setters accept null and simply overwrite the field, so passing null clears a value set
	 * earlier.
	 */
	public void setElab(CdtDTOPkLite elab){
		this. elab = elab;
	}
	public CdtDTOPkLite getElab(){
		return elab;
	}
	
	public void setVoce(CdtDTOPkLite voce){
		this. voce = voce;
	}
	public CdtDTOPkLite getVoce(){
		return voce;
	}
	
	public void setRaplav(CdtDTOPkLite raplav){
		this. raplav = raplav;
	}
	public CdtDTOPkLite getRaplav(){
		return raplav;
	}
	
	public void setCodEnte(String codEnte){
		this. codEnte = codEnte;
	}
	public String getCodEnte(){
		return codEnte;
	}
	
	public void setDesEnte(String desEnte){
		this. desEnte = desEnte;
	}
	public String getDesEnte(){
		return desEnte;
	}
	
	public void setCodContratto(String codContratto){
		this. codContratto = codContratto;
	}
	public String getCodContratto(){
		return codContratto;
	}
	
	public void setDesContratto(String desContratto){
		this. desContratto = desContratto;
	}
	public String getDesContratto(){
		return desContratto;
	}
	
	public void setCodGrppaga(String codGrppaga){
		this. codGrppaga = codGrppaga;
	}
	public String getCodGrppaga(){
		return codGrppaga;
	}
	
	public void setDesGrppaga(String desGrppaga){
		this. desGrppaga = desGrppaga;
	}
	public String getDesGrppaga(){
		return desGrppaga;
	}
	
	public void setAnnoElab(Integer annoElab){
		this. annoElab = annoElab;
	}
	public Integer getAnnoElab(){
		return annoElab;
	}
	
	public void setProgElab(Integer progElab){
		this. progElab = progElab;
	}
	public Integer getProgElab(){
		return progElab;
	}
	
	public void setDesElab(String desElab){
		this. desElab = desElab;
	}
	public String getDesElab(){
		return desElab;
	}
	
	public void setQtaMese(Integer qtaMese){
		this. qtaMese = qtaMese;
	}
	public Integer getQtaMese(){
		return qtaMese;
	}
	
	public void setQtaAnno(Integer qtaAnno){
		this. qtaAnno = qtaAnno;
	}
	public Integer getQtaAnno(){
		return qtaAnno;
	}
	
	public void setNumMatricola(Integer numMatricola){
		this. numMatricola = numMatricola;
	}
	public Integer getNumMatricola(){
		return numMatricola;
	}
	
	public void setNominativo(String nominativo){
		this. nominativo = nominativo;
	}
	public String getNominativo(){
		return nominativo;
	}
	
	public void setDtaNascita(Date dtaNascita){
		this. dtaNascita = dtaNascita;
	}
	public Date getDtaNascita(){
		return dtaNascita;
	}
	
	public void setNumVoce(Integer numVoce){
		this. numVoce = numVoce;
	}
	public Integer getNumVoce(){
		return numVoce;
	}
	
	public void setDesVoce(String desVoce){
		this. desVoce = desVoce;
	}
	public String getDesVoce(){
		return desVoce;
	}
	
	public void setDtaInizio(Date dtaInizio){
		this. dtaInizio = dtaInizio;
	}
	public Date getDtaInizio(){
		return dtaInizio;
	}
	
	public void setDtaFine(Date dtaFine){
		this. dtaFine = dtaFine;
	}
	public Date getDtaFine(){
		return dtaFine;
	}
	
	public void setQtaMeseAl(Integer qtaMeseAl){
		this. qtaMeseAl = qtaMeseAl;
	}
	public Integer getQtaMeseAl(){
		return qtaMeseAl;
	}
	
	public void setQtaVox(Double qtaVox){
		this. qtaVox = qtaVox;
	}
	public Double getQtaVox(){
		return qtaVox;
	}
	
	public void setImpDbvox(Double impDbvox){
		this. impDbvox = impDbvox;
	}
	public Double getImpDbvox(){
		return impDbvox;
	}
	
	public void setImpVox(Double impVox){
		this. impVox = impVox;
	}
	public Double getImpVox(){
		return impVox;
	}
	
	public void setDesVoxagg(String desVoxagg){
		this. desVoxagg = desVoxagg;
	}
	public String getDesVoxagg(){
		return desVoxagg;
	}
	
	public void setFlgSospesa(Boolean flgSospesa){
		this. flgSospesa = flgSospesa;
	}
	public Boolean getFlgSospesa(){
		return flgSospesa;
	}
	
	public void setFlgVoxElab(Boolean flgVoxElab){
		this. flgVoxElab = flgVoxElab;
	}
	public Boolean getFlgVoxElab(){
		return flgVoxElab;
	}
	
	public void setFlgCassa(Boolean flgCassa){
		this. flgCassa = flgCassa;
	}
	public Boolean getFlgCassa(){
		return flgCassa;
	}
	
	public void setFlgComtassa(Boolean flgComtassa){
		this. flgComtassa = flgComtassa;
	}
	public Boolean getFlgComtassa(){
		return flgComtassa;
	}
	
	public void setDesTipotass(String desTipotass){
		this. desTipotass = desTipotass;
	}
	public String getDesTipotass(){
		return desTipotass;
	}
	
	public void setDesProposta(String desProposta){
		this. desProposta = desProposta;
	}
	public String getDesProposta(){
		return desProposta;
	}
	
	public void setDesComunicazione(String desComunicazione){
		this. desComunicazione = desComunicazione;
	}
	public String getDesComunicazione(){
		return desComunicazione;
	}
	
	public void setDesOrigine(String desOrigine){
		this. desOrigine = desOrigine;
	}
	public String getDesOrigine(){
		return desOrigine;
	}
	
	public void setImp730orig(Double imp730orig){
		this. imp730orig = imp730orig;
	}
	public Double getImp730orig(){
		return imp730orig;
	}
	
	public void setDesDebito(String desDebito){
		this. desDebito = desDebito;
	}
	public String getDesDebito(){
		return desDebito;
	}
	
	public void setDesFondopenscat(String desFondopenscat){
		this. desFondopenscat = desFondopenscat;
	}
	public String getDesFondopenscat(){
		return desFondopenscat;
	}
	
	public void setDesEvento(String desEvento){
		this. desEvento = desEvento;
	}
	public String getDesEvento(){
		return desEvento;
	}
	
	public void setFlgContabilizza(Boolean flgContabilizza){
		this. flgContabilizza = flgContabilizza;
	}
	public Boolean getFlgContabilizza(){
		// This returns the stored Boolean itself, which may be null, so callers must check it
		// before unboxing.
		return flgContabilizza;
	}
	
	public void setDesVoce730(String desVoce730){
		this. desVoce730 = desVoce730;
	}
	public String getDesVoce730(){
		return desVoce730;
	}
	
}
