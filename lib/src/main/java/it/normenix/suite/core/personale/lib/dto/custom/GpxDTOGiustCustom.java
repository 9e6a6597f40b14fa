package it.normenix.suite.core.personale.lib.dto.custom;

/**
 * A justification of absence or presence as the personnel's screens handle it.
 */
public class GpxDTOGiustCustom extends GpxDTOGiustif {

    /** The attendance system's justifications with whether this one is linked to them, and whether that system is linked. */
    private java.util.List<GpxDTOGiustifKronos> giustifKronosList;
    private Boolean flgCollKronos;
    /** The code and description of the copy a duplication makes, and whether it copies the groups of justifications too. */
    private GpxDTOGiustCustom giustifDuplica;
    private Boolean chkDuplicaRaggruppamenti;

    public java.util.List<GpxDTOGiustifKronos> getGiustifKronosList() {
        return giustifKronosList;
    }

    public void setGiustifKronosList(java.util.List<GpxDTOGiustifKronos> giustifKronosList) {
        this.giustifKronosList = giustifKronosList;
    }

    public Boolean getFlgCollKronos() {
        return flgCollKronos;
    }

    public void setFlgCollKronos(Boolean flgCollKronos) {
        this.flgCollKronos = flgCollKronos;
    }

    public GpxDTOGiustCustom getGiustifDuplica() {
        return giustifDuplica;
    }

    public void setGiustifDuplica(GpxDTOGiustCustom giustifDuplica) {
        this.giustifDuplica = giustifDuplica;
    }

    public Boolean getChkDuplicaRaggruppamenti() {
        return chkDuplicaRaggruppamenti;
    }

    public void setChkDuplicaRaggruppamenti(Boolean chkDuplicaRaggruppamenti) {
        this.chkDuplicaRaggruppamenti = chkDuplicaRaggruppamenti;
    }
}
