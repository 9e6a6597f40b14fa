/*
 * Describes one integration with another registry, as plain get/set properties with no checks.
 */
package it.normenix.suite.indicegenerale.pri.dto.integration;

/** An integration with another registry that is active for the entity. */
public class An1DTOIntegrationDriver {

    private String actValue;
    /**
     * A Boolean, so it can be null as well as true or false; callers should not unbox it blindly.
     */
    private Boolean attivo;
    /**
     * Kept as a string that the screen uses for the integration's frame.
     */
    private String frameAction;
    private String des;
    private String nome;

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
