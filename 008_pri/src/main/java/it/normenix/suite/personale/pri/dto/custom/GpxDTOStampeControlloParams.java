package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.Date;
import java.util.List;

/**
 * Parameter holder for control prints, with paging and sort data inherited from
 * GpxDTOStampePaginazione's parent type. Setters store the given lists and dates by reference and
 * getters return the same objects, so later changes made by a caller show up here too. Wrapper
 * fields stay null until set.
 */
public class GpxDTOStampeControlloParams extends GpxDTOPaginazione {

	/** The id contab. */
	private Long idContab;

	/** The tipo controllo. */
	private Long tipoControllo;

	/** The id anagunica. */
	private Long idAnagunica;
	
	/** The flg fromjserfin. */
	private Boolean flgFromjserfin;

	/** The anno den. */
	private Integer annoDen;

	/** The mese den. */
	private Integer meseDen;

	/** The cod causalev 1. */
	private String codCausalev1;

	/** The id enteaz. */
	private Long idEnteaz;

	/** The id dac uniemens. */
	private Long idDacUniemens;

	/** The cmb cassa ele. */
	private String cmbCassaEle;

	/** The anno. */
	private Integer anno;

	/** The mese. */
	private Integer mese;

	/** The cella. */
	private String cella;

	/** The gruppo. */
	private String gruppo;

	/** The mese da. */
	private Integer meseDa;

	/** The mese a. */
	private Integer meseA;

	/** The codice stampa. */
	private String codiceStampa;

	/** The flg grp contab multi ente. */
	private boolean flgGrpContabMultiEnte;

	/** The id contrib 1. */
	private Long idContrib1;

	/** The id contrib 2. */
	private Long idContrib2;

	/** The flg calcolo gruppi list. */
	private List<Boolean> flgCalcoloGruppiList;

	/** The grp cedolone. */
	private Long grpCedolone;

	/** The cod tpmeta. */
	private List<String> codTpmeta;

	/** The id dotorgan. */
	private Long idDotorgan;

	/** The dta rifdot. */
	private Date dtaRifdot;
	
	/** The cod tpmeta unico. */
	private String codTpmetaUnico;

	/** The id bilprev. */
	private Long idBilprev;

	/** The voce pkid list. */
	private List<Long> vocePkidList;

	/** The valgrvox pkid list. */
	private List<Long> valgrvoxPkidList;

	/** The edt min diff. */
	private Double edtMinDiff;

	/** The id bilprev 2. */
	private Long idBilprev2;

	/** The id contabbp. */
	private Long idContabbp;

	/** The id riscont. */
	private Long idRiscont;

	/** The dta fine RL. */
	private Date dtaFineRL;

	/** The id grppers. */
	private Long idGrppers;

	/** The id elab pkid. */
	private List<Long> idElabPkid;

	/** The cod tp meta da vis. */
	private String codTpMetaDaVis;

	/** The src cfenteerog pkid. */
	private Long srcCfenteerogPkid;

	/** The src cftpcorso pkid. */
	private Long srcCftpcorsoPkid;

	/** The src cftema pkid. */
	private Long srcCftemaPkid;

	/** The src cfcorso pkid. */
	private Long srcCfcorsoPkid;

	/** The src cfedizione pkid. */
	private Long srcCfedizionePkid;

	/** The src anagrafe unica pkid. */
	private Long srcAnagrafeUnicaPkid;

	/** The dta inizio. */
	private Date dtaInizio;

	/** The dta fine. */
	private Date dtaFine;

	/** The metaval list. */
	private List<GpxDTOStampeFormazioneMetavalParams> metavalList;
	
	/** The dta inizio sess. */
	private Date dtaInizioSess;
	
	/** The dta fine sess. */
	private Date dtaFineSess;

	/** The cod tipo sess. */
	private String codTipoSess;

	/** The voce DA. */
	private Long voceDA;

	/** The voce A. */
	private Long voceA;

	/** The des da mostrare. */
	private String desDaMostrare;

	/** The app prefix. */
	private String appPrefix;

	/** The b gestione fin. */
	private Boolean bGestioneFin;

	/** The b gestione gpx. */
	private Boolean bGestioneGpx;

	/** The do app prefix check. */
	private Boolean doAppPrefixCheck;

	/** The pkid tprlav. */
	private Long pkidTprlav;

	/** The id dac dasm. */
	private Long idDacDasm;

	/** The importo base. */
	private Double importoBase;

	/** The ult prog. */
	private Integer ultProg;

	/** The tot voci. */
	private int totVoci;

	/** The flg count. */
	private Boolean flgCount;
	
	/** The id grpbeneficiari. */
	private Long idGrpbeneficiari;
	
	/** The src grp beneficiari pkid. */
	private Long srcGrpBeneficiariPkid;
	/**
	 * Gets the id contab.
	 *
	 * @return the idContab
	 */
	public Long getIdContab() {
		return idContab;
	}

	/**
	 * Sets the id contab.
	 *
	 * @param idContab the idContab to set
	 */
	public void setIdContab(final Long idContab) {
		this.idContab = idContab;
	}

	/**
	 * Gets the tipo controllo.
	 *
	 * @return the tipoControllo
	 */
	public Long getTipoControllo() {
		return tipoControllo;
	}

	/**
	 * Sets the tipo controllo.
	 *
	 * @param tipoControllo the tipoControllo to set
	 */
	public void setTipoControllo(final Long tipoControllo) {
		this.tipoControllo = tipoControllo;
	}

	/**
	 * Gets the id anagunica.
	 *
	 * @return the idAnagunica
	 */
	public Long getIdAnagunica() {
		return idAnagunica;
	}

	/**
	 * Sets the id anagunica.
	 *
	 * @param idAnagunica the idAnagunica to set
	 */
	public void setIdAnagunica(final Long idAnagunica) {
		this.idAnagunica = idAnagunica;
	}

	/**
	 * Returns the stored Boolean, which is null when never set, so unboxing it in a condition
	 * without a null check throws NullPointerException.
	 */
	public Boolean getFlgFromjserfin() {
		return flgFromjserfin;
	}

	public void setFlgFromjserfin(Boolean flgFromjserfin) {
		this.flgFromjserfin = flgFromjserfin;
	}

	/**
	 * Gets the anno den.
	 *
	 * @return the annoDen
	 */
	public Integer getAnnoDen() {
		return annoDen;
	}

	/**
	 * Sets the anno den.
	 *
	 * @param annoDen the annoDen to set
	 */
	public void setAnnoDen(final Integer annoDen) {
		this.annoDen = annoDen;
	}

	/**
	 * Gets the mese den.
	 *
	 * @return the meseDen
	 */
	public Integer getMeseDen() {
		return meseDen;
	}

	/**
	 * Sets the mese den.
	 *
	 * @param meseDen the meseDen to set
	 */
	public void setMeseDen(final Integer meseDen) {
		this.meseDen = meseDen;
	}

	/**
	 * Gets the cod causalev 1.
	 *
	 * @return the codCausalev1
	 */
	public String getCodCausalev1() {
		return codCausalev1;
	}

	/**
	 * Sets the cod causalev 1.
	 *
	 * @param codCausalev1 the codCausalev1 to set
	 */
	public void setCodCausalev1(final String codCausalev1) {
		this.codCausalev1 = codCausalev1;
	}

	/**
	 * Gets the id enteaz.
	 *
	 * @return the idEnteaz
	 */
	public Long getIdEnteaz() {
		return idEnteaz;
	}

	/**
	 * Sets the id enteaz.
	 *
	 * @param idEnteaz the idEnteaz to set
	 */
	public void setIdEnteaz(final Long idEnteaz) {
		this.idEnteaz = idEnteaz;
	}

	/**
	 * Gets the id dac uniemens.
	 *
	 * @return the idDacUniemens
	 */
	public Long getIdDacUniemens() {
		return idDacUniemens;
	}

	/**
	 * Sets the id dac uniemens.
	 *
	 * @param idDacUniemens the idDacUniemens to set
	 */
	public void setIdDacUniemens(final Long idDacUniemens) {
		this.idDacUniemens = idDacUniemens;
	}

	/**
	 * Gets the cmb cassa ele.
	 *
	 * @return the cmbCassaEle
	 */
	public String getCmbCassaEle() {
		return cmbCassaEle;
	}

	/**
	 * Sets the cmb cassa ele.
	 *
	 * @param cmbCassaEle the cmbCassaEle to set
	 */
	public void setCmbCassaEle(final String cmbCassaEle) {
		this.cmbCassaEle = cmbCassaEle;
	}

	/**
	 * Gets the anno.
	 *
	 * @return the anno
	 */
	public Integer getAnno() {
		return anno;
	}

	/**
	 * Sets the anno.
	 *
	 * @param anno the anno to set
	 */
	public void setAnno(final Integer anno) {
		this.anno = anno;
	}

	/**
	 * Gets the mese.
	 *
	 * @return the mese
	 */
	public Integer getMese() {
		return mese;
	}

	/**
	 * Sets the mese.
	 *
	 * @param mese the mese to set
	 */
	public void setMese(final Integer mese) {
		this.mese = mese;
	}

	/**
	 * Gets the cella.
	 *
	 * @return the cella
	 */
	public String getCella() {
		return cella;
	}

	/**
	 * Sets the cella.
	 *
	 * @param cella the cella to set
	 */
	public void setCella(final String cella) {
		this.cella = cella;
	}

	/**
	 * Gets the gruppo.
	 *
	 * @return the gruppo
	 */
	public String getGruppo() {
		return gruppo;
	}

	/**
	 * Sets the gruppo.
	 *
	 * @param gruppo the gruppo to set
	 */
	public void setGruppo(final String gruppo) {
		this.gruppo = gruppo;
	}

	/**
	 * Gets the mese da.
	 *
	 * @return the meseDa
	 */
	public Integer getMeseDa() {
		return meseDa;
	}

	/**
	 * Sets the mese da.
	 *
	 * @param meseDa the meseDa to set
	 */
	public void setMeseDa(final Integer meseDa) {
		this.meseDa = meseDa;
	}

	/**
	 * Gets the mese a.
	 *
	 * @return the meseA
	 */
	public Integer getMeseA() {
		return meseA;
	}

	/**
	 * Sets the mese a.
	 *
	 * @param meseA the meseA to set
	 */
	public void setMeseA(final Integer meseA) {
		this.meseA = meseA;
	}

	/**
	 * Gets the codice stampa.
	 *
	 * @return the codiceStampa
	 */
	public String getCodiceStampa() {
		return codiceStampa;
	}

	/**
	 * Sets the codice stampa.
	 *
	 * @param codiceStampa the codiceStampa to set
	 */
	public void setCodiceStampa(final String codiceStampa) {
		this.codiceStampa = codiceStampa;
	}

	/**
	 * Sets the flg grp contab multi ente.
	 *
	 * @param flgGrpContabMultiEnte the flgGrpContabMultiEnte to set
	 */
	public void setFlgGrpContabMultiEnte(final boolean flgGrpContabMultiEnte) {
		this.flgGrpContabMultiEnte = flgGrpContabMultiEnte;
	}

	/**
	 * Checks if is flg grp contab multi ente.
	 *
	 * @return the flgGrpContabMultiEnte
	 */
	public boolean isFlgGrpContabMultiEnte() {
		// Primitive field, so it reads false when never set, unlike the Boolean flags of this
		// class, which read null.
		return flgGrpContabMultiEnte;
	}

	/**
	 * @return the idContrib2
	 */
	public Long getIdContrib2() {
		return idContrib2;
	}

	/**
	 * @param idContrib2 the idContrib2 to set
	 */
	public void setIdContrib2(final Long idContrib2) {
		this.idContrib2 = idContrib2;
	}

	/**
	 * @return the idContrib1
	 */
	public Long getIdContrib1() {
		return idContrib1;
	}

	/**
	 * @param idContrib1 the idContrib1 to set
	 */
	public void setIdContrib1(final Long idContrib1) {
		this.idContrib1 = idContrib1;
	}

	/**
	 * @return the flgCalcoloGruppiList
	 */
	public List<Boolean> getFlgCalcoloGruppiList() {
		return flgCalcoloGruppiList;
	}

	/**
	 * @param flgCalcoloGruppiList the flgCalcoloGruppiList to set
	 */
	public void setFlgCalcoloGruppiList(final List<Boolean> flgCalcoloGruppiList) {
		this.flgCalcoloGruppiList = flgCalcoloGruppiList;
	}

	/**
	 * @return the grpCedolone
	 */
	public Long getGrpCedolone() {
		return grpCedolone;
	}

	/**
	 * @param grpCedolone the grpCedolone to set
	 */
	public void setGrpCedolone(final Long grpCedolone) {
		this.grpCedolone = grpCedolone;
	}

	/**
	 * @return the codTpmeta
	 */
	public List<String> getCodTpmeta() {
		return codTpmeta;
	}

	/**
	 * @param codTpmeta the codTpmeta to set
	 */
	public void setCodTpmeta(final List<String> codTpmeta) {
		this.codTpmeta = codTpmeta;
	}

	/**
	 * @return the idDotorgan
	 */
	public Long getIdDotorgan() {
		return idDotorgan;
	}

	/**
	 * @param idDotorgan the idDotorgan to set
	 */
	public void setIdDotorgan(final Long idDotorgan) {
		this.idDotorgan = idDotorgan;
	}

	/**
	 * @return the dtaRifdot
	 */
	public Date getDtaRifdot() {
		return dtaRifdot;
	}

	/**
	 * @param dtaRifdot the dtaRifdot to set
	 */
	public void setDtaRifdot(final Date dtaRifdot) {
		this.dtaRifdot = dtaRifdot;
	}

	/**
	 * @return the codTpmetaUnico
	 */
	public String getCodTpmetaUnico() {
		return codTpmetaUnico;
	}

	/**
	 * @param codTpmetaUnico the codTpmetaUnico to set
	 */
	public void setCodTpmetaUnico(final String codTpmetaUnico) {
		this.codTpmetaUnico = codTpmetaUnico;
	}

	/**
	 * @return the idBilprev
	 */
	public Long getIdBilprev() {
		return idBilprev;
	}

	/**
	 * @param idBilprev the idBilprev to set
	 */
	public void setIdBilprev(final Long idBilprev) {
		this.idBilprev = idBilprev;
	}

	/**
	 * @return the vocePkidList
	 */
	public List<Long> getVocePkidList() {
		return vocePkidList;
	}

	/**
	 * @param vocePkidList the vocePkidList to set
	 */
	public void setVocePkidList(final List<Long> vocePkidList) {
		this.vocePkidList = vocePkidList;
	}

	/**
	 * @return the valgrvoxPkidList
	 */
	public List<Long> getValgrvoxPkidList() {
		return valgrvoxPkidList;
	}

	/**
	 * @param valgrvoxPkidList the valgrvoxPkidList to set
	 */
	public void setValgrvoxPkidList(final List<Long> valgrvoxPkidList) {
		this.valgrvoxPkidList = valgrvoxPkidList;
	}

	/**
	 * @return the edtMinDiff
	 */
	public Double getEdtMinDiff() {
		return edtMinDiff;
	}

	/**
	 * @param edtMinDiff the edtMinDiff to set
	 */
	public void setEdtMinDiff(final Double edtMinDiff) {
		this.edtMinDiff = edtMinDiff;
	}

	/**
	 * @return the idBilprev2
	 */
	public Long getIdBilprev2() {
		return idBilprev2;
	}

	/**
	 * @param idBilprev2 the idBilprev2 to set
	 */
	public void setIdBilprev2(final Long idBilprev2) {
		this.idBilprev2 = idBilprev2;
	}

	/**
	 * @return the idContabbp
	 */
	public Long getIdContabbp() {
		return idContabbp;
	}

	/**
	 * @param idContabbp the idContabbp to set
	 */
	public void setIdContabbp(final Long idContabbp) {
		this.idContabbp = idContabbp;
	}

	/**
	 * @return the idRiscont
	 */
	public Long getIdRiscont() {
		return idRiscont;
	}

	/**
	 * @param idRiscont the idRiscont to set
	 */
	public void setIdRiscont(final Long idRiscont) {
		this.idRiscont = idRiscont;
	}

	/**
	 * @return the dtaFineRL
	 */
	public Date getDtaFineRL() {
		return dtaFineRL;
	}

	/**
	 * @param dtaFineRL the dtaFineRL to set
	 */
	public void setDtaFineRL(final Date dtaFineRL) {
		this.dtaFineRL = dtaFineRL;
	}

	/**
	 * @return the idGrppers
	 */
	public Long getIdGrppers() {
		return idGrppers;
	}

	/**
	 * @param idGrppers the idGrppers to set
	 */
	public void setIdGrppers(final Long idGrppers) {
		this.idGrppers = idGrppers;
	}

	/**
	 * @return the idElabPkid
	 */
	public List<Long> getIdElabPkid() {
		return idElabPkid;
	}

	/**
	 * @param idElabPkid the idElabPkid to set
	 */
	public void setIdElabPkid(final List<Long> idElabPkid) {
		this.idElabPkid = idElabPkid;
	}

	/**
	 * @return the codTpMetaDaVis
	 */
	public String getCodTpMetaDaVis() {
		return codTpMetaDaVis;
	}

	/**
	 * @param codTpMetaDaVis the codTpMetaDaVis to set
	 */
	public void setCodTpMetaDaVis(final String codTpMetaDaVis) {
		this.codTpMetaDaVis = codTpMetaDaVis;
	}

	/**
	 * @return the srcCfenteerogPkid
	 */
	public Long getSrcCfenteerogPkid() {
		return srcCfenteerogPkid;
	}

	/**
	 * @param srcCfenteerogPkid the srcCfenteerogPkid to set
	 */
	public void setSrcCfenteerogPkid(final Long srcCfenteerogPkid) {
		this.srcCfenteerogPkid = srcCfenteerogPkid;
	}

	/**
	 * @return the srcCftpcorsoPkid
	 */
	public Long getSrcCftpcorsoPkid() {
		return srcCftpcorsoPkid;
	}

	/**
	 * @param srcCftpcorsoPkid the srcCftpcorsoPkid to set
	 */
	public void setSrcCftpcorsoPkid(final Long srcCftpcorsoPkid) {
		this.srcCftpcorsoPkid = srcCftpcorsoPkid;
	}

	/**
	 * @return the srcCftemaPkid
	 */
	public Long getSrcCftemaPkid() {
		return srcCftemaPkid;
	}

	/**
	 * @param srcCftemaPkid the srcCftemaPkid to set
	 */
	public void setSrcCftemaPkid(final Long srcCftemaPkid) {
		this.srcCftemaPkid = srcCftemaPkid;
	}

	/**
	 * @return the srcCfcorsoPkid
	 */
	public Long getSrcCfcorsoPkid() {
		return srcCfcorsoPkid;
	}

	/**
	 * @param srcCfcorsoPkid the srcCfcorsoPkid to set
	 */
	public void setSrcCfcorsoPkid(final Long srcCfcorsoPkid) {
		this.srcCfcorsoPkid = srcCfcorsoPkid;
	}

	/**
	 * @return the srcCfedizionePkid
	 */
	public Long getSrcCfedizionePkid() {
		return srcCfedizionePkid;
	}

	/**
	 * @param srcCfedizionePkid the srcCfedizionePkid to set
	 */
	public void setSrcCfedizionePkid(final Long srcCfedizionePkid) {
		this.srcCfedizionePkid = srcCfedizionePkid;
	}

	/**
	 * @return the srcAnagrafeUnicaPkid
	 */
	public Long getSrcAnagrafeUnicaPkid() {
		return srcAnagrafeUnicaPkid;
	}

	/**
	 * @param srcAnagrafeUnicaPkid the srcAnagrafeUnicaPkid to set
	 */
	public void setSrcAnagrafeUnicaPkid(final Long srcAnagrafeUnicaPkid) {
		this.srcAnagrafeUnicaPkid = srcAnagrafeUnicaPkid;
	}

	/**
	 * @return the dtaInizio
	 */
	public Date getDtaInizio() {
		return dtaInizio;
	}

	/**
	 * @param dtaInizio the dtaInizio to set
	 */
	public void setDtaInizio(final Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	/**
	 * @return the dtaFine
	 */
	public Date getDtaFine() {
		return dtaFine;
	}

	/**
	 * @param dtaFine the dtaFine to set
	 */
	public void setDtaFine(final Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	/**
	 * @return the metavalList
	 */
	public List<GpxDTOStampeFormazioneMetavalParams> getMetavalList() {
		return metavalList;
	}

	/**
	 * @param metavalList the metavalList to set
	 */
	public void setMetavalList(final List<GpxDTOStampeFormazioneMetavalParams> metavalList) {
		this.metavalList = metavalList;
	}
	
	/**
	 * Gets the dta inizio sess.
	 *
	 * @return the dtaInizioSess
	 */
	public Date getDtaInizioSess() {
		return dtaInizioSess;
	}

	/**
	 * Sets the dta inizio sess.
	 *
	 * @param dtaInizioSess the dtaInizioSess to set
	 */
	public void setDtaInizioSess(final Date dtaInizioSess) {
		this.dtaInizioSess = dtaInizioSess;
	}
	
	/**
	 * Gets the dta fine sess.
	 *
	 * @return the dtaFineSess
	 */
	public Date getDtaFineSess() {
		return dtaFineSess;
	}

	/**
	 * Sets the dta fine sess.
	 *
	 * @param dtaFineSess the dtaFineSess to set
	 */
	public void setDtaFineSess(final Date dtaFineSess) {
		this.dtaFineSess = dtaFineSess;
	}
	
	/**
	 * @return the codTipoSess
	 */
	public String getCodTipoSess() {
		return codTipoSess;
	}

	/**
	 * @param codTipoSess the codTipoSess to set
	 */
	public void setCodTipoSess(final String codTipoSess) {
		this.codTipoSess = codTipoSess;
	}

	/**
	 * @return the voceDA
	 */
	public Long getVoceDA() {
		return voceDA;
	}

	/**
	 * @param voceDA the voceDA to set
	 */
	public void setVoceDA(final Long voceDA) {
		this.voceDA = voceDA;
	}

	/**
	 * @return the voceA
	 */
	public Long getVoceA() {
		return voceA;
	}

	/**
	 * @param voceA the voceA to set
	 */
	public void setVoceA(final Long voceA) {
		this.voceA = voceA;
	}

	/**
	 * @return the desDaMostrare
	 */
	public String getDesDaMostrare() {
		return desDaMostrare;
	}

	/**
	 * @param desDaMostrare the desDaMostrare to set
	 */
	public void setDesDaMostrare(final String desDaMostrare) {
		this.desDaMostrare = desDaMostrare;
	}

	/**
	 * Derives desDaMostrare from codiceStampa for three known print codes. The codes differ, so at
	 * most one branch matches.
	 */
	public void setDesDaMostrare() {
		// codiceStampa must be set before this call, because a null value makes equalsIgnoreCase
		// throw NullPointerException here. The comparison ignores case, so "catab2tel" matches
		// too.
		if(getCodiceStampa().equalsIgnoreCase("CATAB2TEL")) {
			this.desDaMostrare = "Telelavoro";
		}
		if(getCodiceStampa().equalsIgnoreCase("CATAB2TURN")) {
			this.desDaMostrare = "Personale soggetto a turnazione";
		}
		// Any other code leaves desDaMostrare unchanged, including a value set earlier through the
		// one-argument setter.
		if(getCodiceStampa().equalsIgnoreCase("CATAB2REP")) {
			this.desDaMostrare = "Personale soggetto a reperibilit\u00ef\u00bf\u00bd";
		}
	}
	/**
	 * @return the appPrefix
	 */
	public String getAppPrefix() {
		return appPrefix;
	}

	/**
	 * @param appPrefix the appPrefix to set
	 */
	public void setAppPrefix(final String appPrefix) {
		this.appPrefix = appPrefix;
	}

	/**
	 * @return the bGestioneFin
	 */
	public Boolean getbGestioneFin() {
		return bGestioneFin;
	}

	/**
	 * @param bGestioneFin the bGestioneFin to set
	 */
	public void setbGestioneFin(final Boolean bGestioneFin) {
		this.bGestioneFin = bGestioneFin;
	}

	/**
	 * @return the bGestioneGpx
	 */
	public Boolean getbGestioneGpx() {
		return bGestioneGpx;
	}

	/**
	 * @param bGestioneGpx the bGestioneGpx to set
	 */
	public void setbGestioneGpx(final Boolean bGestioneGpx) {
		this.bGestioneGpx = bGestioneGpx;
	}

	/**
	 * @return the doAppPrefixCheck
	 */
	public Boolean getDoAppPrefixCheck() {
		return doAppPrefixCheck;
	}

	/**
	 * @param doAppPrefixCheck the doAppPrefixCheck to set
	 */
	public void setDoAppPrefixCheck(final Boolean doAppPrefixCheck) {
		this.doAppPrefixCheck = doAppPrefixCheck;
	}

	/**
	 * @return the pkidTprlav
	 */
	public Long getPkidTprlav() {
		return pkidTprlav;
	}

	/**
	 * @param pkidTprlav the pkidTprlav to set
	 */
	public void setPkidTprlav(final Long pkidTprlav) {
		this.pkidTprlav = pkidTprlav;
	}

	/**
	 * @return the idDacDasm
	 */
	public Long getIdDacDasm() {
		return idDacDasm;
	}

	/**
	 * @param idDacDasm the idDacDasm to set
	 */
	public void setIdDacDasm(final Long idDacDasm) {
		this.idDacDasm = idDacDasm;
	}

	/**
	 * @return the importoBase
	 */
	public Double getImportoBase() {
		return importoBase;
	}

	/**
	 * @param importoBase the importoBase to set
	 */
	public void setImportoBase(final Double importoBase) {
		this.importoBase = importoBase;
	}

	/**
	 * @return the ultProg
	 */
	public Integer getUltProg() {
		return ultProg;
	}

	/**
	 * @param ultProg the ultProg to set
	 */
	public void setUltProg(final Integer ultProg) {
		this.ultProg = ultProg;
	}

	/**
	 * @return the totVoci
	 */
	public int getTotVoci() {
		// Primitive int, so it reads 0 when never set rather than null like ultProg.
		return totVoci;
	}

	/**
	 * @param totVoci the totVoci to set
	 */
	public void setTotVoci(final int totVoci) {
		this.totVoci = totVoci;
	}

	/**
	 * @return the flgCount
	 */
	public Boolean getFlgCount() {
		return flgCount;
	}

	/**
	 * @param flgCount the flgCount to set
	 */
	public void setFlgCount(final Boolean flgCount) {
		this.flgCount = flgCount;
	}

	/**
	 * @return the idGrpbeneficiari
	 */
	public Long getIdGrpbeneficiari() {
		return idGrpbeneficiari;
	}

	/**
	 * @param idGrpbeneficiari the idGrpbeneficiari to set
	 */
	public void setIdGrpbeneficiari(final Long idGrpbeneficiari) {
		this.idGrpbeneficiari = idGrpbeneficiari;
	}

	/**
	 * @return the srcGrpBeneficiariPkid
	 */
	public Long getSrcGrpBeneficiariPkid() {
		return srcGrpBeneficiariPkid;
	}

	/**
	 * @param srcGrpBeneficiariPkid the srcGrpBeneficiariPkid to set
	 */
	public void setSrcGrpBeneficiariPkid(final Long srcGrpBeneficiariPkid) {
		this.srcGrpBeneficiariPkid = srcGrpBeneficiariPkid;
	}
}
