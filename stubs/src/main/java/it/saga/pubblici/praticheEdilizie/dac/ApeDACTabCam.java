/* Stand-in for the backend library it.saga.*: entity ApeDACTabCam, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.tributi.TriDACDefProprieta;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACTabCam extends CdtDACLogBaseClass {

    /** Kinds of rows (tabtip) of a tariff's table. */
    public static final Long TABTIP_CC_PARAMETRI_SPECIFICI = 1L;
    public static final Long TABTIP_OU_MONETIZZAZIONE = 2L;
    public static final Long TABTIP_CC_PARAMETRI_GENERALI = 3L;
    public static final Long TABTIP_OU_PARAMETRI_GENERALI = 4L;
    public static final Long TABTIP_OU_PARAMETRI_SPECIFICI = 5L;
    public static final Long TABTIP_OU_DETTAGLIO_ONERE = 6L;
    public static final Long TABTIP_CC_DESTINAZIONE_DUSO = 7L;
    public static final Long TABTIP_CC_PARAMETRI_SPECIFICI_AGGIUNTIVI = 8L;

    /** The destinations of use (tabdesurb) that the specific parameters of a tariff are kept for. */
    public static final Long TABDESURB_RESIDENZIALE = 1L;
    public static final Long TABDESURB_TURISTICO = 2L;
    public static final Long TABDESURB_COMMERCIALE = 3L;
    public static final Long TABDESURB_DIREZIONALE = 4L;

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTiptar tiptar;
    private Long tabtip;
    private String tabmne;
    private String tabdes;
    private String tabhlp;
    private String tabnta;
    private String tabsn;
    private Long tabdesurb;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACDefProprieta triProp;

    public ApeDACTiptar getTiptar() {
        return tiptar;
    }

    public void setTiptar(ApeDACTiptar tiptar) {
        this.tiptar = tiptar;
    }

    public Long getTabtip() {
        return tabtip;
    }

    public void setTabtip(Long tabtip) {
        this.tabtip = tabtip;
    }

    public String getTabmne() {
        return tabmne;
    }

    public void setTabmne(String tabmne) {
        this.tabmne = tabmne;
    }

    public String getTabdes() {
        return tabdes;
    }

    public void setTabdes(String tabdes) {
        this.tabdes = tabdes;
    }

    public String getTabhlp() {
        return tabhlp;
    }

    public void setTabhlp(String tabhlp) {
        this.tabhlp = tabhlp;
    }

    public String getTabnta() {
        return tabnta;
    }

    public void setTabnta(String tabnta) {
        this.tabnta = tabnta;
    }

    public String getTabsn() {
        return tabsn;
    }

    public void setTabsn(String tabsn) {
        this.tabsn = tabsn;
    }

    public Long getTabdesurb() {
        return tabdesurb;
    }

    public void setTabdesurb(Long tabdesurb) {
        this.tabdesurb = tabdesurb;
    }

    public TriDACDefProprieta getTriProp() {
        return triProp;
    }

    public void setTriProp(TriDACDefProprieta triProp) {
        this.triProp = triProp;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return tabdes;
    }
}
