/*
 * Holds a list of act DTOs for an annotation workflow plus one flag; despite its name it builds
 * nothing and only stores what its setters receive.
 */
package it.normenix.suite.statocivile.pri.dto.annotazioni;

import java.util.List;

public class StcListaAnnotazioniWorkflowParamBuilder
{
    private List<StcDTOAttoPerAnnotazioneWorkflow> annotazioni;
    /**
     * Primitive boolean, so it starts false and can never be null.
     */
    private boolean sposo;
    
    public List<StcDTOAttoPerAnnotazioneWorkflow> getAnnotazioni() {
        return annotazioni;
    }
    
    public void setAnnotazioni(List<StcDTOAttoPerAnnotazioneWorkflow> annotazioni) {
        this.annotazioni = annotazioni;
    }
    
    public boolean isSposo() {
        return sposo;
    }
    
    public void setSposo(boolean sposo) {
        this.sposo = sposo;
    }
}
