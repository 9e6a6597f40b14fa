/*
 * Flat, Serializable view of one ceiling balance that, unlike the other DTOs, does not extend
 * CdtDTOLogBase. Its Double amounts are paired with String counterparts whose names end in Cent,
 * and it may carry a reduced KrnDTOAccumpa. getDTOFromDAC fills it from a KrnDACWrapperTetti by
 * copying each value across unchanged, so no amount is computed or rounded here.
 */
package it.normenix.suite.core.personale.lib.dto.custom;

import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumpa;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTetti;

import java.io.Serializable;
import java.util.Date;

/**
 * The balance of one ceiling for one person over its period: entitled, left over, taken, deducted, available, also in hundredths.
 */
public class KrnDTOWrapperTetti implements Serializable {

	private String desTetto;
	private String codUnitamis;
	private Date dtaInizio;
	private Date dtaFine;
	/**
	 * The amounts are independent fields. Nothing here recomputes disponibile from spettante,
	 * residuo, fruito and detraz, so they agree only if the source values do.
	 */
	private Double spettante;
	private Double residuo;
	private Double fruito;
	private Double detraz;
	private Double disponibile;
	private KrnDTOAccumpa tetto;
	private Double fruitoTot;
	/**
	 * The Cent fields are Strings, not numbers. They are filled from the source without parsing or
	 * formatting, so they need not match their Double partners.
	 */
	private String spettanteCent;
	private String residuoCent;
	private String fruitoCent;
	private String detrazCent;
	private String disponibileCent;
	private String fruitoTotCent;
	/**
	 * This flag is filled from the balance source, separately from the flag inside tetto, so the
	 * two can differ.
	 */
	private Boolean flgGruppospett;

	public String getDesTetto() {
		return desTetto;
	}

	public void setDesTetto(String desTetto) {
		this.desTetto = desTetto;
	}

	public String getCodUnitamis() {
		return codUnitamis;
	}

	public void setCodUnitamis(String codUnitamis) {
		this.codUnitamis = codUnitamis;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Double getSpettante() {
		return spettante;
	}

	public void setSpettante(Double spettante) {
		this.spettante = spettante;
	}

	public Double getResiduo() {
		return residuo;
	}

	public void setResiduo(Double residuo) {
		this.residuo = residuo;
	}

	public Double getFruito() {
		return fruito;
	}

	public void setFruito(Double fruito) {
		this.fruito = fruito;
	}

	public Double getDetraz() {
		return detraz;
	}

	public void setDetraz(Double detraz) {
		this.detraz = detraz;
	}

	public Double getDisponibile() {
		return disponibile;
	}

	public void setDisponibile(Double disponibile) {
		this.disponibile = disponibile;
	}

	public KrnDTOAccumpa getTetto() {
		return tetto;
	}

	public void setTetto(KrnDTOAccumpa tetto) {
		this.tetto = tetto;
	}

	public Double getFruitoTot() {
		return fruitoTot;
	}

	public void setFruitoTot(Double fruitoTot) {
		this.fruitoTot = fruitoTot;
	}

	public String getSpettanteCent() {
		return spettanteCent;
	}

	public void setSpettanteCent(String spettanteCent) {
		this.spettanteCent = spettanteCent;
	}

	public String getResiduoCent() {
		return residuoCent;
	}

	public void setResiduoCent(String residuoCent) {
		this.residuoCent = residuoCent;
	}

	public String getFruitoCent() {
		return fruitoCent;
	}

	public void setFruitoCent(String fruitoCent) {
		this.fruitoCent = fruitoCent;
	}

	public String getDetrazCent() {
		return detrazCent;
	}

	public void setDetrazCent(String detrazCent) {
		this.detrazCent = detrazCent;
	}

	public String getDisponibileCent() {
		return disponibileCent;
	}

	public void setDisponibileCent(String disponibileCent) {
		this.disponibileCent = disponibileCent;
	}

	public String getFruitoTotCent() {
		return fruitoTotCent;
	}

	public void setFruitoTotCent(String fruitoTotCent) {
		this.fruitoTotCent = fruitoTotCent;
	}

	public Boolean getFlgGruppospett() {
		return flgGruppospett;
	}

	public void setFlgGruppospett(Boolean flgGruppospett) {
		this.flgGruppospett = flgGruppospett;
	}

	/** The balance as the backend gives it; the ceiling with its code, description, unit, entitlement and group flag. */
	public static KrnDTOWrapperTetti getDTOFromDAC(KrnDACWrapperTetti dac) {
		// dac is read without a null check. A null dac therefore throws NullPointerException at
		// the first getter call below.
		KrnDTOWrapperTetti dto = new KrnDTOWrapperTetti();
		dto.setDesTetto(dac.getDesTetto());
		dto.setCodUnitamis(dac.getCodUnitamis());
		dto.setDtaInizio(dac.getDtaInizio());
		dto.setDtaFine(dac.getDtaFine());
		dto.setSpettante(dac.getSpettante());
		dto.setResiduo(dac.getResiduo());
		dto.setFruito(dac.getFruito());
		dto.setDetraz(dac.getDetraz());
		dto.setDisponibile(dac.getDisponibile());
		// A new KrnDTOAccumpa is built only when the source has a ceiling. Otherwise tetto stays
		// null, and callers must allow for that.
		if (dac.getTetto() != null) {
			// The copy keeps just the key, code, description, unit, entitlement and group flag.
			// The lists, links, flgObsoleto, codTipoper, qtaPeriodo, codCalcspett and codRichanag
			// stay null, so a null there does not mean the stored value is null.
			KrnDTOAccumpa tetto = new KrnDTOAccumpa();
			tetto.setPkid(dac.getTetto().getPkid());
			tetto.setCodAccum(dac.getTetto().getCodAccum());
			tetto.setDesAccum(dac.getTetto().getDesAccum());
			tetto.setCodUnitamis(dac.getTetto().getCodUnitamis());
			tetto.setQtaSpettanza(dac.getTetto().getQtaSpettanza());
			tetto.setFlgGruppospett(dac.getTetto().getFlgGruppospett());
			dto.setTetto(tetto);
		}
		dto.setFruitoTot(dac.getFruitoTot());
		dto.setSpettanteCent(dac.getSpettanteCent());
		dto.setResiduoCent(dac.getResiduoCent());
		dto.setFruitoCent(dac.getFruitoCent());
		dto.setDetrazCent(dac.getDetrazCent());
		dto.setDisponibileCent(dac.getDisponibileCent());
		dto.setFruitoTotCent(dac.getFruitoTotCent());
		dto.setFlgGruppospett(dac.getFlgGruppospett());
		// Each call builds fresh objects. Two calls with the same dac give two distinct wrappers,
		// each with its own KrnDTOAccumpa.
		return dto;
	}
}
