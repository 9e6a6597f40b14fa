package it.normenix.suite.personale.pri.dto.custom;

/**
 * DTO dei parametri per ricalcolo elaborazioni
 */
public class GpxDTOElaborazioniRicalcoli {

    /**
     * Both ids are Long and start as null. Nothing here requires them to be set before the object
     * is passed on.
     */
    private Long idGrpPaga;
    private Long idEnteContr;


    /**
     * @return Long the idGrpPaga
     */
    public Long getIdGrpPaga() {
        return idGrpPaga;
    }

    /**
     * @param idGrpPaga the idGrpPaga to set
     */
    public void setIdGrpPaga(Long idGrpPaga) {
        this.idGrpPaga = idGrpPaga;
    }

    /**
     * @return Long the idEnteContr
     */
    public Long getIdEnteContr() {
        return idEnteContr;
    }

    /**
     * @param idEnteContr the idEnteContr to set
     */
    public void setIdEnteContr(Long idEnteContr) {
        this.idEnteContr = idEnteContr;
    }
}
