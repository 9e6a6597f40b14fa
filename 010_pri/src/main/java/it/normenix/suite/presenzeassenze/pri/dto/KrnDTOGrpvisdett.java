package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Holds only CdtDTOPkLite references and no codes of its own. Any of them may be null, and nothing
 * here requires that one, or at least one, is set.
 */
public class KrnDTOGrpvisdett extends CdtDTOLogBase {

	/**
	 * gruppivis is a separate reference. The array in KrnDTOGruppivis.lstGrpvisdett is filled
	 * independently, so nothing here keeps the two sides in step.
	 */
	private CdtDTOPkLite gruppivis;
	private CdtDTOPkLite giustif;
	private CdtDTOPkLite modorario;
	private CdtDTOPkLite turno;
	private CdtDTOPkLite accumpa;
	private CdtDTOPkLite cautimbra;
	/**
	 * @return the gruppivis
	 */
	public CdtDTOPkLite getGruppivis() {
		return gruppivis;
	}
	/**
	 * @param gruppivis the gruppivis to set
	 */
	public void setGruppivis(CdtDTOPkLite gruppivis) {
		this.gruppivis = gruppivis;
	}
	/**
	 * @return the giustif
	 */
	public CdtDTOPkLite getGiustif() {
		return giustif;
	}
	/**
	 * @param giustif the giustif to set
	 */
	public void setGiustif(CdtDTOPkLite giustif) {
		this.giustif = giustif;
	}
	/**
	 * @return the modorario
	 */
	public CdtDTOPkLite getModorario() {
		return modorario;
	}
	/**
	 * @param modorario the modorario to set
	 */
	public void setModorario(CdtDTOPkLite modorario) {
		this.modorario = modorario;
	}
	/**
	 * @return the turno
	 */
	public CdtDTOPkLite getTurno() {
		return turno;
	}
	/**
	 * @param turno the turno to set
	 */
	public void setTurno(CdtDTOPkLite turno) {
		this.turno = turno;
	}
	/**
	 * @return the accumpa
	 */
	public CdtDTOPkLite getAccumpa() {
		return accumpa;
	}
	/**
	 * @param accumpa the accumpa to set
	 */
	public void setAccumpa(CdtDTOPkLite accumpa) {
		this.accumpa = accumpa;
	}
	/**
	 * @return the cautimbra
	 */
	public CdtDTOPkLite getCautimbra() {
		return cautimbra;
	}
	/**
	 * @param cautimbra the cautimbra to set
	 */
	public void setCautimbra(CdtDTOPkLite cautimbra) {
		this.cautimbra = cautimbra;
	}


}
