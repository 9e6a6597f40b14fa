/*
 * Bundles a selected person of type P, a voce DTO of type V and a group code string so they can
 * travel as one argument. The bounds limit P to subtypes of GpxDTOPersonaAbstract and V to
 * subtypes of GpxDTOVoxpersAbstract.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOVoxpersAbstract;

public class GpxDTOVoxpersParams<V extends GpxDTOVoxpersAbstract, P extends GpxDTOPersonaAbstract>
{

    private P personaSelezionata;

    /**
     * Nothing ties this to personaSelezionata, so callers must set both.
     */
    private V dtoVoxpers;

    /**
     * A plain string with no validation; it is null until set.
     */
    private String codTpgrpvoxpers;

    /**
     * @return the personaSelezionata
     */
    public P getPersonaSelezionata()
    {
        return personaSelezionata;
    }

    /**
     * @param personaSelezionata the personaSelezionata to set
     */
    public void setPersonaSelezionata(P personaSelezionata)
    {
        this.personaSelezionata = personaSelezionata;
    }

    /**
     * @return the dtoVoxpers
     */
    public V getDtoVoxpers()
    {
        return dtoVoxpers;
    }

    public void setDtoVoxpers(V dtoVoxpers)
    {
        this.dtoVoxpers = dtoVoxpers;
    }

    /**
     * @return the codTpgrpvoxpers
     */
    public String getCodTpgrpvoxpers()
    {
        return codTpgrpvoxpers;
    }

    /**
     * @param codTpgrpvoxpers the codTpgrpvoxpers to set
     */
    public void setCodTpgrpvoxpers(String codTpgrpvoxpers)
    {
        this.codTpgrpvoxpers = codTpgrpvoxpers;
    }

}
