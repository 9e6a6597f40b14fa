package it.normenix.suite.personale.pri.dto.custom;

/**
 * A month of a forecast budget's calculated pay items.
 */
public class GpxDTOMese {

	private Integer mese;

	public Integer getMese() {
		return mese;
	}

	public void setMese(Integer mese) {
		this.mese = mese;
	}
}
