package it.normenix.suite.core.finanziaria.lib.dto.utils;

/** One column of a grid's sort: the HQL field (campo) and its direction (asc or desc). */
public class FinCoreDTOSortingInfo {

    private String campo;
    private String order;

    public String getCampo() {
        return campo;
    }

    public void setCampo(String campo) {
        this.campo = campo;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
