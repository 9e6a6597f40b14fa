/*
 * Holds one validity period and acts as its own Comparator, ordering periods by start date from
 * newest to oldest and, when the starts are equal, by end date from newest to oldest. compare
 * reads only its two arguments, never the fields of the instance it is called on.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Comparator;
import java.util.Date;

public class GpxDTOCatasfPerVal implements Comparator<GpxDTOCatasfPerVal> {

	String desPeriodo;
	Date dtaInizio;
	Date dtaFine;
	Boolean checkCategoriaAttive;

	public String getDesPeriodo() {
		return desPeriodo;
	}
	public void setDesPeriodo(String desPeriodo) {
		this.desPeriodo = desPeriodo;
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
	public Boolean getCheckCategoriaAttive() {
		return checkCategoriaAttive;
	}
	public void setCheckCategoriaAttive(Boolean checkCategoriaAttive) {
		this.checkCategoriaAttive = checkCategoriaAttive;
	}

	@Override
	public int compare (GpxDTOCatasfPerVal dto1, GpxDTOCatasfPerVal dto2) {

		// A non-zero start-date result is returned directly, and a tie falls through to the end
		// dates. For example, two periods that start on the same day and end in March and in June
		// sort with the June one first.
		switch (resultConfrontoData(dto1, dto2)) {
			case -1 :
			case 1 : return resultConfrontoData(dto1, dto2);
			case 0 : return verificaDataFine(dto1, dto2);
			default : return resultConfrontoData(dto1, dto2);
		}
	}
	private int verificaDataFine(GpxDTOCatasfPerVal dto1, GpxDTOCatasfPerVal dto2) {
		return dto2.getDtaFine().compareTo(dto1.getDtaFine());
	}
	/**
	 * The operands are swapped, which makes the order descending; both dtaInizio values must be
	 * non-null, and both dtaFine values too when the starts tie, or compareTo throws
	 * NullPointerException.
	 */
	private int resultConfrontoData(GpxDTOCatasfPerVal dto1, GpxDTOCatasfPerVal dto2) {
		return dto2.getDtaInizio().compareTo(dto1.getDtaInizio());
	}
}
