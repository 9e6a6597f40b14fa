/*
 * Collects many text fields, two flags, one date and one CdtDTOPkLite reference into a mutable
 * bean. Every setter assigns its argument directly and every getter returns the field, with no
 * trimming, length or format checks, so values reach consumers exactly as set and unset ones stay
 * null. Several fields fall into groups that share a suffix, such as vf, domfis and sede. These
 * groups repeat the same prefixes, such as desCitta, desProv, codCap and desIndir, so each value
 * must go through the setter of the intended group.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOModf24test extends CdtDTOLogBase
{
	/**
	 * desIban, desCcb, codCab, codAbi, codCin and codControllo are separate strings set
	 * independently. Nothing here derives one from another, so each must be set on its own.
	 */
	private String desIban;
	private String desProvresvf;
	private String desCittaresvf;
	private String codSiglaprovdel;
	private String desAgenziadel;
	private String desDelega;
	private String desEmail;
	/**
	 * cfsCoobbligato, cfsVersfirm and cfsFornitore share the cfs prefix but are independent
	 * fields; setting one leaves the others untouched.
	 */
	private String cfsCoobbligato;
	private String codIdentif;
	private String desIndirvf;
	private String codCapvf;
	private String desSiglaprovvf;
	private String desCittanasvf;
	/**
	 * dataNasvf is the only Date here: it is mutable and stored by reference, so a later change to
	 * the caller's Date shows through getDataNasvf.
	 */
	private Date dataNasvf;
	private String codSessovf;
	private String desNomevf;
	private String desCognvf;
	/**
	 * The vf-suffixed fields run from desIndirvf through codTpvf. desProvresvf and desCittaresvf
	 * end in resvf and desCittanasvf ends in nasvf, which keeps them apart from desSiglaprovvf, so
	 * pick each setter by its full suffix.
	 */
	private String codTpvf;
	private String cfsVersfirm;
	/**
	 * flgVersfirm, like flgAccettazione below, is a Boolean that can be null, so code that unboxes
	 * it must test for null first. Its value is not tied to whether cfsVersfirm is set.
	 */
	private Boolean flgVersfirm;
	/**
	 * The domfis group (codTeldomfis, codCapdomfis, desIndirdomfis, desProvdomfis, desCittadomfis)
	 * is the only group with a codTel field.
	 */
	private String codTeldomfis;
	private String codCapdomfis;
	private String desIndirdomfis;
	private String desProvdomfis;
	private String desCittadomfis;
	/**
	 * The sede group repeats the domfis prefixes except codTel; the two groups are filled
	 * separately, and nothing copies values between them.
	 */
	private String codCapsede;
	private String desIndirsede;
	private String desProvsede;
	private String desCittasede;
	private String codFornitura;
	private Boolean flgAccettazione;
	private String desCcb;
	private String codCab;
	private String codAbi;
	private String codCin;
	private String codControllo;
	private String cfsFornitore;
	/**
	 * enteaz is held as a CdtDTOPkLite reference, and getEnteaz returns the same instance.
	 */
	private CdtDTOPkLite enteaz;

	public void setDesIban(String desIban) {
		this.desIban = desIban;
	}

	public String getDesIban() {
		return desIban;
	}

	public void setDesProvresvf(String desProvresvf) {
		this.desProvresvf = desProvresvf;
	}

	public String getDesProvresvf() {
		return desProvresvf;
	}

	public void setDesCittaresvf(String desCittaresvf) {
		this.desCittaresvf = desCittaresvf;
	}

	public String getDesCittaresvf() {
		return desCittaresvf;
	}

	public void setCodSiglaprovdel(String codSiglaprovdel) {
		this.codSiglaprovdel = codSiglaprovdel;
	}

	public String getCodSiglaprovdel() {
		return codSiglaprovdel;
	}

	public void setDesAgenziadel(String desAgenziadel) {
		this.desAgenziadel = desAgenziadel;
	}

	public String getDesAgenziadel() {
		return desAgenziadel;
	}

	public void setDesDelega(String desDelega) {
		this.desDelega = desDelega;
	}

	public String getDesDelega() {
		return desDelega;
	}

	public void setDesEmail(String desEmail) {
		this.desEmail = desEmail;
	}

	public String getDesEmail() {
		return desEmail;
	}

	public void setCfsCoobbligato(String cfsCoobbligato) {
		this.cfsCoobbligato = cfsCoobbligato;
	}

	public String getCfsCoobbligato() {
		return cfsCoobbligato;
	}

	public void setCodIdentif(String codIdentif) {
		this.codIdentif = codIdentif;
	}

	public String getCodIdentif() {
		return codIdentif;
	}

	public void setDesIndirvf(String desIndirvf) {
		this.desIndirvf = desIndirvf;
	}

	public String getDesIndirvf() {
		return desIndirvf;
	}

	public void setCodCapvf(String codCapvf) {
		this.codCapvf = codCapvf;
	}

	public String getCodCapvf() {
		return codCapvf;
	}

	public void setDesSiglaprovvf(String desSiglaprovvf) {
		this.desSiglaprovvf = desSiglaprovvf;
	}

	public String getDesSiglaprovvf() {
		return desSiglaprovvf;
	}

	public void setDesCittanasvf(String desCittanasvf) {
		this.desCittanasvf = desCittanasvf;
	}

	public String getDesCittanasvf() {
		return desCittanasvf;
	}

	public void setDataNasvf(Date dataNasvf) {
		this.dataNasvf = dataNasvf;
	}

	public Date getDataNasvf() {
		return dataNasvf;
	}

	public void setCodSessovf(String codSessovf) {
		this.codSessovf = codSessovf;
	}

	public String getCodSessovf() {
		return codSessovf;
	}

	public void setDesNomevf(String desNomevf) {
		this.desNomevf = desNomevf;
	}

	public String getDesNomevf() {
		return desNomevf;
	}

	public void setDesCognvf(String desCognvf) {
		this.desCognvf = desCognvf;
	}

	public String getDesCognvf() {
		return desCognvf;
	}

	public void setCodTpvf(String codTpvf) {
		this.codTpvf = codTpvf;
	}

	public String getCodTpvf() {
		return codTpvf;
	}

	public void setCfsVersfirm(String cfsVersfirm) {
		this.cfsVersfirm = cfsVersfirm;
	}

	public String getCfsVersfirm() {
		return cfsVersfirm;
	}

	public void setFlgVersfirm(Boolean flgVersfirm) {
		this.flgVersfirm = flgVersfirm;
	}

	public Boolean getFlgVersfirm() {
		return flgVersfirm;
	}

	public void setCodTeldomfis(String codTeldomfis) {
		this.codTeldomfis = codTeldomfis;
	}

	public String getCodTeldomfis() {
		return codTeldomfis;
	}

	public void setCodCapdomfis(String codCapdomfis) {
		this.codCapdomfis = codCapdomfis;
	}

	public String getCodCapdomfis() {
		return codCapdomfis;
	}

	public void setDesIndirdomfis(String desIndirdomfis) {
		this.desIndirdomfis = desIndirdomfis;
	}

	public String getDesIndirdomfis() {
		return desIndirdomfis;
	}

	public void setDesProvdomfis(String desProvdomfis) {
		this.desProvdomfis = desProvdomfis;
	}

	public String getDesProvdomfis() {
		return desProvdomfis;
	}

	public void setDesCittadomfis(String desCittadomfis) {
		this.desCittadomfis = desCittadomfis;
	}

	public String getDesCittadomfis() {
		return desCittadomfis;
	}

	public void setCodCapsede(String codCapsede) {
		this.codCapsede = codCapsede;
	}

	public String getCodCapsede() {
		return codCapsede;
	}

	public void setDesIndirsede(String desIndirsede) {
		this.desIndirsede = desIndirsede;
	}

	public String getDesIndirsede() {
		return desIndirsede;
	}

	public void setDesProvsede(String desProvsede) {
		this.desProvsede = desProvsede;
	}

	public String getDesProvsede() {
		return desProvsede;
	}

	public void setDesCittasede(String desCittasede) {
		this.desCittasede = desCittasede;
	}

	public String getDesCittasede() {
		return desCittasede;
	}

	public void setCodFornitura(String codFornitura) {
		this.codFornitura = codFornitura;
	}

	public String getCodFornitura() {
		return codFornitura;
	}

	public void setFlgAccettazione(Boolean flgAccettazione) {
		this.flgAccettazione = flgAccettazione;
	}

	public Boolean getFlgAccettazione() {
		return flgAccettazione;
	}

	public void setDesCcb(String desCcb) {
		this.desCcb = desCcb;
	}

	public String getDesCcb() {
		return desCcb;
	}

	public void setCodCab(String codCab) {
		this.codCab = codCab;
	}

	public String getCodCab() {
		return codCab;
	}

	public void setCodAbi(String codAbi) {
		this.codAbi = codAbi;
	}

	public String getCodAbi() {
		return codAbi;
	}

	public void setCodCin(String codCin) {
		this.codCin = codCin;
	}

	public String getCodCin() {
		return codCin;
	}

	public void setCodControllo(String codControllo) {
		this.codControllo = codControllo;
	}

	public String getCodControllo() {
		return codControllo;
	}

	public void setCfsFornitore(String cfsFornitore) {
		this.cfsFornitore = cfsFornitore;
	}

	public String getCfsFornitore() {
		return cfsFornitore;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
}
