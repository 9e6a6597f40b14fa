/*
 * Bundles a PubDTOMezziMezzo with four PubDTOContesti objects and one Boolean setting so they
 * travel together. The accessors only store and return references, and nothing checks that the
 * contexts relate to the mezzo held.
 */
package it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.pubblicita.pri.dto.PubDTOContesti;

public class PubDTOMezziContesti extends CdtDTOCodBase {
	private PubDTOMezziMezzo mezzo;
	/**
	 * Holds the Dic, Acc, Pra and Uff contexts but, unlike PubDTOMezzi, has no AccProvv context
	 * and no numeric context ids.
	 */
	private PubDTOContesti contestoDic;
	private PubDTOContesti contestoAcc;
	private PubDTOContesti contestoPra;
	private PubDTOContesti contestoUff;
	
	/**
	 * Indica se l'ente e' triennale in emissione ordinaria uffici
	 */
	private Boolean isEmisOrdTriennaleUff;

	public void setMezzo(PubDTOMezziMezzo mezzo) {
		this.mezzo = mezzo;
	}

	public PubDTOMezziMezzo getMezzo() {
		return this.mezzo;
	}

	public void setContestoDic(PubDTOContesti contestoDic) {
		this.contestoDic = contestoDic;
	}

	public PubDTOContesti getContestoDic() {
		return this.contestoDic;
	}

	public void setContestoAcc(PubDTOContesti contestoAcc) {
		this.contestoAcc = contestoAcc;
	}

	public PubDTOContesti getContestoAcc() {
		return this.contestoAcc;
	}
	
	public void setContestoPra(PubDTOContesti contestoPra) {
		this.contestoPra = contestoPra;
	}

	public PubDTOContesti getContestoPra() {
		return this.contestoPra;
	}

	public void setContestoUff(PubDTOContesti contestoUff) {
		this.contestoUff = contestoUff;
	}

	public PubDTOContesti getContestoUff() {
		return this.contestoUff;
	}
	/**
	 * Because the accessors are named getIsEmisOrdTriennaleUff and setIsEmisOrdTriennaleUff,
	 * JavaBeans introspection sees the property as isEmisOrdTriennaleUff; the getter returns null
	 * until the setter is called.
	 */
	public void setIsEmisOrdTriennaleUff(Boolean isEmisOrdTriennaleUff) {
		this.isEmisOrdTriennaleUff = isEmisOrdTriennaleUff;
	}

	public Boolean getIsEmisOrdTriennaleUff() {
		return this.isEmisOrdTriennaleUff;
	}

	
}
