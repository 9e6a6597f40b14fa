package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Detail rows are held as an array, not a List, so their number is fixed once the array is set.
 */
public class KrnDTOGruppivis extends CdtDTOLogBase {

	private String codTpGruppo;
	private String codGruppoVis;
	private String desGruppoVis;
	private CdtDTOPkLite acl;
	private String desUlt;
	/**
	 * The setter stores the caller's array itself, so writing into that array later changes this
	 * DTO's rows. A null array and an empty array are both possible and distinct.
	 */
	private KrnDTOGrpvisdett[] lstGrpvisdett;
	private String codTpGruppoEsteso;

	/**
	 * Only the inherited no-argument constructor runs, and every field here starts null.
	 */
	public KrnDTOGruppivis() {
		super();
	}

	/**
	 * @return the codTpGruppo
	 */
	public String getCodTpGruppo() {
		return codTpGruppo;
	}
	/**
	 * @param codTpGruppo the codTpGruppo to set
	 */
	public void setCodTpGruppo(String codTpGruppo) {
		this.codTpGruppo = codTpGruppo;
	}
	/**
	 * @return the codGruppoVis
	 */
	public String getCodGruppoVis() {
		return codGruppoVis;
	}
	/**
	 * @param codGruppoVis the codGruppoVis to set
	 */
	public void setCodGruppoVis(String codGruppoVis) {
		this.codGruppoVis = codGruppoVis;
	}
	/**
	 * @return the desGruppoVis
	 */
	public String getDesGruppoVis() {
		return desGruppoVis;
	}
	/**
	 * @param desGruppoVis the desGruppoVis to set
	 */
	public void setDesGruppoVis(String desGruppoVis) {
		this.desGruppoVis = desGruppoVis;
	}
	/**
	 * @param acl the acl to set
	 */
	public void setAcl(CdtDTOPkLite acl) {
		this.acl = acl;
	}
	/**
	 * @return the acl
	 */
	public CdtDTOPkLite getAcl() {
		return acl;
	}
	/**
	 * @return the lstGrpvisdett
	 */
	public KrnDTOGrpvisdett[] getLstGrpvisdett() {
		return lstGrpvisdett;
	}
	/**
	 * @param lstGrpvisdett the lstGrpvisdett to set
	 */
	public void setLstGrpvisdett(KrnDTOGrpvisdett[] lstGrpvisdett) {
		this.lstGrpvisdett = lstGrpvisdett;
	}

	/**
	 * @return the codTpGruppoEsteso
	 */
	public String getCodTpGruppoEsteso() {
		return codTpGruppoEsteso;
	}
	/**
	 * @param codTpGruppoEsteso the codTpGruppoEsteso to set
	 */
	public void setCodTpGruppoEsteso(String codTpGruppoEsteso) {
		this.codTpGruppoEsteso = codTpGruppoEsteso;	
	}
	/**
	 * @return the desUlt
	 */
	public String getDesUlt() {
		return desUlt;
	}
	/**
	 * @param desUlt the desUlt to set
	 */
	public void setDesUlt(String desUlt) {
		this.desUlt = desUlt;
	}
	
}
