/*
 * Collects filter and option values for a form as a standalone bean that, unlike the other DTOs
 * here, extends no base class. All properties are boxed or String, so unset options read as null
 * rather than false or zero. Nothing here applies defaults or validates combinations of values.
 */
package it.normenix.suite.indicegenerale.pri.dto.inipec;

public class An1DTOIniPecFormParams {

    private String note;
    /**
     * tipoTracciato is an Integer with no values defined in this class. Its accessors sit at the
     * end of the class, away from the field order.
     */
    private Integer tipoTracciato;
    private String appPrefix;
    /**
     * The four Boolean options are three-valued. Test them with Boolean.TRUE.equals(...) or
     * similar, because unboxing a null one in a condition throws NullPointerException.
     */
    private Boolean soloDaBon;
    private Boolean soloNoMail;
    private Boolean escludiGiaRich;
    private Boolean escludiDeceduti;
    /**
     * codFisDa/codFisA and cognomeDa/cognomeA are stored as free pairs of strings. Nothing checks
     * that both ends of a pair are set, or that the first sorts before the second.
     */
    private String codFisDa;
    private String codFisA;
    private String cognomeDa;
    private String cognomeA;

    public void setNote( String note ) {
        this.note = note;
    }
    public String getNote() {
        return this.note;
    }

    public void setAppPrefix( String appPrefix ) {
        this.appPrefix = appPrefix;
    }
    public String getAppPrefix() {
        return this.appPrefix;
    }

    public void setSoloDaBon( Boolean soloDaBon ) {
        this.soloDaBon = soloDaBon;
    }
    public Boolean getSoloDaBon() {
        return this.soloDaBon;
    }

    public void setSoloNoMail( Boolean soloNoMail ) {
        this.soloNoMail = soloNoMail;
    }
    public Boolean getSoloNoMail() {
        return this.soloNoMail;
    }

    public void setEscludiGiaRich( Boolean escludiGiaRich ) {
        this.escludiGiaRich = escludiGiaRich;
    }
    public Boolean getEscludiGiaRich() {
        return this.escludiGiaRich;
    }

    public void setEscludiDeceduti( Boolean escludiDeceduti ) {
        this.escludiDeceduti = escludiDeceduti;
    }
    public Boolean getEscludiDeceduti() {
        return this.escludiDeceduti;
    }

    public void setCodFisDa( String codFisDa ) {
        this.codFisDa = codFisDa;
    }
    public String getCodFisDa() {
        return this.codFisDa;
    }

    public void setCodFisA( String codFisA ) {
        this.codFisA = codFisA;
    }
    public String getCodFisA() {
        return this.codFisA;
    }

    public void setCognomeDa( String cognomeDa ) {
        this.cognomeDa = cognomeDa;
    }
    public String getCognomeDa() {
        return this.cognomeDa;
    }

    public void setCognomeA( String cognomeA ) {
        this.cognomeA = cognomeA;
    }
    public String getCognomeA() {
        return this.cognomeA;
    }

    public void setTipoTracciato( Integer tipoTracciato ) {
        this.tipoTracciato = tipoTracciato;
    }

    public Integer getTipoTracciato() {
        return tipoTracciato;
    }

}
