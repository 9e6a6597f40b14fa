package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAssModOra;

/**
 * A day of the grid of the working-time models of a card: the model the calculation gives (its code) and the one that applies, with the assignment of the day when there is one.
 */
public class KrnDTOAssModOraCustom extends KrnDTOAssModOra {

	private String modOrarioCalc;
	private CdtDTOPkLite modOrarioApp;

	public String getModOrarioCalc() {
		return modOrarioCalc;
	}

	public void setModOrarioCalc(String modOrarioCalc) {
		this.modOrarioCalc = modOrarioCalc;
	}

	public CdtDTOPkLite getModOrarioApp() {
		return modOrarioApp;
	}

	public void setModOrarioApp(CdtDTOPkLite modOrarioApp) {
		this.modOrarioApp = modOrarioApp;
	}

	/** Takes every value of the assignment (its pkid, log, card, relationship, model, day, month). */
	public void fillValues(KrnDTOAssModOra assegnato) {
		setPkid(assegnato.getPkid());
		setCRUD(assegnato.getCRUD());
		setDataIns(assegnato.getDataIns());
		setIdUtenteIns(assegnato.getIdUtenteIns());
		setDataUpd(assegnato.getDataUpd());
		setIdUtenteUpd(assegnato.getIdUtenteUpd());
		setCountUpd(assegnato.getCountUpd());
		setCartellino(assegnato.getCartellino());
		setRaplav(assegnato.getRaplav());
		setModorario(assegnato.getModorario());
		setDtaValidita(assegnato.getDtaValidita());
		setQtaAnno(assegnato.getQtaAnno());
		setQtaMese(assegnato.getQtaMese());
	}
}
