package it.normenix.suite.personale.pri.dto.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;

import java.util.Date;

/**
 * Shared state for the Voxpers DTOs. It is abstract, so only subclasses are created. The fields
 * are protected, so subclasses may read and write them directly, bypassing the accessors.
 */
public abstract class GpxDTOVoxpersAbstract extends CdtDTOLogBase {
    /**
     * Every numeric, flag and date field is a wrapper or reference type that starts as null.
     * Unboxing impValore, qtaOre or flgUlt without a null check throws NullPointerException.
     */
    protected Double  impValore;
    /**
     * Nothing ties dtaInizio to dtaFine. Either may be null or out of order and is stored
     * unchanged.
     */
    protected Date  dtaFine;
    protected Date  dtaInizio;
    protected CdtDTOPkLite persona;
    /**
     * voce holds a full GpxDTOVoce, while persona and the other links are CdtDTOPkLite.
     */
    protected GpxDTOVoce voce;
    protected String  desPersonali;
    protected String  desNote;
    /**
     * desNote, desNote2 and desNote3 are three independent fields. No setter joins or splits text
     * across them.
     */
    protected String  desNote2;
    protected String  desNote3;
    protected CdtDTOPkLite tpprovvini;
    protected String  codNumprovvini;
    protected Date  dtaProvvini;
    /**
     * qtaUlt and qtaUlt2 are boxed Doubles, so == between two of them compares references, not
     * amounts.
     */
    protected Double  qtaUlt;
    protected Double  qtaUlt2;
    /**
     * The names run in groups of three: desUlt, desUltl2, desUltl3 (with an l), then desUlt2,
     * desUlt22, desUlt23, and so on up to desUlt4. Mixing up desUltl2 and desUlt2 sets the wrong
     * field.
     */
    protected String  desUlt;
    protected String  desUltl2;
    protected String  desUltl3;
    protected String  desUlt2;
    protected String  desUlt22;
    protected String  desUlt23;
    protected String  desUlt3;
    protected String  desUlt32;
    protected String  desUlt33;
    protected String  desUlt4;
    protected String  desUlt42;
    protected String  desUlt43;
    /**
     * dtaUlt, dtaUlt2 and dtaUlt3 are stored by reference. Mutating a Date after passing it to a
     * setter changes this DTO as well.
     */
    protected Date  dtaUlt;
    protected Date  dtaUlt2;
    protected Date  dtaUlt3;
    protected Boolean  flgUlt;
    protected Double  impUlt;
    /**
     * qtaOre and qtaOrebase are set separately. No ratio or bound between them is enforced.
     */
    protected Double  qtaOre;
    protected Double  qtaOrebase;
    protected CdtDTOPkLite anagunica;
    /**
     * personasost is a separate link from persona; setting one never touches the other.
     */
    protected CdtDTOPkLite personasost;
    /**
     * docdocumenti is a CdtDTOPkLite link, while the external-document fields that follow are
     * plain values. Updating one never updates the others.
     */
    protected CdtDTOPkLite docdocumenti;
    protected String  codNumdocext;
    protected Date  dtaDocext;
    protected String  codKeydocext;
    protected String  desStatodocext;
    /**
     * setDesStatodocext does not refresh dtaAggstatodocext. A caller that changes the status must
     * set this date itself.
     */
    protected Date  dtaAggstatodocext;
    /**
     * desAnnotazione, desAnnotazione2 and desAnnotazione3 are independent fields, each set only by
     * its own setter.
     */
    protected String  desAnnotazione;
    protected String  desAnnotazione2;
    protected String  desAnnotazione3;

    /**
     * 
     * @param impValore 
     */
    public void setImpValore(Double impValore) {
        // Stored as given: null, negative, NaN and infinite values are all accepted.
        this.impValore = impValore;
    }

    /**
     * 
     * @return Double
     */
    public Double getImpValore() {
        return this.impValore;
    }

    /**
     * 
     * @param dtaFine 
     */
    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    /**
     * 
     * @return Date
     */
    public Date getDtaFine() {
        return this.dtaFine;
    }

    /**
     * 
     * @param dtaInizio 
     */
    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    /**
     * 
     * @return Date
     */
    public Date getDtaInizio() {
        return this.dtaInizio;
    }

    /**
     * 
     * @param persona CdtDTOPkLite
     */
    public void setPersona(CdtDTOPkLite persona) {
        this.persona = persona;
    }

    /**
     * 
     * @return CdtDTOPkLite
     */
    public CdtDTOPkLite getPersona() {
        return this.persona;
    }

    /**
     * 
     * @param voce GpxDTOVoce
     */
    public void setVoce(GpxDTOVoce voce) {
        this.voce = voce;
    }

    /**
     * 
     * @return GpxDTOVoce
     */
    public GpxDTOVoce getVoce() {
        return this.voce;
    }

    /**
     * 
     * @param desPersonali 
     */
    public void setDesPersonali(String desPersonali) {
        this.desPersonali = desPersonali;
    }

    /**
     * 
     * @return String
     */
    public String getDesPersonali() {
        return this.desPersonali;
    }

    /**
     * @return the desNote
     */
    public String getDesNote() {
        return desNote;
    }

    /**
     * @param desNote the desNote to set
     */
    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    /**
     * @return the desNote2
     */
    public String getDesNote2() {
        return desNote2;
    }

    /**
     * @param desNote2 the desNote2 to set
     */
    public void setDesNote2(String desNote2) {
        this.desNote2 = desNote2;
    }

    /**
     * @return the desNote3
     */
    public String getDesNote3() {
        return desNote3;
    }

    /**
     * @param desNote3 the desNote3 to set
     */
    public void setDesNote3(String desNote3) {
        this.desNote3 = desNote3;
    }

    /**
     * @return the tpprovvini
     */
    public CdtDTOPkLite getTpprovvini() {
        return tpprovvini;
    }

    /**
     * @param tpprovvini the tpprovvini to set
     */
    public void setTpprovvini(CdtDTOPkLite tpprovvini) {
        this.tpprovvini = tpprovvini;
    }

    /**
     * @return the codNumprovvini
     */
    public String getCodNumprovvini() {
        return codNumprovvini;
    }

    /**
     * @param codNumprovvini the codNumprovvini to set
     */
    public void setCodNumprovvini(String codNumprovvini) {
        this.codNumprovvini = codNumprovvini;
    }

    /**
     * @return the dtaProvvini
     */
    public Date getDtaProvvini() {
        return dtaProvvini;
    }

    /**
     * @param dtaProvvini the dtaProvvini to set
     */
    public void setDtaProvvini(Date dtaProvvini) {
        this.dtaProvvini = dtaProvvini;
    }

    /**
     * @return the qtaUlt
     */
    public Double getQtaUlt() {
        return qtaUlt;
    }

    /**
     * @param qtaUlt the qtaUlt to set
     */
    public void setQtaUlt(Double qtaUlt) {
        this.qtaUlt = qtaUlt;
    }

    /**
     * @return the qtaUlt2
     */
    public Double getQtaUlt2() {
        return qtaUlt2;
    }

    /**
     * @param qtaUlt2 the qtaUlt2 to set
     */
    public void setQtaUlt2(Double qtaUlt2) {
        this.qtaUlt2 = qtaUlt2;
    }

    /**
     * @return the desUlt
     */
    public String getDesUlt() {
        return desUlt;
    }

    /**
     * @param desUlt the desUlt to set
     */
    public void setDesUlt(String desUlt) {
        this.desUlt = desUlt;
    }

    /**
     * @return the desUltl2
     */
    public String getDesUltl2() {
        return desUltl2;
    }

    /**
     * @param desUltl2 the desUltl2 to set
     */
    public void setDesUltl2(String desUltl2) {
        this.desUltl2 = desUltl2;
    }

    /**
     * @return the desUltl3
     */
    public String getDesUltl3() {
        return desUltl3;
    }

    /**
     * @param desUltl3 the desUltl3 to set
     */
    public void setDesUltl3(String desUltl3) {
        this.desUltl3 = desUltl3;
    }

    /**
     * @return the desUlt2
     */
    public String getDesUlt2() {
        return desUlt2;
    }

    /**
     * @param desUlt2 the desUlt2 to set
     */
    public void setDesUlt2(String desUlt2) {
        this.desUlt2 = desUlt2;
    }

    /**
     * @return the desUlt22
     */
    public String getDesUlt22() {
        return desUlt22;
    }

    /**
     * @param desUlt22 the desUlt22 to set
     */
    public void setDesUlt22(String desUlt22) {
        this.desUlt22 = desUlt22;
    }

    /**
     * @return the desUlt23
     */
    public String getDesUlt23() {
        return desUlt23;
    }

    /**
     * @param desUlt23 the desUlt23 to set
     */
    public void setDesUlt23(String desUlt23) {
        this.desUlt23 = desUlt23;
    }

    /**
     * @return the desUlt3
     */
    public String getDesUlt3() {
        return desUlt3;
    }

    /**
     * @param desUlt3 the desUlt3 to set
     */
    public void setDesUlt3(String desUlt3) {
        this.desUlt3 = desUlt3;
    }

    /**
     * @return the desUlt32
     */
    public String getDesUlt32() {
        return desUlt32;
    }

    /**
     * @param desUlt32 the desUlt32 to set
     */
    public void setDesUlt32(String desUlt32) {
        this.desUlt32 = desUlt32;
    }

    /**
     * @return the desUlt33
     */
    public String getDesUlt33() {
        return desUlt33;
    }

    /**
     * @param desUlt33 the desUlt33 to set
     */
    public void setDesUlt33(String desUlt33) {
        this.desUlt33 = desUlt33;
    }

    /**
     * @return the desUlt4
     */
    public String getDesUlt4() {
        return desUlt4;
    }

    /**
     * @param desUlt4 the desUlt4 to set
     */
    public void setDesUlt4(String desUlt4) {
        this.desUlt4 = desUlt4;
    }

    /**
     * @return the desUlt42
     */
    public String getDesUlt42() {
        return desUlt42;
    }

    /**
     * @param desUlt42 the desUlt42 to set
     */
    public void setDesUlt42(String desUlt42) {
        this.desUlt42 = desUlt42;
    }

    /**
     * @return the desUlt43
     */
    public String getDesUlt43() {
        return desUlt43;
    }

    /**
     * @param desUlt43 the desUlt43 to set
     */
    public void setDesUlt43(String desUlt43) {
        this.desUlt43 = desUlt43;
    }

    /**
     * @return the dtaUlt
     */
    public Date getDtaUlt() {
        return dtaUlt;
    }

    /**
     * @param dtaUlt the dtaUlt to set
     */
    public void setDtaUlt(Date dtaUlt) {
        // Keeps the caller's Date instance; no copy is made.
        this.dtaUlt = dtaUlt;
    }

    /**
     * @return the dtaUlt2
     */
    public Date getDtaUlt2() {
        return dtaUlt2;
    }

    /**
     * @param dtaUlt2 the dtaUlt2 to set
     */
    public void setDtaUlt2(Date dtaUlt2) {
        this.dtaUlt2 = dtaUlt2;
    }

    /**
     * @return the dtaUlt3
     */
    public Date getDtaUlt3() {
        return dtaUlt3;
    }

    /**
     * @param dtaUlt3 the dtaUlt3 to set
     */
    public void setDtaUlt3(Date dtaUlt3) {
        this.dtaUlt3 = dtaUlt3;
    }

    /**
     * @return the flgUlt
     */
    public Boolean getFlgUlt() {
        return flgUlt;
    }

    /**
     * @param flgUlt the flgUlt to set
     */
    public void setFlgUlt(Boolean flgUlt) {
        this.flgUlt = flgUlt;
    }

    /**
     * @return the impUlt
     */
    public Double getImpUlt() {
        return impUlt;
    }

    /**
     * @param impUlt the impUlt to set
     */
    public void setImpUlt(Double impUlt) {
        // impUlt is separate from impValore, and setting one leaves the other unchanged.
        this.impUlt = impUlt;
    }
    
    /**
     * @return the qtaOre
     */
    public Double getQtaOre() {
        return qtaOre;
    }

    /**
     * @param qtaOre the qtaOre to set
     */
    public void setQtaOre(Double qtaOre) {
        this.qtaOre = qtaOre;
    }

    /**
     * @return the qtaOrebase
     */
    public Double getQtaOrebase() {
        return qtaOrebase;
    }

    /**
     * @param qtaOrebase the qtaOrebase to set
     */
    public void setQtaOrebase(Double qtaOrebase) {
        this.qtaOrebase = qtaOrebase;
    }

    /**
     * @return the anagunica
     */
    public CdtDTOPkLite getAnagunica() {
        return anagunica;
    }

    /**
     * @param anagunica the anagunica to set
     */
    public void setAnagunica(CdtDTOPkLite anagunica) {
        this.anagunica = anagunica;
    }

    /**
     * @return the personasost
     */
    public CdtDTOPkLite getPersonasost() {
        return personasost;
    }

    /**
     * @param personasost the personasost to set
     */
    public void setPersonasost(CdtDTOPkLite personasost) {
        this.personasost = personasost;
    }

    /**
     * @return the docdocumenti
     */
    public CdtDTOPkLite getDocdocumenti() {
        return docdocumenti;
    }

    /**
     * @param docdocumenti the docdocumenti to set
     */
    public void setDocdocumenti(CdtDTOPkLite docdocumenti) {
        this.docdocumenti = docdocumenti;
    }

    /**
     * @return the codNumdocext
     */
    public String getCodNumdocext() {
        return codNumdocext;
    }

    /**
     * @param codNumdocext the codNumdocext to set
     */
    public void setCodNumdocext(String codNumdocext) {
        this.codNumdocext = codNumdocext;
    }

    /**
     * @return the dtaDocext
     */
    public Date getDtaDocext() {
        return dtaDocext;
    }

    /**
     * @param dtaDocext the dtaDocext to set
     */
    public void setDtaDocext(Date dtaDocext) {
        this.dtaDocext = dtaDocext;
    }

    /**
     * @return the codKeydocext
     */
    public String getCodKeydocext() {
        return codKeydocext;
    }

    /**
     * @param codKeydocext the codKeydocext to set
     */
    public void setCodKeydocext(String codKeydocext) {
        this.codKeydocext = codKeydocext;
    }

    /**
     * @return the desStatodocext
     */
    public String getDesStatodocext() {
        return desStatodocext;
    }

    /**
     * @param desStatodocext the desStatodocext to set
     */
    public void setDesStatodocext(String desStatodocext) {
        this.desStatodocext = desStatodocext;
    }

    /**
     * @return the dtaAggstatodocext
     */
    public Date getDtaAggstatodocext() {
        return dtaAggstatodocext;
    }

    /**
     * @param dtaAggstatodocext the dtaAggstatodocext to set
     */
    public void setDtaAggstatodocext(Date dtaAggstatodocext) {
        this.dtaAggstatodocext = dtaAggstatodocext;
    }

    /**
     * @return the desAnnotazione
     */
    public String getDesAnnotazione() {
        return desAnnotazione;
    }

    /**
     * @param desAnnotazione the desAnnotazione to set
     */
    public void setDesAnnotazione(String desAnnotazione) {
        this.desAnnotazione = desAnnotazione;
    }

    /**
     * @return the desAnnotazione2
     */
    public String getDesAnnotazione2() {
        return desAnnotazione2;
    }

    /**
     * @param desAnnotazione2 the desAnnotazione2 to set
     */
    public void setDesAnnotazione2(String desAnnotazione2) {
        this.desAnnotazione2 = desAnnotazione2;
    }

    /**
     * @return the desAnnotazione3
     */
    public String getDesAnnotazione3() {
        return desAnnotazione3;
    }

    /**
     * @param desAnnotazione3 the desAnnotazione3 to set
     */
    public void setDesAnnotazione3(String desAnnotazione3) {
        this.desAnnotazione3 = desAnnotazione3;
    }
    
}
