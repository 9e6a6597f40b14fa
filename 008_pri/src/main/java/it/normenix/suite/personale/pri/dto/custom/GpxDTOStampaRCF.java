package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;
import java.util.List;

/**
 * Every option of one RCF print request. Primitive flags read false until set and object fields
 * read null. No setter copies or checks its argument, so lists and dates are shared with the
 * caller.
 */
public class GpxDTOStampaRCF {

	/**
	 * Both are kept as given and stay null until set.
	 */
	private GpxDTOFiltroDettRCF dtoFiltro;
	private GpxDTOParamsRiepTotNoDtt dtoParams;

	/**
	 * Plain string. The value named alongside is not enforced here.
	 */
	private String frameCode;			//RCF
	/**
	 * lstCedolini and lstPkidCedolini describe the same selection, as a string and as ids. They
	 * are set separately, and nothing here keeps them matching.
	 */
	private String lstCedolini;			//param.acc_checkboxlist_selkey
	private List<Long> lstPkidCedolini; //param.acc_checkboxlist_selvalue
	private Long idEnte;				//param.acc_ext_extensionId
	/**
	 * The trailing comments name the request key each flag is filled from. Key and field name
	 * differ in places, so search for both when tracing a flag.
	 */
	private boolean flgStmCop;			//lst_stmcop = compressoREST("flgStmCop"..
	private boolean flgDettMese;		//lst_dett_mese = compressoREST("flgDettMese"
	private boolean flgNoVoxProgr;  	//lst_vox_prog = compressoREST("flgNoVoxProgr"
	private boolean flgNoCedZero;		//lst_zero = compressoREST("flgNoCedZero"
	private boolean flgNoCedDecess;		//lst_dec = compressoREST("flgNoCedDecess"
	private boolean flgAnnoGrCont; 		//lst_anno_contab = compressoREST("flgAnnoGrCont"
	private boolean flgRaggrElab;		//lst_raggrelab = compressoREST("flgRaggrElab"
	private boolean flgNewPage;			//lst_newpage = compressoREST("flgNewPage"
	private boolean flgRaggrVal;		//lst_raggrval = compressoREST("flgRaggrVal"
	/**
	 * The key named for this field is flgRaggrItep, not raggrRLav, so a search by field name will
	 * not find where it is filled.
	 */
	private boolean raggrRLav;			//lst_raggritep = compressoREST("flgRaggrItep"
	/**
	 * Per their trailing comments, lstRaggr and lstNumVox both come from the same selection key,
	 * and lstContr comes from its value side. Here they are independent fields.
	 */
	private List<String> lstRaggr;		//param.acc_celsel_selkey --> lst_raggr
	private String tpMeta;
	private Long tpPkidMeta;
	private String tpTassaz;
	/**
	 * Integer, so it is null when no year is given, unlike the primitive flags.
	 */
	private Integer annoTassaz;
	private String desContr;
	/**
	 * Taken as given. The table named alongside is not read here.
	 */
	private String codIst;					//da tabella F58CONTR, da passare poi a RCF
	private List<Long> lstContr;		//param.acc_celsel_selvalue --> descrizione
	/**
	 * Integer, null until set. No range is checked.
	 */
	private Integer numElab;			//param.acc_spin_numeditab_value --> numElab
	private boolean trattZero;			//param.acc_checkbox_tratt_value --> flgTrattZero
	private boolean raggrQualPos;		//param.acc_checkbox_qualpos_value --> flgQualPos + opt
	/**
	 * Marked mandatory, yet as a primitive it reads false when never set, so a missing value
	 * cannot be detected from this object.
	 */
	private boolean noDettAnno;			//param.acc_checkbox_nodettanno_value --> flgNoDettAnno + opt
	private boolean flgVox;				//param.acc_checkbox_vox_value --> flgVoxStand + opt
	private boolean flgContrib;			//param.acc_checkbox_dettco_value --> flgDettCo
	private boolean flgOneri;			//param.acc_checkbox_oneri_value --> flgOneriCaf
	/**
	 * flgTratt and flgCompetenza share one checkbox per their trailing comments, but they are
	 * separate fields. Setting one leaves the other unchanged.
	 */
	private boolean flgTratt;			//param.acc_checkbox_spesecompetenza_value --> flgSpese + tratt
	private boolean flgDetraz;			//param.acc_checkbox_detrazioni_value --> flgDetrData
	private boolean flgCompetenza;		//param.acc_checkbox_spesecompetenza_value --> flgSpese + fig
	private boolean flgTrattenuta;		//param.acc_checkbox_trattenute_value --> flgTrattDett
	private boolean flgFigurativa;		//param.acc_checkbox_figurative_value --> flgFiguZero
	private String sngValRaggr;
	private boolean flgLocalita;		//param.acc_checkbox_atrpers_value --> flgAtrPers
	/**
	 * Marked mandatory, but it is a primitive: never set reads the same as false.
	 */
	private boolean flgRaggrVox;		//param.acc_checkbox_raggrvox_value --> flgRaggrGrpVox + grpvox
	/**
	 * cmbRaggrVox and cmbRaggrVoxPkid carry the same choice as text and as id. They are set
	 * separately.
	 */
	private String cmbRaggrVox;
	private Long cmbRaggrVoxPkid;
	/**
	 * The list holds plain integers. The four-digit padding described at setLstNumVox is not
	 * applied here, so 12 stays 12, not 0012, and a null entry stays null rather than 0000.
	 */
	private List<Integer> lstNumVox;		//param.acc_celsel_selkey --> lstNumVox
	private List<Long> lstPkidRaggrGrpVox;

	private String path;				//functionProps_metaInformation_path
	/**
	 * The underscores are part of the accessor names, so the bean properties are gpx_tipodip and
	 * so on. Renaming an accessor changes the name seen by anything binding by property.
	 */
	private String gpx_tipodip;			//tipo_dip
	private String gpx_filtroTM;		//filtroTM
	private String gpx_elabCover;		//elab_cover
	private String gpx_filtroRL;		//filtroRL
	private String gpx_tipoRaggr;
	/**
	 * Stored by reference, so later changes to the passed Date show through getGlobal_now.
	 */
	private Date global_now;			//global_now

	/**
	 * @param dtoFiltro the dtoFiltro to set
	 */
	public void setDtoFiltro(GpxDTOFiltroDettRCF dtoFiltro) {
		this.dtoFiltro = dtoFiltro;
	}
	/**
	 * @return the dtoFiltro
	 */
	public GpxDTOFiltroDettRCF getDtoFiltro() {
		return dtoFiltro;
	}

	public void setDtoParams(GpxDTOParamsRiepTotNoDtt dtoParams) {
		this.dtoParams = dtoParams;
	}
	public GpxDTOParamsRiepTotNoDtt getDtoParams() {
		return dtoParams;
	}

	/**
	 * it : Codice Schermata che ha fatto partire lo scaricamento
	 */
	public void setFrameCode(String frameCode) {
		this.frameCode = frameCode;
	}
	public String getFrameCode() {
		return frameCode;
	}

	/**
	 * 	nome : lstCedolini
	 * descrizione : Lista di Cedolini da inserire nel PDF
	 */
	public void setLstCedolini(String lstCedolini) {
		this.lstCedolini = lstCedolini;
	}
	public String getLstCedolini() {
		return lstCedolini;
	}


	/**
	 * 	nome : lstPkidCedolini
	 * descrizione : Lista di Cedolini da inserire nel PDF
	 */
	public void setLstPkidCedolini(List<Long> lstPkidCedolini) {
		this.lstPkidCedolini = lstPkidCedolini;
	}
	public List<Long> getLstPkidCedolini() {
		return lstPkidCedolini;
	}

	/**
	 * 	nome : idEnte
	 * descrizione : Identificativo dell'Ente
	 */
	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}
	public Long getIdEnte() {
		return idEnte;
	}

	 /**
	  * 	nome : flgStmCop
	  * descrizione : Se True, il Cedolino contiene anche la Copertina
	  */
	public void setFlgStmCop(boolean flgStmCop) {
		this.flgStmCop = flgStmCop;
	}
	public boolean getFlgStmCop() {
		return flgStmCop;
	}

	 /**
	  * 	nome : flgDettMese
	  * descrizione : Se True, SOLO  nel cedolino viene riportato anche il dettaglio del mese
	  */
	public void setFlgDettMese(boolean flgDettMese) {
		this.flgDettMese = flgDettMese;
	}
	public boolean getFlgDettMese() {
		return flgDettMese;
	}

	 /**
	  * 	nome : flgNoVoxProgr
	  * descrizione : Se True, il Cedolino non contiene le Voci Progr
	  */
	public void setFlgNoVoxProgr(boolean flgNoVoxProgr) {
		this.flgNoVoxProgr = flgNoVoxProgr;
	}
	public boolean getFlgNoVoxProgr() {
		return flgNoVoxProgr;
	}
	 /**
	  * 	nome : flgNoCedZero
	  * descrizione : se True, non vengono stampati a video i cedolini con netto = 0,00
	  */
	public void setFlgNoCedZero(boolean flgNoCedZero) {
		this.flgNoCedZero = flgNoCedZero;
	}
	public boolean getFlgNoCedZero() {
		return flgNoCedZero;
	}
	 /**
	  * 	nome : flgNoCedDecess
	  * descrizione : se True, non vengono stampati a video i cedolini dei dipendenti deceduti
	  */
	public void setFlgNoCedDecess(boolean flgNoCedDecess) {
		this.flgNoCedDecess = flgNoCedDecess;
	}
	public boolean getFlgNoCedDecess() {
		return flgNoCedDecess;
	}
	 /**
	  * 	nome : flgAnnoGrCont
	  * descrizione : se True, vengono stampati i dettagli globali solo dell'anno di competenza.
	  */
	public void setFlgAnnoGrCont(boolean flgAnnoGrCont) {
		this.flgAnnoGrCont = flgAnnoGrCont;
	}
	public boolean getFlgAnnoGrCont() {
		return flgAnnoGrCont;
	}

	 /**
	  * 	nome : flgRaggrElab
	  * descrizione : se True, raggruppa per tipo elaborazione
	  */
	public void setFlgRaggrElab(boolean flgRaggrElab) {
		this.flgRaggrElab = flgRaggrElab;
	}
	public boolean getFlgRaggrElab() {
		return flgRaggrElab;
	}


	 /**
	  * 	nome : flgNewPage
	  * descrizione : se True, forza salto pagina dopo un cedolino dal successivo
	  */
	public void setFlgNewPage(boolean flgNewPage) {
		this.flgNewPage = flgNewPage;
	}
	public boolean getFlgNewPage() {
		return flgNewPage;
	}


	 /**
	  * 	nome : flgRaggrVal
	  * descrizione : se True, stampo solo riepilogo tot imponibili,valori raggruppamento e Qualifica al posto dei dettagli
	  */
	public void setFlgRaggrVal(boolean flgRaggrVal) {
		this.flgRaggrVal = flgRaggrVal;
	}
	public boolean getFlgRaggrVal() {
		return flgRaggrVal;
	}

	/**
	 * se True,raggruppo i rapporti di lavoro in REPORT
	 * (tutti i periodi validi nello stesso anno)
	 * solo per i report di dettaglio sett e mese
	 */
	public void setRaggrRLav(boolean raggrRLav) {
		this.raggrRLav = raggrRLav;
	}
	public boolean getRaggrRLav() {
		return raggrRLav;
	}
	 /**
	  * 	nome : lstRaggr
	  * descrizione : lista di raggruppamenti tra quelli presenti sul db Nel case Totali,  se True,
	  * 			stampa il valore del raggruppamento
	  * 			se nella lista ci sono controlli->setto a zero ULTIMO ANNO CON STORICO
	  * 			se nella lista ci sono figurativa->inserisco direttamente il valore senza andare a zero
	  */
	public void setLstRaggr(List<String> lstRaggr) {
		this.lstRaggr = lstRaggr;
	}
	public List<String> getLstRaggr() {
		return lstRaggr;
	}

	/**
	 * SE UGUALE A "S" STAMPA I TOTALI PER CONTRIBUTO
	 * SE UGUALE A "N" STAMPA I TOTALI PER>(ONERE || PREVIDENZA)
	 */
	public void setTpMeta(String tpMeta) {
		// Any string is stored. Values other than S and N are kept as given, with no check here.
		this.tpMeta = tpMeta;
	}
	public String getTpMeta() {
		return tpMeta;
	}

	/**
	 * PKID DELLA TABELLA L71METACOLONNA
	 */
	public void setTpPkidMeta(Long tpPkidMeta) {
		this.tpPkidMeta = tpPkidMeta;
	}
	public Long getTpPkidMeta() {
		return tpPkidMeta;
	}

	 /**
	  * 	nome : tpTassaz
	  * descrizione : la si usa nel totali per determinare se e su che colonna salvare a zero
	  *               ,se uno o piu raggruppamenti sono di tipo CONTROLLO
	  */
	public void setTpTassaz(String tpTassaz) {
		this.tpTassaz = tpTassaz;
	}
	public String getTpTassaz() {
		return tpTassaz;
	}


	 /**
	  * 	nome : annoTassaz
	  * descrizione : la si usa nel totali per determinare l'anno su cui salvare le esposizioni di sistema
	  *               per i raggruppamenti selezionati
	  */
	public void setAnnoTassaz(Integer annoTassaz) {
		this.annoTassaz = annoTassaz;
	}
	public Integer getAnnoTassaz() {
		return annoTassaz;
	}

	 /**
	  * 	nome : desContr
	  * descrizione : la si usa nel totali per determinare di che contributo si tratta
	  */
	public void setDesContr(String desContr) {
		this.desContr = desContr;
	}
	public String getDesContr() {
		return desContr;
	}

	 /**
	  * 	nome : codIst
	  * descrizione : Codice Ente Istituto
	  */
	public void setCodIst(String codIst) {
		this.codIst = codIst;
	}
	public String getCodIst() {
		return codIst;
	}


	 /**
	  * 	nome : lstContr
	  * descrizione : lista di contributi tra quelli presenti sul db
	  */
	public void setLstContr(List<Long> lstContr) {
		this.lstContr = lstContr;
	}
	public List<Long> getLstContr() {
		return lstContr;
	}


	/**
	 * 	nome : numElab
	 * descrizione : Numero di Elaborazioni da inserire nel PDF
	 */
	public void setNumElab(Integer numElab) {
		this.numElab = numElab;
	}
	public Integer getNumElab() {
		return numElab;
	}

	/**
	 * 	nome : trattZero
	 * descrizione : Indica se stampare a zero le trattenute per il totali
	 */
	public void setTrattZero(boolean trattZero) {
		this.trattZero = trattZero;
	}
	public boolean getTrattZero() {
		return trattZero;
	}


	 /**
	  * 	nome : raggrQualPos
	  * descrizione : se True, stampo Qualifiche nel Totali
	  */
	public void setRaggrQualPos(boolean raggrQualPos) {
		this.raggrQualPos = raggrQualPos;
	}
	public boolean getRaggrQualPos() {
		return raggrQualPos;
	}

	/**
	 * 	nome : noDettAnno  [campo OBBLIGATORIO]
	 * descrizione : True, in caso di raggruppatio per anno-mese, se sono cinque righe mostro l'anno di competenza
	 */
	public void setNoDettAnno(boolean noDettAnno) {
		this.noDettAnno = noDettAnno;
	}
	public boolean getNoDettAnno() {
		return noDettAnno;
	}

	 /**
	  * 	nome : flgVox
	  * descrizione : false, mostro solo i valori iniziali e finali di ogni voce
	  * 			true, mostro i dettagli sul cedolino
	  */
	public void setFlgVox(boolean flgVox) {
		this.flgVox = flgVox;
	}
	public boolean getFlgVox() {
		return flgVox;
	}

	 /**
	  * 	nome : flgContrib
	  * descrizione : stampa i contributi ai fini del totalone
	  */
	public void setFlgContrib(boolean flgContrib) {
		this.flgContrib = flgContrib;
	}
	public boolean getFlgContrib() {
		return flgContrib;
	}


	 /**
	  * 	nome : flgOneri
	  * descrizione : stampa il soggetto passivo
	  */
	public void setFlgOneri(boolean flgOneri) {
		this.flgOneri = flgOneri;
	}
	public boolean getFlgOneri() {
		return flgOneri;
	}

	 /**
	  * 	nome : flgTratt
	  * descrizione :	per la voce tratt
	  */
	public void setFlgTratt(boolean flgTratt) {
		this.flgTratt = flgTratt;
	}
	public boolean getFlgTratt() {
		return flgTratt;
	}


	 /**
	  * 	nome : flgDetraz
	  * descrizione : stampa le fasce tra i tab
	  */
	public void setFlgDetraz(boolean flgDetraz) {
		this.flgDetraz = flgDetraz;
	}
	public boolean getFlgDetraz() {
		return flgDetraz;
	}


	 /**
	  * 	nome : flgCompetenza
	  * descrizione : stampa lo storico come "raggruppamento prot-anno-mese Competenza"
	  */
	public void setFlgCompetenza(boolean flgCompetenza) {
		this.flgCompetenza = flgCompetenza;
	}
	public boolean getFlgCompetenza() {
		return flgCompetenza;
	}


	 /**
	  * 	nome : flgTrattenuta
	  * descrizione : stampa le trattenute a det tra la tab anag ed il totalone
	  */
	public void setFlgTrattenuta(boolean flgTrattenuta) {
		this.flgTrattenuta = flgTrattenuta;
	}
	public boolean getFlgTrattenuta() {
		return flgTrattenuta;
	}

	 /**
	  * 	nome : flgFigurativa
	  * descrizione : quando stampo il totali metto le figurative pari a zero
	  *              usato nella logica anche per altri valori
	  */
	public void setFlgFigurativa(boolean flgFigurativa) {
		this.flgFigurativa = flgFigurativa;
	}
	public boolean getFlgFigurativa() {
		return flgFigurativa;
	}


	 /**
	  * 	nome : sngValRaggr
	  * descrizione : richiede solo una delle checkbox del foglio
	  */
	public void setSngValRaggr(String sngValRaggr) {
		this.sngValRaggr = sngValRaggr;
	}
	public String getSngValRaggr() {
		return sngValRaggr;
	}


	 /**
	  * 	nome : flgLocalita
	  * descrizione : richido le calcolo anche in forma %
	  */
	public void setFlgLocalita(boolean flgLocalita) {
		this.flgLocalita = flgLocalita;
	}
	public boolean getFlgLocalita() {
		return flgLocalita;
	}


	 /**
	  * 	nome : flgRaggrVox
	  * descrizione : Raggruppo per una Vox -->  [campo OBBLIGATORIO]
	  */
	public void setFlgRaggrVox(boolean flgRaggrVox) {
		this.flgRaggrVox = flgRaggrVox;
	}
	public boolean getFlgRaggrVox() {
		return flgRaggrVox;
	}


	 /**
	  * 	nome : cmbRaggrVox
	  * descrizione : Raggruppare per Gruppi di Voci (campo FLGCONF) ---> a TRUE
	  */
	public void setCmbRaggrVox(String cmbRaggrVox) {
		this.cmbRaggrVox = cmbRaggrVox;
	}
	public String getCmbRaggrVox() {
		return cmbRaggrVox;
	}

	 /**
	  * 	nome : cmbRaggrVoxPkid
	  * descrizione : Raggruppare per Gruppi di Voci (campo FLGCONF) ---> a TRUE
	  */
	public void setCmbRaggrVoxPkid(Long cmbRaggrVoxPkid) {
		this.cmbRaggrVoxPkid = cmbRaggrVoxPkid;
	}
	public Long getCmbRaggrVoxPkid() {
		return cmbRaggrVoxPkid;
	}


	 /**
	  * 	nome : lstNumVox
	  * descrizione : lista delle voci da utilizzare (campo LPAD(ifnull(NUMVOC,0),4,0) ) --> usata nelle esposizioni sotto Voce di ReportExporter
	  */
	public void setLstNumVox(List<Integer> lstNumVox) {
		this.lstNumVox = lstNumVox;
	}
	public List<Integer> getLstNumVox() {
		return lstNumVox;
	}

	 /**
	  * 	nome : lstPkidRaggrGrpVox
	  * descrizione : lista dei pkid dei raggruppamenti per gruppi di voci
	  */
	public void setLstPkidRaggrGrpVox(List<Long> lstPkidRaggrGrpVox) {
		this.lstPkidRaggrGrpVox = lstPkidRaggrGrpVox;
	}
	public List<Long> getLstPkidRaggrGrpVox() {
		return lstPkidRaggrGrpVox;
	}

	 /**
	  * 	nome : path
	  * descrizione : Path dove salvare il report
	  */
	public void setPath(String path) {
		this.path = path;
	}
	public String getPath() {
		return path;
	}

	/**
	 * @param gpx_tipodip the gpx_tipodip to set
	 */
	public void setGpx_tipodip(String gpx_tipodip) {
		this.gpx_tipodip = gpx_tipodip;
	}
	public String getGpx_tipodip() {
		return gpx_tipodip;
	}

	/**
	 * @return the gpx_filtroTM
	 */
	public String getGpx_filtroTM() {
		return gpx_filtroTM;
	}
	/**
	 * @param gpx_filtroTM the gpx_filtroTM to set
	 */
	public void setGpx_filtroTM(String gpx_filtroTM) {
		this.gpx_filtroTM = gpx_filtroTM;
	}

	/**
	 * @param gpx_elabCover the gpx_elabCover to set
	 */
	public void setGpx_elabCover(String gpx_elabCover) {
		this.gpx_elabCover = gpx_elabCover;
	}
	public String getGpx_elabCover() {
		return gpx_elabCover;
	}

	public String getGpx_filtroRL() {
		return gpx_filtroRL;
	}
	public void setGpx_filtroRL(String gpx_filtroRL) {
		this.gpx_filtroRL = gpx_filtroRL;
	}

	/**
	 * @return the gpx_tipoRaggr
	 */
	public String getGpx_tipoRaggr() {
		return gpx_tipoRaggr;
	}
	/**
	 * @param gpx_tipoRaggr the gpx_tipoRaggr to set
	 */
	public void setGpx_tipoRaggr(String gpx_tipoRaggr) {
		this.gpx_tipoRaggr = gpx_tipoRaggr;
	}

	/**
	 * @param global_now the global_now to set
	 */
	public void setGlobal_now(Date global_now) {
		this.global_now = global_now;
	}
	public Date getGlobal_now() {
		return global_now;
	}
}
