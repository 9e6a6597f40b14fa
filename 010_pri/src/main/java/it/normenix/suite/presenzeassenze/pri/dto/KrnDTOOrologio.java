package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.KrnDTOOrolobadge;

import java.util.List;

/**
 * DTO per orologi
 *
 */
public class KrnDTOOrologio extends CdtDTOLogBase {
	/**
	 * codTipo, codNodo and codOrologio are independent strings. Nothing here checks their format
	 * or that they are present.
	 */
	private String codTipo;
	private String codNodo;
	private String desOrologio;
	private String codOrologio;
	/**
	 * accesso holds only a CdtDTOPkLite, not a full record.
	 */
	private CdtDTOPkLite accesso;
	/**
	 * The setter keeps the caller's List and the getter hands it back unchanged, so edits through
	 * either side show up in this DTO. A null list and an empty list are distinct.
	 */
	private List<KrnDTOOrolobadge> lstOrolobadge;
	/**
	 * @param codTipo the codTipo to set
	 */
	public void setCodTipo(String codTipo) {
		this.codTipo = codTipo;
	}
	/**
	 * @return the codTipo
	 */
	public String getCodTipo() {
		return codTipo;
	}
	/**
	 * @param codNodo the codNodo to set
	 */
	public void setCodNodo(String codNodo) {
		this.codNodo = codNodo;
	}
	/**
	 * @return the codNodo
	 */
	public String getCodNodo() {
		return codNodo;
	}
	/**
	 * @param desOrologio the desOrologio to set
	 */
	public void setDesOrologio(String desOrologio) {
		this.desOrologio = desOrologio;
	}
	/**
	 * @return the desOrologio
	 */
	public String getDesOrologio() {
		return desOrologio;
	}
	/**
	 * @param codOrologio the codOrologio to set
	 */
	public void setCodOrologio(String codOrologio) {
		this.codOrologio = codOrologio;
	}
	/**
	 * @return the codOrologio
	 */
	public String getCodOrologio() {
		return codOrologio;
	}
	/**
	 * @param accesso the accesso to set
	 */
	public void setAccesso(CdtDTOPkLite accesso) {
		this.accesso = accesso;
	}
	/**
	 * @return the accesso
	 */
	public CdtDTOPkLite getAccesso() {
		return accesso;
	}
	/**
	 * @param lstOrolobadge the lstOrolobadge to set
	 */
	public void setLstOrolobadge(List<KrnDTOOrolobadge> lstOrolobadge) {
		this.lstOrolobadge = lstOrolobadge;
	}
	/**
	 * @return the lstOrolobadge
	 */
	public List<KrnDTOOrolobadge> getLstOrolobadge() {
		return lstOrolobadge;
	}
}
