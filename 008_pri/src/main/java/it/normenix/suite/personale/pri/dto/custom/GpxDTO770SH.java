package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * The Class GpxDTO770SH.
 *
 * */
public class GpxDTO770SH extends CdtDTOLogBase{
	
	/**
	 * All fields are wrapper types, so each one starts as null, and null stays distinct from zero.
	 */
	private Integer qtaPrgmodulo;
	private String codRigo;
	private String cfsSostituto;
	private String codAbiinterm;
	private String codBicswinterm;
	private String cfsInterm;
	private String desInterm;
	private String codStatoestero;
	/**
	 * Double is binary floating point, so a decimal amount such as 0.1 is held only approximately.
	 * Sums of many amounts can differ from exact decimal arithmetic in the last digits.
	 */
	private Double imp001;
	private Double imp002;
	private Double qta001;
	
	
	/**
	 * @return the qtaPrgmodulo
	 */
	public Integer getQtaPrgmodulo() {
		return qtaPrgmodulo;
	}
	/**
	 * @param qtaPrgmodulo the qtaPrgmodulo to set
	 */
	public void setQtaPrgmodulo(Integer qtaPrgmodulo) {
		this.qtaPrgmodulo = qtaPrgmodulo;
	}
	/**
	 * @return the codRigo
	 */
	public String getCodRigo() {
		return codRigo;
	}
	/**
	 * @param codRigo the codRigo to set
	 */
	public void setCodRigo(String codRigo) {
		this.codRigo = codRigo;
	}
	/**
	 * @return the cfsSostituto
	 */
	public String getCfsSostituto() {
		return cfsSostituto;
	}
	/**
	 * @param cfsSostituto the cfsSostituto to set
	 */
	public void setCfsSostituto(String cfsSostituto) {
		this.cfsSostituto = cfsSostituto;
	}
	/**
	 * @return the codAbiinterm
	 */
	public String getCodAbiinterm() {
		return codAbiinterm;
	}
	/**
	 * @param codAbiinterm the codAbiinterm to set
	 */
	public void setCodAbiinterm(String codAbiinterm) {
		this.codAbiinterm = codAbiinterm;
	}
	/**
	 * @return the codBicswinterm
	 */
	public String getCodBicswinterm() {
		return codBicswinterm;
	}
	/**
	 * @param codBicswinterm the codBicswinterm to set
	 */
	public void setCodBicswinterm(String codBicswinterm) {
		this.codBicswinterm = codBicswinterm;
	}
	/**
	 * @return the cfsInterm
	 */
	public String getCfsInterm() {
		return cfsInterm;
	}
	/**
	 * @param string the cfsInterm to set
	 */
	public void setCfsInterm(String string) {
		// The parameter is named string, but it sets cfsInterm, the field read by getCfsInterm.
		this.cfsInterm = string;
	}
	/**
	 * @return the desInterm
	 */
	public String getDesInterm() {
		return desInterm;
	}
	/**
	 * @param desInterm the desInterm to set
	 */
	public void setDesInterm(String desInterm) {
		this.desInterm = desInterm;
	}
	/**
	 * @return the codStatoestero
	 */
	public String getCodStatoestero() {
		return codStatoestero;
	}
	/**
	 * @param codStatoestero the codStatoestero to set
	 */
	public void setCodStatoestero(String codStatoestero) {
		this.codStatoestero = codStatoestero;
	}
	/**
	 * @return the imp001
	 */
	public Double getImp001() {
		return imp001;
	}
	/**
	 * @param imp001 the imp001 to set
	 */
	public void setImp001(Double imp001) {
		this.imp001 = imp001;
	}
	/**
	 * @return the imp002
	 */
	public Double getImp002() {
		return imp002;
	}
	/**
	 * @param imp002 the imp002 to set
	 */
	public void setImp002(Double imp002) {
		this.imp002 = imp002;
	}
	/**
	 * @return the qta001
	 */
	public Double getQta001() {
		return qta001;
	}
	/**
	 * @param qta001 the qta001 to set
	 */
	public void setQta001(Double qta001) {
		this.qta001 = qta001;
	}
	
	
	

}
