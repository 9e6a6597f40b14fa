/* Stand-in for the backend library it.saga.*: entity PraDACRiferimentiCatastali, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACCategorieCat;
import it.saga.library.territorio.TerDACEdifici;
import it.saga.library.territorio.TerDACImmobili;
import it.saga.library.territorio.TerDACQualitaCat;
import it.saga.pubblici.praticheCommercio.dacs.ApcDACTabEseRifcat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACRiferimentiCatastali extends CdtDACLogBaseClass {

    private String sezCensuaria;
    private String sviluppo;
    private String allegato;
    private Long idCarto;
    private String partita;
    private Double redditoAgrario;
    private Double redditoDominicale;
    private Double renditaEuro;
    private String classe;
    private String flgRifdef;
    private String noteCat;
    private String edi;
    private String partav;
    private String edifon;
    private String sez;
    private Long pm;
    private String sub;
    private Long den;
    private String par;
    private String fog;
    private String tipoct;
    private String comcat;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accesso;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApcDACTabEseRifcat tabeserifcat;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACEdifici edificio;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACImmobili immobile;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACProge proge;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACCategorieCat categoria;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACQualitaCat qualita;
    private String categoriaCod;
    private String appPrefix;
    private String siglaMacrotipo;
    private String via;
    private Integer civico;
    private String lettera;
    private String interno;
    private String piano;
    private Long fonte;
    private String applicazione;
    private String codiceTrasco;
    private String nprat;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public String getSezCensuaria() {
        return sezCensuaria;
    }

    public void setSezCensuaria(String sezCensuaria) {
        this.sezCensuaria = sezCensuaria;
    }

    public String getSviluppo() {
        return sviluppo;
    }

    public void setSviluppo(String sviluppo) {
        this.sviluppo = sviluppo;
    }

    public String getAllegato() {
        return allegato;
    }

    public void setAllegato(String allegato) {
        this.allegato = allegato;
    }

    public Long getIdCarto() {
        return idCarto;
    }

    public void setIdCarto(Long idCarto) {
        this.idCarto = idCarto;
    }

    public String getPartita() {
        return partita;
    }

    public void setPartita(String partita) {
        this.partita = partita;
    }

    public Double getRedditoAgrario() {
        return redditoAgrario;
    }

    public void setRedditoAgrario(Double redditoAgrario) {
        this.redditoAgrario = redditoAgrario;
    }

    public Double getRedditoDominicale() {
        return redditoDominicale;
    }

    public void setRedditoDominicale(Double redditoDominicale) {
        this.redditoDominicale = redditoDominicale;
    }

    public Double getRenditaEuro() {
        return renditaEuro;
    }

    public void setRenditaEuro(Double renditaEuro) {
        this.renditaEuro = renditaEuro;
    }

    public String getClasse() {
        return classe;
    }

    public void setClasse(String classe) {
        this.classe = classe;
    }

    public String getFlgRifdef() {
        return flgRifdef;
    }

    public void setFlgRifdef(String flgRifdef) {
        this.flgRifdef = flgRifdef;
    }

    public String getNoteCat() {
        return noteCat;
    }

    public void setNoteCat(String noteCat) {
        this.noteCat = noteCat;
    }

    public String getEdi() {
        return edi;
    }

    public void setEdi(String edi) {
        this.edi = edi;
    }

    public String getPartav() {
        return partav;
    }

    public void setPartav(String partav) {
        this.partav = partav;
    }

    public String getEdifon() {
        return edifon;
    }

    public void setEdifon(String edifon) {
        this.edifon = edifon;
    }

    public String getSez() {
        return sez;
    }

    public void setSez(String sez) {
        this.sez = sez;
    }

    public Long getPm() {
        return pm;
    }

    public void setPm(Long pm) {
        this.pm = pm;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public Long getDen() {
        return den;
    }

    public void setDen(Long den) {
        this.den = den;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getFog() {
        return fog;
    }

    public void setFog(String fog) {
        this.fog = fog;
    }

    public String getTipoct() {
        return tipoct;
    }

    public void setTipoct(String tipoct) {
        this.tipoct = tipoct;
    }

    public String getComcat() {
        return comcat;
    }

    public void setComcat(String comcat) {
        this.comcat = comcat;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
    }

    public ApcDACTabEseRifcat getTabeserifcat() {
        return tabeserifcat;
    }

    public void setTabeserifcat(ApcDACTabEseRifcat tabeserifcat) {
        this.tabeserifcat = tabeserifcat;
    }

    public TerDACEdifici getEdificio() {
        return edificio;
    }

    public void setEdificio(TerDACEdifici edificio) {
        this.edificio = edificio;
    }

    public TerDACImmobili getImmobile() {
        return immobile;
    }

    public void setImmobile(TerDACImmobili immobile) {
        this.immobile = immobile;
    }

    public ApeDACProge getProge() {
        return proge;
    }

    public void setProge(ApeDACProge proge) {
        this.proge = proge;
    }

    public TerDACCategorieCat getCategoria() {
        return categoria;
    }

    public void setCategoria(TerDACCategorieCat categoria) {
        this.categoria = categoria;
    }

    public TerDACQualitaCat getQualita() {
        return qualita;
    }

    public void setQualita(TerDACQualitaCat qualita) {
        this.qualita = qualita;
    }

    public String getCategoriaCod() {
        return categoriaCod;
    }

    public void setCategoriaCod(String categoriaCod) {
        this.categoriaCod = categoriaCod;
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

    public String getVia() {
        return via;
    }

    public void setVia(String via) {
        this.via = via;
    }

    public Integer getCivico() {
        return civico;
    }

    public void setCivico(Integer civico) {
        this.civico = civico;
    }

    public String getLettera() {
        return lettera;
    }

    public void setLettera(String lettera) {
        this.lettera = lettera;
    }

    public String getInterno() {
        return interno;
    }

    public void setInterno(String interno) {
        this.interno = interno;
    }

    public String getPiano() {
        return piano;
    }

    public void setPiano(String piano) {
        this.piano = piano;
    }

    public Long getFonte() {
        return fonte;
    }

    public void setFonte(Long fonte) {
        this.fonte = fonte;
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

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return siglaMacrotipo;
    }
}
