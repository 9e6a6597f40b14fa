/* Stand-in for the backend library it.saga.*: the components of the personnel file that the web suite names, by the code of their item of information. */
package it.saga.pubblici.personale.utils;

public enum GpxComponenteFascicoloEnum {
    TFR, COLLORG, VOXCOLLPERS;

    /** The code of the item of information the component shows (GpxDACFascinfo.codInfo). */
    public String getCompName() {
        return name();
    }
}
