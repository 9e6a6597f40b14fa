package it.normenix.suite.contratti.pri.dto.custom.unimod;

/** How the button of the export to the tax register shows for a contract: whether it shows, and whether the export would be empty. */
public class CttDTOBtnAnagTribConfig {

    private boolean visible;
    private boolean empty;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
