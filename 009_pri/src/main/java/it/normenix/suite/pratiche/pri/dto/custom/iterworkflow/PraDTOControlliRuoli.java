/*
 * Pairs an Integer stato and a MsgDTOContainer with the id of a pratica, through getters and
 * setters with no logic. Every field is null until set.
 */
package it.normenix.suite.pratiche.pri.dto.custom.iterworkflow;

import it.normenix.suite.messages.lib.dto.MsgDTOContainer;

public class PraDTOControlliRuoli {

    private Integer stato;
    /**
     * The container reference is stored and returned as passed, so changes made through the
     * caller's reference show here too.
     */
    private MsgDTOContainer container;

    private Long idPratica;
    
    

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public MsgDTOContainer getContainer() {
        return container;
    }

    public void setContainer(MsgDTOContainer container) {
        this.container = container;
    }

    public Long getIdPratica() {
        return idPratica;
    }

    public void setIdPratica(Long idPratica) {
        this.idPratica = idPratica;
    }

}
