/* Stand-in for the backend library it.saga.*: a row of the grid of an application's global parameters, a menu item of the web app with its parameter. */
package it.saga.pubblici.personale.dac;

import it.saga.library.authentication.AutDACGlobalParams;

/** Not stored: the parameter (a new one until given) with the menu item's description and whether the item is on (the parameter's value "true"). */
public class GpxDACWrapperGlobalPar {

    private final AutDACGlobalParams par;
    private String desMenuItem;
    private Boolean valParItem;

    public GpxDACWrapperGlobalPar() {
        this(new AutDACGlobalParams());
    }

    public GpxDACWrapperGlobalPar(AutDACGlobalParams par) {
        this.par = par;
        this.valParItem = Boolean.valueOf(par.getParamValue());
    }

    public AutDACGlobalParams getPar() {
        return par;
    }

    public String getDesMenuItem() {
        return desMenuItem;
    }

    public void setDesMenuItem(String desMenuItem) {
        this.desMenuItem = desMenuItem;
    }

    public Boolean getValParItem() {
        return valParItem;
    }

    public void setValParItem(Boolean valParItem) {
        this.valParItem = valParItem;
    }
}
