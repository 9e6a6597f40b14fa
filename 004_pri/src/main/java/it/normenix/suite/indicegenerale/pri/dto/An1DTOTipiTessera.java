/*
 * Holds the attributes of one record as a mutable bean extending CdtDTOCodBase. Each private field
 * is exposed through a plain getter/setter pair with no validation, conversion or defaults. Every
 * field uses a boxed or reference type, so a newly built instance reports null everywhere until a
 * caller sets values, and readers must handle null on each property.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

public class An1DTOTipiTessera extends CdtDTOCodBase {

    /**
     * Like the other Boolean fields, this is three-valued: null, TRUE or FALSE. Unboxing it
     * directly in a condition such as if (getFlgDaBonificare()) throws NullPointerException when
     * it was never set.
     */
    private Boolean flgDaBonificare;
    /**
     * Backing field for the overridden getCod/setCod below. Because those methods are overrides,
     * calls made through a CdtDTOCodBase reference also read and write this field, by dynamic
     * dispatch.
     */
    private Long cod;
    private String codice;
    private String des;
    private String desBreve;
    /**
     * An Integer, not a Boolean, so the type itself does not limit it to two values. Any check
     * against it must compare numbers and allow for null.
     */
    private Integer flgTesIndividuale;
    private Integer lungNumTess;
    private Integer codGestore;
    private Integer lungNumPin;
    private Integer lungNumPuk;
    private String appPrefix;
    /**
     * capacita and cauzione are Double, so they carry binary floating-point rounding and may also
     * be null.
     */
    private Double capacita;
    private Double cauzione;
    private Long idEnumProprieta;
    private Boolean flgTecnico;
    private Boolean flgNascosto;
    private String idPluginProp;

    /**
     * Declared apart from the group above and set only through its own accessors. Nothing in this
     * class derives it from the other fields.
     */
    private String desTipo;

    public void setFlgDaBonificare ( Boolean flgDaBonificare ) {
        this.flgDaBonificare = flgDaBonificare;
    }

    public Boolean getFlgDaBonificare () {
        return flgDaBonificare;
    }

    @Override
    public void setCod ( Long cod ) { this.cod = cod; }
    @Override
    public Long getCod () { return this.cod; }

    public void setCodice ( String codice ) { this.codice = codice; }
    public String getCodice () { return this.codice; }

    public void setDes ( String des ) { this.des = des; }
    public String getDes () { return this.des; }

    public void setDesBreve (String desBreve) { this.desBreve = desBreve; }
    public String getDesBreve () { return this.desBreve; }

    public void setFlgTesIndividuale ( Integer flgTesIndividuale ) { this.flgTesIndividuale = flgTesIndividuale; }
    public Integer getFlgTesIndividuale () { return this.flgTesIndividuale; }

    public void setLungNumTess (Integer lungNumTess) { this.lungNumTess = lungNumTess; }
    public Integer getLungNumTess () { return this.lungNumTess; }

    public void setCodGestore ( Integer codGestore ) { this.codGestore = codGestore; }
    public Integer getCodGestore () { return this.codGestore; }

    public void setLungNumPin ( Integer lungNumPin ) { this.lungNumPin = lungNumPin; }
    public Integer getLungNumPin () { return this.lungNumPin; }

    public void setLungNumPuk (Integer lungNumPuk) { this.lungNumPuk = lungNumPuk; }
    public Integer getLungNumPuk () { return this.lungNumPuk; }

    public void setAppPrefix ( String appPrefix ) { this.appPrefix = appPrefix; }
    public String getAppPrefix () { return this.appPrefix; }

    public void setCapacita ( Double capacita ) { this.capacita = capacita; }
    public Double getCapacita () { return this.capacita; }

    public void setCauzione ( Double cauzione ) { this.cauzione = cauzione; }
    public Double getCauzione () { return this.cauzione; }

    public void setIdEnumProprieta ( Long idEnumProprieta ) { this.idEnumProprieta = idEnumProprieta; }
    public Long getIdEnumProprieta () { return this.idEnumProprieta; }

    public void setFlgTecnico ( Boolean flgTecnico ) { this.flgTecnico = flgTecnico; }
    public Boolean getFlgTecnico () { return this.flgTecnico; }

    public void setFlgNascosto ( Boolean flgNascosto ) { this.flgNascosto = flgNascosto; }
    public Boolean getFlgNascosto () { return this.flgNascosto; }

    public String getIdPluginProp() {
        return idPluginProp;
    }

    public void setIdPluginProp( String idPluginProp) {
        this.idPluginProp = idPluginProp;
    }

    public String getDesTipo() {
        return desTipo;
    }

    public void setDesTipo(String desTipo) {
        this.desTipo = desTipo;
    }

}
