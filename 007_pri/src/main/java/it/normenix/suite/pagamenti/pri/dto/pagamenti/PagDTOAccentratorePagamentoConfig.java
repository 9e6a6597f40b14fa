/*
 * Carries four independent Boolean flags, one per menu, each with a plain getter and setter and no
 * check or link between them.
 */
package it.normenix.suite.pagamenti.pri.dto.pagamenti;

/** Which menus the payment's hub shows. */
public class PagDTOAccentratorePagamentoConfig {

	/**
	 * Boolean, not boolean: each flag can be null as well as true or false, and nothing here sets
	 * a default, so a new instance starts with all four null.
	 */
	private Boolean mostraMenuInformazioni;
	private Boolean mostraMenuRatePagate;
	private Boolean mostraMenuCodiciTributo;
	private Boolean mostraMenuDettagli;

	public Boolean getMostraMenuInformazioni() {
		return mostraMenuInformazioni;
	}

	public void setMostraMenuInformazioni(Boolean mostraMenuInformazioni) {
		this.mostraMenuInformazioni = mostraMenuInformazioni;
	}

	public Boolean getMostraMenuRatePagate() {
		return mostraMenuRatePagate;
	}

	public void setMostraMenuRatePagate(Boolean mostraMenuRatePagate) {
		this.mostraMenuRatePagate = mostraMenuRatePagate;
	}

	public Boolean getMostraMenuCodiciTributo() {
		return mostraMenuCodiciTributo;
	}

	public void setMostraMenuCodiciTributo(Boolean mostraMenuCodiciTributo) {
		this.mostraMenuCodiciTributo = mostraMenuCodiciTributo;
	}

	public Boolean getMostraMenuDettagli() {
		return mostraMenuDettagli;
	}

	public void setMostraMenuDettagli(Boolean mostraMenuDettagli) {
		this.mostraMenuDettagli = mostraMenuDettagli;
	}
}
