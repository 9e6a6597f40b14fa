/* Stand-in for the backend library it.saga.*: entity ApeDACAlloggi, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACCategorieCat;
import it.saga.library.territorio.TerDACEdifici;
import it.saga.library.territorio.TerDACImmobili;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACRiferimentiCatastali;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACAlloggi extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    private Long nvani;

    public Long getNvani() {
        return nvani;
    }

    public void setNvani(Long nvani) {
        this.nvani = nvani;
    }

    private Double supu;

    public Double getSupu() {
        return supu;
    }

    public void setSupu(Double supu) {
        this.supu = supu;
    }

    private Double supa;

    public Double getSupa() {
        return supa;
    }

    public void setSupa(Double supa) {
        this.supa = supa;
    }

    private Double supl;

    public Double getSupl() {
        return supl;
    }

    public void setSupl(Double supl) {
        this.supl = supl;
    }

    private Double supc;

    public Double getSupc() {
        return supc;
    }

    public void setSupc(Double supc) {
        this.supc = supc;
    }

    private Double supv;

    public Double getSupv() {
        return supv;
    }

    public void setSupv(Double supv) {
        this.supv = supv;
    }

    private Double volume;

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACG6cat g6cat;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACImmobili immobile;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACEdifici edificio;
    private String desall;
    private Long desuso;
    private String piano;
    private String nuocos;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACCategorieCat categoria;
    private String aggoneri;
    private Long percsupa;
    private Long percsupu;
    private Long percsupc;
    private Long percsupv;
    private Long percsupl;
    private Long percvol;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACRiferimentiCatastali riferimentoCatastale;

    public ApeDACG6cat getG6cat() {
        return g6cat;
    }

    public void setG6cat(ApeDACG6cat g6cat) {
        this.g6cat = g6cat;
    }

    public TerDACImmobili getImmobile() {
        return immobile;
    }

    public void setImmobile(TerDACImmobili immobile) {
        this.immobile = immobile;
    }

    public TerDACEdifici getEdificio() {
        return edificio;
    }

    public void setEdificio(TerDACEdifici edificio) {
        this.edificio = edificio;
    }

    public String getDesall() {
        return desall;
    }

    public void setDesall(String desall) {
        this.desall = desall;
    }

    public Long getDesuso() {
        return desuso;
    }

    public void setDesuso(Long desuso) {
        this.desuso = desuso;
    }

    public String getPiano() {
        return piano;
    }

    public void setPiano(String piano) {
        this.piano = piano;
    }

    public String getNuocos() {
        return nuocos;
    }

    public void setNuocos(String nuocos) {
        this.nuocos = nuocos;
    }

    public TerDACCategorieCat getCategoria() {
        return categoria;
    }

    public void setCategoria(TerDACCategorieCat categoria) {
        this.categoria = categoria;
    }

    public String getAggoneri() {
        return aggoneri;
    }

    public void setAggoneri(String aggoneri) {
        this.aggoneri = aggoneri;
    }

    public Long getPercsupa() {
        return percsupa;
    }

    public void setPercsupa(Long percsupa) {
        this.percsupa = percsupa;
    }

    public Long getPercsupu() {
        return percsupu;
    }

    public void setPercsupu(Long percsupu) {
        this.percsupu = percsupu;
    }

    public Long getPercsupc() {
        return percsupc;
    }

    public void setPercsupc(Long percsupc) {
        this.percsupc = percsupc;
    }

    public Long getPercsupv() {
        return percsupv;
    }

    public void setPercsupv(Long percsupv) {
        this.percsupv = percsupv;
    }

    public Long getPercsupl() {
        return percsupl;
    }

    public void setPercsupl(Long percsupl) {
        this.percsupl = percsupl;
    }

    public Long getPercvol() {
        return percvol;
    }

    public void setPercvol(Long percvol) {
        this.percvol = percvol;
    }

    public PraDACRiferimentiCatastali getRiferimentoCatastale() {
        return riferimentoCatastale;
    }

    public void setRiferimentoCatastale(PraDACRiferimentiCatastali riferimentoCatastale) {
        this.riferimentoCatastale = riferimentoCatastale;
    }

    /** The entity as its callers show it: its pratica and conces. */
    @Override
    public String toString() {
        return pratica + " - " + conces;
    }
}
