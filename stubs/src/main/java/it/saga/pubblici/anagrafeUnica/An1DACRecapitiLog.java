/* Stand-in for the backend library it.saga.*: an entity of the single registry (RecapitiLog). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class An1DACRecapitiLog extends CdtDACLogBaseClass {
    private Long id;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean confermato;
    private String cap;
    private String email;
    private String contea;
    private String presso;
    private String edificio;
    private String desGen;
    private String piano;
    private String interno;
    private String scala;
    private String corte;
    private String lettera;
    private Integer civico;
    private String specie;
    private String desLocalita;
    private String desLuogo;
    private String desArea;
    private String siglaProv;
    private String desComune;
    private String desStato;
    private Integer tipoRecord;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    private String locPost;
    private Long prog_snc;
    private String espInterno1;
    private String esponente;
    private Integer colore;
    private String scalaEsterna;
    private String secondario;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getConfermato() {
        return confermato;
    }

    public void setConfermato(Boolean confermato) {
        this.confermato = confermato;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContea() {
        return contea;
    }

    public void setContea(String contea) {
        this.contea = contea;
    }

    public String getPresso() {
        return presso;
    }

    public void setPresso(String presso) {
        this.presso = presso;
    }

    public String getEdificio() {
        return edificio;
    }

    public void setEdificio(String edificio) {
        this.edificio = edificio;
    }

    public String getDesGen() {
        return desGen;
    }

    public void setDesGen(String desGen) {
        this.desGen = desGen;
    }

    public String getPiano() {
        return piano;
    }

    public void setPiano(String piano) {
        this.piano = piano;
    }

    public String getInterno() {
        return interno;
    }

    public void setInterno(String interno) {
        this.interno = interno;
    }

    public String getScala() {
        return scala;
    }

    public void setScala(String scala) {
        this.scala = scala;
    }

    public String getCorte() {
        return corte;
    }

    public void setCorte(String corte) {
        this.corte = corte;
    }

    public String getLettera() {
        return lettera;
    }

    public void setLettera(String lettera) {
        this.lettera = lettera;
    }

    public Integer getCivico() {
        return civico;
    }

    public void setCivico(Integer civico) {
        this.civico = civico;
    }

    public String getSpecie() {
        return specie;
    }

    public void setSpecie(String specie) {
        this.specie = specie;
    }

    public String getDesLocalita() {
        return desLocalita;
    }

    public void setDesLocalita(String desLocalita) {
        this.desLocalita = desLocalita;
    }

    public String getDesLuogo() {
        return desLuogo;
    }

    public void setDesLuogo(String desLuogo) {
        this.desLuogo = desLuogo;
    }

    public String getDesArea() {
        return desArea;
    }

    public void setDesArea(String desArea) {
        this.desArea = desArea;
    }

    public String getSiglaProv() {
        return siglaProv;
    }

    public void setSiglaProv(String siglaProv) {
        this.siglaProv = siglaProv;
    }

    public String getDesComune() {
        return desComune;
    }

    public void setDesComune(String desComune) {
        this.desComune = desComune;
    }

    public String getDesStato() {
        return desStato;
    }

    public void setDesStato(String desStato) {
        this.desStato = desStato;
    }

    public Integer getTipoRecord() {
        return tipoRecord;
    }

    public void setTipoRecord(Integer tipoRecord) {
        this.tipoRecord = tipoRecord;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public String getLocPost() {
        return locPost;
    }

    public void setLocPost(String locPost) {
        this.locPost = locPost;
    }

    public Long getProg_snc() {
        return prog_snc;
    }

    public void setProg_snc(Long prog_snc) {
        this.prog_snc = prog_snc;
    }

    public String getEspInterno1() {
        return espInterno1;
    }

    public void setEspInterno1(String espInterno1) {
        this.espInterno1 = espInterno1;
    }

    public String getEsponente() {
        return esponente;
    }

    public void setEsponente(String esponente) {
        this.esponente = esponente;
    }

    public Integer getColore() {
        return colore;
    }

    public void setColore(Integer colore) {
        this.colore = colore;
    }

    public String getScalaEsterna() {
        return scalaEsterna;
    }

    public void setScalaEsterna(String scalaEsterna) {
        this.scalaEsterna = scalaEsterna;
    }

    public String getSecondario() {
        return secondario;
    }

    public void setSecondario(String secondario) {
        this.secondario = secondario;
    }

    /** The kinds of row (tipoRecord) of the log of contacts: before an import, data of the import, data in the registry, log alone. */
    public static final Integer TIPO_REC_BEFORE_IMPORT = 1;
    public static final Integer TIPO_REC_IMPORT_DATA = 2;
    public static final Integer TIPO_REC_DB_DATA = 3;
    public static final Integer TIPO_REC_LOG_ONLY = 4;

    /** The run of the cleaning that wrote the row. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.library.bonifiche.BonDACProcess tcProcess;
    /** The log row that a row of the registry's data is shown beside (not stored). */
    @javax.persistence.Transient
    private An1DACRecapitiLog sourceRowForGrid;

    public it.saga.library.bonifiche.BonDACProcess getTcProcess() {
        return tcProcess;
    }

    public void setTcProcess(it.saga.library.bonifiche.BonDACProcess tcProcess) {
        this.tcProcess = tcProcess;
    }

    public An1DACRecapitiLog getSourceRowForGrid() {
        return sourceRowForGrid;
    }

    public void setSourceRowForGrid(An1DACRecapitiLog sourceRowForGrid) {
        this.sourceRowForGrid = sourceRowForGrid;
    }

    /** Fills the row with the address of the contact (its access, town, province and state) and the person. */
    public void fillDataFromRecapito(An1DACRecapiti recapito, An1DACAnagrafeUnica anagrafica) {
        setAnagUnica(anagrafica);
        setEmail(recapito.getEmail());
        it.saga.library.territorio.TerDACAccessi accesso = recapito.getAccesso();
        if (accesso == null) {
            return;
        }
        setCap(accesso.getCapEreditandoSeNull());
        setScala(accesso.getScala());
        setInterno(accesso.getInterno());
        setPiano(accesso.getPiano());
        try {
            setCivico(accesso.getCivico() == null ? null : Integer.valueOf(accesso.getCivico().trim()));
        } catch (NumberFormatException e) {
            setEsponente(accesso.getCivico());
        }
        if (accesso.getComune() != null) {
            setDesComune(accesso.getComune().getDes());
            setSiglaProv(accesso.getComune().getSiglaProvincia());
            setDesStato(accesso.getComune().getStato() == null ? null : accesso.getComune().getStato().getDes());
        }
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desGen;
    }
}
