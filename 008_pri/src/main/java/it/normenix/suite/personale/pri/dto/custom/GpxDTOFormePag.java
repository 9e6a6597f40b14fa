/*
 * Holds a set of codes and strings on top of CdtDTOLogBase: two Long codes, an Integer and several
 * string fields, two CdtDTOPkLite references and a few descriptions. Every field is set and read
 * through plain accessors, with no validation or formatting.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOFormePag extends CdtDTOLogBase {

	private String tipoPagRis;
	/**
	 * Held as Long, so a code read from text loses any leading zeros, and 0 and null are different
	 * states.
	 */
	private Long abi;
	private Long cab;
	private Integer cinIBAN;
	private String cinBBAN;
	private String conto;
	private String paese;
	private String bic;
	private String desIstituto;
	/**
	 * Stored by reference: the CdtDTOPkLite passed to setTipoPag is the same object that
	 * getTipoPag returns.
	 */
	private CdtDTOPkLite tipoPag;
	private String coordinateIBAN;
	private String eu;
	private String des;
	private CdtDTOPkLite delegato;
	private String usoPag;

	public String getTipoPagRis() {
		return tipoPagRis;
	}

	public void setTipoPagRis(String tipoPagRis) {
		this.tipoPagRis = tipoPagRis;
	}

	public Long getAbi() {
		return abi;
	}

	public void setAbi(Long abi) {
		this.abi = abi;
	}

	public Long getCab() {
		return cab;
	}

	public void setCab(Long cab) {
		this.cab = cab;
	}

	public Integer getCinIBAN() {
		return cinIBAN;
	}

	public void setCinIBAN(Integer cinIBAN) {
		this.cinIBAN = cinIBAN;
	}

	public String getCinBBAN() {
		return cinBBAN;
	}

	public void setCinBBAN(String cinBBAN) {
		this.cinBBAN = cinBBAN;
	}

	public String getConto() {
		return conto;
	}

	public void setConto(String conto) {
		this.conto = conto;
	}

	public String getPaese() {
		return paese;
	}

	public void setPaese(String paese) {
		this.paese = paese;
	}

	public String getBic() {
		return bic;
	}

	public void setBic(String bic) {
		this.bic = bic;
	}

	public String getDesIstituto() {
		return desIstituto;
	}

	public void setDesIstituto(String desIstituto) {
		this.desIstituto = desIstituto;
	}

	public CdtDTOPkLite getTipoPag() {
		return tipoPag;
	}

	public void setTipoPag(CdtDTOPkLite tipoPag) {
		this.tipoPag = tipoPag;
	}

	public String getCoordinateIBAN() {
		return coordinateIBAN;
	}

	public void setCoordinateIBAN(String coordinateIBAN) {
		this.coordinateIBAN = coordinateIBAN;
	}

	public String getEu() {
		return eu;
	}

	public void setEu(String eu) {
		this.eu = eu;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public CdtDTOPkLite getDelegato() {
		return delegato;
	}

	public void setDelegato(CdtDTOPkLite delegato) {
		this.delegato = delegato;
	}

	/**
	 * This mutator is not named setUsoPag, so JavaBeans-style introspection and frameworks that
	 * bind by setter name see usoPag as read-only; code must call usoPag(...) directly to fill it.
	 */
	public void usoPag(String usoPagDescription) {
		this.usoPag = usoPagDescription;
	}

	public String getUsoPag() {
		return this.usoPag;
	}

}
