package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.KrnDTOStddatoval;

import java.util.List;

/**
 * DTO di testata ModOrario
 *
 */
public class KrnDTOModorario extends CdtDTOLogBase {
	private String desModagg;
	private String codAlttipoeu;
	/**
	 * qtaDov is an Integer, unlike the Double quantities in the other DTOs here, and a null value
	 * stays distinct from zero.
	 */
	private Integer qtaDov;
	/**
	 * The Boolean flags are three-state, with null meaning unset. Unboxing a null flag throws
	 * NullPointerException.
	 */
	private Boolean flgObsoleto;
	private Boolean flgTurnista;
	private String desModello;
	private String codModello;
	private Boolean flgSistema;
	/**
	 * modfestivo, modprefest and altcausann each carry only a CdtDTOPkLite, not the full record.
	 * Reaching the record's other data needs a separate lookup.
	 */
	private CdtDTOPkLite modfestivo;
	private CdtDTOPkLite modprefest;
	private CdtDTOPkLite altcausann;
	private CdtDTOPkLite acl;
	/**
	 * Both lists are stored as the caller's own List objects, so adding to or clearing a list
	 * outside this DTO changes it here too. A null list and an empty list remain distinct.
	 */
	private List<KrnDTOFasoraria> lstFasOrarie;
	private List<KrnDTOStddatoval> listStddatoval;
	
	/**
	 * Stores the given list as is, without copying it or replacing null.
	 */
	public void setListStddatoval(List<KrnDTOStddatoval> listStddatoval) {
		this.listStddatoval = listStddatoval;
	}
	/**
	 * Returns the stored list itself, so callers can change it in place.
	 */
	public List<KrnDTOStddatoval> getListStddatoval() {
		return listStddatoval;
	}
	/**
	 * @param desModagg the desModagg to set
	 */
	public void setDesModagg(String desModagg) {
		this.desModagg = desModagg;
	}
	/**
	 * @return the desModagg
	 */
	public String getDesModagg() {
		return desModagg;
	}
	/**
	 * @param codAlttipoeu the codAlttipoeu to set
	 */
	public void setCodAlttipoeu(String codAlttipoeu) {
		this.codAlttipoeu = codAlttipoeu;
	}
	/**
	 * @return the codAlttipoeu
	 */
	public String getCodAlttipoeu() {
		return codAlttipoeu;
	}
	/**
	 * @param qtaDov the qtaDov to set
	 */
	public void setQtaDov(Integer qtaDov) {
		this.qtaDov = qtaDov;
	}
	/**
	 * @return the qtaDov
	 */
	public Integer getQtaDov() {
		return qtaDov;
	}
	/**
	 * @param flgObsoleto the flgObsoleto to set
	 */
	public void setFlgObsoleto(Boolean flgObsoleto) {
		this.flgObsoleto = flgObsoleto;
	}
	/**
	 * @return the flgObsoleto
	 */
	public Boolean getFlgObsoleto() {
		return flgObsoleto;
	}
	/**
	 * @param flgTurnista the flgTurnista to set
	 */
	public void setFlgTurnista(Boolean flgTurnista) {
		this.flgTurnista = flgTurnista;
	}
	/**
	 * @return the flgTurnista
	 */
	public Boolean getFlgTurnista() {
		return flgTurnista;
	}
	/**
	 * @param desModello the desModello to set
	 */
	public void setDesModello(String desModello) {
		this.desModello = desModello;
	}
	/**
	 * @return the desModello
	 */
	public String getDesModello() {
		return desModello;
	}
	/**
	 * @param codModello the codModello to set
	 */
	public void setCodModello(String codModello) {
		this.codModello = codModello;
	}
	/**
	 * @return the codModello
	 */
	public String getCodModello() {
		return codModello;
	}
	/**
	 * @param flgSistema the flgSistema to set
	 */
	public void setFlgSistema(Boolean flgSistema) {
		this.flgSistema = flgSistema;
	}
	/**
	 * @return the flgSistema
	 */
	public Boolean getFlgSistema() {
		return flgSistema;
	}
	/**
	 * @param modfestivo the modfestivo to set
	 */
	public void setModfestivo(CdtDTOPkLite modfestivo) {
		this.modfestivo = modfestivo;
	}
	/**
	 * @return the modfestivo
	 */
	public CdtDTOPkLite getModfestivo() {
		return modfestivo;
	}
	/**
	 * @param modprefest the modprefest to set
	 */
	public void setModprefest(CdtDTOPkLite modprefest) {
		this.modprefest = modprefest;
	}
	/**
	 * @return the modprefest
	 */
	public CdtDTOPkLite getModprefest() {
		return modprefest;
	}
	/**
	 * @param altcausann the altcausann to set
	 */
	public void setAltcausann(CdtDTOPkLite altcausann) {
		this.altcausann = altcausann;
	}
	/**
	 * @return the altcausann
	 */
	public CdtDTOPkLite getAltcausann() {
		return altcausann;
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
	 * @param lstFasOrarie the lstFasOrarie to set
	 */
	public void setLstFasOrarie(List<KrnDTOFasoraria> lstFasOrarie) {
		this.lstFasOrarie = lstFasOrarie;
	}
	/**
	 * @return the lstFasOrarie
	 */
	public List<KrnDTOFasoraria> getLstFasOrarie() {
		return lstFasOrarie;
	}
}
