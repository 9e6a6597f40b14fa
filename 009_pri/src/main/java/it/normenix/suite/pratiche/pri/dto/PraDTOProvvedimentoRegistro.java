package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

/**
 * Carries a provvedimento's annulment flag and its previous number, date and year.
 */
public class PraDTOProvvedimentoRegistro extends CdtDTOLogBase {

	/**
	 * These Boolean wrappers may be null. Their getters are getIsAnnullato and
	 * getIsProvvedimentoRegistro, so the bean property names keep the "is" prefix.
	 */
	private Boolean isAnnullato;
	private Integer numeroOld;
	private Date dataOld;
	private Integer annoOld;
	private Boolean isProvvedimentoRegistro;
	
	/**
	 *@return the isAnnullato
	 */
	public Boolean getIsAnnullato() {
		return isAnnullato;
	}
	/**
	 * @param isAnnullato the isAnnullato to set
	 */
	public void setIsAnnullato(Boolean isAnnullato) {
		this.isAnnullato = isAnnullato;
	}
	/**
	 * @return the numeroOld
	 */
	public Integer getNumeroOld() {
		return numeroOld;
	}
	/**
	 * @param numeroOld the numeroOld to set
	 */
	public void setNumeroOld(Integer numeroOld) {
		this.numeroOld = numeroOld;
	}
	/**
	 * @return the dataOld
	 */
	public Date getDataOld() {
		return dataOld;
	}
	/**
	 * @param dataOld the dataOld to set
	 */
	public void setDataOld(Date dataOld) {
		this.dataOld = dataOld;
	}
	/**
	 * @return the annoOld
	 */
	public Integer getAnnoOld() {
		return annoOld;
	}
	/**
	 * @param annoOld the annoOld to set
	 */
	public void setAnnoOld(Integer annoOld) {
		this.annoOld = annoOld;
	}
	/**
	 * @return the isProvvedimentoRegistro
	 */
	public Boolean getIsProvvedimentoRegistro() {
		return isProvvedimentoRegistro;
	}
	/**
	 * @param isProvvedimentoRegistro the isProvvedimentoRegistro to set
	 */
	public void setIsProvvedimentoRegistro(Boolean isProvvedimentoRegistro) {
		this.isProvvedimentoRegistro = isProvvedimentoRegistro;
	}

}
