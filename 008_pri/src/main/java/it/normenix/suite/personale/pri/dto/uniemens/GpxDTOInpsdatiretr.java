/*
 * Holds a wide, flat record: Boolean flags under flg names, Integer counts under qta names, String
 * codes under cod names, Double amounts under imp names, and a CdtDTOPkLite reference in inpsden.
 * Each field has one setter that assigns its argument and one getter that returns it. There is no
 * validation, no default value, no derived value and no link between fields. All fields are
 * wrapper or reference types, so an instance starts with every field null and each getter can
 * return null until its setter runs. Calls may come in any order and may overwrite earlier values.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Beyond what CdtDTOLogBase supplies, this class declares only a constructor, setters and getters;
 * it overrides nothing.
 */
public class GpxDTOInpsdatiretr extends CdtDTOLogBase {

    /**
     * Boolean wrappers have three states: null, TRUE and FALSE. if (getFlgGgutili()) throws
     * NullPointerException while the field is null, so use Boolean.TRUE.equals(...) where null
     * must count as false.
     */
    private Boolean flgGgutili;

    private Integer qtaGgfasciaprecsp;

    private String codQualificasp;

    private String codTpraplavsp;

    private Double impConsolidsp;

    private Double impConeccmasssp;

    private Double impImpeccmasssp;

    /**
     * Typed Integer, so only whole numbers fit; the caller must round a fractional figure before
     * calling the setter.
     */
    private Integer qtaHhlav;

    /**
     * Setting this flag changes no imp amount, because nothing in this class reacts to it; any
     * effect it has comes from code that reads it.
     */
    private Boolean flgForzimpzero;

    private Boolean flgRispettomin;

    private Integer qtaGgorecontr;

    /**
     * Stored apart from qtaGgorecontr, and the two are never checked against each other here, so
     * the flag can be TRUE while the count is null, or the reverse.
     */
    private Boolean flgGgcontr;

    /**
     * Codes are free Strings with no length, format or allowed-value check, and an empty string is
     * kept as it is, distinct from null.
     */
    private String codCausstatdivab;

    private Double impImparretrben;

    private Double impImpcorrben;

    private String codRegionedivab;

    private Double impLavpensrimb;

    private Double impQuotafpld;

    private Double impImpstatcigs;

    /**
     * Held separately from impImpstatcigs and codCausstatcigs; none of the three is derived from
     * the others here, so callers must keep them consistent.
     */
    private Integer qtaOrestatcigs;

    private String codCausstatcigs;

    private Double impIndstraord;

    private Double impIndordinaria;

    private Double impAnft4contr;

    /**
     * impAnft4contr is not computed from this value; both are stored as given, so any ratio
     * between them depends entirely on the code that sets them.
     */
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

    /**
     * impRecaggreg, impContraggreg, impContraggcorr and impImponibctragg are four independent
     * amounts; the class never sums or compares them, so callers must work out any total.
     */
    private Double impRecaggreg;

    private Double impContraggreg;

    private Double impContraggcorr;

    private Double impImponibctragg;

    private Double impContrfondosost;

    private String codTplavstat;

    private Double impAumretrcigs;

    /**
     * Double amounts are binary floating point: multiplying 0.1 by 3 yields 0.30000000000000004,
     * so round before comparing or displaying values derived from these fields.
     */
    private Double impRetrteorica;

    private Double impTrattcd;

    private Double impTrattce;

    /**
     * Setting qtaSett leaves qtaGgretr untouched, and the reverse; neither count is derived from
     * the other.
     */
    private Integer qtaSett;

    private Integer qtaGgretr;

    private Double impImponibprev;

    private String codTplavor;

    /**
     * Links to another record only through a CdtDTOPkLite; nothing here loads or checks what it
     * refers to, and null means no link has been set.
     */
    private CdtDTOPkLite inpsden;

    /**
     * Runs only the CdtDTOLogBase constructor, so every field declared above starts null.
     */
    public GpxDTOInpsdatiretr() {
        super();
    }

    public void setFlgGgutili(Boolean flgGgutili) {
        this.flgGgutili = flgGgutili;
    }

    /**
     * Returns the stored Boolean object, which may be null; see the note on the field before
     * unboxing it.
     */
    public Boolean getFlgGgutili() {
        return flgGgutili;
    }

    public void setQtaGgfasciaprecsp(Integer qtaGgfasciaprecsp) {
        this.qtaGgfasciaprecsp = qtaGgfasciaprecsp;
    }

    public Integer getQtaGgfasciaprecsp() {
        return qtaGgfasciaprecsp;
    }

    public void setCodQualificasp(String codQualificasp) {
        this.codQualificasp = codQualificasp;
    }

    public String getCodQualificasp() {
        return codQualificasp;
    }

    public void setCodTpraplavsp(String codTpraplavsp) {
        this.codTpraplavsp = codTpraplavsp;
    }

    public String getCodTpraplavsp() {
        return codTpraplavsp;
    }

    public void setImpConsolidsp(Double impConsolidsp) {
        this.impConsolidsp = impConsolidsp;
    }

    public Double getImpConsolidsp() {
        return impConsolidsp;
    }

    public void setImpConeccmasssp(Double impConeccmasssp) {
        this.impConeccmasssp = impConeccmasssp;
    }

    public Double getImpConeccmasssp() {
        return impConeccmasssp;
    }

    public void setImpImpeccmasssp(Double impImpeccmasssp) {
        this.impImpeccmasssp = impImpeccmasssp;
    }

    public Double getImpImpeccmasssp() {
        return impImpeccmasssp;
    }

    public void setQtaHhlav(Integer qtaHhlav) {
        this.qtaHhlav = qtaHhlav;
    }

    public Integer getQtaHhlav() {
        return qtaHhlav;
    }

    public void setFlgForzimpzero(Boolean flgForzimpzero) {
        this.flgForzimpzero = flgForzimpzero;
    }

    public Boolean getFlgForzimpzero() {
        return flgForzimpzero;
    }

    public void setFlgRispettomin(Boolean flgRispettomin) {
        this.flgRispettomin = flgRispettomin;
    }

    public Boolean getFlgRispettomin() {
        return flgRispettomin;
    }

    public void setQtaGgorecontr(Integer qtaGgorecontr) {
        this.qtaGgorecontr = qtaGgorecontr;
    }

    /**
     * Returns null while unset; unboxing into an int, as in int n = getQtaGgorecontr(), throws
     * NullPointerException instead of giving 0.
     */
    public Integer getQtaGgorecontr() {
        return qtaGgorecontr;
    }

    public void setFlgGgcontr(Boolean flgGgcontr) {
        this.flgGgcontr = flgGgcontr;
    }

    public Boolean getFlgGgcontr() {
        return flgGgcontr;
    }

    public void setCodCausstatdivab(String codCausstatdivab) {
        this.codCausstatdivab = codCausstatdivab;
    }

    public String getCodCausstatdivab() {
        return codCausstatdivab;
    }

    public void setImpImparretrben(Double impImparretrben) {
        this.impImparretrben = impImparretrben;
    }

    public Double getImpImparretrben() {
        return impImparretrben;
    }

    public void setImpImpcorrben(Double impImpcorrben) {
        this.impImpcorrben = impImpcorrben;
    }

    public Double getImpImpcorrben() {
        return impImpcorrben;
    }

    public void setCodRegionedivab(String codRegionedivab) {
        this.codRegionedivab = codRegionedivab;
    }

    public String getCodRegionedivab() {
        return codRegionedivab;
    }

    public void setImpLavpensrimb(Double impLavpensrimb) {
        this.impLavpensrimb = impLavpensrimb;
    }

    public Double getImpLavpensrimb() {
        return impLavpensrimb;
    }

    public void setImpQuotafpld(Double impQuotafpld) {
        this.impQuotafpld = impQuotafpld;
    }

    public Double getImpQuotafpld() {
        return impQuotafpld;
    }

    public void setImpImpstatcigs(Double impImpstatcigs) {
        this.impImpstatcigs = impImpstatcigs;
    }

    public Double getImpImpstatcigs() {
        return impImpstatcigs;
    }

    public void setQtaOrestatcigs(Integer qtaOrestatcigs) {
        this.qtaOrestatcigs = qtaOrestatcigs;
    }

    public Integer getQtaOrestatcigs() {
        return qtaOrestatcigs;
    }

    public void setCodCausstatcigs(String codCausstatcigs) {
        this.codCausstatcigs = codCausstatcigs;
    }

    public String getCodCausstatcigs() {
        return codCausstatcigs;
    }

    public void setImpIndstraord(Double impIndstraord) {
        this.impIndstraord = impIndstraord;
    }

    public Double getImpIndstraord() {
        return impIndstraord;
    }

    public void setImpIndordinaria(Double impIndordinaria) {
        this.impIndordinaria = impIndordinaria;
    }

    public Double getImpIndordinaria() {
        return impIndordinaria;
    }

    public void setImpAnft4contr(Double impAnft4contr) {
        this.impAnft4contr = impAnft4contr;
    }

    public Double getImpAnft4contr() {
        return impAnft4contr;
    }

    public void setImpAnft4imponib(Double impAnft4imponib) {
        this.impAnft4imponib = impAnft4imponib;
    }

    public Double getImpAnft4imponib() {
        return impAnft4imponib;
    }

    public void setImpAnfasscorr(Double impAnfasscorr) {
        this.impAnfasscorr = impAnfasscorr;
    }

    public Double getImpAnfasscorr() {
        return impAnfasscorr;
    }

    public void setImpIndallatt(Double impIndallatt) {
        this.impIndallatt = impIndallatt;
    }

    public Double getImpIndallatt() {
        return impIndallatt;
    }

    public void setImpIndcongpar(Double impIndcongpar) {
        this.impIndcongpar = impIndcongpar;
    }

    public Double getImpIndcongpar() {
        return impIndcongpar;
    }

    public void setImpIndmat2fascia(Double impIndmat2fascia) {
        this.impIndmat2fascia = impIndmat2fascia;
    }

    public Double getImpIndmat2fascia() {
        return impIndmat2fascia;
    }

    public void setImpIndmat1fascia(Double impIndmat1fascia) {
        this.impIndmat1fascia = impIndmat1fascia;
    }

    public Double getImpIndmat1fascia() {
        return impIndmat1fascia;
    }

    public void setImpIndmal8788(Double impIndmal8788) {
        this.impIndmal8788 = impIndmal8788;
    }

    public Double getImpIndmal8788() {
        return impIndmal8788;
    }

    public void setImpIndmal(Double impIndmal) {
        this.impIndmal = impIndmal;
    }

    public Double getImpIndmal() {
        return impIndmal;
    }

    public void setImpContrfondoint(Double impContrfondoint) {
        this.impContrfondoint = impContrfondoint;
    }

    public Double getImpContrfondoint() {
        return impContrfondoint;
    }

    public void setImpImpfondoint(Double impImpfondoint) {
        this.impImpfondoint = impImpfondoint;
    }

    public Double getImpImpfondoint() {
        return impImpfondoint;
    }

    public void setImpRecaggreg(Double impRecaggreg) {
        this.impRecaggreg = impRecaggreg;
    }

    public Double getImpRecaggreg() {
        return impRecaggreg;
    }

    public void setImpContraggreg(Double impContraggreg) {
        this.impContraggreg = impContraggreg;
    }

    public Double getImpContraggreg() {
        return impContraggreg;
    }

    public void setImpContraggcorr(Double impContraggcorr) {
        this.impContraggcorr = impContraggcorr;
    }

    public Double getImpContraggcorr() {
        return impContraggcorr;
    }

    public void setImpImponibctragg(Double impImponibctragg) {
        this.impImponibctragg = impImponibctragg;
    }

    public Double getImpImponibctragg() {
        return impImponibctragg;
    }

    public void setImpContrfondosost(Double impContrfondosost) {
        this.impContrfondosost = impContrfondosost;
    }

    public Double getImpContrfondosost() {
        return impContrfondosost;
    }

    public void setCodTplavstat(String codTplavstat) {
        this.codTplavstat = codTplavstat;
    }

    public String getCodTplavstat() {
        return codTplavstat;
    }

    public void setImpAumretrcigs(Double impAumretrcigs) {
        this.impAumretrcigs = impAumretrcigs;
    }

    public Double getImpAumretrcigs() {
        return impAumretrcigs;
    }

    public void setImpRetrteorica(Double impRetrteorica) {
        this.impRetrteorica = impRetrteorica;
    }

    public Double getImpRetrteorica() {
        return impRetrteorica;
    }

    public void setImpTrattcd(Double impTrattcd) {
        this.impTrattcd = impTrattcd;
    }

    public Double getImpTrattcd() {
        return impTrattcd;
    }

    public void setImpTrattce(Double impTrattce) {
        this.impTrattce = impTrattce;
    }

    public Double getImpTrattce() {
        return impTrattce;
    }

    public void setQtaSett(Integer qtaSett) {
        this.qtaSett = qtaSett;
    }

    public Integer getQtaSett() {
        return qtaSett;
    }

    public void setQtaGgretr(Integer qtaGgretr) {
        this.qtaGgretr = qtaGgretr;
    }

    public Integer getQtaGgretr() {
        return qtaGgretr;
    }

    public void setImpImponibprev(Double impImponibprev) {
        this.impImponibprev = impImponibprev;
    }

    public Double getImpImponibprev() {
        return impImponibprev;
    }

    /**
     * Independent of codTplavstat; setting one string leaves the other unchanged.
     */
    public void setCodTplavor(String codTplavor) {
        this.codTplavor = codTplavor;
    }

    public String getCodTplavor() {
        return codTplavor;
    }

    public void setInpsden(CdtDTOPkLite inpsden) {
        this.inpsden = inpsden;
    }

    public CdtDTOPkLite getInpsden() {
        return inpsden;
    }
}
