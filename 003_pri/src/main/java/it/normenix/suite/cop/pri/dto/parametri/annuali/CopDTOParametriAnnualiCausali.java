package it.normenix.suite.cop.pri.dto.parametri.annuali;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;

/**
 * Plain holder of CdtDTOPkLite references, added to the fields inherited from
 * TriDTOParametriAnnualiCommon. There is no constructor, validation, equals or hashCode here, so
 * every reference starts null and stays null until its setter runs; readers must treat null as not
 * set.
 */
public class CopDTOParametriAnnualiCausali extends TriDTOParametriAnnualiCommon {
    /**
     * The causale fields come in pairs. Def, Perm, Temp, Tarig, Rimborsi and Solleciti each have a
     * plain and a Mercato variant, while ProvvLiq and ProvvAcc split into Patr and Merc.
     * causaleCum is the only one with no partner.
     */
    private CdtDTOPkLite causaleDef;
    private CdtDTOPkLite causalePerm;
    private CdtDTOPkLite causaleTemp;
    private CdtDTOPkLite causaleTarig;
    private CdtDTOPkLite causaleRimborsi;
    /**
     * causaleCum has no Mercato variant and no tvArrotCau or tvSpeseCau twin, so code that walks
     * the pairs must handle it on its own.
     */
    private CdtDTOPkLite causaleCum;
    private CdtDTOPkLite causaleMercatoDef;
    private CdtDTOPkLite causaleMercatoPerm;
    private CdtDTOPkLite causaleMercatoTemp;
    private CdtDTOPkLite causaleMercatoTarig;
    private CdtDTOPkLite causaleMercatoRimborsi;
    private CdtDTOPkLite causaleProvvLiqPatr;
    private CdtDTOPkLite causaleProvvLiqMerc;
    private CdtDTOPkLite causaleProvvAccPatr;
    private CdtDTOPkLite causaleProvvAccMerc;
    private CdtDTOPkLite causaleSolleciti;
    private CdtDTOPkLite causaleMercatoSolleciti;
    /**
     * The tvArrotCau group and the tvSpeseCau group below list the same twelve suffixes: Def,
     * Perm, Temp, Tarig and Rimborsi, their Mercato variants, and ProvvAccPatr and ProvvAccMerc.
     * Cum, ProvvLiq and Solleciti have no entry in either group. A new causale kind needs a
     * separate decision for each group.
     */
    private CdtDTOPkLite tvArrotCauDef;
    private CdtDTOPkLite tvArrotCauPerm;
    private CdtDTOPkLite tvArrotCauTemp;
    private CdtDTOPkLite tvArrotCauTarig;
    private CdtDTOPkLite tvArrotCauRimborsi;
    private CdtDTOPkLite tvArrotCauMercatoDef;
    private CdtDTOPkLite tvArrotCauMercatoPerm;
    private CdtDTOPkLite tvArrotCauMercatoTemp;
    private CdtDTOPkLite tvArrotCauMercatoTarig;
    private CdtDTOPkLite tvArrotCauMercatoRimborsi;
    private CdtDTOPkLite tvArrotCauProvvAccPatr;
    private CdtDTOPkLite tvArrotCauProvvAccMerc;
    /**
     * Keep this group aligned with the tvArrotCau group: each tvSpeseCau field has a tvArrotCau
     * twin with the same suffix, and no more.
     */
    private CdtDTOPkLite tvSpeseCauDef;
    private CdtDTOPkLite tvSpeseCauPerm;
    private CdtDTOPkLite tvSpeseCauTemp;
    private CdtDTOPkLite tvSpeseCauTarig;
    private CdtDTOPkLite tvSpeseCauRimborsi;
    private CdtDTOPkLite tvSpeseCauMercatoDef;
    private CdtDTOPkLite tvSpeseCauMercatoPerm;
    private CdtDTOPkLite tvSpeseCauMercatoTemp;
    private CdtDTOPkLite tvSpeseCauMercatoTarig;
    private CdtDTOPkLite tvSpeseCauMercatoRimborsi;
    private CdtDTOPkLite tvSpeseCauProvvAccPatr;
    private CdtDTOPkLite tvSpeseCauProvvAccMerc;


	/**
	 * @return the causaleDef
	 */
    public CdtDTOPkLite getCausaleDef() {
		// Returns the stored reference itself, not a copy, so changes made through it are seen by
		// every holder of this DTO.
		return causaleDef;
	}
	/**
	 * @param causaleDef the causaleDef to set
	 */
    public void setCausaleDef(CdtDTOPkLite causaleDef) {
		// Accepts null, which clears the value. The reference is kept as given, so later changes
		// to the passed object show through getCausaleDef.
		this.causaleDef = causaleDef;
	}
	/**
	 * @return the causalePerm
	 */
    public CdtDTOPkLite getCausalePerm() {
		return causalePerm;
	}
	/**
	 * @param causalePerm the causalePerm to set
	 */
    public void setCausalePerm(CdtDTOPkLite causalePerm) {
		this.causalePerm = causalePerm;
	}
	/**
	 * @return the causaleTemp
	 */
    public CdtDTOPkLite getCausaleTemp() {
		return causaleTemp;
	}
	/**
	 * @param causaleTemp the causaleTemp to set
	 */
    public void setCausaleTemp(CdtDTOPkLite causaleTemp) {
		this.causaleTemp = causaleTemp;
	}
	/**
	 * @return the causaleTarig
	 */
    public CdtDTOPkLite getCausaleTarig() {
		return causaleTarig;
	}
	/**
	 * @param causaleTarig the causaleTarig to set
	 */
    public void setCausaleTarig(CdtDTOPkLite causaleTarig) {
		this.causaleTarig = causaleTarig;
	}

	/**
	 * @return the causaleCum
	 */
    public CdtDTOPkLite getCausaleCum() {
		// Same contract as the other accessors: null until setCausaleCum is called, and no
		// counterpart field to keep in step.
		return causaleCum;
	}
	/**
	 * @param causaleCum the causaleCum to set
	 */
    public void setCausaleCum(CdtDTOPkLite causaleCum) {
		this.causaleCum = causaleCum;
	}
	/**
	 * @return the causaleMercatoDef
	 */
    public CdtDTOPkLite getCausaleMercatoDef() {
		return causaleMercatoDef;
	}
	/**
	 * @param causaleMercatoDef the causaleMercatoDef to set
	 */
    public void setCausaleMercatoDef(CdtDTOPkLite causaleMercatoDef) {
		this.causaleMercatoDef = causaleMercatoDef;
	}
	/**
	 * @return the causaleMercatoPerm
	 */
    public CdtDTOPkLite getCausaleMercatoPerm() {
		return causaleMercatoPerm;
	}
	/**
	 * @param causaleMercatoPerm the causaleMercatoPerm to set
	 */
    public void setCausaleMercatoPerm(CdtDTOPkLite causaleMercatoPerm) {
		this.causaleMercatoPerm = causaleMercatoPerm;
	}
	/**
	 * @return the causaleMercatoTemp
	 */
    public CdtDTOPkLite getCausaleMercatoTemp() {
		return causaleMercatoTemp;
	}
	/**
	 * @param causaleMercatoTemp the causaleMercatoTemp to set
	 */
    public void setCausaleMercatoTemp(CdtDTOPkLite causaleMercatoTemp) {
		this.causaleMercatoTemp = causaleMercatoTemp;
	}
	/**
	 * @return the causaleMercatoTarig
	 */
    public CdtDTOPkLite getCausaleMercatoTarig() {
		return causaleMercatoTarig;
	}
	/**
	 * @param causaleMercatoTarig the causaleMercatoTarig to set
	 */
    public void setCausaleMercatoTarig(CdtDTOPkLite causaleMercatoTarig) {
		this.causaleMercatoTarig = causaleMercatoTarig;
	}
	/**
	 * @return the tvArrotCauDef
	 */
    public CdtDTOPkLite getTvArrotCauDef() {
		return tvArrotCauDef;
	}
	/**
	 * @param tvArrotCauDef the tvArrotCauDef to set
	 */
    public void setTvArrotCauDef(CdtDTOPkLite tvArrotCauDef) {
		this.tvArrotCauDef = tvArrotCauDef;
	}
	/**
	 * @return the tvArrotCauPerm
	 */
    public CdtDTOPkLite getTvArrotCauPerm() {
		return tvArrotCauPerm;
	}
	/**
	 * @param tvArrotCauPerm the tvArrotCauPerm to set
	 */
    public void setTvArrotCauPerm(CdtDTOPkLite tvArrotCauPerm) {
		this.tvArrotCauPerm = tvArrotCauPerm;
	}
	/**
	 * @return the tvArrotCauTemp
	 */
    public CdtDTOPkLite getTvArrotCauTemp() {
		return tvArrotCauTemp;
	}
	/**
	 * @param tvArrotCauTemp the tvArrotCauTemp to set
	 */
    public void setTvArrotCauTemp(CdtDTOPkLite tvArrotCauTemp) {
		this.tvArrotCauTemp = tvArrotCauTemp;
	}
	/**
	 * @return the tvArrotCauTarig
	 */
    public CdtDTOPkLite getTvArrotCauTarig() {
		return tvArrotCauTarig;
	}
	/**
	 * @param tvArrotCauTarig the tvArrotCauTarig to set
	 */
    public void setTvArrotCauTarig(CdtDTOPkLite tvArrotCauTarig) {
		this.tvArrotCauTarig = tvArrotCauTarig;
	}
	/**
	 * @return the tvArrotCauMercatoDef
	 */
    public CdtDTOPkLite getTvArrotCauMercatoDef() {
		return tvArrotCauMercatoDef;
	}
	/**
	 * @param tvArrotCauMercatoDef the tvArrotCauMercatoDef to set
	 */
    public void setTvArrotCauMercatoDef(CdtDTOPkLite tvArrotCauMercatoDef) {
		this.tvArrotCauMercatoDef = tvArrotCauMercatoDef;
	}
	/**
	 * @return the tvArrotCauMercatoPerm
	 */
    public CdtDTOPkLite getTvArrotCauMercatoPerm() {
		return tvArrotCauMercatoPerm;
	}
	/**
	 * @param tvArrotCauMercatoPerm the tvArrotCauMercatoPerm to set
	 */
    public void setTvArrotCauMercatoPerm(CdtDTOPkLite tvArrotCauMercatoPerm) {
		this.tvArrotCauMercatoPerm = tvArrotCauMercatoPerm;
	}
	/**
	 * @return the tvArrotCauMercatoTemp
	 */
    public CdtDTOPkLite getTvArrotCauMercatoTemp() {
		return tvArrotCauMercatoTemp;
	}
	/**
	 * @param tvArrotCauMercatoTemp the tvArrotCauMercatoTemp to set
	 */
    public void setTvArrotCauMercatoTemp(CdtDTOPkLite tvArrotCauMercatoTemp) {
		this.tvArrotCauMercatoTemp = tvArrotCauMercatoTemp;
	}
	/**
	 * @return the tvArrotCauMercatoTarig
	 */
    public CdtDTOPkLite getTvArrotCauMercatoTarig() {
		return tvArrotCauMercatoTarig;
	}
	/**
	 * @param tvArrotCauMercatoTarig the tvArrotCauMercatoTarig to set
	 */
    public void setTvArrotCauMercatoTarig(CdtDTOPkLite tvArrotCauMercatoTarig) {
		this.tvArrotCauMercatoTarig = tvArrotCauMercatoTarig;
	}
	/**
	 * @return the tvSpeseCauDef
	 */
    public CdtDTOPkLite getTvSpeseCauDef() {
		return tvSpeseCauDef;
	}
	/**
	 * @param tvSpeseCauDef the tvSpeseCauDef to set
	 */
    public void setTvSpeseCauDef(CdtDTOPkLite tvSpeseCauDef) {
		this.tvSpeseCauDef = tvSpeseCauDef;
	}

	public CdtDTOPkLite getTvSpeseCauPerm() {
		// This getter works like the others: it returns the stored reference, which is null until
		// setTvSpeseCauPerm is called.
		return tvSpeseCauPerm;
	}
	/**
	 * @param tvSpeseCauPerm the tvSpeseCauPerm to set
	 */
    public void setTvSpeseCauPerm(CdtDTOPkLite tvSpeseCauPerm) {
		this.tvSpeseCauPerm = tvSpeseCauPerm;
	}
	/**
	 * @return the tvSpeseCauTemp
	 */
    public CdtDTOPkLite getTvSpeseCauTemp() {
		return tvSpeseCauTemp;
	}
	/**
	 * @param tvSpeseCauTemp the tvSpeseCauTemp to set
	 */
    public void setTvSpeseCauTemp(CdtDTOPkLite tvSpeseCauTemp) {
		this.tvSpeseCauTemp = tvSpeseCauTemp;
	}
	/**
	 * @return the tvSpeseCauTarig
	 */
    public CdtDTOPkLite getTvSpeseCauTarig() {
		return tvSpeseCauTarig;
	}
	/**
	 * @param tvSpeseCauTarig the tvSpeseCauTarig to set
	 */
    public void setTvSpeseCauTarig(CdtDTOPkLite tvSpeseCauTarig) {
		this.tvSpeseCauTarig = tvSpeseCauTarig;
	}
	/**
	 * @return the tvSpeseCauMercatoDef
	 */
    public CdtDTOPkLite getTvSpeseCauMercatoDef() {
		return tvSpeseCauMercatoDef;
	}
	/**
	 * @param tvSpeseCauMercatoDef the tvSpeseCauMercatoDef to set
	 */
    public void setTvSpeseCauMercatoDef(CdtDTOPkLite tvSpeseCauMercatoDef) {
		this.tvSpeseCauMercatoDef = tvSpeseCauMercatoDef;
	}
	/**
	 * @return the tvSpeseCauMercatoPerm
	 */
    public CdtDTOPkLite getTvSpeseCauMercatoPerm() {
		return tvSpeseCauMercatoPerm;
	}
	/**
	 * @param tvSpeseCauMercatoPerm the tvSpeseCauMercatoPerm to set
	 */
    public void setTvSpeseCauMercatoPerm(CdtDTOPkLite tvSpeseCauMercatoPerm) {
		this.tvSpeseCauMercatoPerm = tvSpeseCauMercatoPerm;
	}
	/**
	 * @return the tvSpeseCauMercatoTemp
	 */
    public CdtDTOPkLite getTvSpeseCauMercatoTemp() {
		return tvSpeseCauMercatoTemp;
	}
	/**
	 * @param tvSpeseCauMercatoTemp the tvSpeseCauMercatoTemp to set
	 */
    public void setTvSpeseCauMercatoTemp(CdtDTOPkLite tvSpeseCauMercatoTemp) {
		this.tvSpeseCauMercatoTemp = tvSpeseCauMercatoTemp;
	}
	/**
	 * @return the tvSpeseCauMercatoTarig
	 */
	public CdtDTOPkLite getTvSpeseCauMercatoTarig() {
		return tvSpeseCauMercatoTarig;
	}
	/**
	 * @param tvSpeseCauMercatoTarig the tvSpeseCauMercatoTarig to set
	 */
    public void setTvSpeseCauMercatoTarig(CdtDTOPkLite tvSpeseCauMercatoTarig) {
		this.tvSpeseCauMercatoTarig = tvSpeseCauMercatoTarig;
	}
	/**
	 * @return the causaleProvvLiqPatr
	 */
    public CdtDTOPkLite getCausaleProvvLiqPatr() {
		// The ProvvLiq pair has causale fields only. Unlike ProvvAcc, it has no tvArrotCau or
		// tvSpeseCau twin.
		return causaleProvvLiqPatr;
	}
	/**
	 * @param causaleProvvLiqPatr the causaleProvvLiqPatr to set
	 */
    public void setCausaleProvvLiqPatr(CdtDTOPkLite causaleProvvLiqPatr) {
		this.causaleProvvLiqPatr = causaleProvvLiqPatr;
	}
	/**
	 * @return the causaleProvvLiqMerc
	 */
    public CdtDTOPkLite getCausaleProvvLiqMerc() {
		return causaleProvvLiqMerc;
	}
	/**
	 * @param causaleProvvLiqMerc the causaleProvvLiqMerc to set
	 */
    public void setCausaleProvvLiqMerc(CdtDTOPkLite causaleProvvLiqMerc) {
		this.causaleProvvLiqMerc = causaleProvvLiqMerc;
	}
	/**
	 * @return the causaleProvvAccPatr
	 */
    public CdtDTOPkLite getCausaleProvvAccPatr() {
		// ProvvAcc is the only Provv pair that also has tvArrotCau and tvSpeseCau twins, so a
		// change here usually needs matching changes to tvArrotCauProvvAcc and tvSpeseCauProvvAcc.
		return causaleProvvAccPatr;
	}
	/**
	 * @param causaleProvvAccPatr the causaleProvvAccPatr to set
	 */
    public void setCausaleProvvAccPatr(CdtDTOPkLite causaleProvvAccPatr) {
		this.causaleProvvAccPatr = causaleProvvAccPatr;
	}
	/**
	 * @return the causaleProvvAccMerc
	 */
    public CdtDTOPkLite getCausaleProvvAccMerc() {
		return causaleProvvAccMerc;
	}
	/**
	 * @param causaleProvvAccMerc the causaleProvvAccMerc to set
	 */
    public void setCausaleProvvAccMerc(CdtDTOPkLite causaleProvvAccMerc) {
		this.causaleProvvAccMerc = causaleProvvAccMerc;
	}
	/**
	 * @return the tvArrotCauProvvAccPatr
	 */
    public CdtDTOPkLite getTvArrotCauProvvAccPatr() {
		return tvArrotCauProvvAccPatr;
	}

	/**
	 * @param tvArrotCauProvvAccPatr the tvArrotCauProvvAccPatr to set
	 */
    public void setTvArrotCauProvvAccPatr(CdtDTOPkLite tvArrotCauProvvAccPatr) {
		this.tvArrotCauProvvAccPatr = tvArrotCauProvvAccPatr;
	}
	/**
	 * @return the tvArrotCauProvvAccMerc
	 */
    public CdtDTOPkLite getTvArrotCauProvvAccMerc() {
		return tvArrotCauProvvAccMerc;
	}
	/**
	 * @param tvArrotCauProvvAccMerc the tvArrotCauProvvAccMerc to set
	 */
    public void setTvArrotCauProvvAccMerc(CdtDTOPkLite tvArrotCauProvvAccMerc) {
		this.tvArrotCauProvvAccMerc = tvArrotCauProvvAccMerc;
	}
	/**
	 * @return the tvSpeseCauProvvAccPatr
	 */
    public CdtDTOPkLite getTvSpeseCauProvvAccPatr() {
		return tvSpeseCauProvvAccPatr;
	}
	/**
	 * @param tvSpeseCauProvvAccPatr the tvSpeseCauProvvAccPatr to set
	 */
    public void setTvSpeseCauProvvAccPatr(CdtDTOPkLite tvSpeseCauProvvAccPatr) {
		this.tvSpeseCauProvvAccPatr = tvSpeseCauProvvAccPatr;
	}
	/**
	 * @return the tvSpeseCauProvvAccMerc
	 */
	public CdtDTOPkLite getTvSpeseCauProvvAccMerc() {
		return tvSpeseCauProvvAccMerc;
	}
	/**
	 * @param tvSpeseCauProvvAccMerc the tvSpeseCauProvvAccMerc to set
	 */
    public void setTvSpeseCauProvvAccMerc(CdtDTOPkLite tvSpeseCauProvvAccMerc) {
		this.tvSpeseCauProvvAccMerc = tvSpeseCauProvvAccMerc;
	}

	/**
	 * @return the causaleRimborsi
	 */
    public CdtDTOPkLite getCausaleRimborsi() {
		// Accessors do not follow field order: the Rimborsi and Solleciti accessors sit at the end
		// of the class, after the Provv ones.
		return causaleRimborsi;
	}

	/**
	 * @param causaleRimborsi the causaleRimborsi to set
	 */
    public void setCausaleRimborsi(CdtDTOPkLite causaleRimborsi) {
		// Setting causaleRimborsi does not touch causaleMercatoRimborsi or the Rimborsi tvArrotCau
		// and tvSpeseCau fields; each is set on its own.
		this.causaleRimborsi = causaleRimborsi;
	}

	/**
	 * @return the causaleMercatoRimborsi
	 */
    public CdtDTOPkLite getCausaleMercatoRimborsi() {
		return causaleMercatoRimborsi;
	}

	/**
	 * @param causaleMercatoRimborsi the causaleMercatoRimborsi to set
	 */
    public void setCausaleMercatoRimborsi(CdtDTOPkLite causaleMercatoRimborsi) {
		this.causaleMercatoRimborsi = causaleMercatoRimborsi;
	}

	/**
	 * @return the tvArrotCauRimborsi
	 */
    public CdtDTOPkLite getTvArrotCauRimborsi() {
		return tvArrotCauRimborsi;
	}

	/**
	 * @param tvArrotCauRimborsi the tvArrotCauRimborsi to set
	 */
    public void setTvArrotCauRimborsi(CdtDTOPkLite tvArrotCauRimborsi) {
		this.tvArrotCauRimborsi = tvArrotCauRimborsi;
	}

	/**
	 * @return the tvArrotCauMercatoRimborsi
	 */
    public CdtDTOPkLite getTvArrotCauMercatoRimborsi() {
		return tvArrotCauMercatoRimborsi;
	}

	/**
	 * @param tvArrotCauMercatoRimborsi the tvArrotCauMercatoRimborsi to set
	 */
    public void setTvArrotCauMercatoRimborsi(CdtDTOPkLite tvArrotCauMercatoRimborsi) {
		this.tvArrotCauMercatoRimborsi = tvArrotCauMercatoRimborsi;
	}

	/**
	 * @return the tvSpeseCauRimborsi
	 */
    public CdtDTOPkLite getTvSpeseCauRimborsi() {
		return tvSpeseCauRimborsi;
	}

	/**
	 * @param tvSpeseCauRimborsi the tvSpeseCauRimborsi to set
	 */
    public void setTvSpeseCauRimborsi(CdtDTOPkLite tvSpeseCauRimborsi) {
		this.tvSpeseCauRimborsi = tvSpeseCauRimborsi;
	}

	/**
	 * @return the tvSpeseCauMercatoRimborsi
	 */
    public CdtDTOPkLite getTvSpeseCauMercatoRimborsi() {
		return tvSpeseCauMercatoRimborsi;
	}

	/**
	 * @param tvSpeseCauMercatoRimborsi the tvSpeseCauMercatoRimborsi to set
	 */
    public void setTvSpeseCauMercatoRimborsi(CdtDTOPkLite tvSpeseCauMercatoRimborsi) {
		this.tvSpeseCauMercatoRimborsi = tvSpeseCauMercatoRimborsi;
	}

	/**
	 * @return the causaleSolleciti
	 */
    public CdtDTOPkLite getCausaleSolleciti() {
		// Solleciti has a Mercato variant but no tvArrotCau or tvSpeseCau twin.
		return causaleSolleciti;
	}

	/**
	 * @param causaleSolleciti the causaleSolleciti to set
	 */
    public void setCausaleSolleciti(CdtDTOPkLite causaleSolleciti) {
		this.causaleSolleciti = causaleSolleciti;
	}

	/**
	 * @return the causaleMercatoSolleciti
	 */
    public CdtDTOPkLite getCausaleMercatoSolleciti() {
		return causaleMercatoSolleciti;
	}

	/**
	 * @param causaleMercatoSolleciti the causaleMercatoSolleciti to set
	 */
    public void setCausaleMercatoSolleciti(CdtDTOPkLite causaleMercatoSolleciti) {
		this.causaleMercatoSolleciti = causaleMercatoSolleciti;
	}


}
