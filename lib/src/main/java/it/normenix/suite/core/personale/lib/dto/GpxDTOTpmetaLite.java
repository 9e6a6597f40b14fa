package it.normenix.suite.core.personale.lib.dto;

import java.io.Serializable;

/** A kind of personnel information in short: its pkid, code and description, for the lists to choose from. */
public class GpxDTOTpmetaLite implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long pkid;
    private String codTpmeta;
    private String desTpmeta;
    /** Whether the reason of a change of career determines this kind. */
    private Boolean indDetMotCur;
    /** The kind as a list shows it. */
    private String asString;
    /** The kind as a list shows it in the second and third language. */
    private String asString2;
    private String asString3;

    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public String getCodTpmeta() {
        return codTpmeta;
    }

    public void setCodTpmeta(String codTpmeta) {
        this.codTpmeta = codTpmeta;
    }

    public String getDesTpmeta() {
        return desTpmeta;
    }

    public void setDesTpmeta(String desTpmeta) {
        this.desTpmeta = desTpmeta;
    }

    public Boolean getIndDetMotCur() {
        return indDetMotCur;
    }

    public void setIndDetMotCur(Boolean indDetMotCur) {
        this.indDetMotCur = indDetMotCur;
    }

    public String getAsString() {
        return asString;
    }

    public void setAsString(String asString) {
        this.asString = asString;
    }

    public String getAsString2() {
        return asString2;
    }

    public void setAsString2(String asString2) {
        this.asString2 = asString2;
    }

    public String getAsString3() {
        return asString3;
    }

    public void setAsString3(String asString3) {
        this.asString3 = asString3;
    }
}
