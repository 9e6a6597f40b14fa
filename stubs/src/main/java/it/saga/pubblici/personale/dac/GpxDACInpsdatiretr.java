/* Stand-in for the backend library it.saga.*: the pay data of an employee's individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACInpsdatiretr extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsden inpsden;
    private Boolean flgGgutili;
    private Integer qtaGgfasciaprecsp;
    private String codQualificasp;
    private String codTpraplavsp;
    private Double impConsolidsp;
    private Double impConeccmasssp;
    private Double impImpeccmasssp;
    private Integer qtaHhlav;
    private Boolean flgForzimpzero;
    private Boolean flgRispettomin;
    private Integer qtaGgorecontr;
    private Boolean flgGgcontr;
    private String codCausstatdivab;
    private Double impImparretrben;
    private Double impImpcorrben;
    private String codRegionedivab;
    private Double impLavpensrimb;
    private Double impQuotafpld;
    private Double impImpstatcigs;
    private Integer qtaOrestatcigs;
    private String codCausstatcigs;
    private Double impIndstraord;
    private Double impIndordinaria;
    private Double impAnft4contr;
    private Double impAnft4imponib;
    private Double impAnfasscorr;
    private Double impIndallatt;
    private Double impIndcongpar;
    private Double impIndmat2fascia;
    private Double impIndmat1fascia;
    private Double impIndmal8788;
    private Double impIndmal;
    private Double impContrfondoint;
    private Double impImpfondoint;
    private Double impRecaggreg;
    private Double impContraggreg;
    private Double impContraggcorr;
    private Double impImponibctragg;
    private Double impContrfondosost;
    private String codTplavstat;
    private Double impAumretrcigs;
    private Double impRetrteorica;
    private Double impTrattcd;
    private Double impTrattce;
    private Integer qtaSett;
    private Integer qtaGgretr;
    private Double impImponibprev;
    private String codTplavor;
    @Transient
    private GpxDACInpsgiorno[] arrayInpsgiorno;
    @Transient
    private GpxDACInpsversrec[] arrayInpsversrecAACRE;
    @Transient
    private GpxDACInpsversrec[] arrayInpsversrecANFD;
    @Transient
    private GpxDACInpsversrec[] arrayInpsversrecANFC;
    @Transient
    private GpxDACInpssett[] arrayInpssett;
    @Transient
    private GpxDACInpsvarretr[] arrayInpsvarretr;
    @Transient
    private GpxDACInpsdiffac[] arrayInpsdiffac;
    @Transient
    private GpxDACInpsaltreadeb[] arrayInpsaltreadeb;
    @Transient
    private GpxDACInpsversrec[] arrayInpsversrecFDLP;
    @Transient
    private GpxDACInpsincentivo[] arrayInpsincentivo;
    @Transient
    private GpxDACInpsversrec[] arrayInpsversrecMALC;
    @Transient
    private GpxDACInpsversrec[] arrayInpsversrecMATD;
    @Transient
    private GpxDACInpsversrec[] arrayInpsversrecMATC;
    @Transient
    private GpxDACInpsversrec[] arrayInpsversrecCIGOD;
    @Transient
    private GpxDACInpsversrec[] arrayInpsversrecCIGOC;
    @Transient
    private GpxDACInpsorecig[] arrayInpsorecigO;
    @Transient
    private GpxDACInpsversrec[] arrayInpsversrecCIGSD;
    @Transient
    private GpxDACInpsversrec[] arrayInpsversrecCIGSC;
    @Transient
    private GpxDACInpsorecig[] arrayInpsorecigS;
    @Transient
    private GpxDACInpsdatipart dacInpsdatipart;
    @Transient
    private GpxDACInpsdatipart dacInpsdatipartIP;
    @Transient
    private GpxDACInpsdatipartsp[] arrayInpsDirittiSP;
    @Transient
    private GpxDACInpsdatipartsp[] arrayInpsRetrOrdSP;
    @Transient
    private GpxDACInpsdatipartsp[] arrayInpsRetrSpecSP;
    @Transient
    private GpxDACInpsinfoaggcauco[] arrayInpsInfoaggcauconIA;

    public GpxDACInpsden getInpsden() {
        return inpsden;
    }

    public void setInpsden(GpxDACInpsden inpsden) {
        this.inpsden = inpsden;
    }

    public Boolean getFlgGgutili() {
        return flgGgutili;
    }

    public void setFlgGgutili(Boolean flgGgutili) {
        this.flgGgutili = flgGgutili;
    }

    public Integer getQtaGgfasciaprecsp() {
        return qtaGgfasciaprecsp;
    }

    public void setQtaGgfasciaprecsp(Integer qtaGgfasciaprecsp) {
        this.qtaGgfasciaprecsp = qtaGgfasciaprecsp;
    }

    public String getCodQualificasp() {
        return codQualificasp;
    }

    public void setCodQualificasp(String codQualificasp) {
        this.codQualificasp = codQualificasp;
    }

    public String getCodTpraplavsp() {
        return codTpraplavsp;
    }

    public void setCodTpraplavsp(String codTpraplavsp) {
        this.codTpraplavsp = codTpraplavsp;
    }

    public Double getImpConsolidsp() {
        return impConsolidsp;
    }

    public void setImpConsolidsp(Double impConsolidsp) {
        this.impConsolidsp = impConsolidsp;
    }

    public Double getImpConeccmasssp() {
        return impConeccmasssp;
    }

    public void setImpConeccmasssp(Double impConeccmasssp) {
        this.impConeccmasssp = impConeccmasssp;
    }

    public Double getImpImpeccmasssp() {
        return impImpeccmasssp;
    }

    public void setImpImpeccmasssp(Double impImpeccmasssp) {
        this.impImpeccmasssp = impImpeccmasssp;
    }

    public Integer getQtaHhlav() {
        return qtaHhlav;
    }

    public void setQtaHhlav(Integer qtaHhlav) {
        this.qtaHhlav = qtaHhlav;
    }

    public Boolean getFlgForzimpzero() {
        return flgForzimpzero;
    }

    public void setFlgForzimpzero(Boolean flgForzimpzero) {
        this.flgForzimpzero = flgForzimpzero;
    }

    public Boolean getFlgRispettomin() {
        return flgRispettomin;
    }

    public void setFlgRispettomin(Boolean flgRispettomin) {
        this.flgRispettomin = flgRispettomin;
    }

    public Integer getQtaGgorecontr() {
        return qtaGgorecontr;
    }

    public void setQtaGgorecontr(Integer qtaGgorecontr) {
        this.qtaGgorecontr = qtaGgorecontr;
    }

    public Boolean getFlgGgcontr() {
        return flgGgcontr;
    }

    public void setFlgGgcontr(Boolean flgGgcontr) {
        this.flgGgcontr = flgGgcontr;
    }

    public String getCodCausstatdivab() {
        return codCausstatdivab;
    }

    public void setCodCausstatdivab(String codCausstatdivab) {
        this.codCausstatdivab = codCausstatdivab;
    }

    public Double getImpImparretrben() {
        return impImparretrben;
    }

    public void setImpImparretrben(Double impImparretrben) {
        this.impImparretrben = impImparretrben;
    }

    public Double getImpImpcorrben() {
        return impImpcorrben;
    }

    public void setImpImpcorrben(Double impImpcorrben) {
        this.impImpcorrben = impImpcorrben;
    }

    public String getCodRegionedivab() {
        return codRegionedivab;
    }

    public void setCodRegionedivab(String codRegionedivab) {
        this.codRegionedivab = codRegionedivab;
    }

    public Double getImpLavpensrimb() {
        return impLavpensrimb;
    }

    public void setImpLavpensrimb(Double impLavpensrimb) {
        this.impLavpensrimb = impLavpensrimb;
    }

    public Double getImpQuotafpld() {
        return impQuotafpld;
    }

    public void setImpQuotafpld(Double impQuotafpld) {
        this.impQuotafpld = impQuotafpld;
    }

    public Double getImpImpstatcigs() {
        return impImpstatcigs;
    }

    public void setImpImpstatcigs(Double impImpstatcigs) {
        this.impImpstatcigs = impImpstatcigs;
    }

    public Integer getQtaOrestatcigs() {
        return qtaOrestatcigs;
    }

    public void setQtaOrestatcigs(Integer qtaOrestatcigs) {
        this.qtaOrestatcigs = qtaOrestatcigs;
    }

    public String getCodCausstatcigs() {
        return codCausstatcigs;
    }

    public void setCodCausstatcigs(String codCausstatcigs) {
        this.codCausstatcigs = codCausstatcigs;
    }

    public Double getImpIndstraord() {
        return impIndstraord;
    }

    public void setImpIndstraord(Double impIndstraord) {
        this.impIndstraord = impIndstraord;
    }

    public Double getImpIndordinaria() {
        return impIndordinaria;
    }

    public void setImpIndordinaria(Double impIndordinaria) {
        this.impIndordinaria = impIndordinaria;
    }

    public Double getImpAnft4contr() {
        return impAnft4contr;
    }

    public void setImpAnft4contr(Double impAnft4contr) {
        this.impAnft4contr = impAnft4contr;
    }

    public Double getImpAnft4imponib() {
        return impAnft4imponib;
    }

    public void setImpAnft4imponib(Double impAnft4imponib) {
        this.impAnft4imponib = impAnft4imponib;
    }

    public Double getImpAnfasscorr() {
        return impAnfasscorr;
    }

    public void setImpAnfasscorr(Double impAnfasscorr) {
        this.impAnfasscorr = impAnfasscorr;
    }

    public Double getImpIndallatt() {
        return impIndallatt;
    }

    public void setImpIndallatt(Double impIndallatt) {
        this.impIndallatt = impIndallatt;
    }

    public Double getImpIndcongpar() {
        return impIndcongpar;
    }

    public void setImpIndcongpar(Double impIndcongpar) {
        this.impIndcongpar = impIndcongpar;
    }

    public Double getImpIndmat2fascia() {
        return impIndmat2fascia;
    }

    public void setImpIndmat2fascia(Double impIndmat2fascia) {
        this.impIndmat2fascia = impIndmat2fascia;
    }

    public Double getImpIndmat1fascia() {
        return impIndmat1fascia;
    }

    public void setImpIndmat1fascia(Double impIndmat1fascia) {
        this.impIndmat1fascia = impIndmat1fascia;
    }

    public Double getImpIndmal8788() {
        return impIndmal8788;
    }

    public void setImpIndmal8788(Double impIndmal8788) {
        this.impIndmal8788 = impIndmal8788;
    }

    public Double getImpIndmal() {
        return impIndmal;
    }

    public void setImpIndmal(Double impIndmal) {
        this.impIndmal = impIndmal;
    }

    public Double getImpContrfondoint() {
        return impContrfondoint;
    }

    public void setImpContrfondoint(Double impContrfondoint) {
        this.impContrfondoint = impContrfondoint;
    }

    public Double getImpImpfondoint() {
        return impImpfondoint;
    }

    public void setImpImpfondoint(Double impImpfondoint) {
        this.impImpfondoint = impImpfondoint;
    }

    public Double getImpRecaggreg() {
        return impRecaggreg;
    }

    public void setImpRecaggreg(Double impRecaggreg) {
        this.impRecaggreg = impRecaggreg;
    }

    public Double getImpContraggreg() {
        return impContraggreg;
    }

    public void setImpContraggreg(Double impContraggreg) {
        this.impContraggreg = impContraggreg;
    }

    public Double getImpContraggcorr() {
        return impContraggcorr;
    }

    public void setImpContraggcorr(Double impContraggcorr) {
        this.impContraggcorr = impContraggcorr;
    }

    public Double getImpImponibctragg() {
        return impImponibctragg;
    }

    public void setImpImponibctragg(Double impImponibctragg) {
        this.impImponibctragg = impImponibctragg;
    }

    public Double getImpContrfondosost() {
        return impContrfondosost;
    }

    public void setImpContrfondosost(Double impContrfondosost) {
        this.impContrfondosost = impContrfondosost;
    }

    public String getCodTplavstat() {
        return codTplavstat;
    }

    public void setCodTplavstat(String codTplavstat) {
        this.codTplavstat = codTplavstat;
    }

    public Double getImpAumretrcigs() {
        return impAumretrcigs;
    }

    public void setImpAumretrcigs(Double impAumretrcigs) {
        this.impAumretrcigs = impAumretrcigs;
    }

    public Double getImpRetrteorica() {
        return impRetrteorica;
    }

    public void setImpRetrteorica(Double impRetrteorica) {
        this.impRetrteorica = impRetrteorica;
    }

    public Double getImpTrattcd() {
        return impTrattcd;
    }

    public void setImpTrattcd(Double impTrattcd) {
        this.impTrattcd = impTrattcd;
    }

    public Double getImpTrattce() {
        return impTrattce;
    }

    public void setImpTrattce(Double impTrattce) {
        this.impTrattce = impTrattce;
    }

    public Integer getQtaSett() {
        return qtaSett;
    }

    public void setQtaSett(Integer qtaSett) {
        this.qtaSett = qtaSett;
    }

    public Integer getQtaGgretr() {
        return qtaGgretr;
    }

    public void setQtaGgretr(Integer qtaGgretr) {
        this.qtaGgretr = qtaGgretr;
    }

    public Double getImpImponibprev() {
        return impImponibprev;
    }

    public void setImpImponibprev(Double impImponibprev) {
        this.impImponibprev = impImponibprev;
    }

    public String getCodTplavor() {
        return codTplavor;
    }

    public void setCodTplavor(String codTplavor) {
        this.codTplavor = codTplavor;
    }

    public GpxDACInpsgiorno[] getArrayInpsgiorno() {
        return arrayInpsgiorno;
    }

    public void setArrayInpsgiorno(GpxDACInpsgiorno[] arrayInpsgiorno) {
        this.arrayInpsgiorno = arrayInpsgiorno;
    }

    public GpxDACInpsversrec[] getArrayInpsversrecAACRE() {
        return arrayInpsversrecAACRE;
    }

    public void setArrayInpsversrecAACRE(GpxDACInpsversrec[] arrayInpsversrecAACRE) {
        this.arrayInpsversrecAACRE = arrayInpsversrecAACRE;
    }

    public GpxDACInpsversrec[] getArrayInpsversrecANFD() {
        return arrayInpsversrecANFD;
    }

    public void setArrayInpsversrecANFD(GpxDACInpsversrec[] arrayInpsversrecANFD) {
        this.arrayInpsversrecANFD = arrayInpsversrecANFD;
    }

    public GpxDACInpsversrec[] getArrayInpsversrecANFC() {
        return arrayInpsversrecANFC;
    }

    public void setArrayInpsversrecANFC(GpxDACInpsversrec[] arrayInpsversrecANFC) {
        this.arrayInpsversrecANFC = arrayInpsversrecANFC;
    }

    public GpxDACInpssett[] getArrayInpssett() {
        return arrayInpssett;
    }

    public void setArrayInpssett(GpxDACInpssett[] arrayInpssett) {
        this.arrayInpssett = arrayInpssett;
    }

    public GpxDACInpsvarretr[] getArrayInpsvarretr() {
        return arrayInpsvarretr;
    }

    public void setArrayInpsvarretr(GpxDACInpsvarretr[] arrayInpsvarretr) {
        this.arrayInpsvarretr = arrayInpsvarretr;
    }

    public GpxDACInpsdiffac[] getArrayInpsdiffac() {
        return arrayInpsdiffac;
    }

    public void setArrayInpsdiffac(GpxDACInpsdiffac[] arrayInpsdiffac) {
        this.arrayInpsdiffac = arrayInpsdiffac;
    }

    public GpxDACInpsaltreadeb[] getArrayInpsaltreadeb() {
        return arrayInpsaltreadeb;
    }

    public void setArrayInpsaltreadeb(GpxDACInpsaltreadeb[] arrayInpsaltreadeb) {
        this.arrayInpsaltreadeb = arrayInpsaltreadeb;
    }

    public GpxDACInpsversrec[] getArrayInpsversrecFDLP() {
        return arrayInpsversrecFDLP;
    }

    public void setArrayInpsversrecFDLP(GpxDACInpsversrec[] arrayInpsversrecFDLP) {
        this.arrayInpsversrecFDLP = arrayInpsversrecFDLP;
    }

    public GpxDACInpsincentivo[] getArrayInpsincentivo() {
        return arrayInpsincentivo;
    }

    public void setArrayInpsincentivo(GpxDACInpsincentivo[] arrayInpsincentivo) {
        this.arrayInpsincentivo = arrayInpsincentivo;
    }

    public GpxDACInpsversrec[] getArrayInpsversrecMALC() {
        return arrayInpsversrecMALC;
    }

    public void setArrayInpsversrecMALC(GpxDACInpsversrec[] arrayInpsversrecMALC) {
        this.arrayInpsversrecMALC = arrayInpsversrecMALC;
    }

    public GpxDACInpsversrec[] getArrayInpsversrecMATD() {
        return arrayInpsversrecMATD;
    }

    public void setArrayInpsversrecMATD(GpxDACInpsversrec[] arrayInpsversrecMATD) {
        this.arrayInpsversrecMATD = arrayInpsversrecMATD;
    }

    public GpxDACInpsversrec[] getArrayInpsversrecMATC() {
        return arrayInpsversrecMATC;
    }

    public void setArrayInpsversrecMATC(GpxDACInpsversrec[] arrayInpsversrecMATC) {
        this.arrayInpsversrecMATC = arrayInpsversrecMATC;
    }

    public GpxDACInpsversrec[] getArrayInpsversrecCIGOD() {
        return arrayInpsversrecCIGOD;
    }

    public void setArrayInpsversrecCIGOD(GpxDACInpsversrec[] arrayInpsversrecCIGOD) {
        this.arrayInpsversrecCIGOD = arrayInpsversrecCIGOD;
    }

    public GpxDACInpsversrec[] getArrayInpsversrecCIGOC() {
        return arrayInpsversrecCIGOC;
    }

    public void setArrayInpsversrecCIGOC(GpxDACInpsversrec[] arrayInpsversrecCIGOC) {
        this.arrayInpsversrecCIGOC = arrayInpsversrecCIGOC;
    }

    public GpxDACInpsorecig[] getArrayInpsorecigO() {
        return arrayInpsorecigO;
    }

    public void setArrayInpsorecigO(GpxDACInpsorecig[] arrayInpsorecigO) {
        this.arrayInpsorecigO = arrayInpsorecigO;
    }

    public GpxDACInpsversrec[] getArrayInpsversrecCIGSD() {
        return arrayInpsversrecCIGSD;
    }

    public void setArrayInpsversrecCIGSD(GpxDACInpsversrec[] arrayInpsversrecCIGSD) {
        this.arrayInpsversrecCIGSD = arrayInpsversrecCIGSD;
    }

    public GpxDACInpsversrec[] getArrayInpsversrecCIGSC() {
        return arrayInpsversrecCIGSC;
    }

    public void setArrayInpsversrecCIGSC(GpxDACInpsversrec[] arrayInpsversrecCIGSC) {
        this.arrayInpsversrecCIGSC = arrayInpsversrecCIGSC;
    }

    public GpxDACInpsorecig[] getArrayInpsorecigS() {
        return arrayInpsorecigS;
    }

    public void setArrayInpsorecigS(GpxDACInpsorecig[] arrayInpsorecigS) {
        this.arrayInpsorecigS = arrayInpsorecigS;
    }

    public GpxDACInpsdatipart getDacInpsdatipart() {
        return dacInpsdatipart;
    }

    public void setDacInpsdatipart(GpxDACInpsdatipart dacInpsdatipart) {
        this.dacInpsdatipart = dacInpsdatipart;
    }

    public GpxDACInpsdatipart getDacInpsdatipartIP() {
        return dacInpsdatipartIP;
    }

    public void setDacInpsdatipartIP(GpxDACInpsdatipart dacInpsdatipartIP) {
        this.dacInpsdatipartIP = dacInpsdatipartIP;
    }

    public GpxDACInpsdatipartsp[] getArrayInpsDirittiSP() {
        return arrayInpsDirittiSP;
    }

    public void setArrayInpsDirittiSP(GpxDACInpsdatipartsp[] arrayInpsDirittiSP) {
        this.arrayInpsDirittiSP = arrayInpsDirittiSP;
    }

    public GpxDACInpsdatipartsp[] getArrayInpsRetrOrdSP() {
        return arrayInpsRetrOrdSP;
    }

    public void setArrayInpsRetrOrdSP(GpxDACInpsdatipartsp[] arrayInpsRetrOrdSP) {
        this.arrayInpsRetrOrdSP = arrayInpsRetrOrdSP;
    }

    public GpxDACInpsdatipartsp[] getArrayInpsRetrSpecSP() {
        return arrayInpsRetrSpecSP;
    }

    public void setArrayInpsRetrSpecSP(GpxDACInpsdatipartsp[] arrayInpsRetrSpecSP) {
        this.arrayInpsRetrSpecSP = arrayInpsRetrSpecSP;
    }

    public GpxDACInpsinfoaggcauco[] getArrayInpsInfoaggcauconIA() {
        return arrayInpsInfoaggcauconIA;
    }

    public void setArrayInpsInfoaggcauconIA(GpxDACInpsinfoaggcauco[] arrayInpsInfoaggcauconIA) {
        this.arrayInpsInfoaggcauconIA = arrayInpsInfoaggcauconIA;
    }

    /** Asks a read to load the individual return too; the stand-in reads it when first used. */
    public void selInpsden() {
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codQualificasp;
    }
}
