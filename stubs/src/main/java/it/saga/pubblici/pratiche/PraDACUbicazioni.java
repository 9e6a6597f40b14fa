/* Stand-in for the backend library it.saga.*: entity PraDACUbicazioni, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.praticheCommercio.dacs.ApcDACTabEseUbi;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACUbicazioni extends CdtDACLogBaseClass {

    private Double kmFine;
    private Double kmInizio;
    private String indpro;
    private String note;
    private Long precisione;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAree aree;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accesso;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACProge proge;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACZone zone;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApcDACTabEseUbi tabeseubi;
    private String appPrefix;
    private String siglaMacrotipo;
    private String indirizzoDes;
    private String comuneDes;
    private Long tpross;
    private Long posizione;
    private String applicazione;
    private String codiceTrasco;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    private String nprat;
    private String flgProv;

    public Double getKmFine() {
        return kmFine;
    }

    public void setKmFine(Double kmFine) {
        this.kmFine = kmFine;
    }

    public Double getKmInizio() {
        return kmInizio;
    }

    public void setKmInizio(Double kmInizio) {
        this.kmInizio = kmInizio;
    }

    public String getIndpro() {
        return indpro;
    }

    public void setIndpro(String indpro) {
        this.indpro = indpro;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getPrecisione() {
        return precisione;
    }

    public void setPrecisione(Long precisione) {
        this.precisione = precisione;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public TerDACComuni getComune() {
        return comune;
    }

    public void setComune(TerDACComuni comune) {
        this.comune = comune;
    }

    public TerDACAree getAree() {
        return aree;
    }

    public void setAree(TerDACAree aree) {
        this.aree = aree;
    }

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
    }

    public ApeDACProge getProge() {
        return proge;
    }

    public void setProge(ApeDACProge proge) {
        this.proge = proge;
    }

    public TerDACZone getZone() {
        return zone;
    }

    public void setZone(TerDACZone zone) {
        this.zone = zone;
    }

    public ApcDACTabEseUbi getTabeseubi() {
        return tabeseubi;
    }

    public void setTabeseubi(ApcDACTabEseUbi tabeseubi) {
        this.tabeseubi = tabeseubi;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getSiglaMacrotipo() {
        return siglaMacrotipo;
    }

    public void setSiglaMacrotipo(String siglaMacrotipo) {
        this.siglaMacrotipo = siglaMacrotipo;
    }

    public String getIndirizzoDes() {
        return indirizzoDes;
    }

    public void setIndirizzoDes(String indirizzoDes) {
        this.indirizzoDes = indirizzoDes;
    }

    public String getComuneDes() {
        return comuneDes;
    }

    public void setComuneDes(String comuneDes) {
        this.comuneDes = comuneDes;
    }

    public Long getTpross() {
        return tpross;
    }

    public void setTpross(Long tpross) {
        this.tpross = tpross;
    }

    public Long getPosizione() {
        return posizione;
    }

    public void setPosizione(Long posizione) {
        this.posizione = posizione;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public String getFlgProv() {
        return flgProv;
    }

    public void setFlgProv(String flgProv) {
        this.flgProv = flgProv;
    }

    /** How precisely a location is given (precisione): the municipality, a street or area, an access, a description, a kilometre of a road. */
    public static final Long PRECISIONE_COMUNE = 1L;
    public static final Long PRECISIONE_VIA_AREA = 2L;
    public static final Long PRECISIONE_ACCESSO = 3L;
    public static final Long PRECISIONE_DESCRIZIONE = 4L;
    public static final Long PRECISIONE_CHILOMETRICA = 5L;

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return siglaMacrotipo;
    }
}
