/*
 * Holds one record as a mutable bean that adds no logic to the inherited CdtDTOLogBase state. Each
 * private field has a public getter and setter that read or assign it directly. The fields mix
 * CdtDTOPkLite references, boxed Long values, Date values and strings, and each one stays null
 * until it is set.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class ApeDTOProrog extends CdtDTOLogBase {
	/**
	 * Each CdtDTOPkLite reference is stored exactly as passed, so the bean and the caller share
	 * the same object.
	 */
	private CdtDTOPkLite conces;
	private CdtDTOPkLite pratica;
	private CdtDTOPkLite idnricpro;
	private CdtDTOPkLite eleDocNricpro;
	/**
	 * The Long and Date fields are independent of one another; no setter recomputes, checks or
	 * orders any other field.
	 */
	private Long tippro;
	/**
	 * Date is mutable, and the getters and setters pass the same instance, so calling setTime on a
	 * returned Date changes the value held here. A caller that needs an independent value should
	 * copy it, for example new Date(d.getTime()).
	 */
	private Date dinipro;
	private Date dricpro;
	private String nricpro;
	private Long motiva;
	private Long nggpro;
	private Date dfinpro;
	private String notepro;
	private Long numord;
	private CdtDTOPkLite praDocNricpro;
	private CdtDTOPkLite praDocNaccpro;
	private Date daccpro;
	private String naccpro;
	/**
	 * Held separately from eleDocNricpro, so assigning one leaves the other untouched. Any
	 * comparison between the two is left to callers.
	 */
	private CdtDTOPkLite eleDocNricproOld;
	private String mnemonico;
	
	//Getters e Setters
	
		public CdtDTOPkLite getConces() {
			return conces;
		}
		public void setConces(CdtDTOPkLite conces) {
			this.conces = conces;
		}
		public CdtDTOPkLite getPratica() {
			return pratica;
		}
		public void setPratica(CdtDTOPkLite pratica) {
			this.pratica = pratica;
		}
		public CdtDTOPkLite getIdnricpro() {
			return idnricpro;
		}
		public void setIdnricpro(CdtDTOPkLite idnricpro) {
			this.idnricpro = idnricpro;
		}
		public CdtDTOPkLite getEleDocNricpro() {
			return eleDocNricpro;
		}
		public void setEleDocNricpro(CdtDTOPkLite eleDocNricpro) {
			this.eleDocNricpro = eleDocNricpro;
		}
		public Long getTippro() {
			return tippro;
		}
		public void setTippro(Long tippro) {
			this.tippro = tippro;
		}
		public Date getDinipro() {
			return dinipro;
		}
		public void setDinipro(Date dinipro) {
			this.dinipro = dinipro;
		}
		public Date getDricpro() {
			return dricpro;
		}
		public void setDricpro(Date dricpro) {
			this.dricpro = dricpro;
		}
		public String getNricpro() {
			return nricpro;
		}
		public void setNricpro(String nricpro) {
			this.nricpro = nricpro;
		}
		public Long getMotiva() {
			return motiva;
		}
		public void setMotiva(Long motiva) {
			this.motiva = motiva;
		}
		public Long getNggpro() {
			return nggpro;
		}
		public void setNggpro(Long nggpro) {
			this.nggpro = nggpro;
		}
		public Date getDfinpro() {
			return dfinpro;
		}
		public void setDfinpro(Date dfinpro) {
			this.dfinpro = dfinpro;
		}
		public String getNotepro() {
			return notepro;
		}
		public void setNotepro(String notepro) {
			this.notepro = notepro;
		}
		public Long getNumord() {
			return numord;
		}
		public void setNumord(Long numord) {
			this.numord = numord;
		}
		public CdtDTOPkLite getPraDocNricpro() {
			return praDocNricpro;
		}
		public void setPraDocNricpro(CdtDTOPkLite praDocNricpro) {
			this.praDocNricpro = praDocNricpro;
		}
		public CdtDTOPkLite getPraDocNaccpro() {
			return praDocNaccpro;
		}
		public void setPraDocNaccpro(CdtDTOPkLite praDocNaccpro) {
			this.praDocNaccpro = praDocNaccpro;
		}
		public Date getDaccpro() {
			return daccpro;
		}
		public void setDaccpro(Date daccpro) {
			this.daccpro = daccpro;
		}
		public String getNaccpro() {
			return naccpro;
		}
		public void setNaccpro(String naccpro) {
			this.naccpro = naccpro;
		}
		public CdtDTOPkLite getEleDocNricproOld() {
			return eleDocNricproOld;
		}
		public void setEleDocNricproOld(CdtDTOPkLite eleDocNricproOld) {
			this.eleDocNricproOld = eleDocNricproOld;
		}
		public String getMnemonico() {
			return mnemonico;
		}
		public void setMnemonico(String mnemonico) {
			this.mnemonico = mnemonico;
		}
		
	
	
}
