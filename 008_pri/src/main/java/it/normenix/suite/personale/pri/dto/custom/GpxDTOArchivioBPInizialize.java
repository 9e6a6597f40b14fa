/*
 * Collects Boolean switches, two dates, two percentages, an entity id, four lists of
 * GpxDTOArchiviBP rows and several CdtDTOPkLite references. Each field has one getter and one
 * setter that store and return it directly, with no validation, defaults or cross-field checks.
 * Several values appear twice, once as a numeric pkid field and once as a CdtDTOPkLite reference.
 * The class keeps the two forms independently, so a caller that changes one must update the other
 * itself.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class GpxDTOArchivioBPInizialize extends CdtDTOLogBase  {
	/**
	 * All flags here are Boolean wrappers that start null, not false, so unboxing one in a
	 * condition before it is set throws NullPointerException.
	 */
	private Boolean flgPersonale;
	private Boolean bilPrevAperto;
	private Boolean contabConsolidata;
	private Boolean flgVociColl;
	/**
	 * bilPrevSelezionatoPkid, bilPrevMasterPkid and bilPrevPersFittPkid pair with the
	 * bilPrevSelezionato, bilPrevMaster and bilPrevPersFitt references declared further down;
	 * setting one does not update its partner.
	 */
	private Long bilPrevSelezionatoPkid;
	private Long bilPrevMasterPkid;
	private Long bilPrevPersFittPkid;
	
	/**
	 * The four grid lists hold GpxDTOArchiviBP rows, each a flag with a code and a description.
	 * The setters keep the caller's list reference, so rows added later through that list appear
	 * here too.
	 */
	private List<GpxDTOArchiviBP> tpRapLavGrid;
	private List<GpxDTOArchiviBP> curriculumGrid;
	private List<GpxDTOArchiviBP> vociCollGrid;
	private List<GpxDTOArchiviBP> vociPersGrid;
	
	private Boolean flgSostErpre;
	private Boolean flgDataFineANF;
	private Boolean flgFineRapLav;
	private Boolean flgEventiPers;
	/**
	 * idEnte is a plain Long with no reference counterpart in this class.
	 */
	private Long idEnte;
	/**
	 * Both Date fields store the caller's Date object, so changing that object later changes what
	 * the getter returns.
	 */
	private Date dtaRapLavAperti;
	private Date dtaValoriANF;
	/**
	 * prcVociPers and prcVociColl are Double wrappers with no enforced range, so any double,
	 * including negatives and NaN, or null is accepted.
	 */
	private Double prcVociPers;
	/**
	 * erprePkid and the erpre reference are separate fields kept independently, in the same way as
	 * the bilPrev pairs.
	 */
	private Long erprePkid;
	private Double prcVociColl;
	private Boolean flgInfoPresV;
	private CdtDTOPkLite erpre;
	/**
	 * flgBilPrevMaster and flgBilPrevPersFitt sit beside the matching references, but the class
	 * never derives either flag from whether a reference or pkid is set.
	 */
	private Boolean flgBilPrevMaster;
	private Boolean flgBilPrevPersFitt;
	private CdtDTOPkLite bilPrevSelezionato;
	private CdtDTOPkLite bilPrevMaster;
	private CdtDTOPkLite bilPrevPersFitt;
	
	public Boolean getFlgPersonale() {
		return flgPersonale;
	}

	public void setFlgPersonale(Boolean flgPersonale) {
		this.flgPersonale = flgPersonale;
	}

	public Boolean getBilPrevAperto() {
		return bilPrevAperto;
	}

	public void setBilPrevAperto(Boolean bilPrevAperto) {
		this.bilPrevAperto = bilPrevAperto;
	}

	public Boolean getContabConsolidata() {
		return contabConsolidata;
	}

	public void setContabConsolidata(Boolean contabConsolidata) {
		this.contabConsolidata = contabConsolidata;
	}

	public Boolean getFlgVociColl() {
		return flgVociColl;
	}

	public void setFlgVociColl(Boolean flgVociColl) {
		this.flgVociColl = flgVociColl;
	}

	public Long getBilPrevSelezionatoPkid() {
		return bilPrevSelezionatoPkid;
	}

	public void setBilPrevSelezionatoPkid(Long bilPrevSelezionatoPkid) {
		this.bilPrevSelezionatoPkid = bilPrevSelezionatoPkid;
	}

	public Long getBilPrevMasterPkid() {
		return bilPrevMasterPkid;
	}

	public void setBilPrevMasterPkid(Long bilPrevMasterPkid) {
		this.bilPrevMasterPkid = bilPrevMasterPkid;
	}

	public Long getBilPrevPersFittPkid() {
		return bilPrevPersFittPkid;
	}

	public void setBilPrevPersFittPkid(Long bilPrevPersFittPkid) {
		this.bilPrevPersFittPkid = bilPrevPersFittPkid;
	}

	public List<GpxDTOArchiviBP> getTpRapLavGrid() {
		return tpRapLavGrid;
	}

	/**
	 * Passing null here leaves getTpRapLavGrid returning null rather than an empty list, so code
	 * that iterates the grid must check for it.
	 */
	public void setTpRapLavGrid(List<GpxDTOArchiviBP> tpRapLavGrid) {
		this.tpRapLavGrid = tpRapLavGrid;
	}

	public List<GpxDTOArchiviBP> getCurriculumGrid() {
		return curriculumGrid;
	}

	public void setCurriculumGrid(List<GpxDTOArchiviBP> curriculumGrid) {
		this.curriculumGrid = curriculumGrid;
	}

	public List<GpxDTOArchiviBP> getVociCollGrid() {
		return vociCollGrid;
	}

	public void setVociCollGrid(List<GpxDTOArchiviBP> vociCollGrid) {
		this.vociCollGrid = vociCollGrid;
	}

	public List<GpxDTOArchiviBP> getVociPersGrid() {
		return vociPersGrid;
	}

	public void setVociPersGrid(List<GpxDTOArchiviBP> vociPersGrid) {
		this.vociPersGrid = vociPersGrid;
	}

	public Boolean getFlgSostErpre() {
		return flgSostErpre;
	}

	public void setFlgSostErpre(Boolean flgSostErpre) {
		this.flgSostErpre = flgSostErpre;
	}

	public Boolean getFlgDataFineANF() {
		return flgDataFineANF;
	}

	public void setFlgDataFineANF(Boolean flgDataFineANF) {
		this.flgDataFineANF = flgDataFineANF;
	}

	public Boolean getFlgFineRapLav() {
		return flgFineRapLav;
	}

	public void setFlgFineRapLav(Boolean flgFineRapLav) {
		this.flgFineRapLav = flgFineRapLav;
	}

	public Boolean getFlgEventiPers() {
		return flgEventiPers;
	}

	public void setFlgEventiPers(Boolean flgEventiPers) {
		this.flgEventiPers = flgEventiPers;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Date getDtaRapLavAperti() {
		return dtaRapLavAperti;
	}

	public void setDtaRapLavAperti(Date dtaRapLavAperti) {
		this.dtaRapLavAperti = dtaRapLavAperti;
	}

	public Date getDtaValoriANF() {
		return dtaValoriANF;
	}

	public void setDtaValoriANF(Date dtaValoriANF) {
		this.dtaValoriANF = dtaValoriANF;
	}

	public Double getPrcVociPers() {
		return prcVociPers;
	}

	public void setPrcVociPers(Double prcVociPers) {
		this.prcVociPers = prcVociPers;
	}

	public Long getErprePkid() {
		return erprePkid;
	}

	public void setErprePkid(Long erprePkid) {
		this.erprePkid = erprePkid;
	}

	public Double getPrcVociColl() {
		return prcVociColl;
	}

	public void setPrcVociColl(Double prcVociColl) {
		this.prcVociColl = prcVociColl;
	}

	public Boolean getFlgInfoPresV() {
		return flgInfoPresV;
	}

	public void setFlgInfoPresV(Boolean flgInfoPresV) {
		this.flgInfoPresV = flgInfoPresV;
	}

	public CdtDTOPkLite getErpre() {
		return erpre;
	}

	public void setErpre(CdtDTOPkLite erpre) {
		this.erpre = erpre;
	}

	public Boolean getFlgBilPrevMaster() {
		return flgBilPrevMaster;
	}

	public void setFlgBilPrevMaster(Boolean flgBilPrevMaster) {
		this.flgBilPrevMaster = flgBilPrevMaster;
	}

	public Boolean getFlgBilPrevPersFitt() {
		return flgBilPrevPersFitt;
	}

	public void setFlgBilPrevPersFitt(Boolean flgBilPrevPersFitt) {
		this.flgBilPrevPersFitt = flgBilPrevPersFitt;
	}

	public CdtDTOPkLite getBilPrevSelezionato() {
		return bilPrevSelezionato;
	}

	public void setBilPrevSelezionato(CdtDTOPkLite bilPrevSelezionato) {
		this.bilPrevSelezionato = bilPrevSelezionato;
	}

	public CdtDTOPkLite getBilPrevMaster() {
		return bilPrevMaster;
	}

	public void setBilPrevMaster(CdtDTOPkLite bilPrevMaster) {
		this.bilPrevMaster = bilPrevMaster;
	}

	public CdtDTOPkLite getBilPrevPersFitt() {
		return bilPrevPersFitt;
	}

	public void setBilPrevPersFitt(CdtDTOPkLite bilPrevPersFitt) {
		this.bilPrevPersFitt = bilPrevPersFitt;
	}
}
