package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;

import java.util.List;

/**
 * The cards to notify or mail, with the subject and text of the message, the mail account it leaves from and the
 * entity.
 */
public class KrnDTONotPubbCartParams extends CdtDTOBase {

	private List<KrnDTOCartellino> cartellini;
	private String oggetto;
	private String testo;
	private Long idEmailAccount;
	private Long idEnte;

	public List<KrnDTOCartellino> getCartellini() {
		return cartellini;
	}

	public void setCartellini(List<KrnDTOCartellino> cartellini) {
		this.cartellini = cartellini;
	}

	public String getOggetto() {
		return oggetto;
	}

	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}

	public String getTesto() {
		return testo;
	}

	public void setTesto(String testo) {
		this.testo = testo;
	}

	public Long getIdEmailAccount() {
		return idEmailAccount;
	}

	public void setIdEmailAccount(Long idEmailAccount) {
		this.idEmailAccount = idEmailAccount;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}
}
