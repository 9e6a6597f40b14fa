/* Stand-in for the backend library it.saga.*: entity ApeDACContri, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.pratiche.PraDACPratiche;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACContri extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACProge proge;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTiptar tarxoner;
    /** The charges' calculation and the charges' statement, as documents of the repository. */
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument fgcalcolo;
    @ManyToOne(fetch = FetchType.LAZY)
    private RepDACDocument fgstralcio;
    private String nprat;
    private Long tipstra;
    private String flgPratica;
    private String flgDetrai;
    private Long pg1;
    private Long pg2;
    private Long pg3;
    private Long pg4;
    private Long pg5;
    private Double iour1;
    private Double iour2;
    private Double iour3;
    private Double iour4;
    private Double iour5;
    private Double iour6;
    private Double iour7;
    private Double iour8;
    private Double iour9;
    private Double iour10;
    private Double iour11;
    private Double iour12;
    private Double iourtot;
    private Long indper1;
    private Long indper2;
    private Long indper3;
    private Double iocost;
    private Double supabr;
    private Double in1abr;
    private Double supac1;
    private Double supac2;
    private String snsico;
    private Double supac3;
    private Double supac4;
    private Double supacc;
    private Double supsp;
    private Double in2acc;
    private String ascesc;
    private String scaser;
    private String altli;
    private String piscin;
    private String allocu;
    private Double in3car;
    private Long classen;
    private Double in5m;
    private Double supsc;
    private Double supsn;
    private Double supsa;
    private Double supcon;
    private String note;
    private Double ioumon;
    private Long classe;
    private Double tabaA1;
    private Double tabbA2;
    private Double tabcA3;
    private Double aliRidA;
    private Double aliMag;
    private Long numeroRiga;
    private Double vprec;
    private String flgExAgricola;
    private String ablusso;
    private Double costoa;
    private Double costob;
    private Long progeNumint;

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

    public ApeDACProge getProge() {
        return proge;
    }

    public void setProge(ApeDACProge proge) {
        this.proge = proge;
    }

    public ApeDACTiptar getTarxoner() {
        return tarxoner;
    }

    public void setTarxoner(ApeDACTiptar tarxoner) {
        this.tarxoner = tarxoner;
    }

    public RepDACDocument getFgcalcolo() {
        return fgcalcolo;
    }

    public void setFgcalcolo(RepDACDocument fgcalcolo) {
        this.fgcalcolo = fgcalcolo;
    }

    public RepDACDocument getFgstralcio() {
        return fgstralcio;
    }

    public void setFgstralcio(RepDACDocument fgstralcio) {
        this.fgstralcio = fgstralcio;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public Long getTipstra() {
        return tipstra;
    }

    public void setTipstra(Long tipstra) {
        this.tipstra = tipstra;
    }

    public String getFlgPratica() {
        return flgPratica;
    }

    public void setFlgPratica(String flgPratica) {
        this.flgPratica = flgPratica;
    }

    public String getFlgDetrai() {
        return flgDetrai;
    }

    public void setFlgDetrai(String flgDetrai) {
        this.flgDetrai = flgDetrai;
    }

    public Long getPg1() {
        return pg1;
    }

    public void setPg1(Long pg1) {
        this.pg1 = pg1;
    }

    public Long getPg2() {
        return pg2;
    }

    public void setPg2(Long pg2) {
        this.pg2 = pg2;
    }

    public Long getPg3() {
        return pg3;
    }

    public void setPg3(Long pg3) {
        this.pg3 = pg3;
    }

    public Long getPg4() {
        return pg4;
    }

    public void setPg4(Long pg4) {
        this.pg4 = pg4;
    }

    public Long getPg5() {
        return pg5;
    }

    public void setPg5(Long pg5) {
        this.pg5 = pg5;
    }

    public Double getIour1() {
        return iour1;
    }

    public void setIour1(Double iour1) {
        this.iour1 = iour1;
    }

    public Double getIour2() {
        return iour2;
    }

    public void setIour2(Double iour2) {
        this.iour2 = iour2;
    }

    public Double getIour3() {
        return iour3;
    }

    public void setIour3(Double iour3) {
        this.iour3 = iour3;
    }

    public Double getIour4() {
        return iour4;
    }

    public void setIour4(Double iour4) {
        this.iour4 = iour4;
    }

    public Double getIour5() {
        return iour5;
    }

    public void setIour5(Double iour5) {
        this.iour5 = iour5;
    }

    public Double getIour6() {
        return iour6;
    }

    public void setIour6(Double iour6) {
        this.iour6 = iour6;
    }

    public Double getIour7() {
        return iour7;
    }

    public void setIour7(Double iour7) {
        this.iour7 = iour7;
    }

    public Double getIour8() {
        return iour8;
    }

    public void setIour8(Double iour8) {
        this.iour8 = iour8;
    }

    public Double getIour9() {
        return iour9;
    }

    public void setIour9(Double iour9) {
        this.iour9 = iour9;
    }

    public Double getIour10() {
        return iour10;
    }

    public void setIour10(Double iour10) {
        this.iour10 = iour10;
    }

    public Double getIour11() {
        return iour11;
    }

    public void setIour11(Double iour11) {
        this.iour11 = iour11;
    }

    public Double getIour12() {
        return iour12;
    }

    public void setIour12(Double iour12) {
        this.iour12 = iour12;
    }

    public Double getIourtot() {
        return iourtot;
    }

    public void setIourtot(Double iourtot) {
        this.iourtot = iourtot;
    }

    public Long getIndper1() {
        return indper1;
    }

    public void setIndper1(Long indper1) {
        this.indper1 = indper1;
    }

    public Long getIndper2() {
        return indper2;
    }

    public void setIndper2(Long indper2) {
        this.indper2 = indper2;
    }

    public Long getIndper3() {
        return indper3;
    }

    public void setIndper3(Long indper3) {
        this.indper3 = indper3;
    }

    public Double getIocost() {
        return iocost;
    }

    public void setIocost(Double iocost) {
        this.iocost = iocost;
    }

    public Double getSupabr() {
        return supabr;
    }

    public void setSupabr(Double supabr) {
        this.supabr = supabr;
    }

    public Double getIn1abr() {
        return in1abr;
    }

    public void setIn1abr(Double in1abr) {
        this.in1abr = in1abr;
    }

    public Double getSupac1() {
        return supac1;
    }

    public void setSupac1(Double supac1) {
        this.supac1 = supac1;
    }

    public Double getSupac2() {
        return supac2;
    }

    public void setSupac2(Double supac2) {
        this.supac2 = supac2;
    }

    public String getSnsico() {
        return snsico;
    }

    public void setSnsico(String snsico) {
        this.snsico = snsico;
    }

    public Double getSupac3() {
        return supac3;
    }

    public void setSupac3(Double supac3) {
        this.supac3 = supac3;
    }

    public Double getSupac4() {
        return supac4;
    }

    public void setSupac4(Double supac4) {
        this.supac4 = supac4;
    }

    public Double getSupacc() {
        return supacc;
    }

    public void setSupacc(Double supacc) {
        this.supacc = supacc;
    }

    public Double getSupsp() {
        return supsp;
    }

    public void setSupsp(Double supsp) {
        this.supsp = supsp;
    }

    public Double getIn2acc() {
        return in2acc;
    }

    public void setIn2acc(Double in2acc) {
        this.in2acc = in2acc;
    }

    public String getAscesc() {
        return ascesc;
    }

    public void setAscesc(String ascesc) {
        this.ascesc = ascesc;
    }

    public String getScaser() {
        return scaser;
    }

    public void setScaser(String scaser) {
        this.scaser = scaser;
    }

    public String getAltli() {
        return altli;
    }

    public void setAltli(String altli) {
        this.altli = altli;
    }

    public String getPiscin() {
        return piscin;
    }

    public void setPiscin(String piscin) {
        this.piscin = piscin;
    }

    public String getAllocu() {
        return allocu;
    }

    public void setAllocu(String allocu) {
        this.allocu = allocu;
    }

    public Double getIn3car() {
        return in3car;
    }

    public void setIn3car(Double in3car) {
        this.in3car = in3car;
    }

    public Long getClassen() {
        return classen;
    }

    public void setClassen(Long classen) {
        this.classen = classen;
    }

    public Double getIn5m() {
        return in5m;
    }

    public void setIn5m(Double in5m) {
        this.in5m = in5m;
    }

    public Double getSupsc() {
        return supsc;
    }

    public void setSupsc(Double supsc) {
        this.supsc = supsc;
    }

    public Double getSupsn() {
        return supsn;
    }

    public void setSupsn(Double supsn) {
        this.supsn = supsn;
    }

    public Double getSupsa() {
        return supsa;
    }

    public void setSupsa(Double supsa) {
        this.supsa = supsa;
    }

    public Double getSupcon() {
        return supcon;
    }

    public void setSupcon(Double supcon) {
        this.supcon = supcon;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Double getIoumon() {
        return ioumon;
    }

    public void setIoumon(Double ioumon) {
        this.ioumon = ioumon;
    }

    public Long getClasse() {
        return classe;
    }

    public void setClasse(Long classe) {
        this.classe = classe;
    }

    public Double getTabaA1() {
        return tabaA1;
    }

    public void setTabaA1(Double tabaA1) {
        this.tabaA1 = tabaA1;
    }

    public Double getTabbA2() {
        return tabbA2;
    }

    public void setTabbA2(Double tabbA2) {
        this.tabbA2 = tabbA2;
    }

    public Double getTabcA3() {
        return tabcA3;
    }

    public void setTabcA3(Double tabcA3) {
        this.tabcA3 = tabcA3;
    }

    public Double getAliRidA() {
        return aliRidA;
    }

    public void setAliRidA(Double aliRidA) {
        this.aliRidA = aliRidA;
    }

    public Double getAliMag() {
        return aliMag;
    }

    public void setAliMag(Double aliMag) {
        this.aliMag = aliMag;
    }

    public Long getNumeroRiga() {
        return numeroRiga;
    }

    public void setNumeroRiga(Long numeroRiga) {
        this.numeroRiga = numeroRiga;
    }

    public Double getVprec() {
        return vprec;
    }

    public void setVprec(Double vprec) {
        this.vprec = vprec;
    }

    public String getFlgExAgricola() {
        return flgExAgricola;
    }

    public void setFlgExAgricola(String flgExAgricola) {
        this.flgExAgricola = flgExAgricola;
    }

    public String getAblusso() {
        return ablusso;
    }

    public void setAblusso(String ablusso) {
        this.ablusso = ablusso;
    }

    public Double getCostoa() {
        return costoa;
    }

    public void setCostoa(Double costoa) {
        this.costoa = costoa;
    }

    public Double getCostob() {
        return costob;
    }

    public void setCostob(Double costob) {
        this.costob = costob;
    }

    public Long getProgeNumint() {
        return progeNumint;
    }

    public void setProgeNumint(Long progeNumint) {
        this.progeNumint = progeNumint;
    }

    /** Kind of charge (tipstra): a charge of a regularisation (sanatoria). */
    public static final Long CR_TIPSTRA_ONERE_IN_SANATORIA = 3L;
    /** Kind of charge (tipstra): an amount already paid (importo versato). */
    public static final Long CR_TIPSTRA_IMPORTO_VERSATO = 4L;

    /** The day from which the charges of Emilia-Romagna are reckoned by the new tariff (regional resolution 186/2018). */
    public static final java.util.Date DATA_NUOVA_TARIFFA_EM = new java.util.GregorianCalendar(2019, java.util.Calendar.OCTOBER, 1).getTime();

    /** Whether the charge is reckoned by the new tariff of Emilia-Romagna: its tariff is valid from that day on. */
    public boolean isNuovaTariffaEM(it.saga.library.authentication.AutCFGUserSession session) {
        return tarxoner != null && tarxoner.getDinival() != null && !tarxoner.getDinival().before(DATA_NUOVA_TARIFFA_EM);
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return nprat;
    }
}
