/*
 * Bundles a message container, a discard type code and a list of repository documents so they can
 * travel together as a single value. All three are set and read through plain accessors.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.List;

public class PagDTOTipoScartoEMsg
{
    private MsgDTOContainer msgCont;
    private Integer tipoScarto;
    private List<RepDTODocument> repDtoDoc;
    
    public void setMsgCont(MsgDTOContainer msgCont)
    {
        this.msgCont = msgCont;
    }

    public MsgDTOContainer getMsgCont()
    {
        return msgCont;
    }

    public void setTipoScarto(Integer tipoScarto)
    {
        this.tipoScarto = tipoScarto;
    }

    public Integer getTipoScarto()
    {
        return tipoScarto;
    }

    /**
     * Keeps the given list reference rather than a copy, and accepts null.
     */
    public void setRepDtoDoc(List<RepDTODocument> repDtoDoc)
    {
        this.repDtoDoc = repDtoDoc;
    }

    public List<RepDTODocument> getRepDtoDoc()
    {
        return repDtoDoc;
    }
    
}
