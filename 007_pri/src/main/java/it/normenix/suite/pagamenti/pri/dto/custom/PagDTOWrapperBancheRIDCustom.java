/*
 * Wraps one PagDTOBancheFiliali together with abi and cab codes, a count of disposizioni, their
 * total amount and an export flag. Because abi and cab are Longs, any leading zeros in a code are
 * not kept. totImporto is a stored value, not summed here.
 */
package it.normenix.suite.pagamenti.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.pagamenti.pri.dto.PagDTOBancheFiliali;

public class PagDTOWrapperBancheRIDCustom extends CdtDTOLogBase {

	private PagDTOBancheFiliali filiale;
	private Long abi;
	private Long cab;
	private Integer numDisposizioni;
	private Double totImporto;
	/**
	 * Boxed Boolean, so null is possible alongside true and false.
	 */
	private Boolean flgEsporta;

	public void setFiliale(final PagDTOBancheFiliali filiale) {
		this.filiale = filiale;
	}

	public PagDTOBancheFiliali getFiliale() {
		return filiale;
	}

	public void setAbi(final Long abi) {
		this.abi = abi;
	}

	public Long getAbi() {
		return abi;
	}

	public void setCab(final Long cab) {
		this.cab = cab;
	}

	public Long getCab() {
		return cab;
	}

	public void setNumDisposizioni(final Integer numDisposizioni) {
		this.numDisposizioni = numDisposizioni;
	}

	public Integer getNumDisposizioni() {
		return numDisposizioni;
	}

	public void setTotImporto(final Double totImporto) {
		this.totImporto = totImporto;
	}

	public Double getTotImporto() {
		return totImporto;
	}

	public void setFlgEsporta(final Boolean flgEsporta) {
		this.flgEsporta = flgEsporta;
	}

	public Boolean getFlgEsporta() {
		return flgEsporta;
	}

}
