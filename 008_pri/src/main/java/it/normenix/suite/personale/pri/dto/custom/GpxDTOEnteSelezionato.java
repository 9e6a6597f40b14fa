package it.normenix.suite.personale.pri.dto.custom;

import java.util.List;

/**
 * DTO dei parametri per ricalcolo elaborazioni, senza DTOLogBase
 */
public class GpxDTOEnteSelezionato {

    private Long idEnteSelezionato;
    /**
     * The setter keeps the caller's list as given, so null, an empty list and duplicate years all
     * pass through unchanged.
     */
    private List<Long> anni;


    /**
     * @param idEnteSelezionato the idEnteSelezionato to set
     */
    public void setIdEnteSelezionato(Long idEnteSelezionato) {
        this.idEnteSelezionato = idEnteSelezionato;
    }

    /**
     * @return the idEnteSelezionato
     */
    public Long getIdEnteSelezionato() {
        return idEnteSelezionato;
    }

    /**
     * @param anni the anni to set
     */
    public void setAnni(List<Long> anni) {
        this.anni = anni;
    }

    /**
     * @return the anni
     */
    public List<Long> getAnni() {
        return anni;
    }

}
