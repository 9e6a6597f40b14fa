package it.normenix.suite.statocivile.pri.dto.statistiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

/**
 * Statistical model of civil-registry counts for one reference month and year, with most counts
 * split by sex where the field ends in M or F. Every count is a boxed Integer, so null means never
 * set and is distinct from zero. Any caller that unboxes a count into int arithmetic must check
 * for null first. Logging fields come from CdtDTOLogBase.
 */
public class StcDTOStatD7A extends CdtDTOLogBase
{
	/**
	 * meseRif and annoRif together identify the period a model covers. Nothing here checks their
	 * range or that the pair is unique, so whoever fills the object must validate them.
	 */
	private Integer meseRif;                    /** Mese di riferimento **/
	
	private Integer annoRif;                    /** Anno di riferimento **/
	
	/**
	 * Live-birth counts come in M/F pairs, and a category total is the sum of the pair: 12 males
	 * plus 10 females gives 22. Each pair is independent, and nothing here keeps the categories
	 * consistent with one another.
	 */
	private Integer nasViviUffM;                /** Numero nascite di feto vivo, iscrizione uff, sesso M **/
	
	private Integer nasViviUffF;                /** Numero nascite di feto vivo, iscrizione uff, sesso F **/
	
	private Integer nasViviComuneM;             /** Numero nascite di feto vivo, nel comune, M **/
	
	private Integer nasViviComuneF;             /** Numero nascite di feto vivo, nel comune, F **/
	
	private Integer nasViviAltroComM;           /** Numero nascite di feto vivo, altro comune italiano , M **/
	
	private Integer nasViviAltroComF;           /** Numero nascite di feto vivo, altro comune italiano , F **/
	
	private Integer nasViviCentroNasM;          /** Numero nascite di feto vivo, centro nascita, M **/
	
	private Integer nasViviCentroNasF;          /** Numero nascite di feto vivo, centro nascita, F **/
	
	private Integer nasViviGenitoreStraM;       /** Numero nascite di feto vivo, genitore straniero, M **/
	
	private Integer nasViviGenitoreStraF;       /** Numero nascite di feto vivo, genitore straniero, F **/
	
	/**
	 * Stillbirth counts follow the same M/F pairing as the live-birth counts, with the same
	 * null-versus-zero rule.
	 */
	private Integer nasMorLegittimiM;           /** Numero nascite di feto morto, legittimo , M **/
	
	private Integer nasMorLegittimiF;           /** Numero nascite di feto morto, legittimo , F **/
	
	private Integer nasMorNaturaliM;            /** Numero nascite di feto morto, non legittimo, M **/
	
	private Integer nasMorNaturaliF;            /** Numero nascite di feto morto, non legittimo, F **/
	
	private Integer nasMorGenitoreStraM;        /** Numero nascite di feto morto, genitore straniero, M **/
	
	private Integer nasMorGenitoreStraF;        /** Numero nascite di feto morto, genitore straniero, F **/
	
	private Integer nasViviLegittimiM;          /** Numero nascite feto vivo, legittimo M **/
	
	private Integer nasViviLegittimiF;          /** Numero nascite feto vivo, legittimo F **/
	
	private Integer nasViviNaturaliM;           /** Numero nascite feto vivo, non legittimo M **/
	
	private Integer nasViviNaturaliF;           /** Numero nascite feto vivo, non legittimo F **/
	
	private Integer nasPartoPlurimoM;           /** Numero nascite feto vivo, parto plurimo M **/
	
	private Integer nasPartoPlurimoF;           /** Numero nascite feto vivo, parto plurimo F **/
	
	/**
	 * Death counts are split by sex and by first year or later. Totals come from adding the four
	 * fields, for example 3 + 2 + 40 + 45 = 90.
	 */
	private Integer morPrimoAnnoM;              /** Numero morti entro il primo anno M **/
	
	private Integer morPrimoAnnoF;              /** Numero morti entro il primo anno F **/
	
	private Integer morDopoPrimoAnnoM;          /** Numero morti dopo il primo anno M **/
	
	private Integer morDopoPrimoAnnoF;          /** Numero morti dopo il primo anno F **/
	
	private Integer morStranieriM;              /** Numero morti stranieri M **/
	
	private Integer morStranieriF;              /** Numero morti stranieri F **/
	
	/**
	 * Marriage counts have no sex split, unlike the birth and death counts above.
	 */
	private Integer matRitoRel;                 /** Numero matrimoni con rito religioso **/
	
	private Integer matRitoCiv;                 /** Numero matrimoni con rito civile **/
	
	private Integer matCittStra;                /** Numero matrimoni tra cittadini stranieri **/
	
	/**
	 * The four MesePrec fields carry single totals with no sex split, unlike the current-month
	 * counts above them.
	 */
	private Integer nasViviMesePrec;            /** Numero nascite di feto vivo, mese precedente **/
	
	private Integer nasMorMesePrec;             /** Numero nascite di feto morto, mese precedente **/
	
	private Integer morMesePrec;                /** Numero morti, mese precedente **/
	
	private Integer matMesePrec;                /** Numero matrimoni, mese precedente **/
	
	/**
	 * dataExport and idExport are plain holders, and nothing here ties one to the other. Either
	 * may be null on its own.
	 */
	private Date dataExport;                  
	
	private Long idExport;
	
	/**
	 * Starts as FALSE, so a new model is monthly. setAnnuale accepts null, after which getAnnuale
	 * returns null, so test with Boolean.TRUE.equals(getAnnuale()) rather than unboxing.
	 */
	private Boolean annuale = Boolean.FALSE;    /** Identifica se il modello è annuale, 'true' annuale, 'false' mensile **/
	
	/**
	 * The 6 and 12 suffixes split the period into its first six months and months six to twelve.
	 * The pairs are separate counters, not running totals.
	 */
	private Integer accordiSep6;                /** Numero di accordi di separazione (tra le parti) nei primi 6 mesi **/
	
	private Integer accordiDiv6;                /** Numero di accordi di divorzio (tra le parti) nei primi 6 mesi **/
	
	private Integer accordiSep12;               /** Numero di accordi di separazione (tra le parti) dai 6 ai 12 mesi **/
	
	private Integer accordiDiv12;               /** Numero di accordi di divorzio (tra le parti) dai 6 ai 12 mesi **/
	
	/**
	 * Starts as FALSE. No method in this class reads it, so every setter keeps working when it is
	 * TRUE. Blocking edits is up to the code that changes the model.
	 */
	private Boolean flgBloccata = Boolean.FALSE;          /** Identifica la non modificabilità di un modello **/
	
	/**
	 * Starts as FALSE. As with the other flags, a null passed to the setter replaces the default.
	 */
	private Boolean flgManuale  = Boolean.FALSE;        /** Identifica la discrezionalità della generazione **/
	
	/**
	 * Same 6/12 month split as the accordi fields, but with no separation/divorce distinction.
	 */
	private Integer modificaDivSep6;
	
	private Integer modificaDivSep12;
	
	/**
	 * Civil union counts, split by sex like the birth and death counts.
	 */
	private Integer unioniCiviliM;
	
	private Integer unioniCiviliF;
	
	/**
	 * Dissolution counts pair with the civil union counts above and can be null independently of
	 * them.
	 */
	private Integer scioglimentiUnioniCiviliM;
	
	private Integer scioglimentiUnioniCiviliF;
	
	
	public Integer getMeseRif()
	{
		return meseRif;
	}

	public void setMeseRif(Integer meseRif)
	{
		this.meseRif = meseRif;
	}

	public Integer getAnnoRif()
	{
		return annoRif;
	}

	public void setAnnoRif(Integer annoRif)
	{
		this.annoRif = annoRif;
	}

	public Integer getNasViviUffM()
	{
		return nasViviUffM;
	}

	public void setNasViviUffM(Integer nasViviUffM)
	{
		this.nasViviUffM = nasViviUffM;
	}

	public Integer getNasViviUffF()
	{
		return nasViviUffF;
	}

	public void setNasViviUffF(Integer nasViviUffF)
	{
		this.nasViviUffF = nasViviUffF;
	}

	public Integer getNasViviComuneM()
	{
		return nasViviComuneM;
	}

	public void setNasViviComuneM(Integer nasViviComuneM)
	{
		this.nasViviComuneM = nasViviComuneM;
	}

	public Integer getNasViviComuneF()
	{
		return nasViviComuneF;
	}

	public void setNasViviComuneF(Integer nasViviComuneF)
	{
		this.nasViviComuneF = nasViviComuneF;
	}

	public Integer getNasViviAltroComM()
	{
		return nasViviAltroComM;
	}

	public void setNasViviAltroComM(Integer nasViviAltroComM)
	{
		this.nasViviAltroComM = nasViviAltroComM;
	}

	public Integer getNasViviAltroComF()
	{
		return nasViviAltroComF;
	}

	public void setNasViviAltroComF(Integer nasViviAltroComF)
	{
		this.nasViviAltroComF = nasViviAltroComF;
	}

	public Integer getNasViviCentroNasM()
	{
		return nasViviCentroNasM;
	}

	public void setNasViviCentroNasM(Integer nasViviCentroNasM)
	{
		this.nasViviCentroNasM = nasViviCentroNasM;
	}

	public Integer getNasViviCentroNasF()
	{
		return nasViviCentroNasF;
	}

	public void setNasViviCentroNasF(Integer nasViviCentroNasF)
	{
		this.nasViviCentroNasF = nasViviCentroNasF;
	}

	public Integer getNasViviGenitoreStraM()
	{
		return nasViviGenitoreStraM;
	}

	public void setNasViviGenitoreStraM(Integer nasViviGenitoreStraM)
	{
		this.nasViviGenitoreStraM = nasViviGenitoreStraM;
	}

	public Integer getNasViviGenitoreStraF()
	{
		return nasViviGenitoreStraF;
	}

	public void setNasViviGenitoreStraF(Integer nasViviGenitoreStraF)
	{
		this.nasViviGenitoreStraF = nasViviGenitoreStraF;
	}

	public Integer getNasMorLegittimiM()
	{
		return nasMorLegittimiM;
	}

	public void setNasMorLegittimiM(Integer nasMorLegittimiM)
	{
		this.nasMorLegittimiM = nasMorLegittimiM;
	}

	public Integer getNasMorLegittimiF()
	{
		return nasMorLegittimiF;
	}

	public void setNasMorLegittimiF(Integer nasMorLegittimiF)
	{
		this.nasMorLegittimiF = nasMorLegittimiF;
	}

	public Integer getNasMorNaturaliM()
	{
		return nasMorNaturaliM;
	}

	public void setNasMorNaturaliM(Integer nasMorNaturaliM)
	{
		this.nasMorNaturaliM = nasMorNaturaliM;
	}

	public Integer getNasMorNaturaliF()
	{
		return nasMorNaturaliF;
	}

	public void setNasMorNaturaliF(Integer nasMorNaturaliF)
	{
		this.nasMorNaturaliF = nasMorNaturaliF;
	}

	public Integer getNasMorGenitoreStraM()
	{
		return nasMorGenitoreStraM;
	}

	public void setNasMorGenitoreStraM(Integer nasMorGenitoreStraM)
	{
		this.nasMorGenitoreStraM = nasMorGenitoreStraM;
	}

	public Integer getNasMorGenitoreStraF()
	{
		return nasMorGenitoreStraF;
	}

	public void setNasMorGenitoreStraF(Integer nasMorGenitoreStraF)
	{
		this.nasMorGenitoreStraF = nasMorGenitoreStraF;
	}

	public Integer getNasViviLegittimiM()
	{
		return nasViviLegittimiM;
	}

	public void setNasViviLegittimiM(Integer nasViviLegittimiM)
	{
		this.nasViviLegittimiM = nasViviLegittimiM;
	}

	public Integer getNasViviLegittimiF()
	{
		return nasViviLegittimiF;
	}

	public void setNasViviLegittimiF(Integer nasViviLegittimiF)
	{
		this.nasViviLegittimiF = nasViviLegittimiF;
	}

	public Integer getNasViviNaturaliM()
	{
		return nasViviNaturaliM;
	}

	public void setNasViviNaturaliM(Integer nasViviNaturaliM)
	{
		this.nasViviNaturaliM = nasViviNaturaliM;
	}

	public Integer getNasViviNaturaliF()
	{
		return nasViviNaturaliF;
	}

	public void setNasViviNaturaliF(Integer nasViviNaturaliF)
	{
		this.nasViviNaturaliF = nasViviNaturaliF;
	}

	public Integer getNasPartoPlurimoM()
	{
		return nasPartoPlurimoM;
	}

	public void setNasPartoPlurimoM(Integer nasPartoPlurimoM)
	{
		this.nasPartoPlurimoM = nasPartoPlurimoM;
	}

	public Integer getNasPartoPlurimoF()
	{
		return nasPartoPlurimoF;
	}

	public void setNasPartoPlurimoF(Integer nasPartoPlurimoF)
	{
		this.nasPartoPlurimoF = nasPartoPlurimoF;
	}

	public Integer getMorPrimoAnnoM()
	{
		return morPrimoAnnoM;
	}

	public void setMorPrimoAnnoM(Integer morPrimoAnnoM)
	{
		this.morPrimoAnnoM = morPrimoAnnoM;
	}

	public Integer getMorPrimoAnnoF()
	{
		return morPrimoAnnoF;
	}

	public void setMorPrimoAnnoF(Integer morPrimoAnnoF)
	{
		this.morPrimoAnnoF = morPrimoAnnoF;
	}

	public Integer getMorDopoPrimoAnnoM()
	{
		return morDopoPrimoAnnoM;
	}

	public void setMorDopoPrimoAnnoM(Integer morDopoPrimoAnnoM)
	{
		this.morDopoPrimoAnnoM = morDopoPrimoAnnoM;
	}

	public Integer getMorDopoPrimoAnnoF()
	{
		return morDopoPrimoAnnoF;
	}

	public void setMorDopoPrimoAnnoF(Integer morDopoPrimoAnnoF)
	{
		this.morDopoPrimoAnnoF = morDopoPrimoAnnoF;
	}

	public Integer getMorStranieriM()
	{
		return morStranieriM;
	}

	public void setMorStranieriM(Integer morStranieriM)
	{
		this.morStranieriM = morStranieriM;
	}

	public Integer getMorStranieriF()
	{
		return morStranieriF;
	}

	public void setMorStranieriF(Integer morStranieriF)
	{
		this.morStranieriF = morStranieriF;
	}

	public Integer getMatRitoRel()
	{
		return matRitoRel;
	}

	public void setMatRitoRel(Integer matRitoRel)
	{
		this.matRitoRel = matRitoRel;
	}

	public Integer getMatRitoCiv()
	{
		return matRitoCiv;
	}

	public void setMatRitoCiv(Integer matRitoCiv)
	{
		this.matRitoCiv = matRitoCiv;
	}

	public Integer getMatCittStra()
	{
		return matCittStra;
	}

	public void setMatCittStra(Integer matCittStra)
	{
		this.matCittStra = matCittStra;
	}

	public Integer getNasViviMesePrec()
	{
		return nasViviMesePrec;
	}

	public void setNasViviMesePrec(Integer nasViviMesePrec)
	{
		this.nasViviMesePrec = nasViviMesePrec;
	}

	public Integer getNasMorMesePrec()
	{
		return nasMorMesePrec;
	}

	public void setNasMorMesePrec(Integer nasMorMesePrec)
	{
		this.nasMorMesePrec = nasMorMesePrec;
	}

	public Integer getMorMesePrec()
	{
		return morMesePrec;
	}

	public void setMorMesePrec(Integer morMesePrec)
	{
		this.morMesePrec = morMesePrec;
	}

	public Integer getMatMesePrec()
	{
		return matMesePrec;
	}

	public void setMatMesePrec(Integer matMesePrec)
	{
		this.matMesePrec = matMesePrec;
	}

	public Date getDataExport()
	{
		return dataExport;
	}

	public void setDataExport(Date dataExport)
	{
		this.dataExport = dataExport;
	}

	public Long getIdExport()
	{
		return idExport;
	}

	public void setIdExport(Long idExport)
	{
		this.idExport = idExport;
	}
	

	public Boolean getAnnuale()
	{
		return annuale;
	}

	/**
	 * A null here overrides the FALSE default; callers reading the flag then get null back.
	 */
	public void setAnnuale(Boolean annuale)
	{
		this.annuale = annuale;
	}

	public Integer getAccordiSep6()
	{
		return accordiSep6;
	}

	public void setAccordiSep6(Integer accordiSep6)
	{
		this.accordiSep6 = accordiSep6;
	}

	public Integer getAccordiDiv6()
	{
		return accordiDiv6;
	}

	public void setAccordiDiv6(Integer accordiDiv6)
	{
		this.accordiDiv6 = accordiDiv6;
	}

	public Integer getAccordiSep12()
	{
		return accordiSep12;
	}

	public void setAccordiSep12(Integer accordiSep12)
	{
		this.accordiSep12 = accordiSep12;
	}

	public Integer getAccordiDiv12()
	{
		return accordiDiv12;
	}

	public void setAccordiDiv12(Integer accordiDiv12)
	{
		this.accordiDiv12 = accordiDiv12;
	}

	public Boolean getFlgBloccata()
	{
		return flgBloccata;
	}

	/**
	 * Only stores the flag; it does not stop later calls to any setter in this class.
	 */
	public void setFlgBloccata(Boolean flgBloccata)
	{
		this.flgBloccata = flgBloccata;
	}

	public Boolean getFlgManuale()
	{
		return flgManuale;
	}

	/**
	 * Stores the flag only; it has no effect on the counts held here.
	 */
	public void setFlgManuale(Boolean flgManuale)
	{
		this.flgManuale = flgManuale;
	}

	public Integer getModificaDivSep6()
	{
		return modificaDivSep6;
	}

	public void setModificaDivSep6(Integer modificaDivSep6)
	{
		this.modificaDivSep6 = modificaDivSep6;
	}

	public Integer getModificaDivSep12()
	{
		return modificaDivSep12;
	}
	
	public void setModificaDivSep12(Integer modificaDivSep12)
	{
		this.modificaDivSep12 = modificaDivSep12;
	}

	public Integer getUnioniCiviliM()
	{
		return unioniCiviliM;
	}

	public void setUnioniCiviliM(Integer unioniCiviliM)
	{
		this.unioniCiviliM = unioniCiviliM;
	}

	public Integer getUnioniCiviliF()
	{
		return unioniCiviliF;
	}

	public void setUnioniCiviliF(Integer unioniCiviliF)
	{
		this.unioniCiviliF = unioniCiviliF;
	}

	public Integer getScioglimentiUnioniCiviliM()
	{
		return scioglimentiUnioniCiviliM;
	}

	public void setScioglimentiUnioniCiviliM(Integer scioglimentiUnioniCiviliM)
	{
		this.scioglimentiUnioniCiviliM = scioglimentiUnioniCiviliM;
	}

	public Integer getScioglimentiUnioniCiviliF()
	{
		return scioglimentiUnioniCiviliF;
	}

	public void setScioglimentiUnioniCiviliF(Integer scioglimentiUnioniCiviliF)
	{
		this.scioglimentiUnioniCiviliF = scioglimentiUnioniCiviliF;
	}

}
