/* Stand-in for the backend library it.saga.*: entity ApeDACProge, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonPratiche.dac.Ap1DACPrapar;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACTabellati;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;
import it.saga.library.authentication.AutCFGUserSession;

@Entity
public class ApeDACProge extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTabellati idTipopedet;
    private String nprat;
    private Long desfab;
    private Long tipopedet;
    private String riffab;
    private String carope;
    private Double supesi;
    private Double supcop;
    private Double supdem;
    private Double sucoto;
    private Double supurb;
    private Double volesi;
    private Double volvp;
    private Double voldem;
    private Double voltot;
    private Double suputes;
    private Double suputpro;
    private Double suputdem;
    private Double suputot;
    private Double suaccl;
    private Long npiaft;
    private Long nabita;
    private Long nstanz;
    private Long nacces;
    private Long apidrc;
    private Long tipatt;
    private Long smliqc;
    private Long tipint;
    private Long pkidOld;
    private Long numint;
    private Long indfon;
    private Long interv;
    private String primac;
    private Long progrint;
    private String noteca;
    private Double potenza;
    @Transient
    private List<ApeDACG6cat> listaTmpG6CatTerFab;
    @Transient
    private List<ApeDACDesurb> listaTmpDesurb;
    private String mneTabSelected;
    private Double ampvol;
    private Double ampsup;
    private Double fotsup;
    @Transient
    private List<ApeDACViacon> listaTmpViacon;
    @Transient
    private List<ApeDACG6cat> listaTmpG6CatEdi;
    @Transient
    private List<ApeDACVinurb> listaTmpVinurb;
    @Transient
    private List<ApeDACVani> listaTmpVani;
    @Transient
    private List<Ap1DACPrapar> listaTmpPrapar;
    private String applicazione;
    private String codiceTrasco;
    @Transient
    private List<ApeDACVani> listaTmpVaniCopia;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public PraDACTabellati getIdTipopedet() {
        return idTipopedet;
    }

    public void setIdTipopedet(PraDACTabellati idTipopedet) {
        this.idTipopedet = idTipopedet;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public Long getDesfab() {
        return desfab;
    }

    public void setDesfab(Long desfab) {
        this.desfab = desfab;
    }

    public Long getTipopedet() {
        return tipopedet;
    }

    public void setTipopedet(Long tipopedet) {
        this.tipopedet = tipopedet;
    }

    public String getRiffab() {
        return riffab;
    }

    public void setRiffab(String riffab) {
        this.riffab = riffab;
    }

    public String getCarope() {
        return carope;
    }

    public void setCarope(String carope) {
        this.carope = carope;
    }

    public Double getSupesi() {
        return supesi;
    }

    public void setSupesi(Double supesi) {
        this.supesi = supesi;
    }

    public Double getSupcop() {
        return supcop;
    }

    public void setSupcop(Double supcop) {
        this.supcop = supcop;
    }

    public Double getSupdem() {
        return supdem;
    }

    public void setSupdem(Double supdem) {
        this.supdem = supdem;
    }

    public Double getSucoto() {
        return sucoto;
    }

    public void setSucoto(Double sucoto) {
        this.sucoto = sucoto;
    }

    public Double getSupurb() {
        return supurb;
    }

    public void setSupurb(Double supurb) {
        this.supurb = supurb;
    }

    public Double getVolesi() {
        return volesi;
    }

    public void setVolesi(Double volesi) {
        this.volesi = volesi;
    }

    public Double getVolvp() {
        return volvp;
    }

    public void setVolvp(Double volvp) {
        this.volvp = volvp;
    }

    public Double getVoldem() {
        return voldem;
    }

    public void setVoldem(Double voldem) {
        this.voldem = voldem;
    }

    public Double getVoltot() {
        return voltot;
    }

    public void setVoltot(Double voltot) {
        this.voltot = voltot;
    }

    public Double getSuputes() {
        return suputes;
    }

    public void setSuputes(Double suputes) {
        this.suputes = suputes;
    }

    public Double getSuputpro() {
        return suputpro;
    }

    public void setSuputpro(Double suputpro) {
        this.suputpro = suputpro;
    }

    public Double getSuputdem() {
        return suputdem;
    }

    public void setSuputdem(Double suputdem) {
        this.suputdem = suputdem;
    }

    public Double getSuputot() {
        return suputot;
    }

    public void setSuputot(Double suputot) {
        this.suputot = suputot;
    }

    public Double getSuaccl() {
        return suaccl;
    }

    public void setSuaccl(Double suaccl) {
        this.suaccl = suaccl;
    }

    public Long getNpiaft() {
        return npiaft;
    }

    public void setNpiaft(Long npiaft) {
        this.npiaft = npiaft;
    }

    public Long getNabita() {
        return nabita;
    }

    public void setNabita(Long nabita) {
        this.nabita = nabita;
    }

    public Long getNstanz() {
        return nstanz;
    }

    public void setNstanz(Long nstanz) {
        this.nstanz = nstanz;
    }

    public Long getNacces() {
        return nacces;
    }

    public void setNacces(Long nacces) {
        this.nacces = nacces;
    }

    public Long getApidrc() {
        return apidrc;
    }

    public void setApidrc(Long apidrc) {
        this.apidrc = apidrc;
    }

    public Long getTipatt() {
        return tipatt;
    }

    public void setTipatt(Long tipatt) {
        this.tipatt = tipatt;
    }

    public Long getSmliqc() {
        return smliqc;
    }

    public void setSmliqc(Long smliqc) {
        this.smliqc = smliqc;
    }

    public Long getTipint() {
        return tipint;
    }

    public void setTipint(Long tipint) {
        this.tipint = tipint;
    }

    public Long getPkidOld() {
        return pkidOld;
    }

    public void setPkidOld(Long pkidOld) {
        this.pkidOld = pkidOld;
    }

    public Long getNumint() {
        return numint;
    }

    public void setNumint(Long numint) {
        this.numint = numint;
    }

    public Long getIndfon() {
        return indfon;
    }

    public void setIndfon(Long indfon) {
        this.indfon = indfon;
    }

    public Long getInterv() {
        return interv;
    }

    public void setInterv(Long interv) {
        this.interv = interv;
    }

    public String getPrimac() {
        return primac;
    }

    public void setPrimac(String primac) {
        this.primac = primac;
    }

    public Long getProgrint() {
        return progrint;
    }

    public void setProgrint(Long progrint) {
        this.progrint = progrint;
    }

    public String getNoteca() {
        return noteca;
    }

    public void setNoteca(String noteca) {
        this.noteca = noteca;
    }

    public Double getPotenza() {
        return potenza;
    }

    public void setPotenza(Double potenza) {
        this.potenza = potenza;
    }

    public List<ApeDACG6cat> getListaTmpG6CatTerFab() {
        return listaTmpG6CatTerFab;
    }

    public void setListaTmpG6CatTerFab(List<ApeDACG6cat> listaTmpG6CatTerFab) {
        this.listaTmpG6CatTerFab = listaTmpG6CatTerFab;
    }

    public List<ApeDACDesurb> getListaTmpDesurb() {
        return listaTmpDesurb;
    }

    public void setListaTmpDesurb(List<ApeDACDesurb> listaTmpDesurb) {
        this.listaTmpDesurb = listaTmpDesurb;
    }

    public String getMneTabSelected() {
        return mneTabSelected;
    }

    public void setMneTabSelected(String mneTabSelected) {
        this.mneTabSelected = mneTabSelected;
    }

    public Double getAmpvol() {
        return ampvol;
    }

    public void setAmpvol(Double ampvol) {
        this.ampvol = ampvol;
    }

    public Double getAmpsup() {
        return ampsup;
    }

    public void setAmpsup(Double ampsup) {
        this.ampsup = ampsup;
    }

    public Double getFotsup() {
        return fotsup;
    }

    public void setFotsup(Double fotsup) {
        this.fotsup = fotsup;
    }

    public List<ApeDACViacon> getListaTmpViacon() {
        return listaTmpViacon;
    }

    public void setListaTmpViacon(List<ApeDACViacon> listaTmpViacon) {
        this.listaTmpViacon = listaTmpViacon;
    }

    public List<ApeDACG6cat> getListaTmpG6CatEdi() {
        return listaTmpG6CatEdi;
    }

    public void setListaTmpG6CatEdi(List<ApeDACG6cat> listaTmpG6CatEdi) {
        this.listaTmpG6CatEdi = listaTmpG6CatEdi;
    }

    public List<ApeDACVinurb> getListaTmpVinurb() {
        return listaTmpVinurb;
    }

    public void setListaTmpVinurb(List<ApeDACVinurb> listaTmpVinurb) {
        this.listaTmpVinurb = listaTmpVinurb;
    }

    public List<ApeDACVani> getListaTmpVani() {
        return listaTmpVani;
    }

    public void setListaTmpVani(List<ApeDACVani> listaTmpVani) {
        this.listaTmpVani = listaTmpVani;
    }

    public List<Ap1DACPrapar> getListaTmpPrapar() {
        return listaTmpPrapar;
    }

    public void setListaTmpPrapar(List<Ap1DACPrapar> listaTmpPrapar) {
        this.listaTmpPrapar = listaTmpPrapar;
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

    public List<ApeDACVani> getListaTmpVaniCopia() {
        return listaTmpVaniCopia;
    }

    public void setListaTmpVaniCopia(List<ApeDACVani> listaTmpVaniCopia) {
        this.listaTmpVaniCopia = listaTmpVaniCopia;
    }

    /** The project as text: its practice's number and its kind. */
    public String toString(it.saga.library.authentication.AutCFGUserSession session) {
        return (nprat == null ? "" : nprat) + (idTipopedet == null ? "" : " - " + idTipopedet.getDescrizione());
    }

    /** The entity as its callers show it: as toString(session) with the session given to it. */
    @Override
    public String toString() {
        return toString(getUserSession());
    }
}
