package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

/**
 *  <p>An1DTORegistriTipi</p>
 */
public class An1DTORegistriTipi extends CdtDTOCodBase { 

	/**
	 * idAcl is an Integer, so null means unset, and unboxing it into an int throws.
	 */
	private Integer idAcl;

	private Integer tipo;
	
	/**
	 * flgMulti and flgUtente are boxed Booleans. Null is distinct from false, and unboxing null
	 * throws NullPointerException.
	 */
	private Boolean flgMulti;
	
	private Boolean flgUtente;
	
	private String des;
	
	public An1DTORegistriTipi() {
		super();
	}
	
	/**
	 * @param idAcl
	 *            the idAcl to set
	 */
	public void setIdAcl(Integer idAcl) {
		this.idAcl = idAcl;
	}

	/**
	 * @return the idAcl
	 */
	public Integer getIdAcl() {
		return idAcl;
	}

	/**
	 * @param tipo
	 *            the tipo to set
	 */
	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	/**
	 * @return the tipo
	 */
	public Integer getTipo() {
		return tipo;
	}

	/**
	 * @param flgMulti
	 *            the flgMulti to set
	 */
	public void setFlgMulti(Boolean flgMulti) {
		this.flgMulti = flgMulti;
	}

	/**
	 * @return the flgMulti
	 */
	public Boolean getFlgMulti() {
		return flgMulti;
	}

	/**
	 * @param flgUtente
	 *            the flgUtente to set
	 */
	public void setFlgUtente(Boolean flgUtente) {
		this.flgUtente = flgUtente;
	}

	/**
	 * @return the flgUtente
	 */
	public Boolean getFlgUtente() {
		return flgUtente;
	}

	/**
	 * @param des
	 *            the des to set
	 */
	public void setDes(String des) {
		this.des = des;
	}

	/**
	 * @return the des
	 */
	public String getDes() {
		return des;
	}

}
