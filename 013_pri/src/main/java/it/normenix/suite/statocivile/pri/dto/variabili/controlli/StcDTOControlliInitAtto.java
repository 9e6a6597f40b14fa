/*
 * Holds a flat set of display flags and texts: which checkboxes, buttons, panels and fields are
 * visible, enabled, editable or required, plus titles, an event string, seven loaded annotation
 * strings and a group of act-type markers. Nothing here computes or validates anything, so each
 * getter returns exactly what the last setter stored, or the field's initial value if no setter
 * has run. Defaults follow the field types: initialised wrappers start true, uninitialised Boolean
 * wrappers start null, and primitive booleans start false unless given a value. The nested DesAtto
 * class carries two string arrays and is reached through desAtto, which stays null until a caller
 * sets it.
 */
package it.normenix.suite.statocivile.pri.dto.variabili.controlli;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field at its
 * initializer or its Java default, and callers then change only the flags that differ from those
 * defaults.
 */
public class StcDTOControlliInitAtto {
    /**
     * These seven strings start null and are only stored and returned; nothing here trims or
     * checks them, so null and an empty string stay distinct for callers.
     */
    private String annotazioneTrascrizioneResidenzaMadreLoaded;
    private String annotazioneTrascrizioneResidenzaPadreLoaded;
    private String annotazioneTrascrizioneResidenzaSposoLoaded;
    private String annotazioneTrascrizioneResidenzaSposaLoaded;
    private String annotazioneTrascrizioneResidenzaDefuntoLoaded;

    private String annotazioneTrascrizioneResidenzaParte1Loaded;
    private String annotazioneTrascrizioneResidenzaParte2Loaded;

    /**
     * These checkbox flags are Boolean wrappers initialised to true, so a fresh instance shows and
     * enables all of them; passing null to a setter makes the getter return null, which throws
     * NullPointerException wherever a caller auto-unboxes it.
     */
    private Boolean chkAnnullatoVisible = true;
    private Boolean chkDaBonificareVisible = true;

    private Boolean chkCertificatoEnabled = true;
    private Boolean chkEstrattoEnabled = true;
    private Boolean chkStatisticaEnabled = true;
    private Boolean chkNatoMortoEnabled = true;
    private Boolean chkGemelloEnabled = true;
    private Boolean chkLegittimoEnabled = true;

    /**
     * Visibility is held apart from enablement, so a checkbox can be shown but disabled, for
     * example chkGemelloVisible true with chkGemelloEnabled false.
     */
    private Boolean chkCertificatoVisible = true;
    private Boolean chkEstrattoVisible = true;
    private Boolean chkStatisticaVisible = true;
    private Boolean chkNatoMortoVisible = true;
    private Boolean chkGemelloVisible = true;
    private Boolean chkLegittimoVisible = true;
    
    /**
     * Like the other checkbox flags, these start true, and the Enabled and Visible pairs are
     * independent fields.
     */
    private Boolean chkMortePresuntaEnabled = true;
    private Boolean chkMorteViolentaEnabled = true;
    
    private Boolean chkMortePresuntaVisible = true;
    private Boolean chkMorteViolentaVisible = true;

    private Boolean bloccoCertVisible = true;
    /**
     * Unlike bloccoCertVisible above, this Boolean has no initializer, so it reads null until its
     * setter runs.
     */
    private Boolean docPresentatiPlurale;

    /**
     * The fields carry an is prefix, but the accessors are getListaAnnotazioniVisible,
     * getCreaAnnotazioneVisible and getAnnotazioniEmpty. JavaBeans introspection therefore names
     * the properties listaAnnotazioniVisible, creaAnnotazioneVisible and annotazioniEmpty. All
     * three start null.
     */
    private Boolean isListaAnnotazioniVisible;
    private Boolean isCreaAnnotazioneVisible;
    private Boolean isAnnotazioniEmpty;

    private String titolo;
    private String lblAttoTitolo;
    /**
     * eventoVisible is a primitive, so it starts false and can never be null, unlike the Boolean
     * flags around it.
     */
    private boolean eventoVisible;
    private String evento;
    
    /**
     * The button flags and pkidAttoRequired all start true; btnNumeroVisible and btnNumeroEnabled
     * are separate fields, so the number button can be shown while disabled.
     */
    private Boolean btnAnteprimaVisible      = true;
    private Boolean btnRistampaAttoVisible   = true;
    private Boolean btnEdizioneManualeVisible= true;
    private Boolean btnCambiaMargineVisible  = true;
    private Boolean btnNumeroVisible         = true;
    private Boolean btnNumeroEnabled         = true;
    private Boolean pkidAttoRequired         = true;
    

    /**
     * The panel flags start false, so no panel is active on a fresh instance; nothing in this
     * class stops more than one of the three from being set true at the same time.
     */
    private boolean pnlAttoOriAttivo = false;
    private boolean pnlAttoTraAttivo = false;
    private boolean pnlAttoTra2Attivo = false;

    /**
     * Every edt flag starts true except edtNumero, which starts false, so on a fresh instance
     * isEdtNumero is the only edt getter that returns false.
     */
    private boolean edtUfficiale = true;
    private boolean edtNumero = false;
    private boolean edtAnno = true;
    private boolean edtUfficio = true;
    private boolean edtVolume = true;
    private boolean edtSubSerie = true;
    private boolean edtTomo = true;
    private boolean edtComune = true;
    private boolean edtDataReg = true;

    /**
     * UfficialeVisible begins with a capital letter, unlike its neighbours, but its accessors are
     * isUfficialeVisible and setUfficialeVisible, so the bean property is still ufficialeVisible.
     */
    private boolean UfficialeVisible = true;
    private boolean tomoVisible = true;
    private boolean volumeVisible = true;
    private boolean ufficioVisible = true;

    /**
     * These five required flags have no initializer, so each reads false until set. They are
     * independent of the edt flags, so a field can be marked required without being editable.
     */
    private boolean annoRequired;
    private boolean comuneRequired;
    private boolean numeroRequired;
    private boolean ufficialeRequired;
    private boolean dataRegRequired;

    /**
     * flagsGestioneVisible is a Boolean with no initializer, so it reads null rather than false
     * until it is set.
     */
    private Boolean flagsGestioneVisible;

    /**
     * descrizioneVisible is a primitive and so starts false.
     */
    private boolean descrizioneVisible;

    /**
     * The explicit false here is the same as the primitive default.
     */
    private boolean aggiuntaSoggetti = false;
    
    /**
     * The Boolean markers from here to praticaCapacitaMatrimoniale have no initializers, so each
     * has three states: null when never set, true, or false. A caller that tests one with a plain
     * if must handle null first.
     */
    private Boolean capacitaMatrimoniale;
    
    private Boolean richiestaUnioneCivile;
    
    private Boolean attoBianco;
    private Boolean attoMatrimonio;
    private Boolean parte1;
    
    private Boolean attoNascita;
    private Boolean attoMorte;
    
    private Boolean pubblicazioneRichiestaDaAltroComune;
    
    private Boolean praticaCapacitaMatrimoniale;
    
	/**
	 * DesAtto is a non-static inner class, so each instance needs an enclosing object and is
	 * created as in dto.new DesAtto(); both of its arrays start null.
	 */
	public class DesAtto {
        private String[] desAttoAperto;
        private String[] desUltimoAtto;

        public String[] getDesAttoAperto() {
            return desAttoAperto;
        }

        /**
         * The setter stores the caller's array reference itself, so a later change to that array's
         * elements through the caller's variable also shows through getDesAttoAperto, and the
         * reverse also holds.
         */
        public void setDesAttoAperto(String[] desAttoAperto) {
            this.desAttoAperto = desAttoAperto;
        }

        public String[] getDesUltimoAtto() {
            return desUltimoAtto;
        }

        /**
         * This setter has the same aliasing as setDesAttoAperto: the stored array and the caller's
         * array are one object.
         */
        public void setDesUltimoAtto(String[] desUltimoAtto) {
            this.desUltimoAtto = desUltimoAtto;
        }

    }

    /**
     * desAtto starts null, so getDesAtto returns null until setDesAtto runs; a caller must build
     * and set a DesAtto before it reads either array.
     */
    private DesAtto desAtto;
    
    public DesAtto getDesAtto() {
        return desAtto;
    }

    public void setDesAtto(DesAtto desAtto) {
        this.desAtto = desAtto;
    }

    public boolean isEventoVisible() {
        return eventoVisible;
    }

    public void setEventoVisible(boolean eventoVisible) {
        this.eventoVisible = eventoVisible;
    }

    public String getEvento() {
        return evento;
    }

    public void setEvento(String evento) {
        this.evento = evento;
    }

    public boolean isUfficialeVisible() {
        return UfficialeVisible;
    }

    /**
     * The assignment needs no this prefix because the parameter ufficialeVisible and the field
     * UfficialeVisible differ in case and are separate identifiers; giving the parameter the
     * field's exact name would turn this line into a self-assignment.
     */
    public void setUfficialeVisible(boolean ufficialeVisible) {
        UfficialeVisible = ufficialeVisible;
    }

    public boolean isTomoVisible() {
        return tomoVisible;
    }

    public void setTomoVisible(boolean tomoVisible) {
        this.tomoVisible = tomoVisible;
    }

    public boolean isVolumeVisible() {
        return volumeVisible;
    }

    public void setVolumeVisible(boolean volumeVisible) {
        this.volumeVisible = volumeVisible;
    }

    public boolean isUfficioVisible() {
        return ufficioVisible;
    }

    public void setUfficioVisible(boolean ufficioVisible) {
        this.ufficioVisible = ufficioVisible;
    }

    /**
     * Returns false on a fresh instance, as do the other four required getters below.
     */
    public boolean isAnnoRequired() {
        return annoRequired;
    }

    public void setAnnoRequired(boolean annoRequired) {
        this.annoRequired = annoRequired;
    }

    public boolean isComuneRequired() {
        return comuneRequired;
    }

    public void setComuneRequired(boolean comuneRequired) {
        this.comuneRequired = comuneRequired;
    }

    public boolean isNumeroRequired() {
        return numeroRequired;
    }

    public void setNumeroRequired(boolean numeroRequired) {
        this.numeroRequired = numeroRequired;
    }

    public boolean isUfficialeRequired() {
        return ufficialeRequired;
    }

    public void setUfficialeRequired(boolean ufficialeRequired) {
        this.ufficialeRequired = ufficialeRequired;
    }

    public boolean isDataRegRequired() {
        return dataRegRequired;
    }

    public void setDataRegRequired(boolean dataRegRequired) {
        this.dataRegRequired = dataRegRequired;
    }

    /**
     * Returns null until the matching setter has run, and the same holds for the other six
     * annotation getters.
     */
    public String getAnnotazioneTrascrizioneResidenzaMadreLoaded() {
        return annotazioneTrascrizioneResidenzaMadreLoaded;
    }

    public void setAnnotazioneTrascrizioneResidenzaMadreLoaded(String annotazioneTrascrizioneResidenzaMadreLoaded) {
        this.annotazioneTrascrizioneResidenzaMadreLoaded = annotazioneTrascrizioneResidenzaMadreLoaded;
    }

    public String getAnnotazioneTrascrizioneResidenzaPadreLoaded() {
        return annotazioneTrascrizioneResidenzaPadreLoaded;
    }

    public void setAnnotazioneTrascrizioneResidenzaPadreLoaded(String annotazioneTrascrizioneResidenzaPadreLoaded) {
        this.annotazioneTrascrizioneResidenzaPadreLoaded = annotazioneTrascrizioneResidenzaPadreLoaded;
    }

    public String getAnnotazioneTrascrizioneResidenzaSposoLoaded() {
        return annotazioneTrascrizioneResidenzaSposoLoaded;
    }

    public void setAnnotazioneTrascrizioneResidenzaSposoLoaded(String annotazioneTrascrizioneResidenzaSposoLoaded) {
        this.annotazioneTrascrizioneResidenzaSposoLoaded = annotazioneTrascrizioneResidenzaSposoLoaded;
    }

    public String getAnnotazioneTrascrizioneResidenzaSposaLoaded() {
        return annotazioneTrascrizioneResidenzaSposaLoaded;
    }

    public void setAnnotazioneTrascrizioneResidenzaSposaLoaded(String annotazioneTrascrizioneResidenzaSposaLoaded) {
        this.annotazioneTrascrizioneResidenzaSposaLoaded = annotazioneTrascrizioneResidenzaSposaLoaded;
    }

    public String getAnnotazioneTrascrizioneResidenzaDefuntoLoaded() {
        return annotazioneTrascrizioneResidenzaDefuntoLoaded;
    }

    public void setAnnotazioneTrascrizioneResidenzaDefuntoLoaded(
            String annotazioneTrascrizioneResidenzaDefuntoLoaded) {
        this.annotazioneTrascrizioneResidenzaDefuntoLoaded = annotazioneTrascrizioneResidenzaDefuntoLoaded;
    }

    public String getAnnotazioneTrascrizioneResidenzaParte1Loaded() {
        return annotazioneTrascrizioneResidenzaParte1Loaded;
    }

    public void setAnnotazioneTrascrizioneResidenzaParte1Loaded(
            String annotazioneTrascrizioneResidenzaParte1Loaded) {
        this.annotazioneTrascrizioneResidenzaParte1Loaded = annotazioneTrascrizioneResidenzaParte1Loaded;
    }

    public String getAnnotazioneTrascrizioneResidenzaParte2Loaded() {
        return annotazioneTrascrizioneResidenzaParte2Loaded;
    }

    public void setAnnotazioneTrascrizioneResidenzaParte2Loaded(
            String annotazioneTrascrizioneResidenzaParte2Loaded) {
        this.annotazioneTrascrizioneResidenzaParte2Loaded = annotazioneTrascrizioneResidenzaParte2Loaded;
    }
    /**
     * The Boolean accessors use get rather than is because JavaBeans accepts the is prefix only
     * for primitive boolean. This getter returns true on a fresh instance.
     */
    public Boolean getChkAnnullatoVisible() {
        return chkAnnullatoVisible;
    }

    public void setChkAnnullatoVisible(Boolean chkAnnullatoVisible) {
        this.chkAnnullatoVisible = chkAnnullatoVisible;
    }

    public Boolean getChkDaBonificareVisible() {
        return chkDaBonificareVisible;
    }

    public void setChkDaBonificareVisible(Boolean chkDaBonificareVisible) {
        this.chkDaBonificareVisible = chkDaBonificareVisible;
    }

    public Boolean getChkCertificatoEnabled() {
        return chkCertificatoEnabled;
    }

    public void setChkCertificatoEnabled(Boolean chkCertificatoEnabled) {
        this.chkCertificatoEnabled = chkCertificatoEnabled;
    }

    public Boolean getChkEstrattoEnabled() {
        return chkEstrattoEnabled;
    }

    public void setChkEstrattoEnabled(Boolean chkEstrattoEnabled) {
        this.chkEstrattoEnabled = chkEstrattoEnabled;
    }

    public Boolean getChkStatisticaEnabled() {
        return chkStatisticaEnabled;
    }

    public void setChkStatisticaEnabled(Boolean chkStatisticaEnabled) {
        this.chkStatisticaEnabled = chkStatisticaEnabled;
    }

    public Boolean getChkNatoMortoEnabled() {
        return chkNatoMortoEnabled;
    }

    public void setChkNatoMortoEnabled(Boolean chkNatoMortoEnabled) {
        this.chkNatoMortoEnabled = chkNatoMortoEnabled;
    }

    public Boolean getChkGemelloEnabled() {
        return chkGemelloEnabled;
    }

    public void setChkGemelloEnabled(Boolean chkGemelloEnabled) {
        this.chkGemelloEnabled = chkGemelloEnabled;
    }

    public Boolean getChkLegittimoEnabled() {
        return chkLegittimoEnabled;
    }

    public void setChkLegittimoEnabled(Boolean chkLegittimoEnabled) {
        this.chkLegittimoEnabled = chkLegittimoEnabled;
    }
    
    public Boolean getChkMortePresuntaEnabled() {
        return chkMortePresuntaEnabled;
    }

    public void setChkMortePresuntaEnabled(Boolean chkMortePresuntaEnabled) {
        this.chkMortePresuntaEnabled = chkMortePresuntaEnabled;
    }

    public Boolean getChkMorteViolentaEnabled() {
        return chkMorteViolentaEnabled;
    }

    public void setChkMorteViolentaEnabled(Boolean chkMorteViolentaEnabled) {
        this.chkMorteViolentaEnabled = chkMorteViolentaEnabled;
    }

    public Boolean getChkCertificatoVisible() {
        return chkCertificatoVisible;
    }

    public void setChkCertificatoVisible(Boolean chkCertificatoVisible) {
        this.chkCertificatoVisible = chkCertificatoVisible;
    }

    public Boolean getChkEstrattoVisible() {
        return chkEstrattoVisible;
    }

    public void setChkEstrattoVisible(Boolean chkEstrattoVisible) {
        this.chkEstrattoVisible = chkEstrattoVisible;
    }

    public Boolean getChkStatisticaVisible() {
        return chkStatisticaVisible;
    }

    public void setChkStatisticaVisible(Boolean chkStatisticaVisible) {
        this.chkStatisticaVisible = chkStatisticaVisible;
    }

    public Boolean getChkNatoMortoVisible() {
        return chkNatoMortoVisible;
    }

    public void setChkNatoMortoVisible(Boolean chkNatoMortoVisible) {
        this.chkNatoMortoVisible = chkNatoMortoVisible;
    }

    public Boolean getChkGemelloVisible() {
        return chkGemelloVisible;
    }

    public void setChkGemelloVisible(Boolean chkGemelloVisible) {
        this.chkGemelloVisible = chkGemelloVisible;
    }

    public Boolean getChkLegittimoVisible() {
        return chkLegittimoVisible;
    }

    public void setChkLegittimoVisible(Boolean chkLegittimoVisible) {
        this.chkLegittimoVisible = chkLegittimoVisible;
    }
    
    public Boolean getChkMortePresuntaVisible() {
        return chkMortePresuntaVisible;
    }

    public void setChkMortePresuntaVisible(Boolean chkMortePresuntaVisible) {
        this.chkMortePresuntaVisible = chkMortePresuntaVisible;
    }

    public Boolean getChkMorteViolentaVisible() {
        return chkMorteViolentaVisible;
    }

    public void setChkMorteViolentaVisible(Boolean chkMorteViolentaVisible) {
        this.chkMorteViolentaVisible = chkMorteViolentaVisible;
    }

    public Boolean getBloccoCertVisible() {
        return bloccoCertVisible;
    }

    public void setBloccoCertVisible(Boolean bloccoCertVisible) {
        this.bloccoCertVisible = bloccoCertVisible;
    }

    /**
     * Returns null on a fresh instance, since this field has no initializer.
     */
    public Boolean getDocPresentatiPlurale() {
        return docPresentatiPlurale;
    }

    public void setDocPresentatiPlurale(Boolean docPresentatiPlurale) {
        this.docPresentatiPlurale = docPresentatiPlurale;
    }

    /**
     * Reads the field isListaAnnotazioniVisible, which is null until the setter below runs.
     */
    public Boolean getListaAnnotazioniVisible() {
        return isListaAnnotazioniVisible;
    }

    public void setListaAnnotazioniVisible(Boolean listaAnnotazioniVisible) {
        isListaAnnotazioniVisible = listaAnnotazioniVisible;
    }

    public Boolean getCreaAnnotazioneVisible() {
        return isCreaAnnotazioneVisible;
    }

    public void setCreaAnnotazioneVisible(Boolean creaAnnotazioneVisible) {
        isCreaAnnotazioneVisible = creaAnnotazioneVisible;
    }

    /**
     * Returns the field isAnnotazioniEmpty as it was set; nothing here derives it from any list,
     * so it can disagree with the actual annotation count if a caller does not keep it in step.
     */
    public Boolean getAnnotazioniEmpty() {
        return isAnnotazioniEmpty;
    }

    public void setAnnotazioniEmpty(Boolean annotazioniEmpty) {
        isAnnotazioniEmpty = annotazioniEmpty;
    }

    public String getTitolo() {
        return titolo;
    }

    public void setTitolo(String titolo) {
        this.titolo = titolo;
    }

    public String getLblAttoTitolo() {
        return lblAttoTitolo;
    }

    public void setLblAttoTitolo(String lblAttoTitolo) {
        this.lblAttoTitolo = lblAttoTitolo;
    }
    
    /* Bottoni Atto */
    
    public Boolean getBtnAnteprimaVisible() {
        return btnAnteprimaVisible;
    }

    public void setBtnAnteprimaVisible(Boolean btnAnteprimaVisible) {
        this.btnAnteprimaVisible = btnAnteprimaVisible;
    }
    public Boolean getBtnRistampaAttoVisible() {
        return btnRistampaAttoVisible;
    }

    public void setBtnRistampaAttoVisible(Boolean btnRistampaAttoVisible) {
        this.btnRistampaAttoVisible = btnRistampaAttoVisible;
    }
    public Boolean getBtnEdizioneManualeVisible() {
        return btnEdizioneManualeVisible;
    }

    public void setBtnEdizioneManualeVisible(Boolean btnEdizioneManualeVisible) {
        this.btnEdizioneManualeVisible = btnEdizioneManualeVisible;
    }
    public Boolean getBtnCambiaMargineVisible() {
        return btnCambiaMargineVisible;
    }

    public void setBtnCambiaMargineVisible(Boolean btnCambiaMargineVisible) {
        this.btnCambiaMargineVisible = btnCambiaMargineVisible;
    }
    public Boolean getBtnNumeroVisible() {
        return btnNumeroVisible;
    }

    public void setBtnNumeroVisible(Boolean btnNumeroVisible) {
		this.btnNumeroVisible = btnNumeroVisible;
    }
	public Boolean getBtnNumeroEnabled() {
        return btnNumeroEnabled;
    }

    public void setBtnNumeroEnabled(Boolean btnNumeroEnabled) {
		this.btnNumeroEnabled = btnNumeroEnabled;
    }
	/**
	 * Returns true on a fresh instance, unlike the primitive required flags, which start false.
	 */
	public Boolean getPkidAttoRequired() {
        return pkidAttoRequired;
    }

    public void setPkidAttoRequired(Boolean pkidAttoRequired) {
		this.pkidAttoRequired = pkidAttoRequired;
    }
	
	/**
	 * All three panel getters return false until their setters are called.
	 */
	public boolean isPnlAttoOriAttivo() {
        return pnlAttoOriAttivo;
    }

    public void setPnlAttoOriAttivo(boolean pnlAttoOriAttivo) {
        this.pnlAttoOriAttivo = pnlAttoOriAttivo;
    }

    public boolean isPnlAttoTraAttivo() {
        return pnlAttoTraAttivo;
    }

    public void setPnlAttoTraAttivo(boolean pnlAttoTraAttivo) {
        this.pnlAttoTraAttivo = pnlAttoTraAttivo;
    }

    public boolean isPnlAttoTra2Attivo() {
        return pnlAttoTra2Attivo;
    }

    public void setPnlAttoTra2Attivo(boolean pnlAttoTra2Attivo) {
        this.pnlAttoTra2Attivo = pnlAttoTra2Attivo;
    }
    
    public boolean isEdtUfficiale() {
        return edtUfficiale;
    }

    public void setEdtUfficiale(boolean edtUfficiale) {
        this.edtUfficiale = edtUfficiale;
    }

    /**
     * Returns false on a fresh instance; callers must call setEdtNumero(true) to make this the
     * same as the other edt flags.
     */
    public boolean isEdtNumero() {
        return edtNumero;
    }

    public void setEdtNumero(boolean edtNumero) {
        this.edtNumero = edtNumero;
    }

    public boolean isEdtAnno() {
        return edtAnno;
    }

    public void setEdtAnno(boolean edtAnno) {
        this.edtAnno = edtAnno;
    }

    public boolean isEdtUfficio() {
        return edtUfficio;
    }

    public void setEdtUfficio(boolean edtUfficio) {
        this.edtUfficio = edtUfficio;
    }

    public boolean isEdtVolume() {
        return edtVolume;
    }

    public void setEdtVolume(boolean edtVolume) {
        this.edtVolume = edtVolume;
    }

    public boolean isEdtSubSerie() {
        return edtSubSerie;
    }

    public void setEdtSubSerie(boolean edtSubSerie) {
        this.edtSubSerie = edtSubSerie;
    }

    public boolean isEdtTomo() {
        return edtTomo;
    }

    public void setEdtTomo(boolean edtTomo) {
        this.edtTomo = edtTomo;
    }

    public boolean isEdtComune() {
        return edtComune;
    }

    public void setEdtComune(boolean edtComune) {
        this.edtComune = edtComune;
    }

    public boolean isEdtDataReg() {
        return edtDataReg;
    }

    public void setEdtDataReg(boolean edtDataReg) {
        this.edtDataReg = edtDataReg;
    }
    
    

    /**
     * Returns null on a fresh instance, not false, so callers that unbox it must check for null
     * first.
     */
    public Boolean getFlagsGestioneVisible() {
		return flagsGestioneVisible;
	}

	public void setFlagsGestioneVisible(Boolean flagsGestioneVisible) {
		this.flagsGestioneVisible = flagsGestioneVisible;
	}

	public boolean isDescrizioneVisible() {
        return descrizioneVisible;
    }

    public void setDescrizioneVisible(boolean descrizioneVisible) {
        this.descrizioneVisible = descrizioneVisible;
    }
    
    /**
     * Returns false until setAggiuntaSoggetti(true) is called.
     */
    public boolean isAggiuntaSoggetti() {
		return aggiuntaSoggetti;
	}

	public void setAggiuntaSoggetti(boolean aggiuntaSoggetti) {
		this.aggiuntaSoggetti = aggiuntaSoggetti;
	}

    public Boolean getCapacitaMatrimoniale() {
        return capacitaMatrimoniale;
    }

    public void setCapacitaMatrimoniale(Boolean capacitaMatrimoniale) {
        this.capacitaMatrimoniale = capacitaMatrimoniale;
    }

    public Boolean getRichiestaUnioneCivile() {
        return richiestaUnioneCivile;
    }
    
    public void setRichiestaUnioneCivile(Boolean richiestaUnioneCivile) {
        this.richiestaUnioneCivile = richiestaUnioneCivile;
    }

    /**
     * Returns null when never set, so if (dto.getAttoBianco()) throws NullPointerException on
     * unboxing, whereas Boolean.TRUE.equals(dto.getAttoBianco()) gives false for both null and
     * false.
     */
    public Boolean getAttoBianco() {
        return attoBianco;
    }

    public void setAttoBianco(Boolean attoBianco) {
        this.attoBianco = attoBianco;
    }

    public Boolean getAttoMatrimonio() {
        return attoMatrimonio;
    }

    public void setAttoMatrimonio(Boolean attoMatrimonio) {
        this.attoMatrimonio = attoMatrimonio;
    }

    /**
     * Like the other act-type markers, this returns null until its setter runs.
     */
    public Boolean getParte1() {
        return parte1;
    }

    public void setParte1(Boolean parte1) {
        this.parte1 = parte1;
    }

    public Boolean getAttoNascita() {
        return attoNascita;
    }

    public void setAttoNascita(Boolean attoNascita) {
        this.attoNascita = attoNascita;
    }

    public Boolean getAttoMorte() {
        return attoMorte;
    }

    public void setAttoMorte(Boolean attoMorte) {
        this.attoMorte = attoMorte;
    }

    public Boolean getPubblicazioneRichiestaDaAltroComune() {
        return pubblicazioneRichiestaDaAltroComune;
    }

    public void setPubblicazioneRichiestaDaAltroComune(Boolean pubblicazioneRichiestaDaAltroComune) {
        this.pubblicazioneRichiestaDaAltroComune = pubblicazioneRichiestaDaAltroComune;
    }
    
    /**
     * Returns null until set, and is independent of getCapacitaMatrimoniale: setting one does not
     * change the other.
     */
    public Boolean getPraticaCapacitaMatrimoniale() {
        return praticaCapacitaMatrimoniale;
    }

    public void setPraticaCapacitaMatrimoniale(Boolean praticaCapacitaMatrimoniale) {
        this.praticaCapacitaMatrimoniale = praticaCapacitaMatrimoniale;
    }
    
}
