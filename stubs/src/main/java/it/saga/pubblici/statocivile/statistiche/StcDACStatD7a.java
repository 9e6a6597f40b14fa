/* Stand-in for the backend library it.saga.*: the statistics' card D7A of a month or a year: the counts of the civil status events. */
package it.saga.pubblici.statocivile.statistiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;

@Entity
public class StcDACStatD7a extends CdtDACLogBaseClass {

    private Integer meseRif;
    private Integer annoRif;
    private Integer nasViviUffM;
    private Integer nasViviUffF;
    private Integer nasViviComuneM;
    private Integer nasViviComuneF;
    private Integer nasViviAltroComM;
    private Integer nasViviAltroComF;
    private Integer nasViviCentroNasM;
    private Integer nasViviCentroNasF;
    private Integer nasViviGenitoreStraM;
    private Integer nasViviGenitoreStraF;
    private Integer nasMorLegittimiM;
    private Integer nasMorLegittimiF;
    private Integer nasMorNaturaliM;
    private Integer nasMorNaturaliF;
    private Integer nasMorGenitoreStraM;
    private Integer nasMorGenitoreStraF;
    private Integer nasViviLegittimiM;
    private Integer nasViviLegittimiF;
    private Integer nasViviNaturaliM;
    private Integer nasViviNaturaliF;
    private Integer nasPartoPlurimoM;
    private Integer nasPartoPlurimoF;
    private Integer morPrimoAnnoM;
    private Integer morPrimoAnnoF;
    private Integer morDopoPrimoAnnoM;
    private Integer morDopoPrimoAnnoF;
    private Integer morStranieriM;
    private Integer morStranieriF;
    private Integer matRitoRel;
    private Integer matRitoCiv;
    private Integer matCittStra;
    private Integer nasViviMesePrec;
    private Integer nasMorMesePrec;
    private Integer morMesePrec;
    private Integer matMesePrec;
    private Date dataExport;
    private Long idExport;
    private Boolean annuale;
    private Integer accordiSep6;
    private Integer accordiDiv6;
    private Integer accordiSep12;
    private Integer accordiDiv12;
    private Boolean flgBloccata;
    private Boolean flgManuale;
    private Integer modificaDivSep6;
    private Integer modificaDivSep12;
    private Integer unioniCiviliM;
    private Integer unioniCiviliF;
    private Integer scioglimentiUnioniCiviliM;
    private Integer scioglimentiUnioniCiviliF;

    public Integer getMeseRif() {
        return meseRif;
    }

    public void setMeseRif(Integer meseRif) {
        this.meseRif = meseRif;
    }

    public Integer getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif) {
        this.annoRif = annoRif;
    }

    public Integer getNasViviUffM() {
        return nasViviUffM;
    }

    public void setNasViviUffM(Integer nasViviUffM) {
        this.nasViviUffM = nasViviUffM;
    }

    public Integer getNasViviUffF() {
        return nasViviUffF;
    }

    public void setNasViviUffF(Integer nasViviUffF) {
        this.nasViviUffF = nasViviUffF;
    }

    public Integer getNasViviComuneM() {
        return nasViviComuneM;
    }

    public void setNasViviComuneM(Integer nasViviComuneM) {
        this.nasViviComuneM = nasViviComuneM;
    }

    public Integer getNasViviComuneF() {
        return nasViviComuneF;
    }

    public void setNasViviComuneF(Integer nasViviComuneF) {
        this.nasViviComuneF = nasViviComuneF;
    }

    public Integer getNasViviAltroComM() {
        return nasViviAltroComM;
    }

    public void setNasViviAltroComM(Integer nasViviAltroComM) {
        this.nasViviAltroComM = nasViviAltroComM;
    }

    public Integer getNasViviAltroComF() {
        return nasViviAltroComF;
    }

    public void setNasViviAltroComF(Integer nasViviAltroComF) {
        this.nasViviAltroComF = nasViviAltroComF;
    }

    public Integer getNasViviCentroNasM() {
        return nasViviCentroNasM;
    }

    public void setNasViviCentroNasM(Integer nasViviCentroNasM) {
        this.nasViviCentroNasM = nasViviCentroNasM;
    }

    public Integer getNasViviCentroNasF() {
        return nasViviCentroNasF;
    }

    public void setNasViviCentroNasF(Integer nasViviCentroNasF) {
        this.nasViviCentroNasF = nasViviCentroNasF;
    }

    public Integer getNasViviGenitoreStraM() {
        return nasViviGenitoreStraM;
    }

    public void setNasViviGenitoreStraM(Integer nasViviGenitoreStraM) {
        this.nasViviGenitoreStraM = nasViviGenitoreStraM;
    }

    public Integer getNasViviGenitoreStraF() {
        return nasViviGenitoreStraF;
    }

    public void setNasViviGenitoreStraF(Integer nasViviGenitoreStraF) {
        this.nasViviGenitoreStraF = nasViviGenitoreStraF;
    }

    public Integer getNasMorLegittimiM() {
        return nasMorLegittimiM;
    }

    public void setNasMorLegittimiM(Integer nasMorLegittimiM) {
        this.nasMorLegittimiM = nasMorLegittimiM;
    }

    public Integer getNasMorLegittimiF() {
        return nasMorLegittimiF;
    }

    public void setNasMorLegittimiF(Integer nasMorLegittimiF) {
        this.nasMorLegittimiF = nasMorLegittimiF;
    }

    public Integer getNasMorNaturaliM() {
        return nasMorNaturaliM;
    }

    public void setNasMorNaturaliM(Integer nasMorNaturaliM) {
        this.nasMorNaturaliM = nasMorNaturaliM;
    }

    public Integer getNasMorNaturaliF() {
        return nasMorNaturaliF;
    }

    public void setNasMorNaturaliF(Integer nasMorNaturaliF) {
        this.nasMorNaturaliF = nasMorNaturaliF;
    }

    public Integer getNasMorGenitoreStraM() {
        return nasMorGenitoreStraM;
    }

    public void setNasMorGenitoreStraM(Integer nasMorGenitoreStraM) {
        this.nasMorGenitoreStraM = nasMorGenitoreStraM;
    }

    public Integer getNasMorGenitoreStraF() {
        return nasMorGenitoreStraF;
    }

    public void setNasMorGenitoreStraF(Integer nasMorGenitoreStraF) {
        this.nasMorGenitoreStraF = nasMorGenitoreStraF;
    }

    public Integer getNasViviLegittimiM() {
        return nasViviLegittimiM;
    }

    public void setNasViviLegittimiM(Integer nasViviLegittimiM) {
        this.nasViviLegittimiM = nasViviLegittimiM;
    }

    public Integer getNasViviLegittimiF() {
        return nasViviLegittimiF;
    }

    public void setNasViviLegittimiF(Integer nasViviLegittimiF) {
        this.nasViviLegittimiF = nasViviLegittimiF;
    }

    public Integer getNasViviNaturaliM() {
        return nasViviNaturaliM;
    }

    public void setNasViviNaturaliM(Integer nasViviNaturaliM) {
        this.nasViviNaturaliM = nasViviNaturaliM;
    }

    public Integer getNasViviNaturaliF() {
        return nasViviNaturaliF;
    }

    public void setNasViviNaturaliF(Integer nasViviNaturaliF) {
        this.nasViviNaturaliF = nasViviNaturaliF;
    }

    public Integer getNasPartoPlurimoM() {
        return nasPartoPlurimoM;
    }

    public void setNasPartoPlurimoM(Integer nasPartoPlurimoM) {
        this.nasPartoPlurimoM = nasPartoPlurimoM;
    }

    public Integer getNasPartoPlurimoF() {
        return nasPartoPlurimoF;
    }

    public void setNasPartoPlurimoF(Integer nasPartoPlurimoF) {
        this.nasPartoPlurimoF = nasPartoPlurimoF;
    }

    public Integer getMorPrimoAnnoM() {
        return morPrimoAnnoM;
    }

    public void setMorPrimoAnnoM(Integer morPrimoAnnoM) {
        this.morPrimoAnnoM = morPrimoAnnoM;
    }

    public Integer getMorPrimoAnnoF() {
        return morPrimoAnnoF;
    }

    public void setMorPrimoAnnoF(Integer morPrimoAnnoF) {
        this.morPrimoAnnoF = morPrimoAnnoF;
    }

    public Integer getMorDopoPrimoAnnoM() {
        return morDopoPrimoAnnoM;
    }

    public void setMorDopoPrimoAnnoM(Integer morDopoPrimoAnnoM) {
        this.morDopoPrimoAnnoM = morDopoPrimoAnnoM;
    }

    public Integer getMorDopoPrimoAnnoF() {
        return morDopoPrimoAnnoF;
    }

    public void setMorDopoPrimoAnnoF(Integer morDopoPrimoAnnoF) {
        this.morDopoPrimoAnnoF = morDopoPrimoAnnoF;
    }

    public Integer getMorStranieriM() {
        return morStranieriM;
    }

    public void setMorStranieriM(Integer morStranieriM) {
        this.morStranieriM = morStranieriM;
    }

    public Integer getMorStranieriF() {
        return morStranieriF;
    }

    public void setMorStranieriF(Integer morStranieriF) {
        this.morStranieriF = morStranieriF;
    }

    public Integer getMatRitoRel() {
        return matRitoRel;
    }

    public void setMatRitoRel(Integer matRitoRel) {
        this.matRitoRel = matRitoRel;
    }

    public Integer getMatRitoCiv() {
        return matRitoCiv;
    }

    public void setMatRitoCiv(Integer matRitoCiv) {
        this.matRitoCiv = matRitoCiv;
    }

    public Integer getMatCittStra() {
        return matCittStra;
    }

    public void setMatCittStra(Integer matCittStra) {
        this.matCittStra = matCittStra;
    }

    public Integer getNasViviMesePrec() {
        return nasViviMesePrec;
    }

    public void setNasViviMesePrec(Integer nasViviMesePrec) {
        this.nasViviMesePrec = nasViviMesePrec;
    }

    public Integer getNasMorMesePrec() {
        return nasMorMesePrec;
    }

    public void setNasMorMesePrec(Integer nasMorMesePrec) {
        this.nasMorMesePrec = nasMorMesePrec;
    }

    public Integer getMorMesePrec() {
        return morMesePrec;
    }

    public void setMorMesePrec(Integer morMesePrec) {
        this.morMesePrec = morMesePrec;
    }

    public Integer getMatMesePrec() {
        return matMesePrec;
    }

    public void setMatMesePrec(Integer matMesePrec) {
        this.matMesePrec = matMesePrec;
    }

    public Date getDataExport() {
        return dataExport;
    }

    public void setDataExport(Date dataExport) {
        this.dataExport = dataExport;
    }

    public Long getIdExport() {
        return idExport;
    }

    public void setIdExport(Long idExport) {
        this.idExport = idExport;
    }

    public Boolean getAnnuale() {
        return annuale;
    }

    public void setAnnuale(Boolean annuale) {
        this.annuale = annuale;
    }

    public Integer getAccordiSep6() {
        return accordiSep6;
    }

    public void setAccordiSep6(Integer accordiSep6) {
        this.accordiSep6 = accordiSep6;
    }

    public Integer getAccordiDiv6() {
        return accordiDiv6;
    }

    public void setAccordiDiv6(Integer accordiDiv6) {
        this.accordiDiv6 = accordiDiv6;
    }

    public Integer getAccordiSep12() {
        return accordiSep12;
    }

    public void setAccordiSep12(Integer accordiSep12) {
        this.accordiSep12 = accordiSep12;
    }

    public Integer getAccordiDiv12() {
        return accordiDiv12;
    }

    public void setAccordiDiv12(Integer accordiDiv12) {
        this.accordiDiv12 = accordiDiv12;
    }

    public Boolean getFlgBloccata() {
        return flgBloccata;
    }

    public void setFlgBloccata(Boolean flgBloccata) {
        this.flgBloccata = flgBloccata;
    }

    public Boolean getFlgManuale() {
        return flgManuale;
    }

    public void setFlgManuale(Boolean flgManuale) {
        this.flgManuale = flgManuale;
    }

    public Integer getModificaDivSep6() {
        return modificaDivSep6;
    }

    public void setModificaDivSep6(Integer modificaDivSep6) {
        this.modificaDivSep6 = modificaDivSep6;
    }

    public Integer getModificaDivSep12() {
        return modificaDivSep12;
    }

    public void setModificaDivSep12(Integer modificaDivSep12) {
        this.modificaDivSep12 = modificaDivSep12;
    }

    public Integer getUnioniCiviliM() {
        return unioniCiviliM;
    }

    public void setUnioniCiviliM(Integer unioniCiviliM) {
        this.unioniCiviliM = unioniCiviliM;
    }

    public Integer getUnioniCiviliF() {
        return unioniCiviliF;
    }

    public void setUnioniCiviliF(Integer unioniCiviliF) {
        this.unioniCiviliF = unioniCiviliF;
    }

    public Integer getScioglimentiUnioniCiviliM() {
        return scioglimentiUnioniCiviliM;
    }

    public void setScioglimentiUnioniCiviliM(Integer scioglimentiUnioniCiviliM) {
        this.scioglimentiUnioniCiviliM = scioglimentiUnioniCiviliM;
    }

    public Integer getScioglimentiUnioniCiviliF() {
        return scioglimentiUnioniCiviliF;
    }

    public void setScioglimentiUnioniCiviliF(Integer scioglimentiUnioniCiviliF) {
        this.scioglimentiUnioniCiviliF = scioglimentiUnioniCiviliF;
    }

    /** The entity as its callers show it: its year, and month for a monthly one. */
    @Override
    public String toString() {
        return Boolean.TRUE.equals(annuale) ? String.valueOf(annoRif) : meseRif + "/" + annoRif;
    }
}
