package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * perc, impMin, percRiduzione and impMinRid are plain stored values. Nothing here applies the
 * reduction or reads flgRiducibile, so callers decide when the reduced figures count.
 */
public class TriDTOTipiDicAccSanz extends CdtDTOLogBase {
	
	private Integer anno;
	private Double perc;
	private Double impMin;
	/**
	 * Set apart from tipoDicAcc. Neither setter updates the other, so the two can disagree unless
	 * callers set both.
	 */
	private Long idTipoDicAcc;
	private Boolean flgRiducibile;
	private Double percRiduzione;
	private Double impMinRid;
	private CdtDTOPkLite tipoDicAcc;
	
	/**
	 * @return the anno
	 */
	public Integer getAnno() {
		return anno;
	}
	/**
	 * @param anno the anno to set
	 */
	public void setAnno(Integer anno) {
		this.anno = anno;
	}
	/**
	 * @return the perc
	 */
	public Double getPerc() {
		return perc;
	}
	/**
	 * @param perc the perc to set
	 */
	public void setPerc(Double perc) {
		this.perc = perc;
	}
	/**
	 * @return the impMin
	 */
	public Double getImpMin() {
		return impMin;
	}
	/**
	 * @param impMin the impMin to set
	 */
	public void setImpMin(Double impMin) {
		this.impMin = impMin;
	}
	/**
	 * @return the idTipoDicAcc
	 */
	public Long getIdTipoDicAcc() {
		return idTipoDicAcc;
	}
	/**
	 * @param idTipoDicAcc the idTipoDicAcc to set
	 */
	public void setIdTipoDicAcc(Long idTipoDicAcc) {
		this.idTipoDicAcc = idTipoDicAcc;
	}
	/**
	 * @return the flgRiducibile
	 */
	public Boolean getFlgRiducibile() {
		return flgRiducibile;
	}
	/**
	 * @param flgRiducibile the flgRiducibile to set
	 */
	public void setFlgRiducibile(Boolean flgRiducibile) {
		this.flgRiducibile = flgRiducibile;
	}
	/**
	 * @return the percRiduzione
	 */
	public Double getPercRiduzione() {
		return percRiduzione;
	}
	/**
	 * @param percRiduzione the percRiduzione to set
	 */
	public void setPercRiduzione(Double percRiduzione) {
		this.percRiduzione = percRiduzione;
	}
	/**
	 * @return the impMinRid
	 */
	public Double getImpMinRid() {
		return impMinRid;
	}
	/**
	 * @param impMinRid the impMinRid to set
	 */
	public void setImpMinRid(Double impMinRid) {
		this.impMinRid = impMinRid;
	}
	/**
	 * @return the tipoDicAcc
	 */
	public CdtDTOPkLite getTipoDicAcc() {
		return tipoDicAcc;
	}
	/**
	 * @param tipoDicAcc the tipoDicAcc to set
	 */
	public void setTipoDicAcc(CdtDTOPkLite tipoDicAcc) {
		this.tipoDicAcc = tipoDicAcc;
	}

	
}
