/*
 * Holds the data of one contribution row of a pratica. This covers key references to related
 * records, two uploaded documents, the detractable amounts grouped by the field comments, and the
 * state that PraPagamentoInterface exposes for building a payment document. Almost every member is
 * a plain getter and setter pair over its own field, with no checks or copies. The few derived
 * members work differently. getIdProge and getIdTarxoner read the pkid inside proge and tarxoner,
 * and their setters create or drop those wrappers. getIourtotGriglia and getIocostGriglia negate
 * the amount for display when flgDetrai is true, and getInSanatoria tests tipstra. The setters of
 * those three display properties do nothing, so writing them back never alters the stored fields.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocDettaglio;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOOpzioniPag;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.pratiche.pri.misc.PraPagamentoInterface;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;

import java.util.Date;
import java.util.List;

public class ApeDTOContri extends CdtDTOLogBase implements PraPagamentoInterface {

	/**
	 * Related records are held as CdtDTOPkLite wrappers rather than bare ids; conces and pratica
	 * have only object accessors, while proge and tarxoner also have id accessors further down.
	 */
	private CdtDTOPkLite conces;
	
	/**
	 * pratica is read and written through the interface overrides, so setting it here or through
	 * PraPagamentoInterface reaches the same field.
	 */
	private CdtDTOPkLite pratica;
	
	/**
	 * proge is the state behind getIdProge and setIdProge: replacing it with setProge changes what
	 * getIdProge returns, and setIdProge may replace it with a new wrapper or set it to null.
	 */
	private CdtDTOPkLite proge;
	
	/**
	 * tarxoner shares its state with getIdTarxoner and setIdTarxoner in the same way proge does
	 * with its id accessors.
	 */
	private CdtDTOPkLite tarxoner;

    // DOCUMENTI IN UPLOAD
    private RepDTODocument fgcalcolo;
  
    // documento stralcio in allegato
    private RepDTODocument fgstralcio;
  
    
    // ------------------------------------------------------------------ //

    
    private String nprat;

    /**
     * tipstra feeds getInSanatoria; when it is null that method returns false.
     */
    private Long tipstra;

    /**
     * Boolean wrappers here and in flgDetrai, flgExAgricola and ablusso can be null as well as
     * true or false; getIourtotGriglia and getIocostGriglia treat a null flgDetrai the same as
     * false.
     */
    private Boolean flgPratica;

    /*
     *  Questo flag serve per bloccare le detrazioni collegate
     *  a contributi già scomputati su di una pratica a ruolo
     *  e per evitare che vengano scomputati due volte
     */
    private Boolean flgDetrai;

    /*
     *  Imponibile detraibile
     */
    private Long pg1; // Imponibile Primo Piano
    /**
     * The pg imponibile fields are Long, so they hold whole numbers only, unlike the Double
     * amounts that follow.
     */
    private Long pg2; // Imponibile Secondo Piano
    private Long pg3; // Imponibile Terzo Piano
    private Long pg4; // Imponibile Superiore
    private Long pg5; // Altri

    /*
     *  Indennita Esproprio detraibile
     */
    private Double iour1; // Impabitativo Fascia A
    private Double iour2; // Impabitativo Fascia B
    private Double iour3; // Impabitativo Fascia C
    private Double iour4; // ImptotBan Fascia A
    private Double iour5; // Imptotban Fascia B
    private Double iour6; // Imptotban Fascia C
    private Double iour7; // Iposteri FasciaA
    private Double iour8; // Iposteri FasciaB
    private Double iour9; // Iposteri Fascia C
    private Double iour10; // Impfabbri FasciaA
    private Double iour11; // Impfabbri FasciaB
    private Double iour12; // Impfabbri FasciaC
    /**
     * iourtot is only stored and returned here; nothing in this class sums iour1 to iour12 into
     * it, so changing those fields leaves iourtot as it was.
     */
    private Double iourtot; // Imposta Unica di Recupero 

    /* Percentuali indennita di esproprio */
    private Long indper1; // Fascia A
    private Long indper2; // Fascia B
    private Long indper3; // Fascia C

    /* Contributi detraibili */
    private Double iocost; // Contributo di costruzione e aree standards
    
    /* Contributi acquisiti detraibili */
    private Double supabr; // Superficie abitativa
    private Double in1abr; // Incremento abitativo
    private Double supac1; // Superficie per autosilo
    private Double supac2; // Superficie per attivita manifatturiera
    private String snsico; // Mappatura in SAGA: A1 - Attività manifatturiera - S/N/D
    private Double supac3; // Superficie per attivita non manifatturiera
    private Double supac4; // Superficie superficie superiore
    private Double supacc; // Autosilo accessori
    private Double supsp; // Piscine sportive
    private Double in2acc; // Incremento autosilo
    /**
     * These S/N/D markers, like snsico, piscin and allocu, are plain Strings whose setters accept
     * any value, null included, without checking it against the three letters.
     */
    private String ascesc; // Mappatura in SAGA: A1 - Cambio di destinazione in autosilo - S/N/D
    private String scaser; // Mappatura in SAGA: A1 - Cambio di destinazione in attivita manifatturiera - S/N/D
    private String altli; // Mappatura in SAGA: T1 - Altri contributi - S/N/D
    private String piscin; // Mappatura in SAGA: A1 - Piscine - S/N/D
    private String allocu; // Mappatura in SAGA: A1 - Cambio di destinazione d'uso - S/N/D
    
    /* Contributi manutenzione detraibili */
    private Double in3car; // Contributi di manutenzione
    private Long classen; // Categoria catastale S/N/R/U/N
    private Double in5m; // In corso di sostituzione
    private Double supsc; // Superficie con canna fumaria o comignolo
    private Double supsn; // Superficie senza canna fumaria o caminetto
    private Double supsa; // Superficie annessa al condominio con ascensore
    private Double supcon; // Superficie condominiale
    private String note; // Note manutenzione
    /**
     * ioumon is stored as given; no method here adds the maintenance components into it, so it
     * stays as set even when those components change.
     */
    private Double ioumon; // Somma componenti costi manutenzione

    /* Contributi manutenzione IMU */
    private Long classe; // Categoria catastale S/N/R/U/N
    private Double tabaA1; // Aliquota su prima casa, fase dei controlli ICI
    private Double tabbA2; // Aliquota prevalente (e pertinenze dichiarate tali) applicata da ENTE
    private Double tabcA3; // Aliquota altri fabbricati applicata da ENTE
    private Double aliRidA; // Aliquota Ridotta da Ente
    private Double aliMag; // Aliquota Maggiorata da Ente
    
    private Boolean flgExAgricola; // Indica se l'immobile e' esente agricolo
    
    private Boolean ablusso;	// Indica se l'immobile è di lusso
    
    /* Oneri di Legge */
    private Double costoa; // Totale Costo
    private Double costob; // Totale Terreni

	private Long numeroRiga;

	private Long progeNumint;
	
    
    /**
     * A primitive boolean, so it starts false and, unlike the Boolean flags above, can never be
     * null.
     */
    private boolean nuovaTariffaEM;
    
    /**
     * Calls the no-argument constructor of CdtDTOLogBase and sets nothing else, so every reference
     * field declared here starts null and every primitive boolean starts false.
     */
    public ApeDTOContri() {
		super();
	}
    
    
    public void setConces(CdtDTOPkLite conces) {
        this.conces = conces;
    }

    public CdtDTOPkLite getConces() {
        return conces;
    }
    

    /**
     * Overrides the interface accessor, so setting pratica here or through PraPagamentoInterface
     * writes the same field.
     */
    @Override
    public void setPratica(CdtDTOPkLite pratica) {
        this.pratica = pratica;
    }

    @Override
    public CdtDTOPkLite getPratica() {
        return pratica;
    }

    public void setProge(CdtDTOPkLite proge) {
        this.proge = proge;
    }

    public CdtDTOPkLite getProge() {
        return proge;
    }
    
    public void setTarxoner(CdtDTOPkLite tarxoner) {
        this.tarxoner = tarxoner;
    }

    public CdtDTOPkLite getTarxoner() {
        return tarxoner;
    }
    
    
    /**
     * Storing a document here does not set hasGestioneFgCalcolo; that flag is kept separately
     * through its own setter.
     */
    public void setFgcalcolo(RepDTODocument fgcalcolo) {
		this.fgcalcolo = fgcalcolo;
	}

    public RepDTODocument getFgcalcolo() {
		return fgcalcolo;
	}

    public RepDTODocument getFgstralcio() {
		return fgstralcio;
	}

    public void setFgstralcio(RepDTODocument fgstralcio) {
		this.fgstralcio = fgstralcio;
	}

    
    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public String getNprat() {
        return nprat;
    }

    public void setTipstra(Long tipstra) {
        this.tipstra = tipstra;
    }

    public Long getTipstra() {
        return tipstra;
    }

    public void setFlgPratica(Boolean flgPratica) {
        this.flgPratica = flgPratica;
    }

    public Boolean getFlgPratica() {
        return flgPratica;
    }

    public void setFlgDetrai(Boolean flgDetrai) {
        this.flgDetrai = flgDetrai;
    }

    public Boolean getFlgDetrai() {
        return flgDetrai;
    }

    public void setPg1(Long pg1) {
        this.pg1 = pg1;
    }

    public Long getPg1() {
        return pg1;
    }

    public void setPg2(Long pg2) {
        this.pg2 = pg2;
    }

    public Long getPg2() {
        return pg2;
    }

    public void setPg3(Long pg3) {
        this.pg3 = pg3;
    }

    public Long getPg3() {
        return pg3;
    }

    public void setPg4(Long pg4) {
        this.pg4 = pg4;
    }

    public Long getPg4() {
        return pg4;
    }

    public void setPg5(Long pg5) {
        this.pg5 = pg5;
    }

    public Long getPg5() {
        return pg5;
    }

    public void setIour1(Double iour1) {
        this.iour1 = iour1;
    }

    public Double getIour1() {
        return iour1;
    }

    public void setIour2(Double iour2) {
        this.iour2 = iour2;
    }

    public Double getIour2() {
        return iour2;
    }

    public void setIour3(Double iour3) {
        this.iour3 = iour3;
    }

    public Double getIour3() {
        return iour3;
    }

    public void setIour4(Double iour4) {
        this.iour4 = iour4;
    }

    public Double getIour4() {
        return iour4;
    }

    public void setIour5(Double iour5) {
        this.iour5 = iour5;
    }

    public Double getIour5() {
        return iour5;
    }

    public void setIour6(Double iour6) {
        this.iour6 = iour6;
    }

    public Double getIour6() {
        return iour6;
    }

    public void setIour7(Double iour7) {
        this.iour7 = iour7;
    }

    public Double getIour7() {
        return iour7;
    }

    public void setIour8(Double iour8) {
        this.iour8 = iour8;
    }

    public Double getIour8() {
        return iour8;
    }

    public void setIour9(Double iour9) {
        this.iour9 = iour9;
    }

    public Double getIour9() {
        return iour9;
    }

    public void setIour10(Double iour10) {
        this.iour10 = iour10;
    }

    public Double getIour10() {
        return iour10;
    }

    public void setIour11(Double iour11) {
        this.iour11 = iour11;
    }

    public Double getIour11() {
        return iour11;
    }

    public void setIour12(Double iour12) {
        this.iour12 = iour12;
    }

    public Double getIour12() {
        return iour12;
    }

    public void setIourtot(Double iourtot) {
		this.iourtot = iourtot;
	}

	public Double getIourtot() {
		return iourtot;
	}

	public void setIndper1(Long indper1) {
        this.indper1 = indper1;
    }

    public Long getIndper1() {
        return indper1;
    }

    public void setIndper2(Long indper2) {
        this.indper2 = indper2;
    }

    public Long getIndper2() {
        return indper2;
    }

    public void setIndper3(Long indper3) {
        this.indper3 = indper3;
    }

    public Long getIndper3() {
        return indper3;
    }

    public void setIocost(Double iocost) {
        this.iocost = iocost;
    }

    public Double getIocost() {
        return iocost;
    }

    public void setSupabr(Double supabr) {
        this.supabr = supabr;
    }

    public Double getSupabr() {
        return supabr;
    }

    public void setIn1abr(Double in1abr) {
        this.in1abr = in1abr;
    }

    public Double getIn1abr() {
        return in1abr;
    }

    public void setSupac1(Double supac1) {
        this.supac1 = supac1;
    }

    public Double getSupac1() {
        return supac1;
    }

    public void setSupac2(Double supac2) {
        this.supac2 = supac2;
    }

    public Double getSupac2() {
        return supac2;
    }

    public void setSnsico(String snsico) {
        this.snsico = snsico;
    }

    public String getSnsico() {
        return snsico;
    }

    public void setSupac3(Double supac3) {
        this.supac3 = supac3;
    }

    public Double getSupac3() {
        return supac3;
    }

    public void setSupac4(Double supac4) {
        this.supac4 = supac4;
    }

    public Double getSupac4() {
        return supac4;
    }

    public void setSupacc(Double supacc) {
        this.supacc = supacc;
    }

    public Double getSupacc() {
        return supacc;
    }

    public void setSupsp(Double supsp) {
        this.supsp = supsp;
    }

    public Double getSupsp() {
        return supsp;
    }

    public void setIn2acc(Double in2acc) {
        this.in2acc = in2acc;
    }

    public Double getIn2acc() {
        return in2acc;
    }

    public void setAscesc(String ascesc) {
        this.ascesc = ascesc;
    }

    public String getAscesc() {
        return ascesc;
    }

    public void setScaser(String scaser) {
        this.scaser = scaser;
    }

    public String getScaser() {
        return scaser;
    }

    public void setAltli(String altli) {
        this.altli = altli;
    }

    public String getAltli() {
        return altli;
    }

    public void setPiscin(String piscin) {
        this.piscin = piscin;
    }

    public String getPiscin() {
        return piscin;
    }

    public void setAllocu(String allocu) {
        this.allocu = allocu;
    }

    public String getAllocu() {
        return allocu;
    }

    public void setIn3car(Double in3car) {
        this.in3car = in3car;
    }

    public Double getIn3car() {
        return in3car;
    }

    public void setClassen(Long classen) {
        this.classen = classen;
    }

    public Long getClassen() {
        return classen;
    }

    public void setIn5m(Double in5m) {
        this.in5m = in5m;
    }

    public Double getIn5m() {
        return in5m;
    }

    public void setSupsc(Double supsc) {
        this.supsc = supsc;
    }

    public Double getSupsc() {
        return supsc;
    }

    public void setSupsn(Double supsn) {
        this.supsn = supsn;
    }

    public Double getSupsn() {
        return supsn;
    }

    public void setSupsa(Double supsa) {
        this.supsa = supsa;
    }

    public Double getSupsa() {
        return supsa;
    }

    public void setSupcon(Double supcon) {
        this.supcon = supcon;
    }

    public Double getSupcon() {
        return supcon;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setIoumon(Double ioumon) {
        this.ioumon = ioumon;
    }

    public Double getIoumon() {
        return ioumon;
    }

    public void setClasse(Long classe) {
        this.classe = classe;
    }

    public Long getClasse() {
        return classe;
    }

    public void setTabaA1(Double tabaA1) {
		this.tabaA1 = tabaA1;
	}

	public Double getTabaA1() {
		return tabaA1;
	}

	public void setTabbA2(Double tabbA2) {
		this.tabbA2 = tabbA2;
	}

	public Double getTabbA2() {
		return tabbA2;
	}

	public void setTabcA3(Double tabcA3) {
		this.tabcA3 = tabcA3;
	}

	public Double getTabcA3() {
		return tabcA3;
	}

	public void setAliRidA(Double aliRidA) {
		this.aliRidA = aliRidA;
	}

	public Double getAliRidA() {
		return aliRidA;
	}

	public void setAliMag(Double aliMag) {
		this.aliMag = aliMag;
	}

	public Double getAliMag() {
		return aliMag;
	}

	public void setFlgExAgricola(Boolean flgExAgricola) {
        this.flgExAgricola = flgExAgricola;
    }

	public Boolean getFlgExAgricola() {
        return flgExAgricola;
    }

	public void setAblusso(Boolean ablusso) {
        this.ablusso = ablusso;
    }

	public Boolean getAblusso() {
        return ablusso;
    }

	
    public void setCostoa(Double costoa) {
        this.costoa = costoa;
    }

    public Double getCostoa() {
        return costoa;
    }

    public void setCostob(Double costob) {
        this.costob = costob;
    }

    public Double getCostob() {
        return costob;
    }
    

	public Long getNumeroRiga() {
		return numeroRiga;
	}

	public void setNumeroRiga(Long numeroRiga) {
		this.numeroRiga = numeroRiga;
	}

	public Long getProgeNumint() {
		return progeNumint;
	}

	public void setProgeNumint(Long progeNumint) {
		this.progeNumint = progeNumint;
	}

	/**
	 * Returns the pkid inside proge, or null when proge is null; for example after setIdProge(42L)
	 * it returns 42, and after setProge(null) it returns null.
	 */
	public Long getIdProge() {
        return proge != null ? proge.getPkid() : null;
    }

    /**
     * A non-null id reuses the existing proge wrapper if there is one and only overwrites its
     * pkid, so any other object holding the same wrapper sees the new id. A null id discards the
     * whole wrapper rather than clearing its pkid. For example, setIdProge(7L) on a null proge
     * creates a new CdtDTOPkLite with pkid 7, and setIdProge(null) then makes getProge return
     * null.
     */
    public void setIdProge(Long idProge) {
        if(idProge != null) {
            if(proge == null)
                proge = new CdtDTOPkLite();
            proge.setPkid(idProge);
        } else
        	proge = null;
    }

    /**
     * Same rule as getIdProge, applied to tarxoner: its pkid when the wrapper exists, otherwise
     * null.
     */
    public Long getIdTarxoner() {
        return tarxoner != null ? tarxoner.getPkid() : null;
    }

    /**
     * Mirrors setIdProge: a non-null id creates tarxoner when absent and then writes its pkid,
     * while a null id sets tarxoner itself to null.
     */
    public void setIdTarxoner(Long idTarxoner) {
        if(idTarxoner != null) {
            if(tarxoner == null)
            	tarxoner = new CdtDTOPkLite();
            tarxoner.setPkid(idTarxoner);
        } else
        	tarxoner = null;
    }

	public boolean isNuovaTariffaEM() {
		return nuovaTariffaEM;
	}

	public void setNuovaTariffaEM(boolean nuovaTariffaEM) {
		this.nuovaTariffaEM = nuovaTariffaEM;
	}


    /**
     * Per mostrare il valore -iourtot in griglia (e nella modale) se la
     * pratica che lo ha generato ha flgDetrai=true; tale campo contiene
     * sempre il valore positivo, ma la sua influenza
     * è sulla somma totale dei costi della pratica che viene sottratta!
     * quindi per coerenza è meglio mostrare in griglia e nella modale
     * il valore negativo in questo caso; il ragionamento vale anche per
     * iocost;
     * ATTENZIONE: questo metodo restituisce iourtot, SENZA MODIFICARE IL
     * SUO VALORE INTERNO; da utilizzare SOLO per VISUALIZZARE il dato!
     */
	public Double getIourtotGriglia() {
		// Boolean.TRUE.equals lets a null flgDetrai count as false instead of failing on unboxing,
		// and the null check on iourtot is needed because negating a null Double would throw.
		// Example: iourtot 1500.0 with flgDetrai true gives -1500.0; with flgDetrai false or null
		// it gives 1500.0; a null iourtot gives null.
		if(Boolean.TRUE.equals(flgDetrai) && iourtot != null)
			return - iourtot;
		else
			return iourtot;
	}
	/**
	 * Accepts and discards the value, so setting the IourtotGriglia property has no effect on
	 * iourtot or on what the getter returns.
	 */
	public void setIourtotGriglia(Double iourtotGriglia) {
	}
    
    /**
     * Per mostrare il valore -iocost in griglia (e nella modale) se la
     * pratica che lo ha generato ha flgDetrai=true; tale campo contiene
     * sempre il valore positivo, ma la sua influenza
     * è sulla somma totale dei costi della pratica che viene sottratta!
     * quindi per coerenza è meglio mostrare in griglia e nella modale
     * il valore negativo in questo caso; il ragionamento vale anche per
     * iourtot;
     * ATTENZIONE: questo metodo restituisce iocost, SENZA MODIFICARE IL
     * SUO VALORE INTERNO; da utilizzare SOLO per VISUALIZZARE il dato!
     */
	public Double getIocostGriglia() {
		// Same rule as getIourtotGriglia applied to iocost: iocost 200.0 with flgDetrai true gives
		// -200.0, otherwise 200.0, and a null iocost stays null.
		if(Boolean.TRUE.equals(flgDetrai) && iocost != null)
			return - iocost;
		else
			return iocost;
	}
	/**
	 * Does nothing; iocost can be changed only through setIocost.
	 */
	public void setIocostGriglia(Double iocostGriglia) {
	}

	/**
	 * Vero se il tipo stralcio vale
	 * CR_TIPSTRA_ONERE_IN_SANATORIA
	 */
	public boolean getInSanatoria() {
		// equals is called on the constant, so a null tipstra yields false instead of a
		// NullPointerException; the result is true only when the constant equals the current
		// tipstra.
		if (ApeDACContri.CR_TIPSTRA_ONERE_IN_SANATORIA.equals(getTipstra()))
			return true;
		else
			return false;
	}
	/**
	 * Accepts and ignores the value; the property always follows tipstra.
	 */
	public void setInSanatoria(boolean inSanatoria) {
	}
	

	/**
	 * Primitive flag, false until set; nothing in this class derives it from fgcalcolo or
	 * fgstralcio.
	 */
	private boolean hasGestioneFgCalcolo;
    public boolean isHasGestioneFgCalcolo() {
		return hasGestioneFgCalcolo;
	}
	public void setHasGestioneFgCalcolo(boolean hasGestioneFgCalcolo) {
		this.hasGestioneFgCalcolo = hasGestioneFgCalcolo;
	}
	
  
// -----------------------------------------------------------------------------------------
// -----------------------------  PER L'INTERFACCIA DI PAGAMENTO -----------------------------
	
  	private PagDTODocTestata pagdocGenerato;
  	/**
  	 * The list and Date setters in this payment section keep the caller's object itself, so later
  	 * changes the caller makes to that list or Date show up in this DTO.
  	 */
  	private List<PagDTODocDettaglio> pagdocGeneratoDettagli;
  	private List<PagDTOOpzioniPag> pagdocOpzioniPag;
  	/**
  	 * These three flags start false; no method here sets one from another, so whether an error or
  	 * a warning is shown depends only on what the caller sets.
  	 */
  	private boolean controlloFinanziaria;
  	private boolean showErrorControlloFinanziaria;
  	private boolean showWarningControlloFinanziaria;
  	/**
  	 * Integer wrapper, so it is null until set, unlike the primitive flags above it.
  	 */
  	private Integer esitoWarningControlloFinanziaria;
  	
 
  	private String appPrefix;
  	/**
  	 * pagdoc and the tabrat ids are separate from pagdocGenerato; setting one does not touch the
  	 * other.
  	 */
  	private CdtDTOPkLite pagdoc;     // (l'attuale per edit)
  	/**
  	 * tabratImp is a primitive flag kept apart from idTabratImp; the class enforces no rule that
  	 * one is set when the other is.
  	 */
  	private boolean tabratImp;
  	private Long idTabratImp;  		 // (l'attuale per edit)
  	private Long idTabrat;  		 // (l'attuale per edit)
  	private List<ApeDTOTabratAgg> listaAgg;
  	private List<PraDTOPraticaDocumentoCollDetail> docDetails;
  	/**
  	 * docDaCancellare is only stored here; this class never removes its entries from docDetails.
  	 */
  	private List<CdtDTOPkLite> docDaCancellare;
  	private Date dataDoc;
  	private Date dataReg;
  	private String oggetto;
  	/**
  	 * nRate is a Long wrapper and may be null; its accessors are named getnRate and setnRate, with
  	 * a lowercase n, matching the interface methods they override.
  	 */
  	private Long nRate;
  	private Double impdov;
  	private Date dataScadenza;
  	private Double tassoInteressi;
  	private Date dataInteressi;
  	/**
  	 * Stored independently of tassoInteressi and dataInteressi; setting those does not change this
  	 * flag.
  	 */
  	private boolean interessiVisibili;


  	private MsgDTOMessage messageInit;
    private boolean radioModalitaPagamentoVisible;
    /**
     * Stored as set; it is not summed here from pagdocGeneratoDettagli or listaPagScomputo.
     */
    private Double totImportoDoc;
  	private List<ApeDTOPag> listaPagScomputo;

  	private String desDettaglio;
  	
  	private ApeDTOTotimp totimp;
  	
  	private Double snr;
  	
  	private Double totaleIncrementi;
  	
  	private Double vprec;

  	private String regioneCod;
	
  	@Override
	public PagDTODocTestata getPagdocGenerato() {
		return pagdocGenerato;
	}
	@Override
	public void setPagdocGenerato(PagDTODocTestata pagdocGenerato) {
		this.pagdocGenerato = pagdocGenerato;
	}
	@Override
	public List<PagDTODocDettaglio> getPagdocGeneratoDettagli() {
		return pagdocGeneratoDettagli;
	}
	@Override
	public void setPagdocGeneratoDettagli(List<PagDTODocDettaglio> pagdocGeneratoDettagli) {
		this.pagdocGeneratoDettagli = pagdocGeneratoDettagli;
	}
	@Override
	public List<PagDTOOpzioniPag> getPagdocOpzioniPag() {
		return pagdocOpzioniPag;
	}
	@Override
	public void setPagdocOpzioniPag(List<PagDTOOpzioniPag> pagdocOpzioniPag) {
		this.pagdocOpzioniPag = pagdocOpzioniPag;
	}
	@Override
	public boolean isControlloFinanziaria() {
		return controlloFinanziaria;
	}
	@Override
	public void setControlloFinanziaria(boolean controlloFinanziaria) {
		this.controlloFinanziaria = controlloFinanziaria;
	}
	@Override
	public boolean isShowErrorControlloFinanziaria() {
		return showErrorControlloFinanziaria;
	}
	@Override
	public void setShowErrorControlloFinanziaria(boolean showErrorControlloFinanziaria) {
		this.showErrorControlloFinanziaria = showErrorControlloFinanziaria;
	}
	@Override
	public boolean isShowWarningControlloFinanziaria() {
		return showWarningControlloFinanziaria;
	}
	@Override
	public void setShowWarningControlloFinanziaria(boolean showWarningControlloFinanziaria) {
		this.showWarningControlloFinanziaria = showWarningControlloFinanziaria;
	}
	@Override
	public Integer getEsitoWarningControlloFinanziaria() {
		return esitoWarningControlloFinanziaria;
	}
	@Override
	public void setEsitoWarningControlloFinanziaria(Integer esitoWarningControlloFinanziaria) {
		this.esitoWarningControlloFinanziaria = esitoWarningControlloFinanziaria;
	}
	@Override
	public CdtDTOPkLite getPagdoc() {
		return pagdoc;
	}
	@Override
	public void setPagdoc(CdtDTOPkLite pagdoc) {
		this.pagdoc = pagdoc;
	}
	@Override
	public boolean isTabratImp() {
		return tabratImp;
	}
	@Override
	public void setTabratImp(boolean tabratImp) {
		this.tabratImp = tabratImp;
	}
	@Override
	public Long getIdTabratImp() {
		return idTabratImp;
	}
	@Override
	public void setIdTabratImp(Long idTabratImp) {
		this.idTabratImp = idTabratImp;
	}
	@Override
	public Long getIdTabrat() {
		return idTabrat;
	}
	@Override
	public void setIdTabrat(Long idTabrat) {
		this.idTabrat = idTabrat;
	}
	@Override
	public List<ApeDTOTabratAgg> getListaAgg() {
		return listaAgg;
	}
	/**
	 * Stores the given list itself, so it stays shared with the caller; a null argument clears
	 * listaAgg.
	 */
	@Override
	public void setListaAgg(List<ApeDTOTabratAgg> listaIdAgg) {
		this.listaAgg = listaIdAgg;
	}
	@Override
	public List<PraDTOPraticaDocumentoCollDetail> getDocDetails() {
		return docDetails;
	}
	@Override
	public void setDocDetails(List<PraDTOPraticaDocumentoCollDetail> docDetails) {
		this.docDetails = docDetails;
	}
	@Override
	public List<CdtDTOPkLite> getDocDaCancellare() {
		return docDaCancellare;
	}
	@Override
	public void setDocDaCancellare(List<CdtDTOPkLite> docDaCancellare) {
		this.docDaCancellare = docDaCancellare;
	}
	@Override
	public String getAppPrefix() {
		return appPrefix;
	}
	@Override
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	@Override
	public Date getDataDoc() {
		return dataDoc;
	}

	@Override
	public void setDataDoc(Date dataDoc) {
		this.dataDoc=dataDoc;
	}

	@Override
	public Date getDataReg() {
		return dataReg;
	}

	@Override
	public void setDataReg(Date dataReg) {
		this.dataReg=dataReg;
	}

	@Override
	public String getOggetto() {
		return oggetto;
	}

	@Override
	public void setOggetto(String oggetto) {
		this.oggetto=oggetto;
	}

	@Override
	public Long getnRate() {
		return nRate;
	}

	@Override
	public void setnRate(Long nRate) {
		this.nRate=nRate;
	}

	@Override
	public Double getImpdov() {
		return impdov;
	}

	@Override
	public void setImpdov(Double impdov) {
		this.impdov=impdov;
	}

	@Override
	public Date getDataScadenza() {
		return dataScadenza;
	}

	@Override
	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza=dataScadenza;
	}

	@Override
	public Double getTassoInteressi() {
		return tassoInteressi;
	}

	@Override
	public void setTassoInteressi(Double tassoInteressi) {
		this.tassoInteressi=tassoInteressi;
	}

	@Override
	public Date getDataInteressi() {
		return dataInteressi;
	}

	@Override
	public void setDataInteressi(Date dataInteressi) {
		this.dataInteressi=dataInteressi;
	}

	@Override
	public boolean isInteressiVisibili() {
		return interessiVisibili;
	}

	@Override
	public void setInteressiVisibili(boolean interessiVisibili) {
		this.interessiVisibili = interessiVisibili;
	}

	@Override
	public MsgDTOMessage getMessageInit() {
		return messageInit;
	}

	@Override
	public void setMessageInit(MsgDTOMessage messageInit) {
		this.messageInit = messageInit;
	}

	@Override
	public boolean isRadioModalitaPagamentoVisible() {
		return radioModalitaPagamentoVisible;
	}

	@Override
	public void setRadioModalitaPagamentoVisible(boolean radioModalitaPagamentoVisible) {
		this.radioModalitaPagamentoVisible = radioModalitaPagamentoVisible;		
	}

	@Override
	public Double getTotImportoDoc() {
		return totImportoDoc;
	}

	@Override
	public void setTotImportoDoc(Double totImportoDoc) {
		this.totImportoDoc=totImportoDoc;
	}


    /**
     * Returns the stored list itself, not a copy, so callers that add or remove entries change
     * this DTO's list.
     */
    @Override
	public List<ApeDTOPag> getListaPagScomputo() {
		return listaPagScomputo;
	}

	@Override
	public void setListaPagScomputo(List<ApeDTOPag> listaPagScomputo) {
		this.listaPagScomputo = listaPagScomputo;
	}

	@Override
	public String getDesDettaglio() {
		return desDettaglio;
	}

	@Override
	public void setDesDettaglio(String desDettaglio) {
		this.desDettaglio = desDettaglio;
	}

	@Override
	public ApeDTOTotimp getTotimp() {
		return totimp;
	}

	@Override
	public void setTotimp(ApeDTOTotimp totimp) {
		this.totimp = totimp;
	}

	/**
	 * snr, totaleIncrementi and vprec are stored as given; no method in this class computes them
	 * from the amounts above.
	 */
	public Double getSnr() {
		return snr;
	}

	public void setSnr(Double snr) {
		this.snr = snr;
	}

	public Double getTotaleIncrementi() {
		return totaleIncrementi;
	}

	public void setTotaleIncrementi(Double totaleIncrementi) {
		this.totaleIncrementi = totaleIncrementi;
	}

	public Double getVprec() {
		return vprec;
	}

	public void setVprec(Double vprec) {
		this.vprec = vprec;
	}
	
	/**
	 * regioneCod is a free String with no check here against any list of codes.
	 */
	public String getRegioneCod() {
		return regioneCod;
	}
	
	public void setRegioneCod(String regioneCod) {
		this.regioneCod = regioneCod;
	}

}
