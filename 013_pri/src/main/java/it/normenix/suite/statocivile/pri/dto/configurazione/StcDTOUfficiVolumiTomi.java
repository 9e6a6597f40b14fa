/*
 * Holds thirty-three independent on-off switches, one private boolean each with a get and set
 * accessor, grouped by name into offices, tomes, Pregresso settings and volume pairs for the
 * registers. No method reads one flag to decide another, so any combination can be stored, and any
 * rule between switches has to be kept by the code that fills or reads the object. Like the other
 * configurazione classes it extends no base class, and every flag starts false on a new instance.
 */
package it.normenix.suite.statocivile.pri.dto.configurazione;

/** Which registers keep offices, volumes and tomes, as the parameters of "stc" hold them. */
public class StcDTOUfficiVolumiTomi {

	/**
	 * The five Uffici flags cover Nascita, Cittadinanza, Matrimonio, Morte and UnioneCivile; a
	 * caller asking about one register must pick the matching accessor, as no method takes the
	 * register as a parameter.
	 */
	private boolean chkUfficiNascita;
	private boolean chkUfficiCittadinanza;
	private boolean chkUfficiMatrimonio;
	private boolean chkUfficiMorte;
	private boolean chkUfficiUnioneCivile;
	/**
	 * The Tomi flags cover the same five registers, declared in a different order from the Uffici
	 * ones; that order changes nothing here, since each flag is reached only by its own accessor.
	 */
	private boolean chkTomiNascita;
	private boolean chkTomiMorte;
	private boolean chkTomiCittadinanza;
	private boolean chkTomiMatrimonio;
	private boolean chkTomiUnioneCivile;
	/**
	 * chkPregressoComune is the only Pregresso flag without a register suffix.
	 */
	private boolean chkPregressoComune;
	/**
	 * The Pregresso flags come in triples of Volume, Tomo and Ufficio for the suffixes Na, Mat,
	 * Uci and Mor; there is no Pregresso triple for Cittadinanza, unlike the Uffici, Tomi and
	 * Volumi groups.
	 */
	private boolean chkPregressoVolumeNa;
	private boolean chkPregressoTomoNa;
	private boolean chkPregressoUfficioNa;
	private boolean chkPregressoVolumeMat;
	private boolean chkPregressoTomoMat;
	private boolean chkPregressoUfficioMat;
	private boolean chkPregressoVolumeUci;
	private boolean chkPregressoTomoUci;
	private boolean chkPregressoUfficioUci;
	private boolean chkPregressoVolumeMor;
	private boolean chkPregressoTomoMor;
	private boolean chkPregressoUfficioMor;
	/**
	 * From here the flags come in pairs, chkVolumiX and chkControlloVolumiX, one pair for each of
	 * the five registers; setting a control flag true while its volume flag is false is accepted,
	 * since neither setter looks at the other.
	 */
	private boolean chkVolumiCittadinanza;
	private boolean chkControlloVolumiCittadinanza;
	private boolean chkVolumiMorte;
	private boolean chkControlloVolumiMorte;
	private boolean chkVolumiUnioneCivile;
	private boolean chkControlloVolumiUnioneCivile;
	private boolean chkVolumiMatrimonio;
	private boolean chkControlloVolumiMatrimonio;
	private boolean chkVolumiNascita;
	private boolean chkControlloVolumiNascita;

	/**
	 * Accessors use get even for primitive booleans; bean tools that go by accessor names still
	 * see the property as chkUfficiNascita, so renaming a getter or setter changes the name such
	 * tools see.
	 */
	public boolean getChkUfficiNascita() {
		return chkUfficiNascita;
	}

	public void setChkUfficiNascita(boolean chkUfficiNascita) {
		this.chkUfficiNascita = chkUfficiNascita;
	}

	public boolean getChkUfficiCittadinanza() {
		return chkUfficiCittadinanza;
	}

	public void setChkUfficiCittadinanza(boolean chkUfficiCittadinanza) {
		this.chkUfficiCittadinanza = chkUfficiCittadinanza;
	}

	public boolean getChkUfficiMatrimonio() {
		return chkUfficiMatrimonio;
	}

	public void setChkUfficiMatrimonio(boolean chkUfficiMatrimonio) {
		this.chkUfficiMatrimonio = chkUfficiMatrimonio;
	}

	public boolean getChkUfficiMorte() {
		return chkUfficiMorte;
	}

	public void setChkUfficiMorte(boolean chkUfficiMorte) {
		this.chkUfficiMorte = chkUfficiMorte;
	}

	public boolean getChkUfficiUnioneCivile() {
		return chkUfficiUnioneCivile;
	}

	public void setChkUfficiUnioneCivile(boolean chkUfficiUnioneCivile) {
		this.chkUfficiUnioneCivile = chkUfficiUnioneCivile;
	}

	public boolean getChkTomiNascita() {
		return chkTomiNascita;
	}

	public void setChkTomiNascita(boolean chkTomiNascita) {
		this.chkTomiNascita = chkTomiNascita;
	}

	public boolean getChkTomiMorte() {
		return chkTomiMorte;
	}

	public void setChkTomiMorte(boolean chkTomiMorte) {
		this.chkTomiMorte = chkTomiMorte;
	}

	public boolean getChkTomiCittadinanza() {
		return chkTomiCittadinanza;
	}

	public void setChkTomiCittadinanza(boolean chkTomiCittadinanza) {
		this.chkTomiCittadinanza = chkTomiCittadinanza;
	}

	public boolean getChkTomiMatrimonio() {
		return chkTomiMatrimonio;
	}

	public void setChkTomiMatrimonio(boolean chkTomiMatrimonio) {
		this.chkTomiMatrimonio = chkTomiMatrimonio;
	}

	public boolean getChkTomiUnioneCivile() {
		return chkTomiUnioneCivile;
	}

	public void setChkTomiUnioneCivile(boolean chkTomiUnioneCivile) {
		this.chkTomiUnioneCivile = chkTomiUnioneCivile;
	}

	/**
	 * Reads the one Pregresso flag that no suffix ties to a register; a caller wanting a
	 * per-register setting must use the triple accessors that follow.
	 */
	public boolean getChkPregressoComune() {
		return chkPregressoComune;
	}

	public void setChkPregressoComune(boolean chkPregressoComune) {
		this.chkPregressoComune = chkPregressoComune;
	}

	/**
	 * Pregresso accessors follow the field order: Volume, Tomo, then Ufficio for each suffix.
	 */
	public boolean getChkPregressoVolumeNa() {
		return chkPregressoVolumeNa;
	}

	public void setChkPregressoVolumeNa(boolean chkPregressoVolumeNa) {
		this.chkPregressoVolumeNa = chkPregressoVolumeNa;
	}

	public boolean getChkPregressoTomoNa() {
		return chkPregressoTomoNa;
	}

	public void setChkPregressoTomoNa(boolean chkPregressoTomoNa) {
		this.chkPregressoTomoNa = chkPregressoTomoNa;
	}

	public boolean getChkPregressoUfficioNa() {
		return chkPregressoUfficioNa;
	}

	public void setChkPregressoUfficioNa(boolean chkPregressoUfficioNa) {
		this.chkPregressoUfficioNa = chkPregressoUfficioNa;
	}

	public boolean getChkPregressoVolumeMat() {
		return chkPregressoVolumeMat;
	}

	public void setChkPregressoVolumeMat(boolean chkPregressoVolumeMat) {
		this.chkPregressoVolumeMat = chkPregressoVolumeMat;
	}

	public boolean getChkPregressoTomoMat() {
		return chkPregressoTomoMat;
	}

	public void setChkPregressoTomoMat(boolean chkPregressoTomoMat) {
		this.chkPregressoTomoMat = chkPregressoTomoMat;
	}

	public boolean getChkPregressoUfficioMat() {
		return chkPregressoUfficioMat;
	}

	public void setChkPregressoUfficioMat(boolean chkPregressoUfficioMat) {
		this.chkPregressoUfficioMat = chkPregressoUfficioMat;
	}

	public boolean getChkPregressoVolumeUci() {
		return chkPregressoVolumeUci;
	}

	public void setChkPregressoVolumeUci(boolean chkPregressoVolumeUci) {
		this.chkPregressoVolumeUci = chkPregressoVolumeUci;
	}

	public boolean getChkPregressoTomoUci() {
		return chkPregressoTomoUci;
	}

	public void setChkPregressoTomoUci(boolean chkPregressoTomoUci) {
		this.chkPregressoTomoUci = chkPregressoTomoUci;
	}

	public boolean getChkPregressoUfficioUci() {
		return chkPregressoUfficioUci;
	}

	public void setChkPregressoUfficioUci(boolean chkPregressoUfficioUci) {
		this.chkPregressoUfficioUci = chkPregressoUfficioUci;
	}

	public boolean getChkPregressoVolumeMor() {
		return chkPregressoVolumeMor;
	}

	public void setChkPregressoVolumeMor(boolean chkPregressoVolumeMor) {
		this.chkPregressoVolumeMor = chkPregressoVolumeMor;
	}

	public boolean getChkPregressoTomoMor() {
		return chkPregressoTomoMor;
	}

	public void setChkPregressoTomoMor(boolean chkPregressoTomoMor) {
		this.chkPregressoTomoMor = chkPregressoTomoMor;
	}

	public boolean getChkPregressoUfficioMor() {
		return chkPregressoUfficioMor;
	}

	public void setChkPregressoUfficioMor(boolean chkPregressoUfficioMor) {
		this.chkPregressoUfficioMor = chkPregressoUfficioMor;
	}

	/**
	 * The volume pairs start here with Cittadinanza; each volume flag and its Controllo companion
	 * are read and written separately, so a caller needing both makes two calls.
	 */
	public boolean getChkVolumiCittadinanza() {
		return chkVolumiCittadinanza;
	}

	public void setChkVolumiCittadinanza(boolean chkVolumiCittadinanza) {
		this.chkVolumiCittadinanza = chkVolumiCittadinanza;
	}

	public boolean getChkControlloVolumiCittadinanza() {
		return chkControlloVolumiCittadinanza;
	}

	public void setChkControlloVolumiCittadinanza(boolean chkControlloVolumiCittadinanza) {
		this.chkControlloVolumiCittadinanza = chkControlloVolumiCittadinanza;
	}

	public boolean getChkVolumiMorte() {
		return chkVolumiMorte;
	}

	public void setChkVolumiMorte(boolean chkVolumiMorte) {
		this.chkVolumiMorte = chkVolumiMorte;
	}

	public boolean getChkControlloVolumiMorte() {
		return chkControlloVolumiMorte;
	}

	public void setChkControlloVolumiMorte(boolean chkControlloVolumiMorte) {
		this.chkControlloVolumiMorte = chkControlloVolumiMorte;
	}

	public boolean getChkVolumiUnioneCivile() {
		return chkVolumiUnioneCivile;
	}

	public void setChkVolumiUnioneCivile(boolean chkVolumiUnioneCivile) {
		this.chkVolumiUnioneCivile = chkVolumiUnioneCivile;
	}

	public boolean getChkControlloVolumiUnioneCivile() {
		return chkControlloVolumiUnioneCivile;
	}

	public void setChkControlloVolumiUnioneCivile(boolean chkControlloVolumiUnioneCivile) {
		this.chkControlloVolumiUnioneCivile = chkControlloVolumiUnioneCivile;
	}

	public boolean getChkVolumiMatrimonio() {
		return chkVolumiMatrimonio;
	}

	public void setChkVolumiMatrimonio(boolean chkVolumiMatrimonio) {
		this.chkVolumiMatrimonio = chkVolumiMatrimonio;
	}

	public boolean getChkControlloVolumiMatrimonio() {
		return chkControlloVolumiMatrimonio;
	}

	public void setChkControlloVolumiMatrimonio(boolean chkControlloVolumiMatrimonio) {
		this.chkControlloVolumiMatrimonio = chkControlloVolumiMatrimonio;
	}

	public boolean getChkVolumiNascita() {
		return chkVolumiNascita;
	}

	public void setChkVolumiNascita(boolean chkVolumiNascita) {
		this.chkVolumiNascita = chkVolumiNascita;
	}

	/**
	 * The last accessor pair works like every other: it returns and stores the field directly,
	 * with no effect on any other flag.
	 */
	public boolean getChkControlloVolumiNascita() {
		return chkControlloVolumiNascita;
	}

	public void setChkControlloVolumiNascita(boolean chkControlloVolumiNascita) {
		this.chkControlloVolumiNascita = chkControlloVolumiNascita;
	}
}
