/* Stand-in for the backend library it.saga.*: an integration of the single registry with the registry of another body; none is active here, their servers are not reached. */
package it.saga.pubblici.anagrafeUnica.integration;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

import java.util.ArrayList;
import java.util.List;

/** The code of the integration (actValue), whether it is on, the form that opens it, its description and name. */
public class An1IntegrationDriver {

    private String actValue;
    private Boolean attivo;
    private String frameAction;
    private String des;
    private String nome;

    /** The integrations that are on: none, the registries of the other bodies are not reached from here. */
    public static List<An1IntegrationDriver> getActiveIntegrationDriversList(AutCFGUserSession session) throws SagaException {
        return new ArrayList<An1IntegrationDriver>();
    }

    public String getActValue() {
        return actValue;
    }

    public void setActValue(String actValue) {
        this.actValue = actValue;
    }

    public Boolean getAttivo() {
        return attivo;
    }

    public void setAttivo(Boolean attivo) {
        this.attivo = attivo;
    }

    public String getFrameAction() {
        return frameAction;
    }

    public void setFrameAction(String frameAction) {
        this.frameAction = frameAction;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
